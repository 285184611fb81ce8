/*
 * Panel for choosing the LabelLogiqueV4 logical label of an APIndividuelle loop through a combo
 * box. setR stores the loop and, when it is not null, calls reactualisePAN, which hands the combo
 * and the loop's current label to Fonction.miseAjourComboGeneriqueNull. A selection in the combo
 * passes the loop and combo to Fonction.actionCombo. A mouse press passes the selected item to
 * Fonction.cliqueDroitNom, but only when that item is a Ressource.
 */
package _03._06_boucle_ap;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.APIndividuelle;
import ressources2.LabelLogiqueV4;
import ressources2.Ressource;

public class AutoProtectionApIND extends JPanel implements PanOnglet {
    
    APIndividuelle boucle;
    
    

    public AutoProtectionApIND() {
        initComponents();
        // Must run after initComponents, which creates combo. The renderer receives the translated
        // text under the key AUCUN LABEL.
        combo.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_03/_06_boucle_ap/traduction").getString("AUCUN LABEL")));

    }

    @Override
    public void reactualisePAN() {
        if(boucle!=null) {
            Fonction.miseAjourComboGeneriqueNull((JComboBox)combo, boucle.getLabel(), LabelLogiqueV4.class);
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast accepts null, and the guard below then skips the refresh, so the combo keeps
        // whatever it showed before.
        boucle = (APIndividuelle)r;
        if(boucle!=null)  {
            reactualisePAN();
        }
    }
   

    private void initComponents() {

        label = new JLabel();
        combo = new JComboBox();

        setLayout(new GridBagLayout());
        
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_06_boucle_ap/traduction");

        label.setText(bundle.getString("LABEL LOGIQUE ASSOCIÉ : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(label, gridBagConstraints);

        // The combo starts with these four plain strings, which are not Ressource objects.
        combo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // A heavyweight popup can be drawn above heavyweight components, which a lightweight one
        // cannot.
        combo.setLightWeightPopupEnabled(false);
        // Maximum, minimum and preferred sizes are all 190x22, so GridBagLayout never resizes the
        // combo.
        combo.setMaximumSize(new Dimension(190, 22));
        combo.setMinimumSize(new Dimension(190, 22));
        combo.setPreferredSize(new Dimension(190, 22));
        combo.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                comboMousePressed(evt);
            }
        });
        combo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comboActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(combo, gridBagConstraints);
    }

    private void comboActionPerformed(ActionEvent evt) {
        Fonction.actionCombo(boucle, (JComboBox)combo, 0, 0, 6, LabelLogiqueV4.class);
    }

    private void comboMousePressed(MouseEvent evt) {
        Object selection = ((JComboBox)combo).getSelectedItem();
        // The instanceof test is needed because the combo can hold non-Ressource items, such as
        // the starting strings. For those items, null is passed instead of the item.
        Fonction.cliqueDroitNom(null, (JComboBox)combo, selection instanceof Ressource ? (Ressource)selection : null, evt);

    }

    private JLabel label;
    private JComboBox combo;
   
}
