/*
 * Winter variant of ModeEnergie, built with index 1, whose int accessors read and write the
 * installation's winter parameter table. It differs from the base only in its output and entry
 * codes, labels and icons.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class ModeEnergieHiverV4 extends  ModeEnergie{

    public ModeEnergieHiverV4() {
        super(1, null);
    }
    
    
                
  @Override
  public void desaffecte() {
    // Same cleanup and assignment reporting as ModeEnergie, with KNX checked before EnOcean.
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
      // TOR index 0, type 5, so winter and summer (index 1) have distinct outputs.
      int tmp= Fonction.setBits(0, 0, 10, 0);
      tmp=Fonction.setBits(tmp, 10, 6, 5);
      return tmp;
  
    }
    
    @Override
    public int getIntRessource(int indice) {
         return Installation.getInstance().getParamARM().getParam_hiver(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_hiver(indice, val);
    }
    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction" ).getString("MODE ENERGIE : {0}"),getTextCourt());
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction" ).getString("HIVER");
    }
    

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Entry index 2, type 10.
        int tmp=Fonction.setBits(0, 0, 10, 2);
        tmp=Fonction.setBits(tmp, 10, 6, 10);
        return tmp;
    }

    @Override
    public ImageIcon getIconWEB() {
        // Icon number 2, while the constructor index is 1; the summer variant has the reverse
        // pairing.
        return MainPrincipal.IMAGE.getImageIconWEB(ModeEnergie.class,2);
    }
    
    @Override
    public ImageIcon getIconNormal() {
        return  MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class,2);
    }
    
}
