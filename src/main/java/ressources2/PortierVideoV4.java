/*
 * Single resource with index 0 that supports only getText. Word access and the name methods all
 * throw UnsupportedOperationException.
 */
package ressources2;

import java.util.ResourceBundle;

public class PortierVideoV4 extends Ressource{

    /**
     * The index is always 0, so only one such resource can be told apart.
     */
    public PortierVideoV4(){
        super();
        this.setIndice(0);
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
         return ResourceBundle.getBundle("ressources2/traduction").getString("PORTIER VIDÉO");
    }

}
