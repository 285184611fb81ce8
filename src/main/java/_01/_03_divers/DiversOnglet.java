/*
 * Builds a single shared tab that places four AvancePAn containers on a fixed 1260x660 grid and
 * puts a sub-panel in each: DiversPan, GPSpan, LangueSystPan and ProtocolChristian. The
 * constructor records the DiversV4 resource at index 0 from MainPrincipal.MIB as the current
 * resource and installs the sub-panels. actualiseOnglet then hands each sub-panel its resource
 * through setR: the current resource goes to the DiversPan and LangueSystPan containers, and
 * resources looked up by class go to the GPS and protocol panels. The private constructor means
 * getInstance is the only way to obtain the tab.
 */
package _01._03_divers;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CelluleCrepusculaireV4;
import ressources2.DiversV4;
import ressources2.ProtocoleChristianKNX;

public class DiversOnglet extends Onglet {

    /**
     * Package-visible; null until the first getInstance call creates the tab, which every later
     * call returns.
     */
    static DiversOnglet instance;
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private AvancePAn avancePAn4;
    private JLabel jLabel1;
    private JPanel jPanel1;

    public static DiversOnglet getInstance() {
        if (instance == null) {
            instance = new DiversOnglet();
        }
        return instance;
    }

    private DiversOnglet() {
        // Must come first: the AvancePAn fields are created inside initComponents, so calling setP
        // before it would throw a NullPointerException.
        initComponents();
        // Stored here so actualiseOnglet can pass the same DiversV4 resource to two different
        // sub-panels.
        setRessourceActuelle(MainPrincipal.MIB.getRessources(DiversV4.class, 0));
        avancePAn1.setP(new DiversPan());
        avancePAn3.setP(new GPSpan());
        avancePAn2.setP(new LangueSystPan());
        avancePAn4.setP(new ProtocolChristian());
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu divers onglet");
        // DiversPan.setR casts its argument to DiversV4, so this must stay the DiversV4 resource
        // or a ClassCastException follows.
        avancePAn1.getP().setR(getRessourceActuelle());
        // GPSpan.setR casts to CelluleCrepusculaireV4, so this container needs that resource type
        // rather than the tab's current one.
        avancePAn3.getP().setR(MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0));
        avancePAn2.getP().setR(getRessourceActuelle());
        avancePAn4.getP().setR(MainPrincipal.MIB.getRessources(ProtocoleChristianKNX.class, 0));
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns a new pair with the fixed values 0 and 3 on every call.
        return new ObjetCouple(0, 3);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        avancePAn1 = new AvancePAn();
        avancePAn3 = new AvancePAn();
        avancePAn2 = new AvancePAn();
        jLabel1 = new JLabel();
        avancePAn4 = new AvancePAn();

        // A centred FlowLayout with zero gaps keeps the fixed-size jPanel1 centred in the tab
        // without padding.
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        // Minimum, maximum and preferred sizes are all equal, so the inner panel stays 1260x660
        // whatever the tab size.
        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        avancePAn1.setAide(EnumerationAide.NULL);
        avancePAn1.setMaximumSize(new Dimension(300, 100));
        avancePAn1.setMinimumSize(new Dimension(300, 100));
        // GridBagLayout ignores maximum size; it uses this 500 width when everything fits and
        // falls back to the 300 minimum otherwise.
        avancePAn1.setPreferredSize(new Dimension(500, 100));

        // One bundle supplies every title in this panel; a missing key throws
        // MissingResourceException while the tab is being built.
        ResourceBundle bundle = ResourceBundle.getBundle("_01/_03_divers/traduction"); // NOI18N
        avancePAn1.setTitre(bundle.getString("DiversOnglet.avancePAn1.titre")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

        jPanel1.add(avancePAn1, gridBagConstraints);

        avancePAn3.setAide(EnumerationAide.AIDE_1_3_GPS);
        avancePAn3.setAideVisible(true);
        avancePAn3.setMaximumSize(new Dimension(250, 100));
        avancePAn3.setMinimumSize(new Dimension(250, 100));
        avancePAn3.setPreferredSize(new Dimension(250, 100));
        avancePAn3.setTitre(bundle.getString("DiversOnglet.avancePAn3.titre")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // Column 1 holds nothing, and an empty GridBagLayout column has zero width, so this pane
        // sits right after the first one, separated only by the 5-pixel left inset.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);

        jPanel1.add(avancePAn3, gridBagConstraints);

        avancePAn2.setAide(EnumerationAide.NULL);
        avancePAn2.setTitre(bundle.getString("DiversOnglet.avancePAn2.titre")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        // Spans rows 0 and 1 and fills both ways, so the language pane is as tall as the first and
        // protocol panes together.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);

        jPanel1.add(avancePAn2, gridBagConstraints);

        jLabel1.setText(bundle.getString("DiversOnglet.jLabel1.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // Placed far outside the used cells with weights of 1.0, so all spare width and height go
        // to this cell and the four panes stay packed at the top-left.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;

        jPanel1.add(jLabel1, gridBagConstraints);

        avancePAn4.setAide(EnumerationAide.NULL);
        avancePAn4.setMaximumSize(new Dimension(300, 100));
        avancePAn4.setMinimumSize(new Dimension(300, 100));
        avancePAn4.setPreferredSize(new Dimension(500, 100));
        avancePAn4.setTitre(bundle.getString("DiversOnglet.avancePAn4.titre")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 1 under the first pane; column 0 keeps it aligned on the left edge.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

        jPanel1.add(avancePAn4, gridBagConstraints);

        add(jPanel1);
    }
}
