/*
 * Builds the popup menu for an Oregon assignment row bound to CanauxOregonHygro resources, with
 * ajouteVide, ajouteEntreeTECH and ajouteMeteoSonde(10) entries, in that order.
 */
package _02._07_Oregon;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import ressources2.CanauxOregonHygro;

public final class MenuAffectationPluie2 extends MenuAffectation
{
    static final long serialVersionUID = 1L;

    public MenuAffectationPluie2(TableAffectationVaruna t, int row, int del)
    {
        super(t, row, CanauxOregonHygro.class, EnumTypeAffectation.OREGON, del, false);
    }

    @Override
    public void initPopUp()
    {
        // Clearing first means a repeat call rebuilds the menu instead of appending duplicate
        // entries.
        removeAll();
        ajouteVide();
        ajouteEntreeTECH();
        ajouteMeteoSonde(10);
    }
}
