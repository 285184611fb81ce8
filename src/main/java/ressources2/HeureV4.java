/*
 * Models the time resource as an assignable resource with fixed index 0 and no parent. It packs
 * type codes for the analog output and the KNX/EnOcean input, while its digital output code is -1.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

public class HeureV4 extends RessourceAffectee implements NonNommable, Interfacelogique{

public HeureV4(){
    super(0, null);
}
    @Override
    public int getTypeAndIndiceSortieAnal() { 
        // Index in bits 0-9 and type 17 in bits 10-15, so index 0 gives 17408.
        int tmp = Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 17);
        return tmp;
    }
    @Override
    public void affecte(int val) {
        // Assignment and release are passed straight to RessourceAffectee.
        super.affecte(val); 
    }

    @Override
    public void desaffecte() {
         super.desaffecte();
    }

    @Override
    public int getIntRessource(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val) {
       throw new UnsupportedOperationException("Not supported yet.");
    }
    
    
    @Override
    public boolean isAffectationUniqueEntree() {
        // Reports that the input may be assigned only once.
        return true;
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Input code with type 24, so index 0 gives 24576.
        int tmp = Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 24);
        return tmp;
    }
    @Override
    public int getTypeAndIndiceSortieTOR() {
          // Returns -1 instead of a packed code.
          return -1;
    }
    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

    @Override
    public String getText() {
        // Both labels are the type's singular name alone, without a number or a stored name.
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(HeureV4.class);
    }

    @Override
    public String getTextCourt() {
      return MainPrincipal.MIB.getNomTypeRessourceSingulier(HeureV4.class);
    }

  

    @Override
    public ImageIcon getIconNormal() {
       return EnumerationIconeFinal.HEURE.getImage();
    }

   
    
}
