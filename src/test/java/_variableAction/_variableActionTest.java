/*
 * Tests the variable-action rows on the zone tab and the argument dialogs they open. Helpers find
 * components by type or text through nested containers and menus. Other helpers press components
 * by calling their mouse listeners directly, and build times whose hour, minute and second fields
 * the dialogs read as days, hours and minutes. The tests set a target, index and argument through
 * the editor and check them after a save and reload. They also check the bit layout of the action
 * words, the store and shutter argument encoding, the row's used box and alarm icon, and the
 * 15-bit cap on a minute timer.
 */
package _variableAction;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _02.TechnologiesAcces;

import _04._01_zone.ZoneOnglet;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _composants.AvancePAn;

import dranonor.MainPrincipal;
import dranonor.Programme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.MenuSelectionManager;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ressources2.SortieUniverselleV4;
import ressources2.VariableActionV4;
import ressources2.ZoneV4;

/** The variable-action editor from a resource's tab, and the argument layouts beneath it. */
class _variableActionTest {

    static <T extends Component> ArrayList<T> tous(Container c, Class<T> type, ArrayList<T> res) {
        // A JMenu's items sit in its popup rather than among its children, so getMenuComponents is
        // used. The walk is depth-first and collects matches at every level.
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
        // Returns the first button, in walk order, whose text equals texte exactly. It throws when
        // there is none.
        return tous(c, AbstractButton.class, new ArrayList<>()).stream().filter(b -> texte.equals(b.getText())).findFirst().orElseThrow();
    }

    static void presse(Component c) {
        for (MouseListener l : c.getMouseListeners()) {
            // Calls each listener's mousePressed directly at point (1,1) with one click, so no
            // real mouse event or visible component is needed.
            l.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
        }
    }

    static java.util.Date date(int h, int m, int s) {
        // The calendar is cleared and set in GMT on 1 January 1970, so the result holds only h, m
        // and s. For example, date(1, 2, 3) is 3723 seconds past the epoch.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0:00"));
        cal.clear();
        cal.set(1970, Calendar.JANUARY, 1, h, m, s);
        return cal.getTime();
    }

