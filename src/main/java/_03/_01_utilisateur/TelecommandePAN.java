/*
 * Swing panel that edits the remote-control settings of a UtilisateurV4: a hexadecimal radio code,
 * three flags, a GacheV4 choice, and a mode (off, implicit or scenario) for each of three buttons.
 * setR stores the record, then reactualisePAN copies its values into the widgets. Each widget
 * listener writes the change back into the record, and most of them then call reactualisePAN again
 * so that dependent widgets (radio buttons, scenario combos, code colour) match the new state. The
 * record is the only shared state. setR must run before the learn button, the RAZ button or an
 * edit of the code field is used, because those paths call the record without first checking it
 * for null.
 */
package _03._01_utilisateur;

import _02._10_hestiaRadio.HexDocument;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;
import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import communication.Com;
import communication.Connexion;
import communication.EnumTypeEnregistrement;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import ressources2.GacheV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.UtilisateurV4;
import ressources2.UtilisateurV4.TYPEBouton;

/**
 * reactualisePAN and setR are the two public entry points this panel exposes. Everything else runs
 * only from the listeners wired in initComponents.
 */
public class TelecommandePAN extends JPanel implements PanOnglet {

    /**
     * Stays null until setR is called. reactualisePAN and most listeners skip their work while it
     * is null, so the widgets keep whatever state initComponents gave them.
     */
    UtilisateurV4 r;      //objet de référence
    /**
     * For each button, the "a" radio selects the implicit action and the "b" radio selects a
     * scenario. reactualisePAN rewrites the text of action1a and action2a on every refresh, using
     * the record's group values.
     */
    private JRadioButton action1a;  //actions de type
    private JRadioButton action1b;
    private JRadioButton action2a;
    private JRadioButton action2b;
    private JRadioButton action3a;
    private JRadioButton action3b;
    /**
     * action4 shows text built from the record's scenario on each refresh. action5 keeps the
     * bundle text it gets in initComponents.
     */
    private JLabel action4;
    private JLabel action5;
    private JCheckBox aux;
    /**
     * Each group holds one a/b radio pair, so only one radio of the pair can be selected.
     * clearSelection leaves neither selected, which is how the off state is shown.
     */
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private ButtonGroup buttonGroup3;
    /**
     * GacheV4 choice for the remote. The combo contents come from Fonction during refresh, and a
     * selection is written back through Fonction.actionCombo.
     */
    private JComboBox gachee;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;

    private JPanel jPanel7;
    private JPanel jPanel9;

    /**
     * Hexadecimal radio code. The text is parsed back into the record only when the field loses
     * focus, not on each keystroke.
     */
    private JTextField jTextField1;
    /**
     * maison, rouge and ver turn button 2, 1 and 3 on (implicit mode) or off. In this file they
     * are mutually independent.
     */
    private JCheckBox maison;
    private JCheckBox rouge;
    /**
     * The scenario1 to scenario3 combos are shown only while their button is in scenario mode.
     */
    private JComboBox scenario1;
    private JComboBox scenario2;       //liste déroulante de scénarios
    private JComboBox scenario3;
    private JCheckBox sos;
    /**
     * The valide, sos and aux check boxes map one-to-one onto the record's telecommande flags and
     * never trigger a refresh.
     */
    private JCheckBox valide;
    private JCheckBox ver;

    /**
     * Création du panneau.
     */
    public TelecommandePAN() {
        // jTextField1 does not exist until this call returns, so the document swap on the next
        // line must come after it.
        initComponents();    //création de tous les composants
        // Replacing the document discards the text initComponents put in the old one. The field
        // stays as the new document leaves it until setR triggers reactualisePAN.
        jTextField1.setDocument(new HexDocument());    //hexa
    }

