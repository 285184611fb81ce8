/*
 * Describes the type 0x03 illumination profile as a single range at offset 8 with size 10. Its
 * valid range 0–1000 maps one-to-one onto the scale 0–1000, so a raw value equals its scale value.
 * It does not implement MultiRange, so only the no-argument getters apply.
 */
package _02.enOcean.utils.A5.A506;

import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import ressources2.EntreeEnOcean;

/**
 * IIllumination Light sensor 0lx to 1000lx.
 *
 */
public final class A50603 extends A506 {

    public final static byte TYPE = 0x03;

    public A50603() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
    }

    @Override
    public int getOffset() {
        return 8;
    }

    @Override
    public int getSize() {
        return 10;
    }

    @Override
    public float getValidRangeDebut() {
        return 0f;
    }

    @Override
    public float getValidRangeFin() {
        return 1000f;
    }

    @Override
    public float getScaleDebut() {
        return 0f;
    }

    @Override
    public float getScaleFin() {
        return 1000f;
    }

    @Override
    public String getDescription() {
        return "Light sensor 0lx to 1000lx";
    }

    @Override
    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EntreeEnOcean.TYPE_FONCTION_ENOCEAN.LUMINISOTE;
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.pourcentageHestia;
    }
}
