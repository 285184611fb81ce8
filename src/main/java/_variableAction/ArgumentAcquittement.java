/*
 * Edits one packed int argument for an alarm-clearing action in a dialog, and turns such arguments
 * into summary text. The argument holds three fields, read and written through
 * Fonction.getBits/setBits: the alarm number at (0, 8), the scenario at (8, 8) and the SOS value
 * at (16, 16). init copies the action's current argument into the field argument, and
 * reactualisePAN pushes it into the controls. The combo boxes, radio buttons and alarm popup menu
 * each rewrite their own field; after an alarm is picked, reactualisePAN runs again. Only the OK
 * button writes argument, cible and action back to the VariableActionV4; cancel just disposes.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import _10._alarme_evenement.AlarmeEvenement;

import _composants.JScrollPopupMenu;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;

import ressources2.EntreeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VariableActionV4;
import ressources2.ZoneV4;

/**
 * getResume decodes whatever argument it is passed and reads none of the dialog's fields, so it
 * works without init having been called.
 */
public class ArgumentAcquittement extends ArgumentDialogue {

    /**
     * Working copy of the packed argument that every control handler edits; nothing reaches
     * variableAction until OK. The starting value 0 means no alarm, no scenario and no SOS, which
     * matches the AUCUN radio button selected at construction.
     */
    int argument = 0;
    /**
     * cible and action are never edited here; they are held from init and copied back unchanged on
     * OK.
     */
    int cible;
    int action;
    /**
     * Null until init runs, and while it is null the OK button does nothing and the dialog stays
     * open.
     */
    VariableActionV4 variableAction;
    /**
     * On OK its reactualisePAN is called so the tab can show the new argument.
     */
    PanOnglet panOnglet;

