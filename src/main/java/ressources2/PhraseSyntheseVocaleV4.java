/*
 * Resource that only holds an id and a name, both fixed at construction. Word access and setNom
 * throw UnsupportedOperationException, so it works only as a labelled entry. getText and
 * getTextCourt return the same translated "PHRASE SYNTHESE" text.
 */
package ressources2;

import java.util.ResourceBundle;

public class PhraseSyntheseVocaleV4 extends Ressource{
    private String nom;
    /**
     * The name is set only here, because setNom always throws.
     */
    public PhraseSyntheseVocaleV4(int id,String nom){
        this.nom = nom;
        this.setIndice(id);
    }

    @Override
    public String getNom() {
       return this.nom;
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
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("PHRASE SYNTHESE");
    }

    @Override
    public String getTextCourt() {     
        return ResourceBundle.getBundle("ressources2/traduction").getString("PHRASE SYNTHESE");
    }

}
