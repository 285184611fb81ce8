/*
 * Abstract root of the D5 profiles, fixing the RORG byte at 0xD5 for every subclass identifier.
 */
package _02.enOcean.utils.D5;

import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.Rorg;
import _02.enOcean.utils.TOREEP;

public abstract class D5 extends TOREEP
{
	public static final 	Rorg RORG = new Rorg( (byte) 0xD5 );
	
	public D5(EEPIdentifier id)
	{
		super(id);
	}
}
