/*
 * Abstract base for weather readings; each owns three threshold child resources and stores its
 * settings as bit fields in its resource ints. Threshold n uses the low 12 bits of int n-1. Int 0
 * also holds a supervision flag at bit 23 and the assignment value in 4 bits from bit 24, and int
 * 1 holds active-low flags from bit 28. Subclasses supply only the weather index and unit, and
 * getIndice is redirected to that index, so every packed code and sort key follows getIndiceMeteo.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.UNITE;

public abstract class Meteo extends RessourceAffectee implements  InterfaceRessourceAvecSeuil,NonNommable,InterfaceRessourceStat{
  MeteoSeuil seuil1;
  MeteoSeuil seuil2;
  MeteoSeuil seuil3;


  public Meteo(int indice, Ressource parent) {
      super(indice, parent);
      // The first argument is 0 for all three; each threshold identifies itself by its own number
      // 1 to 3 and by the parent's weather index.
      seuil1=new MeteoSeuil(0, 1, this);
      seuil2=new MeteoSeuil(0, 2, this);
      seuil3=new MeteoSeuil(0, 3, this);
  }

  @Override
  public int getIndice() {
      return getIndiceMeteo();
  }

  public abstract int getIndiceMeteo();

  @Override
  public int getTypeTechnoORegon() {return 0x55;}

  @Override
  public int getTypeAndIndiceEntreeKNX_EnOcean() {
      int tmp=Fonction.setBits(0, 0, 10, getIndice());
      return  Fonction.setBits(tmp, 10, 6, 9);
  }

  @Override
  public int getTypeAndIndiceSortieAnal() {
      int tmp=Fonction.setBits(0, 0, 10, getIndice());
      tmp=Fonction.setBits(tmp, 10, 6, 20);
      return tmp;
  }

  @Override
  public String getTextCourt() {
    return getText();
  }


  public void setSupervise(boolean supervise) {
    setBitRessource(0, 23, supervise);
  }

  public boolean getSupervise() {
    return getBitRessource(0, 23);
  }

  @Override
  public int getValeurAffectation() {
    // Reads back the 4-bit field written by affecte.
    return getBitsRessource(0, 24, 4);
  }

  @Override
  public boolean isAffectationUniqueEntree() {
    return true;
  }

  @Override
  public void affecte(int val) { 
    // Stores the value before marking the resource used; desaffecte undoes both.
    setBitsRessource(0, 24, 4, val);
    setUtilise(true);
  }

   @Override
  public void desaffecte() {
     // Parent cleanup runs first, then the field is zeroed so getValeurAffectation returns 0.
     superdesaffecte();
     setBitsRessource(0, 24, 4, 0);
     setUtilise(false);
  }

  @Override
  public int getTypeAndIndiceSortieTOR() {return -1;}

  @Override
  public void setSeuil(int indice, int valeur) {
    // indice is one-based: threshold 1 goes to int 0 and threshold 3 to int 2, while 0 would
    // address int -1.
    setBitsRessource(indice-1, 0, 12, valeur);
  }
  @Override
  public int getSeuil(int indice) {
    return getBitsRessource(indice-1, 0, 12);
  }
  @Override
  public abstract UNITE getUnite();

  public MeteoSeuil getSeuil1() {
    return seuil1;
  }
  public MeteoSeuil getSeuil2() {
    return seuil2;
  }
  public MeteoSeuil getSeuil3() {
    return seuil3;
  }
  
  @Override
  public void setUnite(UNITE unite) {
    //Ne peut être réalisé
  }

  
  @Override
  public void setNom(String nom) {
    // Weather resources take no name; getNom returns the display text instead.
    throw new UnsupportedOperationException("Not supported yet."); 
  }

  @Override
  public String getNom() {
    return getText(); 
  }

  @Override
  public boolean getSuperviseEIBEntree() {
    return false;
  }

  @Override
  public boolean getEcritureEIBSortie() {
    return false;
  }

  @Override
  public boolean isActiveBas(int indice) {
    // Reads bit indice+28 of int 1: indice 0 reads bit 28 and indice 3 reads bit 31, so with
    // 32-bit ints only 0 to 3 fit.
    return getBitRessource(1, indice+28);
  }

  @Override
  public void setActiveBas(int indice, boolean active) {
            setBitRessource(1, indice+28, active);    
  }

  //*******************************************************StatAutomatique
  @Override
  public int getCoefTriStatDranonor() {
        return 190000+getIndiceMeteo();
  }
}
