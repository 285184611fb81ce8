/*
 * Renders table cells with fixed colours: orange background and black text for selected rows, dark
 * grey with white text otherwise. IconeText values show their normal icon and either their short
 * or their full text, chosen by isCourt; other values show their toString.
 */
package _uiTools;

import galneNo.Couleur;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class RenduTablePerso extends DefaultTableCellRenderer {

    boolean isCourt;

    public RenduTablePerso() {
        this(SwingConstants.LEFT);
    }

    public RenduTablePerso(int align) {
        this(align, false);
    }

    /**
     * isCourt picks the short text of IconeText values instead of the full text.
     */
    public RenduTablePerso(int align, boolean isCourt) {
        setHorizontalAlignment(align);
        setOpaque(true);
        this.isCourt=isCourt;
    }
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

        // Selection colours set by the superclass are replaced just below, so the colours here
        // depend only on isSelected.
        super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);
        if (isSelected) {
            this.setBackground(Couleur.ORANGE);
            this.setForeground(Couleur.NOIR_PUR);
        } else {
            this.setBackground(Couleur.GRIS_FONCE);
            this.setForeground(Couleur.BLANC_PUR);
        }
        if (value != null) {
            if (value instanceof IconeText) {
                setIcon(((IconeText) value).getIconNormal());
                if (isCourt) {
                    this.setText(((IconeText) value).getTextCourt());
                } else {
                    this.setText(((IconeText) value).getText());
                }
            } else {
                setIcon(null);
                this.setText(value.toString());
            }
        } else {
            // Only the icon is cleared; the text stays as the superclass set it for a null value.
            setIcon(null);
        }

        return this;
    }
}
