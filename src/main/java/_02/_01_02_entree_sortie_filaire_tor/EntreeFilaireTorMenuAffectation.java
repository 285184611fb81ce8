/*
 * Builds the right-click assignment menu for one wired on/off input row. The parent menu is bound
 * to the table, the row, the EntreeFilaireTORV4 resource type and the UCTOR assignment kind, and
 * initPopUp refills it in a fixed order.
 */
package _02._01_02_entree_sortie_filaire_tor;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import ressources2.EntreeFilaireTORV4;

public final class EntreeFilaireTorMenuAffectation extends MenuAffectation
{
	static final long serialVersionUID = 1L;


	public EntreeFilaireTorMenuAffectation(TableAffectationVaruna table, int row)
	{
		super(table, row, EntreeFilaireTORV4.class, EnumTypeAffectation.UCTOR);
	}

	@Override
	public void initPopUp()
	{
		// Clearing first lets initPopUp run again on the same menu without stacking duplicate
		// entries.
		this.removeAll();

		this.ajouteVide();
		
		this.ajouteSeparateur();

		this.ajouteBoucleAlAp(1, 0);
		
		this.ajouteAPInd();
		
		this.ajouteSortieGache();
				

		this.ajouteUsersSOS();
			
		// Separators split the plain choices, the technical, scenario and counter entries, and the
		// final contact entry.
		this.ajouteSeparateur();
		this.ajouteEntreeTECH();
		
		this.ajouteScenario();
		this.ajouteLabel();
		
		this.ajouteCompteur();
		this.ajouteCompteurGeneral();
		
		
		this.ajouteSeparateur();
		this.ajouteContactEDF();	
	}

}
