/*
 * Displays a technical group (GroupeTechniqueV4) as a single label holding the text returned by
 * getEntrees. setR stores the group and refreshes the label. Until a group is set, the label keeps
 * its initial text.
 */
package _05._01_entree_technique;

import _composants.Onglet;

import javax.swing.JPanel;

import ressources2.GroupeTechniqueV4;
import ressources2.Ressource;

public class GroupeTechnique extends JPanel implements PanOnglet {

    GroupeTechniqueV4 ressource;

    Onglet parent;

    public GroupeTechnique(Onglet onglet) {

        parent = onglet;
        initComponents();
        reactualisePAN();

    }

    @Override
    public void reactualisePAN() {
        if (ressource != null) {
            jLabel1.setText(ressource.getEntrees());
        }

    }

    @Override
    public void setR(Ressource ressource) {
        // Any Ressource that is not a GroupeTechniqueV4 throws ClassCastException. Null leaves the
        // label unchanged.
        this.ressource = (GroupeTechniqueV4) ressource;
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel1 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jLabel1.setText("jLabel1"); // NOI18N
        add(jLabel1, new java.awt.GridBagConstraints());

    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel1;
    // End of variables declaration//GEN-END:variables

}
