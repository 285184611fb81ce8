/*
 * Assignment menu for LM335 and STD4 sensor rows. It offers an empty choice, a separator, a TECH
 * input, analogue memory, a zone probe, a three-way valve probe with false, and a weather probe
 * with 1.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.TableAffectationVaruna;

public class EntreeFilaireLM335MenuAffectation extends EntreeFilaireStandardMenuAffectation {

    public EntreeFilaireLM335MenuAffectation(TableAffectationVaruna t, int row) {

	super(t, row);

    }

    @Override
    public void initPopUp() {
	this.removeAll();
	ajouteVide();
	ajouteSeparateur();
	ajouteEntreeTECH();
	ajouteMemoireAnalogique();
	ajouteSondeZone();
	ajouteVanne3VvoieSonde(false);
	ajouteMeteoSonde(1);
    }
}
