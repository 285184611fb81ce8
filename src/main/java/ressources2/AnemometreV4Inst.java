/*
 * Represents the instantaneous outside wind reading as a weather resource whose raw integers are
 * the anemo_inst_ext slots of the installation's ARM parameters. Thresholds, the assignment code
 * and the assignment flag are bit fields packed into those slots, written through setBitsRessource
 * and setBitRessource. Twelve action variables are built once in the constructor and returned by
 * index.
 */
package ressources2;

import _installation.Installation;

import _uiTools.EnumTypeAffectation;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class AnemometreV4Inst extends Meteo implements InterfaceRessourceAvecVariableActionV4, NonNommable,
        InterfaceRessourceAvecSeuil {

    VariableActionV4[] variableActionSondeExterieur;

    public AnemometreV4Inst() {
        super(0, null);
        setIndice(0);
        // One VariableActionV4 is created per index from 0 to 11, each bound to this resource; an
        // index outside that range throws from the array access in getVariableAction.
        variableActionSondeExterieur = new VariableActionV4[12];
        for (int i = 0; i < variableActionSondeExterieur.length; i++) {
            variableActionSondeExterieur[i] = new VariableActionV4(i, this);
        }
    }

    @Override
    public void setSeuil(int indice, int valeur) {
        // Threshold n (1-based) is the 12-bit field starting at bit 0 of word n - 1, so
        // setSeuil(2, 300) writes into word 1.
        setBitsRessource(indice - 1, 0, 12, valeur);
    }

    @Override
    public int getSeuil(int indice) {
        return getBitsRessource(indice - 1, 0, 12);
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getVitesseM();
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_anemo_inst_ext(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_anemo_inst_ext(indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionSondeExterieur[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        // Action variables start at word 8 of this resource's parameter slots.
        return 8;
    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("ANÉMOMETRE (INST.)");
    }

    @Override
    public void affecte(int val) {
        // The assignment code goes in the 4-bit field at bit 24 of word 0. Bit 13 records whether
        // the code is of type UCDEDIE, and desaffecte clears both fields.
        setBitsRessource(0, 24, 4, val);
        if (EnumTypeAffectation.rechercheType(val) == EnumTypeAffectation.UCDEDIE) {
            setBitRessource(0, 13, true);
        } else {
            setBitRessource(0, 13, false);
        }
        setUtilise(true);
    }

    @Override
    public void desaffecte() {
        // The superclass step runs first, and then the fields that affecte set are reset to zero.
        superdesaffecte();
        setBitsRessource(0, 24, 4, 0);
        setBitRessource(0, 13, false);
        setUtilise(false);
    }

    @Override
    public int getIndiceMeteo() {
        return 2;
    }

    @Override
    public int getTypeIndiceStat() {
        // The averaged anemometer uses 794; this instantaneous one uses 795.
        return 795;
    }

    @Override
    public String getNomStat() {
        return "anemoCurrent";
    }

    @Override
    public String getHeaderForCSV() {
        return "Anémométre inst. ";
    }
}
