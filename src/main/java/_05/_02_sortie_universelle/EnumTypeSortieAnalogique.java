/*
 * Lists the kinds of universal output, each pairing a numeric code with a display label, most
 * labels read from the translation bundle. getTypeByCode turns a stored code back into a constant,
 * and valuesForB8R offers a reduced choice of two kinds.
 */
package _05._02_sortie_universelle;

import java.util.ResourceBundle;

/**
 * ENUMARATION des type des sorties universelles
 */
public enum EnumTypeSortieAnalogique {
    /**
     * Each label is looked up when the enum class is initialised, so a key missing from the bundle
     * throws a MissingResourceException at that moment and the enum cannot load.
     */
    AUCUN(0, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AUCUN")),
    /**
     * This label is a fixed string rather than a bundle lookup. Codes are unique, so the
     * declaration order does not change which constant getTypeByCode finds.
     */
    VOLETB8R(11, "Volet B8R"),
    VOLET(1, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("VOLET")),
    STORE(2, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("BRISE SOLEIL / STORE")),
    VARIATION(3, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("VARIATION 0-100%")),
    RVB(4, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("RVB")),
    SU_1(5, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("VALEUR SUR 1 OCTET")),
    SU_2(6, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("VALEUR SUR 2 OCTETS")),
    SU_4(7, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("VALEUR SUR 4 OCTETS")),
    TEMP_2(8, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("TEMPÉRATURE EN °C")),
    VITESSE_2(9, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("VITESSE EN M/S")),
    SIGNE_4(10, ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("VALEUR SIGNÉE SUR 4 OCTETS"));

    /** identifiant du type de sortie
     */
    private int id;
    /** Nom du type de sortie
     */
    private String nom;

    /**
     * Constructeur initial
     * @param id identifiant
     * @param n Nom
     */
    EnumTypeSortieAnalogique(int id, String n) {
        this.id = id;
        this.nom = n;
    }

    /**
     * Getter
     * @return L'id
     */
    public int getId() {
        return id;
    }

    /**
     * Getter
     * @return le nom
     */
    public String getNom() {
        return nom;
    }

    @Override
    public String toString() {
        // Returns the label instead of the constant name, so anything that renders a constant
        // through toString shows the label.
        return this.nom;
    }

    /**
     * Conversion du code dans la valeur d'énumération
     * @param code le code à récuperer
     * @return L'enumeration
     */
    public static EnumTypeSortieAnalogique getTypeByCode(int code) {
        // Scans every constant in turn. An unknown code such as 42 matches none and falls back to
        // AUCUN rather than null.
        EnumTypeSortieAnalogique[] tab = EnumTypeSortieAnalogique.values();
        for (EnumTypeSortieAnalogique tab1 : tab) {
            if (tab1.getId() == code) {
                return tab1;
            }
        }
        return AUCUN;
    }

    public static EnumTypeSortieAnalogique[] valuesForB8R() {
        // Builds a fresh two-element array on each call, holding only AUCUN and VOLETB8R, so
        // callers may change it without touching the enum.
        EnumTypeSortieAnalogique[] tab = new EnumTypeSortieAnalogique[2];
        tab[0] = AUCUN;
        tab[1] = VOLETB8R;
        return tab;
    }
}
