/*
 * Enumerates the value types an on/off output can send, each with a label and a code from 0 to 8,
 * and offers fixed subsets for different kinds of output. findPrioriteByCode maps a stored code
 * back to a type constant and returns null for unknown codes. Each subset method builds a new
 * array on every call, so a caller can change the one it gets without affecting others.
 */
package _02._03_entree_eib;

import java.util.ResourceBundle;

public enum EnumTypeDonneeSortieTOR
{

    AUCUN(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("AUCUN"), 0), ON("ON", 1), OFF("OFF",
            2), ON_FORCE(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("FORCÉ ON"), 3), OFF_FORCE(
                    ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("FORCÉ OFF"),
                    4), BITS8("8 bits", 5), BITS16("16 bits", 6), BITS32("32 bits", 7), TEXTE(
                            ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("TEXTE"), 8);

    private String nom;
    private int code;

    EnumTypeDonneeSortieTOR(String nom, int code)
    {
        this.nom = nom;
        this.code = code;
    }

    @Override
    public String toString()
    {
        return nom;
    }

    public int getCode()
    {
        return code;
    }

    public static EnumTypeDonneeSortieTOR findPrioriteByCode(int code)
    {
        EnumTypeDonneeSortieTOR[] tab = values();

        for (EnumTypeDonneeSortieTOR tab1 : tab)
            if (tab1.getCode() == code)
                return tab1;

        return null;
    }

    public static EnumTypeDonneeSortieTOR[] getValueTExte()
    {
        EnumTypeDonneeSortieTOR[] tab = new EnumTypeDonneeSortieTOR[2];
        tab[0] = AUCUN;
        tab[1] = TEXTE;
        return tab;
    }

    /**
     * Offers every type except 32 bits and text; AUCUN stays at index 0 in each subset.
     */
    public static EnumTypeDonneeSortieTOR[] getValueTOR()
    {
        EnumTypeDonneeSortieTOR[] tab = new EnumTypeDonneeSortieTOR[7];

        tab[0] = AUCUN;
        tab[1] = ON;
        tab[2] = OFF;
        tab[3] = ON_FORCE;
        tab[4] = OFF_FORCE;
        tab[5] = BITS8;
        tab[6] = BITS16;

        return tab;
    }

    /**
     * Only none and the plain and forced on/off states, with no numeric or text payload.
     */
    public static EnumTypeDonneeSortieTOR[] getValueObjet()
    {
        EnumTypeDonneeSortieTOR[] tab = new EnumTypeDonneeSortieTOR[5];
        tab[0] = AUCUN;
        tab[1] = ON;
        tab[2] = OFF;
        tab[3] = ON_FORCE;
        tab[4] = OFF_FORCE;
        return tab;
    }
}
