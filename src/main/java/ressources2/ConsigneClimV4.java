/*
 * Cooling counterpart of ConsigneChauffageV4: builds absence, comfort and presence setpoints that
 * share this index and have this object as parent. Their slot numbers go directly to the cooling
 * setpoint table of ParamARM. The children test whether their parent is a ConsigneChauffageV4, so
 * under this parent they take their non-heating type codes.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class ConsigneClimV4 extends RessourceAffectee 
{

    ConsigneAbsence absence;
    ConsigneConfort confort;
    ConsignePresence presence;
    
    public ConsigneClimV4(int indice, Ressource parent) {
        super(indice, parent);
         absence=new ConsigneAbsence(indice, this);
        confort=new ConsigneConfort(indice, this);
        presence=new ConsignePresence(indice, this);
    }

    @Override
    public int getTypeAndIndiceSortieAnal() 
    {
         return -1;
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
         return -1;
    }

    public ConsigneAbsence getAbsence() {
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
        return Installation.getInstance().getParamARM().getConsigne_clim(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) 
    {Installation.getInstance().getParamARM().setConsigne_clim(indice, val);}

      @Override
    public String getText() {
        return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString(" : CONSIGNE CLIM. ");
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("CONSIGNE CLIM. ");
    }

    /**
     * Short assignment label is the same translated text as getTextCourt, with no parent prefix.
     */
    @Override
    public String getAffichageAffectationCourt() 
    {
         return ResourceBundle.getBundle("ressources2/traduction").getString("CONSIGNE CLIM. ");
    }
    
    
}
