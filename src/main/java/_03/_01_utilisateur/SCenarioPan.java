/*
 * Combo box choosing the scenario of a user or user group. reactualisePAN fills the combo from the
 * scenarios and selects the resource's current one. A pick by the user is written through
 * Fonction.actionCombo, then the remote, radio, Wiegand and badge panels are refreshed, since
 * WiegandPAN shows the scenario's name. A mouse press while a scenario is selected passes it to
 * Fonction.cliqueDroitNom.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import ressources2.InterfaceUsers;
import ressources2.Ressource;
import ressources2.ScenarioV4;

/**
 * Scenario of a user (or user group), run from its remote, keypads or badge.
 */
public class SCenarioPan extends JPanel implements PanOnglet {

    InterfaceUsers r;
    /**
     * True while reactualisePAN refills the combo, so the action events that changing the
     * selection fires are not written back to the resource.
     */
    boolean reactualisation;
    TelecommandePAN tel;
    RadioPAN rad;
    WiegandPAN wie;
    BadgePan bag;

    public SCenarioPan(TelecommandePAN tel, RadioPAN rad, WiegandPAN wie, BadgePan bag) {
        initComponents();
        this.tel = tel;
        this.rad = rad;
        this.wie = wie;
        this.bag = bag;
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            reactualisation = true;
            Fonction.miseAjourComboGeneriqueNull(jComboBox1, r.getintScenario(), ScenarioV4.class);
            jComboBox1.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("AUCUN SCÉNARIO")));
            reactualisation = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for a resource that doesn't implement InterfaceUsers.
        this.r = (InterfaceUsers) r;
        reactualisePAN();
    }

    private void initComponents() {
        jComboBox1 = new JComboBox<>();
        setLayout(new GridBagLayout());
        jComboBox1.setMaximumRowCount(20);
        jComboBox1.setPreferredSize(new Dimension(175, 25));
        jComboBox1.addActionListener(evt -> {
            if (r != null && !reactualisation) {
                Fonction.actionCombo((Ressource) r, jComboBox1, 2, 24, 8, ScenarioV4.class);
                // tel is null in the group tab; rad, wie and bag must not be null.
                if (tel != null) {
                    tel.reactualisePAN();
                }
                rad.reactualisePAN();
                wie.reactualisePAN();
                bag.reactualisePAN();
            }
        });
        jComboBox1.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                // With no selection or a non-resource item, the press is ignored.
                if (jComboBox1.getSelectedItem() instanceof Ressource) {
                    Fonction.cliqueDroitNom(null, jComboBox1, (Ressource) jComboBox1.getSelectedItem(), evt);
                }
            }
        });
        add(jComboBox1, new GridBagConstraints());
    }

    private JComboBox<Object> jComboBox1;
}
