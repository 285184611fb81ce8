/*
 * Summer variant of ModeEnergie, built with index 2, whose int accessors read and write the
 * installation's summer parameter table. It adds per-index floor flags ("dalle") in int 1 and has
 * its own TOR index 1 and entry index 1. Name access is not supported, so its labels are built
 * from fixed translated strings.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class ModeEnergieEteV4 extends  ModeEnergie{

    public ModeEnergieEteV4() {
        super(2, null);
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
    
    
    
    /**
     * The flag for index n is bit n of int 1; ModePermanent sets zone bits in int 0, so the two
     * sets do not overlap.
     */
    public boolean isDalle(int indice){return getBitRessource(1, indice);}
    public void setDalle(int indice, boolean dalle){setBitRessource(1, indice,dalle );}

    @Override
    public int getTypeAndIndiceSortieTOR() {
        // TOR index 1, type 5.
        int tmp= Fonction.setBits(0, 0, 10, 1);
        tmp=Fonction.setBits(tmp, 10, 6, 5);
        return tmp;
    }

    @Override
    public int getIntRessource(int indice) {
         return Installation.getInstance().getParamARM().getParam_ete(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_ete(indice, val);
    }

    @Override
    public void setNom(String nom) {
        // getText uses only getTextCourt, so building the label never reaches this or getNom.
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public String getNom() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction" ).getString("MODE ENERGIE : {0}"),getTextCourt());
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction" ).getString("ETÉ");
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Entry index 1, type 10; the winter variant uses 2 and the base class uses 0.
        int tmp=Fonction.setBits(0, 0, 10, 1);
        tmp=Fonction.setBits(tmp, 10, 6, 10);
        return tmp;
    }

    @Override
    public ImageIcon getIconWEB() {
        // Icon number 1, while the constructor index is 2.
        return MainPrincipal.IMAGE.getImageIconWEB(ModeEnergie.class,1);
    }

    @Override
    public ImageIcon getIconNormal() {
        return  MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class,1);
    }
    
    
}
