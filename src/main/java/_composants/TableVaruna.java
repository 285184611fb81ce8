/*
 * Base JTable with a fixed look and single-row selection. A right-click on column 1 opens a rename
 * menu for the Ressource held in column 0 of that row. A focus listener clears the selection when
 * focus is lost permanently. Subclasses can override afficheChangementNom to change which column
 * and object the menu uses.
 */
package _composants;

import galneNo.Fonction;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.Ressource;

public abstract class TableVaruna extends JTable {

    /**
     * Kept in a field so the same listener instance can later be passed to removeFocusListener.
     */
    public FocusListener focus;

    public TableVaruna(AbstractTableModel model) {

        // With a null model, JTable's default model stays in place.
        if (model != null)
        {
            setModel(model);
        }

        // Typing does not start a cell edit, and an edit in progress ends when the table loses
        // focus.
        putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
        setOpaque(true);
        getTableHeader().setReorderingAllowed(false);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        showHorizontalLines = true;
        setRowHeight(20);
        getTableHeader().setPreferredSize(new Dimension(0, 16));
        ((DefaultTableCellRenderer) getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

        addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent me) {
                // Button 3 is the secondary button (MouseEvent.BUTTON3).
                if (me.getButton() == 3) {
                    afficheChangementNom(me);
                }
            }
        });

        focus = new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                super.focusLost(e);
                // Temporary losses, such as focus moving to a popup, keep the selection.
                if (!e.isTemporary()) {
                    getSelectionModel().clearSelection();
                }
            }
        };
        addFocusListener(focus);
    }

    /**
     * AFFICHE LE CHOIX DE CHANGER LE NOM
     */
    protected void afficheChangementNom(MouseEvent me) {

        Point p = me.getPoint();
        int ligneClique = rowAtPoint(p);
        getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
        int row = getSelectedRow();
        int col = columnAtPoint(p);
        if (row != -1 && col == 1) {
            // Column 0 must hold a Ressource or this cast throws.
            Ressource r = (Ressource) getValueAt(row, 0);
            Fonction.cliqueDroitNom(null, this, r, me);
        }
    }
}
