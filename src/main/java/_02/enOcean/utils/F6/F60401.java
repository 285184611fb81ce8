/*
 * Key-card switch of type 0x01, where data 0x70 means Inserted and 0x00 means Taken Out. Unlike
 * its F6 parent, it reports no learned value.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EEPIdentifier;

public final class F60401 extends F604
{
	public static final byte 	TYPE = (byte) 0x01;
	
	public F60401() 
	{
		super(new EEPIdentifier(RORG, FUNC, TYPE));
		
		addAction(0x70, new RPSAction(0x70, "Inserted", null));
		addAction(0x00, new RPSAction(0x00, "Taken Out", null));
	}
	
	@Override
	public String 	getDescription() 
	{
		return "Key Card Activated Switch";
	}
	
	@Override
	public boolean withApprentissageValue() 
	{
		return false;
	}
}
