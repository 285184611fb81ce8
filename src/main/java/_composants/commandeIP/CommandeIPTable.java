/*
 * JTable over a ModelCommandeIP for one resource, with fixed column widths, single-row selection
 * and a double-click that opens the edit dialog for the selected command. The constructor builds
 * the model first, and initCol then sets widths, editors and renderers by column index. Those
 * indices must therefore match the model's column order.
 */
package _composants.commandeIP;

import _02._01_02_entree_sortie_filaire.EnumContact;
import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;

import _uiTools.RenduTablePersotechno;

import appareil.InterfaceWithCommandeIP;

import java.awt.Dimension;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.RessourceAffectee;

public final class CommandeIPTable extends JTable {

    public FocusListener focus;

    public CommandeIPTable(final InterfaceWithCommandeIP res, final CommandeIPAll parent) {

        super(new ModelCommandeIP(res));

        initCol();
        // Typing does not start a cell edit, and any edit in progress ends when the table loses
        // focus.
        putClientProperty("JTable.autoStartsEdit", false);
        putClientProperty("terminateEditOnFocusLost", true);
        setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
        setOpaque(true);
        // Column reordering is turned off, so view indices stay equal to model indices; initCol
        // and getColumnClass rely on this.
        getTableHeader().setReorderingAllowed(false);
        // Single selection keeps the minimum selection index equal to the one selected row.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        showHorizontalLines = true;
        // Row height 20 matches the cell height of the row header list in CommandeIPAll.
        setRowHeight(20);
        getTableHeader().setPreferredSize(new Dimension(0, 16));
        ((DefaultTableCellRenderer) getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);

        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    // The row comes from the current selection rather than from the click point.
                    int row = getSelectionModel().getMinSelectionIndex();
                    new DialogueCommandeIP(res.getCmdIP_universelles(row), parent).setVisible(true);
                }
            }
        });

    }

    protected void initCol() {

        for (int i = 0; i < getColumnCount(); i++) {
            // Column 3 is left unconstrained, so under AUTO_RESIZE_ALL_COLUMNS it takes whatever
            // width the fixed columns leave.
            if (i != 3) {
                int largeurCol;
                switch (i) {
                    case 0:
                        // With min, max and width all 0, column 0 collapses out of view.
                        largeurCol = 0;
                        break;
                    case 1:
                        largeurCol = 120;
                        break;
                    case 2:
                        largeurCol = 200;
                        break;
                    case 4:
                        largeurCol = 130;
                        break;
                    default:
                        largeurCol = 10;
                        break;
                }
                // Setting min and max to the same value fixes the column's width; for example,
                // column 2 is held at exactly 200 pixels.
                getColumnModel().getColumn(i).setMinWidth(largeurCol);
                getColumnModel().getColumn(i).setMaxWidth(largeurCol);
                getColumnModel().getColumn(i).setWidth(largeurCol);
            }
        }

        getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(new JComboBox(EnumContact.values())));
        getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(0));

        getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(EnumTempsIntegration.values())));
        getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersotechno(0));

        getColumnModel().getColumn(2).setCellRenderer(new RenduTablePersotechno(0));

        getColumnModel().getColumn(3).setCellRenderer(new RenduTablePersotechno(2));

        getColumnModel().getColumn(4).setCellRenderer(new RenduTablePersotechno(0));

    }

    @Override
    public Class<?> getColumnClass(int column) {
        switch (column) {
            case 0:
                return EnumContact.class;
            case 1:
                return EnumTempsIntegration.class;
            case 2:
                return RessourceAffectee.class;
            default:
                return String.class;
        }
    }

}