    /**
     * Maps button 1's stored type onto the rouge check box, its radio pair and scenario1. The
     * other two analyseBouton methods repeat this pattern for buttons 2 and 3.
     */
    private void analyseBouton1() {
        // Calling setSelected on these check boxes and radios does not fire their ActionListeners,
        // so this redraw does not re-enter the click handlers.
        switch (r.getBouton1()) {
            // Implicit mode: the button is on, the "a" radio is chosen, and the scenario combo is
            // hidden and disabled.
            case IMPLICITE -> {
                rouge.setSelected(true);
                action1a.setSelected(true);
                action1b.setSelected(false);
                scenario1.setVisible(false);
                scenario1.setEnabled(false);
            }
            case SCENARIO -> {
                // The combo content is refreshed from the stored scenario value before the combo
                // is made visible, so it does not flash stale entries.
                Fonction.miseAjourComboGeneriqueSansNull(scenario1, r.getScenario1(), ScenarioV4.class);
                rouge.setSelected(true);
                action1a.setSelected(false);
                action1b.setSelected(true);
                scenario1.setVisible(true);
                scenario1.setEnabled(true);
            }
            // Covers RIEN and any other type value. The button is shown off with no radio
            // selected.
            default -> {
                rouge.setSelected(false);
                // Setting both radios to false one by one would not work inside a ButtonGroup.
                // clearSelection is the call that leaves the group with nothing selected.
                buttonGroup1.clearSelection();
                scenario1.setVisible(false);
                scenario1.setEnabled(false);
            }
        }
    }

    /**
     * Same mapping as analyseBouton1, applied to button 2 through maison, buttonGroup2 and
     * scenario2.
     */
    private void analyseBouton2() {
        switch (r.getBouton2()) {
            case IMPLICITE -> {
                maison.setSelected(true);
                action2a.setSelected(true);
                action2b.setSelected(false);
                scenario2.setVisible(false);
                scenario2.setEnabled(false);
            }
            case SCENARIO -> {
                // Uses the record's second scenario value. Each button reads its own getter, so
                // the three combos never share a selection.
                Fonction.miseAjourComboGeneriqueSansNull(scenario2, r.getScenario2(), ScenarioV4.class);
                maison.setSelected(true);
                action2a.setSelected(false);
                action2b.setSelected(true);
                scenario2.setVisible(true);
                scenario2.setEnabled(true);
            }
            // Any type other than the two named cases turns button 2 off and hides its combo.
            default -> {
                maison.setSelected(false);
                buttonGroup2.clearSelection();
                scenario2.setVisible(false);
                scenario2.setEnabled(false);
            }
        }
    }

    /**
     * Same mapping again for button 3, through ver, buttonGroup3 and scenario3.
     */
    private void analyseBouton3() {
        switch (r.getBouton3()) {
            case IMPLICITE -> {
                ver.setSelected(true);
                action3a.setSelected(true);
                action3b.setSelected(false);
                scenario3.setVisible(false);
                scenario3.setEnabled(false);
            }
            case SCENARIO -> {
                // Loads scenario3 from the record's third scenario value before it is shown.
                Fonction.miseAjourComboGeneriqueSansNull(scenario3, r.getScenario3(), ScenarioV4.class);
                ver.setSelected(true);
                action3a.setSelected(false);
                action3b.setSelected(true);
                scenario3.setVisible(true);
                scenario3.setEnabled(true);
            }
            // Any unmatched type turns button 3 off and clears its radio pair.
            default -> {
                ver.setSelected(false);
                buttonGroup3.clearSelection();
                scenario3.setVisible(false);
                scenario3.setEnabled(false);
            }
        }
    }

