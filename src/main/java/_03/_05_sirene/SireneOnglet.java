/*
 * Lays out a single screen of siren settings as seven titled AvancePAn panes in a grid and fills
 * each pane with its editor panel. SireneOnglet is a lazily created singleton. On each refresh,
 * actualiseOnglet has the group pane reload itself and hands each other panel the resource it
 * edits, fetched from MainPrincipal.MIB by class and index. The second interior and exterior
 * sirens are shown only when the installation's unit type is V4Plus.
 */
package _03._05_sirene;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _installation.DialInstallation;
import _installation.Installation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.Buzzer;
import ressources2.SireneRadioExterieureV4;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;

public class SireneOnglet extends OngletWithoutRessource {

    /**
     * Holds the single instance; it stays null until the first getInstance call.
     */
    static SireneOnglet instance = null;

    /**
     * Creates the tab on the first call and returns that same object on every later call, so all
     * callers share one set of panels.
     */
    public static SireneOnglet getInstance() {
        if (instance == null) {
            instance = new SireneOnglet();
        }
        return instance;
    }

    /**
     * The constructor is private, so the only way to get an instance is through getInstance.
     * initComponents must run first because each setP call uses a pane field it creates.
     */
    private SireneOnglet() {
        super();
        initComponents();
        // Only the group pane gets a panel that finds its own resource; the other six panels are
        // given theirs through setR in actualiseOnglet.
        groupe.setP(new SireneGroupePan());
        radio.setP(new SirenePan());
        int1.setP(new SirenePan());
        int2.setP(new SirenePan());
        ext1.setP(new SirenePan());
        ext2.setP(new SirenePan());
        buzzer.setP(new BuzzerPan());

    }

    /**
     * Returns the fixed pair (2, 7) on every call.
     */
    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 7);
    }

    /**
     * Logs the refresh, reloads the group panel, then assigns each siren and buzzer panel its
     * resource. This happens even for the two panes that are hidden afterwards.
     */
    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_05_sirene/traduction").getString("ACTU SIRENES"));
        groupe.getOnglet().actualiseOnglet();
        // The index picks the instance of each class: 0 for the first interior or exterior siren
        // and 1 for the second.
        radio.getP().setR(MainPrincipal.MIB.getRessources(SireneRadioExterieureV4.class, 0));
        int1.getP().setR(MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, 0));
        int2.getP().setR(MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, 1));
        ext1.getP().setR(MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, 0));
        ext2.getP().setR(MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, 1));
        buzzer.getP().setR(MainPrincipal.MIB.getRessources(Buzzer.class, 0));
        // Hiding int2 and ext2 leaves only the radio pane in column 1.
        if (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4Plus) {
            int2.setVisible(true);
            ext2.setVisible(true);
        } else {
            int2.setVisible(false);
            ext2.setVisible(false);
        }
    }

    private AvancePAn buzzer;
    private AvancePAn ext1;
    private AvancePAn ext2;
    private AvancePAn groupe;
    private AvancePAn int1;
    private AvancePAn int2;
    private JPanel jPanel1;
    private AvancePAn radio;

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        groupe = new _composants.AvancePAn();
        radio = new _composants.AvancePAn();
        int1 = new _composants.AvancePAn();
        int2 = new _composants.AvancePAn();
        ext1 = new _composants.AvancePAn();
        ext2 = new _composants.AvancePAn();
        buzzer = new _composants.AvancePAn();

        // The tab and its inner panel share a fixed size of 1260 by 660 pixels, and the grid below
        // sits inside that area.
        setMaximumSize(new java.awt.Dimension(1260, 660));
        setMinimumSize(new java.awt.Dimension(1260, 660));
        setPreferredSize(new java.awt.Dimension(1260, 660));
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 660));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        // The grid has three columns: groupe, int1 and ext1 are in column 0, radio, int2 and ext2
        // in column 1, and the buzzer at the top of column 2.
        groupe.setAide(EnumerationAide.NULL);
        groupe.setMaximumSize(new java.awt.Dimension(350, 250));
        groupe.setMinimumSize(new java.awt.Dimension(350, 250));
        groupe.setPreferredSize(new java.awt.Dimension(350, 250));
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_05_sirene/traduction");
        groupe.setTitre(bundle.getString("SIRÈNE GROUPE")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(groupe, gridBagConstraints);

        radio.setAide(EnumerationAide.NULL);
        radio.setMaximumSize(new java.awt.Dimension(350, 150));
        radio.setMinimumSize(new java.awt.Dimension(350, 150));
        radio.setPreferredSize(new java.awt.Dimension(350, 150));
        radio.setTitre(bundle.getString("SIRÈNE RADIO")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(radio, gridBagConstraints);

        int1.setAide(EnumerationAide.NULL);
        int1.setMaximumSize(new java.awt.Dimension(350, 150));
        int1.setMinimumSize(new java.awt.Dimension(350, 150));
        int1.setPreferredSize(new java.awt.Dimension(350, 150));
        int1.setTitre(bundle.getString("SIRÈNE SYSTÈME INTÉRIEURE 1")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(int1, gridBagConstraints);

        int2.setAide(EnumerationAide.NULL);
        int2.setMaximumSize(new java.awt.Dimension(350, 150));
        int2.setMinimumSize(new java.awt.Dimension(350, 150));
        int2.setPreferredSize(new java.awt.Dimension(350, 150));
        int2.setTitre(bundle.getString("SIRÈNE SYSTÈME INTÉRIEURE 2")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(int2, gridBagConstraints);

        ext1.setAide(EnumerationAide.NULL);
        ext1.setMaximumSize(new java.awt.Dimension(350, 150));
        ext1.setMinimumSize(new java.awt.Dimension(350, 150));
        ext1.setPreferredSize(new java.awt.Dimension(350, 150));
        ext1.setTitre(bundle.getString("SIRÈNE SYSTÈME EXTÉRIEURE 1")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // ext1 is the only pane with vertical weight, so its bottom row takes the spare height and
        // the rows above stay packed at the top.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(ext1, gridBagConstraints);

        ext2.setAide(EnumerationAide.NULL);
        ext2.setMaximumSize(new java.awt.Dimension(350, 150));
        ext2.setMinimumSize(new java.awt.Dimension(350, 150));
        ext2.setPreferredSize(new java.awt.Dimension(350, 150));
        ext2.setTitre(bundle.getString("SIRÈNE SYSTÈME EXTÉRIEURE 2")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(ext2, gridBagConstraints);

        // The buzzer is the only pane with a help topic, and its help is made visible.
        buzzer.setAide(EnumerationAide.AIDE_3_5_buzzer);
        buzzer.setAideVisible(true);
        buzzer.setTitre(bundle.getString("BUZZER")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The buzzer is the only pane with horizontal weight, so column 2 takes the spare width
        // and columns 0 and 1 stay packed to the left.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(buzzer, gridBagConstraints);

        add(jPanel1);
    }
}
