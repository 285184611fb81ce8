/*
 * Holds a fixed catalogue of help entries, each pairing a title with a body written in HTML-style
 * markup (<br>, <b>, <u>, <center>). Most constants read both strings from the resource bundle
 * _aide/traduction by key while the enum class initializes, so their text follows the JVM default
 * locale at that moment and stays fixed afterwards. A few constants carry French literals that do
 * not change with the locale. Callers pick a constant and read it through getTitre and getAide;
 * there is no other state and no required call order.
 */
package _aide;

import java.util.ResourceBundle;

/**
 * Constructor arguments for every constant are evaluated once, in declaration order, on first use
 * of the enum. ResourceBundle.getBundle is called separately for each argument, so the base name
 * _aide/traduction must resolve every time. A missing bundle or key throws
 * MissingResourceException during class initialization, which leaves the whole enum unusable
 * rather than just one entry.
 */
public enum EnumerationAide {

	/**
	 * NULL is an ordinary constant, not a null reference: its title comes from the bundle key AIDE
	 * and its body is an empty string, so it yields a heading with no help text.
	 */
	NULL(ResourceBundle.getBundle("_aide/traduction").getString("AIDE"), ""),

	/**
	 * Typical bundle-backed entry: the first key supplies the title and the second supplies the
	 * body. Keys such as titre1-3 must match the properties file character for character, because
	 * getString does an exact lookup and throws if the key is absent.
	 */
	AIDE_1_3_GPS(ResourceBundle.getBundle("_aide/traduction").getString("titre1-3"), ResourceBundle.getBundle("_aide/traduction").getString("aide1_3_GPS")),

