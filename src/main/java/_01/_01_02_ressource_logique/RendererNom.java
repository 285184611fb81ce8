/*
 * Cell renderer shared by the number, icon and name columns of a naming table. It paints every
 * cell in white on a background chosen by the resource class. ImageIcon values are shown as a
 * centred icon with no text, and other values as text.
 */
package _01._01_02_ressource_logique;

import galneNo.Couleur;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.CentraleV4;
import ressources2.UDV4;

/**
 * Renders the number, icon and name columns of the naming tables.
 */
@SuppressWarnings("serial")
public class RendererNom extends DefaultTableCellRenderer {

    Class<?> cls;

    public RendererNom(Class<?> cls) {
        this.cls = cls;
        setOpaque(true);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // UD and central-unit tables get Couleur.BLEUVA and all others Couleur.GRIS_FONCE,
        // whatever the selection, replacing the colours set by super.
        setBackground(cls == UDV4.class || cls == CentraleV4.class ? Couleur.BLEUVA : Couleur.GRIS_FONCE);
        setForeground(Couleur.BLANC_PUR);
        // Icon and text are both reset in each branch because this single component paints every
        // cell; otherwise an icon would carry over into a text cell.
        if (value instanceof ImageIcon) {
            setIcon((ImageIcon) value);
            setText("");
            setHorizontalAlignment(SwingConstants.CENTER);
        } else {
            setIcon(null);
            setText(value == null ? "" : value.toString());
            // The number column is centred and names are left-aligned; a null value shows as
            // empty.
            setHorizontalAlignment(column == 0 ? SwingConstants.CENTER : SwingConstants.LEFT);
        }
        return this;
    }
}
