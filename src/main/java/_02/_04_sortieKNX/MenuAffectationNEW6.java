/*
 * Abstract popup for a SortieEibDialObjet whose clicks store the clicked resource's index in the
 * dialog, or -1 for a VideV4 entry, then refresh it.
 */
package _02._04_sortieKNX;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

import java.awt.event.ActionEvent;

import ressources2.RessourceAffectee;
import ressources2.VideV4;

public abstract class MenuAffectationNEW6 extends MenuAffectationAbstarctNew
{
	static final long serialVersionUID = 1L;

	public MenuAffectationNEW6(SortieEibDialObjet dial,EnumTypeAffectation enm) 
	{
		typeDeReference = enm;
		mouseEcouteur = (ActionEvent e) ->
		{
			RessourceAffectee ressourceClique = ((MenuItem)e.getSource()).getRessource();
			SortieEibDialObjet in = dial;
			if(ressourceClique instanceof VideV4)
			in.indiceRessourceLogique = -1;
			else
			in.indiceRessourceLogique = ressourceClique.getIndice();

			in.reactualisePAN();
		};
		
		// init runs inside this constructor with the dialog's objet, before any subclass field
		// initializers have run.
		init(dial.objet);
		initPopUp();
	}
	
	public abstract void init(EnumObjetKNX e);
	
}
