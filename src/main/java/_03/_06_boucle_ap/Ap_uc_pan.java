/*
 * Swing panel whose single check box shows and edits the valid flag of an AP_UC resource. setR
 * casts the given resource, stores it and copies isValide into the box; a user click writes the
 * box state back with setValide. While no resource is set, both directions do nothing.
 */
package _03._06_boucle_ap;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.AP_UC;
import ressources2.Ressource;

public class Ap_uc_pan  extends JPanel implements PanOnglet {
    
    AP_UC ressource;
    
    


    public Ap_uc_pan() {
        initComponents();

    }

    public void reactualisePAN() {
        if(ressource!=null) {
            jCheckBox1.setSelected(ressource.isValide());
        }
    }

    public void setR(Ressource ressource) {
        // A resource that is not an AP_UC throws ClassCastException here; null passes the cast and
        // leaves the box unchanged.
        this.ressource = (AP_UC)ressource;
        reactualisePAN();
    }
   
    

    private void initComponents() {

        jCheckBox1 = new JCheckBox();

        setLayout(new GridBagLayout());
        
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_06_boucle_ap/traduction");

        jCheckBox1.setText(bundle.getString("VALIDE"));
        // setSelected in reactualisePAN fires no ActionEvent, so refreshing the box does not call
        // setValide back on the resource.
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        add(jCheckBox1, new GridBagConstraints());
    }

    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        if(ressource!=null)
            ressource.setValide(jCheckBox1.isSelected());
    }
    private JCheckBox jCheckBox1;
      
}
