/*
 * Groups the absence, comfort and presence setpoints for one heating channel, each created with
 * the same index and this object as parent. The children pass their slot numbers to this object's
 * bit helpers. getIntRessource and setIntRessource map a slot number straight to the heating
 * setpoint table in ParamARM, without using this object's own index.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class ConsigneChauffageV4 extends RessourceAffectee 
{

    ConsigneAbsence absence;
    ConsigneConfort confort;
    ConsignePresence presence;
    
    public ConsigneChauffageV4(int indice, Ressource parent) 
    {
        super(indice, parent);
        absence=new ConsigneAbsence(indice, this);
        confort=new ConsigneConfort(indice, this);
        presence=new ConsignePresence(indice, this);
    }

    /**
     * Neither output code is defined for this container, so both return -1.
     */
    @Override
    public int getTypeAndIndiceSortieAnal() 
    {
         return -1;
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
         return -1; 
    }

    public ConsigneAbsence getAbsence() 
    {
        return absence;
    }

    public ConsigneConfort getConfort() {
        return confort;
    }

    public ConsignePresence getPresence() {
        return presence;
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getConsigne_chauf(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) 
    {Installation.getInstance().getParamARM().setConsigne_chauf(indice, val);}

    @Override
    public String getText() {
        return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString(" : CONSIGNE CHAUFF. ");
    }

    @Override
    public String getTextCourt() 
    {
        return ResourceBundle.getBundle("ressources2/traduction").getString("CONSIGNE CHAUFF. ");
    }


   
}
