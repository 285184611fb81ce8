/*
 * Shows and edits which siren drives a UD's siren output, and whether that output uses normal or
 * inverted logic. setR stores the UDV4 and calls reactualisePAN. That rebuilds the siren combo
 * through miseAjourCombo and copies the stored logic flag onto the two radio buttons. User actions
 * flow the other way: the combo listener writes the chosen Ressource with setSirene, and both
 * radio listeners go through cliqueRadio to write the inversion flag. Every write is skipped while
 * r is still null, so nothing is changed before the first setR.
 */
package _02.sortie_UD;

import _05._01_entree_technique.PanOnglet;

import _installation.DialInstallation;
import _installation.Installation;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.ResourceBundle;

import ressources2.GroupeV4;
import ressources2.Ressource;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.UDV4;

/**
 * Cette classe affiche les préférences de la sortie sirène des UDS
 *
 *
 */
public class PanSirUD extends javax.swing.JPanel implements PanOnglet {

    /**
     * The UD being edited. It is null until setR, and every handler checks it before touching the
     * UD's parameters.
     */
    UDV4 r;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.Box.Filler filler1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;

    public PanSirUD() {
        initComponents();
        // The renderer is given the translated text for the unused choice; the null entry that
        // miseAjourCombo puts at index 0 stands for that choice.
        jComboBox2.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_02/sortie_UD/traduction").getString("NON UTILISÉE")));

    }

    /**
     * mise à jour de la liste des sirènes a utilisée pour cette UD
     *
     *
     */
    private void miseAjourCombo(UDV4 ud) {
        ArrayList<Ressource> list = new ArrayList<>();
        // Index 0 is null, meaning no siren, and the refresh below falls back to it when the UD
        // has none.
        list.add(null);
        // For the V4, V4DIN and V4DIN_IP controller types, only system siren index 0 of each kind
        // is offered. Any other type offers indexes 0 and 1 of each, so the list holds 3 or 5
        // entries before the group sirens.
        if (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4
                || Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN
                || Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP) {
            list.add(MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, 0));
            list.add(MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, 0));
        } else {
            list.add(MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, 0));
            list.add(MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, 1));
            list.add(MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, 0));
            list.add(MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, 1));
        }
        // One group siren is appended per GroupeV4 in the MIB, in resource index order; with 16
        // groups and a non-V4 controller the list ends up with 21 entries.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GroupeV4.class); i++) {
            GroupeV4 grp = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, i);
            list.add(grp.getSireneGroupe());

        }
        // Replacing the model discards the placeholder strings set in initComponents and any list
        // from an earlier refresh.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(list.toArray()));
        Ressource r = ud.getParam_ud().getSirene();
        // A UD with no siren selects the null entry; otherwise the stored Ressource is selected by
        // equality with an entry of the new list.
        if (r == null) {
            jComboBox2.setSelectedIndex(0);
        } else {
            jComboBox2.setSelectedItem(r);
        }
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup2 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox();
        jLabel1 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // Raised to 30 rows so a list with many group sirens shows without scrolling.
        jComboBox2.setMaximumRowCount(30);
        // Placeholder entries only; miseAjourCombo replaces this model on every refresh.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Non utilisée", "Sirène intérieure 1", "Sirène intérieure 2", "Sirène extérieure 1", "Sirène extérieure 2", "Sirène groupe 1", "Sirène groupe 2", "Sirène groupe 3", "Sirène groupe 4", "Sirène groupe 5", "Sirène groupe 6", "Sirène groupe 7", "Sirène groupe 8", "Sirène groupe 9", "Sirène groupe 10", "Sirène groupe 11", "Sirène groupe 12", "Sirène groupe 13", "Sirène groupe 14", "Sirène groupe 15", "Sirène groupe 16"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });

        // Label and combo each span two rows so they sit level with the pair of radio buttons
        // stacked in column 2.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel1.add(jComboBox2, gridBagConstraints1);

        ResourceBundle bundle = ResourceBundle.getBundle("_02/sortie_UD/traduction");
        jLabel1.setText(bundle.getString("SORTIE SIRÈNE : ")); // NOI18N

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.gridheight = 2;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints2);


        // The button group keeps the two logic choices exclusive, and normal logic stays selected
        // until a refresh reads the UD's flag.
        buttonGroup2.add(jRadioButton1);
        jRadioButton1.setSelected(true);
        jRadioButton1.setText(bundle.getString("LOGIQUE NORMALE (12V EN ALARME)"));
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(0, 20, 0, 0);
        jPanel1.add(jRadioButton1, gridBagConstraints3);


        buttonGroup2.add(jRadioButton2);
        jRadioButton2.setText(bundle.getString("LOGIQUE INVERSÉE (12V EN NON ALARME)"));
        jRadioButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.insets = new Insets(0, 20, 0, 0);
        jPanel1.add(jRadioButton2, gridBagConstraints4);

        // The filler sits in a far column with all the horizontal weight, taking the spare width
        // so the controls stay packed to the left.
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 100;
        gridBagConstraints5.weightx = 1.0;
        jPanel1.add(filler1, gridBagConstraints5);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);

    }//GEN-END:initComponents

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        if (r != null) {
            // Choosing the null entry passes null to setSirene, so the unused choice is written
            // the same way as any siren.
            Ressource selectedSirene = (Ressource) jComboBox2.getSelectedItem();
            r.getParam_ud().setSirene(selectedSirene);
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton1ActionPerformed
        cliqueRadio();
    }//GEN-LAST:event_jRadioButton1ActionPerformed

    private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton2ActionPerformed
        cliqueRadio();
    }//GEN-LAST:event_jRadioButton2ActionPerformed

    /**
     * Shared by both radio listeners. The flag stored is simply whether the inverted button is
     * selected, so a click on either button leaves the UD matching the group.
     */
    public void cliqueRadio() {
        if (r != null) {
            r.getParam_ud().setSireneLogiqueInverse(jRadioButton2.isSelected());
        }
    }

    public @Override
    void reactualisePAN() {
        // With a null UD nothing is updated and the controls keep what they showed before.
        if (r != null) {
            miseAjourCombo(r);
            if (r.getParam_ud().isSireneLogiqueInverse()) {
                // setSelected does not fire ActionEvents, so updating the buttons here does not
                // call cliqueRadio back.
                jRadioButton2.setSelected(true);
                jRadioButton1.setSelected(false);
            } else {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(true);
            }

        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any Ressource that is not a UDV4. The field is
        // set before the refresh so that reactualisePAN reads the new UD.
        this.r = (UDV4) r;
        reactualisePAN();
    }
}
