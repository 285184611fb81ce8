/*
 * Summer long-absence variant of ModeEnergie, built with index 4. It keeps heating and cooling
 * setpoints plus a scenario number packed in int 0. Its int accessors map onto the installation's
 * H_Gel parameter table. The KNX/EnOcean entry code and the assignment logic are inherited from
 * the base class.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class ModeEnergieETE_Absence extends  ModeEnergie{

    public ModeEnergieETE_Absence() {
        super(4, null);
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        // TOR index 3, type 5.
        int tmp= Fonction.setBits(0, 0, 10, 3);
        tmp=Fonction.setBits(tmp, 10, 6, 5);
        return tmp;
    }

    @Override
    public int getScenario() {
        // Bits 0 to 23 hold the two setpoints, so the scenario moves to the 8 bits from bit 24
        // rather than the base class's bit 16.
        return getBitsRessource(0, 24, 8);
    }

    /**
     * Heating setpoint in bits 0 to 11 and cooling in bits 12 to 23, 12 bits each.
     */
    public void setConsigneChauff(int valeur){setBitsRessource(0, 0, 12, valeur);}
    public int getConsigneChauff(){return getBitsRessource(0, 0, 12);}
    public void setConsigneClim(int valeur){setBitsRessource(0, 12, 12, valeur);}
    public int getConsigneClim(){return getBitsRessource(0, 12, 12);}

    @Override
    public int getIntRessource(int indice) {
         // Reads the same H_Gel table as ModeEnergieHorsGelV4, so both resources see and change
         // the same values.
         return Installation.getInstance().getParamARM().getParam_H_Gel(indice);
   }

    @Override
    public void setIntRessource(int indice, int val) {
         Installation.getInstance().getParamARM().setParam_H_Gel(indice, val);
    }

    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction" ).getString("MODE ENERGIE : {0}"),getTextCourt());
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction" ).getString("ABSENCE PROLONGÉE ÉTÉ");
    }

    @Override
    public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(ModeEnergie.class,4);
    }

    @Override
    public ImageIcon getIconNormal() {
        return  MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class,4);
    }
    
}
