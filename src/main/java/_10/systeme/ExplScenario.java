/*
 * Swing tab that launches a scenario on the remote side and shows the last scenario reported. The
 * single instance comes from getInstance. Construction lays out a label, a combo box and an OK
 * button, then fills the combo with the installation's ScenarioV4 resources. actualiseOnglet
 * refreshes both the label, from exploitation frame 7, and the combo list. Pressing OK with a
 * connection in exploitation mode and a real scenario selected splits the scenario's index into a
 * range of 32 and an offset, and sends both over Connexion.com.
 */
package _10.systeme;

import _10.exploitation.Actualise;
import _10.exploitationCom.ExploitationTrame7;

import _composants.OngletWithoutRessource;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import communication.Connexion;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import ressources2.Ressource;
import ressources2.ScenarioV4;

/**
 * Onglet permettant de démarrer des ordres de scénario à distance
 *
 */
public class ExplScenario extends OngletWithoutRessource implements Actualise {

    /** Instance de la classe unique */
    static ExplScenario instance;

    /** Singleton */
    private ExplScenario() {
        // Appel de la fonction de base pour la création des composants graphiques
        initComponents();
        // Must run after initComponents, which creates jComboBox1; it also replaces the
        // placeholder items set there.
        refreshCombo();
    }

    /** Actualisation de l'onglet */
    @Override
    public void actualiseOnglet() {
        actualise();
        // The label is refreshed first, then the combo model is rebuilt, so the list matches the
        // scenarios currently in the installation.
        refreshCombo();
    }

    /**
     * Actualisation de la liste des scénario disponnible dans l'installation.
     */
    private void refreshCombo() {
        Ressource[] tabtmp = MainPrincipal.MIB.getRessourceDynamiqueAvecNull(ScenarioV4.class);
        // A new model drops the previous selection; DefaultComboBoxModel built from a non-empty
        // array starts on its first element.
        jComboBox1.setModel(new DefaultComboBoxModel<>(tabtmp));
        jComboBox1.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_10/all/traduction").getString("AUCUN SCÉNARIO")));
        // Index 0 is the leading entry, which the launch handler refuses. So when at least one
        // scenario exists and nothing else is selected, the selection moves to index 1, the first
        // entry after it.
        if (MainPrincipal.MIB.getNombreRessource(ScenarioV4.class) > 0 && (jComboBox1.getSelectedIndex() == 0 || jComboBox1.getSelectedIndex() == -1)) {
            jComboBox1.setSelectedIndex(1);
        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns null: no ObjetCouple is attached to this tab.
        return null;
    }

    /**
     * Mise à jour de l'encadré avec le dernier scénario choisi
     */
    @Override
    public void actualise() {
        ExploitationTrame7 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame7();

        // last_scenario is one-based, with 0 meaning none: for example 3 reads resource index 2
        // below, while 0 keeps only the bare label.
        int sce = trame.getLast_scenario();
        String scenario;
        if (sce == 0) {
            scenario = ResourceBundle.getBundle("_10/systeme/traduction").getString("DERNIER SCÉNARIO : ");
        } else {
            String ss = MainPrincipal.MIB.getRessources(ScenarioV4.class, sce - 1).getTextCourt();
            scenario = MessageFormat.format(ResourceBundle.getBundle("_10/systeme/traduction").getString("DERNIER SCÉNARIO : {0}"), ss);
        }
        jLabel8.setText(scenario);
    }

    /**
     * Singleton
     *
     * @return instance
     */
    public static ExplScenario getInstance() {
        // Lazy creation: the first call builds the panel and fills the combo, and later calls
        // return that same panel.
        if (instance == null) {
            instance = new ExplScenario();
            return instance;
        } else {
            return instance;
        }
    }

    private JButton jButton8;
    private JComboBox jComboBox1;
    private JLabel jLabel8;

    /** Création des composants graphiques */
    private void initComponents() {
        jLabel8 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jButton8 = new JButton();

        setLayout(new GridBagLayout());

        jLabel8.setFont(new Font("Tahoma", 0, 10));
        jLabel8.setText(ResourceBundle.getBundle("_10/systeme/traduction").getString("DERNIER SCÉNARIO : 1"));
        jLabel8.setMaximumSize(new Dimension(170, 13));
        jLabel8.setMinimumSize(new Dimension(170, 13));
        jLabel8.setPreferredSize(new Dimension(170, 13));
        jLabel8.setRequestFocusEnabled(false);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 2);
        add(jLabel8, gridBagConstraints);

        jComboBox1.setFont(new Font("Tahoma", 0, 10));
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.setMaximumSize(new Dimension(200, 19));
        jComboBox1.setMinimumSize(new Dimension(200, 19));
        jComboBox1.setPreferredSize(new Dimension(200, 19));
        // Default constraints use relative placement, so the combo and then the button line up
        // after the label in the same row.
        add(jComboBox1, new GridBagConstraints());

        jButton8.setFont(new Font("Tahoma", 0, 10));
        jButton8.setText(ResourceBundle.getBundle("_10/all/traduction").getString("OK"));
        jButton8.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jButton8.setMaximumSize(new Dimension(25, 20));
        jButton8.setMinimumSize(new Dimension(25, 20));
        jButton8.setPreferredSize(new Dimension(25, 20));
        jButton8.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        add(jButton8, new GridBagConstraints());
    }

    /**
     * Lancement du scénario sélectionné
     *
     * @param evt
     */
    private void jButton8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed

        if ((Connexion.com != null) && Connexion.com.isExploitation) {
            // With index 0 selected the click does nothing; with no connection the not-connected
            // popup is shown instead.
            if (jComboBox1.getSelectedIndex() > 0) {
                int indiceTMP = 0;
                int indice = ((ScenarioV4) jComboBox1.getSelectedItem()).getIndice();
                int plage = 0;
                // Indices 0 to 127 map onto four ranges of 32: for example 70 is below 96, so
                // plage becomes 2 and indiceTMP becomes 70 - 64 = 6.
                if (indice < 32) {
                    indiceTMP = indice;
                    plage = 0;
                } else if (indice < 64) {
                    indiceTMP = indice - 32;
                    plage = 1;
                } else if (indice < 96) {
                    indiceTMP = indice - 64;
                    plage = 2;
                } else if (indice < 128) {
                    indiceTMP = indice - 96;
                    plage = 3;
                }

                // The range and offset go out between fixed first, second and last arguments.
                Connexion.com.envoieVAExploitation(9, 3, plage, indiceTMP, 1);
            }
        } else {
            Fonction.affichePOPupPasCO();
        }

    }//GEN-LAST:event_jButton8ActionPerformed

}
