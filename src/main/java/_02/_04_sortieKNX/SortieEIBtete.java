/*
 * Builds a fixed 1215×20 header strip of twelve column captions laid out left to right in one
 * GridBagLayout row over a dark gray background. The constructor's single call to initComponents
 * creates every label, sizes it, sets its text from the traduction resource bundle (or, for one
 * column, an icon from the classpath) and adds it to the panel. The order of the add calls is the
 * column order on screen. Mouse presses on the panel and on four of the labels are routed to
 * private handler methods. Only the caption column under the RESSOURCE LOGIQUE key receives spare
 * width.
 */
package _02._04_sortieKNX;

import galneNo.Couleur;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * No public API beyond the constructor: all labels are private and their text is set once, so only
 * this class can change what the header shows.
 */
public class SortieEIBtete extends JPanel {

    /**
     * Field names do not always match the captions: adresse shows the TRANSMISSION key, adresseRE
     * the RÉCEPTION key, ecrit the W key, blocage an icon, and jLabel1 the OBJET key. Find a
     * column by its bundle key in initComponents rather than by field name.
     */
    private JLabel adresse;
    private JLabel adresseRE;
    private JLabel blocage;
    private JLabel dataOFF;
    private JLabel dataON;
    private JLabel ecrit;
    private JLabel indice;
    private JLabel jLabel1;
    private JLabel lect;
    private JLabel priorite;
    private JLabel ressource;
    private JLabel trans;

    /** Creates new form SortieEIBtete */
    public SortieEIBtete() {
        // All components are built and added here once; calling initComponents a second time would
        // add a second set of labels to the same layout.
        initComponents();
    }

