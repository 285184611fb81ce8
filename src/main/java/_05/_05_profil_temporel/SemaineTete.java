/*
 * Builds a fixed 130×40 header panel with one title label on top and seven 18×18 centred cells in
 * the row below, all texts looked up in the _05/_05_profil_temporel/traduction bundle. The
 * constructor lays out every component with a default title, and init later replaces that title
 * with a formatted one carrying the given index. Borders in Couleur.BORDURE frame the left edge of
 * the first cell, the right edge of the last cell and the bottom edge of the title.
 */
package _05._05_profil_temporel;

import galneNo.Couleur;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * permet de gérer la tête d'un tableau 
 *
 */
public class SemaineTete extends javax.swing.JPanel {
    /**
     * Last index passed to init; it stays 0 until init is called.
     */
    int indice;

    /**
     * Leaves the title at the bundle text for the key "SEMAINE 1"; callers that need another
     * number must call init afterwards.
     */
    public SemaineTete() {
        initComponents();
        
      
    }
    
    /**
     * Stores the index and rewrites the title, so it can be called again to renumber the same
     * panel.
     */
    public void init(int indice){
        this.indice=indice;
        // The bundle value for the key "SEMAINE {0}" is used as a MessageFormat pattern, so its
        // {0} receives indice; for example init(3) puts 3 where {0} stands. Because indice is
        // passed as a number, MessageFormat formats it with the default locale's number format, so
        // large values may gain grouping separators.
        semaine.setText(MessageFormat.format(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("SEMAINE {0}"),indice));
    }

    /**
     * Creates the eight labels and places them on a GridBagLayout: the title at row 0 spanning all
     * seven columns, the cells at row 1 in columns 0 to 6.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        semaine = new javax.swing.JLabel();

        // Minimum, preferred and maximum are all 130×40, so layouts around this panel do not
        // stretch or shrink it.
        setMaximumSize(new java.awt.Dimension(130, 40));
        setMinimumSize(new java.awt.Dimension(130, 40));
        setPreferredSize(new java.awt.Dimension(130, 40));
        // No constraint sets a weight, so GridBagLayout keeps the grid at its natural size and
        // centres it; the seven cells total 7 × 18 = 126 pixels, leaving 2 pixels on each side of
        // the 130-pixel panel.
        setLayout(new java.awt.GridBagLayout());

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("L")); // NOI18N
        // A 1-pixel left border on the first cell only; it is drawn inside the fixed 18×18 size
        // rather than widening the cell.
        jLabel1.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
        jLabel1.setMaximumSize(new java.awt.Dimension(18, 18));
        jLabel1.setMinimumSize(new java.awt.Dimension(18, 18));
        jLabel1.setPreferredSize(new java.awt.Dimension(18, 18));
        // GridBagLayout copies the constraints on add, so a fresh object for each component only
        // serves to start it from default values instead of inheriting the previous gridx, gridy
        // or anchor.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel1, gridBagConstraints);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("M")); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(18, 18));
        jLabel2.setMinimumSize(new java.awt.Dimension(18, 18));
        jLabel2.setPreferredSize(new java.awt.Dimension(18, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("MER")); // NOI18N
        jLabel3.setMaximumSize(new java.awt.Dimension(18, 18));
        jLabel3.setMinimumSize(new java.awt.Dimension(18, 18));
        jLabel3.setPreferredSize(new java.awt.Dimension(18, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel3, gridBagConstraints);

        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("J")); // NOI18N
        jLabel4.setMaximumSize(new java.awt.Dimension(18, 18));
        jLabel4.setMinimumSize(new java.awt.Dimension(18, 18));
        jLabel4.setPreferredSize(new java.awt.Dimension(18, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel4, gridBagConstraints);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("V")); // NOI18N
        jLabel5.setMaximumSize(new java.awt.Dimension(18, 18));
        jLabel5.setMinimumSize(new java.awt.Dimension(18, 18));
        jLabel5.setPreferredSize(new java.awt.Dimension(18, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel5, gridBagConstraints);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("S")); // NOI18N
        jLabel6.setMaximumSize(new java.awt.Dimension(18, 18));
        jLabel6.setMinimumSize(new java.awt.Dimension(18, 18));
        jLabel6.setPreferredSize(new java.awt.Dimension(18, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel6, gridBagConstraints);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("D")); // NOI18N
        // A 1-pixel right border on the last cell, matching the left border on the first cell at
        // the other end of the row.
        jLabel7.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, Couleur.BORDURE));
        jLabel7.setMaximumSize(new java.awt.Dimension(18, 18));
        jLabel7.setMinimumSize(new java.awt.Dimension(18, 18));
        jLabel7.setPreferredSize(new java.awt.Dimension(18, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel7, gridBagConstraints);

        semaine.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Default title, shown until init runs.
        semaine.setText(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("SEMAINE 1")); // NOI18N
        // A 1-pixel bottom border separates the title from the row of cells.
        semaine.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, Couleur.BORDURE));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spanning the seven cell columns places the title above the whole row.
        gridBagConstraints.gridwidth = 7;
        // Filling both ways makes the label, and so its bottom border, as wide as the seven
        // columns together rather than as wide as its text.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(semaine, gridBagConstraints);
    }

    /**
     * Components created in initComponents; only semaine is changed again, by init.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel semaine;

}
