/*
 * Energy operating screen, created once on first getInstance. Its constructor stacks every cell in
 * a single column, one group after another, each made of a header cell followed by its indexed
 * rows.
 */
package _10.energie;

import _10.all.ExplConteneur;

/**
 * Ecran energie : mode, tarif en cours, zones, vannes/dalles, cumulus et phases.
 */
public class ExplEnergie extends ExplConteneur {

    static ExplEnergie instance;

    private ExplEnergie() {
        // y goes up after each cell: mode 0, tariff 1, zone header 2, zones 3..18, valve header
        // 19, valves 20..23, hot water header 24, its rows 25..40, phase header 41, phases 42..44.
        int y = 0;
        ajoute(new ExplModeEnergie(), 0, y++, 1);
        ajoute(new ExplTarifEnCours(), 0, y++, 1);
        ajoute(new ExplZoneChClTete(), 0, y++, 1);
        for (int i = 0; i < 16; i++) {
            ajoute(new ExplZoneChCl(i), 0, y++, 1);
        }
        ajoute(new ExplVanneTete(), 0, y++, 1);
        for (int i = 0; i < 4; i++) {
            ajoute(new ExplVanne(i), 0, y++, 1);
        }
        ajoute(new ExplECSTete(), 0, y++, 1);
        for (int i = 0; i < 16; i++) {
            ajoute(new ExplECS(i), 0, y++, 1);
        }
        ajoute(new ExplPhaseTete(), 0, y++, 1);
        for (int i = 0; i < 3; i++) {
            ajoute(new ExplPhase(i), 0, y++, 1);
        }
    }

    /**
     * The instance is built on the first call and reused afterwards.
     */
    public static ExplEnergie getInstance() {
        if (instance == null) {
            instance = new ExplEnergie();
        }
        return instance;
    }
}