    /**
     * Lance la mise à jour du panneau.
     */
    @Override
    public void reactualisePAN() {
        // Without a record there is nothing to display, so every widget keeps its current state.
        if (r != null) {
            //traduction
            action1a.setText(MessageFormat.format(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionT1"), r.getGroupeTotal()));
            // The partial group value fills the action2a pattern the same way.
            action2a.setText(MessageFormat.format(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionT2"), r.getGroupePartiel()));
            // action4 uses a separate bundle key depending on whether the record has a scenario,
            // because only actionT4 takes an argument, the scenario's short text.
            ScenarioV4 scenario = r.getScenario();
            if (scenario == null) {
                action4.setText(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionT3"));
            } else {
                action4.setText(MessageFormat.format(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionT4"), scenario.getTextCourt()));
            }
            //cases à cocher
            valide.setSelected(r.isTelecommandeValide());
            // The flags are pushed before the button analysis. They never affect each other.
            sos.setSelected(r.isTelecommandeSos());
            aux.setSelected(r.isTelecommandeAux());
            //gâche
            Fonction.miseAjourComboGeneriqueNull(gachee, r.getTelecommandeGache(), GacheV4.class);
            gachee.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("AUCUNE GÂCHE")));
            //code
            jTextField1.setText(String.format("%08X", r.getCodeRadioTelecommandeINT()));
            // A zero code, for instance after RAZ or after text that fails to parse, is
            // highlighted in light orange. Any other value gets a white background.
            if (r.getCodeRadioTelecommandeINT() == 0) {
                jTextField1.setBackground(Couleur.ORANGE_CLAIR);
            } else {
                jTextField1.setBackground(Color.white);
            }
            //type de sortie sur le code
            analyseBouton1();
            analyseBouton2();
            analyseBouton3();
            //actualisation des scénarios pour des nom spécifiques
            scenario1.setRenderer(new PersoDefaultListCellRenderer<>(""));
            scenario2.setRenderer(new PersoDefaultListCellRenderer<>(""));
            scenario3.setRenderer(new PersoDefaultListCellRenderer<>(""));
            //cache le scénario si -1 en indice
            if (r.getScenario1() == -1) {
                scenario1.setVisible(false);
            }
            // Same override for button 2's combo.
            if (r.getScenario2() == -1) {
                scenario2.setVisible(false);
            }
            // Same override for button 3's combo.
            if (r.getScenario3() == -1) {
                scenario3.setVisible(false);
            }
        }
    }

    /**
     * Définit l'objet racine.
     *
     * @param ressource objet pour la référence
     */
    @Override
    public void setR(Ressource ressource) {
        //référence
        r = (UtilisateurV4) ressource;
        //complète les composants
        reactualisePAN();
    }

    /**
     * Traite le code perso entrée.
     */
    private void actionCode() {
        // The text is read as base 16. For example, "00001A2B" gives 6699.
        try {//convertion du texte en nombre pour la référence
            // Long.parseLong throws on empty text, on non-hex characters, and on values above
            // Long.MAX_VALUE (more than 16 significant hex digits).
            r.setCodeRadioTelecommande(Long.parseLong(jTextField1.getText(), 16));
        } catch (Exception e) {
            // Any parse failure stores 0, which the refresh then shows as 00000000 on an orange
            // background.
            r.setCodeRadioTelecommande(0L);
        }
        // The refresh re-formats the stored value, so text such as "1a2b" is redisplayed as
        // 00001A2B.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The groups are created before the radios so that each radio can join its group as soon
        // as it is configured.
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        buttonGroup3 = new javax.swing.ButtonGroup();
        jPanel7 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        valide = new javax.swing.JCheckBox();
        jPanel5 = new javax.swing.JPanel();
        rouge = new javax.swing.JCheckBox();
        jLabel11 = new javax.swing.JLabel();
        action1a = new javax.swing.JRadioButton();
        action1b = new javax.swing.JRadioButton();
        scenario1 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        maison = new javax.swing.JCheckBox();
        jLabel12 = new javax.swing.JLabel();
        action2a = new javax.swing.JRadioButton();
        action2b = new javax.swing.JRadioButton();
        scenario2 = new javax.swing.JComboBox<>();
        jPanel4 = new javax.swing.JPanel();
        ver = new javax.swing.JCheckBox();
        jLabel8 = new javax.swing.JLabel();
        gachee = new javax.swing.JComboBox<>();
        action3a = new javax.swing.JRadioButton();
        action3b = new javax.swing.JRadioButton();
        scenario3 = new javax.swing.JComboBox<>();
        jPanel1 = new javax.swing.JPanel();
        aux = new javax.swing.JCheckBox();
        jLabel7 = new javax.swing.JLabel();
        action4 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        sos = new javax.swing.JCheckBox();
        jLabel9 = new javax.swing.JLabel();
        action5 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        // The panel itself holds only jPanel7. Every visible row is nested inside jPanel7.
        setLayout(new java.awt.GridBagLayout());

        // Not opaque, so this panel's background shows through jPanel7.
        jPanel7.setOpaque(false);
        jPanel7.setLayout(new java.awt.GridBagLayout());

        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/telecommande.png"))); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // A grid height of 50 lets the icon in column 0 span every row used by the other
        // sub-panels (rows 0 to 16), keeping it to the left of all of them.
        gridBagConstraints1.gridheight = 50;
        jPanel7.add(jLabel14, gridBagConstraints1);

        jPanel9.setLayout(new java.awt.GridBagLayout());

        // This text lives in the document that the constructor replaces afterwards.
        jTextField1.setText("00000000");
        jTextField1.setMaximumSize(new java.awt.Dimension(65, 23));
        jTextField1.setMinimumSize(new java.awt.Dimension(65, 23));
        jTextField1.setPreferredSize(new java.awt.Dimension(65, 23));
        // Losing focus is the only path that commits the typed code to the record, through
        // actionCode.
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        // Enter is handled here by moving focus away, which in turn fires focusLost and commits
        // the code.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        // The code field, the learn button and the RAZ button sit in one row of jPanel9, in
        // columns 0, 1 and 2.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        jPanel9.add(jTextField1, gridBagConstraints1);

        // The learn button asks Fonction to start learning for this record. See
        // jButton1ActionPerformed.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/learn.png"))); // NOI18N
        jButton1.setMaximumSize(new java.awt.Dimension(40, 23));
        jButton1.setMinimumSize(new java.awt.Dimension(40, 23));
        jButton1.setPreferredSize(new java.awt.Dimension(40, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel9.add(jButton1, gridBagConstraints1);

        jButton2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        // One bundle is loaded here and reused for every translated label in this method.
        java.util.ResourceBundle bundle1 = java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction"); // NOI18N
        // The RAZ button resets the code to 0. See jButton2ActionPerformed.
        jButton2.setText(bundle1.getString("RAZ")); // NOI18N
        jButton2.setMaximumSize(new java.awt.Dimension(50, 23));
        jButton2.setMinimumSize(new java.awt.Dimension(50, 23));
        jButton2.setPreferredSize(new java.awt.Dimension(50, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel9.add(jButton2, gridBagConstraints1);

        // jPanel9 is placed at column 1, row 0 of jPanel7, to the right of the tall icon.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        jPanel7.add(jPanel9, gridBagConstraints1);

        // The validity flag is written straight to the record on each click, without a refresh.
        valide.setText(bundle1.getString("TÉLÉCOMMANDE VALIDE")); // NOI18N
        valide.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                valideActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        // Spans four columns of jPanel7, so it sits under the code row and runs the width of the
        // button panels.
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 5);
        jPanel7.add(valide, gridBagConstraints1);

        jPanel5.setLayout(new java.awt.GridBagLayout());

        // This initial selection only matters before setR. The first refresh replaces it from the
        // record.
        rouge.setSelected(true);
        rouge.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rouge.setMaximumSize(new java.awt.Dimension(50, 18));
        rouge.setMinimumSize(new java.awt.Dimension(50, 18));
        rouge.setPreferredSize(new java.awt.Dimension(50, 18));
        // Toggling this box switches button 1 between implicit mode and off, and then redraws.
        rouge.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rougeActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel5.add(rouge, gridBagConstraints1);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/groupe.png"))); // NOI18N
        jLabel11.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel11.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel11.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel5.add(jLabel11, gridBagConstraints1);

        // Joining buttonGroup1 makes action1a and action1b exclusive.
        buttonGroup1.add(action1a);
        action1a.setSelected(true);
        // The fixed text is replaced by the formatted actionT1 text on every refresh.
        action1a.setText("Action 1");
        action1a.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                action1aActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(action1a, gridBagConstraints1);

        buttonGroup1.add(action1b);
        action1b.setText(bundle1.getString("telScenario")); // NOI18N
        // Choosing this radio puts button 1 in scenario mode, using the scenario currently
        // selected in scenario1.
        action1b.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                action1bActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(action1b, gridBagConstraints1);

        scenario1.setMaximumRowCount(16);
        // This fixed model is only what the combo holds before a refresh loads it through
        // Fonction.
        scenario1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"}));
        scenario1.setPreferredSize(new java.awt.Dimension(175, 25));
        // Picking an entry stores it as button 1's scenario without going through the radios.
        scenario1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                scenario1ActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        jPanel5.add(scenario1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        // jPanel7 rows are ordered top to bottom: code row 0, valid box 1, header 10, button 1 at
        // 11, button 2 at 12 and 13, button 3 at 14, aux 15 and sos 16.
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 5, 0);
        jPanel7.add(jPanel5, gridBagConstraints1);

        jPanel3.setLayout(new java.awt.GridBagLayout());

        maison.setSelected(true);
        maison.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        maison.setMaximumSize(new java.awt.Dimension(50, 18));
        maison.setMinimumSize(new java.awt.Dimension(50, 18));
        maison.setPreferredSize(new java.awt.Dimension(50, 18));
        // Same on/off role as rouge, for button 2.
        maison.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                maisonActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel3.add(maison, gridBagConstraints1);

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/touche2.png"))); // NOI18N
        jLabel12.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel12.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel12.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel3.add(jLabel12, gridBagConstraints1);

        // Joining buttonGroup2 makes action2a and action2b exclusive.
        buttonGroup2.add(action2a);
        action2a.setSelected(true);
        // Replaced by the formatted actionT2 text on every refresh.
        action2a.setText("Action 2");
        action2a.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                action2aActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(action2a, gridBagConstraints1);

        buttonGroup2.add(action2b);
        action2b.setText(bundle1.getString("telScenario")); // NOI18N
        action2b.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                action2bActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(action2b, gridBagConstraints1);

        // Same fixed model as scenario1, before Fonction loads real scenarios.
        scenario2.setMaximumRowCount(16);
        scenario2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"}));
        scenario2.setMaximumSize(new java.awt.Dimension(175, 25));
        scenario2.setMinimumSize(new java.awt.Dimension(175, 25));
        scenario2.setPreferredSize(new java.awt.Dimension(175, 25));
        scenario2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                scenario2ActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        jPanel3.add(scenario2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        // With gridheight 2, this panel occupies rows 12 and 13. That is why button 3's panel
        // starts at row 14.
        gridBagConstraints1.gridy = 12;
        gridBagConstraints1.gridwidth = 7;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(5, 0, 5, 0);
        jPanel7.add(jPanel3, gridBagConstraints1);

        jPanel4.setLayout(new java.awt.GridBagLayout());

        ver.setSelected(true);
        ver.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ver.setMaximumSize(new java.awt.Dimension(50, 18));
        ver.setMinimumSize(new java.awt.Dimension(50, 18));
        ver.setPreferredSize(new java.awt.Dimension(50, 18));
        // Same on/off role as rouge, for button 3.
        ver.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                verActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;
        jPanel4.add(ver, gridBagConstraints1);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/groupe_hors_surveillance.png"))); // NOI18N
        jLabel8.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel8.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel8.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;
        jPanel4.add(jLabel8, gridBagConstraints1);

        // The gache combo shares jPanel4 with button 3's controls, placed at column 4 of row 0.
        gachee.setMaximumRowCount(16);
        gachee.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        gachee.setMaximumSize(new java.awt.Dimension(190, 23));
        gachee.setMinimumSize(new java.awt.Dimension(190, 23));
        gachee.setPreferredSize(new java.awt.Dimension(190, 23));
        // A mouse click passes the selected item to Fonction.cliqueDroitNom, separately from the
        // selection handling.
        gachee.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                gacheeMouseClicked(evt);
            }
        });
        // Selecting an entry writes the gache choice back through Fonction.actionCode's
        // counterpart, Fonction.actionCombo.
        gachee.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gacheeActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel4.add(gachee, gridBagConstraints1);

        // Joining buttonGroup3 makes action3a and action3b exclusive.
        buttonGroup3.add(action3a);
        action3a.setSelected(true);
        // Unlike action1a and action2a, this text comes from actionT8 and is never reformatted by
        // a refresh.
        action3a.setText(bundle1.getString("actionT8")); // NOI18N
        action3a.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                action3aActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(action3a, gridBagConstraints1);

        buttonGroup3.add(action3b);
        action3b.setText(bundle1.getString("telScenario")); // NOI18N
        action3b.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                action3bActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(action3b, gridBagConstraints1);

        // Same fixed model as the other scenario combos until a refresh.
        scenario3.setMaximumRowCount(16);
        scenario3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"}));
        scenario3.setMaximumSize(new java.awt.Dimension(175, 25));
        scenario3.setMinimumSize(new java.awt.Dimension(175, 25));
        scenario3.setPreferredSize(new java.awt.Dimension(175, 25));
        // Picking an entry stores it as button 3's scenario.
        scenario3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                scenario3ActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(scenario3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 14;
        gridBagConstraints1.gridwidth = 6;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(5, 0, 5, 0);
        jPanel7.add(jPanel4, gridBagConstraints1);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        aux.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aux.setMaximumSize(new java.awt.Dimension(50, 18));
        aux.setMinimumSize(new java.awt.Dimension(50, 18));
        aux.setPreferredSize(new java.awt.Dimension(50, 18));
        // The aux flag is written straight to the record on each click, without a refresh.
        aux.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                auxActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(aux, gridBagConstraints1);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText(bundle1.getString("AUX")); // NOI18N
        jLabel7.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel7.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel7.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(jLabel7, gridBagConstraints1);

        // Initial text only. Each refresh replaces it with actionT3 or a formatted actionT4.
        action4.setText(bundle1.getString("actionT5")); // NOI18N
        action4.setMaximumSize(new java.awt.Dimension(300, 16));
        action4.setMinimumSize(new java.awt.Dimension(300, 16));
        action4.setName(""); // NOI18N
        action4.setPreferredSize(new java.awt.Dimension(300, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(action4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 15;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel7.add(jPanel1, gridBagConstraints1);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        sos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        sos.setMaximumSize(new java.awt.Dimension(50, 18));
        sos.setMinimumSize(new java.awt.Dimension(50, 18));
        sos.setPreferredSize(new java.awt.Dimension(50, 18));
        // The SOS flag is written straight to the record on each click, without a refresh.
        sos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sosActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel2.add(sos, gridBagConstraints1);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText(bundle1.getString("SOS")); // NOI18N
        jLabel9.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel9.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel9.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel2.add(jLabel9, gridBagConstraints1);

        // action5 keeps this bundle text. No refresh changes it.
        action5.setText(bundle1.getString("actionT6")); // NOI18N
        action5.setMaximumSize(new java.awt.Dimension(250, 16));
        action5.setMinimumSize(new java.awt.Dimension(250, 16));
        action5.setPreferredSize(new java.awt.Dimension(250, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel2.add(action5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 16;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The only jPanel7 child with a horizontal weight, so extra width goes to this column.
        gridBagConstraints1.weightx = 1.0;
        jPanel7.add(jPanel2, gridBagConstraints1);

        jPanel6.setLayout(new java.awt.GridBagLayout());

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(bundle1.getString("VALIDE")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(50, 16));
        jLabel1.setMinimumSize(new java.awt.Dimension(50, 16));
        jLabel1.setPreferredSize(new java.awt.Dimension(50, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel6.add(jLabel1, gridBagConstraints1);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel10.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel10.setPreferredSize(new java.awt.Dimension(30, 16));
        // Default constraints place this label in the next free cell of the row, after jLabel1.
        jPanel6.add(jLabel10, new java.awt.GridBagConstraints());

        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setMaximumSize(new java.awt.Dimension(250, 16));
        jLabel13.setMinimumSize(new java.awt.Dimension(250, 16));
        jLabel13.setPreferredSize(new java.awt.Dimension(250, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel6.add(jLabel13, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        // Row 10 places this header row above the button panels at rows 11 and up.
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel7.add(jPanel6, gridBagConstraints1);

        // jPanel7 fills the whole panel and takes all extra space in both directions.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        add(jPanel7, gridBagConstraints1);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The aux flag is copied into the record. The guard ignores clicks made before setR.
     */
    private void auxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_auxActionPerformed
        //sécurité
        if (r != null) {
            r.setTelecommandeAux(aux.isSelected());
        }
    }//GEN-LAST:event_auxActionPerformed

    /**
     * The validity flag is copied into the record, guarded the same way.
     */
    private void valideActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_valideActionPerformed
        //sécurité
        if (r != null) {
            r.setTelecommandeValide(valide.isSelected());
        }
    }//GEN-LAST:event_valideActionPerformed

    /**
     * The SOS flag is copied into the record, guarded the same way.
     */
    private void sosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sosActionPerformed
        //sécurité
        if (r != null) {
            r.setTelecommandeSos(sos.isSelected());
        }
    }//GEN-LAST:event_sosActionPerformed

    /**
     * Starts learning for this record through Fonction.demandeApprentissage, passing 17, the
     * record's index and the TELECOMMANDE type. r must already be set, because the record is
     * dereferenced without a null check.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        //apprentissage de la télécommande
        Fonction.demandeApprentissage(17, r.getIndice(), EnumTypeEnregistrement.TELECOMMANDE, null);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Commits the field's text to the record through actionCode.
     */
    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        //code
        actionCode();

    }//GEN-LAST:event_jTextField1FocusLost

    /**
     * Enter is handled in jTextField1KeyTyped, so this listener body stays empty.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Pressing Enter moves focus to the main window. The field then loses focus and
     * jTextField1FocusLost commits the code.
     */
    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
        //vérification de la touche
        if (evt.getKeyChar() == '\n') {
            //le focus est ramené sur la fenêtre
            FenetrePrincipale.getInstance().requestFocusInWindow();
        }
    }//GEN-LAST:event_jTextField1KeyTyped

    /**
     * Clears the stored code to 0. If the connection is in learning mode, it also sets the main
     * frame's learning flag, then redraws so the field shows 00000000 in orange.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        //RAZ de l'apprentissage
        r.setCodeRadioTelecommande(0L);
        //possible apprentissage en cours
        Com com = Connexion.com;
        // The flag is set only when a connection exists and reports learning in progress.
        // Otherwise only the code reset happens.
        if (com != null) {
            if (com.isApprentissage) {    //apprentissage émetteur en cours
                //marque l'appprentissage
                MainPrincipal.MAINFRAME.apprentissagetelecommandeClimax = true;
            }
        }
        //mise à jour
        reactualisePAN();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Delegates writing the chosen gache to Fonction.actionCombo, passing this record, the combo,
     * the values 2, 16 and 5, and GacheV4.class.
     */
    private void gacheeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_gacheeActionPerformed
        Fonction.actionCombo(r, gachee, 2, 16, 5, GacheV4.class);
    }//GEN-LAST:event_gacheeActionPerformed

    /**
     * Passes the selected entry, cast to Ressource, and the mouse event to
     * Fonction.cliqueDroitNom.
     */
    private void gacheeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_gacheeMouseClicked
        Fonction.cliqueDroitNom(null, gachee, (Ressource) gachee.getSelectedItem(), evt);
    }//GEN-LAST:event_gacheeMouseClicked

    /**
     * A checked box stores IMPLICITE and an unchecked box stores RIEN, both with value 0. The
     * refresh then selects or clears the radio pair and hides the combo to match.
     */
    private void rougeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rougeActionPerformed
        if (r != null) {
            if (rouge.isSelected()) {
                r.setTypebouton1(TYPEBouton.IMPLICITE, 0);
            } else {
                r.setTypebouton1(TYPEBouton.RIEN, 0);
            }
            reactualisePAN();
        }
    }//GEN-LAST:event_rougeActionPerformed

    /**
     * Both radios of button 1 route to cliqueAction1, which reads the group's resulting state
     * rather than which radio fired.
     */
    private void action1aActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_action1aActionPerformed
        cliqueAction1();
    }//GEN-LAST:event_action1aActionPerformed

    private void action1bActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_action1bActionPerformed
        cliqueAction1();
    }//GEN-LAST:event_action1bActionPerformed

    /**
     * Stores SCENARIO with the selected scenario's index plus one. For example, index 4 is stored
     * as 5. A null or non-Ressource entry stores 1. There is no refresh afterwards, so the other
     * widgets keep their state.
     */
    private void scenario1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_scenario1ActionPerformed
        if (r != null) {
            Object selection = scenario1.getSelectedItem();
            if (selection != null && selection instanceof Ressource) {
                Ressource ressource = (Ressource) selection;
                r.setTypebouton1(TYPEBouton.SCENARIO, ressource.getIndice() + 1);
            } else {
                r.setTypebouton1(TYPEBouton.SCENARIO, 1);
            }
        }
    }//GEN-LAST:event_scenario1ActionPerformed

    /**
     * Same as scenario1ActionPerformed, for button 2.
     */
    private void scenario2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_scenario2ActionPerformed
        if (r != null) {
            Object selection = scenario2.getSelectedItem();
            if (selection != null && selection instanceof Ressource) {
                Ressource ressource = (Ressource) selection;
                r.setTypebouton2(TYPEBouton.SCENARIO, ressource.getIndice() + 1);
            } else {
                r.setTypebouton2(TYPEBouton.SCENARIO, 1);
            }
        }
    }//GEN-LAST:event_scenario2ActionPerformed

    /**
     * Same as scenario1ActionPerformed, for button 3.
     */
    private void scenario3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_scenario3ActionPerformed
        if (r != null) {
            Object selection = scenario3.getSelectedItem();
            if (selection != null && selection instanceof Ressource) {
                Ressource ressource = (Ressource) selection;
                r.setTypebouton3(TYPEBouton.SCENARIO, ressource.getIndice() + 1);
            } else {
                r.setTypebouton3(TYPEBouton.SCENARIO, 1);
            }
        }
    }//GEN-LAST:event_scenario3ActionPerformed

    /**
     * Both radios of button 2 route to cliqueAction2.
     */
    private void action2aActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_action2aActionPerformed
        cliqueAction2();
    }//GEN-LAST:event_action2aActionPerformed

    private void action2bActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_action2bActionPerformed
        cliqueAction2();
    }//GEN-LAST:event_action2bActionPerformed

    /**
     * Both radios of button 3 route to cliqueAction3.
     */
    private void action3aActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_action3aActionPerformed
        cliqueAction3();
    }//GEN-LAST:event_action3aActionPerformed

    private void action3bActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_action3bActionPerformed
        cliqueAction3();
    }//GEN-LAST:event_action3bActionPerformed

    /**
     * On/off toggle for button 2, mirroring rougeActionPerformed.
     */
    private void maisonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_maisonActionPerformed
        if (r != null) {
            if (maison.isSelected()) {
                r.setTypebouton2(TYPEBouton.IMPLICITE, 0);
            } else {
                r.setTypebouton2(TYPEBouton.RIEN, 0);
            }
            reactualisePAN();
        }
    }//GEN-LAST:event_maisonActionPerformed

    /**
     * On/off toggle for button 3, mirroring rougeActionPerformed.
     */
    private void verActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_verActionPerformed
        if (r != null) {
            if (ver.isSelected()) {
                r.setTypebouton3(TYPEBouton.IMPLICITE, 0);
            } else {
                r.setTypebouton3(TYPEBouton.RIEN, 0);
            }
            reactualisePAN();
        }
    }//GEN-LAST:event_verActionPerformed

