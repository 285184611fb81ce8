/*
 * Builds the popup menu for one row of an Oregon assignment table, bound to CanauxOregonHygro
 * resources, with ajouteVide, ajouteEntreeTECH and ajouteMeteoSonde(5) entries in that order.
 */
package _02._07_Oregon;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import ressources2.CanauxOregonHygro;

public final class MenuAffectationGirouette extends MenuAffectation
{
    static final long serialVersionUID = 1L;

    public MenuAffectationGirouette(TableAffectationVaruna t, int row, int del)
    {
        super(t, row, CanauxOregonHygro.class, EnumTypeAffectation.OREGON, del, false);
    }

    @Override
    public void initPopUp()
    {
        // Clearing first means a repeat call rebuilds the menu instead of adding a second copy of
        // every entry.
        removeAll();
        ajouteVide();
        ajouteEntreeTECH();
        ajouteMeteoSonde(5);
    }
}
