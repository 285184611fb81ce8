/*
 * Rain-rate weather resource with meteo index 8. Its words are read and written in the
 * pluv_taux_ext table of the ARM parameter set. It owns 12 action variables that point back to it.
 * Thresholds are 12-bit fields, one per word. affecte stores the assignment in word 0 and copies
 * it to the PluviometreTotal resource at index 0. That keeps both rain resources on the same
 * assignment type.
 */
package ressources2;

import _installation.Installation;

import _uiTools.EnumTypeAffectation;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

@SuppressWarnings("static-access")
public class PluviometreRain extends Meteo implements InterfaceRessourceAvecVariableActionV4, NonNommable,  InterfaceRessourceAvecSeuil {
    /**
     * Twelve action variables, indexed 0 to 11, each built with its own index and this resource as
     * owner.
     */
    VariableActionV4[] variableActionSondeExterieur=new VariableActionV4[12];

    public PluviometreRain() {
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
        // Thresholds are 1-based: threshold 1 is bits 0 to 11 of word 0, which also holds the
        // assignment in bits 24 to 27.
        this.setBitsRessource(indice-1, 0, 12,valeur);
    }

    @Override
    public int getSeuil(int indice) {
        return this.getBitsRessource(indice-1, 0, 12);
    }

    @Override

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getPluie();
    }
    @Override
    public int getIntRessource(int indice) {
      return Installation.getInstance().getParamARM().getParam_pluv_taux_ext(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
       Installation.getInstance().getParamARM().setParam_pluv_taux_ext(indice, val);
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
        return ResourceBundle.getBundle("ressources2/traduction").getString("PLUVIOMÉTRE (MM/H)");
    }

    @Override
    public void affecte(int val) {
        // The assignment is written here first, because PluviometreTotal.affecte runs the same
        // check back against this object.
        this.setBitsRessource(0, 24, 4,val);
        PluviometreTotal ane=(PluviometreTotal)MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0);
        // The twin is reassigned only when it is not already on this type and the type is not
        // AUCUN. If it is, the twin is first un-assigned, then given the same value.
        if (ane.isAffectee(EnumTypeAffectation.rechercheType(val))==false && EnumTypeAffectation.rechercheType(val)!=EnumTypeAffectation.AUCUN){
            ane.desaffecte();
            ane.affecte(val);
        }
        this.setUtilise(true);
        
    }

    @Override
    public void desaffecte() {
        this.superdesaffecte();
        // Clears the assignment field in word 0 after the inherited un-assignment. The
        // PluviometreTotal twin is not touched here.
        this.setBitsRessource(0, 24, 4,0);
        this.setUtilise(false);
    }



    


    @Override
    public int getIndiceMeteo() {
        return 8;
    }


    @Override
    public String getNomStat() {
        return "rain";
    }

    @Override
    public String getHeaderForCSV() {
        return "Pluviomètre ";
    }

    @Override
    public int getTypeIndiceStat() {
        // Statistic type code 800; PluviometreTotal uses 801 and PollutionV4 799.
        return 800;
    }
}
