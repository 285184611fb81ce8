/*
 * Edits one radio keypad resource (a ClavierRadio) inside a tab that implements PanOnglet. setR
 * stores the resource and calls reactualisePAN, which copies its state into the controls: the
 * disarm-mode radio pair, four scenario combos, the AP checkbox and the pairing label. User
 * actions write back to the same resource held in r. Radio buttons go through clique, the combos
 * through Fonction.actionCombo, the checkbox through setAP, and the pairing label through a popup
 * that can reset the radio code. Every path that changes the disarm mode or the radio code ends in
 * reactualisePAN, so the controls are rebuilt from the resource rather than patched one by one.
 */
package _03._04_lecteur;

import _03._01_utilisateur.UsersOnglet;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;
import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import _uiTools.EnumTypeAffectation;
import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import ressources2.ClavierRadio;
import ressources2.Ressource;
import ressources2.ScenarioV4;

public class ClavierRadioPAN extends JPanel implements PanOnglet{

    JList<String> list;
    /**
     * Resource shown and edited by this panel; null until setR is given a non-null value, and the
     * listeners that check it do nothing before then.
     */
    ClavierRadio r;
    /**
     * Builds the widgets only; no resource is loaded yet, so the controls keep their designer
     * values until setR runs.
     */
    public ClavierRadioPAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if(r!=null){
        // The label shows a 1-based index: a resource whose getIndice() returns 0 is shown with 1
        // in the formatted text.
        jRadioButton3.setText(MessageFormat.format(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("MISE HORS SURVEILLANCE + GACHE {0}"), r.getIndice()+1));
        // Scenario mode selects the scenario radio and enables the slot-0 combo; otherwise the
        // gâche radio is selected and the combo is greyed out but keeps its last contents.
        if (r.isScenario()) {
            jRadioButton4.setSelected(true);
            scenario.setEnabled(true);
            Fonction.miseAjourComboGeneriqueNull(scenario, r.getScenario(0), ScenarioV4.class);
            // The renderer is given the translated "no scenario" text, which it receives for use
            // with the combo's null entry; a new renderer is created on every refresh.
            scenario.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUN SCÉNARIO")));
        }else {
            jRadioButton3.setSelected(true);
            scenario.setEnabled(false);
        }
       // Slots 1, 2 and 3 of the resource map to the 1+3, 4+6 and 7+9 key combos, in that order;
       // slot 0 belongs to the scenario combo handled above.
       Fonction.miseAjourComboGeneriqueNull(t1t3, r.getScenario(1), ScenarioV4.class);
        t1t3.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUN SCÉNARIO")));
       Fonction.miseAjourComboGeneriqueNull(t4t6, r.getScenario(2), ScenarioV4.class);
        t4t6.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUN SCÉNARIO")));
       Fonction.miseAjourComboGeneriqueNull(t7t9, r.getScenario(3), ScenarioV4.class);
        t7t9.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUN SCÉNARIO")));
        // The checkbox is set from the model here; jCheckBox1ActionPerformed writes it back only
        // on user action.
        jCheckBox1.setSelected(r.isAP());
       }
       actuAffectationRadio();
    }

    @Override
    public void setR(Ressource r) {
        if (r != null) {
            this.r = (ClavierRadio) r;
            reactualisePAN();
        }
    }

    /**
     * A radio code of 0 means the keypad is not paired: the label turns light orange and reads
     * "not paired"; any other value shows "registered" in the default color.
     */
    private void actuAffectationRadio() {
        if (r.getCodeRadio() == 0) {
            affectRadio.setForeground(Couleur.ORANGE_CLAIR);
            affectRadio.setText(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("NON APPAIRÉ ->"));
        } else {
            // A null foreground lets Swing fall back to the inherited text color, undoing the
            // orange set by the unpaired branch.
            affectRadio.setForeground(null);
            affectRadio.setText(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("ENREGISTRÉ ->"));
        }
    }

    /**
     * Handles a press on the pairing label. With a code set, it offers a popup to delete the
     * pairing or open the CLIMAX assignment tab; with code 0 there is nothing to delete, so it
     * jumps straight to that tab.
     */
    private void cliqueAffect(MouseEvent evt) {
        if (r != null) {
            JPopupMenu menu = new JPopupMenu("Technologie");
            JMenuItem supp = new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("SUPPRIMER"), EnumerationIconeFinal.CORBEILLE.getImage()) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clearing the code to 0 marks the keypad as unpaired; the refresh then
                    // switches the label to its orange "not paired" state.
                    r.setCodeRadio(0);
                    reactualisePAN();
                }

            });
            JMenuItem item = new JMenuItem(new AbstractAction(EnumTypeAffectation.CLIMAX.getS(), EnumTypeAffectation.CLIMAX.getIcon()) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    Fonction.changementOngletAffectation(EnumTypeAffectation.CLIMAX);
                }

            });
            // Both menu items are built before this test even when the popup is not shown; the
            // popup appears at the press point relative to the clicked label.
            if (r.getCodeRadio() != 0) {
                menu.add(supp);
                menu.add(item);
                menu.show(evt.getComponent(), evt.getX(), evt.getY());
            } else {
                Fonction.changementOngletAffectation(EnumTypeAffectation.CLIMAX);
            }
        }
    }

    /**
     * Creates and lays out all widgets with GridBagLayout. The outer panel stacks the access-code
     * note, the AP checkbox and jPanel1 vertically. Inside jPanel1 the keypad picture sits in
     * column 0, the key icons in column 1, colons in column 2, the action texts from column 3, and
     * the key-pair labels and combos in columns 9 and 10.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jLabel4 = new JLabel();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jRadioButton3 = new JRadioButton();
        jRadioButton4 = new JRadioButton();
        jLabel9 = new JLabel();
        jLabel1 = new JLabel();
        scenario = new JComboBox();
        t1t3 = new JComboBox();
        t4t6 = new JComboBox();
        t7t9 = new JComboBox();
        jLabel5 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        affectRadio = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel19 = new JLabel();
        jCheckBox1 = new JCheckBox();

        setLayout(new GridBagLayout());
        // All translated texts come from this one bundle; reactualisePAN and the other handlers
        // load it again by the same name.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_03/_04_lecteur/traduction"); // NOI18N
        jLabel4.setText(bundle.getString("UNIQUEMENT LES 4 PREMIERS CHIFFRES DE VOTRE CODE D'ACCÈS SONT UTILISÉS POUR LES CLAVIERS RADIO")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // gridy is left RELATIVE here, so this note takes the first row of the outer grid, above
        // the checkbox in row 1 and jPanel1 in row 2.
        add(jLabel4, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jLabel2.setText(bundle.getString("TOUCHES 4+6 : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        jPanel1.add(jLabel2, gridBagConstraints);

        jLabel3.setText(bundle.getString("TOUCHES 7+9 : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        jPanel1.add(jLabel3, gridBagConstraints);

        jLabel6.setText(bundle.getString("MISE EN SURVEILLANCE TOTALE")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel6, gridBagConstraints);

        jLabel7.setText(bundle.getString("MISE EN SURVEILLANCE PARTIELLE")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel7, gridBagConstraints);

        // getResource returns null when the icon is missing from the classpath, and ImageIcon then
        // throws a NullPointerException while the panel is being built.
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/icones/general/touche3.png"))); // NOI18N
        jLabel8.setText("Code +");
        jLabel8.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel8, gridBagConstraints);

        // Both mode radios share this group, so selecting one clears the other; clique relies on
        // exactly one being selected.
        buttonGroup1.add(jRadioButton3);
        jRadioButton3.setText(bundle.getString("MISE HORS SURVEILLANCE + GACHE INDICE")); // NOI18N
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        jPanel1.add(jRadioButton3, gridBagConstraints);

        buttonGroup1.add(jRadioButton4);
        // Scenario mode is selected at start; reactualisePAN overrides this as soon as a resource
        // is set.
        jRadioButton4.setSelected(true);
        jRadioButton4.setText(bundle.getString("SCÉNARIO : ")); // NOI18N
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 10, 0);
        jPanel1.add(jRadioButton4, gridBagConstraints);

        jLabel9.setText(bundle.getString("MISE HORS SURVEILLANCE TOTALE SANS ACTION SUR GÂCHE ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel9, gridBagConstraints);

        jLabel1.setText(bundle.getString("TOUCHES 1+3 : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        jPanel1.add(jLabel1, gridBagConstraints);

        // Fixed 175x25 size for min, max and preferred, so the layout does not resize the combo
        // with its longest entry; the three key combos use the same size.
        scenario.setMaximumRowCount(20);
        scenario.setMaximumSize(new Dimension(175, 25));
        scenario.setMinimumSize(new Dimension(175, 25));
        scenario.setPreferredSize(new Dimension(175, 25));
        // Each combo has two listeners: the mouse listener hands the selected entry to
        // Fonction.cliqueDroitNom, and the action listener stores the selection in r through
        // Fonction.actionCombo.
        scenario.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                scenarioMouseClicked(evt);
            }
        });
        scenario.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                scenarioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        jPanel1.add(scenario, gridBagConstraints);

        t1t3.setMaximumRowCount(20);
        // These string items are only in the model until reactualisePAN fills the combo from the
        // resource.
        t1t3.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        t1t3.setMaximumSize(new Dimension(175, 25));
        t1t3.setMinimumSize(new Dimension(175, 25));
        t1t3.setPreferredSize(new Dimension(175, 25));
        t1t3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                t1t3MouseClicked(evt);
            }
        });
        t1t3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                t1t3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(t1t3, gridBagConstraints);

        t4t6.setMaximumRowCount(20);
        t4t6.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        t4t6.setMaximumSize(new Dimension(175, 25));
        t4t6.setMinimumSize(new Dimension(175, 25));
        t4t6.setPreferredSize(new Dimension(175, 25));
        t4t6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                t4t6MouseClicked(evt);
            }
        });
        t4t6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                t4t6ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(t4t6, gridBagConstraints);

        t7t9.setMaximumRowCount(20);
        t7t9.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        t7t9.setMaximumSize(new Dimension(175, 25));
        t7t9.setMinimumSize(new Dimension(175, 25));
        t7t9.setPreferredSize(new Dimension(175, 25));
        t7t9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                t7t9MouseClicked(evt);
            }
        });
        t7t9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                t7t9ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(t7t9, gridBagConstraints);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/icones/general/groupe.png"))); // NOI18N
        jLabel5.setText("Code +\n");
        jLabel5.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel5, gridBagConstraints);

        jLabel10.setIcon(new ImageIcon(getClass().getResource("/icones/general/touche2.png"))); // NOI18N
        jLabel10.setText("Code +");
        jLabel10.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel10, gridBagConstraints);

        jLabel11.setIcon(new ImageIcon(getClass().getResource("/icones/general/groupe_hors_surveillance.png"))); // NOI18N
        jLabel11.setText("Code +");
        jLabel11.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel11, gridBagConstraints);

        jLabel12.setText(": ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        jPanel1.add(jLabel12, gridBagConstraints);

        jLabel13.setText(": ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        jPanel1.add(jLabel13, gridBagConstraints);

        jLabel14.setText(": ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        jPanel1.add(jLabel14, gridBagConstraints);

        jLabel15.setText(": ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        jPanel1.add(jLabel15, gridBagConstraints);

        // Starts with the "registered" text; actuAffectationRadio sets the real state once a
        // resource is loaded.
        affectRadio.setText(bundle.getString("ENREGISTRÉ ->")); // NOI18N
        affectRadio.setCursor(new Cursor(Cursor.HAND_CURSOR));
        affectRadio.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                affectRadioMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // No gridx or gridy is set, so the label is placed relatively by GridBagLayout, spanning
        // ten columns; jLabel16 below, with default constraints and no text, follows it in the
        // same way.
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(affectRadio, gridBagConstraints);
        GridBagConstraints gbc_jLabel16 = new GridBagConstraints();
        jPanel1.add(jLabel16, gbc_jLabel16);

        jLabel17.setIcon(new ImageIcon(getClass().getResource("/icones/general/clavierRadio.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The keypad picture spans five rows in column 0, next to the key icon column.
        gridBagConstraints.gridheight = 5;
        jPanel1.add(jLabel17, gridBagConstraints);

        // This label links to the user settings; pressing it opens the user tab, and its text
        // changes color on hover.
        jLabel19.setText("L'action de cette touche dépend du paramétrage de l'utilisateur ");
        jLabel19.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel19.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel19MousePressed(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel19MouseExited(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel19MouseEntered(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        jPanel1.add(jLabel19, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The mapping grid goes in row 2 of the outer panel, under the note and the checkbox.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        add(jPanel1, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("AP UTILISÉE")); // NOI18N
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // Row 1 of the outer panel, between the access-code note and the mapping grid, with
        // 5-pixel margins above and below.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        add(jCheckBox1, gridBagConstraints);

    }

    /**
     * Both mode radios use clique, which reads the group state rather than which button fired, so
     * either handler gives the same result.
     */
    private void jRadioButton4ActionPerformed(ActionEvent evt) {
        clique();
    }

    /**
     * The four combo handlers differ only in the combo and the third argument, stepping 0, 8, 16
     * and 24 for the scenario, 1+3, 4+6 and 7+9 combos. This matches the order of slots 0 to 3
     * that reactualisePAN reads with getScenario.
     */
    private void scenarioActionPerformed(ActionEvent evt) {
        Fonction.actionCombo(r, scenario, 0, 0, 8,ScenarioV4.class);
    }

    /**
     * Same call as the scenario combo, with the second offset in the 0, 8, 16, 24 sequence.
     */
    private void t1t3ActionPerformed(ActionEvent evt) {
        Fonction.actionCombo(r, t1t3, 0, 8, 8,ScenarioV4.class);
    }

    /**
     * Same call, with the third offset in the sequence.
     */
    private void t4t6ActionPerformed(ActionEvent evt) {
       Fonction.actionCombo(r, t4t6, 0, 16, 8,ScenarioV4.class);
    }

    /**
     * Same call, with the last offset in the sequence.
     */
    private void t7t9ActionPerformed(ActionEvent evt) {
       Fonction.actionCombo(r, t7t9, 0, 24, 8,ScenarioV4.class);
    }

    private void scenarioMouseClicked(MouseEvent evt) {
        // The selected entry is cast to Ressource before the call; a selected item that is not a
        // Ressource makes the cast throw ClassCastException.
        Fonction.cliqueDroitNom(null, scenario, (Ressource) scenario.getSelectedItem(), evt);
    }

    private void t1t3MouseClicked(MouseEvent evt) {
        // Same handling as the scenario combo, applied to the 1+3 combo's selection.
        Fonction.cliqueDroitNom(null, t1t3, (Ressource) t1t3.getSelectedItem(), evt);
    }

    private void t4t6MouseClicked(MouseEvent evt) {
        // Same handling, applied to the 4+6 combo's selection.
        Fonction.cliqueDroitNom(null, t4t6, (Ressource) t4t6.getSelectedItem(), evt);
    }

    private void t7t9MouseClicked(MouseEvent evt) {
        // Same handling, applied to the 7+9 combo's selection.
        Fonction.cliqueDroitNom(null, t7t9, (Ressource) t7t9.getSelectedItem(), evt);
    }

    private void jRadioButton3ActionPerformed(ActionEvent evt) {
      // Same path as the scenario radio; clique decides the mode from the current selection in the
      // group.
      clique();
    }

    private void affectRadioMousePressed(MouseEvent evt) {
       // Delegates to cliqueAffect, which does nothing until a resource has been set.
       cliqueAffect(evt);
    }

    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        // Writes the checkbox state straight into the resource; before setR the click changes only
        // the checkbox.
        if(r!=null){
            r.setAP(jCheckBox1.isSelected());
        }
    }
