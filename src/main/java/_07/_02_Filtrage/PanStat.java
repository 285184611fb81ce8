/*
 * Shows one checkbox for the statistics filter flag of a user profile and writes each click back
 * into that profile. setR looks up the profile by the resource's index and refreshes.
 * reactualisePAN reads the flag and enables the box only for a non-zero index when the profile in
 * use holds the configurator right, and it labels the box from MainPrincipal.MIB.
 */
package _07._02_Filtrage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import ressources2.Ressource;

public class PanStat extends javax.swing.JPanel implements PanOnglet {

    FichierIP.PROFIL_INCONNU profil;
    /**
     * Profile index; 0 until setR, which keeps the box read-only.
     */
    int indice=0;
    
    /**
     * Creates new form PanStat
     */
    public PanStat() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        boolean b = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        // Index 0 keeps the box disabled even when the current profile has the right.
        b = (indice!=0) && b;
        stat.setEnabled(b);
        // Dereferences profil, so setR must have been called first.
        stat.setSelected(profil.getFiltrage_dranonor().isStatistique());
        // Replaces the fixed "Statistiques" text set in initComponents.
        stat.setText(MainPrincipal.MIB.getNomOnglet(800));
    }

    @Override
    public void setR(Ressource r) {
        indice = r.getIndice();
        profil = Installation.getInstance().getParamIP().getProfils_utilisateur(indice);
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        stat = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        stat.setText("Statistiques");
        stat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                statActionPerformed(evt);
            }
        });
        add(stat, new java.awt.GridBagConstraints());
    }// </editor-fold>//GEN-END:initComponents

    private void statActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_statActionPerformed
        // A click before setR finds profil null and is ignored.
        if(profil!=null)
            profil.getFiltrage_dranonor().setStatistique(stat.isSelected());  
    }//GEN-LAST:event_statActionPerformed


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox stat;
    // End of variables declaration//GEN-END:variables
}
