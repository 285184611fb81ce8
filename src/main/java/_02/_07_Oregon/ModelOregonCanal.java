package _02._07_Oregon;

import _composants.ModelVaruna;

import dranonor.MainPrincipal;

import ressources2.CanauxOregon;

/**
 * Read-only one-column table of Oregon channels: row r shows the resource assigned to channel
 * r + delta of the given channel class. Subclasses give the column title.
 */
public abstract class ModelOregonCanal extends ModelVaruna
{
    int nbLigne;
    int delta;
    /**
     * CanauxOregon, or its subclass CanauxOregonHygro for the second channel of a sensor.
     */
    private final Class<? extends CanauxOregon> canaux;

    protected ModelOregonCanal(int nbLigne, int delta, Class<? extends CanauxOregon> canaux)
    {
        this.nbLigne = nbLigne;
        this.delta = delta;
        this.canaux = canaux;
    }

    /**
     * Title of the only column, looked up on each call.
     */
    protected abstract String getTitre();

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
        return column == 0 ? getTitre() : null;
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return false;
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        CanauxOregon can = (CanauxOregon) MainPrincipal.MIB.getRessources(canaux, row + delta);
        return column == 0 ? can.getRessourceAffecte() : null;
    }

    @Override
    public void setValueAt(Object aValue, int row, int column)
    {

    }
}
