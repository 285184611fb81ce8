/*
 * Edits a counter group's "used" flag and operating mode. After layout, the combo box is filled
 * with every EnumModeFonctionnement value. reactualisePAN copies the group into the check box and
 * combo box. For TEMPOREL mode it also replaces a volume unit (CM3, LITRE, M3) in the group
 * itself. Picking a mode stores it and asks the parent tab to refresh every panel.
 */
package _05._09_GroupeCpt;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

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

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.Ressource;

public class GroupeModePan extends JPanel implements PanOnglet{


    public GroupeModePan(Onglet onglet) {
        parent = onglet;
        initComponents();
        
        // Replaces the placeholder string items from initComponents. It must follow that call, and
        // the raw JComboBox field accepts either model.
        jComboBox1.setModel(new DefaultComboBoxModel<CompteurV4.EnumModeFonctionnement> (CompteurV4.EnumModeFonctionnement.values()));
        // r is null at construction, so this call has no effect yet.
        reactualisePAN();
    }

    
    @Override
    public void reactualisePAN() {
        if (r!= null){
            used.setSelected(r.getUtilise());
            
           // setSelectedItem notifies action listeners, so each refresh also runs
           // jComboBox1ActionPerformed. That stores the mode again and calls
           // parent.actualiseOnglet.
           jComboBox1.setSelectedItem(r.getModeFonctionnement());
            
            if (r.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.TEMPOREL){
                  // For example, a TEMPOREL group in LITRE becomes SANS_UNITE_seconde, which
                  // GroupeIndexPan displays as "min". Because choosing a mode refreshes the parent
                  // tab, the rewrite takes effect right after TEMPOREL is selected.
                  if (r.getUNITE() == CompteurV4.EnumUnite.CM3 ||
                            r.getUNITE() == CompteurV4.EnumUnite.LITRE ||
                            r.getUNITE() == CompteurV4.EnumUnite.M3){
                        
                        r.setUNITE(CompteurV4.EnumUnite.SANS_UNITE_seconde);
                    }
            }
        }
        
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any resource that is not a CompteurGroupe. A null
        // argument clears the group and turns every handler into a no-op.
        this.r = (CompteurGroupe) r;
        reactualisePAN();
    }
    
  

    private void initComponents() {
        titreOffset = new JLabel();
        jComboBox1 = new JComboBox<>();
        used = new JCheckBox();


        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_05/_09_GroupeCpt/traduction");
        titreOffset.setText(bundle.getString("MODE DE FONCTIONNEMENT : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(titreOffset, gridBagConstraints);

        // Placeholder items, replaced by the enum model in the constructor.
        jComboBox1.setModel(new DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBox1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        add(jComboBox1, gridBagConstraints);

        used.setText(bundle.getString("UTILISÉ"));
        used.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                usedActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(used, gridBagConstraints);

    }

   private void usedActionPerformed(ActionEvent evt) {
        if (r != null) {
            // The group's flag follows the check box state at the moment of the click.
            r.setUtilise(used.isSelected());
        }
    }
    			 
    private void jComboBox1ItemStateChanged(ItemEvent evt) {

    }

   private void jComboBox1ActionPerformed(ActionEvent evt) {
        if (r != null) {
            // After the constructor has run, the items are EnumModeFonctionnement values, so this
            // cast holds.
            CompteurV4.EnumModeFonctionnement mode = (CompteurV4.EnumModeFonctionnement) jComboBox1.getSelectedItem();
            r.setModeFonctionnement(mode);

            // Refreshing the whole tab sends the group back into every panel, so unit and index
            // labels follow the new mode, and this panel's refresh applies the TEMPOREL unit
            // rewrite.
            parent.actualiseOnglet();
        }
    }


    // Variables Meta             
    private JComboBox jComboBox1;
    private JCheckBox used;
    private JLabel titreOffset;

    // End of variables declaration             
    CompteurGroupe r;
    /**
     * The tab given to the constructor, refreshed after each mode change.
     */
    Onglet parent;
}
