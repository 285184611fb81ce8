/*
 * Represents one SOS watch entry per index, with its parameter words stored in the installation's
 * SOS table under that index and two action variables attached. It has no name of its own: getNom
 * fetches the UtilisateurV4 with the same index from the resource bank, so SOS entry n is always
 * labelled with user n's name.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class SurveillanceSOSV4 extends Ressource implements InterfaceRessourceAvecVariableActionV4 {
    
    VariableActionV4[] variableActionSurveillance;
    

    public SurveillanceSOSV4(int indice) {
        this.setIndice(indice);
        // Two action variables are created, each built with its slot number and this entry as
        // owner. getVariableAction indexes this array directly, so only 0 and 1 are valid.
        variableActionSurveillance = new VariableActionV4[2];
        for (int i = 0; i < variableActionSurveillance.length; i++) {
            variableActionSurveillance[i] = new VariableActionV4(i, this);
        }
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_SOS(getIndice(),indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_SOS(getIndice(), indice, val);
    }

   

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return this.variableActionSurveillance[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 0;
    }

    @Override
    public void setNom(String nom) {
    }

    @Override
    public String getNom() {
        return ((UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class, getIndice())).getNom();
        }

    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SURVEILLANCE SOS {0}"), getIndice() + 1);
        }

    @Override
    public String getTextCourt() {
        // For index 2, whose matching user is named "Hall", this gives "3 [Hall]".
        return (getIndice()+1)+" ["+getNom()+"]";
     }

}
