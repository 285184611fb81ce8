/*
 * Light-control profile of type 0x02 0x03. It uses the same four button codes and short labels as
 * the blind profiles, but its long labels describe manual or automatic mode and dimming.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EEPIdentifier;

public final class F60203 extends F602
{
		public static final byte TYPE = (byte) 0x03;
		
		public F60203() 
		{
			super(new EEPIdentifier(RORG, FUNC, TYPE));

			addAction(0x10, new RPSAction(0x10, 	"AI - Set the controller in manualy mode",	"AI"));
			addAction(0x30, new RPSAction(0x30, 	"AO - Set the controller in automatic mode",	"AO"));
			addAction(0x50, new RPSAction(0x50, 	"BI - Dim light down",								"BI"));
			addAction(0x70, new RPSAction(0x70, 	"BO - Dim light up",										"BO"));
			
			// Adds an extra action keyed by getDataOther, with textSpe as both its long and its
			// short label.
			addAction(getDataOther(), new RPSAction(getDataOther(),	RPSAction.textSpe,	RPSAction.textSpe));
		}
		
		@Override
		public String 	getDescription() 
		{
			return "Light Control - Application Style 1";
		}
}
