/*
 * Shows the entries of the static ExplSysteme.pileEnOcean as a read-only eight-column Swing table.
 * The constructor installs the inner model before creationDesColonnes, because the columns it
 * sizes and gives renderers come from that model. The model stores nothing and reads each row from
 * the pile when the view asks for it, so the count and contents follow the pile. Callers invoke
 * actu after the pile changes to make the view redraw from it.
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

public final class TableEnOcean extends JTable {

  public TableEnOcean(Pile pile) {
    ENOCEANModel mod = new ENOCEANModel();
    setModel(mod);

    // AUTO_RESIZE_ALL_COLUMNS (4) and SINGLE_SELECTION (0), as the JTable and ListSelectionModel
    // constants define them.
    this.setAutoResizeMode(4);
    this.setSelectionMode(0);

    creationDesColonnes();

    this.setRowHeight(16);
    this.setVisible(true);

    // On force l'en-tête à 16 pixels de haut
    this.getTableHeader().setPreferredSize(new Dimension(0, 16));

    ((DefaultTableCellRenderer) this.getTableHeader()
        .getDefaultRenderer())
        .setHorizontalAlignment(SwingConstants.CENTER);

    this.setOpaque(true);
    // Fixed column order keeps each view index lined up with the model index that
    // creationDesColonnes configured.
    this.getTableHeader().setReorderingAllowed(false);
  }

  public void actu() {
    ((ENOCEANModel) getModel()).actu();
  }

  private void creationDesColonnes() {
    int i = 0;
    // One case per model column, eight in all; each sets the width rule and alignment for its
    // index.
    for (i = 0; i < getModel().getColumnCount(); i++) {
      switch (i) {
        case 0: {
          // Pinned columns (0, 2 and 6 at 50, 1 and 4 at 100, 3 at 150) add up to 500 pixels and
          // never resize.
          this.getColumnModel().getColumn(i).setMinWidth(50);
          this.getColumnModel().getColumn(i).setMaxWidth(50);
          this.getColumnModel().getColumn(i).setPreferredWidth(50);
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
          this.getColumnModel().getColumn(i).setMinWidth(50);
          this.getColumnModel().getColumn(i).setMaxWidth(50);
          this.getColumnModel().getColumn(i).setPreferredWidth(50);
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
          this.getColumnModel().getColumn(i).setMinWidth(100);
          this.getColumnModel().getColumn(i).setMaxWidth(100);
          this.getColumnModel().getColumn(i).setPreferredWidth(100);
          this.getColumnModel().getColumn(i)
              .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
          break;
        }

        case 5: {
          // Columns 5 and 7 get only a 100-pixel minimum, so they share any width beyond the
          // pinned 500; the table needs at least 700 pixels before these minimums bind.
          this.getColumnModel().getColumn(i).setMinWidth(100);
          this.getColumnModel().getColumn(i)
              .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
          break;
        }
        case 6: {
          this.getColumnModel().getColumn(i).setMinWidth(50);
          this.getColumnModel().getColumn(i).setMaxWidth(50);
          this.getColumnModel().getColumn(i).setPreferredWidth(50);
          this.getColumnModel().getColumn(i)
              .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
          break;
        }
        case 7: {
          this.getColumnModel().getColumn(i).setMinWidth(100);
          this.getColumnModel().getColumn(i)
              .setCellRenderer(new RenduTablePerso(SwingConstants.CENTER));
          break;
        }

      }
    }
  }

  public class ENOCEANModel extends DefaultTableModel {
    static final long serialVersionUID = 1L;

    public String getColumnName(int col) {
      switch (col) {
        case 0:
          return "#";

        case 1:
          // HEURE is the only translated header here; the others are literal strings, and indexes
          // past 7 get an empty name.
          return ResourceBundle.getBundle("_10/systeme/traduction")
              .getString("HEURE");
        case 2:
          return "RSSI";
        case 3:
          return "Sender ID";
        case 4: {
          return "RORG";
        }
        case 5: {
          return "Data";
        }
        case 6: {
          return "Status";
        }

        case 7: {
          return "Optional data";
        }
      }
      return "";
    }

    @Override
    public int getColumnCount() {
      return 8;
    }

    @Override
    public int getRowCount() {
      // Read on every call, so the table can hold more rows in the pile than it has drawn until
      // actu fires an event.
      return ExplSysteme.pileEnOcean.size();
    }

    @Override
    public Object getValueAt(int row, int col) {
      int pt = ExplSysteme.pileEnOcean.getPointeur();
      // Row 0 is the entry just below the pointer: with pointer 5, rows 0 to 4 read lire(4) down
      // to lire(0).
      ObjetEnOcean o = ExplSysteme.pileEnOcean.lire(pt - 1 - row);
      switch (col) {
        case 0: {
          return o.indice;
        }
        case 1: {
          return o.date;
        }
        case 2: {
          return o.dbm;
        }
        case 3: {
          // Joins two fields into one cell, for example senderID ABC and source 12 give "ABC
          // (12)".
          return o.senderID + " (" + o.source + ")";
        }
        case 4: {
          return o.rorg;
        }
        case 5: {
          return o.data;
        }
        case 6: {
          return o.statut;
        }
        case 7: {
          return o.dataOpt;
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
      // Full refresh: the view re-reads size() and every cell, which covers added entries and
      // changed ones alike.
      fireTableDataChanged();
    }
  }
}
