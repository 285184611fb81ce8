/*
 * Base for the FUNC 0x02 types: reports TEMPERATURE, a fixed unit and false from
 * withApprentissageValue, leaving layout and scale to subclasses.
 */
package _02.enOcean.utils.A5.A502;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import ressources2.EntreeEnOcean;

public abstract class A502 extends A5 {

    public static final byte FUNC = 0x02;

    public A502(EEPIdentifier id) {
        super(id);
    }

    @Override
    public EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE;
    }
    
    /**
     * Overriding this means the A5 version, which needs fct, never runs for these types.
     */
    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.temperatureHestia;
    }
    
    @Override
    public boolean withApprentissageValue() {
        return false;
    }
}
