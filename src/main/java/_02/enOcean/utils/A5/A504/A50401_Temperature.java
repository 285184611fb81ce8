/*
 * Fixed bounds for the temperature field that A50401 forwards to: 8 bits at offset 16, with raw 0
 * to 250 set against 0 to 40 °C. The unit is read from the static MainPrincipal.BANQUE_UNITE.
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
public final class A50401_Temperature {

    public int getOffset() {
        return 16;
    }

    public int getSize() {
        return 8;
    }

    public float getValidRangeDebut() {
        return 0;
    }

    public float getValidRangeFin() {
        return 250;
    }

    public float getScaleDebut() {
        return 0;
    }

    public float getScaleFin() {
        // With a raw width of 250 this gives 0.16 °C per count, the ratio that A504.getValeurPoint
        // multiplies by 1024.
        return 40;
    }

    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE;
    }

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.temperatureHestia;
    }
}
