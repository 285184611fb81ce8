/*
 * Represents the single outdoor UV sensor, always at index 0, with 12 action variables and its
 * thresholds kept in the UV parameter block. The parametrage file numbers its action variables
 * starting from 8, getIndiceMeteo returns 5 and the stat type is fixed at 798.
 */
package ressources2;

import _installation.Installation;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

public class UVV4 extends Meteo implements InterfaceRessourceAvecVariableActionV4,NonNommable,InterfaceRessourceAvecSeuil {

    VariableActionV4[] variableActionSondeExterieur;

    public UVV4() {
        // Built with index 0 and no parent, and setIndice then sets the index to 0 again
        // explicitly.
        super(0, null);
        this.setIndice(0);
        variableActionSondeExterieur = new VariableActionV4[12];
        for (int i = 0; i < variableActionSondeExterieur.length; i++) {
            variableActionSondeExterieur[i] = new VariableActionV4(i, this);
        }

    }

    @Override
    public void setSeuil(int indice, int valeur) {
        // Thresholds are numbered from 1: threshold 1 is bits 0-11 of word 0 and threshold 2 is
        // the same bits of word 1, so callers must pass at least 1. Each threshold fits in 12
        // bits, which allows 0 to 4095.
        setBitsRessource(indice-1, 0, 12, valeur);
    }

    @Override
    public int getSeuil(int indice) {
        // Uses the same 1-based mapping as setSeuil, so getSeuil(1) reads bits 0-11 of word 0.
        return getBitsRessource(indice-1, 0, 12);
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getUV();
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_UV_ext(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_UV_ext(indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionSondeExterieur[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 8;
    }

    @Override
    public String getText() {
        return "UV";
    }

    @Override
    public int getIndiceMeteo() {
        return 5;
    }

    @Override
    public String getNomStat() {
        return "uv";
    }

    @Override
    public String getHeaderForCSV() {
        return "UV ";
    }

    @Override
    public int getTypeIndiceStat() {
        return 798;

    }

}
