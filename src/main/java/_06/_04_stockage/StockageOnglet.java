/*
 * Builds the storage tab as a single shared instance holding two AvancePAn frames side by side,
 * one around a NASPAN and one around a Syslog panel. The constructor must create the frames before
 * giving them their panels. It must also give the panels before calling actualiseOnglet, which
 * reloads both through getP().
 */
package _06._04_stockage;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Storage tab: the NAS the central uploads to and the syslog server it reports to.
 */
public class StockageOnglet extends OngletWithoutRessource {

    /**
     * Created on the first call to getInstance and then reused; the constructor is private, so no
     * other instance is made.
     */
    static StockageOnglet instance = null;

    public static StockageOnglet getInstance() {
        if (instance == null) {
            instance = new StockageOnglet();
        }
        return instance;
    }

    private StockageOnglet() {
        initComponents();
        avancePAn1.setP(new NASPAN());
        avancePAn2.setP(new Syslog());
        actualiseOnglet();
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // The pair is fixed for this tab, and a new object is returned on each call.
        return new ObjetCouple(5, 4);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jPanel1 = new JPanel();
        avancePAn1 = new AvancePAn();
        avancePAn2 = new AvancePAn();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        // Minimum, maximum and preferred sizes are all 1260 by 660, so the tab keeps one fixed
        // size.
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_06/_04_stockage/traduction");
        // Only the syslog frame has a help entry and shows it; the NAS frame gets
        // EnumerationAide.NULL.
        avancePAn1.setAide(EnumerationAide.NULL);
        avancePAn1.setTitre(bundle.getString("NAS")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel1.add(avancePAn1, gridBagConstraints);

        avancePAn2.setAide(EnumerationAide.AIDE_6_4_Syslog);
        avancePAn2.setAideVisible(true);
        avancePAn2.setTitre(bundle.getString("SYSLOG")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The left inset of 10 keeps a gap between the two frames.
        gridBagConstraints.insets = new Insets(0, 10, 0, 5);
        jPanel1.add(avancePAn2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // An empty filler in cell (100, 100) takes all spare width and height, which pushes both
        // frames to the top-left corner of jPanel1.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(filler1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // jPanel1 fills the tab, with a 10-pixel margin at the top, left and right.
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        add(jPanel1, gridBagConstraints);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu stockage");
        // Both panels reload their fields from the installation; nothing is saved here.
        avancePAn1.getP().reactualisePAN();
        avancePAn2.getP().reactualisePAN();
    }

    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private Box.Filler filler1;
    private JPanel jPanel1;
}
