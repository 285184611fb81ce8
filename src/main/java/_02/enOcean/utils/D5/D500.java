/*
 * Function 0x00 of D5. Every subclass is an on/off (TOR) input with no learned value, so it only
 * has to supply a type byte and its actions.
 */
package _02.enOcean.utils.D5;

import _02.enOcean.utils.EEPIdentifier;

import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

public abstract class D500 extends D5 
{
	public static final byte FUNC = (byte) 0x00;
	
	public D500(EEPIdentifier id)
	{
		super(id);
	}

	@Override
	public boolean withApprentissageValue()
	{
		return false;
	}
	
	@Override
	public TYPE_FONCTION_ENOCEAN getFonction()
	{
		return TYPE_FONCTION_ENOCEAN.TOR;
	}
}