	//Acquittement général
	AIDE_1_4_acquittement_general (ResourceBundle.getBundle("_aide/traduction").getString("titre1_4_aqcuit"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide1_4_acquit")),
	//déclenchement d'alarmes
	AIDE_1_4_declenchemen_alarme(ResourceBundle.getBundle("_aide/traduction").getString("titre1_4_declenchement"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide1_4_declenchement")),
	
	
	//UD
	AIDE_2_1_UD_reseau(	"Options réseaux" ,
			"<center><b>Emission Hestia radio</b><br></center>"+ 
					"Les UD4 dont l'émission Hestia est cochée émettent 2s aprés l'UC (V4/V4DIN) la trame radio au protocole Hestia radio.<br><u>Attention ! </u>Toutes les UD4 ayant l'émission Hestia radio de cochée émettent en même temps la trame Hestia radio avec un risque de collision."+		
					"<br><br><center><b>Emission EnOcean</b><br></center>"+    
					"Les UD4 dont l'emission EnOcean est cochée émettent 1s aprés l'UC (V4/V4DIN) la trame radio au protocole EnOcean.<br><u>Attention ! </u>Toutes les UD4 ayant l'émission EnOcean de cochée émettent en même temps la trame EnOcean avec un risque de collision.<br>"),

	/**
	 * Both strings are literals, so this entry ignores the bundle and the locale. Line breaks in
	 * the text come from the <br> tags; the embedded \t and \n characters are kept verbatim inside
	 * the string. The text describes two ways to declare UD4 units 1..32: typing each ID by hand,
	 * or learning them over the network while connected in learning mode.
	 */
	AIDE_2_1_UD_ID("ID", 
			"Vous disposez de deux méthodes pour déclarer les UD4 (1..32)<br>"+
					"<br><u>1ère méthode : </u><br>"+
					"\tPour chaque UD4 à déclarer, renseigner manuellement l'ID de l'UD4 (indiqué sur l'étiquette \"ID\" collée sur le produit).<br>"+
					"\tAprés avoir renseigné l'ID de toutes les UD4 utilisées faire une transmission.<br>"+
					"<br><br><u>2ème méthode : </u><br>"+
					"\tConnectez-vous en Apprentissage via le menu \"connexion\", puis pour chaque UD4 à déclarer cliquer sur le bouton apprendre (bouton avec flèche vers le bas), la liste des UD4 trouvée sur le réseau apparaît automatiquement, sélectionner l'UD4 choisie.<br>"+
					"\n\tRéitérer l'opération pour toutes les UD4 à déclarer.<br>"+
					"\tTerminer par la déconnexion du mode apprentissage.<br>"),

	//Parametres generaux
	AIDE_2_3_parametrage_general(ResourceBundle.getBundle("_aide/traduction").getString("titre2_3_param"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide2_3_param")),
	
	//ANTIPASS ET WIEGAND	
	AIDE_3_1_anti_passback(ResourceBundle.getBundle("_aide/traduction").
			getString("titre3_1_antipassback"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_1_antipassback")),
	
	
	//CLAVIER 3_1
	AIDE_3_1_clavier_wiegand(ResourceBundle.getBundle("_aide/traduction").getString("titre3_1_wiegand"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_1_wiegand")),
	//ANTI PASS
	AIDE_3_2_anti_passback(ResourceBundle.getBundle("_aide/traduction").getString("titre3_2_antipassback"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_2_antipassback")),
	//SIMULATEUR PRESENCE
	AIDE_3_2_simulateur_presence(ResourceBundle.getBundle("_aide/traduction").getString("titre3_2_simu"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_3_2_simu")),
	//action sur siren
	AIDE_3_2_actionSurSirene(ResourceBundle.getBundle("_aide/traduction").getString("titre3_2_siren"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_2_siren")),

	//CHEMIN OUVERTURE
	AIDE_3_3_chemin(ResourceBundle.getBundle("_aide/traduction").getString("titre3_3_chemin"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_3_chemin")),
	//CONFIRMATION OUVERTURE
	AIDE_3_3_confirmation(ResourceBundle.getBundle("_aide/traduction").getString("titre3_3confirmation"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_3_confirm")),
	//SOS
	AIDE_3_3_SOS(ResourceBundle.getBundle("_aide/traduction").getString("titre3_3SOS"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_3_sos")),
	//DELAIS D'OUVERTURE
	AIDE_3_3_delais_ouverture(	"Délais d'ouverture" ,
			"Les délais d'ouverture ne concernent pas les variables d'action dont l'état est positionné sur 'ouverte' ou 'fermée'"),
	//GACHE
	AIDE_3_4_gache(ResourceBundle.getBundle("_aide/traduction").getString("titre3_4_gache"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_4_gache")),
	//PORTE COMMANDE
	AIDE_3_4_porte(ResourceBundle.getBundle("_aide/traduction").getString("titre3_4_porte"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_4_porte")),
	//Buzzer
	AIDE_3_5_buzzer(ResourceBundle.getBundle("_aide/traduction").getString("titre3_5_buzzer"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_3_5_buzzer")),
	//WIEGAND 3_8
	AIDE_3_8_wiegand(ResourceBundle.getBundle("_aide/traduction").getString("titre3_8_wiegand"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide3_8_wiegand")),
	//gestion des scenarii
	AIDE_4_1_general(ResourceBundle.getBundle("_aide/traduction").getString("titre4_1_general"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_4_1_general")),
	//gestion des seuils de luminosite
	AIDE_SEUILS_LUM(ResourceBundle.getBundle("_aide/traduction").getString("titre_seuils"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_seuils")),
	/**
	 * Kept separate from AIDE_SEUILS_LUM because it reads its own keys, titre_seuils2 and
	 * aide_seuils2. The two threshold entries can therefore show different text even though their
	 * names are close.
	 */
	AIDE_SEUILS(ResourceBundle.getBundle("_aide/traduction").getString("titre_seuils2"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_seuils2")),
	//CHAUFFAGE
	AIDE_4_1_chauff(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_1_chauff"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide4_1_chauff")),
	//CHAUFFAGE FROID
	AIDE_4_1_froid(ResourceBundle.getBundle("_aide/traduction").getString("titre4_1froid"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_4_1_froid")),
	//MODE ETE
	AIDE_4_2_ete(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_2_ete"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_4_2_ETE")),
	//MODE HIVER
	AIDE_4_2_hiver(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_2_hiver"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_4_2_hiver")),
	//MODE PERMANENT
	AIDE_4_2_permanent(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_2_permanent"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide_4_2_permanent")),
	//MODE ECO
	AIDE_4_2_eco(ResourceBundle.getBundle("_aide/traduction").getString("titre4_2_eco"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide4_2_eco")),

	//maintenance
	AIDE_4_4_grippage(ResourceBundle.getBundle("_aide/traduction").getString("titre_4_4_grippage"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide4_4_grip")),

	//effacement consommation electrique//AIDE 4.5
	AIDE_4_5_delestage(ResourceBundle.getBundle("_aide/traduction").getString("titre4_5_delestage"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide4_5_delestage")),
	//compteur TEMPS MONTEE
	AIDE_5_4_TEMPS_MONTEE(ResourceBundle.getBundle("_aide/traduction").getString("titre5_4_TEMPS_MONTEE"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide5_4_TEMPS_MONTEE")),
	//compteurs generalités
	AIDE_5_8_GEN(ResourceBundle.getBundle("_aide/traduction").getString("titre5_8_GEN"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide5_8_Gen")),
	//compteurs
	AIDE_5_8_CPT(ResourceBundle.getBundle("_aide/traduction").getString("titre5_8_CPT"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide5_8_CPT")),
	/**
	 * Literal entry, so its text does not change with the locale. The body defines delta as the
	 * counter value minus its value at the start of the period. The minimum is checked at the end
	 * of the period, while the maximum is checked during it. Example: with a start value of 100
	 * and an end value of 130, delta is 30. With a minimum of 50, the actions run at the end of
	 * the period; with a maximum of 20, they run as soon as delta passes 20.
	 */
	AIDE_5_8_CPT_DELTA(			"Gestion des deltas",
			"<b>Gestion du delta minimum : </b><br>"+
					"<u>A la fin</u> de la période si le delta<exp>*</exp> est inférieur au delta minimum les variables d'action correspondantes seront exécutées.<br>"+
					"<br><b>Gestion du delta maximum :</b> <br>"+
					"<u>Pendant</u> la période si le delta<exp>*</exp> est supérieur au delta maximum les variables d'action correspondantes seront exécutées.<br>"+
					"<br><i><exp>*</exp>Delta = valeur du compteur - valeur du compteur au début de la période</i>"),

	//interfaces réseaux et reseaux lan
	AIDE_6_1_IP(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_IP"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_IP")),
	//interfaces réseaux et reseaux lan DNS
	AIDE_6_1_DNS(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_dns"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_dns")),
	//interfaces réseaux et reseaux lan DynDNS
	AIDE_6_1_DynDNS(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_dyndns"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_dyndns")),
	//interfaces réseaux et reseaux lan PORTS Ecouteur
	AIDE_6_1_Ports_ecouteur(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_portecouteur"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_portecouteur")),
	//interfaces réseaux et reseaux lan Proxy
	AIDE_6_1_Proxy(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_proxy"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_proxy")),
	//interfaces réseaux et reseaux lan Découverte
	AIDE_6_1_decouverte(ResourceBundle.getBundle("_aide/traduction").getString("titre6_1_decouverte"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_1_decouverte")),

	//onvif
	AIDE_6_2_Onvif(ResourceBundle.getBundle("_aide/traduction").getString("titre6_2_onvif"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_2_onvif")),
	//sms vie ip
	AIDE_6_3_SMS_VIA_IP(ResourceBundle.getBundle("_aide/traduction").getString("titre6_3_sms_http"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_3_sms_http")),
	//reglages SMTP
	AIDE_6_3_SMTP(ResourceBundle.getBundle("_aide/traduction").getString("titre6_3_SMTP"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_3_SMTP")),
	//email
	AIDE_6_3_email(ResourceBundle.getBundle("_aide/traduction").getString("titre6_3_email"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_3_email")),
	//SMS/MMS vers telephones
	AIDE_6_3_SMS_MMS_TEL(ResourceBundle.getBundle("_aide/traduction").getString("titre6_3_MMS"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_3_MMS")),
	//scenarii vers serveur syslog
	AIDE_6_4_Syslog(ResourceBundle.getBundle("_aide/traduction").getString("titre6_4_SYSLOG"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_4SYSLOG")),
	//envoi scenarii via les sorties dédiées
	AIDE_6_5_pin(ResourceBundle.getBundle("_aide/traduction").getString("titre6_5_PIN"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_5_PIN")),
	//envoi sms ou mms au travers du réseau gsm
	AIDE_6_5_gsm(ResourceBundle.getBundle("_aide/traduction").getString("titre6_5_GSM"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_5_GSM")),
	//envoi mms via internet
	AIDE_6_5_mms(ResourceBundle.getBundle("_aide/traduction").getString("titre6_5_MMS2"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_5_MMS2")),
	//envoi sms ou mms vers telephonie via web
	AIDE_6_5_internet(ResourceBundle.getBundle("_aide/traduction").getString("titre6_5_INTERNET"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide6_5_INTERNET")),
	//7 video
	AIDE_7_2_video(ResourceBundle.getBundle("_aide/traduction").getString("titre7_2_video"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide7_2_video")),
	//aide 7.5
	AIDE_7_5_general(ResourceBundle.getBundle("_aide/traduction").getString("titre7_5_GEN"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide7_5_general")),

	//compteurs
	AIDE_10_Compteur(ResourceBundle.getBundle("_aide/traduction").getString("titre10_compteur"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide10_compteur")),


	//tester les piles des périphériques radio
	AIDE_10_testPileRadio(ResourceBundle.getBundle("_aide/traduction").getString("titre10_testpile"),
			ResourceBundle.getBundle("_aide/traduction").getString("aide10_testpile")),

	//adressage des périphériques
	AIDE_10_UD_Forcage(		"Forcer adressage des UD4" ,
			"Force l'affectation des adresses logiques (1 à 32) des UD4 dont les ID sont connus par l'UC (V4/V4DIN).<br>"+
					"<br>Ce process s'exécute également automatiquement lors d'une transmission ou lors d'un reset physique. "),

	/**
	 * Literal text: ON makes every LED of the chosen UD4, Wiegand peripheral LEDs included, blink
	 * 2 s on and 2 s off until OFF is pressed.
	 */
	AIDE_10_UD_Reperage(		"Repérage des UD4" ,
			"Le bouton ON commande en intermitence (2s/2s) toutes les leds de l'UD4 concernée jusqu'à l'action sur le bouton OFF (leds des périphériques Wiegand incluses)."),

	/**
	 * Literal text: green means the UD4 is supervised and communicating with the UC, and white
	 * means it has gone 3 minutes without communicating.
	 */
	AIDE_10_UD_Temoin(		"Signification des témoins" ,
			"<u>- Témoin vert :</u> l'UD4 est supervisée, elle communique avec l'UC (V4/V4DIN)<br>"+
					"<br><u>- Témoin blanc :</u> l'UD4 n'est plus supervisée (état aprés 3 min de non communication)"),

	/**
	 * Literal text: forcing the input/output refresh for all UD4 units takes about 30 seconds,
	 * which the help warns the user about.
	 */
	AIDE_10_UD_ACTU_ENTREE_SORTIE(		"Actualisation des entrées/sorties" ,
			"Force l'actualisation des entrées/sorties de toutes les UD4. <br>"+
					"Cette action nécessite environ 30 secondes<br>"),

	//commandes IP
	AIDE_COMMANDE_IP("Commandes IP", ResourceBundle.getBundle("_aide/traduction").getString("aide_cmd_ip")),

	/**
	 * Last constant. Its keys use mixed case (titreAsservissement_VA), and the lookup is exact.
	 * The trailing comma after it is legal Java.
	 */
	AIDE_ASSERVISSEMENT_VA(ResourceBundle.getBundle("_aide/traduction").getString("titreAsservissement_VA"),
			ResourceBundle.getBundle("_aide/traduction").getString("aideAsservissement_VA")),



	/**
	 * This semicolon closes the constant list, and the fields and methods must follow it. New
	 * constants belong above this line; a constant placed after it would not compile.
	 */
	;
	/**
	 * Title shown for the entry. It is assigned once in the constructor and is never null, because
	 * every argument is either a literal or a getString result, and getString throws rather than
	 * returning null.
	 */
	private final String titre;
	/**
	 * Help body in HTML-style markup. It is empty for NULL and non-null for every constant, for
	 * the same reason as the title.
	 */
	private final String aide;

	/**
	 * Enum constructors can only be invoked by the constant declarations above. The strings are
	 * stored as passed, with no trimming or validation, so any markup errors in the bundle reach
	 * the caller unchanged.
	 */
	private EnumerationAide(String titre,String aide) {
		this.titre=titre;
		this.aide=aide;

	}

	/**
	 * Returns the body fixed at class initialization. Changing the default locale afterwards does
	 * not change the result; a new bundle lookup would be needed for that.
	 */
	public String getAide() {
		return aide;
	}

	/**
	 * Returns the title fixed at class initialization, either the literal text or the bundle value
	 * resolved under the default locale at that time.
	 */
	public String getTitre() {
		return titre;
	}


}
