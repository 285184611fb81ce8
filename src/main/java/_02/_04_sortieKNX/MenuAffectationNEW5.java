/*
 * Popup menu for a SortieEibDial that, on click, loads the clicked resource's analog type and
 * index, its first KNX data type and its read, write and transmit flags into the dialog, then
 * refreshes it; menu items are built by initPopUp after the listener is set.
 */
package _02._04_sortieKNX;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import galneNo.Fonction;
import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

import java.awt.event.ActionEvent;

import ressources2.RessourceAffectee;

public class MenuAffectationNEW5 extends MenuAffectationAbstarctNew
{
	static final long serialVersionUID = 1L;

	public MenuAffectationNEW5(SortieEibDial dial,EnumTypeAffectation enm) 
	{
		typeDeReference = enm;
		mouseEcouteur = (ActionEvent e) ->
		{
			RessourceAffectee ressourceClique = ((MenuItem)e.getSource()).getRessource();
			SortieEibDial in = dial;
			// upper 6 bits: resource type, lower 10 bits: resource index
			in.typeRessourcelogique = Fonction.getBits(ressourceClique.getTypeAndIndiceSortieAnal(), 10, 6);
			in.indiceRessourceLogique = Fonction.getBits(ressourceClique.getTypeAndIndiceSortieAnal(), 0, 10);
			// Only the first entry from getDataByType is used; an empty array would throw
			// ArrayIndexOutOfBoundsException.
			in.typeData = EnumDataSortieKNX.getDataByType(ressourceClique)[0];
			in.lecture = ressourceClique.getLectureEIBSortie()&&ressourceClique.getLectureDefaultEIBSortie();
			in.ecriture = ressourceClique.getEcritureEIBSortie()&&ressourceClique.getEcritureDefaultEIBSortie();
			in.transmission = ressourceClique.getSuperviseEIBSortie()&&ressourceClique.getEcritureDefaultEIBSortie();	
			in.blocageTransmission = true;
			
			in.reactualisePAN();
		};
		
		initPopUp();
	}
	
}
