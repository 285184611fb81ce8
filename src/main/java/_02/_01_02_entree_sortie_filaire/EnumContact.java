/*
 * Names the two contact kinds, NO and NF, each carrying a boolean and a translated label for combo
 * display. rechercheTempsIntegration turns the boolean back into the constant.
 */
package _02._01_02_entree_sortie_filaire;

import java.util.ResourceBundle;

public enum EnumContact
{
    /**
     * Labels are read from the bundle when the enum class loads; a missing key makes that loading
     * fail.
     */
    NO(false, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("NO")), NF(true, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("NF"));
    
    //------------------------------
    boolean val;//valeur binaire associee
    String label;//associee au combo box
    
    EnumContact(boolean val, String label)
    {
        this.val=val;
        this.label=label;
    }
    
    //------------------------------
    
    public boolean getVal()
    {
        return val;
    }
    
    //------------------------------
    
    public String getS()
    {
        return label;
    }
    
    //------------------------------
    
    public static EnumContact rechercheTempsIntegration(boolean ind)
    {
        // Inverse of getVal: true gives NF, false gives NO.
        if(ind)
            return NF;
        return NO;
    }
    
    //------------------------------
    
    public String toString()
    {
        return label;
    }
   
}
