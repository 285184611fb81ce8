/*
 * Shows two checkboxes for the network filter flags of one user profile and writes each click
 * straight back into that profile's filtering settings. setR resolves the profile from the
 * resource's index and then calls reactualisePAN. That refresh sets each box's enabled state,
 * checked state and label from the profile, and the two action handlers push the box states into
 * the same profile object. setR must run before any refresh, because reactualisePAN reads profil
 * without a null check.
 */
package _07._02_Filtrage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import ressources2.Ressource;

public class PanReseau extends javax.swing.JPanel implements PanOnglet {

    /**
     * Profile being edited, null until setR runs; the handlers test it for null, but
     * reactualisePAN relies on it already being set.
     */
    FichierIP.PROFIL_INCONNU profil;
    /**
     * Index of the edited profile; at its default of 0 the checkboxes stay disabled, so profile 0
     * can't be edited here.
     */
    int indice=0;
    
    /**
     * Creates new form PanReseau
     */
    public PanReseau() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // Editing needs both a non-zero index and the configurator right of the profile now in
        // use: index 3 with the right gives true, index 0 gives false whatever the right.
        boolean b = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        b = (indice!=0) && b;
        reseau.setEnabled(b);
        reseau.setSelected(profil.getFiltrage_dranonor().isReseaux());
        // Labels come from MainPrincipal.MIB by numeric key and replace the fixed text set in
        // initComponents.
        reseau.setText(MainPrincipal.MIB.getNomOnglet(1101));
        
        // Disabled whatever b is, so this box only shows the stored option value.
        optionReseau.setEnabled(false);
        optionReseau.setSelected(profil.getFiltrage_dranonor().isOptionReseaux());
        optionReseau.setText(MainPrincipal.MIB.getNomOnglet(1102));
    }

    @Override
    public void setR(Ressource r) {
        indice = r.getIndice();
        profil = Installation.getInstance().getParamIP().getProfils_utilisateur(indice);
        // Runs after profil is assigned, so the refresh reads the newly selected profile.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        reseau = new javax.swing.JCheckBox();
        optionReseau = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        reseau.setText("Réseaux Hestia");
        reseau.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                reseauActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(reseau, gridBagConstraints);

        optionReseau.setText("Options réseau");
        optionReseau.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                optionReseauActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(optionReseau, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void reseauActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_reseauActionPerformed
        // Writes directly into the profile's filtering object; nothing here saves it or refreshes
        // other tabs.
        if(profil!=null)
            profil.getFiltrage_dranonor().setReseaux(reseau.isSelected());  
    }//GEN-LAST:event_reseauActionPerformed

    private void optionReseauActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_optionReseauActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().setOptionReseaux(optionReseau.isSelected());  
    }//GEN-LAST:event_optionReseauActionPerformed


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox optionReseau;
    private javax.swing.JCheckBox reseau;
    // End of variables declaration//GEN-END:variables
}
