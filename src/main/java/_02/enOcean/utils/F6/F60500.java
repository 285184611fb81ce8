/*
 * Wind-speed threshold detector of type 0x00. It maps 0x00 to Alarm OFF, 0x10 to Alarm ON and 0x30
 * to Energy low, and its short labels fall back to these texts.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EEPIdentifier;

public final class F60500 extends F605
{
		public static final byte TYPE = (byte) 0x00;
		
		public F60500() 
		{
			super(new EEPIdentifier(RORG, FUNC, TYPE));

			addAction(0x00, new RPSAction(0x00, "Alarm OFF", null));
			addAction(0x10, new RPSAction(0x10, "Alarm ON", null));
			addAction(0x30, new RPSAction(0x30, "Energy low", null));
		}
		
		@Override
		public String 	getDescription() 
		{
			return "Wind Speed Threshold Detector";
		}
}
