/*
 * Table model that lists every resource of one class as a row: column 0 is the row number counted
 * from 1, column 1 the resource's normal icon and column 2 its name. Only the name can be edited.
 * Each read and write goes straight to MainPrincipal.MIB by class and row index, so the model
 * keeps no list of its own.
 */
package _01._01_02_ressource_logique;

import _composants.ModelVaruna;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

/**
 * Rows are the resources of one class: number, icon and editable name.
 */
@SuppressWarnings("serial")
public class ModelNomCommun extends ModelVaruna {

    Class<?> cls;
    boolean dynamique;

    public ModelNomCommun(Class<?> cls, boolean dynamique) {
        this.cls = cls;
        this.dynamique = dynamique;
    }

    @Override
    public int getRowCount() {
        return MainPrincipal.MIB.getNombreRessource(cls);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return column == 1 ? ImageIcon.class : Object.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column == 2;
    }

    @Override
    public Object getValueAt(int row, int column) {
        switch (column) {
            case 0:
                // Rows are counted from 0, so row 0 shows as 1.
                return row + 1;
            case 1:
                return MainPrincipal.MIB.getRessources(cls, row).getIconNormal();
            default:
                return MainPrincipal.MIB.getRessources(cls, row).getNom();
        }
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        // A null from the editor is ignored. Anything else is stored as its toString, and only the
        // edited cell is repainted.
        if (column == 2 && value != null) {
            MainPrincipal.MIB.getRessources(cls, row).setNom(value.toString());
            fireTableCellUpdated(row, column);
        }
    }
}
