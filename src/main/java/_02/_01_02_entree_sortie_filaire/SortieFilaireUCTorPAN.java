package _02._01_02_entree_sortie_filaire;

import _02._01_02_entree_sortie_filaire_tor.SortieFilaireTorTable;

import _composants.TableVaruna;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JList;
import javax.swing.JPanel;

/**
 * The central unit's direct on/off outputs: the table, with the numbered list as row header.
 */
public class SortieFilaireUCTorPAN extends SortieFilaireUCPan {

    private final JList<String> list;
    private final JPanel sortie = new JPanel();

    public SortieFilaireUCTorPAN() {
        this(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_TOR, 120);
    }

    /**
     * A section of one table, its row-header list in the given mode and the given height.
     */
    protected SortieFilaireUCTorPAN(ListModelPerso.ModeRenduList mode, int hauteur) {
        list = liste(mode);
        sortie.setPreferredSize(new Dimension(600, hauteur));
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = new Insets(5, 5, 5, 5);
        add(sortie, gc);
    }

    /**
     * The table shown, built anew on each refresh.
     */
    protected TableVaruna table() {
        return new SortieFilaireTorTable(4, 0, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR SORTIE DIRECTE TOUT OU RIEN"));
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        test(table(), sortie, list);
    }
}
