/*
 * Drives three automation screens through the main window and reads the resulting flags back from
 * the resource objects after Ecran.sauveEtOuvre. section unwraps a tab's AvancePAn field into the
 * panel it holds. clique finds a button in that panel by its label and clicks it. choisit selects
 * a resource in the tab's title combo. The script test switches the current profile's scripts
 * right off and then on, refreshing the window after each change, and checks whether the window
 * lets the script tab open.
 */
package _05;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _05._02_sortie_universelle.UniversellesOnglet;
import _05._04_calendrier.CalendrierOnglet;
import _05._04_sortie_universelleGEN.GeneralUniverselleOnglet;
import _05._11_script.ScriptOnglet;

import _composants.AvancePAn;

import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import ressources2.CommandeCalendrierV4;
import ressources2.CompteurV4;
import ressources2.CycleNotificationV4;
import ressources2.SortieUniverselleV4;

/** Automation jobs through the tabs the window joins; values survive save and open. */
class _05AutomatismesTest {

    /**
     * Ecran.champ fetches the named field of the tab, and getP returns the panel inside it; the
     * cast fails if getP holds anything other than a JPanel.
     */
    static JPanel section(Object onglet, String champ) throws Exception {
        return (JPanel) ((AvancePAn) Ecran.champ(onglet, champ)).getP();
    }

    static void clique(java.awt.Container c, String texte) throws Exception {
        // A missing label fails the test with the label as the message, before any click is
        // attempted.
        AbstractButton b = Ecran.bouton(c, texte);
        assertNotNull(b, texte);
        Ecran.edt(() -> b.doClick());
    }

    /** Chooses r in the tab's title list, as a user does. */
    static void choisit(Object onglet, ressources2.Ressource r) throws Exception {
        // The combo is reached in two steps: first the tab's titrePan1 field, then that panel's
        // combo field.
        javax.swing.JComboBox<?> liste = Ecran.champ(Ecran.champ(onglet, "titrePan1"), "combo");
        Ecran.edt(() -> liste.setSelectedItem(r));
    }

    @Test
    void sortiesUniverselles() throws Exception {
        FenetrePrincipale f = Ecran.ouvre(4, 3);
        // a double click on output 5 in the overview opens it in (4,4)
        Ecran.edt(() -> {
            javax.swing.JTable t = GeneralUniverselleOnglet.tableU;
            // The y coordinate rowHeight*4+2 lands inside the fifth row (index 4), and a click
            // count of 2 makes this a double click; with a 16-pixel row, for example, y is 66,
            // which lies between 64 and 80.
            t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, 0, 10, t.getRowHeight() * 4 + 2, 2, false, MouseEvent.BUTTON1));
        });
        assertTrue(Ecran.edt(() -> UniversellesOnglet.getInstance().isShowing()));
        // Index 4 is the fifth output, the row the double click targets.
        SortieUniverselleV4 s5 = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 4);
        assertSame(s5, UniversellesOnglet.getInstance().getRessourceActuelle());
        UniversellesOnglet uo = UniversellesOnglet.getInstance();
        // The label comes from the tab's own translation bundle, so the lookup matches whatever
        // text the screen shows.
        clique(section(uo, "evt"), ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("ENR. DANS LES ÉVÈNEMENTS"));
        clique(section(uo, "reset"), "ON");
        Ecran.sauveEtOuvre();
        // These asserts read the s5 reference taken before the save and reopen.
        assertTrue(s5.getEvt());
        assertTrue(s5.isEtat_Reset());
        assertNotNull(f);
    }

    @Test
    void rapportCompteursDuCalendrier() throws Exception {
        Ecran.ouvre(4, 7);
        CalendrierOnglet co = CalendrierOnglet.getInstance();
        CommandeCalendrierV4 cal = (CommandeCalendrierV4) MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class, 1);
        choisit(co, cal);
        JPanel index = section(co, "avancePAn3");
        // The counter at index 1 and the notification cycle at index 0 are checked below through
        // isCompteurUniversele(1) and isCycleNotif(0).
        clique(index, MainPrincipal.MIB.getRessources(CompteurV4.class, 1).getTextCourt());
        clique(index, MainPrincipal.MIB.getRessources(CycleNotificationV4.class, 0).getTextCourt());
        // a recipient group turns the e-mail channel on; SMS is then offered
        AbstractButton sms = Ecran.bouton(index, ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("SMS"));
        assertTrue(sms.isEnabled());
        Ecran.edt(() -> sms.doClick());
        Ecran.sauveEtOuvre();
        assertTrue(cal.isCompteurUniversele(1));
        assertTrue(cal.isCycleNotif(0));
        assertTrue(cal.isEmail());
        assertTrue(cal.isSMS());
        // isEnvoiCompteur has no click of its own; it is expected to follow from the selections
        // above.
        assertTrue(cal.isEnvoiCompteur());
    }

    @Test
    void scriptsOuvertsSeulementAvecLeDroit() throws Exception {
        FenetrePrincipale f = Ecran.ouvre(4, 0);
        // the profile of a fresh start (not factory mode) lacks the scripts right
        Ecran.edt(() -> {
            // The right is changed and the window refreshed in the same block, so the window
            // rebuilds without the scripts screen.
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setScripts(false);
            f.rafraichissement();
        });
        // A false result means the window refuses the script tab's couple while the right is off.
        assertFalse(Ecran.edt(() -> f.canSetObjetCouple(ScriptOnglet.getInstance().getObjetCouple())));
        Ecran.edt(() -> {
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setScripts(true);
            f.rafraichissement();
        });
        // The script tab's couple is opened only after the right has been given back.
        Ecran.ouvre(4, 11);
        assertTrue(Ecran.edt(() -> ScriptOnglet.getInstance().isShowing()));
    }
}
