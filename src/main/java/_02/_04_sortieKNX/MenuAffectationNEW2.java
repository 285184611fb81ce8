/*
 * Popup menu for a SortieEibDial: clicking an item copies the clicked resource's logical type,
 * index and read, write and transmit flags into the dialog, then refreshes it. The listener and
 * reference type are assigned before initPopUp runs.
 */
package _02._04_sortieKNX;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import galneNo.Fonction;
import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

import java.awt.event.ActionEvent;

import ressources2.RessourceAffectee;

public class MenuAffectationNEW2 extends MenuAffectationAbstarctNew
{
	static final long serialVersionUID = 1L;

	public MenuAffectationNEW2(SortieEibDial dial,EnumTypeAffectation enm) 
	{
		typeDeReference = enm;
		mouseEcouteur = (ActionEvent e) ->
		{
			RessourceAffectee ressourceClique = ((MenuItem)e.getSource()).getRessource();
			SortieEibDial in = dial;
			int tmp = ressourceClique.getTypeAndIndiceSortieTOR();
			
			// upper 6 bits: resource type, lower 10 bits: resource index
			in.typeRessourcelogique = Fonction.getBits(tmp, 10, 6);
			// For example a packed value of 3077 (3*1024 + 5) gives type 3 and index 5.
			in.indiceRessourceLogique = Fonction.getBits(tmp, 0, 10);
			// Each flag needs both the resource's capability and its default to be true.
			in.lecture = ressourceClique.getLectureEIBSortie()&&ressourceClique.getLectureDefaultEIBSortie();
			in.ecriture = ressourceClique.getEcritureEIBSortie()&&ressourceClique.getEcritureDefaultEIBSortie();
			in.transmission = ressourceClique.getSuperviseEIBSortie()&&ressourceClique.getEcritureDefaultEIBSortie();	
			in.blocageTransmission = true;
			in.reactualisePAN();
		};
		
		initPopUp();
	}
	
	
}
