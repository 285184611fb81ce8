/*
 * Describes the type 0x05 illumination profile as two selectable RangeEnOcean ranges. Both have
 * size 8 and a valid range of 0 to 255; one sits at offset 8 and is scaled to 0–5,100, the other
 * at offset 16 and is scaled to 0–10,200. The no-argument getters throw
 * UnsupportedOperationException, so callers must use the indexed MultiRange methods with
 * valueParam 0 or 1. Every indexed getter switches on that index to choose range1 or range2.
 * getPointHestia and getValeurPoint build a start point and a scaling factor from that range and
 * the unit's increment.
 */
package _02.enOcean.utils.A5.A506;

import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import ressources2.EntreeEnOcean;

/**
 * IIllumination Light sensor 0lx to 10.200lx.
 *
 */
public final class A50605 extends A506 implements MultiRange {

    public final static byte TYPE = 0x05;
    /**
     * Index 0: each raw step is worth exactly 20 on the scale (5,100 / 255).
     */
    RangeEnOcean range1 = new RangeEnOcean(0, 8, 8, 0f, 255f, 0f, 5100f, "0 to 5100 lux");
    /**
     * Index 1: each raw step is worth exactly 40 on the scale (10,200 / 255).
     */
    RangeEnOcean range2 = new RangeEnOcean(1, 16, 8, 0f, 255f, 0f, 10200f, "0 to 10200 lux");

    public A50605() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
    }

    @Override
    public int getOffset() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getSize() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getValidRangeDebut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getValidRangeFin() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getScaleDebut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getScaleFin() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getDescription() {
        return "Light sensor 0lx to 10.200lx";
    }

    @Override
    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EntreeEnOcean.TYPE_FONCTION_ENOCEAN.LUMINISOTE;
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.pourcentageHestia;
    }

    /**
     * Index 0 gives 8 and index 1 gives 16. Other indexes reach the trailing return of 0, like the
     * other numeric indexed getters.
     */
    @Override
    public int getOffset(int valueParam) {
        switch (valueParam) {
            case 0:
                return range1.getOffset();
            case 1:
                return range2.getOffset();
        }
        return 0;
    }

    @Override
    public int getSize(int valueParam) {
        switch (valueParam) {
            case 0:
                return range1.getSize();
            case 1:
                return range2.getSize();
        }
        return 0;

    }

    @Override
    public float getValidRangeDebut(int valueParam) {
        switch (valueParam) {
            case 0:
                return range1.getValidRangeDebut();
            case 1:
                return range2.getValidRangeDebut();
        }
        return 0;
    }

    @Override
    public float getValidRangeFin(int valueParam) {
        switch (valueParam) {
            case 0:
                return range1.getValidRangeFin();
            case 1:
                return range2.getValidRangeFin();
        }
        return 0;
    }

    @Override
    public float getScaleDebut(int valueParam) {
        switch (valueParam) {
            case 0:
                return range1.getScaleDebut();
            case 1:
                return range2.getScaleDebut();
        }
        return 0;

    }

    @Override
    public float getScaleFin(int valueParam) {
        switch (valueParam) {
            case 0:
                return range1.getScaleFin();
            case 1:
                return range2.getScaleFin();
        }
        return 0;

    }

    /**
     * An unknown index falls back to range1 instead of a zero value.
     */
    @Override
    public RangeEnOcean getRange(int valueParam) {
        switch (valueParam) {
            case 0:
                return range1;
            case 1:
                return range2;
        }
        return range1;
    }

    /**
     * This count must stay equal to the two switch cases in the indexed getters.
     */
    @Override
    public int getNBRanges() {
        return 2;
    }

    /**
     * False for both ranges, since 0 > 255 does not hold. An unknown index compares 0 > 0 and is
     * false too.
     */
    @Override
    public boolean isSeuilHaut(int valueParam) {
        return getValidRangeDebut(valueParam) > getValidRangeFin(valueParam);
    }

    /**
     * Sends scaleFin for a downward range and scaleDebut otherwise. Both ranges start their scale
     * at 0, so the unit receives 0 for either index.
     */
    @Override
    public int getPointHestia(int valueParam) {
        if (isSeuilHaut(valueParam))
            return getUnite().getValeurForParam(getScaleFin(valueParam));
        return getUnite().getValeurForParam(getScaleDebut(valueParam));

    }

    /**
     * Scale span per raw step, multiplied by 1/increment and by 1024, then truncated. With an
     * increment of 1, index 0 gives 20 × 1024 = 20,480 and index 1 gives 40,960. For an unknown
     * index 0f/0f is NaN, which intValue turns into 0. An increment of 0 makes the result
     * Integer.MAX_VALUE.
     */
    @Override
    public int getValeurPoint(int valueParam) {
        float nbValeur = getValidRangeFin(valueParam) - getValidRangeDebut(valueParam);
        nbValeur = Math.abs(nbValeur);
        float nbValeur2 = getScaleFin(valueParam) - getScaleDebut(valueParam);
        nbValeur2 = Math.abs(nbValeur2);
        double coef = 1.0 / getUnite().getIncrement();
        Double res = (nbValeur2 / nbValeur) * coef * 1024;
        return res.intValue();
    }
}
