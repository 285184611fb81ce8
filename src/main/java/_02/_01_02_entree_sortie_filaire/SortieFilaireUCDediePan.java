package _02._01_02_entree_sortie_filaire;

import _02._01_02_entree_sortie_filaire_tor.SortieSirTable;

import _composants.TableVaruna;

/**
 * The central unit's dedicated siren outputs: the siren table, with the list as row header, laid
 * out as the direct on/off outputs.
 */
public class SortieFilaireUCDediePan extends SortieFilaireUCTorPAN {

    public SortieFilaireUCDediePan() {
        super(ListModelPerso.ModeRenduList.SORTIE_SIRENE, 80);
    }

    @Override
    protected TableVaruna table() {
        return new SortieSirTable();
    }
}