    /**
     * Builds the title and components only; init must follow to load an action, otherwise argument
     * stays 0 and the combos keep their placeholder items.
     */
    public ArgumentAcquittement(String i) {
        super(i);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("ACQUITTEMENT DES ALARMES "));
        initComponents();
    }

    /**
     * Loads the action to edit; reactualisePAN runs last so the controls reflect the value just
     * read from a.getArg().
     */
    @Override
    public void init(VariableActionV4 a, int cible, int action, PanOnglet panOnglet) {
        variableAction = a;
        this.cible = cible;
        this.action = action;
        argument = a.getArg();
        this.panOnglet = panOnglet;

        reactualisePAN();
    }

    /**
     * Pushes the three fields of argument into the controls. The SOS value chooses the radio
     * button: 0 selects AUCUN, 0x0181 selects TOUS, and any other value selects INDIVIDUEL, which
     * is the only case that enables the user combo. Example: an SOS field of 3 enables jComboBox7
     * with INDIVIDUEL selected.
     */
    private void reactualisePAN() {
        Fonction.miseAjourComboGeneriqueNull(jComboBox6, Fonction.getBits(argument, 8, 8), ScenarioV4.class);
        jComboBox6.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_variableAction/traduction").getString("AUCUN SCÉNARIO")));
        Fonction.miseAjourComboGeneriqueNull(jComboBox7, Fonction.getBits(argument, 16, 16), UtilisateurV4.class);
        jComboBox7.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_variableAction/traduction").getString("AUCUNE SOS")));
        if (Fonction.getBits(argument, 16, 16) == 0) {
            jComboBox7.setEnabled(false);
            jRadioButton_aucun.setSelected(true);
        } else if (Fonction.getBits(argument, 16, 16) == 0x0181) {
            jComboBox7.setEnabled(false);
            jRadioButton_tous.setSelected(true);
        } else {
            jComboBox7.setEnabled(true);
            jRadioButton_ind.setSelected(true);
        }
        // The alarm name only reaches the label through this call, which is why every popup menu
        // item calls reactualisePAN after changing the alarm field.
        jLabel5.setText(getNomAlarme(Fonction.getBits(argument, 0, 8)));
    }

    /**
     * Maps an alarm number to a display name by range: 0 is the AUCUNE text, 1–64 are technical
     * inputs at index i-1, 65–80 groups at i-65, 82–97 zones at i-82 and 98–101 valves at i-98.
     * Every other number, including 81 and anything above 101, goes to AlarmeEvenement.mapIndex.
     * Example: 70 gives the text of GroupeV4 index 5. These ranges must stay in step with
     * getMenuAlarme, which assigns the same numbers.
     */
    public String getNomAlarme(int i) {
        String nom;
        if (i == 0) {
            nom = ResourceBundle.getBundle("_variableAction/traduction").getString("AUCUNE");
        } else if (i >= 1 && i <= 64) {
            nom = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i - 1).getText();
        } else if (i >= 65 && i <= 80) {
            nom = MainPrincipal.MIB.getRessources(GroupeV4.class, i - 65).getText();
        } else if (i >= 82 && i <= 97) {
            nom = MainPrincipal.MIB.getRessources(ZoneV4.class, i - 82).getText();
        } else if (i >= 98 && i <= 101) {
            nom = MainPrincipal.MIB.getRessources(VanneV4.class, i - 98).getText();
        } else {
            nom = AlarmeEvenement.mapIndex.get(i);
        }
        return nom;
    }

    /**
     * Decodes the argument parameter into one of six messages: scenario zero or not, combined with
     * an SOS value of 0, 0x0181 or anything else. Scenario and SOS appear as their raw stored
     * numbers, which are the resource index plus one as written by action. Example: alarm 70,
     * scenario 3, SOS 0 gives the SCENARIO variant with the group's name and 3. MessageFormat
     * formats these numbers with the locale's number format, so an SOS value such as 1000 can show
     * a grouping separator.
     */
    @Override
    public String getResume(int argument, int cible) {
        int alr = Fonction.getBits(argument, 0, 8);
        int scenario = Fonction.getBits(argument, 8, 8);
        int sos = Fonction.getBits(argument, 16, 16);
        String alarme = getNomAlarme(alr);

        if (scenario == 0) {
            if (sos == 0) {
                return MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("EFFACEMENT DE L'ALARME : {0}"), alarme);
            } else if (sos == 0x0181) {
                return MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("EFFACEMENT DE L'ALARME : {0}, RAZ TOUTES LES SOS "), alarme);
            } else {
                return MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("EFFACEMENT DE L'ALARME : {0}, RAZ SOS : {1}"), alarme, sos);
            }
        } else {
            if (sos == 0) {
                return MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("EFFACEMENT DE L'ALARME : {0}, SCENARIO : {1}"), alarme, scenario);
            } else if (sos == 0x0181) {
                return MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("EFFACEMENT DE L'ALARME : {0}, SCENARIO : {1}, RAZ TOUTES LES SOS "), alarme, scenario);
            } else {
                return MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("EFFACEMENT DE L'ALARME : {0}, SCENARIO : {1}, RAZ SOS : {2}"), alarme, scenario, sos);
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    //<editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Layout places jPanel1, the form, in row 1 across both columns, with the OK panel (column
        // 0) and the cancel panel (column 1) below it in row 2.
        buttonGroup2 = new ButtonGroup();
        jPanel3 = new JPanel();
        jButton1 = new JButton();
        jPanel4 = new JPanel();
        jButton2 = new JButton();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jComboBox6 = new JComboBox<>();
        jLabel4 = new JLabel();
        jRadioButton_tous = new JRadioButton();
        jRadioButton_aucun = new JRadioButton();
        jRadioButton_ind = new JRadioButton();
        jComboBox7 = new JComboBox<>();
        jPanel2 = new JPanel();
        jButton3 = new JButton();
        jLabel5 = new JLabel();

        // Closing the window disposes it just as cancel does, leaving variableAction untouched.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        jPanel3.setMaximumSize(new Dimension(250, 25));
        jPanel3.setMinimumSize(new Dimension(250, 25));
        jPanel3.setPreferredSize(new Dimension(250, 25));
        jPanel3.setLayout(new GridBagLayout());

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        // One bundle lookup is reused for every label and button text below.
        final ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        jButton1.setText(bundle.getString("OK")); // NOI18N
        jButton1.setMaximumSize(new Dimension(90, 23));
        jButton1.setMinimumSize(new Dimension(90, 23));
        jButton1.setPreferredSize(new Dimension(90, 23));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jButton1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        getContentPane().add(jPanel3, gridBagConstraints);

        jPanel4.setMaximumSize(new Dimension(125, 25));
        jPanel4.setMinimumSize(new Dimension(125, 25));
        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new Dimension(125, 25));
        jPanel4.setLayout(new GridBagLayout());

        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        jButton2.setText(bundle.getString("ANNULER")); // NOI18N
        jButton2.setMaximumSize(new Dimension(90, 23));
        jButton2.setMinimumSize(new Dimension(90, 23));
        jButton2.setPreferredSize(new Dimension(90, 23));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        jPanel4.add(jButton2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        getContentPane().add(jPanel4, gridBagConstraints);

        jPanel1.setBackground(new Color(119, 119, 119));
        jPanel1.setMaximumSize(new Dimension(500, 150));
        jPanel1.setMinimumSize(new Dimension(500, 150));
        jPanel1.setPreferredSize(new Dimension(500, 150));
        jPanel1.setLayout(new GridBagLayout());

        jLabel2.setText(bundle.getString("ALARME À EFFACER : ")); // NOI18N
        jPanel1.add(jLabel2, new GridBagConstraints());

        jLabel3.setText(bundle.getString("SCÉNARIO À LANCER : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel1.add(jLabel3, gridBagConstraints);

        jComboBox6.setMaximumRowCount(20);
        // Placeholder strings: action accepts only items whose class is exactly ScenarioV4, so
        // choosing one of these writes 0 to the scenario field.
        jComboBox6.setModel(new DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBox6.setMaximumSize(new Dimension(190, 23));
        jComboBox6.setMinimumSize(new Dimension(190, 23));
        jComboBox6.setPreferredSize(new Dimension(190, 23));
        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jComboBox6, gridBagConstraints);

        jLabel4.setText(bundle.getString("RAZ SOS : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        // Spanning rows 2–4 puts the RAZ SOS label beside all three radio buttons.
        gridBagConstraints.gridheight = 3;
        jPanel1.add(jLabel4, gridBagConstraints);

        // The button group keeps the three choices exclusive, which cliqueSOS relies on when it
        // tests them in order.
        buttonGroup2.add(jRadioButton_tous);
        jRadioButton_tous.setText(bundle.getString("TOUS")); // NOI18N
        jRadioButton_tous.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton_tousActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jRadioButton_tous, gridBagConstraints);

        buttonGroup2.add(jRadioButton_aucun);
        // Matches argument's initial SOS value of 0.
        jRadioButton_aucun.setSelected(true);
        jRadioButton_aucun.setText(bundle.getString("AUCUN")); // NOI18N
        jRadioButton_aucun.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton_aucunActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jRadioButton_aucun, gridBagConstraints);

        buttonGroup2.add(jRadioButton_ind);
        jRadioButton_ind.setText(bundle.getString("INDIVIDUEL : ")); // NOI18N
        jRadioButton_ind.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton_indActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jRadioButton_ind, gridBagConstraints);

        jComboBox7.setMaximumRowCount(20);
        // Same placeholder rule as jComboBox6, here against UtilisateurV4.
        jComboBox7.setModel(new DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBox7.setMaximumSize(new Dimension(190, 23));
        jComboBox7.setMinimumSize(new Dimension(190, 23));
        jComboBox7.setPreferredSize(new Dimension(190, 23));
        jComboBox7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The negative left inset pulls the user combo left, toward the INDIVIDUEL button in
        // column 1.
        gridBagConstraints.insets = new Insets(0, -70, 0, 0);
        jPanel1.add(jComboBox7, gridBagConstraints);

        jPanel2.setOpaque(false);
        jPanel2.setLayout(new GridBagLayout());

        jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton3.setMaximumSize(new Dimension(25, 25));
        jButton3.setMinimumSize(new Dimension(25, 25));
        jButton3.setPreferredSize(new Dimension(25, 25));
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jButton3, gridBagConstraints);

        // Initial text matches alarm 0 as getNomAlarme names it.
        jLabel5.setText(bundle.getString("AUCUNE")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        getContentPane().add(jPanel1, gridBagConstraints);

        // Sizes the dialog from the fixed preferred sizes set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Commits: writes cible, action and the edited argument to variableAction, calls
     * panOnglet.reactualisePAN, then disposes. Nothing happens if init was never called.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        if (variableAction != null) {
            variableAction.setCible(cible);
            variableAction.setAction(action);
            variableAction.setArg(argument);
            panOnglet.reactualisePAN();
            dispose();
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Discards edits, since they live only in the argument field.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Stores the chosen scenario's index+1 in the (8, 8) field, or 0 when nothing valid is
     * selected.
     */
    private void jComboBox6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        action(jComboBox6, 8, 8, ScenarioV4.class);
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Stores the chosen user's index+1 in the SOS field; for example, index 4 stores 5.
     */
    private void jComboBox7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
        action(jComboBox7, 16, 16, UtilisateurV4.class);
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * All three radio buttons share cliqueSOS, which reads the group's state rather than the event
     * source.
     */
    private void jRadioButton_aucunActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton_aucunActionPerformed
        cliqueSOS();
    }//GEN-LAST:event_jRadioButton_aucunActionPerformed

    private void jRadioButton_indActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton_indActionPerformed
        cliqueSOS();
    }//GEN-LAST:event_jRadioButton_indActionPerformed

    private void jRadioButton_tousActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton_tousActionPerformed
        cliqueSOS();
    }//GEN-LAST:event_jRadioButton_tousActionPerformed

    /**
     * A new menu is built on every click and opened at the button's top-left corner.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        getMenuAlarme().show(jButton3, 0, 0);
    }//GEN-LAST:event_jButton3ActionPerformed

    /* Variables declaration//GEN-BEGIN:variables */
    private ButtonGroup buttonGroup2;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    /**
     * Scenario selector for the (8, 8) field.
     */
    private JComboBox jComboBox6;
    /**
     * User selector for the (16, 16) SOS field, enabled only under INDIVIDUEL.
     */
    private JComboBox jComboBox7;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    /**
     * Shows the name of the alarm in the (0, 8) field.
     */
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JRadioButton jRadioButton_aucun;
    private JRadioButton jRadioButton_ind;
    private JRadioButton jRadioButton_tous;

// End of variables declaration//GEN-END:variables
    private void cliqueSOS() {

        // TOUS stores 0x0181 and AUCUN stores 0, and both disable the user combo. INDIVIDUEL
        // enables the combo and re-reads its selection through action at once, so switching back
        // stores the chosen user instead of leaving 0 or 0x0181 in the field.
        if (jRadioButton_tous.isSelected()) {
            jComboBox7.setEnabled(false);
            argument = Fonction.setBits(argument, 16, 16, 0x0181);
        } else if (jRadioButton_aucun.isSelected()) {
            jComboBox7.setEnabled(false);
            argument = Fonction.setBits(argument, 16, 16, 0x0000);
        } else {
            jComboBox7.setEnabled(true);
            action(jComboBox7, 16, 16, UtilisateurV4.class);
        }
    }

    /**
     * Writes a combo's selection into argument at the given offset and width. The exact-class test
     * (getClass, not instanceof) rejects null and any other item type by storing 0. Otherwise it
     * stores getIndice()+1, which keeps 0 free to mean none. Example: a ScenarioV4 with indice 2
     * at (8, 8) stores 3.
     */
    private void action(JComboBox combo, int debut, int taille, Class classe) {
        Object tmp = combo.getSelectedItem();
        if (tmp == null || tmp.getClass() != classe) {
            argument = Fonction.setBits(argument, debut, taille, 0);

        } else {
            Ressource res = (Ressource) classe.cast(tmp);
            argument = Fonction.setBits(argument, debut, taille, res.getIndice() + 1);
        }
    }

    /**
     * Builds a popup with four submenus: technical inputs, groups, zones and valves. All other
     * alarm numbers become top-level items. Each item captures its number and, when chosen, writes
     * it to the (0, 8) alarm field and refreshes the controls through reactualisePAN. The ranges
     * mirror getNomAlarme, but menu items use getTextCourt while the label uses getText.
     */
    private JPopupMenu getMenuAlarme() {
        final JScrollPopupMenu menu = new JScrollPopupMenu();

        JMenuMoi tech = new JMenuMoi(ResourceBundle.getBundle("_variableAction/traduction").getString("ENTRÉES TECHNIQUES"));
        JMenuMoi groupe = new JMenuMoi(ResourceBundle.getBundle("_variableAction/traduction").getString("GROUPES"));
        JMenuMoi zone = new JMenuMoi(ResourceBundle.getBundle("_variableAction/traduction").getString("ZONES"));
        JMenuMoi vanne = new JMenuMoi(ResourceBundle.getBundle("_variableAction/traduction").getString("VANNES 3 VOIES"));

        AlarmeEvenement.mapIndex.size();
        menu.add(tech);
        menu.add(groupe);
        menu.add(zone);
        menu.add(vanne);

        // With this bound, numbers 1 to 122 are visited; 81 and 102–122 fall into the top-level
        // branch and are named from mapIndex.
        for (int i = 0; i <   123; i++) {
            // The final copy gives each anonymous action its own alarm number.
            final int j = i;

            if (i == 0) {
                continue;
            }

            if (i >= 1 && i <= 64) {
                String nom = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i - 1).getTextCourt();
                JMenuItem item4;
                item4 = new JMenuItem(new AbstractAction(nom) {

                    public void actionPerformed(ActionEvent e) {
                        argument = Fonction.setBits(argument, 0, 8, j);
                        reactualisePAN();
                    }
                });
                tech.add(item4);
            } else if (i >= 65 && i <= 80) {
                String nom = MainPrincipal.MIB.getRessources(GroupeV4.class, i - 65).getTextCourt();
                JMenuItem item4;
                item4 = new JMenuItem(new AbstractAction(nom) {

                    public void actionPerformed(ActionEvent e) {
                        argument = Fonction.setBits(argument, 0, 8, j);
                        reactualisePAN();
                    }
                });
                groupe.add(item4);
            } else if (i >= 82 && i <= 97) {
                String nom = MainPrincipal.MIB.getRessources(ZoneV4.class, i - 82).getTextCourt();
                JMenuItem item4;
                item4 = new JMenuItem(new AbstractAction(nom) {

                    public void actionPerformed(ActionEvent e) {
                        argument = Fonction.setBits(argument, 0, 8, j);
                        reactualisePAN();
                    }
                });
                zone.add(item4);
            } else if (i >= 98 && i <= 101) {

                String nom = MainPrincipal.MIB.getRessources(VanneV4.class, i - 98).getTextCourt();
                JMenuItem item4;
                item4 = new JMenuItem(new AbstractAction(nom) {

                    public void actionPerformed(ActionEvent e) {
                        argument = Fonction.setBits(argument, 0, 8, j);
                        reactualisePAN();
                    }
                });
                vanne.add(item4);
            } else {

                JMenuItem item4;
                // These items are added directly to menu, after the four submenus.
                item4 = new JMenuItem(new AbstractAction(AlarmeEvenement.mapIndex.get(i)) {

                    public void actionPerformed(ActionEvent e) {
                        argument = Fonction.setBits(argument, 0, 8, j);
                        reactualisePAN();
                    }
                });
                menu.add(item4);
            }

        }
        return menu;
    }
}
