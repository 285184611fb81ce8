/*
 * Edits two ping settings of an IP supervision resource through two drop-down lists. The resource
 * stores each setting as a list position rather than as seconds or a count. reactualisePAN selects
 * the stored positions, and each list's action handler writes the selected position back.
 * Resources that are not SUPERVISION_IP are accepted, but they leave both lists unchanged and
 * edits to them are ignored.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import appareil.FichierIP.CONFIG_GENERALE.SUPERVISION_IP;

import ressources2.AlarmeSysteme;
import ressources2.Ressource;

public class PingPan extends javax.swing.JPanel implements PanOnglet {

    /**
     * Null until setR. It is held as AlarmeSysteme and narrowed to SUPERVISION_IP at each use.
     */
    AlarmeSysteme r;
    
    public PingPan() {
        initComponents();
    }

    public void reactualisePAN(){

        if(this.r!=null){
            if(r instanceof SUPERVISION_IP){
                SUPERVISION_IP ss = (SUPERVISION_IP)r;
                // A stored value of 5 selects "10s" in interPing. Stored values must lie within
                // the lists (0 to 9 and 0 to 14, or -1 to clear), or setSelectedIndex throws
                // IllegalArgumentException. JComboBox fires an ActionEvent on each
                // setSelectedIndex, so both handlers run here and write the just-read value back
                // to r.
                interPing.setSelectedIndex(ss.getDelai_inter_ping());
                nombrePing.setSelectedIndex(ss.getNombre_ping_avant_alarme());
                }            
            }
    }
     
    
    public void setR(Ressource r){
        // The cast throws ClassCastException for a resource that is not an AlarmeSysteme.
        this.r = (AlarmeSysteme)r;
        reactualisePAN();
    }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        interPing = new javax.swing.JComboBox();
        nombrePing = new javax.swing.JComboBox();

        setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("PingPan.jLabel1.text")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("PingPan.jLabel2.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(jLabel2, gridBagConstraints);

        interPing.setMaximumRowCount(20);
        // List positions are what gets stored: position 0 is 1s and position 9 is 60s.
        interPing.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1s", "2s", "3s", "4s", "5s", "10s", "15s", "20s", "30s", "60s" }));
        interPing.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                interPingActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(interPing, gridBagConstraints);

        nombrePing.setMaximumRowCount(20);
        // Position 0 means 1 ping and position 14 means 60.
        nombrePing.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "15", "20", "25", "30", "60" }));
        nombrePing.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nombrePingActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(nombrePing, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void interPingActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_interPingActionPerformed
        if(this.r!=null && r instanceof SUPERVISION_IP){
            SUPERVISION_IP ss= (SUPERVISION_IP) r;
            int index = interPing.getSelectedIndex();
            // A cleared selection (-1) is stored as 0, the first entry.
            if(index<0) index =0;
            ss.setDelai_inter_ping(index);
        }
    }//GEN-LAST:event_interPingActionPerformed

    private void nombrePingActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nombrePingActionPerformed
        if(this.r!=null && r instanceof SUPERVISION_IP){
            SUPERVISION_IP ss= (SUPERVISION_IP) r;
            int index = nombrePing.getSelectedIndex();
            if(index<0) index =0;
            // Same mapping as interPing: choosing the entry "15" stores position 10.
            ss.setNombre_ping_avant_alarme(index);
        }
        
    }//GEN-LAST:event_nombrePingActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox interPing;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JComboBox nombrePing;
    // End of variables declaration//GEN-END:variables


}