    private void initComponents() {
        indice = new JLabel();
        ressource = new JLabel();
        adresse = new JLabel();
        adresseRE = new JLabel();
        dataON = new JLabel();
        dataOFF = new JLabel();
        trans = new JLabel();
        lect = new JLabel();
        ecrit = new JLabel();
        blocage = new JLabel();
        priorite = new JLabel();
        jLabel1 = new JLabel();

        // Giving maximum, minimum and preferred the same 1215×20 size stops a parent layout that
        // honors these sizes from resizing the strip; 20 px fits a 16 px label plus the 2 px top
        // and bottom insets.
        setBackground(Couleur.GRIS_FONCE);
        setMaximumSize(new java.awt.Dimension(1215, 20));
        setMinimumSize(new java.awt.Dimension(1215, 20));
        setPreferredSize(new java.awt.Dimension(1215, 20));
        // Presses on the bare panel reach formMousePressed. Presses on a label that has its own
        // listener go to that label, because Swing delivers a mouse event to the deepest component
        // under the pointer that has a mouse listener.
        addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
        });
        // Every constraint below leaves gridx and gridy at RELATIVE, so GridBagLayout places each
        // added label to the right of the previous one in a single row.
        setLayout(new java.awt.GridBagLayout());

        indice.setHorizontalAlignment(SwingConstants.CENTER);
        // The bundle is looked up once and reused for every caption; a missing key makes getString
        // throw MissingResourceException and the panel is not built.
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        indice.setText(bundle.getString("LIEN"));
        indice.setMaximumSize(new java.awt.Dimension(35, 16));
        indice.setMinimumSize(new java.awt.Dimension(35, 16));
        indice.setPreferredSize(new java.awt.Dimension(35, 16));
        indice.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                indiceMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        // 2 px on every side of the cell; eleven cells are padded this way, adding 44 px to the
        // row width.
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(indice, gridBagConstraints);

        ressource.setHorizontalAlignment(SwingConstants.CENTER);
        ressource.setText(bundle.getString("RESSOURCE LOGIQUE"));
        ressource.setMaximumSize(new java.awt.Dimension(290, 16));
        ressource.setMinimumSize(new java.awt.Dimension(290, 16));
        ressource.setPreferredSize(new java.awt.Dimension(290, 16));
        ressource.setRequestFocusEnabled(false);
        ressource.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                ressourceMousePressed(evt);
            }
        });
        // A fresh constraints object per label resets fill and weightx to their defaults, so the
        // stretching set for ressource does not carry over to later columns.
        gridBagConstraints = new java.awt.GridBagConstraints();
        // ressource is the only column with nonzero weightx, so it takes all spare width.
        // Preferred widths sum to 1073 px, and with 44 px of insets the row needs 1117 px. The
        // remaining 98 px of the 1215 px panel go to this cell, and fill BOTH lets the label
        // occupy it.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(ressource, gridBagConstraints);

        adresse.setHorizontalAlignment(SwingConstants.CENTER);
        adresse.setText(bundle.getString("TRANSMISSION"));
        adresse.setMaximumSize(new java.awt.Dimension(55, 16));
        adresse.setMinimumSize(new java.awt.Dimension(55, 16));
        // The preferred width of 105 exceeds the 55 px minimum; GridBagLayout lays out with
        // preferred sizes when the panel is wide enough, as at 1215 px, and falls back to minimums
        // only when it is not.
        adresse.setPreferredSize(new java.awt.Dimension(105, 16));
        adresse.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                adresseMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(adresse, gridBagConstraints);

        // The foreground (102, 255, 255) is light cyan. The R and W columns use the same color,
        // while the other text columns keep the look-and-feel default.
        adresseRE.setForeground(new Color(102, 255, 255));
        adresseRE.setHorizontalAlignment(SwingConstants.CENTER);
        adresseRE.setText(bundle.getString("RÉCEPTION"));
        adresseRE.setMaximumSize(new java.awt.Dimension(55, 16));
        adresseRE.setMinimumSize(new java.awt.Dimension(55, 16));
        adresseRE.setPreferredSize(new java.awt.Dimension(105, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(adresseRE, gridBagConstraints);

        dataON.setHorizontalAlignment(SwingConstants.CENTER);
        dataON.setText(bundle.getString("DATA SUR PASSAGE ON"));
        dataON.setMaximumSize(new java.awt.Dimension(150, 16));
        dataON.setMinimumSize(new java.awt.Dimension(150, 16));
        dataON.setPreferredSize(new java.awt.Dimension(150, 16));
        dataON.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                dataONMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(dataON, gridBagConstraints);

        dataOFF.setHorizontalAlignment(SwingConstants.CENTER);
        dataOFF.setText(bundle.getString("DATA SUR PASSAGE OFF"));
        dataOFF.setMaximumSize(new java.awt.Dimension(150, 16));
        dataOFF.setMinimumSize(new java.awt.Dimension(150, 16));
        dataOFF.setPreferredSize(new java.awt.Dimension(150, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(dataOFF, gridBagConstraints);

        trans.setHorizontalAlignment(SwingConstants.CENTER);
        trans.setText(bundle.getString("T"));
        trans.setMaximumSize(new java.awt.Dimension(16, 16));
        trans.setMinimumSize(new java.awt.Dimension(16, 16));
        trans.setPreferredSize(new java.awt.Dimension(16, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(trans, gridBagConstraints);

        lect.setForeground(new Color(102, 255, 255));
        lect.setHorizontalAlignment(SwingConstants.CENTER);
        lect.setText(bundle.getString("R"));
        lect.setMaximumSize(new java.awt.Dimension(16, 16));
        lect.setMinimumSize(new java.awt.Dimension(16, 16));
        lect.setPreferredSize(new java.awt.Dimension(16, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(lect, gridBagConstraints);

        ecrit.setForeground(new Color(102, 255, 255));
        ecrit.setHorizontalAlignment(SwingConstants.CENTER);
        ecrit.setText(bundle.getString("W"));
        ecrit.setMaximumSize(new java.awt.Dimension(16, 16));
        ecrit.setMinimumSize(new java.awt.Dimension(16, 16));
        ecrit.setPreferredSize(new java.awt.Dimension(16, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(ecrit, gridBagConstraints);

        blocage.setForeground(new Color(102, 255, 255));
        blocage.setHorizontalAlignment(SwingConstants.CENTER);
        // The icon is loaded from the classpath during construction. If
        // /icones/general/blocage.png is absent, getResource returns null, building the ImageIcon
        // fails, and the panel cannot be created.
        blocage.setIcon(new ImageIcon(getClass().getResource("/icones/general/blocage.png")));
        blocage.setMaximumSize(new java.awt.Dimension(60, 16));
        blocage.setMinimumSize(new java.awt.Dimension(60, 16));
        blocage.setPreferredSize(new java.awt.Dimension(60, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(blocage, gridBagConstraints);

        priorite.setHorizontalAlignment(SwingConstants.CENTER);
        priorite.setText(bundle.getString("PRIORITÉ"));
        priorite.setMaximumSize(new java.awt.Dimension(80, 16));
        priorite.setMinimumSize(new java.awt.Dimension(80, 16));
        priorite.setPreferredSize(new java.awt.Dimension(80, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // WEST pins the label to the left edge of its cell whenever the cell is wider than the
        // label.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(priorite, gridBagConstraints);

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(bundle.getString("OBJET"));
        jLabel1.setMaximumSize(new java.awt.Dimension(50, 16));
        jLabel1.setMinimumSize(new java.awt.Dimension(50, 16));
        jLabel1.setPreferredSize(new java.awt.Dimension(50, 16));
        // The last caption uses default constraints and so gets no insets, unlike the eleven cells
        // before it.
        add(jLabel1, new java.awt.GridBagConstraints());
    }

    private void formMousePressed(MouseEvent evt) {
    }

    private void indiceMousePressed(MouseEvent evt) {
    }

    private void ressourceMousePressed(MouseEvent evt) {
    }

    private void adresseMousePressed(MouseEvent evt) {
    }

    private void dataONMousePressed(MouseEvent evt) {
    }
}
