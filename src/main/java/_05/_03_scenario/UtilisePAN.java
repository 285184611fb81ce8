/*
 * Shows one checkbox bound to a resource's used flag. setR stores the resource and copies
 * getUtilise into the box, and a click copies the box state back through setUtilise. While no
 * resource is set, neither direction does anything.
 */
package _05._03_scenario;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;

public class UtilisePAN extends JPanel implements PanOnglet {

    Ressource r;
	
	public UtilisePAN() {initComponents();}

    public void reactualisePAN(){
        if(r!=null)  {
            // setSelected does not fire an ActionEvent, so a refresh never calls setUtilise back
            // on the resource.
            jCheckBox1.setSelected(r.getUtilise());
        }
    }

    public void setR(Ressource r) {
        this.r = r;
        reactualisePAN();
    }
	
	private void initComponents() {

        jCheckBox1 = new JCheckBox();

        setLayout(new GridBagLayout());

        ResourceBundle traduction=ResourceBundle.getBundle("_05/_03_scenario/traduction");
            jCheckBox1.setText(traduction.getString("UTILISÉ"));
            jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jCheckBox1ActionPerformed(evt);
                }
            });
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            
            add(jCheckBox1, gridBagConstraints);
    }

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        // A click made before setR only changes the box; nothing is stored, and the next refresh
        // with a resource overwrites the box.
        if(r!=null) {
            r.setUtilise(jCheckBox1.isSelected());
        }
    }


    private javax.swing.JCheckBox jCheckBox1;
}
