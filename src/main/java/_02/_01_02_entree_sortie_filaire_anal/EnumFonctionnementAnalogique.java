/*
 * Lists the operating modes of an analogue wired input. Each mode carries a numeric code and a
 * display label, and some labels come from a translation bundle. The codes are all different: 0,
 * 1, 3, 4, 8, 12, 16, 24, 28 and 32. So rechercheFonctionnemnt maps a code back to exactly one
 * mode, and toString gives the label that combos and tables show.
 */
package _02._01_02_entree_sortie_filaire_anal;

import java.util.ResourceBundle;

public enum EnumFonctionnementAnalogique {
    /**
     * Bundle labels are looked up when the enum class loads, so a missing key would make the class
     * fail to load.
     */
    TORNO(1, java.util.ResourceBundle
	    .getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction")
	    .getString("TOUT OU RIEN (NO)")), TORNF(3, java.util.ResourceBundle
		    .getBundle(
			    "_02/_01_02_entree_sortie_filaire_anal/traduction")
		    .getString("TOUT OU RIEN (NF)")), ANALOGIQUE(0,
			    java.util.ResourceBundle
				    .getBundle(
					    "_02/_01_02_entree_sortie_filaire_anal/traduction")
				    .getString("ANALOG. STANDARD")), LM335(4,
					    "F-SDT3 / T°C F-STC"), STD4(24,
						    "F-SDT4"), mA420(8,
							    "Analog. 4-20 mA"), m0_10V(12,
								    "Analog. 0-10 V"), m0_1V(16,
									    "Analog. 0-1 V"), TI0_100(28,
										    java.util.ResourceBundle
											    .getBundle(
												    "_02/_01_02_entree_sortie_filaire_anal/traduction")
											    .getString(
												    "TI HESTIA (0-100A)")), TI0_250(
													    32,
													    java.util.ResourceBundle
														    .getBundle(
															    "_02/_01_02_entree_sortie_filaire_anal/traduction")
														    .getString(
															    "TI HESTIA (0-250A)"));
    /**
     * Numeric code of the mode, the key that rechercheFonctionnemnt matches on.
     */
    int val;
    String s;

    EnumFonctionnementAnalogique(int val, String s) {
	this.val = val;
	this.s = s;
    }

    public int getVal() {
	return val;
    }

    public String getS() {
	return s;
    }

    /**
     * Searches all modes in declaration order and returns the one whose code equals ind. For
     * example, 24 gives STD4, while 2 matches no mode and gives null.
     */
    public static EnumFonctionnementAnalogique rechercheFonctionnemnt(int ind) {
	EnumFonctionnementAnalogique[] tab = values();

	for (int i = 0; i < tab.length; i++) {
	    if (tab[i].getVal() == ind) {
		return tab[i];
	    }
	}
	// erreur
	return null;
    }

    @Override
    public String toString() {
	return s;
    }
}
