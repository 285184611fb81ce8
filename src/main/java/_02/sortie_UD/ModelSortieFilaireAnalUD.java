/*
 * Table model with a single row for a UD's analog output: column 0 is the assigned resource and
 * column 1 the data kind sent on it. Every read and write goes straight to the UD's parameters, so
 * the model holds no copy and shows changes once the table repaints.
 */
package _02.sortie_UD;

import _composants.ModelVaruna;

import ressources2.SortieFilaireAnalV4;
import ressources2.UDV4;
import ressources2.VideV4;

public final class ModelSortieFilaireAnalUD extends ModelVaruna {

    String columnTitle;
    UDV4 ud;

    public ModelSortieFilaireAnalUD(String columnTitle, UDV4 ud) {
        this.columnTitle = columnTitle;
        this.ud = ud;
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return columnTitle;
            case 1:
                return "Data";
            default:
                return null;
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {

        // Data can be edited only once a real resource is assigned; while the assignment is the
        // empty VideV4, no cell is editable.
        boolean b = ud.getParam_ud().getRessourceAffecteSortieAnal() instanceof VideV4;
        return !b && column == 1;
    }

    @Override
    public Object getValueAt(int row, int column) {
        switch (column) {
            case 0:
                return ud.getParam_ud().getRessourceAffecteSortieAnal();
            case 1:

                // No data is returned while the output is unassigned, so column 1 appears blank.
                if (ud.getParam_ud().getRessourceAffecteSortieAnal() instanceof VideV4) {
                    return null;
                }
                return ud.getParam_ud().getDataKNXSortieAnal();

            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        switch (columnIndex) {
            case 1:
                // A null value is ignored, as are writes to column 0; any other value must be an
                // EnumDataSortieAnal for the cast.
                if (aValue != null) {
                    ud.getParam_ud().setDataSortieAnal((SortieFilaireAnalV4.EnumDataSortieAnal) aValue);
                }
                break;
        }
    }

}
