/*
 * Fixed bounds for the temperature field that A50402 forwards to: 8 bits at offset 16, with raw 0
 * to 250 set against -20 to 60 °C. The unit comes from MainPrincipal.BANQUE_UNITE.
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
public final class A50402_Temperature {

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
        // This negative start is what A504.getPointHestia hands to the unit, because the raw range
        // ascends. The scale width is 80 °C.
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
