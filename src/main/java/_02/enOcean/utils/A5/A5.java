/*
 * Base for RORG 0xA5 profiles: supplies the shared RORG and answers the ANALEEP layout and scaling
 * getters by forwarding them to the object held in fct. Subclasses either assign fct or override
 * the getters. A getter that is neither backed nor overridden throws
 * UnsupportedOperationException.
 */
package _02.enOcean.utils.A5;

import _02.enOcean.utils.A5.A509.FonctionEnOcean;
import _02.enOcean.utils.ANALEEP;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.Rorg;

import _uiTools.UNITE;

/**
 * Les EEP sous RORG_A5
 */
public abstract class A5 extends ANALEEP {

    /**
     * The cast is needed because 0xA5 is the int 165, which is outside byte range; the stored byte
     * keeps the same bit pattern and reads as -91 when signed.
     */
    public static final Rorg RORG = new Rorg((byte) 0xA5);
    /**
     * Public and null until something assigns it; while it is null, every forwarding getter below
     * throws instead of returning a value.
     */
    public FonctionEnOcean fct;

    public A5(EEPIdentifier id) {
        super(id);
    }

    @Override
    public int getOffset() {
        // Each of the seven getters repeats this null check, so assigning fct once enables all of
        // them together.
        if(fct != null)
            return fct.getOffset();
        else
            throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getSize() {
        if(fct != null)
            return fct.getSize();
        else
            throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getValidRangeDebut() {
        if(fct != null)
            return fct.getValidRangeDebut();
        else
            throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getValidRangeFin() {
        if(fct != null)
            return fct.getValidRangeFin();
        else
            throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getScaleDebut() {
        if(fct != null)
            return fct.getScaleDebut();
        else
            throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getScaleFin() {
        if(fct != null)
            return fct.getScaleFin();
        else
            throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public UNITE getUnite() {
        if(fct != null)
            return fct.getUnite();
        else
            throw new UnsupportedOperationException("Not supported yet.");
    }
}
