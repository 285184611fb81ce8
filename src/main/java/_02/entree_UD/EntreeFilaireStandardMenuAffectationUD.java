/*
 * Default pop-up for ANALOGIQUE rows and the parent class of the 4-20 and LM335 menus, which
 * replace initPopUp. It lists an empty choice, a separator, then loop, technical, analog-memory,
 * B8R, zone-sensor and weather-sensor entries.
 */
package _02.entree_UD;

import _composants.TableAffectationVaruna;

import ressources2.UDV4;

public class EntreeFilaireStandardMenuAffectationUD extends MenuAffectationUDAnal {
    
    
    public EntreeFilaireStandardMenuAffectationUD(TableAffectationVaruna t, int row,UDV4 ud){
        super(t,row,ud);
    }
    
    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteBoucleAlAp(1,1);
        ajouteEntreeTECH();
        ajouteMemoireAnalogique();
        ajouteB8RAnalogique();
        ajouteSondeZone();
        ajouteMeteoSonde(1);
    }
  
}
