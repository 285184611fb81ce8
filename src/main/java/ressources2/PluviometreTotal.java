/*
 * Total-rain weather resource with meteo index 9. Its words are read and written in the
 * pluv_total_ext table of the ARM parameter set. It mirrors PluviometreRain: 12 action variables,
 * 12-bit thresholds in words indice-1, and an assignment field in bits 24 to 27 of word 0. affecte
 * copies each new assignment to the PluviometreRain resource at index 0, so the two rain resources
 * share one assignment type. Values are reported in the precipitation unit.
 */
package ressources2;

import _installation.Installation;

import _uiTools.EnumTypeAffectation;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

@SuppressWarnings("static-access")
public class PluviometreTotal extends Meteo implements InterfaceRessourceAvecVariableActionV4, NonNommable, InterfaceRessourceAvecSeuil {
    /**
     * Twelve action variables, indexed 0 to 11, owned by this resource.
     */
    VariableActionV4[] variableActionSondeExterieur=new VariableActionV4[12];

    public PluviometreTotal() {
        super(0,null);
        for (int i = 0; i < variableActionSondeExterieur.length; i++) {
            variableActionSondeExterieur[i] = new VariableActionV4(i,this);
        }
    }

    
    @Override
    public void setSeuil(int indice,int valeur){
        // Threshold n is bits 0 to 11 of word n-1, so threshold 1 shares word 0 with the
        // assignment field.
        this.setBitsRessource(indice-1, 0, 12,valeur);
    }

    @Override
    public int getSeuil(int indice) {
        return this.getBitsRessource(indice-1, 0, 12);
    }

    @Override

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getPrecipitations();
    }

    @Override
    public int getIntRessource(int indice) {
      return Installation.getInstance().getParamARM().getParam_pluv_total_ext(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
       Installation.getInstance().getParamARM().setParam_pluv_total_ext(indice, val);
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
       return ResourceBundle.getBundle("ressources2/traduction").getString("PLUVIOMÉTRE (TOTAL)");
    }

    @Override
    public int getIndiceMeteo() {
        return 9;
    }

    @Override
    public void affecte(int val) {
        // The field is written before the twin is synced; PluviometreRain.affecte checks this
        // object in the same way.
        this.setBitsRessource(0, 24, 4,val);
        PluviometreRain ane=(PluviometreRain)MainPrincipal.MIB.getRessources(PluviometreRain.class, 0);
        // The twin is reassigned only when it is not already on this type and the type is not
        // AUCUN.
        if (ane.isAffectee(EnumTypeAffectation.rechercheType(val))==false && EnumTypeAffectation.rechercheType(val)!=EnumTypeAffectation.AUCUN){
            ane.desaffecte();
            ane.affecte(val);
        }
        this.setUtilise(true);
    }

    @Override
    public void desaffecte() {
        this.superdesaffecte();
        // Clears this resource's assignment field only; PluviometreRain keeps its own.
        this.setBitsRessource(0, 24, 4,0);
        this.setUtilise(false);
    }



    @Override
    public String getNomStat() {
        return "rainTotal";
    }

    @Override
    public String getHeaderForCSV() {
        return "Pluviometre total ";
    }

    @Override
    public int getTypeIndiceStat() {
        // Statistic type code 801, next to PluviometreRain's 800.
        return 801;
    }


}
