/*
 * Builds the popup menu for an Oregon assignment row bound to CanauxOregon resources. It adds
 * ajouteVide, a separator, ajouteEntreeTECH, ajouteSondeZone, ajouteVanne3VvoieSonde(false) and
 * ajouteMeteoSonde(1), in that order.
 */
package _02._07_Oregon;

import _composants.TableAffectationVaruna;

import _uiTools.EnumTypeAffectation;
import _uiTools.MenuAffectation;

import ressources2.CanauxOregon;

public final class MenuAffectationOregonTemp extends MenuAffectation
{
    static final long serialVersionUID = 1L;

    public MenuAffectationOregonTemp(TableAffectationVaruna t, int row, int del)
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
        ajouteSeparateur();
        ajouteEntreeTECH();
        ajouteSondeZone();
        ajouteVanne3VvoieSonde(false);
        ajouteMeteoSonde(1);
    }
}
