/*
 * Represents a UD unit whose serial and name are kept in dedicated ARM tables at its index, with
 * its full record available from getParam_ud. It has no generic parameter words: getIntRessource
 * returns -1, setIntRessource stores nothing, and getUtilise always reports false.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

public class UDV4 extends Ressource {

    public UDV4(int indice) {
        this.setIndice(indice);

    }

    public FichierParametrageVaruna4.PARAM_UD getParam_ud() {
        return Installation.getInstance().getParamARM().param_UD[getIndice()];
    }

    public void setCodeSerial(int serial) {
        // rechercheUD returns -1 when no other UD holds this serial; otherwise it returns the
        // index of the UD that does.
        int res = Fonction.rechercheUD(getIndice(), serial);
        if (res == -1) {
            Installation.getInstance().getParamARM().setSerialUD(getIndice(), serial);
        } else {
            String s = ((UDV4) MainPrincipal.MIB.getRessources(UDV4.class, res)).getText();
            // The stored serial is left unchanged, and the popup names the UD that already holds
            // it, for example "UD4 3 [Garage]".
            Fonction.affichePOPupErreur("ID déjà enregistré pour " + s);
        }
    }

    public int getCodeSerial() {
        return Installation.getInstance().getParamARM().getSerialUD(getIndice());
    }

    @Override
    public void setNom(String nom) {
        Installation.getInstance().getParamARM().setNom_UD(getIndice(), Fonction.stringToByteTab(nom));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_UD()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        // Index 0 named "Salon" gives "UD4 1 [Salon]".
        return "UD4 " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public String getTextCourt() {
        return (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public int getIntRessource(int indice) {
        return -1;
    }

    @Override
    public void setIntRessource(int indice, int val) {
        
    }

    @Override
    public boolean getUtilise() {
        return false;
    }

    @Override
    public void setUtilise(boolean actif) {
        
    }

}
