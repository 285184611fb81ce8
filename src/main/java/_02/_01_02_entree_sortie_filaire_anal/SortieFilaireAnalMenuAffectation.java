/*
 * Builds the assignment popup menu for a wired analog output row. The menu lists the choices the
 * output can be assigned to.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.TableAffectationVaruna;

import _uiTools.MenuAffectation;

import ressources2.SortieFilaireAnalV4;

public final class SortieFilaireAnalMenuAffectation extends MenuAffectation {
    static final long serialVersionUID = 1L;

    public SortieFilaireAnalMenuAffectation(final TableAffectationVaruna t, final int row) {
        super(t, row, SortieFilaireAnalV4.class, null, 0, true);
    }

    @Override
    public void initPopUp() {
        // The menu is cleared before it is filled, so building it again does not add duplicate
        // entries. It lists the empty choice, a separator, then valve-with-probe, universal output
        // and analog memory sources.
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteVanne3VvoieSonde(true);
        ajouteSortieUniverselleValeurAnalogqiue();
        ajouteMemeAnalValeurAnalogqiue();
    }
}
