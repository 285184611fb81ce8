/*
 * Builds the popup menu for an Oregon assignment row bound to CanauxOregonHygro resources:
 * ajouteVide, a separator, ajouteEntreeTECH, then ajouteMeteoSonde with argument 8.
 */
package _02._07_Oregon;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import ressources2.CanauxOregonHygro;

public final class MenuAffectationOregonTempHygro extends MenuAffectation
{
    static final long serialVersionUID = 1L;

    public MenuAffectationOregonTempHygro(TableAffectationVaruna t, int row, int del)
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
        ajouteSeparateur();
        ajouteEntreeTECH();
        ajouteMeteoSonde(8);
    }
}
