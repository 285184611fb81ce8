/*
 * Represents the averaged outside wind reading as a weather resource whose raw integers are the
 * anemo_moy_ext slots of the installation's ARM parameters. Thresholds, the assignment code and
 * the assignment flag are bit fields packed into those slots. Twelve action variables are built
 * once in the constructor and returned by index.
 */
package ressources2;

import _installation.Installation;

import _uiTools.EnumTypeAffectation;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class AnemometreV4Moyenne extends Meteo implements InterfaceRessourceAvecVariableActionV4, NonNommable,
        InterfaceRessourceAvecSeuil {

    VariableActionV4[] variableActionSondeExterieur;

    public AnemometreV4Moyenne() {
        super(0, null);
        // One VariableActionV4 is created per index from 0 to 11, each bound to this resource; an
        // index outside that range throws from the array access in getVariableAction.
        variableActionSondeExterieur = new VariableActionV4[12];
        for (int i = 0; i < variableActionSondeExterieur.length; i++) {
            variableActionSondeExterieur[i] = new VariableActionV4(i, this);
        }
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_anemo_moy_ext(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_anemo_moy_ext(indice, val);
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
    public void setSeuil(int indice, int valeur) {
        // Threshold n (1-based) is the 12-bit field starting at bit 0 of word n - 1; for example,
        // setSeuil(1, 40) writes into word 0, alongside the assignment bits.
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
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("ANÉMOMETRE (MOYEN)");
    }

    @Override
    public int getIndiceMeteo() {
        // Weather index 3; the instantaneous anemometer uses 2.
        return 3;

    }

    @Override
    public void desaffecte() {
        // The superclass step runs first, and then the assignment code at bit 24 and the flag at
        // bit 13 of word 0 are reset.
        superdesaffecte();
        setBitsRessource(0, 24, 4, 0);
        setBitRessource(0, 13, false);
        setUtilise(false);
    }

    @Override
    public void affecte(int val) {
        // The 4-bit assignment code goes at bit 24 of word 0, and bit 13 is set only when the code
        // is of type UCDEDIE.
        setBitsRessource(0, 24, 4, val);
        if (EnumTypeAffectation.rechercheType(val) == EnumTypeAffectation.UCDEDIE) {
            setBitRessource(0, 13, true);
        } else {
            setBitRessource(0, 13, false);
        }
        setUtilise(true);
    }

    @Override
    public int getTypeIndiceStat() {
        // The instantaneous anemometer uses 795; this averaged one uses 794.
        return 794;
    }

    @Override
    public String getNomStat() {
        return "anemoAverage";
    }

    @Override
    public String getHeaderForCSV() {
        return "Anémométre moyen ";
    }
}
