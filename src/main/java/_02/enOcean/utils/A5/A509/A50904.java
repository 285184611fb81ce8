/*
 * Describes the three-measure CO2 profile A5-09-04 through MultiFonction. Each query names a
 * function (HUMIDITE, GAZ or TEMPERATURE) and is answered from the matching FonctionEnOcean field.
 * getFonctions lists those three in that order. getPointHestia and getValeurPoint derive
 * conversion values from the chosen measure's ranges and unit.
 */
package _02.enOcean.utils.A5.A509;

import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ArrayList;

import ressources2.EntreeEnOcean;

/**
 * CO2 sensor: humidity (DB3), CO2 concentration (DB2) and temperature (DB1) in the same telegram.
 */
public final class A50904 extends A509 implements MultiFonction {

    public static final byte TYPE = 0x04;

    /**
     * Humidity maps raw 0–200 to 0–100, which is 0.5 per raw step.
     */
    private final FonctionEnOcean humidite = new FonctionEnOcean(0, 8, 0, 200, 0, 100, MainPrincipal.BANQUE_UNITE.pourcentageHestia);
    /**
     * Gas maps raw 0–255 to 0–2550, which is 10 per raw step.
     */
    private final FonctionEnOcean gaz = new FonctionEnOcean(8, 8, 0, 255, 0, 2550, MainPrincipal.BANQUE_UNITE.pollution);
    /**
     * Temperature maps raw 0–255 to 0–51, which is 0.2 per raw step.
     */
    private final FonctionEnOcean temperature = new FonctionEnOcean(16, 8, 0, 255, 0, 51, MainPrincipal.BANQUE_UNITE.temperatureHestia);

    public A50904() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
    }

    @Override
    public String getDescription() {
        return "CO2 Sensor";
    }

    @Override
    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public UNITE getUnite() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Picks the measure for a function; any other function yields null.
     */
    private FonctionEnOcean get(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case HUMIDITE:
                return humidite;
            case GAZ:
                return gaz;
            case TEMPERATURE:
                return temperature;
        }
        return null;
    }

    @Override
    public int getOffset(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        return get(fct).getOffset();
    }

    @Override
    public int getSize(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        return get(fct).getSize();
    }

    @Override
    public float getValidRangeDebut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        return get(fct).getValidRangeDebut();
    }

    @Override
    public float getValidRangeFin(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        return get(fct).getValidRangeFin();
    }

    @Override
    public float getScaleDebut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        return get(fct).getScaleDebut();
    }

    @Override
    public float getScaleFin(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        return get(fct).getScaleFin();
    }

    @Override
    public ArrayList<EntreeEnOcean.TYPE_FONCTION_ENOCEAN> getFonctions() {
        ArrayList<EntreeEnOcean.TYPE_FONCTION_ENOCEAN> list = new ArrayList<>();
        list.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.HUMIDITE);
        list.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.GAZ);
        list.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
        return list;
    }

    @Override
    public UNITE getUnite(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        FonctionEnOcean f = get(fct);
        return f == null ? null : f.getUnite();
    }

    @Override
    public boolean isSeuilHaut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // True only when the valid range runs downward. All three measures here run upward, so it
        // returns false for each of them.
        return getValidRangeDebut(fct) > getValidRangeFin(fct);
    }

    @Override
    public int getPointHestia(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // For an upward range this converts the scale start, which is 0 for all three measures
        // here, in that measure's unit.
        return getUnite(fct).getValeurForParam(isSeuilHaut(fct) ? getScaleFin(fct) : getScaleDebut(fct));
    }

    @Override
    public int getValeurPoint(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // Divides the scale span by the raw span, then by the unit increment, then multiplies by
        // 1024. For gas, 2550 / 255 = 10, so with an increment of 1 the result is 10240 before
        // truncation.
        float nbValeur = Math.abs(getValidRangeFin(fct) - getValidRangeDebut(fct));
        float nbValeur2 = Math.abs(getScaleFin(fct) - getScaleDebut(fct));
        Double res = nbValeur2 / nbValeur * (1. / getUnite(fct).getIncrement()) * 1024.;
        return res.intValue();
    }
}
