/*
 * Describes the last launched scenario as an assigned resource at index 0 with no parent, usable
 * only as an analog output value: it gives no TOR output code, refuses EIB output writing, and
 * shows a translated label in both long and short form.
 */
package ressources2;

import galneNo.Fonction;

import java.util.ResourceBundle;

public class ScenarioDernier extends RessourceAffectee
{
     public ScenarioDernier()
    {
        super(0,null);   
    }

    @Override
    public int getTypeAndIndiceSortieAnal()
    {
        // The index goes into bits 0 to 9 and the code 13 into bits 10 to 15; with index 0 this
        // gives 13*1024 = 13312.
        int tmp =Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 13);
        return tmp;
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
       // -1 marks that no TOR output form exists for this resource.
       return -1;
    }

    @Override
    public boolean getEcritureEIBSortie()
    {
        return false;
    }

    @Override
    public String getText()
    {
        return ResourceBundle.getBundle("ressources2/traduction").getString("DERNIER SC\u00c9NARIO LANC\u00c9");
    }

    @Override
    public String getTextCourt()
    {
        return ResourceBundle.getBundle("ressources2/traduction").getString("DERNIER SC\u00c9NARIO LANC\u00c9");
    }
    

    
}
