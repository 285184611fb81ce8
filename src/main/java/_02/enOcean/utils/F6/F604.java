/*
 * Function 0x04 of F6, whose types all report as on/off (TOR) inputs and start with the
 * learned-value default from F6.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EEPIdentifier;

import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

public abstract class F604 extends F6
{
	public static final byte FUNC = (byte) 0x04;
	
	public F604(EEPIdentifier id)
	{
		super(id);
	}

	@Override
	public TYPE_FONCTION_ENOCEAN getFonction()
	{
		return TYPE_FONCTION_ENOCEAN.TOR;
	}
}
