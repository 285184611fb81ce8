/*
 * Models the presence setpoint that belongs to a parent resource. Its assignment is reported as
 * KNX, EnOcean or none. It builds 16-bit descriptors for a KNX/EnOcean input and an analogue
 * output from two Fonction.setBits calls: the index goes in the 10-bit field at offset 0 and a
 * type code in the 6-bit field at offset 10. The type code depends on whether the parent is a
 * ConsigneChauffageV4. The value itself lives in the parent's storage, 16 bits wide, in the word
 * at this index plus 16.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import java.util.ResourceBundle;

public class ConsignePresence extends RessourceAffectee implements Interfacelogique {

    public ConsignePresence(int indice, Ressource parent) {
        super(indice, parent);
    }

    @Override
    public void desaffecte() {
        superdesaffecte();
    }

    @Override
    public int getValeurAffectation() {
        // KNX is tested before EnOcean, so a setpoint flagged for both reports KNX.
        if (isAffecteeLienKNX()) {
            return EnumTypeAffectation.KNX.getVal();
        }
        if (isAffecteeLienENCOean()) {
            return EnumTypeAffectation.ENOCEAN.getVal();
        }
        return EnumTypeAffectation.AUCUN.getVal();
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // A ConsigneChauffageV4 parent uses input type 12; any other parent, including null, uses
        // type 15.
        if (parent instanceof ConsigneChauffageV4) {
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 12);
            return tmp;
        } else {
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 15);
            return tmp;
        }
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        // The analogue output type is 4 under a ConsigneChauffageV4 parent and 7 otherwise, with
        // the same index field as the input descriptor.
        if (parent instanceof ConsigneChauffageV4) {
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 4);
            return tmp;
        } else {
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 7);
            return tmp;
        }
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        // This setpoint has no TOR output descriptor, so -1 is returned instead of a packed value.
        return -1;
    }    

    
    @Override
    public boolean getSuperviseEIBEntree() {
        return false;        
    }

    @Override
    public String getText() {
        // The translated suffix is appended directly to the parent's text, so any separator has to
        // come from the bundle entry.
        return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString("PRÉSENCE");
    }

    @Override
    public String getTextCourt() {
        return parent.getTextCourt() + ResourceBundle.getBundle("ressources2/traduction").getString("PRÉSENCE");
    }

    public int getValeur() {
        // The value sits in bits 0–15 of the parent's word at index plus 16; for example, setpoint
        // 2 uses word 18.
        return parent.getBitsRessource(getIndice() + 16, 0, 16);
    }
    
    public void setValeur(int val) {
        parent.setBitsRessource(getIndice() + 16, 0, 16, val);
    }
}
