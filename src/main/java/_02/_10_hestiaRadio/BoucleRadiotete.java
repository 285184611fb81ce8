/*
 * Builds a fixed header strip on a dark background with four centred white labels read from the
 * radio translation bundle. Only the first column stretches to take spare width; the other three
 * keep fixed preferred widths.
 */
package _02._10_hestiaRadio;

import galneNo.Couleur;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Header row of the radio lists: name, radio code, learn and reset columns, sized like the rows.
 */
public class BoucleRadiotete extends JPanel {

    public BoucleRadiotete() {
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction");
        setBackground(Couleur.GRIS_FONCE);
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(0, 2, 0, 2);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        add(label(bundle.getString("RESSOURCE"), 170), gc);
        // Reset so that the code, learn and reset columns keep their preferred width instead of
        // sharing extra space with the name column.
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        add(label(bundle.getString("CODE RADIO"), 60), gc);
        add(label(bundle.getString("APPRENTISSAGE"), 90), gc);
        add(label(bundle.getString("RAZ"), 50), gc);
    }

    /**
     * Every header label is 16 pixels high; only the width changes per column.
     */
    private JLabel label(String texte, int largeur) {
        JLabel l = new JLabel(texte, SwingConstants.CENTER);
        l.setForeground(Color.white);
        l.setPreferredSize(new Dimension(largeur, 16));
        return l;
    }
}
