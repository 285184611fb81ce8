/*
 * Winter long-absence variant of ModeEnergie, built with index 5. It overrides only its TOR code,
 * labels and icons, so its scenario field at bit 16, its entry code, its int storage and its
 * assignment handling all come from the base class.
 */
package ressources2;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class ModeEnergieHiver_Absence extends  ModeEnergie{

    public ModeEnergieHiver_Absence() {
        super(5, null);
    }

    
    
        
           @Override
    public int getTypeAndIndiceSortieTOR() {
      // TOR index 2, type 5.
      int tmp= Fonction.setBits(0, 0, 10, 2);
      tmp=Fonction.setBits(tmp, 10, 6, 5);
      return tmp;
  
    }

   
    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction" ).getString("MODE ENERGIE : {0}"),getTextCourt());
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction" ).getString("ABSENCE PROLONGÉE HIVER");
    }
    
    @Override
    public ImageIcon getIconWEB() {
        // Icon number 5, matching the constructor index.
        return MainPrincipal.IMAGE.getImageIconWEB(ModeEnergie.class,5);
    }

    @Override
    public ImageIcon getIconNormal() {
        return  MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class,5);
    }
    
}
