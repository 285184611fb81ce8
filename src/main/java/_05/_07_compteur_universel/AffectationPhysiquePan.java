/*
 * Shows the physical assignment of a counter as a clickable label, built on the inherited
 * Affectation behaviour. The overrides supply what that behaviour works with: the counter as the
 * assigned resource, the label as the entry, no supervision checkbox, -1 from getCodeRadioo and
 * the counter choices from EnumTypeAffectation.valueCompteur. setR stores the counter and
 * refreshes through base(false), and presses on the label go to cliqueAffect.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import _composants.Affectation;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;

import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import ressources2.CompteurV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

public class AffectationPhysiquePan extends Affectation implements PanOnglet {

    CompteurV4 r;

    /**
     * Creates new form AffectationPhysiquePan
     */
    public AffectationPhysiquePan(Onglet p) {
        super(false);
        // The inherited parent is set before initComponents and before the first refresh.
        parent = p;
        initComponents();
        // Has no effect here because r is still null; base runs only after setR.
        reactualisePAN();
    }

    /**
     * Only the label is enabled or disabled.
     */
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
        // Any resource that is not a CompteurV4 makes this cast throw ClassCastException.
        this.r = (CompteurV4) r;
        reactualisePAN();
    }

    @Override
    public RessourceAffectee getRES() {

        return (r);
    }

    @Override
    public JLabel getEntree() {

        return (affect);
    }

    @Override
    public int getCodeRadioo() {
        return -1;
    }

    @Override
    public JCheckBox getSupervise() {
        // This panel has no supervision checkbox, so callers of getSupervise receive null.
        return (null);
    }

    @Override
    public EnumTypeAffectation[] getTabEnum() {
        return EnumTypeAffectation.valueCompteur();
    }

    private void initComponents() {

        affect = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        affect.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("AFFECTATION")); // NOI18N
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

    private JLabel affect;
}
