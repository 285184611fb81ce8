/*
 * CO profile A5-09-02 reads an 8-bit field at offset 8 (DB2) and maps raw 0–255 to 0–1020, a ratio
 * of 4 per raw step.
 */
package _02.enOcean.utils.A5.A509;

import _02.enOcean.utils.EEPIdentifier;

import dranonor.MainPrincipal;

public final class A50902 extends A509 {

    public static final byte TYPE = 0x02;

    public A50902() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
        fct = new FonctionEnOcean(8, 8, 0, 255, 0, 1020, MainPrincipal.BANQUE_UNITE.pollution);
    }

    @Override
    public String getDescription() {
        return "CO Sensor 0 ppm to 1020 ppm";
    }
}
