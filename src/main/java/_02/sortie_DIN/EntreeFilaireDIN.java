/*
 * A tab created once on demand that shows the wired inputs of a DIN central unit in three
 * sections: on/off, analog and dedicated, each filled with its own sub-panel. It takes no
 * resource, so refreshing the tab only logs and hands the refresh to the sections object.
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.EntreeFilaireDINAnalPan;
import _02._01_02_entree_sortie_filaire.EntreeFilaireDINTorPAN;
import _02._01_02_entree_sortie_filaire.EntreeFilaireSections;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Entrées filaires d'une centrale DIN : tout ou rien, analogiques et dédiées.
 */
public class EntreeFilaireDIN extends OngletWithoutRessource {

    /**
     * Built on the first getInstance call and returned on every later one.
     */
    static EntreeFilaireDIN instance;
    private EntreeFilaireSections sections;

    public static EntreeFilaireDIN getInstance() {
        if (instance == null) {
            instance = new EntreeFilaireDIN();
        }
        return instance;
    }

    private EntreeFilaireDIN() {
        initComponents();
        sections.tor.setP(new EntreeFilaireDINTorPAN());
        sections.anal.setP(new EntreeFilaireDINAnalPan());
        sections.dedie.setP(new EntreeFilaireDINDediePan());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Pair identifying this tab; TableUsers passes such a pair to
        // FenetrePrincipale.setObjetCouple to bring a tab forward.
        return new ObjetCouple(1, 0);
    }

    /**
     * On/off and analog side by side, dedicated below across both.
     */
    private void initComponents() {
        sections = new EntreeFilaireSections(ResourceBundle.getBundle("_02/sortie_DIN/traduction"));
        setLayout(new GridBagLayout());

        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(5, 5, 5, 0);
        add(sections.tor, gc);

        gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        // A left inset of 10 instead of 5 separates the analog section from the on/off one in the
        // same row.
        gc.insets = new Insets(5, 10, 5, 0);
        add(sections.anal, gc);

        gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 1;
        // Spanning two columns puts the dedicated section under both upper sections.
        gc.gridwidth = 2;
        gc.anchor = GridBagConstraints.NORTHWEST;
        // As the only cell with weights, this one takes all spare space, so with the NORTHWEST
        // anchors the sections stay packed in the top-left corner when the tab grows.
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(0, 5, 0, 0);
        add(sections.dedie, gc);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        sections.reactualise();
    }
}
