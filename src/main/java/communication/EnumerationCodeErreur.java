/*
 * Lists the return codes of exchanges with the central unit, each with a numeric id and a message
 * read from the communication/traduction bundle. The message lookup runs once per constant while
 * the enum is initialised, so a key missing from the bundle makes getString throw and the enum
 * fails to load. Callers turn an id received from the unit into a constant with recherche, then
 * read getNom for display and getID for the number.
 */
package communication;

import java.util.ResourceBundle;

/**
 * Codes de retour des echanges avec la centrale. Les identifiants 0 a 31 sont aussi ceux que la
 * centrale renvoie dans le premier octet utile d'une trame d'erreur.
 */
public enum EnumerationCodeErreur {
	/**
	 * Ids 0 to 31 run without gaps in declaration order, so the scan in recherche finds each one
	 * at the position equal to its id.
	 */
	OK(0, ResourceBundle.getBundle("communication/traduction").getString("OK")),
	MAUVAISE_TRAME(1, ResourceBundle.getBundle("communication/traduction").getString("TRAME INCORRECTE")),
	MDP_INCORRECT(2, ResourceBundle.getBundle("communication/traduction").getString("LOGIN OU MOT DE PASSE INCORRECT")),
	ERREUR_CHECKSUM(3, ResourceBundle.getBundle("communication/traduction").getString("ERREUR DE CHECKSUM")),
	ERREUR_RECEPTION_TRAME(4, ResourceBundle.getBundle("communication/traduction").getString("ERREUR DE R\u00c9CEPTION DE TRAME")),
	ERREUR_ENVOI_TRAME(5, ResourceBundle.getBundle("communication/traduction").getString("ERREUR D'ENVOI DE TRAME")),
	ERREUR_TIMEOUT(6, ResourceBundle.getBundle("communication/traduction").getString("LA CENTRALE NE R\u00c9POND PAS")),
	DROIT_INSUFFISANT(7, ResourceBundle.getBundle("communication/traduction").getString("DROITS INSUFFISANTS")),
	VERROLAGE_FICHIER(8, ResourceBundle.getBundle("communication/traduction").getString("FICHIER DE PARAM\u00c9TRAGE VERROUILL\u00c9")),
	BLOCAGE_MDP(9, ResourceBundle.getBundle("communication/traduction").getString("MOT DE PASSE BLOQU\u00c9")),
	ERREUR_COMPRESSION_IP(10, ResourceBundle.getBundle("communication/traduction").getString("ERREUR DE COMPRESSION DU PARAM\u00c9TRAGE IP")),
	FICHIER_MAJ_ERREUR(11, ResourceBundle.getBundle("communication/traduction").getString("FICHIER DE MISE \u00c0 JOUR INCORRECT")),
	ERREUR_ENGAMENT_MAJ(12, ResourceBundle.getBundle("communication/traduction").getString("ERREUR LORS DE LA MISE \u00c0 JOUR")),
	ERREUR_ENGAMENT_Noyau(13, ResourceBundle.getBundle("communication/traduction").getString("ERREUR LORS DE LA MISE \u00c0 JOUR DU NOYAU")),
	ERREUR_ENGAMENT_RootFS(14, ResourceBundle.getBundle("communication/traduction").getString("ERREUR LORS DE LA MISE \u00c0 JOUR DU ROOTFS")),
	ERREUR_FIN_PASSE(15, ResourceBundle.getBundle("communication/traduction").getString("ERREUR EN FIN DE PASSE")),
	ERREUR_INIT_EXPLOITATION(16, ResourceBundle.getBundle("communication/traduction").getString("ERREUR D'INITIALISATION DE L'EXPLOITATION")),
	DECONNEXION(17, ResourceBundle.getBundle("communication/traduction").getString("VOUS \u00caTES D\u00c9CONNECT\u00c9")),
	TRANSMISSION_ECHEC(18, ResourceBundle.getBundle("communication/traduction").getString("\u00c9CHEC DE LA TRANSMISSION")),
	ACQUISITION_ECHEC(19, ResourceBundle.getBundle("communication/traduction").getString("\u00c9CHEC DE L'ACQUISITION")),
	ERREUR_VERSION(20, ResourceBundle.getBundle("communication/traduction").getString("VERSION DE LA CENTRALE INCONNUE")),
	ERREUR_VERSION_CENTRALE_VIEUX(21, ResourceBundle.getBundle("communication/traduction").getString("LA VERSION DE LA CENTRALE EST TROP ANCIENNE")),
	ERREUR_VERSION_CONFIG_VIEUX(22, ResourceBundle.getBundle("communication/traduction").getString("LA VERSION DU CONFIGURATEUR EST TROP ANCIENNE")),
	PROBLEME_IP(23, ResourceBundle.getBundle("communication/traduction").getString("IMPOSSIBLE DE CONTACTER LA CENTRALE")),
	FICHIER_PARAM_ECHEC_INIT(24, ResourceBundle.getBundle("communication/traduction").getString("IMPOSSIBLE DE CR\u00c9ER LE FICHIER DE PARAM\u00c9TRAGE")),
	ACQUISITION_OK(25, ResourceBundle.getBundle("communication/traduction").getString("ACQUISITION R\u00c9USSIE")),
	ACQUISITION_ANNULE(26, ResourceBundle.getBundle("communication/traduction").getString("ACQUISITION ANNUL\u00c9E")),
	FICHIER_IDENTIQUE(27, ResourceBundle.getBundle("communication/traduction").getString("FICHIER IDENTIQUE \u00c0 CELUI DE LA CENTRALE")),
	TRANSMISSION_IDENTIQUE(28, ResourceBundle.getBundle("communication/traduction").getString("PARAM\u00c9TRAGE IDENTIQUE, AUCUNE TRANSMISSION N\u00c9CESSAIRE")),
	ANNULATION(29, ResourceBundle.getBundle("communication/traduction").getString("OP\u00c9RATION ANNUL\u00c9E")),
	IP_Noyau(30, ResourceBundle.getBundle("communication/traduction").getString("ENVOI DU NOYAU")),
	IP_RootFS(31, ResourceBundle.getBundle("communication/traduction").getString("ENVOI DU ROOTFS")),
	/**
	 * Sits outside the 0 to 31 range with an empty message; recherche(255) returns this constant
	 * rather than the MAUVAISE_TRAME fallback.
	 */
	NULL(255, ""),
	;

	/**
	 * Translated message in the language of the bundle loaded at class initialisation; it does not
	 * change if the locale changes later.
	 */
	private final String nom;
	private final int id;

	/**
	 * Takes the id first and the text second, the reverse of the field order above.
	 */
	private EnumerationCodeErreur(int id, String nom) {
		this.nom = nom;
		this.id = id;
	}

	public String getNom() {
		return this.nom;
	}

	/**
	 * Same number that recherche compares against, so recherche(c.getID()) returns c for every
	 * constant.
	 */
	public int getID() {
		return this.id;
	}

	/**
	 * Code correspondant a l'identifiant; un identifiant inconnu donne MAUVAISE_TRAME.
	 */
	public static EnumerationCodeErreur recherche(int id) {
		// Linear scan over all 33 constants; at this size, that costs less than building a lookup
		// map.
		for (EnumerationCodeErreur e : values()) {
			if (e.id == id) {
				return e;
			}
		}
		// An unknown id, for example 40, gives the same result as a real id 1, so callers cannot
		// tell a malformed frame from an unexpected code.
		return MAUVAISE_TRAME;
	}
}
