/*
 * Fixes the layout of a temperature reading from -40 to 62.3 °C: a 10-bit field at offset 14,
 * whose raw range is given from 1023 down to 0.
 */
package _02.enOcean.utils.A5.A502;

import _02.enOcean.utils.EEPIdentifier;

public final class A50230 extends A502 {

    /**
     * 0b0011_0000 is 0x30. The constructor pairs it with function 2.
     */
    public static final byte TYPE = 0b0011_0000;

    public A50230() {
        super(new EEPIdentifier(RORG, (byte) 2, TYPE));
    }

    @Override
    public int getOffset() {
        return 14;
    }

    @Override
    public int getSize() {
        return 10;
    }

    @Override
    public float getValidRangeDebut() {
        // Ten bits hold 0 to 1023. This bound is listed first, so the raw range runs high to low
        // while the scale runs low to high.
        return 1023;
    }

    @Override
    public float getValidRangeFin() {
        return 0;
    }

    @Override
    public float getScaleDebut() {
        return -40f;
    }

    @Override
    public float getScaleFin() {
        return 62.3f;
    }

    @Override
    public String getDescription() {
        return "Temperature Sensor -40°C to 62.3°C";
    }

}
