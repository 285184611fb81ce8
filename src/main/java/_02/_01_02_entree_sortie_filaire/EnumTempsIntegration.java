/*
 * Lists 32 integration delays. Each value 0 to 31 carries a label of (value + 1) × 100 ms, for
 * example T9 is 9 and "1s". rechercheTempsIntegration finds a constant from its stored value, and
 * toString returns the label so a combo box shows it directly.
 */
package _02._01_02_entree_sortie_filaire;

public enum EnumTempsIntegration
{

    T0(0, "100 ms"), T1(1, "200 ms"), T2(2, "300 ms"), T3(3, "400 ms"), T4(4, "500 ms"),
    T5(5, "600 ms"), T6(6, "700 ms"), T7(7, "800 ms"), T8(8, "900 ms"), T9(9, "1s"),
    T10(10, "1,1s"), T11(11, "1,2s"), T12(12, "1,3s"), T13(13, "1,4s"), T14(14, "1,5s"),
    T15(15, "1,6s"), T16(16, "1,7s"), T17(17, "1,8s"), T18(18, "1,9s"), T19(19, "2s"),
    T20(20, "2,1s"), T21(21, "2,2s"), T22(22, "2,3s"), T23(23, "2,4s"), T24(24, "2,5s"),
    T25(25, "2,6s"), T26(26, "2,7s"), T27(27, "2,8s"), T28(28, "2,9s"), T29(29, "3s"),
    T30(30, "3,1s"), T31(31, "3,2s");

    //------------------------------
    int val;//valeur binaire associee
    String label;//associee au combo box
    
    EnumTempsIntegration(int val, String label)
    {
        this.val=val;
        this.label=label;
    }
    
    //------------------------------
    
    public int getVal()
    {
        return val;
    }
    
    //------------------------------
    
    public String getS()
    {
        return label;
    }
    
    //------------------------------
    
    public static EnumTempsIntegration rechercheTempsIntegration(int ind)
    {
        // Linear search over all 32 constants by value. For example, 12 returns T12 ("1,3s"),
        // while any value outside 0 to 31, such as 32, finds no match and returns null, so callers
        // must handle null.
        EnumTempsIntegration[] tab = EnumTempsIntegration.values();
        for (int i = 0; i < tab.length; i++)
        {
            if (tab[i].getVal()==ind)
            {
                return tab[i];
            }
        }
        return null;
    }
    //------------------------------
    
    public String toString()
    {
        // Returns the label and not the constant name, so a combo holding these constants displays
        // "100 ms" and not "T0".
        return label;
    }
    
}
