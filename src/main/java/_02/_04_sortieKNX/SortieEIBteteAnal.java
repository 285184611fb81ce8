/*
 * Builds a fixed 1215×40 header strip of thirteen column captions in one GridBagLayout row over a
 * dark gray background. initComponents, called once from the constructor, creates each label,
 * gives it a fixed size and a caption from the traduction bundle (one column gets an icon
 * instead), and adds it in display order. Every label is placed in grid row 1 without insets.
 * Mouse presses on the panel and on four labels are sent to private handlers. Only the RESSOURCE
 * LOGIQUE column takes spare width.
 */
package _02._04_sortieKNX;

import galneNo.Couleur;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * No public API beyond the constructor; captions are fixed at construction and can change only
 * through the bundle's values.
 */
public class SortieEIBteteAnal extends JPanel {

    /**
     * Field names do not follow the captions. adresse holds TRANSMISSION, dataON holds
     * PÉRIODICITÉ, and ecrit1 holds the blocage icon. jLabel1, jLabel2 and jLabel4 hold the
     * data-type, CHGT DE VALEUR and OBJET captions.
     */
    private JLabel adresse;
    private JLabel adresseRE;
    private JLabel dataON;
    private JLabel ecrit;
    private JLabel ecrit1;
    private JLabel indice;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel lect;
    private JLabel priorite;
    private JLabel ressource;
    private JLabel trans;

    /** Creates new form SortieEIBteteAnal */
    public SortieEIBteteAnal() {
        // Components are created and added once here; a second initComponents call would add
        // duplicate labels.
        initComponents();
    }

