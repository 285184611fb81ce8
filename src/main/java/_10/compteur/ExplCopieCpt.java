/*
 * Panel holding a single save button, which the counters tab installs in its AvancePAn. Pressing
 * the button asks the current connection to send the counter copy request. With no connection, it
 * shows the not-connected popup instead.
 */
package _10.compteur;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import communication.Connexion;

import java.util.ResourceBundle;

import ressources2.Ressource;

public  class ExplCopieCpt extends javax.swing.JPanel implements PanOnglet
{
    
    /** Creates new form ExplCopieCpt */
    public ExplCopieCpt() {
        initComponents();
    }

    /**
     * The panel keeps no resource or state, so refreshing and resource binding do nothing.
     */
    @Override
    public void reactualisePAN() {}

    @Override
    public void setR(Ressource r) {}
   
 
    private void initComponents() {

        jButton1 = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());
        
        ResourceBundle bundle = ResourceBundle.getBundle("_10/compteur/traduction");
        
        jButton1.setText(bundle.getString("SAUVEGARDE"));
        jButton1.setMaximumSize(new java.awt.Dimension(100, 25));
        jButton1.setMinimumSize(new java.awt.Dimension(100, 25));
        jButton1.setPreferredSize(new java.awt.Dimension(100, 25));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        add(jButton1, gridBagConstraints);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the presence of a connection is checked here, not exploitation mode or the
        // modification permission that the value dialog checks.
        if(Connexion.com!=null)
            Connexion.com.envoieCopieCompteur();
        else
            Fonction.affichePOPupPasCO();
    }

    private javax.swing.JButton jButton1;

}
