/*
 * Represents a notification cycle under a generated name. Its active flag is read and written on
 * the IP parameter cycle entry at this index. The name is always "Notification" plus the one-based
 * index, so setNom ignores its input. Word storage is not available and both accessors throw.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

public class CycleNotificationDynV4 extends Ressource implements NonNommable{

    public CycleNotificationDynV4(int indice) {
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
        // do nothing
    }

    @Override
    public boolean getUtilise() {
       // The flag lives on the same IP cycle entry that CycleNotificationV4 uses for an equal
       // index, so both share it.
       return Installation.getInstance().getParamIP().getCycles(this.getIndice()).isActif();
    }

    @Override
    public void setUtilise(boolean b) {
       Installation.getInstance().getParamIP().getCycles(this.getIndice()).setActif(b);
    }

    @Override
    public String getNom() {
       return "Notification " + (this.getIndice() + 1);
    }

    @Override
    public String getText() {
        // The type label is the one registered for CycleNotificationV4, not for this class.
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(CycleNotificationV4.class) + " "  + (this.getIndice() + 1) + " [" + getNom() + "]";
    }
    @Override
    public String getTextCourt() {
        return "Notification " + (this.getIndice() + 1);
    }
    
}
