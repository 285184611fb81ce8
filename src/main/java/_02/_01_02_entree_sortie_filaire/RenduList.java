package _02._01_02_entree_sortie_filaire;

import galneNo.Couleur;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.SwingConstants;

/**
 * Renders the channel numbers beside the wired input and output tables: orange with black text when
 * selected, dark grey with white text otherwise.
 */
public class RenduList extends DefaultListCellRenderer {

    public RenduList() {
        setHorizontalAlignment(SwingConstants.RIGHT);
        setOpaque(true);
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (isSelected) {
            setBackground(Couleur.ORANGE);
            setForeground(Couleur.NOIR_PUR);
        } else {
            setBackground(Couleur.GRIS_FONCE);
            setForeground(Couleur.BLANC_PUR);
        }
        return this;
    }
}
