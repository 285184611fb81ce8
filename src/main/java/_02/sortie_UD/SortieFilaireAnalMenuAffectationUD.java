/*
 * Fills the assignment popup for a UD's analogue output with an empty choice, a separator and
 * three kinds of analogue source.
 */
package _02.sortie_UD;

import _composants.TableAffectationVaruna;

import ressources2.UDV4;

public final class SortieFilaireAnalMenuAffectationUD extends MenuAffectationSortieAnalUD {

    final static long serialVersionUID = 1L;

    public SortieFilaireAnalMenuAffectationUD(TableAffectationVaruna t, UDV4 ud) {
        super(t, ud);
    }

    @Override
    public void initPopUp() {
        // Clearing first lets the popup be rebuilt without duplicated entries.
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteVanne3VvoieSonde(true);
        ajouteSortieUniverselleValeurAnalogqiue();
        ajouteMemeAnalValeurAnalogqiue();
    }
}
