/*
 * Contract for resources that have numbered thresholds, a settable unit and a per-threshold flag
 * set through setActiveBas.
 */
package ressources2;

import _uiTools.UNITE;

public interface InterfaceRessourceAvecSeuil {

    void setSeuil(int indice, int valeur);

    int getSeuil(int indice);

    void setUnite(UNITE unite);

    UNITE getUnite();

    boolean isActiveBas(int indice);

    void setActiveBas(int numSeuil, boolean bool);
}
