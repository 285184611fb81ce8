/*
 * Displays and edits the logical resource assigned to a counter: a label shows that resource's
 * icon and text, and both the label and an edit button open a CompteurAffectationLogique popup for
 * the current counter. The counter arrives through setR, which refreshes the label, and each
 * refresh also asks the parent PanOnglet to refresh. Until setR supplies a counter, refreshing and
 * both clicks do nothing.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.CompteurV4;
import ressources2.Ressource;
import ressources2.VideV4;

public class AffectationLogiquePan extends javax.swing.JPanel implements PanOnglet {

    /**
     * Counter being shown; null until setR, and every handler checks it before use.
     */
    CompteurV4 r;
    /**
     * Refreshed after each refresh of this panel.
     */
    PanOnglet parent;

    /**
     * Creates new form AffectationLogiquePan
     */
    public AffectationLogiquePan(PanOnglet p) {
        initComponents();
        // reactualisePAN returns at once here because r is still null, so the parent is not
        // refreshed yet.
        parent = p;
        reactualisePAN();
    }

    /**
     * Enables or disables the label only; the edit button keeps its state.
     */
    public void active(boolean b) {
        affect.setEnabled(b);
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            Ressource tmp = r.getRessourceLogiqueAffectee();
            // A VideV4 assignment is shown as the bundle's "AUCUNE RESSOURCE LOGIQUE" text with no
            // icon, clearing any icon left by an earlier assignment.
            if (tmp instanceof VideV4) {
                affect.setIcon(null);
                affect.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("AUCUNE RESSOURCE LOGIQUE"));
            } else {
                affect.setIcon(tmp.getIconNormal());
                affect.setText(tmp.getText());
            }
            // The parent is refreshed only after this label is up to date, and only when a counter
            // is set.
            parent.reactualisePAN();
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any Ressource that is not a CompteurV4, before
        // the field changes.
        this.r = (CompteurV4) r;
        reactualisePAN();
    }

    private void initComponents() {

        affect = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        affect.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("AFFECTATION")); // NOI18N
        affect.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                affectMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 2, 0, 0);
        add(affect, gridBagConstraints);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton1.setMaximumSize(new java.awt.Dimension(25, 25));
        jButton1.setMinimumSize(new java.awt.Dimension(25, 25));
        jButton1.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        add(jButton1, gridBagConstraints);
    }

    private void affectMousePressed(java.awt.event.MouseEvent evt) {

        if (r != null) {
            //La liste déroulante permettant l'affectation logique est actualisée lors du click de la souris
            CompteurAffectationLogique pop = new CompteurAffectationLogique(this, r);
            // The popup opens at the press point within the label.
            pop.show(affect, evt.getX(), evt.getY());
        }
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (r != null) {
            //La liste déroulante permettant l'affectation logique est actualisée lors du click de la souris
            CompteurAffectationLogique pop = new CompteurAffectationLogique(this, r);
            // Opened at the button's top-left corner, since an action event carries no mouse
            // position.
            pop.show(jButton1, 0, 0);
        }
    }

    private javax.swing.JLabel affect;
    private javax.swing.JButton jButton1;
}
