/*
 * Popup menu for choosing the resource wired to one analog input of a UDV4, the input being the
 * table row passed to the constructor. Clicking an item frees the current resource and assigns the
 * clicked one. The handler then refreshes the table.
 */
package _02.entree_UD;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _10.exploitation.Actualise;

import _composants.ModelVaruna;
import _composants.TableAffectationVaruna;

import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

import java.awt.Component;

import ressources2.RessourceAffectee;
import ressources2.UDV4;
import ressources2.VideV4;

/**
 * Menu d'affectation d'une entree analogique d'ud
 */
public class MenuAffectationUDAnal extends MenuAffectationAbstarctNew {

    static final long serialVersionUID = 1L;

    private Component table;
    private int indiceSortie;

    public MenuAffectationUDAnal(Component t, int row, UDV4 ud) {
        super();
        table = t;
        indiceSortie = row;
        // The old resource is released and the slot cleared before any new assignment; picking a
        // VideV4 item leaves the input empty.
        mouseEcouteur = e -> {
            RessourceAffectee ressourceClique = ((MenuItem) e.getSource()).getRessource();
            ud.getParam_ud().getRessourceEntreeAnalUD(indiceSortie).desaffecte();
            ud.getParam_ud().razEntreeAnalUD(indiceSortie);
            if (!(ressourceClique instanceof VideV4)) {
                ud.getParam_ud().setRessourceEntreeAnalUD(indiceSortie,ressourceClique);
                ressourceClique.affecte(EnumTypeAffectation.UDANAL.getVal());
            }
            // reactualise la table
            if (table instanceof TableAffectationVaruna) {
                // A TableAffectationVaruna reloads through its model's actu, and other Actualise
                // components through actualise; any other component is not refreshed.
                ModelVaruna tmp = (ModelVaruna) ((TableAffectationVaruna) table).getModel();
                tmp.actu();
            }
            else if (table instanceof Actualise) {
                ((Actualise) table).actualise();
            }
        };
        initPopUp();
    }

}
