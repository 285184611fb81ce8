/*
 * Holds one action: the data code it is registered under, a long label and an optional short
 * label. toString returns the long label.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.utils.EnOceanAction;

public class RPSAction extends EnOceanAction
{
	public static String textSpe = "Other";

	int 	data;
	String 	texte,
			texteCourt;
	
	public RPSAction(int value, String t, String tt)
	{
		data 		= value;
		texte 		= t;
		texteCourt 	= tt;
	}
	
	@Override
	public String toString()
	{
		return texte;
	}

	public int getData()
	{
		return data;
	}

	public String getTexte() 
	{
		return texte;
	}

	public String getTexteCourt() 
	{
		// When no short label was given, as in the alarm and contact profiles, the long text is
		// returned instead.
		if(texteCourt == null) return getTexte();
		return texteCourt;
	}
}
