/*
 * Table model showing a slice of wired contact outputs, sized by the constructor: nbLigne rows
 * starting at output index delta, with an optional checkbox column tied to the installation's B8R
 * parameters.
 */
package _02.sortie_DIN;

import _composants.ModelVaruna;

import _installation.Installation;

import dranonor.MainPrincipal;

import ressources2.SortieFilaireTORV4;

public final class ModelSortieFilaireTORDIN extends ModelVaruna {

    /**
     * nbLigne is the row count. delta offsets each row into both the output list and the B8R
     * parameter index, so with delta 4, row 2 reads output 6.
     */
    int nbLigne;
    int delta;
    String columnTitle;

    public ModelSortieFilaireTORDIN(int ligne, int delta, String s) {
        this.nbLigne = ligne;
        this.delta = delta;
        columnTitle = s;

    }

    @Override
    public int getRowCount() {
        return nbLigne;
    }

    @Override
    public int getColumnCount() {
        // With a delta of 0 the M.S.** column is hidden and only the assignment column shows.
        if (delta == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return columnTitle;
            case 1:
                return "M.S.**";
        }
        return null;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column == 1;
    }

    @Override
    public Object getValueAt(int row, int column) {
        SortieFilaireTORV4 ff = (SortieFilaireTORV4) MainPrincipal.MIB.getRessources(SortieFilaireTORV4.class, row + delta);
        switch (column) {
            case 0:
                return ff.getRessourceAffecte();
            case 1:
                // The checkbox shows the inverse of the stored B8R flag, and setValueAt stores the
                // inverse of the box, so the two stay in step.
                boolean b8r = Installation.getInstance().getParamARM().getParamB8R(row + delta);
                return !b8r;

        }
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        switch (columnIndex) {
            case 1:
                Installation.getInstance().getParamARM().setParamB8R((rowIndex + delta), !((Boolean) aValue));
                break;
        }
    }

    @Override
    public void actu() {
        fireTableDataChanged();
    }
}
