/*
 * Groups the gas sensor profiles of FUNC 0x09. Each reports the GAZ function in the pollution unit
 * and has no learn value, while each concrete type supplies its own bit layout.
 */
package _02.enOcean.utils.A5.A509;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import ressources2.EntreeEnOcean;

/**
 * Gas sensors. Each type sets fct to the layout of its gas concentration.
 */
public abstract class A509 extends A5 {

    public static final byte FUNC = 0x09;

    public A509(EEPIdentifier id) {
        super(id);
    }

    @Override
    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EntreeEnOcean.TYPE_FONCTION_ENOCEAN.GAZ;
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.pollution;
    }

    @Override
    public boolean withApprentissageValue() {
        return false;
    }
}
