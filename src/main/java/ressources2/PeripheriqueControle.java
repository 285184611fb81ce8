/*
 * Wraps one indexed gache entry of the ARM parameter set held by the Installation singleton. Its
 * packed parameter word, scenario and byte-array name are read and written there by this object's
 * index. Tempo and group are bit fields of word 0. When the index is below the gache count, the
 * entry counts as a gache: getGache and the icon getters then use the GacheV4 resource with the
 * same index from MainPrincipal.MIB. Otherwise they return null.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class PeripheriqueControle extends Ressource {

    public PeripheriqueControle(int indice) {
        super();
        this.setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice) {
        // The indice argument is unused: the value is always the gache parameter at this object's
        // own index.
        return Installation.getInstance().getParamARM().getParam_gache(this.getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_Gache(this.getIndice(), val);

    }

    public int getTempoGache() {
        // Tempo is bits 8 to 15 of word 0; for a word 0x1205 it reads 0x12 = 18.
        return getBitsRessource(0, 8, 8);
    }

    public void setTempoGache(int value) {

        setBitsRessource(0, 8, 8, value);
    }

    public int getGroupe() {
        // Group is bits 0 to 4 of the same word, so it ranges from 0 to 31; the word 0x1205 gives
        // 5.
        return getBitsRessource(0, 0, 5);
    }


    public int getScenario() {
        // The scenario sits in its own ARM table and is not part of the packed word.
        return Installation.getInstance().getParamARM().getSceneGache(this.getIndice());
    }

    public void setScenario(int value) {
        Installation.getInstance().getParamARM().setSceneGache(this.getIndice(), value);

    }

    @Override
    public void setNom(String nom) {
        // The name is stored as a byte array; getNom turns it back into a String with the matching
        // Fonction helper.
        Installation.getInstance().getParamARM().setNom_gache(this.getIndice(), Fonction.stringToByteTab(nom));
    }

    @Override
    public String getNom() {
        byte tmp[] = Installation.getInstance().getParamARM().getNom_gache()[this.getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        return this.getTextCourt();
    }

    @Override
    public String getTextCourt() {
        // The label is 1-based, so index 0 shows the translated prefix followed by 1.
        return ResourceBundle.getBundle("ressources2/traduction").getString("PÉRIPHÉRIQUE D'INDICE ") + (this.getIndice() + 1);
    }

    public boolean isGache() {
        // The count comes from getParamARMTjrVrai, not getParamARM. With 4 gaches, indices 0 to 3
        // return true and index 4 returns false.
        int nbGache = Installation.getInstance().getParamARMTjrVrai().getNbr_gache();
        if (this.getIndice() < nbGache) {
            return true;
        } 
        return false;
    }

    public GacheV4 getGache(){
        if (isGache()) {
            // The GacheV4 has the same index as this entry; callers must handle null when isGache
            // is false.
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
            // The icon is taken from the matching GacheV4, so both resources display the same
            // image.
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
