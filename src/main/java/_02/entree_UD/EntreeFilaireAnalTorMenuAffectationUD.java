/*
 * Builds the pop-up for analog rows in TORNO or TORNF mode. After an empty choice it lists
 * ajouteBoucleAlAp(1,0), gache-output and SOS-user entries, then a separator, technical-input,
 * scenario and label entries.
 */
package _02.entree_UD;

import _composants.TableAffectationVaruna;

import ressources2.UDV4;

public class EntreeFilaireAnalTorMenuAffectationUD extends MenuAffectationUDAnal {
    
    
    
    public EntreeFilaireAnalTorMenuAffectationUD(TableAffectationVaruna t, int row,UDV4 ud){
        super(t,row,ud);
    }
    
    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteBoucleAlAp(1,0);
        ajouteSortieGache();
        ajouteUsersSOS();
        ajouteSeparateur();
        ajouteEntreeTECH();
        ajouteScenario();
        ajouteLabel();
    }
}
