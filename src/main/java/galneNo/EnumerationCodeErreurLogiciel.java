/*
 * Pairs each software error with a numeric id and a message read from the galneNo/traduction
 * bundle at enum initialisation; a missing key throws MissingResourceException at that point.
 */
package galneNo;

import java.util.ResourceBundle;

public enum EnumerationCodeErreurLogiciel {
	/**
	 * Both constants carry id 0, so getID cannot tell them apart.
	 */
	ERREUR_ENREGISTREMENT_FICHIER(0x000,ResourceBundle.getBundle("galneNo/traduction").getString("IMPOSSIBLE D'ENREGISTRER LE FICHIER")),
	ERREUR_OUVETURE_FICHIER(0x000,ResourceBundle.getBundle("galneNo/traduction").getString("IMPOSSIBLE D'OUVRIR LE FICHIER, LE FICHIER DE PARAMETRAGE PAR DÉFAUT CHARGÉ")),	
	;
	
	private final String nom;
	private final int id;
	private EnumerationCodeErreurLogiciel(int id, String nom) {
		this.nom = nom;
		this.id  = id;
	}
	
	public String getNom() {
		return this.nom;
	}
	public int getID() {
		return this.id;
	}
}
