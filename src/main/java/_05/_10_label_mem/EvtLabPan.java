/*
 * Panel with one checkbox that shows and edits whether a label resource records its state changes
 * as events. setR stores the resource and copies isEnregistrerEvt into the box; ticking the box
 * writes back through setEnrEvt.
 */
package _05._10_label_mem;

import _05._01_entree_technique.PanOnglet;

import javax.swing.JPanel;

import ressources2.LabelLogiqueV4;
import ressources2.Ressource;

public class EvtLabPan extends JPanel implements PanOnglet {

    LabelLogiqueV4 r;

    public EvtLabPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            jCheckBox1.setSelected(r.isEnregistrerEvt());
        }
    }

    @Override
    public void setR(Ressource r) {
        // Unlike the assignment panel, null is stored here; reactualisePAN then leaves the
        // checkbox as it was.
        this.r = (LabelLogiqueV4) r;
        reactualisePAN();
    }

    private void initComponents() {
        jCheckBox1 = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        jCheckBox1.setText(java.util.ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("ENREGISTRE LE CHANGEMENT D'ÉTAT DANS LES ÉVÉNEMENTS")); 
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jCheckBox1, gridBagConstraints);

    }

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        // With no resource set, a click only changes the checkbox.
        if (r != null) {
            r.setEnrEvt(jCheckBox1.isSelected());
        }
    }

    private javax.swing.JCheckBox jCheckBox1;

}