private void jLabel19MousePressed(MouseEvent evt) {
    // The target comes from the UsersOnglet singleton, and the main frame switches to it only if
    // canSetObjetCouple accepts it, so a refused target leaves the current view unchanged.
    ObjetCouple obj =UsersOnglet.getInstance().getObjetCouple() ;
    if(MainPrincipal.MAINFRAME.canSetObjetCouple(obj)){
        MainPrincipal.MAINFRAME.setObjetCouple(obj);
    }
	   }
  private void jLabel19MouseExited(MouseEvent evt) {
	  // On exit the text goes back to white, undoing the black set on entry; this gives the link
	  // its hover highlight.
	  jLabel19.setForeground(Color.white);
  }
  private void jLabel19MouseEntered(MouseEvent evt) {
	  // Entering the label darkens the text to show that it can be clicked.
	  jLabel19.setForeground(Color.black);
  }
    private ButtonGroup buttonGroup1;
    private JCheckBox jCheckBox1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JRadioButton jRadioButton3;
    private JRadioButton jRadioButton4;
    private JLabel affectRadio;
    private JComboBox scenario;
    private JComboBox t1t3;
    private JComboBox t4t6;
    private JComboBox t7t9;

    /**
     * Writes the disarm mode chosen by the radio pair into r as a scenariopf value: 255 for the
     * gâche radio, 0 for the scenario radio. It then rebuilds the panel, so the radios and the
     * scenario combo's enabled state follow what r.isScenario() reports afterwards. It does
     * nothing before setR.
     */
    private void clique() {
        if (r == null) {
            return;
        }
        if (jRadioButton3.isSelected()) {
            r.setScenariopf(255);
        } else if (jRadioButton4.isSelected()) {
            r.setScenariopf(0);
        }
        reactualisePAN();
    }
    
}
