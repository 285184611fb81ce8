package _composants;

import _aide.EnumerationAide;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A tab whose sections sit in one GridBag panel, jPanel1, with the title panel titrePan1 at its
 * top left; the subclass builds the frame with initCadre or initCadreTransparent, then places its
 * sections with section or place.
 */
public abstract class OngletCadre extends Onglet {

    /**
     * jPanel1 keeps 1260×660 in a flow of the given alignment; titrePan1 keeps 230×110 in cell
     * (0, 0).
     */
    protected void initCadre(int alignement) {
        jPanel1 = new JPanel();
        titrePan1 = new TitrePan();

        setLayout(new FlowLayout(alignement, 0, 0));
        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        titrePan1.setMaximumSize(new Dimension(230, 110));
        titrePan1.setMinimumSize(new Dimension(230, 110));
        titrePan1.setPreferredSize(new Dimension(230, 110));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(titrePan1, gridBagConstraints);

        add(jPanel1);
    }

    /**
     * The tab keeps 1260×660, transparent, and centres jPanel1, which prefers that size; titrePan1
     * prefers 230×110 and is placed by the subclass.
     */
    protected void initCadreTransparent() {
        jPanel1 = new JPanel(new GridBagLayout());
        titrePan1 = new TitrePan();

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setOpaque(false);
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        titrePan1.setPreferredSize(new Dimension(230, 110));

        add(jPanel1);
    }

    /** A titled section in cell (x, y) of parent, h rows high; its help shows unless aide is NULL. */
    protected AvancePAn section(JPanel parent, String titre, EnumerationAide aide, int x, int y, int h) {
        AvancePAn a = new AvancePAn();
        a.setAide(aide);
        a.setAideVisible(aide != EnumerationAide.NULL);
        a.setTitre(titre);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridheight = h;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        parent.add(a, gridBagConstraints);
        return a;
    }

    /** c in cell (x, y) of jPanel1, largeur columns wide, gauche pixels right of its neighbour. */
    protected void place(JComponent c, int x, int y, int largeur, int gauche) {
        jPanel1.add(c, contraintes(x, y, largeur, gauche));
    }

    /** Top left of the cell, stretched in height, 5 pixels above the next row. */
    protected static GridBagConstraints contraintes(int x, int y, int largeur, int gauche) {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = x;
        gc.gridy = y;
        gc.gridwidth = largeur;
        gc.fill = GridBagConstraints.VERTICAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(0, gauche, 5, 0);
        return gc;
    }

    protected JPanel jPanel1;
    protected TitrePan titrePan1;
}
