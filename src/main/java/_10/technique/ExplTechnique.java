/*
 * Single screen, built on the first getInstance call, holding 64 technical input cells and 8
 * technical group cells.
 */
package _10.technique;

import _10.all.ExplConteneur;

/**
 * Ecran des entrees techniques (4 colonnes de 16) et des groupes techniques.
 */
public class ExplTechnique extends ExplConteneur {

    static ExplTechnique instance;

    private ExplTechnique() {
        for (int i = 0; i < 64; i++) {
            // Entry 37 gets 2 and 5 from i / 16 and i % 16. Groups use 16 + i / 4, so they start
            // after those 16 rows.
            ajoute(new ExplEntreeTechnique(i), i / 16, i % 16, 1);
        }
        for (int i = 0; i < 8; i++) {
            ajoute(new ExplGroupeTech(i), i % 4, 16 + i / 4, 1);
        }
    }

    public static ExplTechnique getInstance() {
        if (instance == null) {
            instance = new ExplTechnique();
        }
        return instance;
    }
}
