/*
 * Builds the header row that titles the columns of the X10 output rows. Each label uses the same
 * width, column index and insets as the matching label of an output row, so the titles line up
 * above the data. All visible texts come from the shared translation bundle, and the index column
 * is left blank. The panel has no listeners or state and is built once in the constructor.
 */
package _02._06_sortieX10;

import galneNo.Couleur;

/**
 * Unlike the output rows, this panel fixes no size of its own, so its width follows the container
 * while the label sizes set the column widths.
 */
public class SortieX10Tete extends javax.swing.JPanel {

    private javax.swing.JLabel dataOffLabel;
    private javax.swing.JLabel dataOnLabel;
    private javax.swing.JLabel indiceLabel;
    private javax.swing.JLabel maisonLabel;
    private javax.swing.JLabel ressourceLabel;
    private javax.swing.JLabel typeLabel;
    private javax.swing.JLabel uniteLabel;

    /**
     * All layout work is done once here. Nothing changes the labels afterwards.
     */
    public SortieX10Tete() {
        initComponents();
    }

    /**
     * The cell order matches the output row: index, type, resource, house, unit and ON command,
     * followed by the OFF command placed with default constraints.
     */
    private void initComponents() {

        indiceLabel = new javax.swing.JLabel();
        typeLabel = new javax.swing.JLabel();
        ressourceLabel = new javax.swing.JLabel();
        maisonLabel = new javax.swing.JLabel();
        uniteLabel = new javax.swing.JLabel();
        dataOnLabel = new javax.swing.JLabel();
        dataOffLabel = new javax.swing.JLabel();

        // The background matches the unselected colour of the output rows, so the header looks
        // like part of the list.
        setBackground(Couleur.GRIS_FONCE);
        setLayout(new java.awt.GridBagLayout());

        // The index label gets a font and size but no text, which leaves a blank 30-pixel cell
        // above the row numbers.
        indiceLabel.setFont(new java.awt.Font("Tahoma", 0, 11));
        indiceLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        indiceLabel.setMaximumSize(new java.awt.Dimension(30, 16));
        indiceLabel.setMinimumSize(new java.awt.Dimension(30, 16));
        indiceLabel.setPreferredSize(new java.awt.Dimension(30, 16));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The index title is the only one apart from resource that is set to fill its cell.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 2);
        add(indiceLabel, gridBagConstraints);

        typeLabel.setFont(new java.awt.Font("Tahoma", 0, 11));
        typeLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // ResourceBundle.getBundle throws MissingResourceException if the bundle or any key used
        // here is absent, so every key must exist in each translation.
        typeLabel.setText(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("TYPE"));
        typeLabel.setMaximumSize(new java.awt.Dimension(40, 16));
        typeLabel.setMinimumSize(new java.awt.Dimension(40, 16));
        typeLabel.setPreferredSize(new java.awt.Dimension(40, 16));
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints2.insets = new java.awt.Insets(0, 2, 0, 2);
        add(typeLabel, gridBagConstraints2);

        ressourceLabel.setFont(new java.awt.Font("Tahoma", 0, 11));
        ressourceLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ressourceLabel.setText(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("RESSOURCE"));
        ressourceLabel.setMaximumSize(new java.awt.Dimension(300, 16));
        ressourceLabel.setMinimumSize(new java.awt.Dimension(300, 16));
        ressourceLabel.setPreferredSize(new java.awt.Dimension(300, 16));
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // As in the output row, only the resource column takes extra horizontal space, which keeps
        // the titles over their data when the width grows.
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.insets = new java.awt.Insets(0, 2, 0, 2);
        add(ressourceLabel, gridBagConstraints3);

        maisonLabel.setFont(new java.awt.Font("Tahoma", 0, 11));
        maisonLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        maisonLabel.setText(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("MAISON"));
        maisonLabel.setMaximumSize(new java.awt.Dimension(35, 16));
        maisonLabel.setMinimumSize(new java.awt.Dimension(35, 16));
        maisonLabel.setPreferredSize(new java.awt.Dimension(35, 16));
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 3;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints4.insets = new java.awt.Insets(0, 2, 0, 2);
        add(maisonLabel, gridBagConstraints4);


        uniteLabel.setFont(new java.awt.Font("Tahoma", 0, 11));
        uniteLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The key contains an accented character and must match the bundle entry exactly,
        // including that character.
        uniteLabel.setText(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("UNITÉ"));
        uniteLabel.setMaximumSize(new java.awt.Dimension(30, 16));
        uniteLabel.setMinimumSize(new java.awt.Dimension(30, 16));
        uniteLabel.setPreferredSize(new java.awt.Dimension(30, 16));
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 4;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints5.insets = new java.awt.Insets(0, 2, 0, 2);
        add(uniteLabel, gridBagConstraints5);


        dataOnLabel.setFont(new java.awt.Font("Tahoma", 0, 11));
        dataOnLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        dataOnLabel.setText(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("COMMANDE SUR PASSAGE ON"));
        dataOnLabel.setMaximumSize(new java.awt.Dimension(175, 16));
        dataOnLabel.setMinimumSize(new java.awt.Dimension(175, 16));
        dataOnLabel.setPreferredSize(new java.awt.Dimension(175, 16));
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 5;
        gridBagConstraints6.gridy = 0;
        // WEST anchoring centres this title vertically, where the output row's ON label uses
        // NORTHWEST. Both are 16 pixels high, so the result is the same.
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.insets = new java.awt.Insets(0, 8, 0, 0);
        add(dataOnLabel, gridBagConstraints6);


        dataOffLabel.setFont(new java.awt.Font("Tahoma", 0, 11));
        dataOffLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        dataOffLabel.setText(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("COMMANDE SUR PASSAGE OFF"));
        dataOffLabel.setMaximumSize(new java.awt.Dimension(175, 16));
        dataOffLabel.setMinimumSize(new java.awt.Dimension(175, 16));
        dataOffLabel.setPreferredSize(new java.awt.Dimension(175, 16));
        // As in the output row, the OFF title keeps the RELATIVE cell defaults and uses the same
        // 10-pixel side insets as the OFF data label.
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints7.insets = new java.awt.Insets(0, 10, 0, 10);
        add(dataOffLabel, gridBagConstraints7);

    }
}
