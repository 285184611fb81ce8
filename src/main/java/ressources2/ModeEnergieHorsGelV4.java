/*
 * Frost-protection long-absence variant of ModeEnergie, built with index 3. Int 0 holds heating
 * and cooling setpoints and the scenario number, int 1 holds per-zone flags read by
 * isZoneConcerne, and int 2 holds floor flags. The int accessors go to the installation's H_Gel
 * parameter table, which is shared with the summer absence variant.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class ModeEnergieHorsGelV4 extends  ModeEnergie{

    public ModeEnergieHorsGelV4() {
        super(3, null);
    }

    
   
  @Override
  public void desaffecte() {
    superdesaffecte();
  }

  @Override
  public int getValeurAffectation() {
    if(isAffecteeLienKNX())return EnumTypeAffectation.KNX.getVal();
    if(isAffecteeLienENCOean())return EnumTypeAffectation.ENOCEAN.getVal();
    return EnumTypeAffectation.AUCUN.getVal();
  }
    
    
    
      @Override
    public int getTypeAndIndiceSortieTOR() {
        // TOR index 4, type 5.
        int tmp= Fonction.setBits(0, 0, 10, 4);
        tmp=Fonction.setBits(tmp, 10, 6, 5);
        return tmp;
    }

    /**
     * Reads bit n of int 1; no matching setter is declared in this class.
     */
    public boolean isZoneConcerne(int indiceZone){return getBitRessource(1, indiceZone);}
    /**
     * Floor flags sit in int 2 here, not in int 1 as in the summer variant, because int 1 holds
     * the zone flags.
     */
    public boolean isDalle(int indice){return getBitRessource(2, indice);}
    public void setDalle(int indice, boolean dalle){setBitRessource(2, indice,dalle );}
    
    
    @Override
    public int getScenario(){
        // Scenario at bit 24 because bits 0 to 23 hold the two 12-bit setpoints below.
        return getBitsRessource(0, 24, 8);
    }
    public void setConsigneChauff(int valeur){setBitsRessource(0, 0, 12, valeur);}
    public int getConsigneChauff(){return getBitsRessource(0, 0, 12);}
    public void setConsigneClim(int valeur){setBitsRessource(0, 12, 12, valeur);}
    public int getConsigneClim(){return getBitsRessource(0, 12, 12);}
    
    @Override
    public int getIntRessource(int indice) { 
        return Installation.getInstance().getParamARM().getParam_H_Gel(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_H_Gel(indice, val);
    }

    
    @Override
    public String getText() {
        return  MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction" ).getString("MODE ENERGIE : {0}"),getTextCourt());
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction" ).getString("ABSENCE PROLONGÉE");
    }
    
    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Entry index 3, type 10.
        int tmp=Fonction.setBits(0, 0, 10, 3);
        tmp=Fonction.setBits(tmp, 10, 6, 10);
        return tmp;
    }
    
    @Override
    public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(ModeEnergie.class,3);
    }

    @Override
    public ImageIcon getIconNormal() {
        return  MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class,3);
    }
}
