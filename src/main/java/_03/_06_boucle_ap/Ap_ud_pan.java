/*
 * Binds one checkbox to a flag of an AP_UC. setR stores the resource and reads the flag with
 * getBitRessource(0, 1), and a click writes it back with setBitRessource using the same first two
 * arguments.
 */
package _03._06_boucle_ap;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.AP_UC;
import ressources2.Ressource;

/**
 * Tamper of the UD modules: one checkbox on bit 1 of the AP_UC word (bit 0 being the central
 * unit's own tamper, see Ap_uc_pan).
 */
public class Ap_ud_pan extends JPanel implements PanOnglet {

    /**
     * Null until setR is called. Reads and writes are skipped while it is null.
     */
    AP_UC ressource;

    public Ap_ud_pan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (ressource != null) {
            jCheckBox1.setSelected(ressource.getBitRessource(0, 1));
        }
    }

    @Override
    public void setR(Ressource ressource) {
        this.ressource = (AP_UC) ressource;
        reactualisePAN();
    }

    private void initComponents() {
        jCheckBox1 = new JCheckBox();
        setLayout(new GridBagLayout());
        jCheckBox1.setText(ResourceBundle.getBundle("_03/_06_boucle_ap/traduction").getString("VALIDE"));
        // ActionListener fires only on user clicks, not on the setSelected call in reactualisePAN,
        // so no guard flag is needed.
        jCheckBox1.addActionListener(evt -> {
            if (ressource != null) {
                ressource.setBitRessource(0, 1, jCheckBox1.isSelected());
            }
        });
        add(jCheckBox1, new GridBagConstraints());
    }

    private JCheckBox jCheckBox1;
}
