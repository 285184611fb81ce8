/*
 * Represents the single date resource, built with index 0 and no parent, that can be assigned as a
 * logic input. Both descriptors put the index in the 10-bit field at offset 0. The analogue output
 * uses type 16 and the KNX/EnOcean input uses type 23; there is no TOR output (-1) and no EIB
 * supervision. The name, text and short text are all the registered type name, and the icon is the
 * date image.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

public class DateV4 extends RessourceAffectee implements NonNommable, Interfacelogique {

    public DateV4() {
        super(0, null);
    }
      

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        int tmp = Fonction.setBits(0, 0, 10, this.getIndice());
        // The index is 0 from the constructor, so only the type code varies between the two
        // descriptors.
        tmp = Fonction.setBits(tmp, 10, 6, 16);
        return tmp;
    }

    @Override
    public String getNom() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(DateV4.class);
    }

    @Override
    public void affecte(int val) {
        super.affecte(val);
    }

    @Override
    public void desaffecte() {
        super.desaffecte();
    }
    
    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        int tmp = Fonction.setBits(0, 0, 10, this.getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 23);
        return tmp;
    }

    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

    @Override
    public String getText() {
        // getText and getTextCourt both return the type name, because no per-instance name exists.
        return getNom();
    }

    @Override
    public String getTextCourt() {
        return getNom();
    }
        
    @Override
    public ImageIcon getIconNormal() { 
        return EnumerationIconeFinal.DATE.getImage();
    }

}
