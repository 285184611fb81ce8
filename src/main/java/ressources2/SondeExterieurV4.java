/*
 * Models the outdoor temperature probe as a weather source whose parameter words come from the
 * installation's ARM outdoor-probe table, which has no row index. Threshold n sits in bits 0..11
 * of word n-1 and the calibration in bits 24..31 of word 2, and twelve action variables start at
 * word 8. The probe also feeds statistics and CSV export under a fixed identifier and header, in
 * the Hestia temperature unit.
 */
package ressources2;

import _installation.Installation;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

public class SondeExterieurV4 extends Meteo implements InterfaceRessourceAvecVariableActionV4, InterfaceRessourceStat {

    VariableActionV4[] variableActionSondeExterieur;

    public SondeExterieurV4() {
        super(0, null);
        // The index is fixed at 0, matching getIndiceMeteo.
        setIndice(0);
        variableActionSondeExterieur = new VariableActionV4[12];
        // The loop bound is the array length, so the count of twelve is set in one place.
        for (int i = 0; i < variableActionSondeExterieur.length; i++) {
            variableActionSondeExterieur[i] = new VariableActionV4(i, this);
        }
    }

    // etalonnage sur les bits 24 a 31 du parametre 2
    public int getEtalonage() {
        // Word 2 is shared with threshold 3 in bits 0..11, with no overlap; the 8-bit field holds
        // 0..255.
        int toto = getBitsRessource(2, 24, 8);
        return toto;
    }

    public void setEtalonnage(int val) {
        setBitsRessource(2, 24, 8, val);
    }

    @Override
    public int getIntRessource(int indice) {
        // The probe's own index plays no part; indice addresses the outdoor-probe table directly.
        return Installation.getInstance().getParamARM().getParam_sonde_ext(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_sonde_ext(indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionSondeExterieur[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        // The twelve action variables take their data from word 8 onward.
        return 8;
    }

    @Override
    public String getNom() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(SondeExterieurV4.class);
    }

    @Override
    public String getText() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(SondeExterieurV4.class);
    }

    @Override
    public int getTypeTechnoFilaireEntreeAnal() {
        return 5;
    }

    @Override
    public int getIndiceMeteo() {
        return 0;
    }

    /**
     * @category sonde METEO
     */
    @Override
    public void setSeuil(int indice, int valeur) {
        // Thresholds are numbered from 1: threshold 1 is word 0 and threshold 3 is word 2. The
        // 12-bit field holds 0..4095, and an indice of 0 would address word -1.
        setBitsRessource(indice - 1, 0, 12, valeur);

    }

    /**
     * @category sonde METEO
     */
    @Override
    public int getSeuil(int indice) {
        return getBitsRessource(indice - 1, 0, 12);
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getTempHestia();
    }

    @Override
    public int getTypeIndiceStat() {
        // Fixed statistics type code, returned alongside the "outdoorTemp" name used by the
        // statistics side.
        return 792;
    }

    @Override
    public String getNomStat() {
        return "outdoorTemp";
    }

    @Override
    public String getHeaderForCSV() {
        // The header text ends with a space.
        return "Sonde ext. ";
    }
}
