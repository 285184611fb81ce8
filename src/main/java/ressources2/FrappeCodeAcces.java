/*
 * Stands for the keying of an access code as an input command that can be fed from a KNX or
 * EnOcean link. Its assignment type is not stored but worked out from which of these links is
 * present, and its labels and entry code mark it as this command. It never drives an on/off output
 * and is neither supervised nor read back over the bus.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;
import _uiTools.EnumerationIconeFinal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class FrappeCodeAcces extends RessourceAffectee implements Interfacelogique {


    public FrappeCodeAcces() {
        // Always built with index 0 and no parent; getText and getTextCourt fall back to the label
        // alone when the parent is null.
        super(0, null);
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    @Override
    public String getAffichageAffectationCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("FRAPPE CODE D'ACCÉS");
    }

    @Override
    public String getAffichageAffectationLong() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("FRAPPE CODE D'ACCÉS");
    }

    @Override
    public String getText() {
        if (parent != null) {
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : COMMANDE CODE D'ACCÉS");
        } else {
            return ResourceBundle.getBundle("ressources2/traduction").getString("COMMANDE CODE D'ACCÉS");
        }
    }

    @Override
    public void desaffecte() {
        superdesaffecte();
    }

    @Override
    public int getValeurAffectation() {
        // KNX is checked before EnOcean, so a command linked both ways reports KNX; with no link
        // it reports AUCUN.
        if (isAffecteeLienKNX()) {
            return EnumTypeAffectation.KNX.getVal();
        }
        if (isAffecteeLienENCOean()) {
            return EnumTypeAffectation.ENOCEAN.getVal();
        }

        return EnumTypeAffectation.AUCUN.getVal();
    }

    @Override
    public String getTextCourt() {
        if (parent != null) {
            return parent.getTextCourt() + ResourceBundle.getBundle("ressources2/traduction").getString(" : COMMANDE CODE D'ACCÉS");
        } else {
            return ResourceBundle.getBundle("ressources2/traduction").getString("COMMANDE CODE D'ACCÉS");
        }
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        int tmp = Fonction.setBits(0, 0, 10, getIndice());
        // Puts index 0 at bit 0 and the type code 19 in the 6-bit field at bit 10.
        tmp = Fonction.setBits(tmp, 10, 6, 19);
        return tmp;
    }

    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

    @Override
    public boolean getLectureEIBEntree() {
        return false;
    }

    @Override
    public ImageIcon getIconNormal() {
        return EnumerationIconeFinal.FRAPPE_CODE.getImage();
    }

}