    /**
     * Decides button 1's type from the radios. "a" gives IMPLICITE with 0. "b" gives SCENARIO with
     * the combo's index plus one, or 1 when nothing usable is selected. Neither gives RIEN.
     */
    private void cliqueAction1() {
        if (r != null) {
            if (action1a.isSelected()) {
                r.setTypebouton1(TYPEBouton.IMPLICITE, 0);
            } else if (action1b.isSelected()) {
                Object selection = scenario1.getSelectedItem();
                if (selection != null && selection instanceof Ressource) {
                    Ressource ressource = (Ressource) selection;
                    r.setTypebouton1(TYPEBouton.SCENARIO, ressource.getIndice() + 1);
                } else {
                    r.setTypebouton1(TYPEBouton.SCENARIO, 1);
                }
            } else {
                r.setTypebouton1(TYPEBouton.RIEN, 0);
            }
        }
        // Runs even when r is null. This is harmless because reactualisePAN returns early in that
        // case.
        reactualisePAN();
    }

    /**
     * Same decision as cliqueAction1, for button 2.
     */
    private void cliqueAction2() {
        if (r != null) {
            if (action2a.isSelected()) {
                r.setTypebouton2(TYPEBouton.IMPLICITE, 0);
            } else if (action2b.isSelected()) {
                Object selection = scenario2.getSelectedItem();
                if (selection != null && selection instanceof Ressource) {
                    Ressource ressource = (Ressource) selection;
                    r.setTypebouton2(TYPEBouton.SCENARIO, ressource.getIndice() + 1);
                } else {
                    r.setTypebouton2(TYPEBouton.SCENARIO, 1);
                }
            } else {
                r.setTypebouton2(TYPEBouton.RIEN, 0);
            }
        }
        // The refresh shows scenario2 if scenario mode was just chosen, unless the stored scenario
        // value is -1.
        reactualisePAN();
    }

    /**
     * Same decision as cliqueAction1, for button 3.
     */
    private void cliqueAction3() {
        if (r != null) {
            if (action3a.isSelected()) {
                r.setTypebouton3(TYPEBouton.IMPLICITE, 0);
            } else if (action3b.isSelected()) {
                Object selection = scenario3.getSelectedItem();
                if (selection != null && selection instanceof Ressource) {
                    Ressource ressource = (Ressource) selection;
                    r.setTypebouton3(TYPEBouton.SCENARIO, ressource.getIndice() + 1);
                } else {
                    r.setTypebouton3(TYPEBouton.SCENARIO, 1);
                }
            } else {
                r.setTypebouton3(TYPEBouton.RIEN, 0);
            }
        }
        // Redraws all three buttons, not only button 3, because reactualisePAN always runs all
        // three analyses.
        reactualisePAN();
    }
}
