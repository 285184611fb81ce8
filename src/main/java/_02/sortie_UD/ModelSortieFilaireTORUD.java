/*
 * Table model listing nbLigne on/off outputs of a UD, where row r stands for output r plus delta.
 * Column 0 shows the assigned resource, and a second column, present only when delta is non-zero,
 * shows the inverse of the output's B8R flag as a checkbox. actu fires a full data change, and the
 * assignment popups call it after changing an assignment.
 */
package _02.sortie_UD;

import _composants.ModelVaruna;

import ressources2.UDV4;

public final class ModelSortieFilaireTORUD extends ModelVaruna {

    int nbLigne;
    int delta;
    String columnTitle;
    UDV4 ud;

    public ModelSortieFilaireTORUD(UDV4 ud, int nbLigne, int delta, String columnTitle) {
        this.nbLigne = nbLigne;
        this.delta = delta;
        this.columnTitle = columnTitle;
        this.ud = ud;
    }

    @Override
    public int getRowCount() {
        return nbLigne;
    }

    @Override
    public int getColumnCount() {
        // With delta 0 the model has only the resource column, so the checkbox column is never
        // shown.
        if (delta == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return columnTitle;
            case 1:
                return "M.S.**";
            default:
                return null;
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Only the checkbox column is editable.
        return column == 1;
    }

    @Override
    public Object getValueAt(int row, int column) {
        switch (column) {
            case 0:
                return ud.getParam_ud().getRessourceAffecteSortieTOR(row + delta);
            case 1:
                // The shown value is the negated flag, so a flag of false displays as checked.
                return !ud.getParam_ud().getB8RSortieTOR(row + delta);
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        switch (columnIndex) {
            case 1:
                // The negation is stored back so display and storage agree; checking row 0 with
                // delta 4 sets output 4's flag to false, which then reads back as checked.
                ud.getParam_ud().setB8RSortieTOR(rowIndex + delta, !(boolean) aValue);
                break;
        }
    }

    @Override
    public void actu() {
        // Redraws every row; the assignment popups call this after changing an output.
        fireTableDataChanged();
    }

}
