/*
 * Lists every APIndividuelle known to MainPrincipal.MIB, one grid row each: its text in column 0
 * and a new AutoProtectionApIND panel bound to it in column 1. setR ignores its argument and
 * simply rebuilds the whole list.
 */
package _03._06_boucle_ap;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.APIndividuelle;
import ressources2.Ressource;

/**
 * One row per individual tamper loop, each with its associated logical label. Rebuilt on every
 * refresh, since the number of loops can change.
 */
public class APIndPan extends JPanel implements PanOnglet {

    public APIndPan() {
        setLayout(new GridBagLayout());
    }

    @Override
    public void reactualisePAN() {
        // The previous rows are dropped first, so rows left over from a longer earlier list do not
        // remain.
        removeAll();
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(APIndividuelle.class); i++) {
            Ressource ap = MainPrincipal.MIB.getRessources(APIndividuelle.class, i);
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(2, 5, 2, 10);
            add(new JLabel(ap.getText()), gridBagConstraints);
            // Each refresh creates a fresh row panel and binds it to the loop before adding it.
            AutoProtectionApIND ligne = new AutoProtectionApIND();
            ligne.setR(ap);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            add(ligne, gridBagConstraints);
        }
        // revalidate and repaint are needed after removeAll and add, so the new rows are laid out
        // and the old ones are erased from the screen.
        revalidate();
        repaint();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }
}
