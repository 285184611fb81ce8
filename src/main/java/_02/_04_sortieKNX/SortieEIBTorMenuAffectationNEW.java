/*
 * A popup offering the assignment choices for an on/off KNX output, built on MenuAffectationNEW2
 * with the KNX assignment type. initPopUp fills it in a fixed order: an empty choice, then three
 * separator-delimited groups of resource sections, each added through an inherited builder.
 */
package _02._04_sortieKNX;

import _uiTools.EnumTypeAffectation;

public final class SortieEIBTorMenuAffectationNEW extends MenuAffectationNEW2 {

    static final long serialVersionUID = 1L;

    public SortieEIBTorMenuAffectationNEW(SortieEibDial w) {
        super(w, EnumTypeAffectation.KNX);
    }

    @Override
    public void initPopUp() {
        // Clearing first means each call rebuilds the menu rather than adding duplicate entries.
        removeAll();
        ajouteVide();
        ajouteSeparateur(); //1

        ajouteGroupe();
        ajouteBoucleEtat();
        ajouteAPIndetat();
        ajouteEtatGache();
        ajouteUsersSOS();
        ajouteSirene();
        ajouteSeparateur(); //2

        ajouteEntreeTechSEUIL();
        ajouteGroupeEntreeTechSEUIL();
        ajouteSortieUniverselleEtat(false);
        ajouteGroupeSortieUniverselleEtat();
        ajouteScenario();
        ajouteLabelEtat();
        ajouteSeparateur(); // 3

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
