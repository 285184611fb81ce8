/*
 * A panel with one check box that shows and edits bit 31 of the divers1 parameter held in the
 * Installation singleton's ARM parameters. The constructor reads the bit into the box, and each
 * click writes it back at once, setting or clearing only that bit and keeping the other 31.
 */
package _uiTools;

import _installation.Installation;

import galneNo.Fonction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class DiversPan extends JPanel {

    /**
     * Creates new form DiversPan
     */
    public DiversPan() {

        initComponents();
        // The parameter is read only here, so changes made elsewhere after construction are not
        // reflected in the box.
        int tmp = Installation.getInstance().getParamARM().getParam_divers1();
        // bit 31 : gestion de l'heure d'été
        boolean b = Fonction.getBit(tmp, 31);
        jCheckBox1.setSelected(b);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jCheckBox1 = new JCheckBox();

        jCheckBox1.setText(ResourceBundle.getBundle("_uiTools/traduction").getString("GESTION DE L'HEURE D'ÉTÉ")); // NOI18N
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        add(jCheckBox1);
    }

    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        if (jCheckBox1.isSelected()) {
            // 0x80000000 holds bit 31 alone, so OR sets it here, while AND with 0x7FFFFFFF in the
            // else branch clears it.
            Installation.getInstance().getParamARM().setParam_divers1(Installation.getInstance().getParamARM().getParam_divers1() | 0x80000000);
        } else {
            Installation.getInstance().getParamARM().setParam_divers1(Installation.getInstance().getParamARM().getParam_divers1() & 0x7FFFFFFF);
        }

    }

    private JCheckBox jCheckBox1;
}
