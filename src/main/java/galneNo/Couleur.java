/*
 * Holds the software's named RGB colours as static fields and converts any Color into a six-digit
 * hex string for HTML markup. Most fields are final, but BLEUVA, ASSERVISSEMENT and ALARME are
 * not. They can be reassigned at run time, which changes what every later reader gets.
 */
package galneNo;

import java.awt.Color;

/**
 * 
 * Classe représentant les couleurs utilisées par le logiciel.
 * 
 */

public class Couleur {
	/**
	 * Couleur noir foncé => 0d0f12
	 */
	public static final Color	NOIR_FONCE				= new Color(0x0d, 0x0f, 0x12);
	public static final Color	NOIR_CLAIR				= new Color(0x50, 0x50, 0x50);
	public static final Color	NOIR_MOYEN				= new Color(0x29, 0x2d, 0x31);
	public static final Color	BLANC_PUR				= Color.WHITE;
	public static final Color	NOIR_PUR				= Color.BLACK;

	public static final Color	ABSENCE					= new Color(0, 0, 230);
	public static final Color	PRESENCE				= new Color(0, 153, 0);
	public static final Color	CONFORT					= new Color(230, 0, 0);

	public static final Color	ORANGE					= new Color(0xfa, 0xbe, 0x00);
	public static final Color	ORANGE_CLAIR			= new Color(0xfa, 0xdc, 0x00);
	public static final Color	GRIS_FONCE				= new Color(0x77, 0x77, 0x77);
	/**
	 * Both complement colours use the same RGB as NOIR_MOYEN, so they draw identically.
	 */
	public static final Color	COMPLEMENT_BLEU_FONCE	= new Color(0x29, 0x2d, 0x31);
	public static final Color	COMPLEMENT_BLEU_CLAIR	= new Color(0x29, 0x2d, 0x31);
	public static final Color	PRIORITAIRE_ORANGE		= ORANGE;
	public static final Color	AIDE					= new Color(0xff, 0xff, 0xcc);
	public static final Color	BORDURE					= new Color(0xdd, 0xdd, 0xdd);
	public static final Color	ORANGE_HESTIA			= new Color(0xfa, 0x9a, 0x0c);
	public static final Color	TITRE					= new Color(0x73, 0xa4, 0xd1);
	public static final Color	ENABLEFALSE				= new Color(200, 200, 200);
	
	public static Color	BLEUVA	= new Color(0x0B, 0x61, 0x8D);
	public static Color	ASSERVISSEMENT	= new Color(0x6F, 0xA1, 0xD9);

	public static final Color	CLIENT_CO				= new Color(80,180,80);
	public static final Color	CLIENT_PAS_CO				= new Color(180,80,80);
	/**
	 * Starts as the same object as ORANGE; reassigning ALARME leaves ORANGE and PRIORITAIRE_ORANGE
	 * untouched.
	 */
	public static Color	ALARME	= ORANGE;

	/**
	 * Concatenates the red, green and blue parts in lower-case hex, with no leading '#', and
	 * ignores alpha. For example, (0x0B, 0x61, 0x8D) gives "0b618d". A null colour throws
	 * NullPointerException.
	 */
	public static String getHtmlCode(Color c) {
		int r = c.getRed();
		int g = c.getGreen();
		int b = c.getBlue();
		return (plop(r) + plop(g) + plop(b));
	}

	private static String plop(int ii) {
		StringBuilder sb = new StringBuilder();
		sb.append(Integer.toHexString(ii));
		// Components lie in 0 to 255, so the hex is one or two digits; 11 becomes "b" and is
		// padded to "0b".
		if (sb.length() < 2) {
			sb.insert(0, '0');
		}
		String hex = sb.toString();
		return hex;
	}

}
