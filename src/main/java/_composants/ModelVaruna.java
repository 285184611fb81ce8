/*
 * Table model base whose actu tells every listening table that all rows may have changed.
 */
package _composants;

import javax.swing.table.AbstractTableModel;

public abstract class ModelVaruna extends AbstractTableModel {

    public void actu(){
        this.fireTableDataChanged();
    }
}
