/*
 * Light and blind rocker profile, Application Style 2, type 0x02 0x02. It registers the same four
 * button codes and short labels as Style 1: 0x10, 0x30, 0x50 and 0x70, labelled AI, AO, BI and BO.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EEPIdentifier;

public final class F60202 extends F602
{
		public static final byte TYPE = (byte) 0x02;
		
		public F60202() 
		{
			super(new EEPIdentifier(RORG, FUNC, TYPE));

			addAction(0x10, new RPSAction(0x10, 	"AI - Switch light on / Dim light down / Move blind closed",	"AI"));
			addAction(0x30, new RPSAction(0x30, 	"AO - Switch light off / Dim light up / Move blind open",		"AO"));
			addAction(0x50, new RPSAction(0x50, 	"BI - Switch light on / Dim light down / Move blind closed",	"BI"));
			addAction(0x70, new RPSAction(0x70, 	"BO - Switch light off / Dim light up / Move blind open",		"BO"));
			
			// Adds an extra action keyed by getDataOther, with textSpe as both its long and its
			// short label.
			addAction(getDataOther(), new RPSAction(getDataOther(),	RPSAction.textSpe,	RPSAction.textSpe));
		}
		
		@Override
		public String 	getDescription() 
		{
			return "Light and Blind Cintrol - Application Style 2";
		}
}
