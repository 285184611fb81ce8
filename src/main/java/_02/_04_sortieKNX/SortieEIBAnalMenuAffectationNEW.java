/*
 * KNX popup for an analog output dialog, reusing MenuAffectationNEW5's click handling. initPopUp
 * clears the menu first, so repeated calls rebuild it rather than append: an empty entry, the
 * value entries, then zones, a valve probe and a weather probe.
 */
package _02._04_sortieKNX;

import _uiTools.EnumTypeAffectation;

public final class SortieEIBAnalMenuAffectationNEW extends MenuAffectationNEW5
{
	static final long serialVersionUID = 1L;

	public SortieEIBAnalMenuAffectationNEW(SortieEibDial dial)
	{
		super(dial,EnumTypeAffectation.KNX);
		
	}

	@Override
	public void initPopUp()
	{
		removeAll();
		
		ajouteVide();
		ajouteSeparateur();
		ajouteEntreeTECHValeur();
		ajouteSortieUniverselleValeurAnalogqiue();
		ajouteMemeAnalValeurAnalogqiue();
		ajouteDernierScenario();

		ajouteCompteurValeur();
		ajouteCompteurGroupeValeur();
		ajouteTableauValeur();
		
		ajouteSeparateur();
		ajouteZone(true,true,true,true,true,true);
		ajouteVanne3VvoieSonde(true);
		ajouteMeteoSonde(0,true);
		
	}
}
