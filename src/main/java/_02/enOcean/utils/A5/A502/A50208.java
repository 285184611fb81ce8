/*
 * Describes profile A5-02-08, an 8-bit reading at offset 16, identified by RORG, FUNC and TYPE
 * 0x08.
 */
package _02.enOcean.utils.A5.A502;

import _02.enOcean.utils.EEPIdentifier;

public final class A50208 extends A502 {
    
    public static final byte TYPE = 0x08;

    public A50208() {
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
     * Raw 255 pairs with 30 °C and raw 0 with 70 °C; 40 degrees over 255 steps gives about 0.157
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
        return 30;
    }

    @Override
    public float getScaleFin() {
        return 70;
    }
    
    @Override
    public String getDescription() {
        return "Temperature Sensor 30°C to 70°C";
    }
}
