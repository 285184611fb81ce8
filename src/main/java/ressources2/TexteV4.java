/*
 * Represents a text entry that is known only by its index. It stores no name, so getNom returns an
 * empty string. getText fills the translated "TEXTE {0}" pattern with the 1-based index, so index
 * 4 shows as 5.
 */
package ressources2;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class TexteV4 extends Ressource {
   

    public TexteV4(int indice) {
        this.setIndice(indice);
    }

   
    @Override
    public int getIntRessource(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setNom(String nom) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNom() {
        return "";
    }

    @Override
    public String getText() {
       return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("TEXTE {0}"), getIndice() + 1);
      
    }

    

    
    
    
}