    /** Chooses r in the tab's title list, as a user does. */
    static void choisit(Object onglet, ressources2.Ressource r) throws Exception {
        // The list is the combo inside the tab's title panel titrePan1. Selecting r there makes r
        // the tab's resource.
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
        // Pressing the entry named after target 12 in a fresh EditorCible writes that target into
        // va.
        assertEquals(12, va.getCible());
        // range and index: timer 2
        Ecran.edt(() -> {
            va.setCibleIndice(1, true);
            // reactualisePAN redraws the row after va was changed directly.
            ligne.reactualisePAN();
        });
        // the action label opens the argument dialog (modal): 1 day 2 h 3 min
        JLabel resume = Ecran.champ(ligne, "resume");
        // Pressed from a later Swing task because the dialog is modal and would block this call.
        // The loop polls every 50 ms for up to 10 seconds.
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
            // The [JJ:HH:MM] button switches the spinner to days, hours and minutes before date(1,
            // 2, 3) is entered.
            bouton(dialogue.getContentPane(), ResourceBundle("[JJ:HH:MM]")).doClick();
            tous(dialogue.getContentPane(), JSpinner.class, new ArrayList<>()).get(0).setValue(date(1, 2, 3));
            bouton(dialogue.getContentPane(), ResourceBundle("OK")).doClick();
        });
        Programme.attendEDT();
        assertFalse(dialogue.isShowing());
        // 1 day 2 h 3 min is 1440 + 120 + 3 = 1563 minutes. They are stored in the low 15 bits
        // with the high bit 0x8000 set.
        assertEquals(0x8000 | (1440 + 2 * 60 + 3), va.getArg());
        assertTrue(Ecran.edt(resume::getText).contains("1J 2H 3MN"), resume.getText());

        // After the reload, the target, action 0, the timer 2 index bit and the same argument must
        // all survive.
        Ecran.sauveEtOuvre();
        assertEquals(12, va.getCible());
        assertEquals(0, va.getAction());
        assertTrue(va.getCibleIndice(1));
        assertEquals(0x8000 | 1563, va.getArg());
    }

    /**
     * Reads the editor's translation bundle, so button texts match the ones the dialogs show.
     */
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
            // getBits reads a field by start bit and width: six bits from bit 11 give the target,
            // and four from bit 7 give the action.
            assertEquals(9, galneNo.Fonction.getBits(va.getIntRessource(0), 11, 6));
            assertEquals(1, galneNo.Fonction.getBits(va.getIntRessource(0), 7, 4));
            va.setCibleIndice(5, true);
            // Index 5 sets only bit 5 of word 1, which is 32.
            assertEquals(1 << 5, va.getIntRessource(1));
            va.setPLage(2);
            assertEquals(2, galneNo.Fonction.getBits(va.getIntRessource(0), 0, 4));
            assertEquals(0, va.getIntRessource(1));     // a range clears the index mask
            va.setAction(3);
            assertEquals(0, va.getArg());               // a new action clears the argument
        });
        // a user's new access code is typed in dark text, not the theme's white
        ArgumentAction code = Ecran.edt(() -> MainPrincipal.rr.map.get(new DoubleKey(17, 3)).getArgument());
        // The code field of the argument editor under key (17, 3) must use foreground (0, 0, 1),
        // which is nearly black.
        assertEquals(new java.awt.Color(0, 0, 1), ((Component) Ecran.champ(code, "code")).getForeground());

        // shutter and sun-shade outputs: the argument dialog opened from the action menu of the zone's action line
        Ecran.ouvre(3, 0);
        ZoneOnglet zo = ZoneOnglet.getInstance();
        choisit(zo, zone);
        VaPan33 vas = (VaPan33) ((AvancePAn) Ecran.champ(zo, "action")).getP();
        ArrayList<Vapan22> lignes = Ecran.champ(vas, "list");
        Vapan22 ligne = lignes.get(0);
        VariableActionV4 va0 = zone.getVariableAction(0);
        JLabel resume = Ecran.champ(ligne, "resume");
        SortieUniverselleV4 su = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 0);
        EnumTypeSortieAnalogique avant = su.getTypeAnal();
        try {
            Ecran.edt(() -> {
                su.setTypeAnal(EnumTypeSortieAnalogique.STORE);
                // The row is aimed at output 0, whose analog type was set to STORE just before,
                // and then redrawn.
                va0.setCible(1);
                va0.setCibleIndice(0, true);
                ligne.reactualisePAN();
                presse(resume);
                // Pressing the label opens the action menu. The popup is the first element of the
                // selected menu path, and clearing the path closes it before its submenu is
                // searched.
                JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                MenuSelectionManager.defaultManager().clearSelectedPath();
                JMenu chargement = tous(menu, JMenu.class, new ArrayList<>()).stream().filter(m -> m.getText().startsWith("10. ")).findFirst().orElseThrow();
                // The click is posted for later because the store dialog is modal.
                // TechnologiesAcces.dialogue then fetches it.
                SwingUtilities.invokeLater(bouton(chargement, ResourceBundle("BRISE SOLEIL / STORE"))::doClick);
            });
            ArgumentVolet store = TechnologiesAcces.dialogue(ArgumentVolet.class);
            Ecran.edt(() -> {
                ArrayList<JSpinner> sp = tous(store.getContentPane(), JSpinner.class, new ArrayList<>());
                // Spinner 0 is the store position and spinner 1 the orientation, in the order the
                // summary format below prints them.
                sp.get(0).setValue(40);
                sp.get(1).setValue(75);
                bouton(store.getContentPane(), ResourceBundle("OK")).doClick();
            });
            _uiTools.UNITE pc = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            // Each percentage is converted by the Hestia percentage unit. The store value sits in
            // the low 16 bits of the argument, the orientation in the high 16.
            assertEquals(pc.getValeurForParam(40), galneNo.Fonction.getBits(va0.getArg(), 0, 16));
            assertEquals(pc.getValeurForParam(75), galneNo.Fonction.getBits(va0.getArg(), 16, 16));
            assertTrue(resume.getText().contains(MessageFormat.format(ResourceBundle("NON TEMPORISÉE [STORE {0} % / ORIENTATION {1} %]"), 40, 75)), resume.getText());
            // the same argument on a shutter output reads as its position
            Ecran.edt(() -> {
                // Only the output type changes. The same argument is then summarised as a shutter
                // position of 40 %.
                su.setTypeAnal(EnumTypeSortieAnalogique.VOLET);
                ligne.reactualisePAN();
            });
            assertTrue(resume.getText().contains(MessageFormat.format(ResourceBundle("NON TEMPORISÉE [VOLET {0} %]"), 40)), resume.getText());
        } finally {
            // The output's original analog type is restored whatever happens.
            Ecran.edt(() -> su.setTypeAnal(avant));
        }
    }

    /** The first action row of zone i, shown on the zone tab. */
    static Vapan22 premiereLigne(int i) throws Exception {
        // Opens the zone tab, selects zone i and returns row 0 of its action list.
        Ecran.ouvre(3, 0);
        choisit(ZoneOnglet.getInstance(), MainPrincipal.MIB.getRessources(ZoneV4.class, i));
        VaPan33 vas = (VaPan33) ((AvancePAn) Ecran.champ(ZoneOnglet.getInstance(), "action")).getP();
        return Ecran.<ArrayList<Vapan22>>champ(vas, "list").get(0);
    }

    @Test
    void caseUtiliseCocheePourUnSeuilNonNul() throws Exception {
        Vapan22 ligne = premiereLigne(3);
        ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 3);
        VariableActionV4 va = zone.getVariableAction(0);
        // The old threshold is restored after the check.
        int avant = va.getSeuil();
        try {
            // threshold 1 sets only bit 29 of the 3-bit field the box writes
            Ecran.edt(() -> {
                va.setSeuil(1);
                ligne.reactualisePAN();
            });
            assertTrue(((AbstractButton) Ecran.champ(ligne, "util")).isSelected());
        } finally {
            Ecran.edt(() -> va.setSeuil(avant));
        }
    }

    @Test
    void alarmeZeroMontreLaPremiereIconeAlarme() throws Exception {
        Vapan22 ligne = premiereLigne(3);
        ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 3);
        VariableActionV4 va = zone.getVariableAction(0);
        // The three bits from bit 4 of word 0 are saved here and restored through setAlarme.
        int avant = va.getBitsRessource(0, 4, 3);
        try {
            // alarm 0 (not an alarm) and event 4 (not an event) are told apart on the row
            Ecran.edt(() -> {
                va.setAlarme(0);
                ligne.reactualisePAN();
            });
            // Compared by identity with the image of the first alarm icon.
            assertSame(_uiTools.EnumerationIconeFinal.ALARME1.getImage(), ((JLabel) Ecran.champ(ligne, "alrEvt")).getIcon());
        } finally {
            Ecran.edt(() -> va.setAlarme(avant));
        }
    }

    @Test
    void tempoEnMinutesPlafonneeA15Bits() throws Exception {
        Programme.demarre();
        // Built with an empty string and initialised with zeros and nulls, with no row or resource
        // behind it.
        ArgumentTemporisationDureeMinuteSeconde15Bits t = Ecran.edt(() -> new ArgumentTemporisationDureeMinuteSeconde15Bits(""));
        Ecran.edt(() -> {
            t.init(null, 0, 0, null);
            ((JRadioButton) Ecran.champ(t, "jRadioButton1")).doClick();
            // 21 d 59 h 59 min is below the spinner's 22:18:07 bound but past 15 bits
            ((JSpinner) Ecran.champ(t, "spinEntree")).setValue(date(21, 59, 59));
            return null;
        });
        // 21 d 59 h 59 min is 30240 + 3540 + 59 = 33839 minutes, past 32767, the largest 15-bit
        // value, so getTempo returns 32767. The bound 22:18:07 is itself 31680 + 1080 + 7 = 32767
        // minutes.
        assertEquals(32767, t.getTempo());
    }
}
