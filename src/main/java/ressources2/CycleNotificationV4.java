/*
 * Represents a named notification cycle whose settings are split across two parameter blocks. The
 * active flag sits on the IP cycle entry at this index. The name is written both to that entry
 * and, as bytes, to the recipient-group name table of the ARM image. Word storage is not available
 * and both accessors throw.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

public class CycleNotificationV4 extends Ressource {

    public CycleNotificationV4(int indice) {
        this.setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setNom(String s) {
        // Both copies of the name are written, but getNom reads only the ARM image copy.
        Installation.getInstance().getParamIP().getCycles(this.getIndice()).setNom(s);
        Installation.getInstance().getParamARM().image_ARM.setNomGroupeDestinataire(this.getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public boolean getUtilise() {
       return Installation.getInstance().getParamIP().getCycles(this.getIndice()).isActif();
    }

    @Override
    public void setUtilise(boolean b) {
       Installation.getInstance().getParamIP().getCycles(this.getIndice()).setActif(b);
    }

    @Override
    public String getNom() {
       // A name changed on the IP cycle entry by other means is not shown here.
       return Installation.getInstance().getParamARM().image_ARM.getNomGroupeDestinataire(this.getIndice());
    }

    @Override
    public String getText() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(CycleNotificationV4.class) + " "  + (this.getIndice() + 1) + " [" + getNom() + "]";
    }
    @Override
    public String getTextCourt() {
        // The short text omits the type label; index 2 named "B" gives "3 [B]".
        return (this.getIndice() + 1) + " [" + getNom() + "]";
    }

}
