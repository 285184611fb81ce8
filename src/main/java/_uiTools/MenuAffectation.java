/*
 * Builds an assignment popup menu for one input row. When an item is clicked, the entry resource
 * for class c at index row plus delta is fetched from MainPrincipal.MIB. Its previous assignment
 * is cleared, the clicked resource is set on it, and the given table is refreshed.
 */
package _uiTools;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _10.exploitation.Actualise;

import _composants.ModelVaruna;
import _composants.TableAffectationVaruna;

import galneNo.MenuItem;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ressources2.RessourceAffectee;
import ressources2.VideV4;

public class MenuAffectation extends MenuAffectationAbstarctNew {

	static final long serialVersionUID = 1L;
	private Component table;
	private int indiceSortie;
	public int delta;
	boolean desaffecte;
	
	/**
	 * The shorter constructors default delta to 0 and isSortie to false.
	 */
	public MenuAffectation (Component t, int row, Class c, EnumTypeAffectation enm) {

		this(t, row, c, enm, 0, false);
	}
	public MenuAffectation (Component t, int row, Class c, EnumTypeAffectation enm, boolean isSortie) {
		this(t, row, c, enm, 0, isSortie);
	}
	public MenuAffectation (Component t, int row, Class c, EnumTypeAffectation enm, int d, boolean isSortie) {
		super();
		table = t;
		indiceSortie = row;
		delta = d;
		desaffecte = isSortie;
		typeDeReference=enm;
		mouseEcouteur = new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {

				RessourceAffectee ressourceClique = ((MenuItem) arg0.getSource()).getRessource();

				// si on est entrée !

				RessourceAffectationEntree entree = (RessourceAffectationEntree)MainPrincipal.MIB.getRessources(c,indiceSortie+delta);
				// When desaffecte is true, only the entry's link is rewritten: the old resource is
				// not released and the new one is not marked with the type code. Clicking VideV4
				// leaves the entry cleared by raz.
				if(!desaffecte) {
				entree.getRessourceAffecte().desaffecte();}
				entree.raz();
					
				if(!(ressourceClique instanceof VideV4)) {
					entree.setAffecteRessource(ressourceClique);
					if (!desaffecte) {
						ressourceClique.affecte(enm.getVal());}
					
				
				}
				//si une table est designk alors on actualise son model
				if (table instanceof TableAffectationVaruna){
					ModelVaruna model=(ModelVaruna)((TableAffectationVaruna) table).getModel();
					model.actu();
				}
				
				else {
					
					if(table instanceof Actualise)
						((Actualise) table).actualise();
				}


			}
		};
		initPopUp();
		

	}
	
	

}
