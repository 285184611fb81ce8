/*
 * Gathers the images the UI uses as constants, each wrapping one ImageIcon loaded from a classpath
 * resource. The icons are built when the enum class is first initialised, so touching any constant
 * loads all of them at once. That includes EnumTypeAffectation reading the protocol icons.
 * getImage returns the same shared ImageIcon on every call.
 */
package _uiTools;

import javax.swing.ImageIcon;

public enum EnumerationIconeFinal {
	
	/* icone general pour bouton*/
	AIDE (new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/general/aide_16.png"))),
	/**
	 * Paths start with '/', so Class.getResource resolves them from the classpath root, not from
	 * the _uiTools package. Each file must sit at that exact path in the built resources.
	 */
	AIDE_SAISIE (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/aideSaisie.png"))),
	BRUSH (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/brush.png"))),
	/**
	 * getResource returns null for a missing or misspelt file, and the ImageIcon URL constructor
	 * does not accept null. One bad path therefore makes initialisation of the whole enum fail,
	 * and every constant becomes unusable, not only the broken one.
	 */
	VIDE (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/vide_16.png"))),
	/**
	 * Lookups inside a jar are case-sensitive, so folder names such as Meteo, Phase and CMDIP must
	 * match the resource tree exactly.
	 */
	METEO (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/ressource/Meteo/meteo.png"))),
	FRAPPE_CODE (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/frappe_code.png"))),
	SCENE_KNX (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/scene_knx.png"))),
	EDF (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/edf.png"))),
	EDF_CONTACT (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/edf_contact.png"))),
	MANQUE_RETOUR_SECTEUR (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/manque_retour_secteur.png"))),
	HORADATAGE(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/horodatage.png"))),
	DATE(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/date.png"))),
	HEURE(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/heure.png"))),
	APPLE(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/apple-developer.png"))),
	ANDROID(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/android-developer.png"))),
	PHASE(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/ressource/Phase/24x18_phase.png"))),
	/* icone RD */
	ITEM_V4(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/itemV4.png"))),
	/**
	 * The trailing P in a constant name matches the '+' in its file name: ITEM_V4P loads
	 * itemV4+.png, ITEM_V4DINP loads itemV4DIN+.png and ITEM_V4DINIPP loads itemV4DINIP+.png.
	 */
	ITEM_V4P(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/itemV4+.png"))),
	ITEM_V4DIN(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/itemV4DIN.png"))),
	ITEM_V4DINIP(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/itemV4DINIP.png"))),
	ITEM_V4DINP(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/itemV4DIN+.png"))),
	ITEM_V4DINIPP(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/itemV4DINIP+.png"))),
	EVT(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/evt.png"))),
	/**
	 * The numbered EVT and ALARME images are separate constants. Nothing here maps a number to one
	 * of them, so code that picks one by index must do that mapping itself.
	 */
	EVT1(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/evt1.png"))),
	EVT2(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/evt2.png"))),
	EVT3(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/evt3.png"))),
	EVT4(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/evt4.png"))),
	ALARME(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/alr.png"))),
	ALARME1(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/alr1.png"))),
	ALARME2(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/alr2.png"))),
	ALARME3(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/alr3.png"))),
	ALARME4(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/alr4.png"))),
	SCENEHESTIA(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/SceneHestia.png"))),
	/* icone RC */
	VOLETB8R (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/voletB8R.png"))),
	/* icone bouton*/
	ANNULER (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/annuler_16.png"))),
	ANNULER_24_18 (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/annuler_24_18.png"))),
	CORBEILLE (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/corbeille.png"))),
	ATTENTION (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/attention.png"))),
	selected (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/selected.png"))),
	selectedOFF (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/selectedOFF.png"))),
	notSelectedOFF (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/notSelectedOFF.png"))),
	/**
	 * The only GIF in the set. If the file is animated, an ImageIcon keeps its frames, and Swing
	 * components showing it repaint as it plays.
	 */
	LOADING (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/loading.gif"))),
	URL_ONVIF (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/urlonvif_16.png"))),
	PROFIL_ONVIF (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/profilonvif_16.png"))),
	/**
	 * The CMD_IP images come in SMALL and LARGE pairs loaded from separate _24 and _80 files.
	 * Nothing scales one into the other, so replacing one image means replacing both files.
	 */
	CMD_IP_CAM_SMALL(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_cam_24.png"))),
	CMD_IP_HP_SMALL(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_hp_24.png"))),
	CMD_IP_IP_SMALL(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_ip_24.png"))),
	CMD_IP_MIC_SMALL(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_mic_24.png"))),
	CMD_IP_VID_SMALL(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_vid_24.png"))),
	CMD_IP_CAM_LARGE(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_cam_80.png"))),
	CMD_IP_HP_LARGE(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_hp_80.png"))),
	CMD_IP_IP_LARGE(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_ip_80.png"))),
	CMD_IP_MIC_LARGE(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_mic_80.png"))),
	CMD_IP_VID_LARGE(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/ressource/CMDIP/cmd_ip_vid_80.png"))),
	
	
	CHOIX (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/choix_16.png"))),
	MODIFIER (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/modifier_16.png"))),
	OEIL (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/oeil_16.png"))),
	OK (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/ok_16.png"))),
	PRECEDENT (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/precedent_16.png"))),
	SUIVANT (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/suivant_16.png"))),
	PUNAISE (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/punaise.png"))),
	PUNAISE2 (new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/general/punaise2.png"))),
	/* icone syleIp*/
	TEMOIN_VERT (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/temoinVert.png"))),
	/**
	 * Constant names and file names differ in places: LEARN_VERT loads learnON.png and HORADATAGE
	 * loads horodatage.png. Search by path when replacing an image.
	 */
	LEARN_VERT (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/learnON.png"))),
	TEMOIN_ROUGE (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/temoinRouge.png"))),
	/* stat event*/
	STAT_EVENT (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/statEvent.png"))),
	STAT_EVENT_PERIOD (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/statEventPeriod.png"))),
	/* general exploitation*/
	ICONE_DRANONOR (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/icone_dranonor_16.png"))),
	/* icone communication*/
	ACQUISITION (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/com_acquisition.png"))),
	TRANSMISSION (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/com_transmission.png"))),
	EXPLOITATION (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/com_exploitation.png"))),
	SCAN (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/com_reseau.png"))),
	UPDATE (new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/general/com_update.png"))),
	/* icone aide*/
	COMMANDABLE_NON(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/general/nonCommandable.png"))),
	COMMANDABLE_CONFIRM(new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/general/commandeConfirm.png"))),
	SEUIL_GRIS (new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/general/seuilGris.png"))),
	SEUIL_ORANGE (new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/general/seuilOrange.png"))),
	INCONNU (new ImageIcon(EnumerationIconeFinal.class.getResource("/icones/general/inconnu.png"))),
	
	/* icone protocole*/
	HESTIA(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/protocole/hestia.png"))),
	/**
	 * EnumTypeAffectation reads these protocol icons to give each assignment type its icon.
	 * HESTIA, just above, serves UCTOR, UCANAL, CLIMAX, UDTOR, UDANAL, UCDEDIE and UDDEDIE, so all
	 * of them share one ImageIcon instance.
	 */
	KNX(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/protocole/knx.png"))),
	X10(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/protocole/X10.png"))),
	ENOCEAN(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/protocole/enocean.png"))),
	OREGON(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/protocole/oregon.png"))),
	/* icone  courbe de la vanne*/
	COURBE1(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/vanne/COURBE0.png"))),
	/**
	 * Numbering is shifted by one: COURBE1 loads COURBE0.png, COURBE2 loads COURBE1.png, and so on
	 * up to COURBE7, which loads COURBE6.png. Keep this in mind when mapping a curve number to a
	 * constant.
	 */
	COURBE2(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/vanne/COURBE1.png"))),
	COURBE3(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/vanne/COURBE2.png"))),
	COURBE4(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/vanne/COURBE3.png"))),
	COURBE5(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/vanne/COURBE4.png"))),
	COURBE6(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/vanne/COURBE5.png"))),
	COURBE7(new ImageIcon (EnumerationIconeFinal.class.getResource("/icones/vanne/COURBE6.png")));

	/**
	 * The reference is final, but the ImageIcon itself can be changed and is shared. Changing it
	 * through getImage, for example with setImage, changes it for every user of this constant.
	 */
	private final ImageIcon image;

	EnumerationIconeFinal (ImageIcon icon){
		image=icon;
	}
	/**
	 * Returns the instance loaded at class initialisation, with no copy per call. It is never
	 * null, because a null URL makes construction fail instead.
	 */
	public ImageIcon getImage() {
		return image;
	}


}
