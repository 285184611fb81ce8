/*
 * Popup assignment menu for an analogue input row in 0-10 V mode. It offers an empty choice, a
 * separator, a TECH input and an analogue memory entry for EntreeFilaireAnalogiqueV4 rows of type
 * UCANAL.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import ressources2.EntreeFilaireAnalogiqueV4;

public class EntreeFilaire010VMenuAffectation extends MenuAffectation {

    static final long serialVersionUID = 1L;

    public EntreeFilaire010VMenuAffectation(TableAffectationVaruna t, int row) {
	super(t, row, EntreeFilaireAnalogiqueV4.class, EnumTypeAffectation.UCANAL);
    }

    @Override
    public void initPopUp() {
	// Clearing first stops a repeat call from adding the same items twice.
	removeAll();
	ajouteVide();
	ajouteSeparateur();
	ajouteEntreeTECH();
	ajouteMemoireAnalogique();
    }

}
