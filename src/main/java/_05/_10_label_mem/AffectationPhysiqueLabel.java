/*
 * Displays and edits the physical assignment of a label resource through one clickable JLabel. It
 * supplies a LabelLogiqueV4 to the Affectation base class, which does the display through base and
 * handles clicks through cliqueAffect. setR stores the resource and refreshes it.
 */
package _05._10_label_mem;

import _05._01_entree_technique.PanOnglet;

import _composants.Affectation;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import ressources2.LabelLogiqueV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

public class AffectationPhysiqueLabel extends Affectation implements PanOnglet {

    /**
     * Null until setR receives a non-null resource; until then reactualisePAN does nothing.
     */
    LabelLogiqueV4 r;
    public AffectationPhysiqueLabel(Onglet onglet) {
        super(false);
        parent = onglet;
        initComponents();
        reactualisePAN();
    }

    @Override
    public void setR(Ressource r) {
        // A null argument is ignored, so the previously set label stays displayed.
        if (r != null) {
            this.r = (LabelLogiqueV4) r;
            reactualisePAN();
        }
    }

    @Override
    public EnumTypeAffectation[] getTabEnum() {
        return EnumTypeAffectation.valueLabel();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // base is reached only when a resource is present.
            base(false);
        }
    }

    @Override
    public RessourceAffectee getRES() {
        return r;
    }

    @Override
    public JLabel getEntree() {
        return entree;
    }

    @Override
    public int getCodeRadioo() {
        // Fixed at 0 for every label.
        return 0;
    }

    @Override
    public JCheckBox getSupervise() {
        // This panel has no supervision checkbox, so null is returned.
        return null;
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        entree = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        entree.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        entree.setText("jLabel3");
        entree.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        entree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                entreeMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // On row 1 the label spans six grid columns and is anchored to the left.
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(entree, gridBagConstraints);

    }//GEN-END:initComponents

    private void entreeMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_entreeMousePressed
        // The whole click is handed to the base class cliqueAffect.
        cliqueAffect(evt);
    }//GEN-LAST:event_entreeMousePressed
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel entree;
    // End of variables declaration//GEN-END:variables

}
