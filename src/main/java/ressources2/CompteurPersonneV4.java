/*
 * Gives a read-only label for a per-group people counter: index 16 names the general counter, and
 * any other index is resolved to the GroupeV4 with the same index. It keeps no parameter storage,
 * so its integer accessors throw UnsupportedOperationException and setNom does nothing.
 */
package ressources2;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class CompteurPersonneV4 extends Ressource
{
    public CompteurPersonneV4(int indice)
    {
        setIndice(indice);
    }
    
    
    
    
    @Override
    public int getIntRessource(int indice) 
    {
         throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void setIntRessource(int indice, int val) {
         throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void setNom(String s) {
        
    }

    /**
     * The group's short text fills placeholder {0} of the translated pattern through
     * MessageFormat.
     */
    @Override
    public String getNom() 
    {
        if (getIndice()==16) return ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR GÉNÉRAL");
        GroupeV4 grp=(GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, getIndice());
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR DU GROUPE {0}"), grp.getTextCourt()); 
        
    }

    @Override
    public String getText() {
        return getNom();
    }

    @Override
    public String getTextCourt() 
    {return getNom();}

    
   

    
}
