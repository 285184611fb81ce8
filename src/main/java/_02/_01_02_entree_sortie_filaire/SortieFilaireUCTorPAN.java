package _02._01_02_entree_sortie_filaire;

import _02._01_02_entree_sortie_filaire_tor.SortieFilaireTorTable;

import _05._01_entree_technique.PanOnglet;

import _composants.TableVaruna;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

/**
 * The central unit's direct on/off outputs: the table, with the numbered list as row header.
 */
public class SortieFilaireUCTorPAN extends JPanel implements PanOnglet {

    JList<String> list = liste(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_TOR);
    private final JPanel sortieTOR = new JPanel();

    public SortieFilaireUCTorPAN() {
        sortieTOR.setPreferredSize(new Dimension(600, 120));
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = new Insets(5, 5, 5, 5);
        add(sortieTOR, gc);
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        test(new SortieFilaireTorTable(4, 0, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR SORTIE DIRECTE TOUT OU RIEN")), sortieTOR, list);
    }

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
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private JList<String> liste(ListModelPerso.ModeRenduList mode) {
        JList<String> l = new JList<>();
        l.setModel(new ListModelPerso(mode));
        l.setCellRenderer(new RenduList());
        l.setFixedCellHeight(20);
        l.setBackground(Couleur.NOIR_CLAIR);
        return l;
    }
}
