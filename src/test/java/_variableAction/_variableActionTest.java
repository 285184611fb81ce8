package _variableAction;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _04._01_zone.ZoneOnglet;

import _05._01_entree_technique.PanOnglet;
import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _composants.AvancePAn;

import dranonor.MainPrincipal;
import dranonor.Programme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ressources2.Ressource;
import ressources2.VariableActionV4;
import ressources2.ZoneV4;

/** The variable-action editor from a resource's tab, and the argument layouts beneath it. */
class _variableActionTest {

    static <T extends Component> ArrayList<T> tous(Container c, Class<T> type, ArrayList<T> res) {
        for (Component x : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
            if (type.isInstance(x)) {
                res.add(type.cast(x));
            }
            if (x instanceof Container) {
                tous((Container) x, type, res);
            }
        }
        return res;
    }

    static AbstractButton bouton(Container c, String texte) {
        return tous(c, AbstractButton.class, new ArrayList<>()).stream().filter(b -> texte.equals(b.getText())).findFirst().orElseThrow();
    }

    static void presse(Component c) {
        for (MouseListener l : c.getMouseListeners()) {
            l.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
        }
    }

    static java.util.Date date(int h, int m, int s) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0:00"));
        cal.clear();
        cal.set(1970, Calendar.JANUARY, 1, h, m, s);
        return cal.getTime();
    }

    static final PanOnglet RIEN = new PanOnglet() {
        @Override
        public void reactualisePAN() {
        }

        @Override
        public void setR(Ressource r) {
        }
    };

    /** Chooses r in the tab's title list, as a user does. */
    static void choisit(Object onglet, ressources2.Ressource r) throws Exception {
        javax.swing.JComboBox<?> liste = Ecran.champ(Ecran.champ(onglet, "titrePan1"), "combo");
        Ecran.edt(() -> liste.setSelectedItem(r));
    }

    @Test
    void editeUneActionDeZoneEtLaVoitListee() throws Exception {
        Ecran.ouvre(3, 0);
        ZoneOnglet zo = ZoneOnglet.getInstance();
        ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 3);
        choisit(zo, zone);
        VaPan33 vas = (VaPan33) ((AvancePAn) Ecran.champ(zo, "action")).getP();
        ArrayList<Vapan22> lignes = Ecran.champ(vas, "list");
        Vapan22 ligne = lignes.get(0);
        VariableActionV4 va = zone.getVariableAction(0);

        // target: the Automation menu, Timer
        Ecran.edt(() -> presse(bouton(new EditorCible(va, ligne), MainPrincipal.rr.listCible.get(12).getNom())));
        assertEquals(12, va.getCible());
        // range and index: timer 2
        Ecran.edt(() -> {
            va.setCibleIndice(1, true);
            ligne.reactualisePAN();
        });
        // the action label opens the argument dialog (modal): 1 day 2 h 3 min
        JLabel resume = Ecran.champ(ligne, "resume");
        SwingUtilities.invokeLater(() -> presse(resume));
        JDialog d = null;
        for (int i = 0; i < 200 && d == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof ArgumentTemporisationMinuteSeconde15BitsTimer && w.isShowing()) {
                    d = (JDialog) w;
                }
            }
        }
        assertNotNull(d);
        JDialog dialogue = d;
        Ecran.edt(() -> {
            bouton(dialogue.getContentPane(), ResourceBundle("[JJ:HH:MM]")).doClick();
            tous(dialogue.getContentPane(), JSpinner.class, new ArrayList<>()).get(0).setValue(date(1, 2, 3));
            bouton(dialogue.getContentPane(), ResourceBundle("OK")).doClick();
        });
        Programme.attendEDT();
        assertFalse(dialogue.isShowing());
        assertEquals(0x8000 | (1440 + 2 * 60 + 3), va.getArg());
        assertTrue(Ecran.edt(resume::getText).contains("1J 2H 3MN"), resume.getText());

        Ecran.sauveEtOuvre();
        assertEquals(12, va.getCible());
        assertEquals(0, va.getAction());
        assertTrue(va.getCibleIndice(1));
        assertEquals(0x8000 | 1563, va.getArg());
    }

    static String ResourceBundle(String cle) {
        return java.util.ResourceBundle.getBundle("_variableAction/traduction").getString(cle);
    }

    @Test
    void reglesDesArguments() throws Exception {
        Programme.demarre();
        ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 2);
        VariableActionV4 va = zone.getVariableAction(1);
        Ecran.edt(() -> {
            // target, action, range and index words: cible bits 11-16, action 7-10, range 0-3 of word 0; indexes in word 1
            va.setCible(9);
            assertEquals(9, va.getCible());
            assertEquals(1, va.getAction());           // a scenario starts on "launch with condition after 2 s"
            assertEquals(2, va.getArg());
            assertEquals(9, galneNo.Fonction.getBits(va.getIntRessource(0), 11, 6));
            assertEquals(1, galneNo.Fonction.getBits(va.getIntRessource(0), 7, 4));
            va.setCibleIndice(5, true);
            assertEquals(1 << 5, va.getIntRessource(1));
            va.setPLage(2);
            assertEquals(2, galneNo.Fonction.getBits(va.getIntRessource(0), 0, 4));
            assertEquals(0, va.getIntRessource(1));     // a range clears the index mask
            va.setAction(3);
            assertEquals(0, va.getArg());               // a new action clears the argument

            // 15-bit delay: bits 0-14, bit 15 = minutes
            ArgumentTemporisationMinuteSeconde15Bits t = new ArgumentTemporisationMinuteSeconde15Bits("après : ");
            t.init(va, 9, 3, RIEN);
            tous(t.getContentPane(), JSpinner.class, new ArrayList<>()).get(0).setValue(date(9, 6, 7)); // 9:06:07 = 32767 s
            bouton(t.getContentPane(), ResourceBundle("OK")).doClick();
            assertEquals(32767, va.getArg());
            assertEquals("après : 9H 6MN 7S", t.getResume(va.getArg(), 9));
            assertEquals("après : 22J 18H 7MN", t.getResume(0x8000 | 32767, 9));

            // shutter: position % in bits 0-15; blind: orientation % in bits 16-31, in the percentage unit
            _uiTools.UNITE pc = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            ArgumentVolet store = new ArgumentVolet(va, 1, 9, RIEN, EnumTypeSortieAnalogique.STORE);
            ArrayList<JSpinner> sp = tous(store.getContentPane(), JSpinner.class, new ArrayList<>());
            sp.get(0).setValue(40);
            sp.get(1).setValue(75);
            bouton(store.getContentPane(), ResourceBundle("OK")).doClick();
            assertEquals(pc.getValeurForParam(40), galneNo.Fonction.getBits(va.getArg(), 0, 16));
            assertEquals(pc.getValeurForParam(75), galneNo.Fonction.getBits(va.getArg(), 16, 16));
            assertTrue(store.getResume(va.getArg(), 1).contains("40") && store.getResume(va.getArg(), 1).contains("75"));
            ArgumentVolet volet = new ArgumentVolet(va, 11, 0, RIEN, EnumTypeSortieAnalogique.VOLET);
            assertTrue(volet.getResumeVolet(galneNo.Fonction.setBits(0, 0, 16, pc.getValeurForParam(30)), 11).contains("30"));
        });
    }
}
