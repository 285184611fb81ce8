/*
 * Builds the assignment menu for one wired on/off output row. The delta given to the parent menu
 * is the offset the output table adds to its row index. Unlike the input menu, no
 * EnumTypeAffectation is passed. initPopUp clears and refills the entries in a fixed order.
 */
package _02._01_02_entree_sortie_filaire_tor;

import _composants.TableAffectationVaruna;

import _uiTools.MenuAffectation;

import ressources2.SortieFilaireTORV4;

public final class SortieFilaireTorMenuAffectation extends MenuAffectation
{
	static final long serialVersionUID = 1L;



	public SortieFilaireTorMenuAffectation(TableAffectationVaruna table, int row, int delta)
	{
		super(table, row, SortieFilaireTORV4.class, null, delta, true);
	}

	@Override
	public void initPopUp()
	{
		// Clearing first keeps repeated calls from stacking entries. Separators split the plain
		// choices, the technical and group entries, and the zone, energy and system entries.
		this.removeAll();

		this.ajouteVide();

		this.ajouteSeparateur();

		this.ajouteGroupe();

		this.ajouteBoucleEtat();

		this.ajouteAPIndetat();

		this.ajouteEtatGache();

		this.ajouteUsersSOS();

		this.ajouteSirene();

		this.ajouteSeparateur();

		this.ajouteEntreeTechSEUIL();
		this.ajouteGroupeEntreeTechSEUIL();
		this.ajouteSortieUniverselleEtat(true);
		this.ajouteGroupeSortieUniverselleEtat();
		this.ajouteScenario();
		this.ajouteLabelEtat();

		this.ajouteSeparateur();

		this.ajouteZoneEtat(true);
		this.ajouteVanne3VoieEtat();

		this.ajouteSortieCumulus();
		this.ajouteModeEnergie(false);
		this.ajouteMeteoSeuil();

		this.ajouteManqueSecteur();
		
		this.ajouteAcquittementAlarme();

		this.ajouteContactEDFPourSortie();

	}

}
