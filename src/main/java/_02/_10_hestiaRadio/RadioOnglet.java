/*
 * Shows radio configuration as one tab with three titled sections: loops, technical inputs and
 * radio keypads, each wrapping a panel set into an AvancePAn. Only one instance exists, created
 * lazily by getInstance. actualiseOnglet refreshes the tab by asking each section's panel to
 * rebuild itself through reactualisePAN. The technical-input section is built and refreshed like
 * the others but kept hidden.
 */
package _02._10_hestiaRadio;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JPanel;

public class RadioOnglet extends OngletWithoutRessource {

    /**
     * Shared instance, null until the first getInstance call.
     */
    static RadioOnglet instance;

    public static RadioOnglet getInstance() {
        if (instance == null) {
            instance = new RadioOnglet();
        }
        return instance;
    }

    private RadioOnglet() {

        // Creates the three AvancePAn containers; the setP calls below would fail on null fields
        // if this ran later.
        initComponents();
        this.avancePAn1.setP(new BoucleRadioPan());
        this.avancePAn2.setP(new TechniqueRadioPan_1());
        this.avancePAn3.setP(new ClavierRadioPan());
        // GridBagLayout ignores invisible components, so column 1 takes no space and the keypad
        // section sits next to the loop section.
        this.avancePAn2.setVisible(false);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 3);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        avancePAn1 = new AvancePAn();
        avancePAn2 = new AvancePAn();
        avancePAn3 = new AvancePAn();
        // Filler with a 350x100 minimum and preferred size, placed last in row 1 to take leftover
        // width.
        filler1 = new Box.Filler(new Dimension(350, 100), new Dimension(350, 100), new Dimension(32767, 0));

        this.setMaximumSize(new Dimension(1260, 660));
        this.setPreferredSize(new Dimension(1260, 660));
        this.setLayout(new FlowLayout(FlowLayout.LEFT));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        this.avancePAn1.setAide(EnumerationAide.NULL);
        avancePAn1.setMaximumSize(new Dimension(350, 100));
        avancePAn1.setMinimumSize(new Dimension(350, 100));
        avancePAn1.setPreferredSize(new Dimension(350, 100));
        this.avancePAn1.setTitre(ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction").getString("BOUCLES"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans rows 0 and 1, so it lines up with the keypad section, which sits in row 1 only.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 2, 5, 2);
        this.jPanel1.add(this.avancePAn1, gridBagConstraints);

        this.avancePAn2.setAide(EnumerationAide.NULL);
        avancePAn2.setMaximumSize(new Dimension(350, 100));
        avancePAn2.setMinimumSize(new Dimension(350, 100));
        avancePAn2.setPreferredSize(new Dimension(350, 100));
        this.avancePAn2.setTitre(ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction").getString("ENTRÉES TECHNIQUES"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 2, 5, 2);
        this.jPanel1.add(this.avancePAn2, gridBagConstraints);

        this.avancePAn3.setAide(EnumerationAide.NULL);
        avancePAn3.setMaximumSize(new Dimension(350, 100));
        avancePAn3.setMinimumSize(new Dimension(350, 100));
        avancePAn3.setPreferredSize(new Dimension(350, 100));
        this.avancePAn3.setTitre(ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction").getString("CLAVIERS RADIOS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        // Placed in column 2, row 1; the larger right inset of 10 leaves a margin before the
        // filler.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 2, 5, 10);
        this.jPanel1.add(this.avancePAn3, gridBagConstraints);

        this.filler1.setSize(new Dimension(350, 100));
        gridBagConstraints = new GridBagConstraints();
        // Column 3, the rightmost cell; weightx 1 lets it share spare width with the three
        // sections.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.jPanel1.add(this.filler1, gridBagConstraints);

        this.add(jPanel1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction").getString("ACTU RADIO"));

        this.avancePAn1.getP().reactualisePAN();
        // Refreshed although hidden, so its rows are current if the section is ever shown.
        this.avancePAn2.getP().reactualisePAN();
        this.avancePAn3.getP().reactualisePAN();
    }

    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private Box.Filler filler1;
    private JPanel jPanel1;

}
