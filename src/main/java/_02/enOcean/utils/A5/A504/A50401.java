/*
 * Describes a sensor whose single telegram holds an 8-bit humidity field at offset 8 and an 8-bit
 * temperature field at offset 16. Each method taking a fct switches on HUMIDITE or TEMPERATURE and
 * forwards to the matching helper object. A504 then combines the returned bounds into the
 * seuil-haut test, the start point handed to the unit, and the point value.
 */
package _02.enOcean.utils.A5.A504;

import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import java.util.ArrayList;

import ressources2.EntreeEnOcean;

/**
 * 
 * This sensor provides temperature and relative humidity within 2 separate data
 * fields of the same telegram.
 * 
 */
public final class A50401 extends A504 implements MultiFonction {

    /**
     * Type 1, combined in the constructor with the inherited RORG and the shared FUNC.
     */
    public static final byte TYPE = 0b000001;

    /**
     * Stateless helpers holding fixed bounds. They are created once per instance and consulted by
     * every switch below.
     */
    A50401_Temperature temperature = new A50401_Temperature();
    A50401_Humidity humidity = new A50401_Humidity();

    public A50401() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
    }

    @Override
    public UNITE getUnite() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        throw new UnsupportedOperationException("Not supported yet.");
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
        // Agrees with the helpers: a temperature scale of 0 to 40 and a humidity scale of 0 to
        // 100.
        return "Temperature and Humidity Sensor 0°C to 40°C and 0% to 100%";
    }

    @Override
    public int getOffset(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // A null fct makes the enum switch throw NullPointerException, and any other function
        // falls through to 0. Humidity yields 8 and temperature 16, so with size 8 each they cover
        // positions 8 to 15 and 16 to 23.
        switch (fct) {
            case HUMIDITE:
                return humidity.getOffset();
            case TEMPERATURE:
                return temperature.getOffset();
        }
        return 0;
    }

    @Override
    public int getSize(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case HUMIDITE:
                return humidity.getSize();
            case TEMPERATURE:
                return temperature.getSize();
        }
        return 0;
    }

    @Override
    public float getValidRangeDebut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // Both functions start their raw range at 0, so isSeuilHaut is false for either.
        switch (fct) {
            case HUMIDITE:
                return humidity.getValidRangeDebut();
            case TEMPERATURE:
                return temperature.getValidRangeDebut();
        }
        return 0;
    }

    @Override
    public float getValidRangeFin(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // Raw 250 tops both ranges: temperature then moves 40 / 250 = 0.16 °C per count and
        // humidity 100 / 250 = 0.4 % per count.
        switch (fct) {
            case HUMIDITE:
                return humidity.getValidRangeFin();
            case TEMPERATURE:
                return temperature.getValidRangeFin();
        }
        return 0;
    }

    @Override
    public float getScaleDebut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case HUMIDITE:
                return humidity.getScaleDebut();
            case TEMPERATURE:
                return temperature.getScaleDebut();
        }
        return 0;
    }

    @Override
    public float getScaleFin(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case HUMIDITE:
                return humidity.getScaleFin();
            case TEMPERATURE:
                return temperature.getScaleFin();
        }
        return 0;
    }

    @Override
    public ArrayList<EntreeEnOcean.TYPE_FONCTION_ENOCEAN> getFonctions() {
        // Builds a new list on each call, with HUMIDITE before TEMPERATURE, so a caller can modify
        // it without affecting this object.
        ArrayList<EntreeEnOcean.TYPE_FONCTION_ENOCEAN> list = new ArrayList<>();
        list.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.HUMIDITE);
        list.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
        return list;
    }

    @Override
    public UNITE getUnite(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // Functions other than the two listed return null, whereas the numeric getters return 0.
        switch (fct) {
            case HUMIDITE:
                return humidity.getUnite();
            case TEMPERATURE:
                return temperature.getUnite();
        }
        return null;
    }
}
