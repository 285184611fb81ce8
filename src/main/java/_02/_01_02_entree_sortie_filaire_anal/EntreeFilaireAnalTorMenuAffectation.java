/*
 * Assignment menu for rows in on/off mode, normally open or normally closed. It offers an empty
 * choice, a separator, a loop entry built with arguments 1 and 0, and the TECH input.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.TableAffectationVaruna;

public class EntreeFilaireAnalTorMenuAffectation extends EntreeFilaireStandardMenuAffectation {

    public EntreeFilaireAnalTorMenuAffectation(TableAffectationVaruna t, int row) {
	super(t, row);

    }

    @Override
    public void initPopUp() {
	this.removeAll();

	ajouteVide();
	ajouteSeparateur();
	ajouteBoucleAlAp(1, 0);
	ajouteEntreeTECH();
    }
}
