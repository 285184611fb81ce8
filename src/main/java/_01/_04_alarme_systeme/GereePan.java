/*
 * Shows one check box that mirrors the managed flag of an alarm resource. setR stores the resource
 * and calls reactualisePAN, which copies isGeree() into the box. A click on the box writes its
 * state back through setGeree. For two resource types the box is greyed out but still shows their
 * flag.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import ressources2.Al_Sys_BlocageDistant;
import ressources2.Al_Sys_ConnectIp;
import ressources2.AlarmeSysteme;
import ressources2.Ressource;

public class GereePan extends javax.swing.JPanel implements PanOnglet {

    /**
     * Resource being edited. It stays null until setR, and while it is null the panel neither
     * reads nor writes anything.
     */
    AlarmeSysteme r;

    public GereePan() {
        initComponents();
    }
    
    public void reactualisePAN(){
        
        if(this.r!=null){
            // For these two types the flag is display-only, so the user cannot toggle it.
            if(r instanceof Al_Sys_ConnectIp || r instanceof Al_Sys_BlocageDistant)
                jCheckBox1.setEnabled(false);
            else
                jCheckBox1.setEnabled(true);
            
            // setSelected does not raise an ActionEvent, so refreshing the box never calls
            // jCheckBox1ActionPerformed or writes back to r.
            jCheckBox1.setSelected(r.isGeree());
        }

    }

    /**
     * The cast throws ClassCastException for a Ressource that is not an AlarmeSysteme. Null passes
     * the cast and leaves the box as it was.
     */
    public void setR(Ressource r) {
        this.r = (AlarmeSysteme)r;
        reactualisePAN();
    }



    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jCheckBox1 = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction"); // NOI18N
        jCheckBox1.setText(bundle.getString("GereePan.jCheckBox1.text")); // NOI18N
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(r!=null)
            r.setGeree(jCheckBox1.isSelected());
    }//GEN-LAST:event_jCheckBox1ActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    // End of variables declaration//GEN-END:variables

}
