/*
 * Shows seven checkboxes, one per technology filter flag of a user profile, and writes each click
 * straight back into that profile's filtering object. setR stores the resource index, fetches the
 * profile and calls reactualisePAN. Unlike the sibling tabs, reactualisePAN fetches the profile
 * again itself before using it. It then applies one shared enabled condition to all seven boxes,
 * copies each flag into its box and sets each label from MainPrincipal.MIB by a numeric key. Each
 * handler copies a single box back into its matching flag, so the box-to-flag pairing has to stay
 * the same in the refresh and in the handlers.
 */
package _07._02_Filtrage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import ressources2.Ressource;

public class PanTechnologie extends javax.swing.JPanel implements PanOnglet {

    /**
     * Profile being edited; handlers skip the write while it is null.
     */
    FichierIP.PROFIL_INCONNU profil;
    /**
     * Index of the edited profile; 0 by default, which also disables every box.
     */
    int indice=0;
    
    /**
     * Creates new form PanTechnologie
     */
    public PanTechnologie() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // Fetching the profile again here means a refresh without setR uses index 0's entry, and
        // it picks up a profile replaced in the parameters since setR; the lookup in setR is
        // repeated as a result.
        profil = Installation.getInstance().getParamIP().getProfils_utilisateur(indice);
    
        boolean b = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        // Requires a non-zero index and the configurator right of the profile in use: index 2 with
        // the right enables all seven boxes, index 0 disables them whatever the right.
        b = (indice!=0) && b;
        // All seven boxes share b, so editing is all or nothing for a profile.
        efilaire.setEnabled(b);
        eKNX.setEnabled(b);
        eX10.setEnabled(b);
        oregon.setEnabled(b);
        eEnOcean.setEnabled(b);
        hestiaRadio.setEnabled(b);
        httpHEstia.setEnabled(b);
        
        // Flags are read even when the boxes are disabled, so a read-only profile still shows its
        // values.
        efilaire.setSelected(profil.getFiltrage_dranonor().iseFilaire());
        eKNX.setSelected(profil.getFiltrage_dranonor().iseKNX());
        eX10.setSelected(profil.getFiltrage_dranonor().iseX10());
        oregon.setSelected(profil.getFiltrage_dranonor().isOregon());
        eEnOcean.setSelected(profil.getFiltrage_dranonor().isEenOcean());
        hestiaRadio.setSelected(profil.getFiltrage_dranonor().isRadio());
        httpHEstia.setSelected(profil.getFiltrage_dranonor().isProtocoleHTTP());
        
        // The label keys don't follow the order of the boxes (eEnOcean takes 203, eX10 takes 205),
        // so any change must keep each key with its box.
        efilaire.setText(MainPrincipal.MIB.getNomOnglet(201));
        eKNX.setText(MainPrincipal.MIB.getNomOnglet(202));
        eX10.setText(MainPrincipal.MIB.getNomOnglet(205));
        oregon.setText(MainPrincipal.MIB.getNomOnglet(206));
        eEnOcean.setText(MainPrincipal.MIB.getNomOnglet(203));
        hestiaRadio.setText(MainPrincipal.MIB.getNomOnglet(204));

        // The HTTP box label is fetched like the others and replaces the fixed text from
        // initComponents.
        httpHEstia.setText(MainPrincipal.MIB.getNomOnglet(207));
        
        
    }

    @Override
    public void setR(Ressource r) {
        indice = r.getIndice();
        profil = Installation.getInstance().getParamIP().getProfils_utilisateur(indice);
        // The refresh runs only after indice and profil are both updated.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        efilaire = new javax.swing.JCheckBox();
        eKNX = new javax.swing.JCheckBox();
        eEnOcean = new javax.swing.JCheckBox();
        hestiaRadio = new javax.swing.JCheckBox();
        eX10 = new javax.swing.JCheckBox();
        oregon = new javax.swing.JCheckBox();
        httpHEstia = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        efilaire.setText("Entrées filaires");
        efilaire.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                efilaireActionPerformed(evt);
            }
        });
        // gridx 0 with the default row stacks efilaire, eKNX, eEnOcean and hestiaRadio in the
        // first column, in the order they are added.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(efilaire, gridBagConstraints);

        eKNX.setText("Entrées KNX");
        eKNX.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eKNXActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(eKNX, gridBagConstraints);

        eEnOcean.setText("Entrées EnOcean");
        eEnOcean.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eEnOceanActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(eEnOcean, gridBagConstraints);

        hestiaRadio.setText("Hestia radio");
        hestiaRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                hestiaRadioActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(hestiaRadio, gridBagConstraints);

        eX10.setText("Entrées X10");
        eX10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eX10ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // eX10, oregon and httpHEstia go in the second column, aligned to the left like the first.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(eX10, gridBagConstraints);

        oregon.setText("Oregon");
        oregon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                oregonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(oregon, gridBagConstraints);

        httpHEstia.setText("Protocole HTTP Hestia");
        httpHEstia.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                httpHEstiaActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(httpHEstia, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void efilaireActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_efilaireActionPerformed
        // Each handler writes only its own flag; a click before setR finds profil null and changes
        // nothing.
        if(profil!=null)
            profil.getFiltrage_dranonor().seteFilaire(efilaire.isSelected());  
    }//GEN-LAST:event_efilaireActionPerformed

    private void eKNXActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_eKNXActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().seteKNX(eKNX.isSelected());  
    }//GEN-LAST:event_eKNXActionPerformed

    private void eX10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_eX10ActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().seteX10(eX10.isSelected());  
    }//GEN-LAST:event_eX10ActionPerformed

    private void oregonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_oregonActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().setOregon(oregon.isSelected());  
    }//GEN-LAST:event_oregonActionPerformed

    private void eEnOceanActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_eEnOceanActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().setEenOcean(eEnOcean.isSelected());  
    }//GEN-LAST:event_eEnOceanActionPerformed

    private void hestiaRadioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_hestiaRadioActionPerformed
        // hestiaRadio maps to the profile's Radio flag, not a flag named after the box.
        if(profil!=null)
            profil.getFiltrage_dranonor().setRadio(hestiaRadio.isSelected());  
    }//GEN-LAST:event_hestiaRadioActionPerformed

    private void httpHEstiaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_httpHEstiaActionPerformed
        // httpHEstia maps to the ProtocoleHTTP flag, the last of the seven box-to-flag pairs.
        if(profil!=null)
            profil.getFiltrage_dranonor().setProtocoleHTTP(httpHEstia.isSelected());  
    }//GEN-LAST:event_httpHEstiaActionPerformed


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox eEnOcean;
    private javax.swing.JCheckBox eKNX;
    private javax.swing.JCheckBox eX10;
    private javax.swing.JCheckBox efilaire;
    private javax.swing.JCheckBox hestiaRadio;
    private javax.swing.JCheckBox httpHEstia;
    private javax.swing.JCheckBox oregon;
    // End of variables declaration//GEN-END:variables
}
