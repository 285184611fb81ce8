/*
 * Panel that explains what a user's radio keypad keys do and lets the user choose, for one key,
 * between a scenario and a predefined keypad action. setR stores the resource as an
 * InterfaceUsers, hands it to the embedded LienGroupe, then calls reactualisePAN. reactualisePAN
 * rebuilds every label, selects the radio button, ticks the mode checkboxes and decides whether
 * the keypad explanation or the group link is visible. The two radio buttons share clique, which
 * writes the choice back to the user.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import ressources2.InterfaceUsers;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.UtilisateurV4;

public class RadioPAN extends JPanel implements PanOnglet {

    /**
     * Typed as InterfaceUsers so any user implementation is accepted; only UtilisateurV4 gets the
     * group-based visibility rule below.
     */
    InterfaceUsers utilisateur;

    public RadioPAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (utilisateur != null) {
            // Both radio buttons are set from the same flag; they share buttonGroup1, so exactly
            // one ends up selected.
            scenario.setSelected(!utilisateur.isActionClavier());
            actionClavier.setSelected(utilisateur.isActionClavier());
            ScenarioV4 sc = utilisateur.getScenario();
            // With no scenario attached the option reads actionR1; otherwise actionR2 is formatted
            // with the scenario's short text as its argument.
            if (sc == null) {
                scenario.setText(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionR1"));
            } else {
                scenario.setText(MessageFormat.format(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionR2"), sc.getTextCourt()));
            }
            // Users flagged with a keypad group get the fixed texts actionR3 to actionR5.
            if (utilisateur.isGroupeClavier()) {
                jLabel6.setText(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionR3"));
                jLabel7.setText(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionR4"));
                jLabel9.setText(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionR5"));

            } else {
                // Other users get texts formatted with their group numbers: the total group for
                // the rows at gridy 0 and 4, and the partial group for the row at gridy 1.
                jLabel6.setText(MessageFormat.format(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionR6"), utilisateur.getGroupeTotal()));
                jLabel7.setText(MessageFormat.format(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionR7"), utilisateur.getGroupePartiel()));
                jLabel9.setText(MessageFormat.format(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionR8"), utilisateur.getGroupeTotal()));

            }
            // Ticks follow the mode: MODE0 ticks all four, MODE2 only c0 and c1 (rows 0 and 1),
            // and MODE3 only c2 and c3 (rows 2 and 4). Any other mode leaves the ticks from the
            // previous refresh as they were.
            switch (utilisateur.getModeClavier()) {
                case MODE0:
                    c0.setSelected(true);
                    c1.setSelected(true);
                    c2.setSelected(true);
                    c3.setSelected(true);
                    break;
                case MODE2:
                    c0.setSelected(true);
                    c1.setSelected(true);
                    c2.setSelected(false);
                    c3.setSelected(false);
                    break;
                case MODE3:
                    c0.setSelected(false);
                    c1.setSelected(false);
                    c2.setSelected(true);
                    c3.setSelected(true);
                    break;
            }
            // A UtilisateurV4 whose group count is above zero sees the LienGroupe link in place of
            // the keypad explanation. A count of zero or below shows the explanation, and non-V4
            // users always see it.
            if (utilisateur instanceof UtilisateurV4) {
                jLabel2.setVisible(((UtilisateurV4) utilisateur).getintgroupeUsers() <= 0);
                jPanel1.setVisible(((UtilisateurV4) utilisateur).getintgroupeUsers() <= 0);
                lienGroupe1.setVisible(((UtilisateurV4) utilisateur).getintgroupeUsers() > 0);
            } else {
                jLabel2.setVisible(true);
                jPanel1.setVisible(true);
                lienGroupe1.setVisible(false);

            }
        }
    }

    @Override
    public void setR(Ressource r) {
        utilisateur = (InterfaceUsers) r;
        // The link gets the same resource before the refresh, so it already points at this user by
        // the time the refresh may make it visible.
        lienGroupe1.setR(r);

        reactualisePAN();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jLabel2 = new JLabel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        actionClavier = new JRadioButton();
        scenario = new JRadioButton();
        jLabel9 = new JLabel();
        jLabel5 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        c0 = new JCheckBox();
        c1 = new JCheckBox();
        c2 = new JCheckBox();
        c3 = new JCheckBox();
        lienGroupe1 = new LienGroupe();

        setLayout(new GridBagLayout());

        final ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction"); // NOI18N
        // jLabel2 uses default relative constraints, so it takes the first cell of the top row;
        // its bottom inset of 10 separates it from jPanel1.
        jLabel2.setText(bundle.getString("UNIQUEMENT LES 4 PREMIERS CHIFFRES DE VOTRE CODE D'ACCÈS SONT UTILISÉS POUR LES CLAVIERS RADIO")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        add(jLabel2, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/general/clavierRadio.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // A gridheight of 50 lets the keypad image span every row used in jPanel1 (rows 0 to 4),
        // keeping it in column 0 beside all of them.
        gridBagConstraints.gridheight = 50;
        jPanel1.add(jLabel1, gridBagConstraints);

        jLabel6.setText(bundle.getString(": MISE EN SURVEILLANCE TOTALE")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jLabel6, gridBagConstraints);

        jLabel7.setText(bundle.getString(": MISE EN SURVEILLANCE PARTIELLE")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jLabel7, gridBagConstraints);

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/icones/general/touche3.png"))); // NOI18N
        jLabel8.setText(bundle.getString("CODE +")); // NOI18N
        jLabel8.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        // Spanning rows 2 and 3 places this key icon beside both the scenario button (row 2) and
        // the actionClavier button (row 3).
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jLabel8, gridBagConstraints);

        buttonGroup1.add(actionClavier);
        actionClavier.setText(bundle.getString(": ACTION PRÉDÉFINIS POUR LE CLAVIER RADIO")); // NOI18N
        actionClavier.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                actionClavierActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(actionClavier, gridBagConstraints);

        buttonGroup1.add(scenario);
        // Default choice shown before any user is loaded; reactualisePAN overrides it.
        scenario.setSelected(true);
        scenario.setText(bundle.getString("SCÉNARIO : ")); // NOI18N
        scenario.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                scenarioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(scenario, gridBagConstraints);

        jLabel9.setText(bundle.getString(": MISE HORS SURVEILLANCE TOTALE SANS ACTION SUR GÂCHE ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Only this label has weightx, so column 4 takes any extra width of jPanel1.
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(jLabel9, gridBagConstraints);

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/icones/general/groupe.png"))); // NOI18N
        jLabel5.setText(bundle.getString("CODE +")); // NOI18N
        jLabel5.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jLabel5, gridBagConstraints);

        jLabel10.setIcon(new ImageIcon(getClass().getResource("/icones/general/touche2.png"))); // NOI18N
        jLabel10.setText(bundle.getString("CODE +")); // NOI18N
        jLabel10.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jLabel10, gridBagConstraints);

        jLabel11.setIcon(new ImageIcon(getClass().getResource("/icones/general/groupe_hors_surveillance.png"))); // NOI18N
        jLabel11.setText(bundle.getString("CODE +")); // NOI18N
        jLabel11.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jLabel11, gridBagConstraints);

        // c0 to c3 are disabled, so they only display the mode set by reactualisePAN and the user
        // cannot change them.
        c0.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        jPanel1.add(c0, gridBagConstraints);

        c1.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanel1.add(c1, gridBagConstraints);

        c2.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        jPanel1.add(c2, gridBagConstraints);

        c3.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        jPanel1.add(c3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // gridy 10 only places the link below jPanel1; the empty rows in between take no space in
        // GridBagLayout.
        gridBagConstraints.gridy = 10;
        add(lienGroupe1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void scenarioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_scenarioActionPerformed
        clique();
    }//GEN-LAST:event_scenarioActionPerformed

    private void actionClavierActionPerformed(ActionEvent evt) {//GEN-FIRST:event_actionClavierActionPerformed
        clique();
    }//GEN-LAST:event_actionClavierActionPerformed

    /**
     * Shared by both radio handlers: it stores whether actionClavier is selected, so picking the
     * scenario button stores false.
     */
    private void clique() {
        if (utilisateur != null) {
            // No refresh follows, so the labels and checkboxes keep their current text until the
            // next reactualisePAN.
            utilisateur.setActionClavier(actionClavier.isSelected());
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JRadioButton actionClavier;
    private ButtonGroup buttonGroup1;
    private JCheckBox c0;
    private JCheckBox c1;
    private JCheckBox c2;
    private JCheckBox c3;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private LienGroupe lienGroupe1;
    private JRadioButton scenario;
    // End of variables declaration//GEN-END:variables
}
