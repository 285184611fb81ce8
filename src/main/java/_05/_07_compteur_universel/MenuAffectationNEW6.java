/*
 * Sets a click listener that takes the RessourceAffectee of the clicked MenuItem, assigns it to
 * cpt as its logical resource and refreshes dial, then calls initPopUp.
 */
package _05._07_compteur_universel;

import galneNo.MenuItem;

import ressources2.RessourceAffectee;

public class MenuAffectationNEW6 extends _02._03_entree_eib.MenuAffectationAbstarctNew
{
    static final long serialVersionUID = 1L;

    public MenuAffectationNEW6(final _05._01_entree_technique.PanOnglet dial, final ressources2.CompteurV4 cpt)
	{
		super();

		this.mouseEcouteur = e -> {
            final RessourceAffectee ressourceClique = ((MenuItem) e.getSource()).getRessource();
            cpt.setRessourceLogiqueAffectee(ressourceClique);
            dial.reactualisePAN();
		};

		this.initPopUp();
	}

}
