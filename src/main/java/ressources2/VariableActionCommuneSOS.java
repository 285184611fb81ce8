/*
 * Holds the eight action variables shared under the SOS label, read and written in the
 * installation's comm_SOS parameter table by absolute word number. They keep the base's
 * parameter-file start of 0. The name and short-text methods throw UnsupportedOperationException.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class VariableActionCommuneSOS extends VariableActionCommun implements InterfaceRessourceAvecVariableActionV4 {

   
    public VariableActionCommuneSOS(int indice) {
        setIndice(indice);
        variableAction = new VariableActionV4[8];
        for(int i=0;i<8;i++){
            variableAction[i]= new VariableActionV4(i,this);
        }
    }

    

    /**
     * getIndice() is not used, so every instance reads and writes the same comm_SOS words.
     */
    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_comm_SOS(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_comm_SOS(indice, val);
    }

    @Override
    public void setNom(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNom() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public String getText(){
        return ResourceBundle.getBundle("ressources2/traduction").getString("SOS - ACTIONS CONDITIONNÉES COMMUNES");
    }

    @Override
    public String getTextCourt(){
        throw new UnsupportedOperationException("Not supported yet.");
    }

    
}
