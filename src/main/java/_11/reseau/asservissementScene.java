/*
 * Edits three settings of a SceneHestia resource: an ET/OU choice, a complement flag and a linked
 * ScriptV4 script. setR stores the resource in field r and calls reactualisePAN, which copies its
 * values into the widgets. Each widget's listener then writes its change straight back to r. Until
 * setR has been called r is null, so reactualisePAN and the radio and checkbox handlers do
 * nothing, leaving the initial OU selection shown.
 */
package _11.reseau;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import ressources2.Ressource;
import ressources2.SceneHestia;
import ressources2.ScriptV4;

public class asservissementScene extends javax.swing.JPanel implements PanOnglet{
    /**
     * Resource being edited; null until setR is called, and every handler reads it when its event
     * fires.
     */
    SceneHestia r;
    /** Creates new form asservissementScene */
    public asservissementScene() {
        initComponents();
    }
    
    /**
     * ET and OU belong to one button group, so exactly one stays selected: getFonctionET true
     * selects ET, false selects OU.
     */
    public void reactualisePAN() {
        if(r!=null) {
            boolean fonctionET=r.getFonctionET();
            et.setSelected(fonctionET);
            ou.setSelected(!fonctionET);
            complement.setSelected(r.getComplement());
            // The script combo is refilled from the resource's script before its renderer, with
            // the AUCUN SCRIPT text from the _11/reseau bundle, is swapped in.
            Fonction.miseAjourComboGeneriqueNull(script,r.getScript(),ScriptV4.class);
            script.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_11/reseau/traduction").getString("AUCUN SCRIPT")));
        }
    }
    
    /**
     * The cast throws ClassCastException for any Ressource that is not a SceneHestia; on success
     * the widgets are refreshed at once.
     */
    public void setR(Ressource r) {
        this.r=(SceneHestia)r;
        reactualisePAN();
    }

    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new ButtonGroup();
        jLabel1 = new JLabel();
        et = new JRadioButton();
        ou = new JRadioButton();
        script = new JComboBox<>();
        complement = new JCheckBox();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_11/reseau/traduction");
        // The label spans rows 0 and 1 in column 0; OU is placed in column 1 and ET in column 2,
        // so OU shows left of ET although it is added second.
        jLabel1.setText(bundle.getString("<HTML>ASSERVISSEMENT PRIMAIRE <BR/> CI-DESSOUS</HTML>"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        add(jLabel1, gridBagConstraints);

        buttonGroup1.add(et);
        et.setText(bundle.getString("ET"));
        et.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                etActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        // The right inset on ET and the left inset on OU leave 30 pixels on the outer side of each
        // button.
        gridBagConstraints.insets = new Insets(0, 0, 0, 30);
        add(et, gridBagConstraints);

        buttonGroup1.add(ou);
        // OU is preselected so the group shows a choice before any resource is loaded.
        ou.setSelected(true);
        ou.setText(bundle.getString("OU"));
        ou.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ouActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(0, 30, 0, 0);
        add(ou, gridBagConstraints);

        script.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        script.setMaximumSize(new Dimension(190, 22));
        script.setMinimumSize(new Dimension(190, 22));
        // Equal minimum, preferred and maximum sizes pin the combo at 190 by 22 pixels.
        script.setPreferredSize(new Dimension(190, 22));
        script.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                scriptMouseClicked(evt);
            }
        });
        script.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                scriptActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        add(script, gridBagConstraints);

        complement.setText(bundle.getString("COMPLÉMENT"));
        complement.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                complementActionPerformed(evt);
            }
        });

        // The complement checkbox sits in column 3, row 0, directly above the script combo in row
        // 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        add(complement, gridBagConstraints);

    }//GEN-END:initComponents

    private void ouActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ouActionPerformed
        cliqueBouton();
    }//GEN-LAST:event_ouActionPerformed

    private void etActionPerformed(ActionEvent evt) {//GEN-FIRST:event_etActionPerformed
        cliqueBouton();
    }//GEN-LAST:event_etActionPerformed

    private void complementActionPerformed(ActionEvent evt) {//GEN-FIRST:event_complementActionPerformed
        // Reads the checkbox after the click has toggled it, so the stored flag matches what is
        // shown.
        if(r!=null)   r.setComplement(complement.isSelected());
    }//GEN-LAST:event_complementActionPerformed

    private void scriptActionPerformed(ActionEvent evt) {//GEN-FIRST:event_scriptActionPerformed
        // Delegates to Fonction.actionCombo with the resource, the combo and the fixed arguments
        // 0, 0 and 6; unlike the other handlers, it does not check r first.
        Fonction.actionCombo(r,script, 0, 0, 6, ScriptV4.class);
    }//GEN-LAST:event_scriptActionPerformed

    private void scriptMouseClicked(MouseEvent evt) {//GEN-FIRST:event_scriptMouseClicked
        // The selected item is cast to Ressource, so the combo must hold Ressource entries or null
        // when clicked; null is passed as the first argument.
        Fonction.cliqueDroitNom(null,script, (Ressource) script.getSelectedItem(), evt);
    }//GEN-LAST:event_scriptMouseClicked
    
    
    // Variables declaration//GEN-BEGIN:variables
    private ButtonGroup buttonGroup1;
    private JCheckBox complement;
    private JRadioButton et;
    private JLabel jLabel1;
    private JRadioButton ou;
    private JComboBox script;
    // End of variables declaration//GEN-END:variables
    
    private void cliqueBouton() {
        // Both radio handlers call this, and it stores only whether ET is selected: true means ET,
        // false means OU.
        if(r!=null) r.setFonctionET(et.isSelected());
    }
    
}
