/*
 * Builds the assignment menu for an EntreeEibDial: choosing an entry loads that resource's
 * settings into the dialog and refreshes it.
 */
package _02._03_entree_eib;

import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;

import ressources2.RessourceAffectee;

public class MenuAffectationNEW extends MenuAffectationAbstarctNew
{

    static final long serialVersionUID = 1L;

    /**
     *
     * @param dial : dialog à mettre à jour
     * @param enm : type d'affectation
     */
    public MenuAffectationNEW(EntreeEibDial dial, EnumTypeAffectation enm)
    {
        typeDeReference = enm;
        // Each read, write and supervise flag is set only when both the resource's current value
        // and its default are true. The data type starts at the first format from getDataByType,
        // for example BIT_16_HYGRO (id 16) for a HygrometrieV4. The event source must be a
        // MenuItem, or the cast throws.
        mouseEcouteur = e -> {

            RessourceAffectee ressourceClique = ((MenuItem) e.getSource()).getRessource();

            EntreeEibDial in = dial;

            in.indiceType = ressourceClique.getTypeAndIndiceEntreeKNX_EnOcean();
            in.lecture = ressourceClique.getLectureEIBEntree() && ressourceClique.getLectureDefaultEIBEntree();
            in.ecriture = ressourceClique.getEcritureEIBEntree() && ressourceClique.getEcritureDefaultEIBEntree();
            in.supervise = ressourceClique.getSuperviseEIBEntree() && ressourceClique.getSuperviseDefaultEIBEntree();
            in.typeData = EnumDataEntreeKNX.getDataByType(ressourceClique)[0].getID();
            in.reactualisePAN();
        };
        // Called after the type and listener are assigned, so both are already set when initPopUp
        // runs.
        initPopUp();
    }

}