    private void initComponents() {
        indice = new JLabel();
        ressource = new JLabel();
        adresse = new JLabel();
        adresseRE = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        dataON = new JLabel();
        trans = new JLabel();
        lect = new JLabel();
        ecrit = new JLabel();
        ecrit1 = new JLabel();
        priorite = new JLabel();
        jLabel4 = new JLabel();

        setBackground(Couleur.GRIS_FONCE);
        // The strip is 40 px tall, twice the height of SortieEIBtete, while the labels stay 16 px.
        // With every weighty at zero, GridBagLayout centers the row vertically, leaving about 12
        // px above and below: (40 − 16) / 2.
        setMaximumSize(new java.awt.Dimension(1215, 40));
        setMinimumSize(new java.awt.Dimension(1215, 40));
        setPreferredSize(new java.awt.Dimension(1215, 40));
        // Presses on the bare panel go to formMousePressed; presses over a label that has its own
        // listener are delivered to that label instead.
        addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
        });
        setLayout(new java.awt.GridBagLayout());

        indice.setHorizontalAlignment(SwingConstants.CENTER);
        // One bundle lookup serves every caption; a missing key makes getString throw
        // MissingResourceException and construction stops.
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
        // gridy = 1 with gridx left at RELATIVE puts each label after the last one already in row
        // 1. Row 0 holds nothing and therefore takes no height.
        gridBagConstraints.gridy = 1;
        add(indice, gridBagConstraints);

        ressource.setHorizontalAlignment(SwingConstants.CENTER);
        ressource.setText(bundle.getString("RESSOURCE LOGIQUE"));
        ressource.setMaximumSize(new java.awt.Dimension(300, 16));
        ressource.setMinimumSize(new java.awt.Dimension(300, 16));
        ressource.setPreferredSize(new java.awt.Dimension(300, 16));
        ressource.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                ressourceMousePressed(evt);
            }
        });
        // New constraints for each label reset fill and weightx, so the stretching below applies
        // to ressource alone.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        // Preferred widths sum to 1183 px and there are no insets. The 32 px left in the 1215 px
        // panel all go to this cell, the only one with weightx, and fill BOTH stretches the label
        // across it.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        add(ressource, gridBagConstraints);

        adresse.setHorizontalAlignment(SwingConstants.CENTER);
        adresse.setText(bundle.getString("TRANSMISSION"));
        adresse.setMaximumSize(new java.awt.Dimension(100, 16));
        adresse.setMinimumSize(new java.awt.Dimension(100, 16));
        adresse.setPreferredSize(new java.awt.Dimension(100, 16));
        adresse.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                adresseMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(adresse, gridBagConstraints);

        // Light cyan (102, 255, 255) is shared with the R and W captions; the other text columns
        // keep the look-and-feel default.
        adresseRE.setForeground(new Color(102, 255, 255));
        adresseRE.setHorizontalAlignment(SwingConstants.CENTER);
        adresseRE.setText(bundle.getString("RÉCEPTION"));
        adresseRE.setMaximumSize(new java.awt.Dimension(100, 16));
        adresseRE.setMinimumSize(new java.awt.Dimension(100, 16));
        adresseRE.setPreferredSize(new java.awt.Dimension(100, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(adresseRE, gridBagConstraints);

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // getString matches the key exactly, including its comma and trailing " : ", so the bundle
        // entry must use the same text.
        jLabel1.setText(bundle.getString("TYPE DE DONNÉES, ENVOYÉES SUR : "));
        jLabel1.setMaximumSize(new java.awt.Dimension(250, 16));
        jLabel1.setMinimumSize(new java.awt.Dimension(250, 16));
        jLabel1.setPreferredSize(new java.awt.Dimension(250, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(jLabel1, gridBagConstraints);

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        // This caption and the PÉRIODICITÉ caption after it are each fixed at 100 px and follow
        // the 250 px data-type caption.
        jLabel2.setText(bundle.getString("CHGT DE VALEUR"));
        jLabel2.setMaximumSize(new java.awt.Dimension(100, 16));
        jLabel2.setMinimumSize(new java.awt.Dimension(100, 16));
        jLabel2.setPreferredSize(new java.awt.Dimension(100, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(jLabel2, gridBagConstraints);

        dataON.setHorizontalAlignment(SwingConstants.CENTER);
        dataON.setText(bundle.getString("PÉRIODICITÉ"));
        dataON.setMaximumSize(new java.awt.Dimension(100, 16));
        dataON.setMinimumSize(new java.awt.Dimension(100, 16));
        dataON.setPreferredSize(new java.awt.Dimension(100, 16));
        dataON.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                dataONMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(dataON, gridBagConstraints);

        trans.setHorizontalAlignment(SwingConstants.CENTER);
        trans.setText(bundle.getString("T"));
        trans.setMaximumSize(new java.awt.Dimension(16, 16));
        trans.setMinimumSize(new java.awt.Dimension(16, 16));
        trans.setPreferredSize(new java.awt.Dimension(16, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(trans, gridBagConstraints);

        lect.setForeground(new Color(102, 255, 255));
        lect.setHorizontalAlignment(SwingConstants.CENTER);
        lect.setText(bundle.getString("R"));
        lect.setMaximumSize(new java.awt.Dimension(16, 16));
        lect.setMinimumSize(new java.awt.Dimension(16, 16));
        lect.setPreferredSize(new java.awt.Dimension(16, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(lect, gridBagConstraints);

        ecrit.setForeground(new Color(102, 255, 255));
        ecrit.setHorizontalAlignment(SwingConstants.CENTER);
        ecrit.setText(bundle.getString("W"));
        ecrit.setMaximumSize(new java.awt.Dimension(16, 16));
        ecrit.setMinimumSize(new java.awt.Dimension(16, 16));
        ecrit.setPreferredSize(new java.awt.Dimension(16, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(ecrit, gridBagConstraints);

        ecrit1.setForeground(new Color(102, 255, 255));
        ecrit1.setHorizontalAlignment(SwingConstants.CENTER);
        // The icon is read from the classpath at construction. If /icones/general/blocage.png is
        // absent, getResource returns null, creating the ImageIcon fails, and the panel is not
        // built.
        ecrit1.setIcon(new ImageIcon(getClass().getResource("/icones/general/blocage.png")));
        ecrit1.setMaximumSize(new java.awt.Dimension(50, 16));
        ecrit1.setMinimumSize(new java.awt.Dimension(50, 16));
        ecrit1.setPreferredSize(new java.awt.Dimension(50, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(ecrit1, gridBagConstraints);

        priorite.setHorizontalAlignment(SwingConstants.CENTER);
        priorite.setText(bundle.getString("PRIORITÉ"));
        priorite.setMaximumSize(new java.awt.Dimension(50, 16));
        priorite.setMinimumSize(new java.awt.Dimension(50, 16));
        priorite.setPreferredSize(new java.awt.Dimension(50, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        // WEST pins the label to the left edge of its cell whenever the cell is wider than the
        // label.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(priorite, gridBagConstraints);

        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText(bundle.getString("OBJET"));
        jLabel4.setMaximumSize(new java.awt.Dimension(50, 16));
        jLabel4.setMinimumSize(new java.awt.Dimension(50, 16));
        jLabel4.setPreferredSize(new java.awt.Dimension(50, 16));
        // Like every other label in this panel, the last caption sets gridy = 1, keeping all
        // thirteen captions in row 1.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(jLabel4, gridBagConstraints);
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
