/*
 * Maps each displayable state of an equipment or indicator to an icon loaded from the classpath
 * folder /icones/exploitation. Each constant builds its ImageIcon once when the enum is
 * initialised. The first access to any constant therefore loads every image, and getImage then
 * hands out that single shared instance. Constants come in families: six network levels,
 * green/orange/red grades, ON/OFF pairs, three shutter positions with up and down buttons, and
 * miscellaneous trend and direction glyphs.
 */
package galneNo;

import _uiTools.EnumerationIconeFinal;

import javax.swing.ImageIcon;

/**
 * 
 * Enumération d'icones permettant d'associer un nom de variable à une icone représentatif de son état.
 * 
 */

public enum EnumIconeExplFinale {
	// RESEAU
	RESEAU0(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/reseau0.png"))),
	/**
	 * RESEAU0 to RESEAU5 are consecutive, so valueOf("RESEAU" + n) resolves n from 0 to 5 and
	 * throws IllegalArgumentException for any other n.
	 */
	RESEAU1(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/reseau1.png"))),
	RESEAU2(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/reseau2.png"))),
	RESEAU3(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/reseau3.png"))),
	RESEAU4(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/reseau4.png"))),
	RESEAU5(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/reseau5.png"))), // INTERNET
	/**
	 * INTERNET_OK uses the green image and INTERNET_KO the white one, so the internet indicator
	 * has only two states, unlike the three graded SD and UD states.
	 */
	INTERNET_OK(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/internet_vert.png"))),
	INTERNET_KO(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/internet_blanc.png"))), // SD
	/**
	 * SD and UD each have three grades, declared green, orange, red, so their ordinal() values
	 * rise with the grade.
	 */
	SD_VERT(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sdvert.png"))),
	SD_ORANGE(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sdorange.png"))),
	SD_ROUGE(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sdrouge.png"))), // UD
	UD_VERT(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/udvert.png"))),
	UD_ORANGE(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/udorange.png"))),
	UD_ROUGE(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/udrouge.png"))),
	AP_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/apON.png"))),
	AP_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/apOFF.png"))),
	BOUCLE_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/boucleON.png"))),
	BOUCLE_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/boucleOFF.png"))),
	GACHE_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/gacheON.png"))),
	GACHE_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/gacheOFF.png"))),
	GROUPE_EN_SURV(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/groupeON.png"))),
	GROUPE_HORS_SURV(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/groupeOFF.png"))),
	/**
	 * GROUPE_DELAI_OUT is declared before GROUPE_DELAI_IN, unlike the ON-before-OFF order of the
	 * pairs around it, so ordinals do not follow one pattern across pairs.
	 */
	GROUPE_DELAI_OUT(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/groupeDELAI_out.png"))),
	GROUPE_DELAI_IN(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/groupeDELAI_in.png"))),
	SIRENE_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sireneON.png"))),
	SIRENE_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sireneOFF.png"))),
	CUMULUS_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/cumulusON.png"))),
	CUMULUS_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/cumulusOFF.png"))),
	ETE_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/modeEteON.png"))),
	ETE_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/modeEteOFF.png"))), // MODE HIVER
	HIVER_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/modeHiverON.png"))),
	HIVER_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/modeHiverOFF.png"))), // MODE HORS GEL
	HORS_GEL_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/modeHorsGelON.png"))),
	HORS_GEL_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/modeHorsGelOFF.png"))), // SOD CLIM
	SORTIE_CLIM_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sortieClimON.png"))),
	SORTIE_CLIM_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sortieClimOFF.png"))), // SOD CHAUFF
	SORTIE_CHAUFF_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sortieChauffageON.png"))),
	SORTIE_CHAUFF_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/sortieChauffageOFF.png"))), // V3V
	VANNE_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/v3vON.png"))),
	VANNE_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/v3vOFF.png"))),
	// ENTREE TECHNIQUE
	ENTREE_TECHNIQUE_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/entreeTechniqueON.png"))),
	ENTREE_TECHNIQUE_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/entreeTechniqueOFF.png"))),
	// SEUIL
	SEUIL_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/seuilOFF.png"))),
	/**
	 * Here OFF precedes ON, the reverse of most pairs, so a boolean must be mapped to a constant
	 * by name rather than by ordinal offset.
	 */
	SEUIL_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/seuilON.png"))), // LOCK
	/**
	 * LOCK_ON is shown with the open padlock image and LOCK_OFF with the closed one.
	 */
	LOCK_ON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/Lock_open.png"))),
	LOCK_OFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/Lock_close.png"))),
	// VOLET
	VOLET_B8R_0(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/voletB8R_0.png"))),
	/**
	 * Shutter positions exist only for 0, 50 and 100, so any other value must be brought to one of
	 * these three before a constant can be picked by name.
	 */
	VOLET_B8R_50(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/voletB8R_50.png"))),
	VOLET_B8R_100(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/voletB8R_100.png"))),
	VOLET_B8R_basOFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/voletB8R_basOFF.png"))),
	VOLET_B8R_basON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/voletB8R_basON.png"))),
	VOLET_B8R_hautOFF(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/voletB8R_hautOFF.png"))),
	VOLET_B8R_hautON(new ImageIcon(
			EnumIconeExplFinale.class.getResource("/icones/exploitation/voletB8R_hautON.png"))),
	// AUTRE
	TEMOIN_OFF(new ImageIcon(
			EnumerationIconeFinal.class.getResource("/icones/exploitation/temoinOFF.png"))),
	/**
	 * Uses EnumerationIconeFinal rather than this enum to locate the file. The leading slash makes
	 * the path absolute from the classpath root, so the lookup only differs if the two classes
	 * come from different class loaders.
	 */
	TEMOIN_ON(new ImageIcon(
			EnumerationIconeFinal.class.getResource("/icones/exploitation/temoinON.png"))),
	PHASE(new ImageIcon(
			EnumerationIconeFinal.class.getResource("/icones/exploitation/phase.png"))),
	UP(new ImageIcon(
			EnumerationIconeFinal.class.getResource("/icones/exploitation/augmentation.png"))),
	DOWN(new ImageIcon(
			EnumerationIconeFinal.class.getResource("/icones/exploitation/baisse.png"))),
	STABLE(new ImageIcon(
			EnumerationIconeFinal.class.getResource("/icones/exploitation/stable.png"))),
	BOUSSOLE(new ImageIcon(
			EnumerationIconeFinal.class.getResource("/icones/exploitation/boussole.png"))),
	/**
	 * The trailing comma before the semicolon is allowed by Java and ends the constant list.
	 */
	FLECHE(new ImageIcon(
			EnumerationIconeFinal.class.getResource("/icones/exploitation/fleche.png"))),;

	/**
	 * Set once by the constructor and never replaced; changing the shared ImageIcon's image would
	 * affect every component displaying this constant.
	 */
	private final ImageIcon	image;

	/**
	 * Receives an icon already built from a resource URL. If getResource returned null, new
	 * ImageIcon throws NullPointerException before this runs, enum initialisation fails with
	 * ExceptionInInitializerError, and no constant is usable afterwards.
	 */
	private EnumIconeExplFinale(ImageIcon icon) {
		this.image = icon;
	}

	/**
	 * @return ImageIcon représenter par l'enum.
	 */
	public ImageIcon getImage() {
		// Returns the same instance on every call, never a copy.
		return image;
	}
}
