/*
 * Represents the central unit itself. Its name is stored as the system name in the shared
 * parameters, and its icon is chosen from the unit type saved with the installation. Word-level
 * access and both text getters throw UnsupportedOperationException.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import javax.swing.ImageIcon;

/**
 * Centrale V4
 */

public class CentraleV4 extends Ressource {

    @Override
    public int getIntRessource(int indice) {
      throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void setNom(String s) {
        try {
        // A name that fails validation is replaced by a fixed default name, and a pop-up lists the
        // allowed characters: digits, letters, underscore and hyphen. Any exception raised on
        // either path is caught and ignored.
        if (Fonction.valideNomcentrale(s))
           Installation.getInstance().getParamARM().setNom_systeme(s);
         else
         {
           Installation.getInstance().getParamARM().setNom_systeme("MyVaruna4"); 
           Fonction.affichePOPupErreur("Pour le nom de la centrale, seuls les caractères suivants peuvent être utilisés : \n"
                   + "Chiffres de ' 0 à 9 ' \n"
                   + "Lettres de ' a à Z ' \n"
                   + "Trait de soulignement ' _ ' \n"
                   + "Tiret ' - '");
         }
        }
        catch (Exception e){
            
        }
        
    }

    @Override
    public String getNom() {
        return Installation.getInstance().getParamARM().getNom_systeme();
    }

    @Override
    public String getText() {
       throw new UnsupportedOperationException("Not supported yet."); 
    }
    
    @Override
    public String getTextCourt() {
       throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public ImageIcon getIconNormal() {
        // Each of the six unit types in the switch maps to its own icon. Any other type leaves the
        // switch and returns null.
        switch (Installation.getInstance().getSauv().getTypeUC())
        {
            case V4: 
                return EnumerationIconeFinal.ITEM_V4.getImage();
            case V4Plus:
                return EnumerationIconeFinal.ITEM_V4P.getImage();
            case V4DIN:
                return EnumerationIconeFinal.ITEM_V4DIN.getImage();
            case V4DIN_Plus:
                return EnumerationIconeFinal.ITEM_V4DINP.getImage();
            case V4DIN_IP:
                return EnumerationIconeFinal.ITEM_V4DINIP.getImage();
            case V4DIN_IP_PLUS:
                return EnumerationIconeFinal.ITEM_V4DINIPP.getImage();
        }
        return null;
    }
      
    
    
}
