package _03._01_utilisateur;

import java.util.ResourceBundle;

/**
 *
 * @Cette classe correspond à l'enumeration des differents modes d'interdictions des caractères du clavier. Permet
 * d'associer ceux-ci à un indice pour l'affichage en combobox.
 */
public enum EnumModeClavierWiegand {

    /**
     * Définit les 3 éléments proposés.
     */
    MODE0(0, ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("TOUTES COMMANDES"), true, true, true, true, true, true),
    /**
     * No constant has indice 1; rechercheType maps 1 to MODE0.
     */
    MODE2(
            2, ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("MISE EN SURVEILLANCE UNIQUEMENT"), false, true, false, true, false, false),
    MODE3(3, ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("MISE HORS SURVEILLANCE UNIQUEMENT"), true, false, true, false, false, true);

    int indice;
    String nom;
    /**
     * Six flags set per mode; MODE0 has all of them true.
     */
    boolean c0;
    boolean c1;
    boolean c2;
    boolean c3;
    boolean c4;
    boolean c5;

    private EnumModeClavierWiegand(int indice, String nom, boolean c0, boolean c1, boolean c2, boolean c3, boolean c4, boolean c5) {
        this.indice = indice;
        this.nom = nom;
        this.c0 = c0;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
    }

    public int getIndice() {
        return indice;
    }

    public String getNom() {
        return nom;
    }

    public boolean isC0() {
        return c0;
    }

    public boolean isC1() {
        return c1;
    }

    public boolean isC2() {
        return c2;
    }

    public boolean isC3() {
        return c3;
    }

    public boolean isC4() {
        return c4;
    }

    public boolean isC5() {
        return c5;
    }

    /**
     * Permet de rechercher les propriétés d'un mode de fonctionnement à partir de sont indice.
     *
     * @param ind indice du mode que l'on souhaite récuperer.
     * @return Mode associé à l'indice passé en paramètre.
     */
    public static EnumModeClavierWiegand rechercheType(int ind) {
        // 1 returns MODE0 even though MODE0's indice is 0. An indice matching no constant returns
        // null.
        if (ind == 1) {
            return MODE0;
        }
        EnumModeClavierWiegand[] tab = EnumModeClavierWiegand.values();
        for (int i = 0; i < tab.length; i++) {
            if (tab[i].getIndice() == ind) {
                return tab[i];
            }
        }
        return null;
    }

    /**
     * Permet de renvoyer le nom du mode.
     *
     * @return le nom associé au mode.
     */
    @Override
    public String toString() {
        // The translated name is what the combo box displays.
        return nom;
    }
}
