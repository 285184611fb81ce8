/*
 * Lets the user pick the message language of one cycle from a combo box and writes the chosen
 * index straight into that cycle. setR must come first: it looks up the cycle by the resource
 * index in the installation's IP parameters and then selects the stored language. Both the refresh
 * and the combo's handler dereference that cycle.
 */
package _06._03_notification;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.Insets;
import java.util.ResourceBundle;

import ressources2.Ressource;

public class LanguePan extends javax.swing.JPanel implements PanOnglet {

    public LanguePan() {
        initComponents();
    }
    int indice;
    FichierIP.CYCLE cycle;

    @Override
    public void reactualisePAN() {
        // The stored language is used directly as the combo index, so 0 selects French and 1
        // English. A value above 1 or below -1 makes setSelectedIndex throw
        // IllegalArgumentException.
        jComboBox1.setSelectedIndex(cycle.getLangue());
        
    }

    @Override
    public void setR(Ressource R) {
        indice = R.getIndice();
        cycle = Installation.getInstance().getParamIP().getCycles(indice);
            
        reactualisePAN();
    }

    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();

        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bs= ResourceBundle.getBundle("_06/_03_notification/traduction");
       
        jLabel1.setText(bs.getString("LANGUE DES MESSAGES : "));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(10,10,10,0);
        add(jLabel1, gridBagConstraints);

        
       
        // Item order is the stored encoding: reordering or changing these entries changes what
        // each saved index means.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"French", "English"}));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(10,0,10,10);
        add(jComboBox1, gridBagConstraints1);

    }

    /**
     * The index written here is the same position used by reactualisePAN, so a choice of English
     * stores 1 and reselects item 1.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
       cycle.setLangue(jComboBox1.getSelectedIndex());
       reactualisePAN();
    }

   
}
