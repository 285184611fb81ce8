package _02._01_02_entree_sortie_filaire;

import _05._01_entree_technique.PanOnglet;

import _composants.TableVaruna;

import galneNo.Couleur;

import java.awt.GridLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

/**
 * Base of the central unit's wired-output sections (SortieFilaireUC): tables rebuilt on each
 * refresh, each with a numbered list as its row header.
 */
abstract class SortieFilaireUCPan extends JPanel implements PanOnglet {

    /**
     * Wraps the table in a borderless scroll pane with the list as its row header, replacing the
     * previous content of p.
     */
    public void test(TableVaruna t, JPanel p, JList l) {
        JScrollPane j = new JScrollPane(t);
        j.setBorder(new EmptyBorder(0, 0, 0, 0));
        j.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        j.getViewport().setOpaque(false);
        j.setOpaque(false);
        j.setAutoscrolls(true);
        j.setRowHeaderView(l);
        p.removeAll();
        p.setLayout(new GridLayout(1, 1));
        p.add(j);
        p.revalidate();
        p.repaint();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    /**
     * A row-header list of 20-pixel cells; a list sits in one scroll pane only, so each table gets
     * its own.
     */
    static JList<String> liste(ListModelPerso.ModeRenduList mode) {
        JList<String> l = new JList<>();
        l.setModel(new ListModelPerso(mode));
        l.setCellRenderer(new RenduList());
        l.setFixedCellHeight(20);
        l.setBackground(Couleur.NOIR_CLAIR);
        return l;
    }
}
