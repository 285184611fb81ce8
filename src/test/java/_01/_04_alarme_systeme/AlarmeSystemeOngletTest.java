/*
 * Clicks boxes in the acknowledgement and trigger panels of the system alarm tab and in the
 * miscellaneous tab, checks the matching bit of each ARM parameter word, then saves and reopens
 * and checks each box shows the same state.
 */
package _01._04_alarme_systeme;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;
import _01._03_divers.DiversOnglet;
import _composants.AvancePAn;
import _installation.Installation;

import appareil.FichierParametrageVaruna4;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

/** System alarms and miscellaneous settings: boxes ticked in the panels land in their words and come back after save and open. */
class AlarmeSystemeOngletTest {

    private static FichierParametrageVaruna4 arm() {
        return Installation.getInstance().getParamARM();
    }

    @Test
    void regleAlarmesSystemeEtDivers() throws Exception {
        Ecran.ouvre(0, 2);
        AlarmeSystemeOnglet o = AlarmeSystemeOnglet.getInstance();
        // The panels are reached through their AvancePAn wrappers by reflection.
        Object acq = ((AvancePAn) Ecran.champ(o, "acquittement")).getP();
        Object dec = ((AvancePAn) Ecran.champ(o, "alarme")).getP();
        JCheckBox razBoucle = Ecran.champ(acq, "razBoucle");
        JCheckBox buzzer = Ecran.champ(dec, "buzzer");
        // A click toggles the box, so its prior state is kept to know the expected result.
        boolean raz = razBoucle.isSelected();
        Ecran.edt(() -> {
            razBoucle.doClick();
            buzzer.doClick();
        });
        // Bit 29 of the acknowledgement word follows the razBoucle box.
        assertEquals(!raz, (arm().getParam_acquit() >>> 29 & 1) == 1);
        // Bit 30 of the general alarm word must be set after the buzzer click, so the buzzer ends
        // ticked.
        assertEquals(1, arm().getParam_al_gen() >>> 30 & 1);

        Ecran.ouvre(0, 3);
        JCheckBox ete = Ecran.champ(((AvancePAn) Ecran.champ(DiversOnglet.getInstance(), "avancePAn1")).getP(), "eteHiver");
        boolean avant = ete.isSelected();
        Ecran.edt(() -> ete.doClick());
        // The unsigned shift by 31 leaves only the top bit, 0 or 1, which follows the summer-time
        // box.
        assertEquals(!avant, arm().getParam_divers1() >>> 31 == 1);

        Ecran.sauveEtOuvre();
        Ecran.ouvre(0, 2);
        assertEquals(!raz, razBoucle.isSelected());
        assertTrue(buzzer.isSelected());
        Ecran.ouvre(0, 3);
        assertEquals(!avant, ete.isSelected());
    }
}
