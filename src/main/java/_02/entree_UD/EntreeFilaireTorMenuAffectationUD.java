/*
 * Pop-up that assigns a resource to one TOR input row of a UDV4, or clears that row. A single
 * listener serves every menu item. It releases the row's current resource unless desaffecte is
 * set, clears the slot, stores the clicked resource unless it is VideV4, marks that resource with
 * the UDTOR type value, then refreshes the owning table. The constructor sets all fields and the
 * listener before it calls initPopUp.
 */
package _02.entree_UD;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _10.exploitation.Actualise;

import _composants.ModelVaruna;
import _composants.TableAffectationVaruna;

import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ressources2.RessourceAffectee;
import ressources2.UDV4;
import ressources2.VideV4;

public final class EntreeFilaireTorMenuAffectationUD extends MenuAffectationAbstarctNew {
    
    static final long serialVersionUID=1L;
    /**
     * Kept as a plain Component so the listener can refresh either a TableAffectationVaruna model
     * or an Actualise implementation.
     */
    private Component table;
    /**
     * Row given to the constructor; every listener step targets the slot indiceSortie+delta.
     */
    private int indiceSortie;
    /**
     * Offset added to the row. It starts at 0 and is public, so callers can shift the target slot.
     */
    public int delta;
    /**
     * When true, the listener neither releases the old resource nor marks the new one assigned,
     * but it still clears and refills the slot.
     */
    boolean desaffecte;
    
    
    public EntreeFilaireTorMenuAffectationUD(TableAffectationVaruna t, int row,UDV4 ud){
        table=t;
        indiceSortie=row;
        delta=0;
        desaffecte=false;
        typeDeReference=EnumTypeAffectation.UDTOR;
        mouseEcouteur=new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                RessourceAffectee ressourceClique =((MenuItem)e.getSource()).getRessource();
                //En cas d'affectation
                if(!desaffecte)
                    ud.getParam_ud().getRessourceAffecteEntreeTorUD(indiceSortie+delta).desaffecte();//On désaffecte l'ancienne ressource.
                ud.getParam_ud().razEntreeTorUD(indiceSortie+delta);
                // Choosing the VideV4 item stops after the reset and leaves the slot empty.
                if(!(ressourceClique instanceof VideV4)){
                    //Si on ne supprime pas l'affectation
                    ud.getParam_ud().setAffecteRessourceEntreeTORUD(indiceSortie+delta,ressourceClique);
                    if(!desaffecte)
                        ressourceClique.affecte(typeDeReference.getVal());
                }
                // Refreshes the display: a TableAffectationVaruna reloads through its ModelVaruna
                // actu(), an Actualise component through actualise(), and any other component is
                // left as is.
                if(table instanceof TableAffectationVaruna){
                    ModelVaruna tmp=(ModelVaruna) ((TableAffectationVaruna)table).getModel();
                    tmp.actu();
                } else if (table instanceof Actualise){
                    ((Actualise) table).actualise();
                }

            }
        };
        initPopUp();
    }

    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteBoucleAlAp(1,0);
        ajouteAPInd();
        ajouteSortieGache();
        ajouteUsersSOS();
        ajouteSeparateur();
        ajouteEntreeTECH();
        ajouteScenario();
        ajouteLabel();
        ajouteCompteur();
        ajouteCompteurGeneral();
        
    }
}
