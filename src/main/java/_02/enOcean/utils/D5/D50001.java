/*
 * Single-contact profile of type 0x01 that maps data 8 to Open and 9 to Closed. Neither has a
 * short label, so both fall back to their long text.
 */
package _02.enOcean.utils.D5;

import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.F6.RPSAction;

public final class D50001 extends D500
{
	public static final byte 	TYPE = (byte) 0x01;
	
	public D50001() 
	{
		super(new EEPIdentifier(RORG, FUNC, TYPE));
		
		addAction(8, new RPSAction(8, "Open", 	null));
		addAction(9, new RPSAction(9, "Closed",	null));
	}
	
	@Override
	public String 	getDescription() 
	{
		return "Single Input Contact";
	}
}
