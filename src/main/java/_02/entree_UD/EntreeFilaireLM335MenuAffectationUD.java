/*
 * Builds the pop-up for LM335 and STD4 rows. It extends the standard menu but rebuilds the whole
 * list. It drops the loop and B8R entries and adds ajouteVanne3VvoieSonde(false) between the zone
 * and weather sensor entries.
 */
package _02.entree_UD;

import _composants.TableAffectationVaruna;

import ressources2.UDV4;

public class EntreeFilaireLM335MenuAffectationUD extends EntreeFilaireStandardMenuAffectationUD {
    
    
    public EntreeFilaireLM335MenuAffectationUD(TableAffectationVaruna t, int row,UDV4 ud){
        super(t,row,ud);
    }
    
    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteEntreeTECH();
        ajouteMemoireAnalogique();
        ajouteSondeZone();
        ajouteVanne3VvoieSonde(false);
        ajouteMeteoSonde(1);
    }
    
}
