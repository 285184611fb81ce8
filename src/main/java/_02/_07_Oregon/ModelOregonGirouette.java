package _02._07_Oregon;

import _composants.ModelVaruna;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.CanauxOregonHygro;

/**
 * Read-only one-column table of the wind vane channels, row + delta.
 */
public class ModelOregonGirouette extends ModelVaruna
{
    int nbLigne;
    int delta;

    public ModelOregonGirouette(int nbLigne, int delta)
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
        return column == 0 ? ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("GIROUETTE") : null;
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        CanauxOregonHygro can = (CanauxOregonHygro) MainPrincipal.MIB.getRessources(CanauxOregonHygro.class, row + delta);
        return column == 0 ? can.getRessourceAffecte() : null;
    }

    @Override
    public void setValueAt(Object aValue, int row, int column)
    {

    }
}
