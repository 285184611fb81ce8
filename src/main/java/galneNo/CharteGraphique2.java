/*
 * Gathers the application's colours and fonts as constants on an interface, so other classes read
 * them by qualified name or by implementing it. Colours are grouped by role for action variable
 * tables, servo tables, titles, borders and help. Fonts are Tahoma in plain and bold at fixed
 * point sizes. All values are built once when the interface is initialised and are final.
 */
package galneNo;

import java.awt.Color;
import java.awt.Font;

/**
 * 
 * Classe représentant la charte graphique qui permet de définir tous les attributs visuels de l'applications. 
 * 
 */

public interface CharteGraphique2 {

	public static final Color	VARIABLE_ACTION_TABLE				= new Color(0xAB, 0xB5, 0xBF);
	public static final Color	ASSERVISSEMENT_TABLE				= new Color(0xFF, 0xE6, 0xE6);
	/**
	 * These reuse the shared AWT constants, so ASSERVISSEMENT_COMPLEMENT and LISTE_INDICE_TABLE
	 * are the very same Color.BLUE object.
	 */
	public static final Color	ASSERVISSEMENT_PRIORITAIRE			= Color.RED;
	public static final Color	ASSERVISSEMENT_COMPLEMENT			= Color.BLUE;

	public static final Color	TITRE_PRINCIPAL_RESSOURCE			= new Color(0x0B, 0x61, 0x8D);
	public static final Color	TITRE_TABLE_VARIABLE_ACTION			= Color.BLACK;
	public static final Color	TITRE_SECONDAIRE					= Color.GREEN;

	public static final Color	BORDURE								= new Color(0x4C, 0x4C, 0x4C);

	public static final Color	AIDE								= new Color(0xFF, 0xFF, 0xCC);
	public static final Color	COMMUN								= new Color(0x00, 0x66, 0x66);
	public static final Color	COMMUN_BLANC						= Color.WHITE;
	public static final Color	LISTE_INDICE_TABLE					= Color.BLUE;
	public static final Color	FOND_TABLE_VARIABLE_ACTION			= Color.WHITE;
	public static final Color	FOND_TABLE_ASSERVISSEMENT			= Color.WHITE;
	public static final Color	LIGNE_TABLE_VARIABLE_ACTION			= Color.LIGHT_GRAY;

	/**
	 * Size constants are not declared in size order, so pick them by the number in the name. If
	 * Tahoma is not installed, AWT falls back to its Dialog family.
	 */
	public static final Font	FONT_PETITE_8						= new Font("Tahoma", Font.PLAIN, 8);
	public static final Font	FONT_PETITE_9						= new Font("Tahoma", Font.PLAIN, 9);
	public static final Font	FONT_PETITE_10						= new Font("Tahoma", Font.PLAIN, 10);
	public static final Font	FONT_PETITE_18						= new Font("Tahoma", Font.PLAIN, 18);
	public static final Font	FONT_PETITE_11						= new Font("Tahoma", Font.PLAIN, 11);
	public static final Font	FONT_PETITE_12						= new Font("Tahoma", Font.PLAIN, 12);
	public static final Font	FONT_PETITE_14						= new Font("Tahoma", Font.PLAIN, 14);

	public static final Font	FONT_PETITE_8_GRAS					= new Font("Tahoma", Font.BOLD, 8);
	public static final Font	FONT_PETITE_10_GRAS					= new Font("Tahoma", Font.BOLD, 10);
	public static final Font	FONT_PETITE_11_GRAS					= new Font("Tahoma", Font.BOLD, 11);

}
