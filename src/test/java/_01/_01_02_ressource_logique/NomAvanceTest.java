/*
 * Types names into the tables of both naming pages and sets the label count with the spinner, then
 * saves and reopens the configuration and checks the MIB resources and the tables. Further tests
 * check that a long name is cut and that an accented name keeps its accents.
 */
package _01._01_02_ressource_logique;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import dranonor.MainPrincipal;

import org.junit.jupiter.api.Test;

import ressources2.CommandeCalendrierV4;
import ressources2.LabelLogiqueV4;
import ressources2.UtilisateurV4;

/** Naming job: names typed in the tables of both naming pages, and a count set by the spinner, survive save and open. */
class NomAvanceTest {

    @Test
    void nommeSurLesDeuxPages() throws Exception {
        Ecran.ouvre(0, 0);
        // Table 0 of the basic page lists users; column 2 holds the name, so this names user 1.
        TableNOm2 users = NomBasique.getInstance().ttn[0].ttn;
        Ecran.edt(() -> users.setValueAt("Alice", 1, 2));
        Ecran.ouvre(0, 1);
        TableNOm2 labels = NomAvance.getInstance().ttn[0].ttn;
        Ecran.edt(() -> {
            // With 6 labels, row 5 is the last row, which is named next.
            labels.spin.setValue(6);
            labels.setValueAt("Porte", 5, 2);
        });
        Ecran.sauveEtOuvre();
        Ecran.ouvre(0, 1);
        assertEquals(6, MainPrincipal.MIB.getNombreRessource(LabelLogiqueV4.class));
        assertEquals("Porte", Ecran.edt(() -> labels.getValueAt(5, 2)));
        // The table's row count follows the restored label count.
        assertEquals(6, labels.getRowCount());
        Ecran.ouvre(0, 0);
        assertEquals("Alice", MainPrincipal.MIB.getRessources(UtilisateurV4.class, 1).getNom());
        assertEquals("Alice", Ecran.edt(() -> users.getValueAt(1, 2)));
    }

    @Test
    void nomTronqueA16Octets() throws Exception {
        Ecran.ouvre(0, 1);
        TableNOm2 labels = NomAvance.getInstance().ttn[0].ttn;
        // All 20 characters are ASCII, one byte each, so the 16-byte limit keeps the first 16.
        Ecran.edt(() -> labels.setValueAt("ABCDEFGHIJKLMNOPQRST", 0, 2));
        Ecran.sauveEtOuvre();
        assertEquals("ABCDEFGHIJKLMNOP", MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, 0).getNom());
    }

    @Test
    void nomAccentueDUneCommandeCalendrier() throws Exception {
        Ecran.ouvre(0, 0);
        // In "Arrosage été" each é takes two UTF-8 bytes, giving 14 bytes, under 16, so nothing is
        // cut.
        TableNOm2 cal = NomBasique.getInstance().ttn[16].ttn;
        Ecran.edt(() -> cal.setValueAt("Arrosage été", 0, 2));
        Ecran.sauveEtOuvre();
        assertEquals("Arrosage été", MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class, 0).getNom());
    }
}
