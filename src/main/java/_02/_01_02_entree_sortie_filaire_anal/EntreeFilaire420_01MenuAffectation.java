/*
 * Cuts the standard analogue-input menu down to an empty choice, a separator and the TECH input.
 * The table uses it for rows in 0-1 V or 4-20 mA mode.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.TableAffectationVaruna;

public class EntreeFilaire420_01MenuAffectation extends EntreeFilaireStandardMenuAffectation {

    public EntreeFilaire420_01MenuAffectation(TableAffectationVaruna t, int row) {
	super(t, row);
    }

    @Override
    public void initPopUp() {
	removeAll();
	ajouteVide();
	ajouteSeparateur();
	ajouteEntreeTECH();
    }

}
