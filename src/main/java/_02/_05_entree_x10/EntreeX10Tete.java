/*
 * Builds the header row that sits above the EntreeX10Pan rows and labels their columns: index,
 * CPL, radio, resource, house and unit. Each label has the same fixed width, insets and weighting
 * as the matching widget in EntreeX10Pan, so the headers line up with the row columns. The
 * resource title starts from the RESSOURCE key and is replaced only when setIsScenario() is
 * called.
 */
package _02._05_entree_x10;

import galneNo.Couleur;

import java.util.ResourceBundle;

import javax.swing.JPanel;

public class EntreeX10Tete extends JPanel {

    /**
     * Stored only for the getter. Changing the visible title goes through setIsScenario().
     */
    boolean isScenario = true;
    /**
     * Creates new form EntreeX10Tete
     */
    public EntreeX10Tete() {
        initComponents();
    }

    public boolean isIsScenario() {
        return isScenario;
    }

    /**
     * true shows the SCÉNARIO title and false shows the ENTRÉE TECHNIQUE title. The bundle is
     * fetched again on each call.
     */
    public void setIsScenario(boolean isScenario) {
        this.isScenario = isScenario;
        if (isScenario) {
            jLabel3.setText(ResourceBundle.getBundle("_02/_05_entree_x10/traduction").getString("SCÉNARIO"));
        } else {
            jLabel3.setText(ResourceBundle.getBundle("_02/_05_entree_x10/traduction").getString("ENTRÉE TECHNIQUE"));
        }
    }
    // GEN-BEGIN:initComponents
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        // jLabel1 is given no text, so the index column has an empty header of the same 30-pixel
        // width.
        jLabel1 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setBackground(Couleur.GRIS_FONCE);
        setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 11));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel1.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel1.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 2);
        add(jLabel1, gridBagConstraints);

        // One bundle lookup supplies the CPL, RADIO, RESSOURCE, MAISON and UNITÉ titles.
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_05_entree_x10/traduction");
        jLabel8.setText(bundle.getString("CPL")); // NOI18N
        jLabel8.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel8.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel8.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(jLabel8, gridBagConstraints);

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 11));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(bundle.getString("RADIO")); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel2.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel2.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(jLabel2, gridBagConstraints);

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 11));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(bundle.getString("RESSOURCE")); // NOI18N
        // The 300-pixel size and weightx 1.0 match the ressource label in EntreeX10Pan, so this
        // title stretches the same way the row's resource column does.
        jLabel3.setMaximumSize(new java.awt.Dimension(300, 16));
        jLabel3.setMinimumSize(new java.awt.Dimension(300, 16));
        jLabel3.setPreferredSize(new java.awt.Dimension(300, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(jLabel3, gridBagConstraints);

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 11));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(bundle.getString("MAISON")); // NOI18N
        jLabel4.setMaximumSize(new java.awt.Dimension(35, 16));
        jLabel4.setMinimumSize(new java.awt.Dimension(35, 16));
        jLabel4.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(jLabel4, gridBagConstraints);

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 11));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(bundle.getString("UNITÉ")); // NOI18N
        jLabel5.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel5.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel5.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(jLabel5, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel8;
    // End of variables declaration//GEN-END:variables
}
