/*
 * Fixed bounds for the humidity field that A50402 forwards to: 8 bits at offset 8, with raw 0 to
 * 250 set against 0 to 100 %. The percentage unit is read from MainPrincipal.BANQUE_UNITE.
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
public final class A50402_Humidity {

    public int getOffset() {
        return 8;
    }

    public int getSize() {
        return 8;
    }

    public float getValidRangeDebut() {
        return 0;
    }

    public float getValidRangeFin() {
        // The range stops at 250 although 8 bits reach 255, giving 100 / 250 = 0.4 % per count.
        return 250;
    }

    public float getScaleDebut() {
        return 0;
    }

    public float getScaleFin() {
        return 100;
    }

    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EntreeEnOcean.TYPE_FONCTION_ENOCEAN.HUMIDITE;
    }

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.pourcentageHestia;
    }

}
