/*
 * Energy-mode resource and base class for the specific mode variants. It exposes a TOR output and
 * a KNX/EnOcean entry, each packed as an index plus a type code: type 5 for TOR and type 10 for
 * the entry. Subclasses change the index in those codes, the labels, the icon number and where the
 * scenario number sits.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class ModeEnergie extends RessourceAffectee implements NonNommable  {

  public ModeEnergie(int indice, Ressource parent) {
    super(indice, parent);
  }

  @Override
  public int getTypeAndIndiceSortieTOR() {
    // Index 5 at (0, 10) and type 5 at (10, 6); the variants reuse type 5 with indices 0 to 4.
    int tmp= Fonction.setBits(0, 0, 10, 5);
    tmp=Fonction.setBits(tmp, 10, 6, 5);
    return tmp;
  }

  @Override
  public int getTypeAndIndiceSortieAnal() {
    return 0;
  }
  
  @Override
  public void desaffecte() {
    superdesaffecte();
  }

  @Override
  public int getValeurAffectation() {
    // KNX wins when both links exist.
    if(isAffecteeLienKNX())return EnumTypeAffectation.KNX.getVal();
    if(isAffecteeLienENCOean())return EnumTypeAffectation.ENOCEAN.getVal();
    return EnumTypeAffectation.AUCUN.getVal();
  }

  @Override
  public String getNom() {
    return ResourceBundle.getBundle("ressources2/traduction" ).getString("MODE D'ÉNERGIE");
  }

  @Override
  public int getTypeAndIndiceEntreeKNX_EnOcean() {
    // Entry index 0, type 10; variants that do not override this share the same code.
    int tmp=Fonction.setBits(0, 0, 10, 0);
    tmp=Fonction.setBits(tmp, 10, 6, 10);
    return tmp;
  }

  @Override
  public String getText() {
    return ResourceBundle.getBundle("ressources2/traduction" ).getString("MODE D'ÉNERGIE : ÉTÉ(OFF) / HIVER(ON)");
  }

  @Override
  public String getTextCourt() {
     return ResourceBundle.getBundle("ressources2/traduction" ).getString("ETÉ(OFF) / HIVER(ON)");
  }

  public int getScenario(){
      // Scenario number in 8 bits from bit 16 of int 0; variants that keep two 12-bit setpoints in
      // bits 0 to 23 move it to bit 24.
      return getBitsRessource(0, 16, 8);
  }

  @Override
  public boolean getSuperviseEIBEntree() {
    return false;
  }

  @Override
  public boolean getLectureDefaultEIBEntree() {
        return false;
    }

    @Override
    public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(ModeEnergie.class,0);
    }

    @Override
    public ImageIcon getIconNormal() {
        return  MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class,0);
    }
  
}
