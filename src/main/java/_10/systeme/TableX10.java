/*
 * Shows the entries of the static ExplSysteme.pileX10 as a read-only three-column Swing table. The
 * JTable side installs the inner model, then pins the first two column widths, centres the header
 * and blocks column dragging. The model reads the pile on demand: the row count is its size, and
 * each row is read at an offset below the pile pointer. Callers run actu after adding to the pile
 * so the view reloads.
 */
package _10.systeme;

import _10.alarme.Pile;

import _uiTools.RenduTablePerso;

import java.awt.Dimension;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class TableX10 extends JTable {
    public TableX10(Pile pile) {
        X10Model mod = new X10Model();
        setModel(mod);

        // 4 means AUTO_RESIZE_ALL_COLUMNS and 0 means SINGLE_SELECTION in Swing.
        this.setAutoResizeMode(4);
        this.setSelectionMode(0);

        // The columns must already exist, which setModel ensures by building them from the
        // three-column model.
        creationDesColonnes();

        this.setRowHeight(16);
        this.setVisible(true);

        // On force l'en-tête à 16 pixels de haut
        this.getTableHeader().setPreferredSize(new Dimension(0, 16));

        ((DefaultTableCellRenderer) this.getTableHeader()
                .getDefaultRenderer())
                .setHorizontalAlignment(SwingConstants.CENTER);

        this.setOpaque(true);
        this.getTableHeader().setReorderingAllowed(false);
    }

    public void actu() {
        ((X10Model) getModel()).actu();
    }

    private void creationDesColonnes() {
        int i = 0;
        for (i = 0; i < getModel().getColumnCount(); i++) {
            switch (i) {
            case 0: {
                // Columns 0 and 1 are pinned at 100 pixels each by equal min, max and preferred
                // widths.
                this.getColumnModel().getColumn(i).setMinWidth(100);
                this.getColumnModel().getColumn(i).setMaxWidth(100);
                this.getColumnModel().getColumn(i).setPreferredWidth(100);
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.LEFT));
                break;
            }
            case 1: {
                this.getColumnModel().getColumn(i).setMinWidth(100);
                this.getColumnModel().getColumn(i).setMaxWidth(100);
                this.getColumnModel().getColumn(i).setPreferredWidth(100);
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
                break;
            }
            case 2: {
                // Column 2 has no limits and takes the remainder: a 600-pixel table leaves it
                // about 400.
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
                break;
            }
            }
        }
    }

    public class X10Model extends DefaultTableModel {
        static final long serialVersionUID = 1L;

        public String getColumnName(int col) {
            switch (col) {
            case 0:
                return "#";

            case 1:
                return ResourceBundle.getBundle("_10/systeme/traduction")
                        .getString("HEURE");
            case 2:
                // Only HEURE is translated; any index past 2 gets an empty name.
                return "Data X10";
            }
            return "";
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        @Override
        public int getRowCount() {
            return ExplSysteme.pileX10.size();
        }

        @Override
        public Object getValueAt(int row, int col) {
            int pt = ExplSysteme.pileX10.getPointeur();
            // With pointer 4, row 0 reads lire(3), row 1 reads lire(2) and so on down the pile.
            ObjetX10 oo = ExplSysteme.pileX10.lire(pt - 1 - row);
            switch (col) {
            case 0: {
                return oo.indice;
            }
            case 1: {
                return oo.date;
            }
            case 2: {
                // Column 2 shows the entry's s field, declared as String in getColumnClass.
                return oo.s;
            }
            }
            return null;
        }

        @Override
        public Class<?> getColumnClass(int col) {
            switch (col) {
            case 0: {
                return Integer.class;
            }
            case 1: {
                return Date.class;
            }
            case 2: {
                return String.class;
            }
            default: {
                return String.class;
            }
            }
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            return false;
        }

        @Override
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        }

        public void actu() {
            // Forces the view to re-read size() and all cells, since the model keeps no copy of
            // the pile.
            fireTableDataChanged();
        }
    }
}
