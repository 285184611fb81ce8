/*
 * Rebuilds a two-column list on each refresh: for every universal output group, its short text and
 * the outputs string it reports. The resource passed to setR is ignored; the groups always come
 * from MainPrincipal.MIB.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.GroupeSortieUniverselleV4;
import ressources2.Ressource;

/**
 * Composition of the universal output groups: each group with the numbers of its outputs.
 */
public class GroupeGlobal extends JPanel implements PanOnglet {

    public GroupeGlobal() {
        setOpaque(false);
        setLayout(new GridBagLayout());
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        // Everything is dropped and rebuilt, so the row count follows the current number of
        // groups.
        removeAll();
        for (int g = 0; g < MainPrincipal.MIB.getNombreRessource(GroupeSortieUniverselleV4.class); g++) {
            GroupeSortieUniverselleV4 gr = (GroupeSortieUniverselleV4) MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, g);
            GridBagConstraints gc = new GridBagConstraints();
            gc.gridy = g;
            gc.anchor = GridBagConstraints.WEST;
            add(new JLabel(gr.getTextCourt() + " : "), gc);
            // Only the outputs column gets weight, so it takes the spare width and the names stay
            // packed to the left.
            gc.weightx = 1;
            add(new JLabel(gr.getSorties()), gc);
        }
        revalidate();
        repaint();
    }
}
