/*
 * Offers a single non-modal dialog, owned by the main frame, in which the user types the central's
 * unique code to erase all events. getInstance creates it once and returns the same object
 * afterwards. The OK button parses the field as an integer and sends it as the reset request over
 * the current connection. When no operating connection exists, the button closes the dialog
 * instead.
 */
package _10._alarme_evenement;

import galneNo.Fonction;

import communication.Com;
import communication.Connexion;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SupEvt extends JDialog {

    /**
     * Shared across calls and never reset to null, so closing the dialog, which disposes it, still
     * leaves getInstance returning this same object.
     */
    static SupEvt instance = null;

    public static SupEvt getInstance() {
        if (instance == null) {
            instance = new SupEvt();
        }
        return instance;
    }

    private SupEvt() {
        // The main frame is the owner, and false makes the dialog non-modal, so the rest of the
        // application stays usable while it is open.
        super(MainPrincipal.MAINFRAME, false);
        initComponents();
        pack();
        // Null centres the dialog on the screen rather than on its owner.
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jButton1 = new JButton();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_10/_alarme_evenement/traduction");
        setTitle(bundle.getString("EFFACEMENT DES ÉVÉNEMENTS")); // NOI18N//NOI18N
        getContentPane().setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // Row 0 holds this instruction spanning all three columns; row 1 holds the label, the
        // field and the button at columns 0, 1 and 2.
        jLabel1.setText(bundle.getString("VEUILLEZ ENTRER LE CODE UNIQUE DE VOTRE CENTRALE POUR EFFACER L'INTÉGRALITÉ DES ÉVÉNEMENTS ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        jPanel1.add(jLabel1, gridBagConstraints);

        jTextField1.setMinimumSize(new java.awt.Dimension(60, 27));
        jTextField1.setPreferredSize(new java.awt.Dimension(60, 27));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 10;
        jPanel1.add(jTextField1, gridBagConstraints);

        jButton1.setText(bundle.getString("OK")); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(jButton1, gridBagConstraints);

        jLabel2.setText(bundle.getString("CODE UNIQUE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel1.add(jLabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 40;
        gridBagConstraints.ipady = 40;
        getContentPane().add(jPanel1, gridBagConstraints);

        pack();
    }//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        Com c = Connexion.com;
        // A missing connection, or one not in operating mode, aborts: the dialog closes and a
        // not-connected popup is shown.
        if (c != null && c.isExploitation) {
            String s = jTextField1.getText();
            try {
                // Only an integer is accepted. "1234" sends 1234, while "12a" or an empty field
                // throws here and shows the incorrect-password popup. The dialog stays open in
                // either case.
                int res = Integer.parseInt(s);
                c.envoieRAZEvent(res);
            } catch (Exception e) {
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("MOT DE PASSE INCORRECT"));
            }
        } else {
            dispose();
            Fonction.affichePOPupPasCO();
        }
    }//GEN-LAST:event_jButton1ActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
