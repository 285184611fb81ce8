/*
 * Lets the user choose the tariff code from a combo box whose entry index is the code stored in
 * the TarifEDF resource, from 0 for no tariff up to 3. setR stores the resource and selects its
 * code. A user choice writes the index back and asks the parent tab to refresh all its panels.
 */
package _04._06_tarif_EDF;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.TarifEDF;

public class TarifPan extends JPanel implements PanOnglet {

    TarifEDF r;
    Onglet p;
    /**
     * Entry order defines the codes: index 0 is stored as tariff 0 and index 3 as tariff 3, so
     * reordering changes which code each label writes.
     */
    DefaultComboBoxModel<String> mod = new DefaultComboBoxModel<String>(new String[]{
        ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("AUCUN TARIF (BASE)"),
        ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("HEURES CREUSES/ HEURES PLEINES"),
        ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("EJP"),
        ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("TEMPO")
    });

    /**
     * Creates new form TarifPan
     */
    public TarifPan(Onglet parent) {
        initComponents();
        // The listener returns early while r is null, so no event reaches p before setR is called.
        p = parent;
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // The stored code must lie within 0 to 3, the model's range, or setSelectedIndex
            // throws IllegalArgumentException.
            jComboBox1.setSelectedIndex(r.getTarif());
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (TarifEDF) r;
        reactualisePAN();
    }

    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<>();

        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction");
        jLabel1.setText(bundle.getString("TARIF : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jComboBox1.setModel(mod);
        jComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        add(jComboBox1, gridBagConstraints);
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
        if (r != null) {
            int tmp=jComboBox1.getSelectedIndex();
            // With no selection, getSelectedIndex returns -1, which is stored as code 0.
            if(tmp<0)tmp=0;
            r.setTarif(tmp);
            // The parent refresh updates the contact texts and the actions panel for the new code.
            p.actualiseOnglet();
        }
    }

  
    private ButtonGroup buttonGroup1;
    private JComboBox jComboBox1;
    private JLabel jLabel1;

}
