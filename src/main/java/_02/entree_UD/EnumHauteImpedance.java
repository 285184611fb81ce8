/*
 * Two input states; toString reads a translated label from the _02/entree_UD/traduction bundle on
 * each call, with HAUTE_IMPEDANCE using the key INONDATION.
 */
package _02.entree_UD;

import java.util.ResourceBundle;

/**
 * Etat de la haute impédance pour les UD
 */
public enum EnumHauteImpedance {

    NORMAL, HAUTE_IMPEDANCE;

    @Override
    public String toString() {
        if (this == NORMAL) {
            return ResourceBundle.getBundle("_02/entree_UD/traduction").getString("NORMAL");
        } else {
            return ResourceBundle.getBundle("_02/entree_UD/traduction").getString("INONDATION");

        }
    }

}
