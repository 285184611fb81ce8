/*
 * Network version of the gache entry, stored by index in the ARM parameter set of the Installation
 * singleton. It keeps a scenario and one boolean flag per group index. It has no packed word:
 * reads give 0 and writes are dropped. It also has no name: getNom gives an empty string and
 * setNom does nothing. The gache test, getGache and the icons work exactly as in
 * PeripheriqueControle, using the same GacheV4 resources from MainPrincipal.MIB.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class PeripheriqueControleReseau extends Ressource {

    public PeripheriqueControleReseau(int indice) {
        super();
        this.setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice) {
        // Returns 0 for every index, since this resource has no parameter words.
        return 0;
    }

    @Override
    public void setIntRessource(int indice, int val) {

    }

    public int getScenario() {
        return Installation.getInstance().getParamARM().getSceneGacheReseau(this.getIndice());
    }

    public void setScenario(int value) {
        Installation.getInstance().getParamARM().setSceneGacheReseau(this.getIndice(), value);

    }

    public boolean getGroupe(int index_groupe) {
       // Groups are independent boolean flags per index and group, not a single packed group
       // number.
       return Installation.getInstance().getParamARM().getSceneGacheReseauGroupe(this.getIndice(), index_groupe);
    }

    public void setGroupe(int index_groupe, boolean valeur) {
        Installation.getInstance().getParamARM().setSceneGacheReseauGroupe(this.getIndice(),index_groupe, valeur);

    }

    @Override
    public void setNom(String nom) {

    }

    @Override
    public String getNom() {

        return "";
    }

    @Override
    public String getText() {
        return this.getTextCourt();
    }

    @Override
    public String getTextCourt() {
        // The label is 1-based, the same as in PeripheriqueControle.
        return ResourceBundle.getBundle("ressources2/traduction").getString("PÉRIPHÉRIQUE D'INDICE ") + (this.getIndice() + 1);
    }

    public boolean isGache() {
        // An entry counts as a gache only when its index is below the gache count of
        // getParamARMTjrVrai.
        int nbGache = Installation.getInstance().getParamARMTjrVrai().getNbr_gache();
        if (this.getIndice() < nbGache) {
            return true;
        } 
        return false;
    }

    public GacheV4 getGache(){
        if (isGache()) {
            // Same index lookup as PeripheriqueControle, so both resources with one index point to
            // the same GacheV4.
            return (GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, this.getIndice());
        }
        return null;
    }

    @Override
    public ImageIcon getIconSeuil() {
        return null;
    }

    @Override
    public ImageIcon getIconWEB() {
        if (isGache()) {
            return MainPrincipal.MIB.getRessources(GacheV4.class, this.getIndice()).getIconWEB();
        } else {
            return null;
        }
    }

    @Override
    public ImageIcon getIconNormal() {
        if (isGache()) {
            return MainPrincipal.MIB.getRessources(GacheV4.class, this.getIndice()).getIconNormal();
        } else {
            return null;
        }
    }
}
