/*
 * Backs a one-row, two-column table for a wired analog output: the assigned resource and the data
 * it sends. The data column can be edited only while the output has a real assignment. An empty
 * VideV4 assignment makes the data cell blank and read-only.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.ModelVaruna;

import dranonor.MainPrincipal;

import ressources2.SortieFilaireAnalV4;
import ressources2.VideV4;

public final class ModelSortieFilaireAnal extends ModelVaruna {

    public ModelSortieFilaireAnal(final String columnHeader) {
        // The caller supplies the first column's header, so the same model serves differently
        // labelled outputs.
        this.columnHeader = columnHeader;
    }

    String columnHeader;

    @Override
    public int getRowCount() {
        // Always one row, so row 0 is the only index passed to the MIB lookup.
        return 1;
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(final int column) {
        switch (column) {
            case 0:
                return columnHeader;
            case 1:
                return "Data";
        }
        return null;
    }

    @Override
    public boolean isCellEditable(final int row, final int column) {
        final SortieFilaireAnalV4 sortie = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, row);
        final boolean isVide = sortie.getRessourceAffecte() instanceof VideV4;
        // A cell is editable only in column 1 and only when the output is not assigned to VideV4.
        return !isVide && column == 1;
    }

    @Override
    public Object getValueAt(final int row, final int column) {
        final SortieFilaireAnalV4 sortie = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, row);
        switch (column) {
            case 0:
                return sortie.getRessourceAffecte();

            case 1:
                // With no assignment the data cell shows nothing instead of a stale data value.
                if (sortie.getRessourceAffecte() instanceof VideV4)
                    return null;
                return sortie.getDataKNX();
        }
        return null;
    }

    @Override
    public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {
        final SortieFilaireAnalV4 sortie = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, rowIndex);
        switch (columnIndex) {
            case 1:
                // A null choice, such as an editor closed without a selection, leaves the stored
                // data unchanged, and edits to other columns are ignored.
                if (aValue != null)
                    sortie.setData((SortieFilaireAnalV4.EnumDataSortieAnal) aValue);
                break;
        }
    }

}
