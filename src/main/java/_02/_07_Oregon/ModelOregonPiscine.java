package _02._07_Oregon;

import _composants.ModelVaruna;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.CanauxOregon;

/**
 * Read-only one-column table of the pool temperature channels, row + delta.
 */
public class ModelOregonPiscine extends ModelVaruna
{
    int nbLigne;
    int delta;

    public ModelOregonPiscine(int nbLigne, int delta)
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
        return 1;
    }

    @Override
    public String getColumnName(int column)
    {
        return column == 0 ? ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("TEMPÉRATURE") : null;
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        CanauxOregon can = (CanauxOregon) MainPrincipal.MIB.getRessources(CanauxOregon.class, row + delta);
        return column == 0 ? can.getRessourceAffecte() : null;
    }

    @Override
    public void setValueAt(Object aValue, int row, int column)
    {

    }
}
