/*
 * Base for the function-4 profiles whose telegram carries temperature and humidity in separate
 * fields. Subclasses supply per-function bounds, and this class derives from them the range
 * direction, the starting point and the point value.
 */
package _02.enOcean.utils.A5.A504;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import ressources2.EntreeEnOcean;

/**
 * 
 * This sensor provides temperature and relative humidity within 2 separate data
 * fields of the same telegram.
 * 
 */
public abstract class A504 extends A5 implements MultiFonction {

    public static final byte FUNC = 0b00_0100;

    public A504(EEPIdentifier id) {
        super(id);
    }

    @Override
    public abstract UNITE getUnite();

    @Override
    public abstract EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction();

    @Override
    public boolean isSeuilHaut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // True when the raw range is listed high to low. The A504 subclasses shown all start at
        // raw 0, so it is false for them.
        return getValidRangeDebut(fct) > getValidRangeFin(fct);
    }

    @Override
    public int getPointHestia(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // A descending raw range takes the start point from getScaleFin, an ascending one from
        // getScaleDebut. For A50402 temperature, -20 goes to getValeurForParam.
        if (isSeuilHaut(fct)) {
            return getUnite(fct).getValeurForParam(getScaleFin(fct));
        }
        else
            return getUnite(fct).getValeurForParam(getScaleDebut(fct));
    }

    @Override
    public int getValeurPoint(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        float nbValeur = (getValidRangeFin(fct) - getValidRangeDebut(fct));
        nbValeur = Math.abs(nbValeur);
        float nbValeur2 = (getScaleFin(fct) - getScaleDebut(fct));
        nbValeur2 = Math.abs(nbValeur2);
        double coef = 1. / getUnite(fct).getIncrement();

        // Scale width over raw width, times 1024, divided by the unit increment. For A50401
        // temperature that is 40 / 250 * 1024 = 163.84 before the increment. Equal range bounds
        // divide by zero, and intValue turns the infinity into Integer.MAX_VALUE.
        Double res = nbValeur2 / nbValeur * coef * 1024.;

        return res.intValue();
    }

    @Override
    public boolean withApprentissageValue() {
        return false;
    }
}
