/*
 * Shows and edits three settings of a DiversV4 resource: a summer-time checkbox, a second checkbox
 * tied to isAutoriseModifCPTExpl, and a time-zone combo listing every EnumFuseauHoraire value.
 * setR casts and stores the resource, then reactualisePAN copies its values into the controls.
 * Each control's listener writes its new state straight back to r. While r is null, both the
 * refresh and the listeners do nothing.
 */
package _01._03_divers;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumFuseauHoraire;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.DiversV4;
import ressources2.Ressource;

public class DiversPan extends JPanel implements PanOnglet {

    /**
     * Package-visible and null until setR is called; any other Ressource subtype passed to setR
     * fails the cast with ClassCastException.
     */
    DiversV4 r;
    private JCheckBox eteHiver;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox1;
    private JLabel jLabel1;

    public DiversPan() {
        initComponents();
        // Replaces the placeholder string model that initComponents installs; the item handler
        // casts the selection to EnumFuseauHoraire and would fail on the placeholder strings.
        jComboBox1.setModel(new DefaultComboBoxModel<EnumFuseauHoraire>(EnumFuseauHoraire.values()));
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // setSelected does not fire ActionEvents, so refreshing the checkboxes does not write
            // their values back to r.
            eteHiver.setSelected(r.getGestionHeureEte());
            jCheckBox1.setSelected(r.isAutoriseModifCPTExpl());
            // Unlike the checkboxes, a programmatic selection change does fire item events; the
            // handler runs for both the deselect and select events and each time stores the newly
            // selected zone, the same value just read.
            jComboBox1.setSelectedItem(r.getFuseauHoraire());
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (DiversV4) r;
        // Refreshes immediately so the controls show the new resource without waiting for another
        // call.
        reactualisePAN();
    }

    private void initComponents() {

        eteHiver = new JCheckBox();
        jCheckBox1 = new JCheckBox();
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<>();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_01/_03_divers/traduction"); // NOI18N
        eteHiver.setText(bundle.getString("DiversPan.eteHiver.text")); // NOI18N
        eteHiver.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                eteHiverActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans both columns so the checkbox lines up over the label and the combo in row 1.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(eteHiver, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("DiversPan.jCheckBox1.text")); // NOI18N
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // gridx is left RELATIVE; row 2 holds nothing else, so the checkbox lands in column 0,
        // below the time-zone row, even though it is added before that row.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(jCheckBox1, gridBagConstraints);

        jLabel1.setText(bundle.getString("DiversPan.jLabel1.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;

        add(jLabel1, gridBagConstraints);

        // Shows up to 20 zones before the popup needs to scroll.
        jComboBox1.setMaximumRowCount(20);
        jComboBox1.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(jComboBox1, gridBagConstraints);

    }

    private void eteHiverActionPerformed(ActionEvent evt) {
        // Fires only on user clicks, so r is updated only when the user changes the box.
        if (r != null) {
            r.setGestionHeureEte(eteHiver.isSelected());
        }
    }

    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setAutoriseModifCPTExpl(jCheckBox1.isSelected());
        }
    }

    /**
     * Runs for both DESELECTED and SELECTED events; both times it stores the current selection, so
     * r ends up with the new zone.
     */
    private void jComboBox1ItemStateChanged(ItemEvent evt) {
        if (r != null) {
            r.setFuseauhoraire((EnumFuseauHoraire) jComboBox1.getSelectedItem());
        }
    }
}
