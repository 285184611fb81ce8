/*
 * Represents a KNX scene as a logic input that can be assigned to a KNX or EnOcean link, with no
 * parent resource and no stored name. It reports a packed input identifier, -1 as TOR output and 0
 * as analog output, and labels itself with a one-based number.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;
import _uiTools.EnumerationIconeFinal;

import javax.swing.ImageIcon;

public class SceneKNX extends RessourceAffectee implements NonNommable, Interfacelogique {

    public SceneKNX(int indice) {
        super(indice, null);
    }

    @Override
    public void desaffecte() {
        superdesaffecte();
    }

    @Override
    public int getValeurAffectation() {
        // KNX wins over EnOcean when both links are present; AUCUN is returned when there is
        // neither.
        if (isAffecteeLienKNX()) {
            return EnumTypeAffectation.KNX.getVal();
        } else if (isAffecteeLienENCOean()) {
            return EnumTypeAffectation.ENOCEAN.getVal();
        } else {
            return EnumTypeAffectation.AUCUN.getVal();
        }
    }

    // indice sur les 10 bits de poids faible, type sur les 6 bits suivants
    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Type 27 is packed above the index: index 2 gives 2 + 27 × 1024 = 27650.
        int tmp = Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 27);
        return tmp;
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        // -1 is returned here, unlike the 0 returned for the analog output.
        return -1;
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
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
    public String getText() {
        // Index 0 shows as "Scéne KNX 1"; the short and long labels are identical.
        return "Scéne KNX " + (getIndice() + 1);
    }

    @Override
    public String getTextCourt() {
        return "Scéne KNX " + (getIndice() + 1);
    }

    @Override
    public ImageIcon getIconNormal() {
        return EnumerationIconeFinal.SCENE_KNX.getImage();
    }
}
