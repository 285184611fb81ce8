/*
 * Shows a header row above a scrollable column of keypad rows, and refills that column from the
 * resource store in MainPrincipal.MIB on each refresh. The constructor lays out the fixed parts
 * once. reactualisePAN discards and recreates every row, and setR only triggers that refresh, so
 * the view changes only when a refresh is called.
 */
package _02._10_hestiaRadio;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.ClavierRadio;
import ressources2.Ressource;

/**
 * The radio keypads: one ClavierRadioseule row per keypad, rebuilt on each refresh.
 */
public class ClavierRadioPan extends JPanel implements PanOnglet {

    /**
     * Content of the scroll pane; all its children are replaced on every refresh.
     */
    private final JPanel jPanel1 = new JPanel(new GridBagLayout());

    public ClavierRadioPan() {
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridy = 0;
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.insets = new Insets(2, 2, 2, 2);
        add(new BoucleRadiotete(), gc);
        JScrollPane jScrollPane1 = new JScrollPane(jPanel1);
        jScrollPane1.setBorder(null);
        gc.gridy = 1;
        gc.weighty = 1.0;
        add(jScrollPane1, gc);
    }

    @Override
    public void reactualisePAN() {
        jPanel1.removeAll();
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTH;
        gc.insets = new Insets(0, 2, 1, 2);
        // Keypad i goes to grid row i, so rows appear in store index order.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ClavierRadio.class); i++) {
            gc.gridy = i;
            jPanel1.add(new ClavierRadioseule((ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, i)), gc);
        }
        // An empty label with all the vertical weight pushes the keypad rows to the top; it stays
        // below them only while there are fewer than 500 keypads.
        gc.gridy = 500;
        gc.weighty = 1;
        gc.insets = new Insets(0, 0, 0, 0);
        jPanel1.add(new JLabel(), gc);
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }
}
