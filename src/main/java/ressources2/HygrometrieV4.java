/*
 * Exposes the installation's single outdoor hygrometer as a weather resource at index 0, expressed
 * in percent. Its parameter words are read and written through the hygro_ext entries of the
 * installation-wide ARM parameters, so every instance shares the same storage. Thresholds are
 * 12-bit fields of those words. Twelve action variables, each bound to this resource, are built
 * once in the constructor. Fixed codes and names identify it for parameter files, display and
 * statistics.
 */
package ressources2;

import _installation.Installation;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class HygrometrieV4 extends Meteo implements InterfaceRessourceAvecVariableActionV4, NonNommable,InterfaceRessourceAvecSeuil {

    VariableActionV4[] variableActionSondeExterieur;

    public HygrometrieV4() {
        super(0, null);
        this.setIndice(0);
        // getVariableAction indexes this array directly, so only indices 0 to 11 are valid.
        variableActionSondeExterieur = new VariableActionV4[12];
        for (int i = 0; i < variableActionSondeExterieur.length; i++) {
            variableActionSondeExterieur[i] = new VariableActionV4(i, this);
        }
    }

    /**
     * Thresholds are numbered from 1: setSeuil(1, 40) writes 40 into the field at offset 0, width
     * 12, of word 0, and getSeuil(1) reads that field back.
     */
    public void setSeuil(int indice, int valeur) {
        setBitsRessource(indice - 1, 0, 12, valeur);
    }

    public int getSeuil(int indice) {
        return getBitsRessource(indice - 1, 0, 12);
    }

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getPourcentHestia();
    }

    /**
     * Every word index is delegated to the hygro_ext parameter of the same number, so raw word
     * access and threshold access use one shared store.
     */
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_hygro_ext(indice);
    }

    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_hygro_ext(indice, val);
    }

    public VariableActionV4 getVariableAction(int indice) {
        return variableActionSondeExterieur[indice];
    }

    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 8;
    }

    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("HYGROM\u00c9TRE");
    }

    public int getIndiceMeteo() {
        return 7;
    }
//stat

    public String getNomStat() {
        return "hygro";
    }

    public String getHeaderForCSV() {
        return "Hygrom\u00e9tre ";
    }

    public int getTypeIndiceStat() {
        return 797;
    }
}
