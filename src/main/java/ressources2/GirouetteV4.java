/*
 * Models the girouette resource, a Meteo source whose raw words come from the ARM girou_ext table,
 * indexed directly by the caller's word number. It owns twelve action variables and exposes
 * 1-based thresholds in degrees. Assignment and release write an assignment type field and a flag
 * bit in word 0 and toggle the in-use state together. Statistics and CSV export identify it with
 * fixed codes.
 */
package ressources2;

import _installation.Installation;

import _uiTools.EnumTypeAffectation;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

public class GirouetteV4 extends Meteo implements InterfaceRessourceAvecVariableActionV4, NonNommable, InterfaceRessourceAvecSeuil {

    VariableActionV4[] variableActionSondeExterieur;

    public GirouetteV4() {
        // The index is fixed at 0 and no parent is given.
        super(0, null);
        // Twelve action variables numbered 0 to 11; getVariableAction indexes this array directly,
        // so any other number throws.
        variableActionSondeExterieur = new VariableActionV4[12];
        for (int i = 0; i < variableActionSondeExterieur.length; i++) {
            variableActionSondeExterieur[i] = new VariableActionV4(i, this);
        }
    }

    @Override
    public void setSeuil(int indice, int valeur) {
        // Thresholds are 1-based: threshold 1 lives in the field at offset 0, width 12 of word 0,
        // the same word that holds the assignment field and bit 13 written by affecte.
        setBitsRessource(indice - 1, 0, 12, valeur);
    }

    @Override
    public int getSeuil(int indice) {
        return getBitsRessource(indice - 1, 0, 12);
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getDegre();
    }

    @Override
    public int getIntRessource(int indice) {
        // Unlike resources keyed by their own index, the word number passed in selects the table
        // entry directly.
        return Installation.getInstance().getParamARM().getParam_girou_ext(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_girou_ext(indice, val);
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
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(getClass());
    }

    @Override
    public String getTextCourt() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(getClass());
    }

    @Override
    public void affecte(int val) {
        // Writes val into the field at offset 24, width 4 of word 0; bit 13 is raised only when
        // val maps to UCDEDIE.
        setBitsRessource(0, 24, 4, val);
        if (EnumTypeAffectation.rechercheType(val) == EnumTypeAffectation.UCDEDIE)
            setBitRessource(0, 13, true);
        setUtilise(true);
    }

    @Override
    public void desaffecte() {
        // After the base release, clears both the assignment field and bit 13, then marks the
        // resource unused.
        superdesaffecte();
        setBitsRessource(0, 24, 4, 0);
        setBitRessource(0, 13, false);
        setUtilise(false);
    }

    @Override
    public int getTypeTechnoFilaireEntreeAnal() {
        return 5;
    }

    @Override
    public int getIndiceMeteo() {
        return 4;
    }

    @Override
    public int getTypeIndiceStat() {
        return 796;
    }

    @Override
    public String getNomStat() {
        return "vane";
    }

    @Override
    public String getHeaderForCSV() {
        // The index is fixed at 0 by the constructor, so the header reads "Girouette 1".
        return "Girouette " + (getIndice() + 1);
    }
}
