/*
 * Root of the F6 profiles, with RORG 0xF6. Learned values are on by default, and subclasses may
 * turn them off.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.Rorg;
import _02.enOcean.utils.TOREEP;

public abstract class F6 extends TOREEP
{
	public static final Rorg RORG = new Rorg( (byte) 0xF6 );

	public F6(EEPIdentifier id)
	{
		super(id);
	}
	
	@Override
	public boolean withApprentissageValue() 
	{
		return true;
	}
}
