/*
 * Base for operating screens built as a grid of cells: subclasses place cells with ajoute in their
 * constructor, and the two refresh methods forward to each direct cell of the grid that implements
 * the matching interface. actualiseOnglet refreshes the configuration-dependent cells first, then
 * calls actualise so values are redrawn right after.
 */
package _10.all;

import _10.exploitation.Actualise;
import _10.exploitationCom.ActualiseOnglet;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Ecran d'exploitation fait de cellules placees sur une grille ; il rafraichit ses cellules
 * directes (configuration puis valeurs).
 */
public abstract class ExplConteneur extends OngletWithoutRessource implements Actualise {

    // grille des cellules, calee en haut a gauche de l'ecran
    private final JPanel grille = new JPanel(new GridBagLayout());

    /**
     * The grid sits in the west of the north area, so it keeps its preferred size instead of
     * stretching over the whole tab.
     */
    protected ExplConteneur() {
        setLayout(new BorderLayout());
        JPanel haut = new JPanel(new BorderLayout());
        haut.add(grille, BorderLayout.WEST);
        add(haut, BorderLayout.NORTH);
    }

    /** Place la cellule c en (x, y) sur largeur colonnes. */
    protected void ajoute(Component c, int x, int y, int largeur) {
        // A cell fills its span horizontally, with a 5 px gap on its right.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridwidth = largeur;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        grille.add(c, gridBagConstraints);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    @Override
    public void actualiseOnglet() {
        // Only direct children of the grid are visited; a cell placed inside a sub-panel is
        // reached only if that panel forwards the call.
        for (Component c : grille.getComponents()) {
            if (c instanceof ActualiseOnglet) {
                ((ActualiseOnglet) c).actualiseOnglet();
            }
        }
        actualise();
    }

    @Override
    public void actualise() {
        for (Component c : grille.getComponents()) {
            if (c instanceof Actualise) {
                ((Actualise) c).actualise();
            }
        }
        // Repaints once after all cells have updated.
        repaint();
    }
}
