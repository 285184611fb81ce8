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
 * The central unit's eight B8R boards: eight on/off outputs each, after the four direct outputs.
 * Each board has its own row-header list, since a component sits in one scroll pane only.
 */
public class SortieFilaireUCB8RPan extends JPanel implements PanOnglet {

    private static final String[] TITRES = { "FONCTION SUR B8R N° 1", "FONCTION SUR B8R N° 2", "FONCTION SUR B8R N° 3", "FONCTION SUR B8R N° 4",
        "FONCTION SUR B8R N° 5", "FONCTION SUR B8R N° 6", "FONCTION SUR B8R N° 7", "FONCTION SUR B8R N° 8" };

    JList tab[] = new JList[8];
    private final JPanel b8r[] = new JPanel[8];

    public SortieFilaireUCB8RPan() {
        JPanel jPanel1 = new JPanel(new GridLayout(3, 3, 10, 30));
        for (int i = 0; i < tab.length; i++) {
            tab[i] = liste(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_B8R);
            b8r[i] = new JPanel();
            b8r[i].setPreferredSize(new Dimension(100, 180));
            jPanel1.add(b8r[i]);
        }
        JScrollPane jScrollPane1 = new JScrollPane(jPanel1);
        jScrollPane1.setBorder(null);
        jScrollPane1.setPreferredSize(new Dimension(1200, 100));
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.VERTICAL;
        gc.anchor = GridBagConstraints.WEST;
        gc.weighty = 1.0;
        gc.insets = new Insets(5, 10, 10, 10);
        add(jScrollPane1, gc);
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        for (int i = 0; i < tab.length; i++) {
            test(new SortieFilaireTorTable(8, 10 + 8 * i, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString(TITRES[i])), b8r[i], tab[i]);
        }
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
