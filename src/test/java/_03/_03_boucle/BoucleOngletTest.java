/*
 * Works the loops tab (2,5) with the configuration cut to three loops. A loop's reference to
 * another loop and its ejection count are set through combos and checked in the loop objects. The
 * path dialog is opened to read the chain of references, and the reference combo is checked to
 * offer no loop that would close a cycle. Showing a loop is checked to leave its zero delays
 * alone, and the last test paints an ejection panel with nothing selected.
 */
package _03._03_boucle;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;
import _composants.AvancePAn;

import dranonor.MainPrincipal;
import dranonor.Programme;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

import ressources2.BoucleSurveillanceV4;

/** Loops: ejection count and reference loop set in tab (2,5), kept after save and open; the path dialog and the refusal of a reference cycle. */
class BoucleOngletTest {

    private static BoucleSurveillanceV4 boucle(int i) {
        return MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
    }

    private static Object pan(String champ) throws Exception {
        return ((AvancePAn) Ecran.champ(BoucleOnglet.getInstance(), champ)).getP();
    }

    /** Opens loop i in the loops tab. */
    private static void choisit(int i) throws Exception {
        Programme.demarre();
        // The loop is set on the tab before the tab is opened, so the panels shown belong to that
        // loop.
        Ecran.edt(() -> BoucleOnglet.getInstance().setBoucle(boucle(i)));
        Ecran.ouvre(2, 5);
    }

    /** Picks loop ref (or none, -1) in the reference combo of the loop shown. */
    private static void reference(int ref) throws Exception {
        JComboBox<?> c = Ecran.champ(pan("suiveur"), "jComboBox1");
        // Selecting null clears the combo, which the model stores as no reference.
        Ecran.edt(() -> c.setSelectedItem(ref < 0 ? null : boucle(ref)));
    }

    @Test
    void regleBouclesEtChemin() throws Exception {
        Programme.demarre();
        // Three loops, indices 0 to 2.
        Ecran.edt(() -> MainPrincipal.MIB.setNombreRessourcec(BoucleSurveillanceV4.class, 3));
        choisit(1);
        reference(0);
        JComboBox<?> ejection = Ecran.champ(pan("ejection"), "comboEjection");
        Ecran.edt(() -> ejection.setSelectedItem(4));
        assertEquals(1, boucle(1).getBoucleintReference(), "loop 1 stored as index+1");
        assertEquals(4, boucle(1).getEjection());
        choisit(2);
        // The chain is now complete: loop 2 refers to loop 1, which refers to loop 0.
        reference(1);

        Ecran.sauveEtOuvre();
        choisit(2);
        // The tab is painted before the dialog is opened from its button.
        Ecran.dessine(BoucleOnglet.getInstance());
        assertEquals(2, boucle(2).getBoucleintReference());
        JButton chemin = Ecran.champ(pan("suiveur"), "jButton1");
        CheminBoucle d = Ecran.modal(chemin::doClick, CheminBoucle.class);
        String texte = ((JLabel) Ecran.champ(d, "jLabel1")).getText();
        // Numbers are shown from 1. The chain starts at the loop shown, index 2 shown as 3, and
        // follows the references back to index 0 shown as 1.
        assertTrue(texte.matches("3 : \\[.*\\] <- 2 : \\[.*\\] <- 1 : \\[.*\\]"), texte);
        choisit(1);
        // The ejection combo captured before saving shows 4 again once loop 1 is chosen.
        assertEquals(4, ejection.getSelectedItem());
    }

    @Test
    void referenceEnBoucleRefusee() throws Exception {
        Programme.demarre();
        Ecran.edt(() -> MainPrincipal.MIB.setNombreRessourcec(BoucleSurveillanceV4.class, 3));
        choisit(2);
        // Loop 2 gets no reference, so it stays a valid choice for loop 0.
        reference(-1);
        choisit(1);
        reference(0);
        choisit(0);
        JComboBox<?> c = Ecran.champ(pan("suiveur"), "jComboBox1");
        List<Object> proposees = new ArrayList<>();
        for (int i = 0; i < c.getItemCount(); i++) {
            proposees.add(c.getItemAt(i));
        }
        assertFalse(proposees.contains(boucle(1)), "loop 2 refers to loop 1: offering it to loop 1 would close a cycle");
        assertFalse(proposees.contains(boucle(0)));
        assertTrue(proposees.contains(boucle(2)));
        choisit(1);
        reference(-1);
        assertEquals(0, boucle(1).getBoucleintReference(), "no reference stored as 0");
    }

    @Test
    void montrerUneBoucleGardeSesDelaisNuls() throws Exception {
        Programme.demarre();
        Ecran.edt(() -> {
            MainPrincipal.MIB.setNombreRessourcec(BoucleSurveillanceV4.class, 3);
            boucle(0).setDelais(2, 6);
            boucle(0).setDelais(3, 12);
            boucle(0).setTempsSansMouvement(3);
            // Loop 1 holds zeros and is shown right after loop 0, which holds nonzero values;
            // showing loop 0 then loop 1 must not carry 6, 12 or 3 over.
            boucle(1).setDelais(2, 0);
            boucle(1).setDelais(3, 0);
            boucle(1).setTempsSansMouvement(0);
        });
        choisit(0);
        choisit(1);
        assertEquals(0, boucle(1).getDelais(2), "showing the loop stores nothing");
        assertEquals(0, boucle(1).getDelais(3));
        assertEquals(0, boucle(1).getTempsSansMouvement());
    }

    @Test
    void ejectionSansSelectionSeDessine() throws Exception {
        Programme.demarre();
        Ejection e = Ecran.edt(() -> new Ejection());
        JComboBox<Object> c = Ecran.champ(e, "comboEjection");
        // An index of -1 means no item is selected in the new panel.
        assertEquals(-1, c.getSelectedIndex());
        // The renderer is called with a null value and index -1, as a combo does to paint its
        // closed box when nothing is selected.
        Ecran.edt(() -> c.getRenderer().getListCellRendererComponent(new JList<>(), null, -1, false, false));
        // The panel is sized to its preferred size so painting covers a non-empty area.
        Ecran.edt(() -> e.setSize(e.getPreferredSize()));
        Ecran.dessine(e);
    }
}
