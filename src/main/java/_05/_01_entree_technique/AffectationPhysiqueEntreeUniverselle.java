/*
 * Lets the user edit how a technical input is physically assigned. The panel, built on
 * Affectation, shows an entry label, a "supervised" checkbox, a link to the system-alarm tab and a
 * combo that picks the input's technical group. The owning tab passes the current
 * EntreeTechniqueV4 through setR, which stores it and calls reactualisePAN to redraw the widgets.
 * User actions flow back the other way: the checkbox and the combo write into the stored resource,
 * the entry label delegates to cliqueAffect, and the alarm link offers the alarm tab's ObjetCouple
 * to the main frame.
 */
package _05._01_entree_technique;

import _01._04_alarme_systeme.AlarmeSystemeOnglet;

import _composants.Affectation;
import _composants.Onglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import ressources2.EntreeTechniqueV4;
import ressources2.GroupeTechniqueV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

public class AffectationPhysiqueEntreeUniverselle extends Affectation implements PanOnglet {

    /**
     * Input currently shown, which starts as null. reactualisePAN and superviseActionPerformed
     * skip their work while it is null, but getCodeRadioo dereferences it and so needs setR to
     * have been called first.
     */
    EntreeTechniqueV4 ressource;

    /**
     * initComponents must run before reactualisePAN, which touches the widgets it creates. No
     * resource is set at construction, so the refresh here changes nothing.
     */
    public AffectationPhysiqueEntreeUniverselle(Onglet onglet) {
        super(true);
        parent = onglet;
        initComponents();
        plop();
        reactualisePAN();

    }

    @Override
    public void setR(Ressource ressource) {
        // Only an EntreeTechniqueV4 is accepted; any other Ressource subtype throws
        // ClassCastException. Null passes the cast and makes later refreshes no-ops.
        this.ressource = (EntreeTechniqueV4) ressource;
        reactualisePAN();
    }

    @Override
    public EnumTypeAffectation[] getTabEnum() {
        return EnumTypeAffectation.valueTechnique();
    }

    @Override
    public RessourceAffectee getRES() {
        return ressource;
    }

    @Override
    public JLabel getEntree() {
        return entree;
    }

    @Override
    public int getCodeRadioo() {
        // Throws NullPointerException if no resource has been set yet.
        return ressource.getCodeRadioInt();
    }

    @Override
    public JCheckBox getSupervise() {
        return supervise;
    }

    @Override
    public void reactualisePAN() {
        if (ressource != null) {
            // Runs the shared Affectation refresh before this panel's own widgets are updated.
            base(true);

            Fonction.miseAjourComboGeneriqueNull(jComboBox1, ressource.getintGroupe(), GroupeTechniqueV4.class);

            // This is read after base(true), so the alarm link copies whatever visibility the
            // checkbox has at that moment: a hidden checkbox hides the link as well.
            jLabel2.setVisible(supervise.isVisible());

            // A fresh renderer is installed on every refresh. It is built with the translated "no
            // group" text from the package bundle.
            jComboBox1.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_05/_01_entree_technique/traduction").getString("AUCUN GROUPE")));
        }
    }

    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        supervise = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();

        entree = new JLabel();

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();

        setLayout(new java.awt.GridBagLayout());

        jPanel2.setLayout(new java.awt.GridBagLayout());

        // The bundle is looked up by its slash-separated path. The same path is used again in
        // reactualisePAN.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_05/_01_entree_technique/traduction");
        supervise.setText(bundle.getString("SUPERVISÉ")); // NOI18N
        supervise.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                superviseActionPerformed(evt);
            }
        });

        // Inside jPanel2, the checkbox sits at column 0 of row 3. The alarm link sits at column 2
        // of the same row with a 15-pixel left gap, so the two read as one line below the entry
        // label.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST; 
        jPanel2.add(supervise, gridBagConstraints);

        jLabel2.setText(bundle.getString("ALARME SUPERVISION ->")); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(MouseEvent evt) {
                jLabel2MousePressed(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel2MouseExited(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        jPanel2.add(jLabel2, gridBagConstraints);

        entree.setText("jLabel3"); // NOI18N
        entree.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        entree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                entreeMousePressed(evt);
            }
        });

        // The entry label takes row 1 and spans 6 columns, so its text can run wider than the
        // checkbox row beneath it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(entree, gridBagConstraints);

        // The supervision block goes in row 1 of the panel and the group block in row 4, which
        // stacks them vertically.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jPanel2, gridBagConstraints);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabel1.setText(bundle.getString("ASSOCIATION AU GROUPE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        // Minimum, preferred and maximum are all 190x22, so layout can never resize the combo.
        jComboBox1.setMaximumSize(new java.awt.Dimension(190, 22));
        jComboBox1.setMinimumSize(new java.awt.Dimension(190, 22));
        jComboBox1.setPreferredSize(new java.awt.Dimension(190, 22));
        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jComboBox1MousePressed(evt);
            }
        });

        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 5;
        jPanel1.add(jComboBox1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 4;
        add(jPanel1, gridBagConstraints);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * Copies the checkbox state straight into the resource. Clicks made before any resource is set
     * are ignored.
     */
    private void superviseActionPerformed(ActionEvent evt) {//GEN-FIRST:event_superviseActionPerformed
        if (ressource != null) {
            ressource.setSupervise(supervise.isSelected());
        }
    }//GEN-LAST:event_superviseActionPerformed

    private void entreeMousePressed(MouseEvent evt) {//GEN-FIRST:event_entreeMousePressed
        cliqueAffect(evt);
    }//GEN-LAST:event_entreeMousePressed

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        // The current resource is passed without a null check, together with the combo and the
        // GroupeTechniqueV4 type, so the combo's selection is applied through Fonction.
        Fonction.actionCombo(ressource, jComboBox1, 0, 16, 4, GroupeTechniqueV4.class);

    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jComboBox1MousePressed
        // The selected item is cast to Ressource, so whenever the combo is pressed its selected
        // entry must be a Ressource or null.
        Fonction.cliqueDroitNom(null, jComboBox1, (Ressource) jComboBox1.getSelectedItem(), evt);

    }//GEN-LAST:event_jComboBox1MousePressed

    private void jLabel2MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel2MousePressed
        // The ObjetCouple comes from the AlarmeSystemeOnglet singleton, not from this panel. The
        // main frame only accepts it if canSetObjetCouple approves.
        ObjetCouple obj = AlarmeSystemeOnglet.getInstance().getObjetCouple();
        if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj)) {
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        }


    }//GEN-LAST:event_jLabel2MousePressed

    private void jLabel2MouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseExited
        // Together with mouseEntered this makes a hover effect: black under the pointer, white
        // once the pointer leaves.
        jLabel2.setForeground(Color.WHITE);


    }//GEN-LAST:event_jLabel2MouseExited

    private void jLabel2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseEntered
        jLabel2.setForeground(Color.BLACK);

    }//GEN-LAST:event_jLabel2MouseEntered

    private javax.swing.JLabel jLabel1;
    private javax.swing.JComboBox jComboBox1;

    private javax.swing.JLabel entree;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JCheckBox supervise;
    private javax.swing.JLabel jLabel2;


    // End of variables declaration//GEN-END:variables
}
