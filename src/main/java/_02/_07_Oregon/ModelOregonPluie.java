/*
 * A read-only two-column table model in which row r shows the resources assigned to the
 * CanauxOregon and CanauxOregonHygro channels at index r plus delta. Both channels are fetched
 * from MainPrincipal.MIB on every cell read, so the table always reflects current assignments.
 * Headers come from the traduction bundle under the keys RAIN and TOTAL.
 */
package _02._07_Oregon;

import _composants.ModelVaruna;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.CanauxOregon;
import ressources2.CanauxOregonHygro;

public class ModelOregonPluie extends ModelVaruna
{
    int nbLigne;
    /**
     * This offset maps table rows onto channel indexes: rows 0 to nbLigne-1 read channels delta to
     * delta+nbLigne-1. For example, with delta 4, row 2 reads channel 6.
     */
    int delta;

    public ModelOregonPluie(int nbLigne, int delta)
    {
        this.nbLigne = nbLigne;
        this.delta = delta;
    }

    @Override
    public int getRowCount()
    {
        return nbLigne;
    }

    @Override
    public int getColumnCount()
    {
        return 2;
    }

    @Override
    public String getColumnName(int column)
    {
        switch (column)
        {
            case 0:
                return ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("RAIN");
            case 1:
                return ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("TOTAL");
            default:
                return null;
        }
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        // Both channels are looked up for every cell, even though column 0 uses only can and
        // column 1 only canH. Any other column returns null.
        CanauxOregon can = (CanauxOregon)MainPrincipal.MIB.getRessources(CanauxOregon.class, row + delta);
        CanauxOregonHygro canH = (CanauxOregonHygro)MainPrincipal.MIB.getRessources(CanauxOregonHygro.class, row + delta);

        switch (column)
        {
            case 0:
                return can.getRessourceAffecte();
            case 1:
                return canH.getRessourceAffecte();
            default:
                return null;
        }
    }

    /**
     * Edits are discarded; because isCellEditable is always false, the table offers no editor that
     * would call this.
     */
    @Override
    public void setValueAt(Object aValue, int row, int column)
    {

    }
}
