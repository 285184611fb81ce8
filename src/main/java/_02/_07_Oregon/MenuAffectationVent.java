/*
 * Builds the popup menu for an Oregon assignment row bound to CanauxOregon resources, with
 * ajouteVide, ajouteEntreeTECH and ajouteMeteoSonde(4) entries, in that order.
 */
package _02._07_Oregon;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import ressources2.CanauxOregon;

public final class MenuAffectationVent extends MenuAffectation
{
    static final long serialVersionUID = 1L;

    public MenuAffectationVent(TableAffectationVaruna t, int row, int del)
    {
        super(t, row, CanauxOregon.class, EnumTypeAffectation.OREGON, del, false);
    }

    @Override
    public void initPopUp()
    {
        // Clearing first means a repeat call rebuilds the menu instead of appending duplicate
        // entries.
        removeAll();
        ajouteVide();
        ajouteEntreeTECH();
        ajouteMeteoSonde(4);
    }
}
