/*
 * Builds the assignment pop-up for analog input rows in m0_10V mode: an empty choice, a separator,
 * then the technical-input and analog-memory entries.
 */
package _02.entree_UD;

import _composants.TableAffectationVaruna;

import ressources2.UDV4;

public class EntreeFilaire010VMenuAffectationUD extends MenuAffectationUDAnal {
    
    
    public EntreeFilaire010VMenuAffectationUD(TableAffectationVaruna t, int row,UDV4 ud){
        super(t,row,ud);
    }
    
    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteEntreeTECH();
        ajouteMemoireAnalogique();
    }
}
