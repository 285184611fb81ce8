/*
 * Wired sub-tab with three tabs: inputs, outputs and remote units. The inputs and outputs tabs are
 * holders whose single child variante swaps between the UC and DIN screens, according to the
 * installation's system type. actualiseOnglet, which also runs on every tab change, first
 * re-checks the variant, then refreshes only the selected tab's screen, found by getEcran.
 */
package _02._01_02_entree_sortie_filaire;

import _02.sortie_DIN.EntreeFilaireDIN;
import _02.sortie_DIN.SortieFilaireDIN;

import _composants.OngletWithoutRessource;

import _installation.Installation;

import dranonor.ObjetCouple;

import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Sous-onglet filaire : entrées et sorties de la centrale, en variante UC ou DIN selon le type de
 * système, puis les unités déportées (UD).
 */
public class FilaireOnglet extends OngletWithoutRessource {

    static FilaireOnglet instance;
    /**
     * Tab order matters: getEcran treats index 2 as the UD tab and index 1 as outputs.
     */
    private final JTabbedPane jTabbedPane1 = new JTabbedPane();
    private final JPanel entree = new JPanel(new GridLayout(1, 1));
    private final JPanel sortie = new JPanel(new GridLayout(1, 1));

    public static FilaireOnglet getInstance() {
        if (instance == null) {
            instance = new FilaireOnglet();
        }
        return instance;
    }

    private FilaireOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        setLayout(new GridLayout(1, 1));
        jTabbedPane1.addTab(bundle.getString("ENTRÉES"), entree);
        jTabbedPane1.addTab(bundle.getString("SORTIES"), sortie);
        jTabbedPane1.addTab(bundle.getString("UNITÉS DÉPORTÉES (UD)"), UDOnglet.getInstance());
        // Each tab switch refreshes the screen of the newly selected tab.
        jTabbedPane1.addChangeListener(e -> actualiseOnglet());
        add(jTabbedPane1);
        // Runs once while building, so both holders have a child before any refresh.
        variante();
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 0);
    }

    /** Place les entrées et sorties UC ou DIN selon le type de système courant. */
    private void variante() {
        boolean din = Installation.getInstance().getSauv().isV4DIN();
        OngletWithoutRessource in = din ? EntreeFilaireDIN.getInstance() : EntreeFilaireUC.getInstance();
        OngletWithoutRessource out = din ? SortieFilaireDIN.getInstance() : SortieFilaireUC.getInstance();
        // Swaps only when the inputs holder is empty or holds the other variant. Inputs and
        // outputs are always swapped together, so checking inputs is enough.
        if (entree.getComponentCount() == 0 || entree.getComponent(0) != in) {
            entree.removeAll();
            entree.add(in);
            sortie.removeAll();
            sortie.add(out);
            revalidate();
            repaint();
        }
    }

    /** L'écran affiché dans l'onglet choisi (UC, DIN ou UD). */
    private OngletWithoutRessource getEcran() {
        int i = jTabbedPane1.getSelectedIndex();
        // Indexes 0 and 1 read the single child that variante put in place; index 2 goes straight
        // to the UD tab.
        return (OngletWithoutRessource) (i == 2 ? UDOnglet.getInstance() : (i == 1 ? sortie : entree).getComponent(0));
    }

    @Override
    public void actualiseOnglet() {
        // The variant is re-checked first, so the screen refreshed next is the right one for the
        // current system type.
        variante();
        getEcran().actualiseOnglet();
    }
}
