/*
 * Drives the creation of a statistic on tab 8. The create button is pressed off the Swing thread
 * while the test polls for the dialog. Resource, daily type and hour are filled and confirmed.
 * After a save and reopen, the statistic is found by its resource with type and hour kept.
 */
package _08.stats;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ressources2.InterfaceRessourceStat;

/** Tab 8: a daily statistic is defined through the creation dialog, saved and opened again. */
class StatOngletTest {

    @Test
    void definitUneStatistique() throws Exception {
        Ecran.ouvre(7, 1);
        AbstractButton creer = Ecran.champ(StatOnglet.getInstance(), "jButton2");
        // Posted with invokeLater because the dialog may block its caller while shown. The loop
        // below polls the open windows every 50 ms for up to 15 seconds.
        SwingUtilities.invokeLater(creer::doClick);
        Create_Modif_stat d = null;
        for (long fin = System.currentTimeMillis() + 15000; d == null && System.currentTimeMillis() < fin; Thread.sleep(50)) {
            for (Window w : Window.getWindows()) {
                if (w instanceof Create_Modif_stat && w.isShowing()) {
                    d = (Create_Modif_stat) w;
                }
            }
        }
        assertNotNull(d);
        Create_Modif_stat dial = d;
        InterfaceRessourceStat res = Ecran.edt(() -> {
            JComboBox<?> ressource = Ecran.champ(dial, "ressource");
            ressource.setSelectedIndex(1);
            ((JComboBox<?>) Ecran.champ(dial, "type")).setSelectedIndex(FichierIP.StatV4.TYPE_JOURNALIERE);
            ((JSpinner) Ecran.champ(dial, "heure")).setValue(6);
            Ecran.bouton(dial.getContentPane(), "OK").doClick();
            // The chosen resource is returned so the statistic can be looked up after the reload.
            return (InterfaceRessourceStat) ressource.getItemAt(1);
        });
        // An empty task on the Swing thread returns only after the OK handling queued before it
        // has run.
        Ecran.edt(() -> null);
        assertFalse(dial.isShowing());
        Ecran.sauveEtOuvre();
        FichierIP.StatV4 st = Installation.getInstance().getParamIP().getStatWithRessource(res);
        assertNotNull(st);
        assertEquals(FichierIP.StatV4.TYPE_JOURNALIERE, st.getType());
        assertEquals(6, st.getHeureMesure());
    }
}
