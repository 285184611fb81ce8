/*
 * Swing tab holding one checkbox that mirrors and edits the event-recording flag of a
 * SortieUniverselleV4. setR binds the resource and refreshes the box, and toggling the box writes
 * its new state straight back.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class EvtPan extends javax.swing.JPanel implements PanOnglet {

    /** Variable contenant le composant modifié
     */
    SortieUniverselleV4 r;

    /** Creates new form EvtPan */
    public EvtPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // setSelected does not fire the action listener, so refreshing the box never writes
            // the flag back to the resource.
            jCheckBox1.setSelected(r.getEvt());
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (SortieUniverselleV4) r;
        reactualisePAN();
    }

    private void initComponents() {//GEN-BEGIN:initComponents

        jCheckBox1 = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        jCheckBox1.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("ENR. DANS LES ÉVÈNEMENTS"));
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints1;
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The box sits in a single cell anchored to the top-left, so it stays in that corner when
        // the tab is larger.
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jCheckBox1, gridBagConstraints1);

    }//GEN-END:initComponents

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        // A click is ignored while no resource is bound.
        if (r != null) {
            r.setEvt(jCheckBox1.isSelected());
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    // End of variables declaration//GEN-END:variables
}
