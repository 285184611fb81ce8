/*
 * Represents an output reader selected by index, whose settings live in the strike (gache) and
 * scene arrays of the ARM parameters at an offset of 24. Reader i uses slot i + 24. No name is
 * stored: setNom does nothing and getNom returns an empty string.
 */
package ressources2;

import _installation.Installation;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class LecteursDeSortie extends Ressource {

    public LecteursDeSortie(int i) {
        this.setIndice(i);
    }

    /**
     * Ignores indice, so every word index maps to the single gache slot index + 24.
     */
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_gache(getIndice() + 24);
    }

    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_Gache(getIndice() + 24 , val);
    }

    /**
     * The strike number is the field at offset 0, width 5, of that single word.
     */
    public int getGache() {
        return getBitsRessource(0, 0, 5);
    }

    public void setNom(String s) {
    }

    public int getScenario() {
        return Installation.getInstance().getParamARM().getSceneGache(getIndice() + 24);
    }

    public void setScenario(int value) {
        Installation.getInstance().getParamARM().setSceneGache(getIndice() + 24, value);
    }

    public String getNom() {
        return "";
    }

    public String getText() {
        // Shows the 1-based reader number and the 1-based slot, so reader 0 gives 1 and 25.
        // getTextCourt returns the same text.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("LECTEUR DE SORTIE {0} ({1})"), getIndice() + 1, getIndice() + 24 + 1);
    }

    public String getTextCourt() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("LECTEUR DE SORTIE {0} ({1})"), getIndice() + 1, getIndice() + 24 + 1);
    }
}
