package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.EntreeFilaireDINAnalPan;
import _02._01_02_entree_sortie_filaire.EntreeFilaireDINTorPAN;

import _aide.EnumerationAide;

import _composants.AvancePAn;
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

    static EntreeFilaireDIN instance;
    private AvancePAn tor;
    private AvancePAn anal;
    private AvancePAn dedie;

    public static EntreeFilaireDIN getInstance() {
        if (instance == null) {
            instance = new EntreeFilaireDIN();
        }
        return instance;
    }

    private EntreeFilaireDIN() {
        initComponents();
        tor.setP(new EntreeFilaireDINTorPAN());
        anal.setP(new EntreeFilaireDINAnalPan());
        dedie.setP(new EntreeFilaireDINDediePan());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 0);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/sortie_DIN/traduction");
        tor = new AvancePAn();
        anal = new AvancePAn();
        dedie = new AvancePAn();
        setLayout(new GridBagLayout());

        tor.setAide(EnumerationAide.NULL);
        tor.setTitre(bundle.getString("ENTRÉES TOUT OU RIEN"));
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(5, 5, 5, 0);
        add(tor, gc);

        anal.setAide(EnumerationAide.NULL);
        anal.setTitre(bundle.getString("ENTRÉES ANALOGIQUES"));
        gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(5, 10, 5, 0);
        add(anal, gc);

        dedie.setAide(EnumerationAide.NULL);
        dedie.setTitre(bundle.getString("ENTRÉES DÉDIÉES"));
        gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 1;
        gc.gridwidth = 2;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(0, 5, 0, 0);
        add(dedie, gc);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        tor.reactualisePAN();
        anal.reactualisePAN();
        dedie.reactualisePAN();
    }
}
