/*
 * Represents one page group of a connection profile's web browser settings, stored in the
 * installation's IP parameters rather than in the ARM tables. Name and icon code are read and
 * written through the user profile found by the owning profile's index, then the group found by
 * this object's index. It has no raw parameter words, so both int accessors throw
 * UnsupportedOperationException.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class GroupePage extends Ressource implements InterfaceRessourceAvecIconeModifiable {

    /**
     * Owning profile; only its index is used, to pick the user profile that holds this group.
     */
    ProfilConnexionV4 profil;

    public GroupePage(ProfilConnexionV4 profil, int indice) {
        this.profil = profil;
        setIndice(indice);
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
        // The profile and group are looked up again on each call, so the name always goes to the
        // current entry rather than a held copy.
        Installation.getInstance().getParamIP().getProfils_utilisateurVrai(profil.getIndice()).getNavigateur_web().getGroupePage(getIndice()).setNom(s);
    }

    @Override
    public String getNom() {
        return Installation.getInstance().getParamIP().getProfils_utilisateurVrai(profil.getIndice()).getNavigateur_web().getGroupePage(getIndice()).getNom();
    }

    @Override
    public String getText() {
        int indice = getIndice() + 1;
        String n = getNom();
        // The translated "GROUPEPage" text is followed directly by the 1-based number with no
        // space added here, e.g. index 2 named "A" gives "<text>3 [A]".
        return ResourceBundle.getBundle("ressources2/traduction").getString("GROUPEPage") + indice + " [" + n + "]";
    }

    @Override
    public String getTextCourt() {
        int indice = getIndice() + 1;
        String n = getNom();
        return indice + " [" + n + "]";
    }

    @Override
    public int getCodeImage() {
        // The icon code is the group page's info value; setCodeImage writes the same field.
        return Installation.getInstance().getParamIP().getProfils_utilisateurVrai(profil.getIndice()).getNavigateur_web().getGroupePage(getIndice()).getInfo();
    }

    @Override
    public void setCodeImage(int value) {
        Installation.getInstance().getParamIP().getProfils_utilisateurVrai(profil.getIndice()).getNavigateur_web().getGroupePage(getIndice()).setInfo(value);
    }
}
