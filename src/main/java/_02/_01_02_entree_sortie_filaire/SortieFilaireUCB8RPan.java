/*
 * Builds one table of on/off output functions for each of the eight B8R boards. Each table sits in
 * its own cell of a scrolling 3×3 grid, with a numbered row-header list. The constructor only
 * creates the lists and the empty holder panels. reactualisePAN, also reached through setR, builds
 * a fresh SortieFilaireTorTable for each board and hands it to test, which replaces whatever the
 * holder showed before.
 */
package _02._01_02_entree_sortie_filaire;

import _02._01_02_entree_sortie_filaire_tor.SortieFilaireTorTable;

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

/**
 * The central unit's eight B8R boards: eight on/off outputs each, after the four direct outputs.
 * Each board has its own row-header list, since a component sits in one scroll pane only.
 */
public class SortieFilaireUCB8RPan extends SortieFilaireUCPan {

    /**
     * Row-header lists, one per board, kept across refreshes and attached again to each new scroll
     * pane.
     */
    JList tab[] = new JList[8];
    private final JPanel b8r[] = new JPanel[8];

    public SortieFilaireUCB8RPan() {
        // Three by three cells for eight boards, so the last cell stays empty.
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
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        String[] titres = { bundle.getString("FONCTION SUR B8R N° 1"), bundle.getString("FONCTION SUR B8R N° 2"),
            bundle.getString("FONCTION SUR B8R N° 3"), bundle.getString("FONCTION SUR B8R N° 4"),
            bundle.getString("FONCTION SUR B8R N° 5"), bundle.getString("FONCTION SUR B8R N° 6"),
            bundle.getString("FONCTION SUR B8R N° 7"), bundle.getString("FONCTION SUR B8R N° 8") };
        for (int i = 0; i < tab.length; i++) {
            // The second argument steps by eight per board: board 1 gets 10, board 2 gets 18 and
            // board 8 gets 66.
            test(new SortieFilaireTorTable(8, 10 + 8 * i, titres[i]), b8r[i], tab[i]);
        }
    }
}
