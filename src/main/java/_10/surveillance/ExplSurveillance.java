/*
 * Builds the surveillance screen once and reuses it. The screen stacks one column of sections
 * through ExplConteneur.ajoute: a header, one row per group for indices 0 to 15, then the fixed
 * sections.
 */
package _10.surveillance;

import _10.all.ExplConteneur;

/**
 * Ecran de surveillance : groupes et leurs boucles, boucles hors groupe, autoprotections,
 * sirenes et derniers codes, gaches.
 */
public class ExplSurveillance extends ExplConteneur {

    static ExplSurveillance instance;

    private ExplSurveillance() {
        // Each ajoute takes the next row, so the call order is the display order; adding a section
        // shifts everything below it.
        int y = 0;
        ajoute(new ExplTete(), 0, y++, 1);
        for (int i = 0; i < 16; i++) {
            ajoute(new ExplGroupe(i), 0, y++, 1);
        }
        ajoute(new ExplBoucle(), 0, y++, 1);
        ajoute(new ExplAP(), 0, y++, 1);
        ajoute(new ExplAPind(), 0, y++, 1);
        ajoute(new ExplAPClavier(), 0, y++, 1);
        ajoute(new ExplVRAiUD(), 0, y++, 1);
        ajoute(new ExplAPUC(), 0, y++, 1);
        ajoute(new ExplAPUD(), 0, y++, 1);
        ajoute(new ExplSirene(), 0, y++, 1);
        ajoute(new ExplNumGache(), 0, y++, 1);
        ajoute(new Explgache(), 0, y++, 1);
    }

    public static ExplSurveillance getInstance() {
        if (instance == null) {
            instance = new ExplSurveillance();
        }
        return instance;
    }
}
