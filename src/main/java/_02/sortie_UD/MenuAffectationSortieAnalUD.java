/*
 * Popup menu for choosing which resource drives a UD's analog output. Its click handler clears the
 * current assignment, stores the clicked resource unless it is the empty choice, and then
 * refreshes the component that opened the menu.
 */
package _02.sortie_UD;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _10.exploitation.Actualise;

import _composants.ModelVaruna;
import _composants.TableAffectationVaruna;

import galneNo.MenuItem;

import java.awt.Component;
import java.awt.event.ActionEvent;

import ressources2.RessourceAffectee;
import ressources2.UDV4;
import ressources2.VideV4;

public class MenuAffectationSortieAnalUD extends MenuAffectationAbstarctNew {

    static final long serialVersionUID = 1L;
    /**
     * Component to refresh after a choice: either an assignment table or an Actualise.
     */
    private Component table;

    public MenuAffectationSortieAnalUD(Component component, UDV4 ud) {
        table = component;
        mouseEcouteur = (ActionEvent e) -> {

            RessourceAffectee ressourceClique = ((MenuItem) e.getSource()).getRessource();

            // Clearing first means that choosing the empty VideV4 entry leaves the output
            // unassigned.
            ud.getParam_ud().razSortieAnal();

            if (!(ressourceClique instanceof VideV4)) {
                ud.getParam_ud().setAffecteRessourceSortieAnal(ressourceClique);
            }
            // Tables refresh through their model's actu and other components through actualise;
            // any other component is not refreshed.
            if (table instanceof TableAffectationVaruna) {
                ModelVaruna tmp = (ModelVaruna) ((TableAffectationVaruna) table).getModel();
                tmp.actu();
            } else if (table instanceof Actualise) {
                ((Actualise) table).actualise();
            }
        };

        // The handler is assigned before initPopUp runs, so it already exists when the popup is
        // set up.
        initPopUp();

    }
}
