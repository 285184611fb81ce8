/*
 * Lists the send periods offered for a KNX output, each with a numeric code and a label. For code
 * n from 1 to 7 the label reads 2^(n-1) minutes (code 4 shows "8 min"), and code 0 means nothing
 * is sent.
 */
package _02._03_entree_eib;

import java.util.ResourceBundle;

public enum EnumPeriodeSortieKNX
{
    MIN0(0, ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("PAS D'ENVOI")), MIN5(1, "1 min"), MIN10(2, "2 min"), MIN15(3, "4 min"), MIN20(4, "8 min"), MIN25(5,
            "16 min"), MIN30(6, "32 min"), MIN35(7, "64 min");

    int code;
    String nom;

    EnumPeriodeSortieKNX(int code, String nom)
    {
        this.code = code;
        this.nom = nom;
    }

    public String getNom()
    {
        return nom;
    }

    @Override
    public String toString()
    {
        return getNom();
    }

    public int getCode()
    {
        return code;
    }

    /**
     * Returns null for any code outside 0-7.
     */
    public static EnumPeriodeSortieKNX findPeriodeByCode(int code)
    {
        EnumPeriodeSortieKNX[] tab = values();

        for (EnumPeriodeSortieKNX tab1 : tab)
            if (tab1.getCode() == code)
                return tab1;

        return null;
    }

}
