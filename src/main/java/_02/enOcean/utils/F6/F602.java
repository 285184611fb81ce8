/*
 * Function 0x02 of F6. All of its types are on/off (TOR) inputs and inherit the learned-value
 * default from F6.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EEPIdentifier;

import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

public abstract class F602 extends F6 
{
	public static final byte FUNC = (byte) 0x02;
	
	public F602(EEPIdentifier id)
	{
		super(id);
	}
	
	@Override
	public TYPE_FONCTION_ENOCEAN getFonction()
	{
		return TYPE_FONCTION_ENOCEAN.TOR;
	}
}
