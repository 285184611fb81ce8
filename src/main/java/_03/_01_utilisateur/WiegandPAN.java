/*
 * Panel showing the Wiegand keypad of a user or user group. Six check boxes show which commands
 * the keypad mode allows; the labels for rows 1, 3 and 5 depend on the keypad-group flag and on
 * the total and partial group lists. Row 4 holds two radio buttons choosing between the scenario
 * and the predefined keypad action, the only control that writes back. A user inside a user group
 * sees just the link to its group. Other panels call reactualisePAN after changing the scenario or
 * keypad-group flag so the texts follow.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import ressources2.InterfaceUsers;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.UtilisateurV4;

/**
 * Wiegand keypad of an InterfaceUsers: the commands its keypad mode allows (read-only boxes) and
 * the choice between the scenario and the predefined actions.
 */
public class WiegandPAN extends JPanel implements PanOnglet {

    InterfaceUsers utilisateur;
    /**
     * Indexed by command row 0 to 5; l[4] is never added to the panel, since row 4 holds the radio
     * choice.
     */
    JCheckBox[] c = new JCheckBox[6];
    JLabel[] l = new JLabel[6];

    public WiegandPAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (utilisateur != null) {
            ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
            // Both radio buttons are set from the stored flag so exactly one is selected.
            scenario.setSelected(!utilisateur.isActionClavier());
            actionClavier.setSelected(utilisateur.isActionClavier());
            ScenarioV4 sc = utilisateur.getScenario();
            // With no scenario the text comes from actionR1; otherwise MessageFormat puts the
            // scenario's short name into actionR2.
            if (sc == null) {
                scenario.setText(bundle.getString("actionR1"));
            } else {
                scenario.setText(MessageFormat.format(bundle.getString("actionR2"), sc.getTextCourt()));
            }
            // With a keypad group the three labels use fixed texts; otherwise they embed the group
            // lists, total for rows 1 and 5 and partial for row 3.
            if (utilisateur.isGroupeClavier()) {
                l[1].setText(bundle.getString("actionR3"));
                l[3].setText(bundle.getString("actionR4"));
                l[5].setText(bundle.getString("actionR5"));
            } else {
                l[1].setText(MessageFormat.format(bundle.getString("actionR6"), utilisateur.getGroupeTotal()));
                l[3].setText(MessageFormat.format(bundle.getString("actionR7"), utilisateur.getGroupePartiel()));
                l[5].setText(MessageFormat.format(bundle.getString("actionR8"), utilisateur.getGroupeTotal()));
            }
            EnumModeClavierWiegand mode = utilisateur.getModeClavier();
            // A null mode leaves the boxes as they were for the previous resource.
            if (mode != null) {
                c[0].setSelected(mode.isC0());
                c[1].setSelected(mode.isC1());
                c[2].setSelected(mode.isC2());
                c[3].setSelected(mode.isC3());
                c[4].setSelected(mode.isC4());
                c[5].setSelected(mode.isC5());
            }
            // Same test as in AffectationGroupePAn: a user with group number above 0 sees only the
            // group link.
            boolean seul = !(utilisateur instanceof UtilisateurV4) || ((UtilisateurV4) utilisateur).getintgroupeUsers() <= 0;
            jPanel1.setVisible(seul);
            lienGroupe1.setVisible(!seul);
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for a resource that doesn't implement InterfaceUsers.
        utilisateur = (InterfaceUsers) r;
        lienGroupe1.setR(r);
        reactualisePAN();
    }

    private void initComponents() {
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        scenario = new JRadioButton();
        actionClavier = new JRadioButton();
        lienGroupe1 = new LienGroupe();

        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        jPanel1.setLayout(new GridBagLayout());

        // Label texts in row order; entry 4 is empty because that row shows the radio buttons
        // instead.
        String[] textes = {
            bundle.getString(": MISE HORS SURVEILLANCE TOTALE + GÂCHE"),
            bundle.getString(": MISE EN SURVEILLANCE TOTALE"),
            bundle.getString(": MISE HORS SURVEILLANCE PARTIELLE"),
            bundle.getString(": MISE EN SURVEILLANCE PARTIELLE"),
            "",
            bundle.getString(": MISE HORS SURVEILLANCE TOTALE SANS ACTION SUR GÂCHE ")};
        GridBagConstraints gridBagConstraints;
        for (int i = 0; i < 6; i++) {
            c[i] = new JCheckBox();
            // Disabled, so only reactualisePAN sets them.
            c[i].setEnabled(false);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            jPanel1.add(c[i], gridBagConstraints);
            l[i] = new JLabel(textes[i]);
            if (i != 4) {
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                jPanel1.add(l[i], gridBagConstraints);
            }
        }

        JPanel choix = new JPanel(new GridBagLayout());
        buttonGroup1.add(scenario);
        // Scenario stays selected until a resource is loaded.
        scenario.setSelected(true);
        scenario.setText(bundle.getString("SCÉNARIO : "));
        // Both buttons call clique, which reads actionClavier's state, so either click stores the
        // current choice.
        scenario.addActionListener(evt -> clique());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        choix.add(scenario, gridBagConstraints);

        buttonGroup1.add(actionClavier);
        actionClavier.setText(bundle.getString(": ACTION PRÉDÉFINIE POUR LE CLAVIER WIEGAND"));
        actionClavier.addActionListener(evt -> clique());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        choix.add(actionClavier, gridBagConstraints);

        // The radio pair goes in column 1, row 4, next to the c[4] box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(choix, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 10 only has to be below row 0, since GridBagLayout gives empty rows no height.
        gridBagConstraints.gridy = 10;
        add(lienGroupe1, gridBagConstraints);
    }

    private void clique() {
        if (utilisateur != null) {
            // Before setR a click only moves the radio selection.
            utilisateur.setActionClavier(actionClavier.isSelected());
        }
    }

    private JRadioButton actionClavier;
    private ButtonGroup buttonGroup1;
    private JPanel jPanel1;
    private LienGroupe lienGroupe1;
    private JRadioButton scenario;
}
