/*
 * Builds a popup menu for choosing what an X10 input triggers. Its listener records the chosen
 * resource in the EntreeX10Dial and calls reactualisePAN(). The fields are set before initPopUp()
 * fills the menu.
 */
package _02._05_entree_x10;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

import ressources2.EntreeTechniqueV4;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;

public class MenuAffectationNEW4 extends MenuAffectationAbstarctNew {

	static final long serialVersionUID = 1L;
	// -----------------------FOND DU PAN---------------------------
	EntreeX10Dial dial;

	public MenuAffectationNEW4(final EntreeX10Dial dial, EnumTypeAffectation enm) {
		typeDeReference = enm;
		this.dial = dial;

		// ---------------------------------------------------------------
		// Listener General des composants de ce Pan et des JMenuItem
		// ---------------------------------------------------------------

		mouseEcouteur = e -> {
			RessourceAffectee ressourceClique = (((MenuItem) e.getSource()).getRessource());
			
			EntreeX10Dial in = this.dial;

			// A scenario launch sets scenario mode and an EntreeTechniqueV4 sets input mode, each
			// with its index. Any other resource clears both flags and stores index -1.
			if (ressourceClique instanceof ScenarioV4.Scenariolancement) {
				in.isScenario = true;
				in.isEntree = false;
				in.indiceRessource = ressourceClique.getIndice();
			} else if (ressourceClique instanceof EntreeTechniqueV4) {
				in.isScenario = false;
				in.isEntree = true;
				in.indiceRessource = ressourceClique.getIndice();
			} else {
				in.isScenario = false;
				in.isEntree = false;
				in.indiceRessource = -1;
			}

			in.reactualisePAN();
			
		};

		// Remplissage du JPOpup menu
		initPopUp();

	}
}
