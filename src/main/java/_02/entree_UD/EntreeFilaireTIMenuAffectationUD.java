/*
 * Builds the pop-up for TI0_100 and TI0_250 rows. It always offers the empty choice and adds TI
 * entries only under one tariff condition.
 */
package _02.entree_UD;

import _composants.TableAffectationVaruna;

import dranonor.MainPrincipal;

import ressources2.TarifEDF;
import ressources2.UDV4;

public class EntreeFilaireTIMenuAffectationUD extends MenuAffectationUDAnal {
    
    /*Attributs*/
    final static long serialVersionUID=1;
    
    
    public EntreeFilaireTIMenuAffectationUD(TableAffectationVaruna t, int row,UDV4 ud){
        super(t,row,ud);
    }
    
    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        // Fetches the first TarifEDF resource from MainPrincipal.MIB. TI items are added only when
        // its getLiaisonPeri() is 0; otherwise the menu holds just the empty choice, with no
        // separator.
        TarifEDF edf=(TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        if(edf.getLiaisonPeri()==0)
            ajouteTI();
    }
}
