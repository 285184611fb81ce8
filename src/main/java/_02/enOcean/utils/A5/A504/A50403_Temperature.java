/*
 * Fixed bounds for the temperature field that A50403 forwards to: 10 bits at offset 14, with raw 0
 * to 1023 set against -20 to 60 °C. The unit comes from MainPrincipal.BANQUE_UNITE.
 */
package _02.enOcean.utils.A5.A504;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import ressources2.EntreeEnOcean;

/**
 * 
 * This sensor provides temperature and relative humidity within 2 separate data
 * fields of the same telegram.
 * 
 */
public final class A50403_Temperature {

    public int getOffset() {
        return 14;
    }

    public int getSize() {
        return 10;
    }

    public float getValidRangeDebut() {
        return 0;
    }

    public float getValidRangeFin() {
        // 1023 is the largest 10-bit value, so the step is 80 / 1023 ≈ 0.0782 °C per count.
        return 1023;
    }

    public float getScaleDebut() {
        return -20;
    }

    public float getScaleFin() {
        return 60;
    }

    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE;
    }

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.temperatureHestia;
    }
}
