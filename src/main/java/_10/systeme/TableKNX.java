/*
 * Shows the entries of the static ExplSysteme.pileKNX as a read-only seven-column Swing table. The
 * JTable constructor installs the inner model, then configures the columns by index, so the
 * model's column count and the cases in creationDesColonnes must stay in step. Four of the header
 * names come from the "_10/systeme/traduction" resource bundle and the rest are literals. Cell
 * values come from getter calls on the entry read at each row, with the newest rows counted from
 * the pile pointer. Calling actu forces the view to reload everything from the pile.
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

public class TableKNX extends JTable {

    public TableKNX(Pile pile) {
        KNXModel mod = new KNXModel();
        setModel(mod);

        // AUTO_RESIZE_ALL_COLUMNS and SINGLE_SELECTION as numeric constants: resizing spreads
        // across columns, and at most one row is selected.
        this.setAutoResizeMode(4);
        this.setSelectionMode(0);

        // Runs after setModel so that all seven TableColumn objects already exist when
        // getColumn(i) is called.
        creationDesColonnes();

        this.setRowHeight(16);
        this.setVisible(true);

        // On force l'en-tête à 16 pixels de haut
        this.getTableHeader().setPreferredSize(new Dimension(0, 16));

        ((DefaultTableCellRenderer) this.getTableHeader()
                .getDefaultRenderer())
                .setHorizontalAlignment(SwingConstants.CENTER);

        this.setOpaque(true);
        // View column order stays fixed, so the widths set per index remain on the intended data.
        this.getTableHeader().setReorderingAllowed(false);
    }

    public void actu() {
        ((KNXModel) getModel()).actu();
    }

    private void creationDesColonnes() {
        int i = 0;
        for (i = 0; i < getModel().getColumnCount(); i++) {
            switch (i) {
            case 0: {
                // Pinned columns 0, 1, 2 and 5 at 100 and 3 and 4 at 150 add up to 700 pixels that
                // auto-resize cannot touch.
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

            case 3: {
                this.getColumnModel().getColumn(i).setMinWidth(150);
                this.getColumnModel().getColumn(i).setMaxWidth(150);
                this.getColumnModel().getColumn(i).setPreferredWidth(150);
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
                break;
            }

            case 4: {
                this.getColumnModel().getColumn(i).setMinWidth(150);
                this.getColumnModel().getColumn(i).setMaxWidth(150);
                this.getColumnModel().getColumn(i).setPreferredWidth(150);
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
                break;
            }

            case 5: {
                this.getColumnModel().getColumn(i).setMinWidth(100);
                this.getColumnModel().getColumn(i).setMaxWidth(100);
                this.getColumnModel().getColumn(i).setPreferredWidth(100);
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
                break;
            }
            case 6: {
                // Column 6 has only a 100-pixel minimum, so it absorbs all extra width: in a
                // 1000-pixel table it gets about 300.
                this.getColumnModel().getColumn(i).setMinWidth(100);
                this.getColumnModel().getColumn(i)
                        .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
                break;
            }
            }
        }
    }

    public class KNXModel extends DefaultTableModel {
        static final long serialVersionUID = 1L;

        public String getColumnName(int col) {
            switch (col) {
            case 0:
                return "#";

            case 1:
                // Each translated header re-reads the bundle on every call; a key missing from it
                // throws MissingResourceException while painting the header.
                return ResourceBundle.getBundle("_10/systeme/traduction")
                        .getString("HEURE");
            case 2:
                return ResourceBundle.getBundle("_10/systeme/traduction")
                        .getString("PRIORIT\u00c9");
            case 3: {
                return ResourceBundle.getBundle("_10/systeme/traduction")
                        .getString("ADRESSE SOURCE");
            }
            case 4: {
                return ResourceBundle.getBundle("_10/systeme/traduction")
                        .getString("ADRESSE DESTINATION");
            }
            case 5: {
                return "Type";
            }
            case 6: {
                // Any index past 6 falls through and gets an empty name.
                return "Data (Hexadecimal)";
            }
            }
            return "";
        }

        @Override
        public int getColumnCount() {
            return 7;
        }

        @Override
        public int getRowCount() {
            // Row count is the current pile size, re-read each time the view asks.
            return ExplSysteme.pileKNX.size();
        }

        @Override
        public Object getValueAt(int row, int col) {
            int pt = ExplSysteme.pileKNX.getPointeur();
            // Index pointer − 1 − row: with pointer 8, row 0 reads lire(7) and row 6 reads
            // lire(1).
            ObjetKNX o = ExplSysteme.pileKNX.lire(pt - 1 - row);
            switch (col) {
            case 0: {
                return o.indice;
            }
            case 1: {
                return o.date;
            }
            case 2: {
                // Columns 2 to 6 come from getters, not fields, so the displayed text is whatever
                // those methods return for the entry.
                return o.getPriorite();
            }
            case 3: {
                return o.getAdresseSource();
            }
            case 4: {
                return o.getAdresseDestination();
            }
            case 5: {
                return o.getTYPE();
            }
            case 6: {
                return o.getData();
            }
            }
            return null;
        }

        @Override
        public Class<?> getColumnClass(int col) {
            // Cases 2 to 6 return the same String class as the default branch; only columns 0 and
            // 1 differ.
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
            case 3: {
                return String.class;
            }
            case 4: {
                return String.class;
            }
            case 5: {
                return String.class;
            }
            case 6: {
                return String.class;
            }
            default: {
                return String.class;
            }
            }
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            // Combined with the empty setValueAt below, the view can never write into the pile.
            return false;
        }

        @Override
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        }

        public void actu() {
            // Notifies the JTable to re-query getRowCount and getValueAt, which re-reads the pile
            // from the current pointer.
            fireTableDataChanged();
        }
    }
}
