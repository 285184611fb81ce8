/*
 * Builds the pop-up for analog rows in mA420 or m0_1V mode. It keeps the standard menu's
 * constructor but lists only an empty choice, a separator and technical-input entries.
 */
package _02.entree_UD;

import _composants.TableAffectationVaruna;

import ressources2.UDV4;

public class EntreeFilaire420_01MenuAffectationUD extends EntreeFilaireStandardMenuAffectationUD {
    
    public EntreeFilaire420_01MenuAffectationUD(TableAffectationVaruna t, int row,UDV4 ud){
        super(t,row,ud);
    }
    
    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteEntreeTECH();
    }
}
