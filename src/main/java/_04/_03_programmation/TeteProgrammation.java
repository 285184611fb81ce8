/*
 * Builds the header row of the zone programming grid: a zones icon label spanning two rows at the
 * left, a periodicity label in column 1, four week headers in columns 2 to 5 and a narrow spacer
 * in column 6. init must be called after construction to number the week headers 0 to 3 and pass
 * them the controller. reactualisePAN reads the rotation factor of every ZoneV4 resource and shows
 * only as many week headers as the largest factor needs. The four TeteSemaine children are the
 * state shared by both calls: init sets their content and reactualisePAN sets their visibility.
 */
package _04._03_programmation;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.ZoneV4;

/**
 *
 * panel utlisé pour le header de la programmation des zones
 */
public class TeteProgrammation extends JPanel implements PanOnglet {

    /**
     * Creates new form TeteProgrammation
     */
    public TeteProgrammation() {
        initComponents();
    }

    /**
     * Gives each week header its zero-based position as its index, so the headers read weeks 1 to
     * 4 once TeteSemaine adds one for display; this must run before any right-click on a header,
     * because the click handler uses the controller passed here.
     */
    public void init(Controleur C) {
        semainePanTete1.init(0, C);
        semainePanTete2.init(1, C);
        semainePanTete3.init(2, C);
        semainePanTete4.init(3, C);
    }

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    /**
     * The four week headers in left-to-right order; each one's index from init matches its column
     * order.
     */
    private TeteSemaine semainePanTete1;
    private TeteSemaine semainePanTete2;
    private TeteSemaine semainePanTete3;
    private TeteSemaine semainePanTete4;

    /**
     * Only the week headers get a horizontal weight, so they share all extra width while the two
     * text labels and the spacer keep their fixed sizes.
     */
    private void initComponents() {
        jLabel1 = new JLabel();
        semainePanTete1 = new TeteSemaine();
        semainePanTete2 = new TeteSemaine();
        semainePanTete3 = new TeteSemaine();
        semainePanTete4 = new TeteSemaine();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();

        this.setBorder(null);
        // The 32-pixel height holds two 16-pixel rows, matching the title and day rows inside each
        // TeteSemaine and the two-row span of the zones label.
        this.setMaximumSize(new Dimension(100, 32));
        this.setMinimumSize(new Dimension(100, 32));
        this.setPreferredSize(new Dimension(100, 32));
        this.setLayout(new GridBagLayout());

        jLabel1.setHorizontalAlignment(0);
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/Zone/24x18_zone.png"))); // NOI18N
        // The bundle is loaded once here and reused for the periodicity label further down.
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_03_programmation/traduction");
        jLabel1.setText(bundle.getString("ZONES"));
        jLabel1.setBorder(null);
        jLabel1.setMaximumSize(new Dimension(130, 16));
        jLabel1.setMinimumSize(new Dimension(130, 16));
        jLabel1.setName(""); // NOI18N
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new Dimension(130, 16));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spanning both rows keeps the icon label level with the week title row and the day row
        // together.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // A 6-pixel right inset separates neighbouring weeks; the fourth week gets none because
        // the spacer follows it.
        gridBagConstraints.insets = new Insets(0, 0, 0, 6);
        this.add(semainePanTete1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 6);
        this.add(semainePanTete2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 6);
        this.add(semainePanTete3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(semainePanTete4, gridBagConstraints);

        // Empty fixed 5-pixel label in column 6 that closes the row after the last week.
        jLabel2.setMaximumSize(new Dimension(5, 16));
        jLabel2.setMinimumSize(new Dimension(5, 16));
        jLabel2.setPreferredSize(new Dimension(5, 16));
        jLabel2.setRequestFocusEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        this.add(jLabel2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(0);
        jLabel3.setText(bundle.getString("PÉRIODICITÉ"));
        jLabel3.setMaximumSize(new Dimension(94, 16));
        jLabel3.setMinimumSize(new Dimension(94, 16));
        jLabel3.setPreferredSize(new Dimension(94, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(jLabel3, gridBagConstraints);
    }

    @Override
    public void reactualisePAN() {
        // Collects the rotation factor of each zone, reading resources by index from 0 up to the
        // count reported for ZoneV4.
        ArrayList<Integer> fr = new ArrayList<Integer>();
        ZoneV4 z;
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
            z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);
            fr.add(z.getFacteurRotation());
        }
        // With no zones the list is empty, Collections.max would throw on it, and the headers keep
        // whatever visibility they already had.
        if (!fr.isEmpty()) {
            // The highest factor decides how many weeks are shown: factor n shows the first n+1
            // headers, so factors {0, 2, 1} give 2 and show weeks 1 to 3 while hiding week 4.
            int facteur = Collections.max(fr);

            switch (facteur) {
                case 0:
                    semainePanTete1.setVisible(true);
                    semainePanTete2.setVisible(false);
                    semainePanTete3.setVisible(false);
                    semainePanTete4.setVisible(false);
                    break;
                case 1:
                    semainePanTete1.setVisible(true);
                    semainePanTete2.setVisible(true);
                    semainePanTete3.setVisible(false);
                    semainePanTete4.setVisible(false);
                    break;
                case 2:
                    semainePanTete1.setVisible(true);
                    semainePanTete2.setVisible(true);
                    semainePanTete3.setVisible(true);
                    semainePanTete4.setVisible(false);
                    break;
                case 3:
                    semainePanTete1.setVisible(true);
                    semainePanTete2.setVisible(true);
                    semainePanTete3.setVisible(true);
                    semainePanTete4.setVisible(true);
                    break;
                // A maximum outside 0 to 3 changes nothing and leaves the previous visibility in
                // place.
                default:
                    break;
            }
        }
    }

    @Override
    public void setR(Ressource r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
