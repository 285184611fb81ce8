/*
 * Single tab, built on the first getInstance call, that shows one titled section whose content is
 * a FiltreReseau panel. The constructor lays out the frame, installs that panel and refreshes it.
 * Each later actualiseOnglet call logs, then asks the panel to reload its state through
 * reactualisePAN.
 */
package _11.reseau;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * HESTIA network options: which kinds of information the central receives from and sends to the
 * network (FiltreReseau).
 */
public class OptionReseauOnglet extends OngletWithoutRessource {

    static OptionReseauOnglet instance = null;

    public static OptionReseauOnglet getInstance() {
        if (instance == null) {
            instance = new OptionReseauOnglet();
        }
        return instance;
    }

    private OptionReseauOnglet() {
        initComponents();
        // The panel must be installed before actualiseOnglet runs, because that method calls
        // reactualisePAN on avancePAn1.getP().
        avancePAn1.setP(new FiltreReseau());
        actualiseOnglet();
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(10, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu option Hestia");
        avancePAn1.getP().reactualisePAN();
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        avancePAn1 = new AvancePAn();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        // Minimum, preferred and maximum sizes are all 1260×660, so the tab keeps that size in any
        // layout that honours them.
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new GridBagLayout());
        jPanel1.setLayout(new GridBagLayout());

        avancePAn1.setTitre(ResourceBundle.getBundle("_11/reseau/traduction").getString("FILTRAGE DES INFORMATIONS DU RÉSEAU HESTIA"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // ipadx and ipady add internal padding, which makes the section larger than its own
        // minimum size.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(avancePAn1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The filler sits in a far cell with both weights at 1. It takes all the spare room and
        // pushes the section to the top left corner.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(filler1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // jPanel1 fills the whole tab, with a 10-pixel margin on every side except the bottom.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        add(jPanel1, gridBagConstraints);
    }

    private AvancePAn avancePAn1;
    private Box.Filler filler1;
    private JPanel jPanel1;
}
