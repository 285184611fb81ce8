/*
 * Displays, under a translated heading, the text returned by the current group's getTexteLecteur.
 * setR casts the resource to GroupeV4, stores it and calls reactualisePAN, which copies that text
 * into jLabel2. Until a group is supplied, the label keeps its placeholder text.
 */
package _03._02_groupe;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.GroupeV4;
import ressources2.Ressource;

public class GacheGroupePAN extends javax.swing.JPanel implements PanOnglet {

    GroupeV4 res;

    public GacheGroupePAN() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        // A missing bundle or key makes getBundle or getString throw MissingResourceException
        // while the panel is being built.
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_02_groupe/traduction");
        jLabel1.setText(bundle.getString("CLA./LECT./GÂC. AFFECTÉ(S) : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel1, gridBagConstraints);

        jLabel2.setText("jLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void reactualisePAN() {
        // Guards against calls made before setR; a resource that is not a GroupeV4 has already
        // failed in setR with ClassCastException.
        if (res != null) {
            jLabel2.setText(res.getTexteLecteur());
        }
    }

    @Override
    public void setR(Ressource r) {
        res = (GroupeV4) r;
        reactualisePAN();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    // End of variables declaration//GEN-END:variables
}
