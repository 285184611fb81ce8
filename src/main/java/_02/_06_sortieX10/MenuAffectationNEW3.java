/*
 * Assignment menu for the X10 output dialog: clicking a resource stores its logical type and index
 * in the dialog and refreshes it; a scenario-launch resource also forces a passage-ON personalised
 * command 1.
 */
package _02._06_sortieX10;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import galneNo.Fonction;
import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;

public class MenuAffectationNEW3 extends MenuAffectationAbstarctNew {

	static final long serialVersionUID = 1L;
	SortieX10Dial dial;

	public MenuAffectationNEW3(SortieX10Dial dial, EnumTypeAffectation enm) {
		super();
		this.typeDeReference = enm;
		this.dial = dial;
		mouseEcouteur = (e) -> {
			RessourceAffectee ressourceClique = ((MenuItem) e.getSource()).getRessource();
			SortieX10Dial in = this.dial;
			// bits 10..15 : type de ressource, bits 0..9 : indice
			int tmp = ressourceClique.getTypeAndIndiceSortieTOR();
			in.typeRessourcelogique = Fonction.getBits(tmp, 10, 6);
			in.indiceRessourceLogique = Fonction.getBits(tmp, 0, 10);
			// Forces the same values as picking ON under passage ON in the command menu.
			if (ressourceClique instanceof ScenarioV4.Scenariolancement) {
				in.isPassageON = true;
				in.isPersonalise = true;
				in.commandePerso = 1;
			}
			in.reactualisePAN();
		};
		initPopUp();
	}

}
