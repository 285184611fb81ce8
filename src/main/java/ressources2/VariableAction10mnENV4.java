/*
 * Holds one fixed group of eight action variables whose parameter words come from the
 * installation's 10mn_en table. The index passed to getIntRessource is an absolute word number and
 * getIndice() is not used, so every instance reads the same table. Only the long label is
 * available; the name and short text throw UnsupportedOperationException.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class VariableAction10mnENV4 extends VariableActionCommun implements InterfaceRessourceAvecVariableActionV4 {

   
    /**
     * The base class's array is filled here, before any getVariableAction call can read it.
     */
    public VariableAction10mnENV4(int indice) {
        setIndice(indice);
        variableAction = new VariableActionV4[8];
        for(int i=0;i<8;i++){
            variableAction[i]= new VariableActionV4(i,this);
        }
    }

    

    @Override
    public int getIntRessource(int indice) {
         return Installation.getInstance().getParamARM().getParam_10mn_en(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_10mn_en(indice, val);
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
        return ResourceBundle.getBundle("ressources2/traduction").getString("GROUPES - ACTIONS CONDITIONNÉES COMMUNES - 10 MN AVANT LA MISE EN SURVEILLANCE VIA PROFIL TEMPOREL");
    }
    
    @Override
    public String getTextCourt(){
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
