/*
 * Fills the assignment popup for a UD's on/off wired output: an empty choice, then
 * separator-delimited groups of sources ranging from groups, loops and sirens through thresholds
 * and universal outputs to zone, valve, energy and weather states. The row and the offset go to
 * the parent menu along with the table and the UD.
 */
package _02.sortie_UD;

import _composants.TableAffectationVaruna;

import ressources2.UDV4;

public final class SortieFilaireTorMenuAffectationUD extends MenuAffectationSortieTorUD {

    final static long serialVersionUID = 1L;

    public SortieFilaireTorMenuAffectationUD(TableAffectationVaruna t, int row, int del, UDV4 ud) {
        super(t, row, del, ud);
    }

    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteGroupe();
        ajouteBoucleEtat();
        ajouteAPIndetat();
        ajouteEtatGache();
        ajouteUsersSOS();
        ajouteSirene();
        ajouteSeparateur();
        ajouteEntreeTechSEUIL();
        ajouteGroupeEntreeTechSEUIL();
        ajouteSortieUniverselleEtat(true);
        ajouteGroupeSortieUniverselleEtat();
        ajouteLabelEtat();
        ajouteSeparateur();
        ajouteZoneEtat(true);
        ajouteVanne3VoieEtat();
        ajouteSortieCumulus();
        ajouteModeEnergie(false);
        ajouteMeteoSeuil();
        ajouteManqueSecteur();
        ajouteAcquittementAlarme();
        ajouteContactEDFPourSortie();
    }
}
