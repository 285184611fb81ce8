/*
 * Represents a voice-synthesis entry that is identified only by its index. Its display texts come
 * from the translated "SYNTHÉSE VOCALE {0}" pattern, filled with the 1-based index, and from the
 * custom message stored at that index in the installation's IP parameters.
 */
package ressources2;

import _installation.Installation;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class SyntheseVocaleV4 extends Ressource {

    public SyntheseVocaleV4(int indice) {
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
         throw new UnsupportedOperationException("Not supported yet.");
        
    }

    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SYNTHÉSE VOCALE {0}"), getIndice() + 1);
    }

    @Override
    public String getTextCourt() {
        // For index 0 with the custom message "Bonjour", this gives "1. [Bonjour]".
        return (getIndice()+1)+". ["+Installation.getInstance().getParamIP().getMsgPerso(getIndice())+"]";
    }

    public String getTeS() {
        // Builds exactly the same string as getText.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SYNTHÉSE VOCALE {0}"), getIndice() + 1);

    }

}
