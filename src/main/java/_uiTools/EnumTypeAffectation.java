/*
 * Lists the kinds of assignment an input can have, each with a numeric code, a translated label
 * and a protocol icon, and offers fixed subsets of them. Labels are read from the
 * _uiTools/traduction bundle and icons from EnumerationIconeFinal, both once, when the enum is
 * first used. rechercheType turns a stored code back into a constant. Each valueX method returns a
 * new array holding its subset in a set order.
 */
package _uiTools;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public enum EnumTypeAffectation {
	
	/**
	 * type d'affectation, table, tables de transcokage,...
	 */
	/* general */
	AUCUN(0, ResourceBundle.getBundle("_uiTools/traduction").getString("AUCUN"), null),
	/**
	 * Codes are not contiguous: 9 and 13 are unused, so a code is not the ordinal, and stored
	 * values must go through getVal and rechercheType rather than ordinal().
	 * ResourceBundle.getString throws MissingResourceException for an absent key, which makes the
	 * whole enum fail to load.
	 */
	UCTOR(1, ResourceBundle.getBundle("_uiTools/traduction").getString("UC TOR"), EnumerationIconeFinal.HESTIA.getImage()),
	UCANAL(2, ResourceBundle.getBundle("_uiTools/traduction").getString("UC ANAL"), EnumerationIconeFinal.HESTIA.getImage()),
	KNX(3, ResourceBundle.getBundle("_uiTools/traduction").getString("KNX"),EnumerationIconeFinal.KNX.getImage()),
	CLIMAX(4, ResourceBundle.getBundle("_uiTools/traduction").getString("HESTIA RADIO"), EnumerationIconeFinal.HESTIA.getImage()),
	X10(5, ResourceBundle.getBundle("_uiTools/traduction").getString("X10"), EnumerationIconeFinal.X10.getImage()),
	UDTOR(6, ResourceBundle.getBundle("_uiTools/traduction").getString("UD TOR"), EnumerationIconeFinal.HESTIA.getImage()),
	UDANAL(7, ResourceBundle.getBundle("_uiTools/traduction").getString("UD ANAL"), EnumerationIconeFinal.HESTIA.getImage()),
	ENOCEAN(8,  ResourceBundle.getBundle("_uiTools/traduction").getString("EN OCEAN"), EnumerationIconeFinal.ENOCEAN.getImage()),
	OREGON(10, ResourceBundle.getBundle("_uiTools/traduction").getString("OREGON"), EnumerationIconeFinal.OREGON.getImage()),
	UCDEDIE(11, ResourceBundle.getBundle("_uiTools/traduction").getString("UC D\u00c9DI\u00c9E"), EnumerationIconeFinal.HESTIA.getImage()),
	UDDEDIE(12, ResourceBundle.getBundle("_uiTools/traduction").getString("UD D\u00c9DI\u00c9E"), EnumerationIconeFinal.HESTIA.getImage()),
	/**
	 * AUCUN, TILEM and PERIINFORMATION carry a null icon, so callers of getIcon must handle null.
	 */
	TILEM(14, ResourceBundle.getBundle("_uiTools/traduction").getString("TI"), null),
	PERIINFORMATION(15, ResourceBundle.getBundle("_uiTools/traduction").getString("PERI-INFORM. (LINKY)"), null);
	
	/**
	 * The code MenuAffectation passes to RessourceAffectee.affecte when a resource is assigned
	 * with this type.
	 */
	int val;
	String s;
	ImageIcon icon;
	
	EnumTypeAffectation(int val, String label, ImageIcon icon) {
		this.val = val;
		this.s = label;
		this.icon = icon;
	}
	
	public int getVal() {
		return val;
	}
	public String getS() {
		return s;
	}
	public ImageIcon getIcon() {
		return icon;
	}
	
	/**
	 * Scans in declaration order, and the codes are distinct, so at most one constant matches. Any
	 * unknown code, such as 9, 13 or a negative value, falls back to AUCUN rather than null, so
	 * callers cannot tell it apart from code 0. Example: rechercheType(10) returns OREGON.
	 */
	public static EnumTypeAffectation rechercheType(int ind) {
		EnumTypeAffectation[] tab = EnumTypeAffectation.values();
		for (int i = 0; i < tab.length; i++) {
			if(tab[i].getVal() == ind) {
				return tab[i];
			}
		}
		return AUCUN;
	}
	/**
	 * Returns the translated label, so any component that renders entries through toString shows
	 * that text; it depends on the locale and is not a stable key.
	 */
	@Override
	public String toString() {
		return s;
	}
	
	/**
	 * Each valueX adds its constants to a list in display order and copies them into an array
	 * sized to match the list exactly, so toArray fills that array and returns it. If a count and
	 * a size disagree, a smaller array is replaced by a new one, and a larger one gets a null
	 * after the last element. This set covers every code up to OREGON but leaves out UCDEDIE,
	 * UDDEDIE, TILEM and PERIINFORMATION.
	 */
	static public EnumTypeAffectation[] valueTechnique(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [10];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCTOR);
		list.add(UCANAL);
		list.add(KNX);
		list.add(CLIMAX);
		list.add(X10);
		list.add(UDTOR);
		list.add(UDANAL);
		list.add(ENOCEAN);
		list.add(OREGON);
		
		return list.toArray(t);
	}
	
	static public EnumTypeAffectation[] valueCompteur(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [5];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(KNX);
		list.add(UCTOR);
		list.add(UDTOR);
		list.add(ENOCEAN);
	
		return list.toArray(t);
	}

	/**
	 * One of only two subsets here that offer PERIINFORMATION; valueDelestage is the other.
	 */
	static public EnumTypeAffectation[] valueCompteurGeneral(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [4];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(PERIINFORMATION);
		list.add(KNX);
		list.add(UCTOR);
	
		return list.toArray(t);
	}
	
	static public EnumTypeAffectation[] valueBoucleAPind(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [6];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCTOR);
		list.add(KNX);
		list.add(CLIMAX);
		list.add(UDTOR);
		list.add(ENOCEAN);
	
		return list.toArray(t);
	}
	
	static public EnumTypeAffectation[] valueBoucle(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [8];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCTOR);
		list.add(UCANAL);
		list.add(KNX);
		list.add(CLIMAX);
		list.add(UDTOR);
		list.add(UDANAL);
		list.add(ENOCEAN);
	
		return list.toArray(t);
	}
	static public EnumTypeAffectation[] valueLabel(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [6];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCTOR);
		list.add(KNX);
		list.add(UDTOR);
		list.add(UDANAL);
		list.add(ENOCEAN);
		
		return list.toArray(t);
	}
	static public EnumTypeAffectation[] valueMeteo(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [4];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(KNX);
		list.add(OREGON);
		list.add(ENOCEAN);
		
		return list.toArray(t);	
	}
	/**
	 * UCDEDIE appears only in this subset, valueAnemometre and valueGirouette. UDDEDIE and TILEM
	 * appear in none of these subsets.
	 */
	static public EnumTypeAffectation[] valueCellule(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [4];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCDEDIE);
		list.add(KNX);
		list.add(ENOCEAN);
		
		return list.toArray(t);	
	}
	static public EnumTypeAffectation[] valueAnemometre(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [6];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCDEDIE);
		list.add(KNX);
		list.add(OREGON);
		list.add(UDANAL);
		list.add(ENOCEAN);
		
		return list.toArray(t);
	}
	static public EnumTypeAffectation[] valueGirouette(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [5];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCDEDIE);
		list.add(KNX);
		list.add(OREGON);
		list.add(ENOCEAN);
		
		return list.toArray(t);
	}
	/**
	 * The only subset without AUCUN: it returns a one-element array holding OREGON.
	 */
	static public EnumTypeAffectation[] valuePluie(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [1];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(OREGON);
		
		return list.toArray(t);
	}
	static public EnumTypeAffectation[] valueZone(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [6];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCANAL);
		list.add(KNX);
		list.add(UDANAL);
		list.add(OREGON);
		list.add(ENOCEAN);
		
		return list.toArray(t);
	}
	static public EnumTypeAffectation[] valueEDF(){
		EnumTypeAffectation[] t = new EnumTypeAffectation [4];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCTOR);
		list.add(KNX);
		list.add(ENOCEAN);
		
		return list.toArray(t);
	}
	public static EnumTypeAffectation[] valueDelestage() {
		EnumTypeAffectation[] t = new EnumTypeAffectation [6];
		ArrayList<EnumTypeAffectation> list = new ArrayList<EnumTypeAffectation>();
		list.add(AUCUN);
		list.add(UCANAL);
		list.add(KNX);
		list.add(ENOCEAN);
		list.add(UDANAL);
		list.add(PERIINFORMATION);
		return list.toArray(t);
	}
}
