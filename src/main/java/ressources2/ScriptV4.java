/*
 * Models a script whose parameter words sit in the ARM script table, in the row given by its
 * index. It owns twelve action variables, built in the constructor with this script as parent,
 * whose data starts at word 28 of that row. The name is stored as bytes in the script name table.
 * The label is the type name, a one-based number and the name.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

public class ScriptV4 extends Ressource implements InterfaceRessourceAvecVariableActionV4 {

    VariableActionV4[] variableActionScript;

    public ScriptV4(int indice) {
        setIndice(indice);
        // Twelve fixed slots; getVariableAction throws ArrayIndexOutOfBoundsException for an index
        // outside 0..11.
        variableActionScript = new VariableActionV4[12];
        for (int i = 0; i < 12; i++) {
            variableActionScript[i] = new VariableActionV4(i, this);
        }
    }

    @Override
    public int getIntRessource(int indice) {
        // Word indice of this script's own row in the ARM script table.
        return Installation.getInstance().getParamARM().getParam_script(getIndice(), indice);

    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_script(getIndice(), indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionScript[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 28;
    }

    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setNom_script(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_script()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        // Index 0 named "Nuit" shows as the type name, then "1 [Nuit]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(ScriptV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

}
