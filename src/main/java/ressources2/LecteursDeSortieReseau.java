/*
 * Represents a network output reader selected by index, of which only the scene is stored, in the
 * network scene array at slot index + 24. Raw word reads always return 0, writes are ignored, and
 * the name is always empty.
 */
package ressources2;

import _installation.Installation;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class LecteursDeSortieReseau extends Ressource {

    public LecteursDeSortieReseau(int i) {
        this.setIndice(i);
    }

    public int getIntRessource(int indice) {
        return 0;
    }

    public void setIntRessource(int indice, int val) {
    }

    public void setNom(String s) {
    }

    /**
     * Reader 2 reads and writes network scene slot 26.
     */
    public int getScenario() {
        return Installation.getInstance().getParamARM().getSceneGacheReseau(getIndice() + 24);
    }

    public void setScenario(int value) {
        Installation.getInstance().getParamARM().setSceneGacheReseau(getIndice() + 24, value);
    }

    public String getNom() {
        return "";
    }

    public String getText() {
        // Shows the 1-based reader number and the 1-based slot, so reader 2 gives 3 and 27.
        // getTextCourt returns the same text.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("LECTEUR DE SORTIE {0} ({1})"), getIndice() + 1, getIndice() + 24 + 1);
    }

    public String getTextCourt() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("LECTEUR DE SORTIE {0} ({1})"), getIndice() + 1, getIndice() + 24 + 1);
    }
}
