/*
 * Function 0x05 of F6. Its detector types all report as on/off (TOR) inputs and keep the
 * learned-value default from F6.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EEPIdentifier;

import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

public abstract class F605 extends F6
{
	public static final byte FUNC = (byte) 0x05;
	
	public F605(EEPIdentifier id)
	{
		super(id);
	}

	@Override
	public TYPE_FONCTION_ENOCEAN getFonction()
	{
		return TYPE_FONCTION_ENOCEAN.TOR;
	}
}
