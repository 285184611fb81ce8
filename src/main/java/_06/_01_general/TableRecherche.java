/*
 * A single-selection table over a ModelRecherche, with each column's width and renderer taken from
 * the model. Pressing a row hands the value in column 2 of that row to the parent as its ID.
 */
package _06._01_general;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Centrals found on the local network; clicking one copies its serial number into the request.
 */
public class TableRecherche extends JTable {

    public ModelRecherche mod;

    public TableRecherche(EmailHestiaConnect parent) {
        mod = new ModelRecherche();
        setModel(mod);
        for (int i = 0; i < mod.getColumnCount(); i++) {
            getColumnModel().getColumn(i).setPreferredWidth(mod.getColumnSize(i));
            getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i));
        }
        getTableHeader().setReorderingAllowed(false);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setRowHeight(20);
        setPreferredScrollableViewportSize(new Dimension(400, 100));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                int row = rowAtPoint(me.getPoint());
                // rowAtPoint gives -1 when the press falls below the last row, so pressing an
                // empty area sends nothing.
                if (row >= 0) {
                    // String.valueOf turns a null cell into the text "null".
                    parent.setID(String.valueOf(mod.getValueAt(row, 2)));
                }
            }
        });
    }
}
