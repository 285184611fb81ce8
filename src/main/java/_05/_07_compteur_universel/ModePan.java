/*
 * Swing panel that sets whether a counter is used and picks its operating mode. reactualisePAN
 * fills the mode list, leaving out TEMPOREL when isAffecteePhysique() is true. It then selects the
 * current mode and, under TEMPOREL, replaces a CM3, LITRE or M3 unit with SANS_UNITE_seconde. The
 * combo handler stores a chosen mode and calls actualiseOnglet on the parent Onglet.
 */
package _05._07_compteur_universel;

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

import ressources2.CompteurV4;
import ressources2.Ressource;

public class ModePan extends javax.swing.JPanel implements PanOnglet
{

    CompteurV4 compteur;
    /**
     * Receives actualiseOnglet after each mode change made while a counter is bound.
     */
    Onglet parent;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel titreOffset;
    private javax.swing.JCheckBox used;

    /**
     * Creates new form ModePan
     */
    public ModePan(Onglet onglet)
    {
        parent = onglet;
        initComponents();
        // Replaces the placeholder items from initComponents with every mode.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(CompteurV4.EnumModeFonctionnement.values()));
        reactualisePAN();
    }

    @Override
    public void reactualisePAN()
    {
        if (compteur != null)
        {
            used.setSelected(compteur.getUtilise());
            // The new model starts with its first entry selected until the selection below runs.
            if(compteur.isAffecteePhysique())
            {
            	jComboBox1.setModel(new javax.swing.DefaultComboBoxModel (CompteurV4.EnumModeFonctionnement.valuesWithOutTemporel()));
            }
            else
            {
            	jComboBox1.setModel(new javax.swing.DefaultComboBoxModel (CompteurV4.EnumModeFonctionnement.values()));
            }
            // If selecting the stored mode throws, the first entry is selected instead.
            try
			{
				jComboBox1.setSelectedItem(compteur.getModeFonctionnement());
			}
			catch(Exception e)
			{
				jComboBox1.setSelectedIndex(0);
			}
            // Under TEMPOREL, a CM3, LITRE or M3 unit is replaced by SANS_UNITE_seconde, so a
            // refresh can write to the counter as well as read it.
            if (compteur.getModeFonctionnement()==CompteurV4.EnumModeFonctionnement.TEMPOREL
                    && (compteur.getUNITE()==CompteurV4.EnumUnite.CM3
                    || compteur.getUNITE()==CompteurV4.EnumUnite.LITRE
                    || compteur.getUNITE()==CompteurV4.EnumUnite.M3))
            {
                compteur.setUNITE(CompteurV4.EnumUnite.SANS_UNITE_seconde);
            }
        }
    }

    @Override
    public void setR(Ressource ressource)
    {
        // Any other Ressource type throws ClassCastException. A null leaves the panel inert.
        this.compteur = (CompteurV4) ressource;
        reactualisePAN();
    }  

    private void initComponents()
    {

        titreOffset = new JLabel();
        jComboBox1 = new JComboBox<>();
        used = new JCheckBox();

        setLayout(new GridBagLayout());

        titreOffset.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("MODE DE FONCTIONNEMENT : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(titreOffset, gridBagConstraints);

        // Placeholder strings, replaced by the constructor before any counter is bound.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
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

        used.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("UTILISÉ"));
        used.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                usedActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(used, gridBagConstraints);
    }

    /**
     * Stores the checkbox state as the counter's used flag without refreshing.
     */
    private void usedActionPerformed(ActionEvent evt)
    {
        if (this.compteur != null)
        {
            this.compteur.setUtilise(this.used.isSelected());
        }
    }

    private void jComboBox1ItemStateChanged(ItemEvent evt)
    {
    }

    /**
     * Can also run when reactualisePAN selects a mode from code. The cast holds because every
     * model set in the constructor and reactualisePAN holds EnumModeFonctionnement values.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt)
    {
        if (compteur != null)
        {
            CompteurV4.EnumModeFonctionnement mode = (CompteurV4.EnumModeFonctionnement) jComboBox1.getSelectedItem();
            compteur.setModeFonctionnement(mode);
            parent.actualiseOnglet();
        }
    }
}
