/*
 * Describes profile A5-02-20, which unlike the 8-bit types reads a 10-bit value, identified by
 * RORG, FUNC and TYPE 0x20.
 */
package _02.enOcean.utils.A5.A502;

import _02.enOcean.utils.EEPIdentifier;

public final class A50220 extends A502 {
    
    public static final byte TYPE = 0x20;

    public A50220() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
    }

    @Override
    public int getOffset() {
        // Offset 14 plus size 10 ends at 24, the same end as 16 plus 8 in the 8-bit types.
        return 14;
    }

    @Override
    public int getSize() {
        return 10;
    }

    /**
     * 1023 is the largest 10-bit value; it pairs with -10 °C and raw 0 with 41.2 °C, so 51.2
     * degrees over 1023 steps gives about 0.05 °C per step.
     */
    @Override
    public float getValidRangeDebut() {
        return 1023;
    }

    @Override
    public float getValidRangeFin() {
        return 0.0f;
    }

    @Override
    public float getScaleDebut() {
        return -10.0f;
    }

    @Override
    public float getScaleFin() {
        return 41.2f;
    }
    
    @Override
    public String getDescription() {
        return "Temperature Sensor -10°C to 41.2°C";
    }
}
