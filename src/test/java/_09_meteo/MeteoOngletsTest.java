/*
 * Sets spinner s1 of the outside sensor tab to 25, saves and reopens, then reads threshold 1 back
 * through the sensor's unit.
 */
package _09_meteo;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _composants.AvancePAn;

import dranonor.MainPrincipal;

import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import ressources2.SondeExterieurV4;

/** Tab 9: the outside temperature sensor gets a threshold, saved and opened again. */
class MeteoOngletsTest {

    @Test
    void regleUnSeuilDeSondeExterieure() throws Exception {
        Ecran.ouvre(8, 0);
        Object seuils = ((AvancePAn) Ecran.champ(SondeExtOnglet.getInstance(), "seuils")).getP();
        Ecran.edt(() -> {
            ((JSpinner) Ecran.champ(seuils, "s1")).setValue(25.0);
            return null;
        });
        Ecran.sauveEtOuvre();
        SondeExterieurV4 sonde = (SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0);
        // The 0.6 tolerance allows for rounding when the stored threshold is converted back to the
        // spinner's unit.
        assertEquals(25.0, sonde.getUnite().getValueForSpin(sonde.getSeuil(1)), 0.6);
    }
}
