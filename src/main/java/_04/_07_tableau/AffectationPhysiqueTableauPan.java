/*
 * Side panel built on Affectation for a CptGeneral resource. setR stores the resource and
 * refreshes. reactualisePAN hands over to the inherited base(false) only once a resource is
 * present. A press on the single label is forwarded to the inherited cliqueAffect. The overridden
 * getters give the superclass the label, the allowed EnumTypeAffectation values and fixed answers
 * for the features this panel does not handle.
 */
package _04._07_tableau;

import _05._01_entree_technique.PanOnglet;

import _composants.Affectation;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import ressources2.CptGeneral;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

public class AffectationPhysiqueTableauPan extends Affectation implements PanOnglet {
    CptGeneral r;

    public AffectationPhysiqueTableauPan(Onglet onglet) {
        super(false);
        super.parent = onglet;
        initComponents();
        // r is still null at this point, so this refresh does nothing until setR supplies a
        // resource.
        reactualisePAN();
    }

    public void active(boolean b) {
        affect.setEnabled(b);
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            base(false);
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any other Ressource type; a null argument passes
        // the cast, and the refresh then skips base.
        this.r = (CptGeneral) r;
        reactualisePAN();
    }

    @Override
    public RessourceAffectee getRES() {
        return r;
    }

    @Override
    public JLabel getEntree() {
        return affect;
    }

    @Override
    public int getCodeRadioo() {
        // Fixed -1, since this panel reports no radio code.
        return -1;
    }

    @Override
    public JCheckBox getSupervise() {
        return null;// non géré
    }

    @Override
    public EnumTypeAffectation[] getTabEnum() {
        return EnumTypeAffectation.valueCompteurGeneral();
    }


    // <editor-fold defaultstate="collapsed" desc=" GENERATED CODE ">
    private void initComponents() {

        affect = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        // A missing traduction bundle or AFFECTATION key throws MissingResourceException while the
        // panel is being built.
        affect.setText(java.util.ResourceBundle.getBundle("_04/_07_tableau/traduction").getString("AFFECTATION"));
        affect.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        affect.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                affectMousePressed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 2, 0, 0);
        add(affect, gridBagConstraints);

    }

    private void affectMousePressed(java.awt.event.MouseEvent evt) {
        cliqueAffect(evt);
    }
    // Variables declaration - do not modify
    private javax.swing.JLabel affect;

    // End of variables declaration


// </editor-fold>


}
