/*
 * Shows three checkboxes for the supervision-related filter flags of one user profile: general
 * supervision, ProfilUC and GenIP. setR finds the profile from the resource index and calls
 * reactualisePAN. That refresh gives all three boxes one shared enabled state, takes their checked
 * state from the profile's filtering object and takes their labels from MainPrincipal.MIB. Each
 * action handler writes its box's state back into that same object, so the profile changes as soon
 * as a box is clicked.
 */
package _07._02_Filtrage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import ressources2.Ressource;

public class PanSupervision extends javax.swing.JPanel implements PanOnglet {

    /**
     * Profile whose flags are shown; null until setR, so reactualisePAN must not run before it.
     */
    FichierIP.PROFIL_INCONNU profil;
    /**
     * Index of the edited profile; the default of 0 disables every box.
     */
    int indice=0;
    
    /**
     * Creates new form PanSupervision
     */
    public PanSupervision() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        boolean b = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        // One condition governs all three boxes: a non-zero index and the configurator right of
        // the profile in use; index 0 always yields false.
        b = (indice!=0) && b;
        genSupervision.setEnabled(b);
        profilUC.setEnabled(b);
        camera.setEnabled(b);
        // Checked states are set even when the boxes are disabled, so a read-only profile still
        // shows its values.
        genSupervision.setSelected(profil.getFiltrage_dranonor().isgeneralSupervision());
        profilUC.setSelected(profil.getFiltrage_dranonor().isProfilUC());
        camera.setSelected(profil.getFiltrage_dranonor().isGenIP());
        
        genSupervision.setText(MainPrincipal.MIB.getNomOnglet(701));
        // The suffix is appended to the fetched label, so a label "X" shows as "X (Interfaces)".
        profilUC.setText(MainPrincipal.MIB.getNomOnglet(702)+" (Interfaces)");
        camera.setText(MainPrincipal.MIB.getNomOnglet(703));
    }

    @Override
    public void setR(Ressource r) {
        indice = r.getIndice();
        // The profile is looked up again on each setR call, so switching resource changes the
        // edited profile before the refresh.
        profil = Installation.getInstance().getParamIP().getProfils_utilisateur(indice);
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        genSupervision = new javax.swing.JCheckBox();
        profilUC = new javax.swing.JCheckBox();
        camera = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        genSupervision.setText("Gen supervision");
        genSupervision.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                genSupervisionActionPerformed(evt);
            }
        });
        // gridx 0 with the default row puts the boxes in one column, stacked in the order they are
        // added and aligned to the left.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(genSupervision, gridBagConstraints);

        profilUC.setText("Profils supervision/dranonor");
        profilUC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                profilUCActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(profilUC, gridBagConstraints);

        camera.setText("Caméras IP");
        camera.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cameraActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(camera, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * profilUC maps to the ProfilUC flag, camera to GenIP and genSupervision to
     * generalSupervision; a null profil makes each of them a no-op.
     */
    private void profilUCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_profilUCActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().setProfilUC(profilUC.isSelected());  
    }//GEN-LAST:event_profilUCActionPerformed

    private void cameraActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cameraActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().setGenIP(camera.isSelected());  
    }//GEN-LAST:event_cameraActionPerformed

    private void genSupervisionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_genSupervisionActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().setGeneralSupervision(genSupervision.isSelected());  
    }//GEN-LAST:event_genSupervisionActionPerformed


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox camera;
    private javax.swing.JCheckBox genSupervision;
    private javax.swing.JCheckBox profilUC;
    // End of variables declaration//GEN-END:variables
}
