package _07._02_Filtrage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.util.ResourceBundle;

import ressources2.Ressource;

/**
 * Option tab of the profile filter editor. Its two boxes read and write flags of the selected
 * profile's configurator filter.
 */
public class PanOption extends javax.swing.JPanel implements PanOnglet {

    FichierIP.PROFIL_INCONNU profil;
    /**
     * Index of the edited profile. At 0 both boxes are disabled, so that profile can only be
     * viewed here.
     */
    int indice=0;
    
    /**
     * Creates new form PanOption
     */
    public PanOption() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // setR must have run first, because profil is dereferenced without a null check. As in
        // the other filter tabs, editing needs a non-zero index and the configurator right of the
        // profile in use.
        boolean b = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        b = (indice!=0) && b;
        reseau.setEnabled(b);
        reseau.setSelected(profil.getFiltrage_dranonor().isEnClairPossible());
        // On every refresh this replaces the label set in initComponents from the en_US bundle
        // with the text from the default-locale bundle.
        reseau.setText(ResourceBundle.getBundle("_07/_02_Filtrage/traduction").getString("ACTIVECASE"));
        
        jCheckBox2.setEnabled(b);
        jCheckBox2.setSelected(profil.getFiltrage_dranonor().isEditionMotDePassePossible());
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

        reseau = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_07/_02_Filtrage/traduction_en_US"); // NOI18N
        reseau.setText(bundle.getString("DIAGNOSTIQUE")); // NOI18N
        reseau.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                reseauActionPerformed(evt);
            }
        });
        add(reseau, new java.awt.GridBagConstraints());

        jCheckBox2.setText("jCheckBox2");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        add(jCheckBox2, new java.awt.GridBagConstraints());
    }// </editor-fold>//GEN-END:initComponents

    private void reseauActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_reseauActionPerformed
        // Clicks before setR are ignored. After that the flag is written straight into the
        // profile, with no separate apply step.
        if(profil!=null)
            profil.getFiltrage_dranonor().setEnClairPossible(reseau.isSelected());        
    }//GEN-LAST:event_reseauActionPerformed

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if(profil!=null)
            profil.getFiltrage_dranonor().setEditionMotDePassePossible(jCheckBox2.isSelected());  
    }//GEN-LAST:event_jCheckBox2ActionPerformed


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox reseau;
    // End of variables declaration//GEN-END:variables
}
