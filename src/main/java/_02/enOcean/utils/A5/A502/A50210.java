/*
 * Describes profile A5-02-10, an 8-bit reading at offset 16 with a wider span, identified by RORG,
 * FUNC and TYPE 0x10.
 */
package _02.enOcean.utils.A5.A502;

import _02.enOcean.utils.EEPIdentifier;

public final class A50210 extends A502 {
    
    public static final byte TYPE = 0x10;

    public A50210() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
    }

    @Override
    public int getOffset() {
        return 16;
    }

    @Override
    public int getSize() {
        return 8;
    }

    /**
     * Raw 255 pairs with -60 °C and raw 0 with 20 °C; 80 degrees over 255 steps gives about 0.314
     * °C per step.
     */
    @Override
    public float getValidRangeDebut() {
        return 255;
    }

    @Override
    public float getValidRangeFin() {
        return 0;
    }

    @Override
    public float getScaleDebut() {
        return -60;
    }

    @Override
    public float getScaleFin() {
        return 20;
    }
    
    @Override
    public String getDescription() {
        return "Temperature Sensor -60°C to 20°C";
    }
}
