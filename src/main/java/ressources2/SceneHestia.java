/*
 * Models a scene whose parameter words sit in the installation's ARM scene table, in the row given
 * by its index. Word 0 uses the same layout as a scenario: script number in bits 0..5, complement
 * flag in bit 6, AND flag in bit 7 and servo complement in bits 8..15. The constructor builds the
 * primary servo and six action variables with this scene as parent. The servo uses word 1 and the
 * action variables start at word 3. Names are stored as byte arrays in the scene name table, and
 * the label uses a fixed French prefix.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

public class SceneHestia extends Ressource implements InterfaceRessourceAvecAsservissementPrimaireV4, InterfaceRessourceAvecVariableActionV4 {

    AsservissementPrimaireV4 asservissementPrimaire;
    VariableActionV4[] variableActionScenario;

    public SceneHestia(int indice) {

        setIndice(indice);
        asservissementPrimaire = new AsservissementPrimaireV4(this);
        // Six slots, one fewer than a scenario; getVariableAction throws
        // ArrayIndexOutOfBoundsException for an index outside 0..5.
        variableActionScenario = new VariableActionV4[6];
        for (int i = 0; i < 6; i++) {
            variableActionScenario[i] = new VariableActionV4(i, this);
        }
    }

    @Override
    public int getComplementAsservissement() {
        return getBitsRessource(0, 8, 8);
    }

    @Override
    public void setComplementAsservissement(int value) {
        setBitsRessource(0, 8, 8, value);
    }

    public int getScript() {
        // Read-only here: the low six bits of word 0, giving 0..63.
        return getBitsRessource(0, 0, 6);
    }

    public boolean getFonctionET() {
        return getBitRessource(0, 7);
    }

    public void setFonctionET(boolean b) {
        setBitRessource(0, 7, b);
    }

    public boolean getComplement() {
        return getBitRessource(0, 6);
    }

    public void setComplement(boolean b) {
        setBitRessource(0, 6, b);
    }

    @Override
    public int getIntRessource(int indice) {
        // Every word access goes to this scene's own row, chosen by getIndice().
        return Installation.getInstance().getParamARM().getParam_scene(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_scene(getIndice(), indice, val);
    }

    @Override
    public AsservissementPrimaireV4 getAsservissementPrimaire() {
        return asservissementPrimaire;
    }

    @Override
    public int getIndiceAsservissementInFichierParametrage() {
        return 1;
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionScenario[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 3;
    }

    @Override
    public String getText() {
        // One-based display: the scene at index 4 shows as "Scéne Hestia 5 [name]".
        return "Scéne Hestia " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setNom_scene(getIndice(), Fonction.stringToByteTab(s));

    }

    @Override
    public String getNom() {
        // The stored byte array for this index is turned back into text by
        // Fonction.byteTabToString, the inverse of the conversion in setNom.
        byte[] tmp = Installation.getInstance().getParamARM().getNom_scene()[getIndice()];
        return Fonction.byteTabToString(tmp);

    }
}
