/*
 * Assignment menu for current-transformer rows, 0-100 A or 0-250 A. After the empty choice, it
 * adds the TI entry only when the first TarifEDF resource reports a link value of 0. Otherwise the
 * menu holds just the empty choice, with no separator.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import dranonor.MainPrincipal;

import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.TarifEDF;

public class EntreeFilaireTIMenuAffectation extends MenuAffectation {

    static final long serialVersionUID = 1L;

    public EntreeFilaireTIMenuAffectation(TableAffectationVaruna t, int row) {
	super(t, row, EntreeFilaireAnalogiqueV4.class, EnumTypeAffectation.UCANAL);
    }

    @Override
    public void initPopUp() {
	this.removeAll();
	ajouteVide();

	// Only index 0 is read, so the check depends on the first TarifEDF resource.
	TarifEDF edf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);

	if (edf.getLiaisonPeri() == 0) {
	    ajouteTI();
	}
    }

}
