/*
 * Draws the header row that goes above CommandeIPPan rows, with number, icon, type and command
 * labels. Each label uses the same grid column and nearly the same fixed width as its counterpart
 * in CommandeIPPan, so the headings line up with the row widgets. setR keeps only the shared data
 * and then refreshes, which shows the Type heading.
 */
package _composants.commandeIP;

import appareil.FichierIP;

public class CommandeIPPantete extends javax.swing.JPanel {

    /**
     * Shared data; reactualisePAN does nothing while it is null.
     */
    FichierIP.COMMUN_CMDIP commun;

    public CommandeIPPantete() {
        initComponents();
    }

    public void reactualisePAN() {
        if (commun != null) {
            // type is fixed at 0, so the Type heading is shown once commun is set, matching the
            // combo in the rows, which is always visible.
            int type = 0;
            jLabel4.setVisible(type == 0);
        }
    }

    /**
     * Takes the same arguments as the three-argument CommandeIPPan.setR, but only commun is kept;
     * r and indice are ignored.
     */
    public void setR(FichierIP.CMDIP r, FichierIP.COMMUN_CMDIP commun, int indice) {
        this.commun = commun;
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("N°");
        jLabel2.setMaximumSize(new java.awt.Dimension(20, 16));
        jLabel2.setMinimumSize(new java.awt.Dimension(20, 16));
        jLabel2.setPreferredSize(new java.awt.Dimension(20, 16));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_composants/traduction");
        jLabel3.setText(bundle.getString("ICÔNE"));
        jLabel3.setMaximumSize(new java.awt.Dimension(35, 16));
        jLabel3.setMinimumSize(new java.awt.Dimension(35, 16));
        jLabel3.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(jLabel3, gridBagConstraints);

        // Width 70 matches the method combo in the rows below.
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Type");
        jLabel4.setMaximumSize(new java.awt.Dimension(70, 16));
        jLabel4.setMinimumSize(new java.awt.Dimension(70, 16));
        jLabel4.setPreferredSize(new java.awt.Dimension(70, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        add(jLabel4, gridBagConstraints);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(bundle.getString("COMMANDE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        // weightx 1 lets the command heading take the spare width, like the text field it stands
        // above.
        gridBagConstraints.weightx = 1.0;
        add(jLabel5, gridBagConstraints);
    }

    // Variables declaration
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    // End of variables declaration

}
