/*
 * Pure CO2 profile A5-09-08 reads an 8-bit field at offset 16 (DB1) and maps raw 0–255 to 0–2000,
 * about 7.84 per step.
 */
package _02.enOcean.utils.A5.A509;

import _02.enOcean.utils.EEPIdentifier;

import dranonor.MainPrincipal;

public final class A50908 extends A509 {

    public static final byte TYPE = 0x08;

    public A50908() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
        fct = new FonctionEnOcean(16, 8, 0, 255, 0, 2000, MainPrincipal.BANQUE_UNITE.pollution);
    }

    @Override
    public String getDescription() {
        return "Pure CO2 Sensor";
    }
}
