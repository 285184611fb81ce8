/*
 * A non-modal wait dialog owned by MainPrincipal.MAINFRAME and centred on it. Its title is the
 * "OUVERTURE DU FICHIER" bundle entry and its label is the "OUVERTURE DU FICHIER EN COURS..."
 * entry, shown with an indeterminate progress bar.
 */
package _composants;

import dranonor.MainPrincipal;

import javax.swing.JDialog;

public class JdialogOuvertureFile extends JDialog {

    /**
     * Creates new form JdialogOuvertureFile
     */
    public JdialogOuvertureFile() {
        // Non-modal, so whoever shows the dialog is not blocked and can keep working until it
        // closes the dialog.
        super(MainPrincipal.MAINFRAME, false);
        initComponents();

        // The size is fixed by pack first, so setLocationRelativeTo centres the final window over
        // the main frame.
        this.pack();
        this.setLocationRelativeTo(MainPrincipal.MAINFRAME);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jProgressBar1 = new javax.swing.JProgressBar();
        jLabel1 = new javax.swing.JLabel();

        // Closing the window disposes of it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_composants/traduction"); // NOI18N
        this.setTitle(bundle.getString("OUVERTURE DU FICHIER")); // NOI18N
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // No value is ever given to the bar; indeterminate mode shows activity only.
        jProgressBar1.setIndeterminate(true);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        // ipadx widens the bar by 150 pixels beyond its minimum, which sets the dialog width; the
        // insets keep 20 pixels clear on the left, right and bottom.
        gridBagConstraints.ipadx = 150;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 20, 20);
        getContentPane().add(jProgressBar1, gridBagConstraints);

        jLabel1.setText(bundle.getString("OUVERTURE DU FICHIER EN COURS...")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The label has only a 20-pixel top margin plus side margins matching the bar's.
        gridBagConstraints.insets = new java.awt.Insets(20, 20, 0, 20);
        getContentPane().add(jLabel1, gridBagConstraints);

        pack();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JProgressBar jProgressBar1;
}
