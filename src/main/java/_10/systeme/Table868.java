/*
 * Shows the entries of the static ExplSysteme.pile868 as a read-only four-column Swing table. The
 * outer JTable installs the inner model, then fixes column widths and renderers and sets up the
 * header. The model keeps no rows of its own and reads the pile live on every getRowCount and
 * getValueAt call. After the pile changes, the view shows the new entries only once actu is
 * called.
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

public class Table868 extends JTable {
    public Table868(Pile pile) {
        RADIO868Model mod = new RADIO868Model();
        setModel(mod);

        // 4 is JTable.AUTO_RESIZE_ALL_COLUMNS and 0 is ListSelectionModel.SINGLE_SELECTION, so
        // width changes spread across the columns and only one row can be selected.
        this.setAutoResizeMode(4);
        this.setSelectionMode(0);

        // Must come after setModel, because the TableColumn objects it configures are built from
        // the model's column count when the model is set.
        creationDesColonnes();

        this.setRowHeight(16);
        this.setVisible(true);

        // On force l'en-tête à 16 pixels de haut
        this.getTableHeader().setPreferredSize(new Dimension(0, 16));

        ((DefaultTableCellRenderer) this.getTableHeader()
                .getDefaultRenderer())
                .setHorizontalAlignment(SwingConstants.CENTER);

        this.setOpaque(true);
        // With dragging off, view column i stays model column i, so the per-index setup in
        // creationDesColonnes keeps matching the data.
        this.getTableHeader().setReorderingAllowed(false);
    }

    /**
     * The cast only holds while the model set in the constructor is still installed; any other
     * model throws ClassCastException.
     */
    public void actu() {
        ((RADIO868Model) getModel()).actu();
    }

    private void creationDesColonnes() {
        int i = 0;
        for (i = 0; i < getModel().getColumnCount(); i++) {
            switch (i) {
            case 0: {
                // Equal minimum, maximum and preferred widths pin column 0 at 100 pixels so
                // auto-resize cannot change it; columns 1 and 2 are pinned the same way.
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
                this.getColumnModel().getColumn(i).setMinWidth(100);
                this.getColumnModel().getColumn(i).setMaxWidth(100);
                this.getColumnModel().getColumn(i).setPreferredWidth(100);
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
                break;
            }

            // Column 3 has no width limits, so it takes whatever is left: in a 500-pixel table the
            // pinned columns use 300 and column 3 gets about 200.
            case 3: {
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
                break;
            }
            }
        }
    }

    public class RADIO868Model extends DefaultTableModel {
        static final long serialVersionUID = 1L;

        public String getColumnName(int col) {
            switch (col) {
            case 0:
                return "#";

            case 1:
                // The bundle is looked up on every header repaint, and a missing HEURE key throws
                // MissingResourceException.
                return ResourceBundle.getBundle("_10/systeme/traduction")
                        .getString("HEURE");
            case 2:
                return "Source";
            case 3: {
                return "Radio 868Mhz";
            }
            }
            return "";
        }

        @Override
        public int getColumnCount() {
            return 4;
        }

        @Override
        public int getRowCount() {
            return ExplSysteme.pile868.size();
        }

        @Override
        public Object getValueAt(int row, int col) {
            // Rows count backwards from the pile pointer: with pointer 10, row 0 reads lire(9),
            // row 1 reads lire(8) and row 3 reads lire(6).
            int pt = ExplSysteme.pile868.getPointeur();
            Objet868 o = ExplSysteme.pile868.lire(pt - 1 - row);
            switch (col) {
            case 0: {
                return o.indice;
            }
            case 1: {
                return o.date;
            }
            case 2: {
                return o.source;
            }
            case 3: {
                // On préfixe les données par le niveau en dbm
                return o.dbm + o.s;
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
            // Tells listeners, the JTable among them, to re-read the row count and every cell from
            // the pile.
            fireTableDataChanged();
        }
    }
}
