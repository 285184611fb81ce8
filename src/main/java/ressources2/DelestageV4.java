/*
 * Holds the load-shedding settings, whose integer words live in the delestage table of the ARM
 * parameter block. Three PhaseSecteurV4 objects are built at construction, each given its position
 * and this resource. isTriphase combines the tariff's peripheral link with the assignment state of
 * those phases. Naming and text are blank.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

public class DelestageV4 extends Ressource {

    /**
     * Fixed at three slots, indexed 0 to 2. getPhase passes its index through unchecked.
     */
    PhaseSecteurV4[] phaseDelestages = new PhaseSecteurV4[3];

    public DelestageV4() {
        setIndice(0);
        for (int i = 0; i < 3; i++) {
            phaseDelestages[i] = new PhaseSecteurV4(i, this);
        }
    }

    /**
     * The scenario is the 8-bit field starting at bit 8 of word 0.
     */
    public int getScenario() {
        return getBitsRessource(0, 8, 8);
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_delestage(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_delestage(indice, val);
    }

    public PhaseSecteurV4 getPhase(int indice) {
        return phaseDelestages[indice];
    }

    public boolean isTriphase() {
        // The first TarifEDF resource is cast directly, so a resource of another type there throws
        // ClassCastException.
        TarifEDF tarf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        // liaisons peri 2, 4 et 5 : triphase
        switch (tarf.getLiaisonPeri()) {
            case 2:
            case 4:
            case 5:
                return true;
            default:
                // Otherwise the answer depends only on phases 1 and 2. For example, link 1 with
                // phase 2 assigned gives true, while with phase 0 alone assigned it gives false.
                return getPhase(1).isAffectee() || getPhase(2).isAffectee();
        }
    }

    public boolean isSortieAvantChauf() {
        return getBitRessource(0, 30);
    }

    public void setSortieAvantChauf(boolean b) {
        setBitRessource(0, 30, b);
    }

    @Override
    public void setNom(String s) {

    }

    @Override
    public String getNom() {
        return "";
    }

    @Override
    public String getText() {
        return "";
    }
}
