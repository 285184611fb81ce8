/*
 * Pollution weather resource with meteo index 6, reported in PPM. Its words are read and written
 * in the pollut_ext table of the ARM parameter set. Like the rain resources, it owns 12 action
 * variables and stores 12-bit thresholds in words indice-1. It does not override assignment, so it
 * has no linked twin resource.
 */
package ressources2;

import _installation.Installation;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

@SuppressWarnings("static-access")
public class PollutionV4 extends Meteo implements InterfaceRessourceAvecVariableActionV4,  NonNommable, InterfaceRessourceAvecSeuil {
    /**
     * Twelve action variables, indexed 0 to 11, each pointing back to this resource.
     */
    VariableActionV4[] variableActionSondeExterieur=new VariableActionV4[12];

    public PollutionV4() {
        super(0,null);
        for (int i = 0; i < variableActionSondeExterieur.length; i++) {
            variableActionSondeExterieur[i] = new VariableActionV4(i,this);
        }
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    @Override
    public void setSeuil(int indice,int valeur){
        // Threshold n sits in bits 0 to 11 of word n-1; threshold 3 uses word 2.
        this.setBitsRessource(indice-1, 0, 12,valeur);
    }

    @Override
    public int getSeuil(int indice) {
        return this.getBitsRessource(indice-1, 0, 12);
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getPPM();
    }

    @Override
    public int getIntRessource(int indice) {
      // The index goes straight to the pollution table, so threshold words and parameter words
      // share one index space.
      return Installation.getInstance().getParamARM().getParam_pollut_ext(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
       Installation.getInstance().getParamARM().setParam_pollut_ext(indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        // An index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
        return this.variableActionSondeExterieur[indice];
    }


    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
       return 8;
    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("POLLUTION");
    }

    @Override
    public int getIndiceMeteo() {
         return 6;
    }

    



    
    @Override
    public String getNomStat() {
        return "pollution";
    }

    @Override
    public String getHeaderForCSV() {
        return "Pollution ";
    }

    @Override
    public int getTypeIndiceStat() {
        // Statistic type code 799, just below the rain codes 800 and 801.
        return 799;
    }


}
