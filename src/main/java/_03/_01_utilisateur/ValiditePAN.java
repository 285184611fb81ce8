/*
 * Swing panel that shows and edits a user resource's validity settings: two label combos joined by
 * an OU/ET selector for "valid", the same for "invalid", and a time-profile combo, laid out in
 * three GridBag rows. The constructor builds the widgets once. setR stores the resource and calls
 * reactualisePAN, which loads its values into the widgets. User edits then flow back through
 * listeners: label and profile combos go through Fonction.actionCombo, and the OU/ET selectors go
 * through setValideET and setInvalideET. Every listener reads the shared fields r and
 * reactualisation.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.InterfaceUsers;
import ressources2.LabelLogiqueV4;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

/**
 * Validity of a user (or user group) in automatic mode: valid and invalid conditions on two
 * logical labels each (AND/OR), and a time profile.
 */
public class ValiditePAN extends JPanel implements PanOnglet {

    InterfaceUsers r;
    /**
     * This is true only while reactualisePAN fills the widgets. Each listener checks it, so
     * selections set by code are not written back to r.
     */
    boolean reactualisation;

    public ValiditePAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            reactualisation = true;
            ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
            Fonction.miseAjourComboGeneriqueNull(valide1, r.getLabel1Valide(), LabelLogiqueV4.class);
            Fonction.miseAjourComboGeneriqueNull(valide2, r.getLabel2Valide(), LabelLogiqueV4.class);
            Fonction.miseAjourComboGeneriqueNull(invalide1, r.getLabel1Invalide(), LabelLogiqueV4.class);
            Fonction.miseAjourComboGeneriqueNull(invalide2, r.getLabel2Invalide(), LabelLogiqueV4.class);
            Fonction.miseAjourComboGeneriqueNull(profil, r.getProfilTemporel(), ProfilTemporelV4.class);
            // Renderers are replaced on each refresh so that an empty selection shows the
            // translated "no label" or "no time profile" text.
            for (JComboBox<Object> c : new JComboBox[]{valide1, valide2, invalide1, invalide2}) {
                c.setRenderer(new PersoDefaultListCellRenderer<>(bundle.getString("AUCUN LABEL")));
            }
            profil.setRenderer(new PersoDefaultListCellRenderer<>(bundle.getString("AUCUN PROFIL TEMPOREL")));
            // Index 1 is ET and index 0 is OU, matching the order of the model built in etOu.
            valideET.setSelectedIndex(r.isValideET() ? 1 : 0);
            invalideET.setSelectedIndex(r.isInvalideET() ? 1 : 0);
            // All seven combos still show r's values but are editable only when r's valideCase
            // flag is set and r is not superU.
            boolean actif = r.isValideCase() && !r.isSuperU();
            for (JComboBox<?> c : new JComboBox[]{valide1, valide2, invalide1, invalide2, profil, valideET, invalideET}) {
                c.setEnabled(actif);
            }
            reactualisation = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (InterfaceUsers) r;
        reactualisePAN();
    }

    /**
     * x and y give the grid cell. mot, bit, nb and cls are passed unchanged to
     * Fonction.actionCombo whenever the user changes the selection. For example, valide2 passes
     * word 1, bit 8, width 6.
     */
    private JComboBox<Object> combo(int x, int y, int mot, int bit, int nb, Class<?> cls) {
        JComboBox<Object> c = new JComboBox<>();
        c.setMaximumRowCount(20);
        c.setPreferredSize(new Dimension(175, 25));
        c.addActionListener(evt -> {
            if (r != null && !reactualisation) {
                Fonction.actionCombo((Ressource) r, c, mot, bit, nb, cls);
            }
        });
        c.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                // Only a Ressource selection reacts to a mouse press, so an empty choice is
                // ignored.
                if (c.getSelectedItem() instanceof Ressource) {
                    Fonction.cliqueDroitNom(null, c, (Ressource) c.getSelectedItem(), evt);
                }
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.insets = new Insets(1, 2, 1, 2);
        add(c, gridBagConstraints);
        return c;
    }

    private JComboBox<String> etOu(int y) {
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        // The item order OU, ET fixes the meaning of selected index 0 and 1 used in reactualisePAN
        // and in the listeners below.
        JComboBox<String> c = new JComboBox<>(new DefaultComboBoxModel<>(new String[]{bundle.getString("OU"), bundle.getString("ET")}));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = y;
        add(c, gridBagConstraints);
        return c;
    }

    private void label(String s, int y) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(new JLabel(s), gridBagConstraints);
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        label(bundle.getString("VALIDE SI : "), 0);
        // Labels sit in column 0, the first combo in column 1, OU/ET in column 2 and the second
        // combo in column 3. The four label combos use word 1 at bits 0, 8, 16 and 24, and the
        // profile combo uses word 0 at bit 16, each with width 6.
        valide1 = combo(1, 0, 1, 0, 6, LabelLogiqueV4.class);
        valideET = etOu(0);
        valide2 = combo(3, 0, 1, 8, 6, LabelLogiqueV4.class);
        label(bundle.getString("INVALIDE SI : "), 1);
        invalide1 = combo(1, 1, 1, 16, 6, LabelLogiqueV4.class);
        invalideET = etOu(1);
        invalide2 = combo(3, 1, 1, 24, 6, LabelLogiqueV4.class);
        label(bundle.getString("PROFIL TEMPOREL : "), 2);
        profil = combo(1, 2, 0, 16, 6, ProfilTemporelV4.class);
        // Before setR is called, r is null, so this listener does nothing.
        valideET.addActionListener(evt -> {
            if (r != null && !reactualisation) {
                r.setValideET(valideET.getSelectedIndex() == 1);
            }
        });
        invalideET.addActionListener(evt -> {
            if (r != null && !reactualisation) {
                r.setInvalideET(invalideET.getSelectedIndex() == 1);
            }
        });
    }

    /**
     * These widgets are assigned in initComponents, which the constructor calls, so they are set
     * before reactualisePAN can use them.
     */
    private JComboBox<Object> invalide1;
    private JComboBox<Object> invalide2;
    private JComboBox<String> invalideET;
    private JComboBox<Object> profil;
    private JComboBox<Object> valide1;
    private JComboBox<Object> valide2;
    private JComboBox<String> valideET;
}
