/*
 * Defines the priorities an EIB output can carry; each has a translated label and a code, which
 * findPrioriteByCode maps back to a constant or to null when the code is unknown.
 */
package _02._03_entree_eib;

import java.util.ResourceBundle;

public enum EnumPrioriteSortieEIB
{

    /**
     * Codes don't follow declaration order (HAUTE 1, ALARME 2, BASSE 3), so store getCode and not
     * ordinal().
     */
    BASSE(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("BASSE"), 3), HAUTE(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("HAUTE"),
            1), ALARME(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ALARME"), 2);

    private String nom;
    private int code;

    EnumPrioriteSortieEIB(String nom, int code)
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

    public static EnumPrioriteSortieEIB findPrioriteByCode(int code)
    {
        EnumPrioriteSortieEIB[] tab = values();

        for (EnumPrioriteSortieEIB tab1 : tab)
            if (tab1.getCode() == code)
                return tab1;

        return null;
    }
}
