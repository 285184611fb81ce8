/*
 * Describes profile A5-02-07, an 8-bit reading at offset 16, identified by RORG, FUNC and TYPE
 * 0x07.
 */
package _02.enOcean.utils.A5.A502;

import _02.enOcean.utils.EEPIdentifier;

public final class A50207 extends A502 {
    
    public static final byte TYPE = 0x07;

    public A50207() {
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
     * Raw 255 pairs with 20 °C and raw 0 with 60 °C; 40 degrees over 255 steps gives about 0.157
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
        return 20;
    }

    @Override
    public float getScaleFin() {
        return 60;
    }
    
    @Override
    public String getDescription() {
        return "Temperature Sensor 20°C to 60°C";
    }
}
