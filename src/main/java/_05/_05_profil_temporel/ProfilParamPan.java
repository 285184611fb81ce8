/*
 * Edits the parameters of one time profile: how many weeks it repeats over, the logic label tied
 * to it, and the scenario to launch when its range is active or inactive. setR stores the profile
 * and calls reactualisePAN, which loads the combos from it. Each combo's action listener then
 * writes the user's choice back into the same profile. Changing the periodicity also refreshes the
 * AllProfil panel given to the constructor and the static four-week view held by ProfilPan, so
 * those panels read the new value. While no profile is set, reactualisePAN and the periodicity and
 * scenario handlers do nothing.
 */
package _05._05_profil_temporel;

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

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.LabelLogiqueV4;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;

public class ProfilParamPan extends JPanel implements PanOnglet {

    /**
     * Profile being edited. It stays null until setR, and every handler except the label ones
     * checks it before use.
     */
    ProfilTemporelV4 profilTemporel;
    /**
     * Panel refreshed after a periodicity change so it follows the new number of weeks.
     */
    AllProfil allProfil;

    /**
     * The position in this list is the value stored as the profile's factor: index 0 means one
     * week and index 3 means four weeks. Reordering the entries would change the meaning of
     * factors already stored.
     */
    DefaultComboBoxModel<String> modeleSemaine = new DefaultComboBoxModel<>(new String[]{
        ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("1 SEMAINE"), 
        ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("2 SEMAINES"), 
        ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("3 SEMAINES"), 
        ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("4 SEMAINES")
    });

    /**
     * Creates new form ProfilParamPan
     */
    public ProfilParamPan(AllProfil allProfil, AllProfil profilPan4Semaine) {
        // The combos are built here, before any setR, so reactualisePAN always has components to
        // fill.
        initComponents();
        this.allProfil = allProfil;
    }

