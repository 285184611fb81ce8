/*
 * Holds the supervision fault settings in the installation's single supervision parameter block,
 * which is not split per index. Word 0 packs a 12-bit Climax delay stored as an AlarmeHestiaRadio
 * ID, a 12-bit EIB delay, and the Climax and UD supervision flags at bits 24 and 26.
 */
package ressources2;

import _01._04_alarme_systeme.ClimaxPAN;

import _installation.Installation;

import java.util.ResourceBundle;

public class SupervisionV4 extends AlarmeSysteme {
  

    public SupervisionV4() {
        super(6);
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_supervision(indice);
    }


    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_supervision(indice, val);
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 1;
    }

    @Override
    public String getNom() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("DÉFAUT SUPERVISION (4-20MA/...)");
    }

    public ClimaxPAN.AlarmeHestiaRadio getDelaiClimax() {
        int tmp = getBitsRessource(0, 0, 12);
        // The raw 12-bit value is turned back into an enum constant by its ID, so it only
        // round-trips if setDelaiClimax stored that constant's getValue().
        return ClimaxPAN.AlarmeHestiaRadio.getDataByID(tmp);
    }

    public void setDelaiClimax(ClimaxPAN.AlarmeHestiaRadio value) {
        setBitsRessource(0, 0, 12, value.getValue());

    }

    public int getDelaiEIB() {
        return getBitsRessource(0, 12, 12);
    }

    public void setDelaiEIB(int value) {
        // Bits 12 to 23 sit directly above the Climax delay. Because the field is 12 bits wide,
        // values from 0 to 4095 fit.
        setBitsRessource(0, 12, 12, value);
    }

    public boolean isSuperviseClimax() {
        return getBitRessource(0, 24);
    }

    public void setSuperviseClimax(boolean actif) {
        setBitRessource(0, 24, actif);
    }

    public boolean isSuperviseUD() {
        return getBitRessource(0, 26);
    }

    public void setSuperviseUD(boolean actif) {
        setBitRessource(0, 26, actif);
    }
}
