/*
 * Models one analog memory slot. Its name lives in the installation's ARM parameters at the slot
 * index, and its readable value is a separate child resource, MemoireValeur, built once in the
 * constructor with this memory as parent. The memory itself returns -1 for both TOR and analog
 * outputs and offers only a KNX/EnOcean entry code, while the child supplies the analog output
 * code. Links into the memory and links out of it therefore attach to different objects. The class
 * also supplies the keys and labels used for statistics.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

public class MemoireAnalogiqueV4 extends RessourceAffectee implements  Interfacelogique ,InterfaceRessourceStat{
    /**
     * Child value resource, one per memory; callers reach it through getValeur.
     */
    MemoireValeur valeur;

    public MemoireAnalogiqueV4(int indice) {
        super(indice, null);
        valeur=new MemoireValeur(indice, this);
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return -1;
    }

    @Override
    public int getIntRessource(int indice) {
        return 0;//Pas nécessaire car étend une ressource affectee
    }

    @Override
    public void setIntRessource(int indice, int valeur) {
        //Pas nécessaire car étend une ressource affectee
    }

    @Override
    public void setNom(String nom) {
          // Stores the name, converted to bytes, in the nom_mem table at this slot; getNom reads
          // the same slot back, so names round-trip only through that table.
          Installation.getInstance().getParamARM().setNom_mem(getIndice(), Fonction.stringToByteTab(nom));
    }

    @Override
    public String getNom() {
        byte[] tmp=Installation.getInstance().getParamARM().getNom_mem()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public void desaffecte() {
        superdesaffecte();
    }

    @Override
    public int getValeurAffectation() {
        // KNX is checked first, so a memory linked both ways reports KNX.
        if(isAffecteeLienKNX())return EnumTypeAffectation.KNX.getVal();
        if(isAffecteeLienENCOean())return EnumTypeAffectation.ENOCEAN.getVal();
        return EnumTypeAffectation.AUCUN.getVal();
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Packs the slot index with setBits at (0, 10) and type code 20 at (10, 6); Meteo uses the
        // same type code for its analog output.
        int tmp=Fonction.setBits(0, 0, 10, getIndice());
        tmp=Fonction.setBits(tmp, 10, 6, 20);
        return tmp;
    }

    @Override
    public int  getTypeTechnoFilaireEntreeAnal() {
        return 7;
    }

    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

    @Override
    public String getText() {
        // The index is shown one-based, so slot 0 renders as the type name, then 1, then the name
        // in brackets.
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(MemoireAnalogiqueV4.class)+" "+(getIndice()+1)+" ["+getNom()+"]";
    }

    public MemoireValeur getValeur() {
        return valeur;
    }


  public class MemoireValeur extends  RessourceAffectee{

      public MemoireValeur(int indice, Ressource parent) {
          super(indice, parent);
      }

      @Override
      public int getTypeAndIndiceSortieAnal() {
          // Analog output code of the memory: the index at (0, 10) and type 15 at (10, 6).
          int tmp=Fonction.setBits(0, 0, 10, getIndice());
          tmp=Fonction.setBits(tmp, 10, 6, 15);
          return tmp;
      }
      @Override
      public int getTypeAndIndiceSortieTOR() {return -1;}
      @Override
      public String getText() {
          // Delegates to the owning memory, so the value is shown under the memory's own label.
          return parent.getText()+"";
      }
      @Override
      public String getTextCourt() {
          return parent.getTextCourt()+"";
      }

    }

    //************************InterfaceRessourceStat
  @Override
  public int getTypeIndiceStat() {return 601+getIndice();}
  @Override
  public String getNomStat() {return "memory";}
  @Override
  public String getHeaderForCSV() {    return "Mémoire anal. "+(getIndice()+1); }

    /**
     * The sort key is 180000 plus the index, which keeps memories in a range apart from Meteo's
     * 190000-based keys while indices stay below 10000.
     */
    @Override
    public int getCoefTriStatDranonor() {return 180000+getIndice();}
    
}