    @Override
    public void reactualisePAN() {
        if (profilTemporel != null) {
            // The factor is used directly as a combo index, so a factor of 2 selects the third
            // entry ("3 SEMAINES").
            semaine.setSelectedIndex(profilTemporel.getFacteur());
            // Given the combo, the profile's current label and the LabelLogiqueV4 class. The
            // renderer that follows is built with the translated "no label" text.
            Fonction.miseAjourComboGeneriqueNull(label, profilTemporel.getLabel(), LabelLogiqueV4.class);
            label.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("AUCUN LABEL")));
            Fonction.miseAjourComboGeneriqueNull(comboScenarioActif, profilTemporel.getScenarioActif(), ScenarioV4.class);
            comboScenarioActif.setRenderer(new PersoDefaultListCellRenderer<>("Aucun scénario"));
            Fonction.miseAjourComboGeneriqueNull(comboScenarioInactif, profilTemporel.getScenarioInactif(), ScenarioV4.class);
            comboScenarioInactif.setRenderer(new PersoDefaultListCellRenderer<>("Aucun scénario"));
        }    
    }

    @Override
    public void setR(Ressource r) {
        // Any resource that is not a ProfilTemporelV4 throws ClassCastException here. A null is
        // stored, and the combos keep whatever they showed before.
        profilTemporel = (ProfilTemporelV4) r;
        reactualisePAN();
    }

    /**
     * Copies the active-scenario combo's selection into the profile. If the cast or the setter
     * throws, the exception is caught and the scenario is set to null. For example, a selected
     * item that is not a ScenarioV4 leaves the profile with no active scenario.
     */
    private void actionScenarioActif() {
        if (profilTemporel != null) {
            try{
                ScenarioV4 scenario = (ScenarioV4) comboScenarioActif.getSelectedItem();    
                profilTemporel.setScenarioActif(scenario);
            }catch(Exception e){
                profilTemporel.setScenarioActif(null);
            }
        }
    }

    /**
     * Same rule as the active scenario: any exception while reading or storing the selection
     * clears the inactive scenario to null.
     */
    private void actionScenarioInactif() {
        if (profilTemporel != null) {
            try{
                ScenarioV4 scenario = (ScenarioV4) comboScenarioInactif.getSelectedItem();
                profilTemporel.setScenarioInactif(scenario);
            }catch(Exception e){
                profilTemporel.setScenarioInactif(null);
            }
        }
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        label = new JComboBox<>();
        jLabel2 = new JLabel();
        semaine = new JComboBox<>();
        labScenarioActive = new JLabel();
        comboScenarioActif = new JComboBox<>();
        labScenarioInactif = new JLabel();
        comboScenarioInactif = new JComboBox<>();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_05/_05_profil_temporel/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("LABEL LOGIQUE ASSOCIÉ : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(jLabel1, gridBagConstraints);

        label.setMaximumRowCount(20);
        label.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // A heavyweight popup is used so the list can draw over heavyweight components that the
        // lightweight popup would fall behind.
        label.setLightWeightPopupEnabled(false);
        label.setMaximumSize(new Dimension(190, 23));
        label.setMinimumSize(new Dimension(190, 23));
        label.setPreferredSize(new Dimension(190, 23));
        // Clicks pass the selected item, cast to Ressource, and the mouse event to
        // Fonction.cliqueDroitNom.
        label.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                labelMouseClicked(evt);
            }
        });
        label.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                labelActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(label, gridBagConstraints);

        jLabel2.setText(bundle.getString("PÉRIODICITÉ : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(15, 0, 0, 0);
        add(jLabel2, gridBagConstraints);

        // Shares the modeleSemaine field so the index-to-factor mapping above holds for this
        // combo.
        semaine.setModel(modeleSemaine);
        semaine.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                semaineActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(semaine, gridBagConstraints);

        // The scenario rows set no gridy, so each one is placed below the previous component in
        // column 0, below the periodicity combo.
        labScenarioActive.setText("Scénario à lancer si plage active : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(15, 0, 0, 0);
        add(labScenarioActive, gridBagConstraints);

        comboScenarioActif.setMaximumRowCount(20);
        comboScenarioActif.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comboScenarioActifActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(comboScenarioActif, gridBagConstraints);

        labScenarioInactif.setText("Scénario à lancer si plage inactive : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(15, 0, 0, 0);
        add(labScenarioInactif, gridBagConstraints);

        comboScenarioInactif.setMaximumRowCount(20);
        comboScenarioInactif.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comboScenarioInactifActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(comboScenarioInactif, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The factor is written before the two refreshes so that both panels read the new number of
     * weeks, not the old one.
     */
    private void semaineActionPerformed(ActionEvent evt) {//GEN-FIRST:event_semaineActionPerformed
        if (profilTemporel != null) {
            profilTemporel.setFacteur(semaine.getSelectedIndex());
            allProfil.reactualisePAN();
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
        }
    }//GEN-LAST:event_semaineActionPerformed

    private void labelActionPerformed(ActionEvent evt) {//GEN-FIRST:event_labelActionPerformed
        // Label changes go to Fonction.actionCombo with the profile, the combo, the constants 1,
        // 16 and 7, and the LabelLogiqueV4 class.
        Fonction.actionCombo(profilTemporel, label, 1, 16, 7, LabelLogiqueV4.class);
    }//GEN-LAST:event_labelActionPerformed

    private void labelMouseClicked(MouseEvent evt) {//GEN-FIRST:event_labelMouseClicked
        Fonction.cliqueDroitNom(null, label, (Ressource)label.getSelectedItem(), evt);
    }//GEN-LAST:event_labelMouseClicked

    private void comboScenarioActifActionPerformed(ActionEvent evt) {//GEN-FIRST:event_comboScenarioActifActionPerformed
        actionScenarioActif();
    }//GEN-LAST:event_comboScenarioActifActionPerformed

    private void comboScenarioInactifActionPerformed(ActionEvent evt) {//GEN-FIRST:event_comboScenarioInactifActionPerformed
        actionScenarioInactif();
    }//GEN-LAST:event_comboScenarioInactifActionPerformed


    // Variables declaration//GEN-BEGIN:variables
    private JComboBox<Ressource> comboScenarioActif;
    private JComboBox<Ressource> comboScenarioInactif;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel labScenarioActive;
    private JLabel labScenarioInactif;
    /**
     * Raw combo types: their items are only cast where they are read.
     */
    private JComboBox label;
    private JComboBox semaine;
    // End of variables declaration//GEN-END:variables

}
