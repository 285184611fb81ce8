/*
 * Default assignment menu for analogue wired inputs. The table uses it directly for ANALOGIQUE
 * rows, and the on/off, LM335 and 0-1 V/4-20 mA menus extend it with their own item lists. Every
 * menu built here targets EntreeFilaireAnalogiqueV4 resources of type UCANAL.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import ressources2.EntreeFilaireAnalogiqueV4;

public class EntreeFilaireStandardMenuAffectation extends MenuAffectation {

    public EntreeFilaireStandardMenuAffectation(TableAffectationVaruna t,
	    int row) {
	super(t, row, EntreeFilaireAnalogiqueV4.class, EnumTypeAffectation.UCANAL);
    }

    @Override
    public void initPopUp() {
	// Clearing first lets initPopUp be called again without leaving items from an earlier fill.
	this.removeAll();
	ajouteVide();
	ajouteSeparateur();
	ajouteBoucleAlAp(1, 1);
	ajouteEntreeTECH();
	ajouteMemoireAnalogique();
	ajouteB8RAnalogique();
	ajouteSondeZone();
	ajouteMeteoSonde(1);

    }

}
