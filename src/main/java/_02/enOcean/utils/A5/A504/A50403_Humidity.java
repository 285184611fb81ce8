/*
 * Fixed bounds for the humidity field that A50403 forwards to: 8 bits at offset 0, with raw 0 to
 * 255 set against 0 to 100 %. The unit is read from MainPrincipal.BANQUE_UNITE.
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
public final class A50403_Humidity {

    public int getOffset() {
        return 0;
    }

    public int getSize() {
        return 8;
    }

    public float getValidRangeDebut() {
        return 0;
    }

    public float getValidRangeFin() {
        // 255 is the largest 8-bit value, so every raw value lies in range. That gives 100 / 255 ≈
        // 0.392 % per count.
        return 255;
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
