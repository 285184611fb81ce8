/*
 * Popup menu for choosing the resource assigned to one on/off output of a UD. The output is the
 * table row plus delta; a click clears that output, assigns the clicked resource unless it is the
 * empty choice, and then refreshes the calling table or Actualise component.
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

public class MenuAffectationSortieTorUD extends MenuAffectationAbstarctNew {

    static final long serialVersionUID = 1L;

    private Component table;
    private int indiceSortie;
    public int delta;

    public MenuAffectationSortieTorUD(Component component, int row, int d, UDV4 ud) {
        table = component;
        // Row and offset are captured at creation, so the menu stays tied to the row it was opened
        // on.
        indiceSortie = row;
        delta = d;
        mouseEcouteur = (ActionEvent e) -> {

            RessourceAffectee ressourceClique = ((MenuItem) e.getSource()).getRessource();

            // For row 1 and delta 4 this clears and then sets output 5; clearing first makes the
            // empty VideV4 entry act as an unassign.
            ud.getParam_ud().razSortieTorUD(indiceSortie + delta);

            if (!(ressourceClique instanceof VideV4)) {
                ud.getParam_ud().setAffecteRessourceSortieTOR(indiceSortie + delta, ressourceClique);
            }
            if (table instanceof TableAffectationVaruna) {
                ModelVaruna tmp = (ModelVaruna) ((TableAffectationVaruna) table).getModel();
                tmp.actu();
            } else if (table instanceof Actualise) {
                ((Actualise) table).actualise();
            }
        };
        // Runs after the handler is set, so the handler already exists when the popup is set up.
        initPopUp();
    }
}
