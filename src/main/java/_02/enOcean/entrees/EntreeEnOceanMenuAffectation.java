package _02.enOcean.entrees;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

/**
 * Popup of the resources an EnOcean input can be assigned to (those EEP.getTypeEntreeForRessource
 * accepts). The chosen one goes to the dialog.
 */
public class EntreeEnOceanMenuAffectation extends MenuAffectationAbstarctNew
{

    static final long serialVersionUID = 1L;

    public EntreeEnOceanMenuAffectation(Create_Modif_Entree_EnOcean dial)
    {
        typeDeReference = EnumTypeAffectation.ENOCEAN;
        mouseEcouteur = e -> dial.setRessourceFromPopMenu(((MenuItem) e.getSource()).getRessource());
        initPopUp();
        ajouteBoucleAlAp(3, 0);
        ajouteAPInd();
        ajouteSortieGache();
        ajouteUsersSOS();
        ajouteEntreeTECH();
        ajouteScenario();
        ajouteLabel();
        ajouteCompteur();
        ajouteZone(true, false, false, false, false, true);
        ajouteMeteoSonde(12);
    }
}
