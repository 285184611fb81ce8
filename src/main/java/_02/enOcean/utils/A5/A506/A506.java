/*
 * Abstract base for the illumination profiles with function code 0x06. It passes the caller's
 * identifier up to A5, leaves function and unit to each subclass, and answers false to
 * withApprentissageValue.
 */
package _02.enOcean.utils.A5.A506;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import ressources2.EntreeEnOcean;

/**
 * IIllumination Light sensor.
 *
 */
public abstract class A506 extends A5 {

    public final static byte FUNC = 0x06;

    public A506(EEPIdentifier id) {
        super(id);

    }

    @Override
    public abstract EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction();

    @Override
    public abstract UNITE getUnite();

    @Override
    public boolean withApprentissageValue() {
        return false;
    }

}
