/*
 * A read-only, single-selection table over an EvtModel for one filter. It has sortable rows, a
 * 16-pixel row and header height, and a fixed-width first column.
 */
package _composants;

import _10._alarme_evenement.FiltreAlarme;
import _10._alarme_evenement.RenduTablePersoEvt;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("Convert2Diamond")
public class EvtTable extends JTable {

    static final long serialVersionUID = 1L;

    public EvtTable(FiltreAlarme e) {
        super();

        EvtModel mod = new EvtModel(e);

        // Turned on before setModel, so that setting the model builds a row sorter for it;
        // clicking a header then sorts the rows.
        this.setAutoCreateRowSorter(true);

        this.setModel(mod);
        this.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Runs after setModel because the column model is rebuilt from the new model, and settings
        // made earlier would be lost.
        creationDesColonnes();

        this.setRowHeight(16);
        this.setVisible(true);

        // A width of 0 leaves the header width to the table; only the height of 16 is fixed,
        // matching the row height.
        getTableHeader().setPreferredSize(new Dimension(0, 16));

        ((DefaultTableCellRenderer) this.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

        this.setOpaque(true);
        // Columns cannot be dragged, so the fixed-width column and its renderer stay first.
        this.getTableHeader().setReorderingAllowed(false);
    }//constructeur

    private void creationDesColonnes() {

        for (int i = 0; i < this.getModel().getColumnCount(); i++) {
            switch (i) {
                case 0:
                    // The first column is pinned at 40 pixels; under AUTO_RESIZE_ALL_COLUMNS the
                    // second column takes the remaining width.
                    this.getColumnModel().getColumn(i).setMinWidth(40);
                    this.getColumnModel().getColumn(i).setMaxWidth(40);
                    this.getColumnModel().getColumn(i).setPreferredWidth(40);
                    this.getColumnModel().getColumn(i).setCellRenderer(new RenduTablePersoEvt(0));
                    break;
                case 1:
                    this.getColumnModel().getColumn(i).setCellRenderer(new RenduTablePersoEvt(2));
                    break;
                default:
                    break;
            }
        }
    }//creationDesColones
}
