/*
 * Describes profile A5-02-16, an 8-bit reading at offset 16 with a wider span, identified by RORG,
 * FUNC and TYPE 0x16.
 */
package _02.enOcean.utils.A5.A502;

import _02.enOcean.utils.EEPIdentifier;

public final class A50216 extends A502 {
    
    public static final byte TYPE = 0x16;

    public A50216() {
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
     * Raw 255 pairs with 0 °C and raw 0 with 80 °C; 80 degrees over 255 steps gives about 0.314 °C
     * per step.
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
        return 0;
    }

    @Override
    public float getScaleFin() {
        return 80;
    }
    
    @Override
    public String getDescription() {
        return "Temperature Sensor 0°C to 80°C";
    }
}
