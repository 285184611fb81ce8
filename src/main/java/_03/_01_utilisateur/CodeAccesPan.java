/*
 * Swing panel that edits the numeric access code and keypad mode of the resource passed to setR.
 * setR stores the resource, binds the group link, then calls reactualisePAN, which sets
 * visibility, text, masking and enabled state from the resource and the current installation
 * profile. Edits flow back through two paths: Enter or focus loss in the code field calls
 * codeValide, which parses and stores the code; a combo choice stores the mode index and refreshes
 * this panel and the two sibling panels. isOK checks a code against every other UtilisateurV4 held
 * by MainPrincipal.MIB.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.JPassWord;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.GroupeUtilisateurV4;
import ressources2.InterfaceUsers;
import ressources2.Ressource;
import ressources2.UtilisateurV4;

/**
 *
 * @Cette classe correspond à la page de l'onglet utilisateur
 */
public class CodeAccesPan extends JPanel implements PanOnglet {

    /**
     * Resource being edited; it is null until setR runs, and every handler tests for null, so
     * events fired before binding change nothing.
     */
    InterfaceUsers ressourceUsers;
    /**
     * Sibling panels from the constructor; jComboBox1ActionPerformed calls reactualisePAN on both,
     * so they must not be null once a resource is bound and the mode is changed.
     */
    PanOnglet panelOne;
    PanOnglet panelTwo;

    /**
     * Creates new form CodeAccesPan
     */
    public CodeAccesPan(PanOnglet avP1, PanOnglet avP2) {
        initComponents();
        panelOne = avP1;
        panelTwo = avP2;
        // Replaces the string model built in initComponents with the enum constants, whose
        // toString gives the translated mode name; it has to run after initComponents has created
        // the combo.
        jComboBox1.setModel(new DefaultComboBoxModel<EnumModeClavierWiegand>(EnumModeClavierWiegand.values()));
        // Selecting index 0 fires the combo's action listener, but ressourceUsers is still null
        // here, so the handler writes nothing.
        jComboBox1.setSelectedIndex(0);
    }

    /**
     * Permet de réactualiser l'affichage de la page avec les nouvelles valeurs..
     */
    @Override
    public void reactualisePAN() {
        if (ressourceUsers != null) {
            // A group shows only the mode label and combo; the code field, clear-text box, warning
            // label and group link are all hidden.
            if (ressourceUsers instanceof GroupeUtilisateurV4) {
                jLabel1.setVisible(false);
                jPassWord1.setVisible(false);
                jCheckBox1.setVisible(false);
                jLabel2.setVisible(true);
                jComboBox1.setVisible(true);
                lienGroupe1.setVisible(false);
            } else if (ressourceUsers instanceof UtilisateurV4) {
                jLabel1.setVisible(true);
                jPassWord1.setVisible(true);
                jCheckBox1.setVisible(true);
                jLabel2.setVisible(true);
                jComboBox1.setVisible(true);
                lienGroupe1.setVisible(false);
                // A user whose group number is above 0 shows the group link in place of its own
                // mode label and combo.
                if (((UtilisateurV4) ressourceUsers).getintgroupeUsers() > 0) {
                    lienGroupe1.setVisible(true);
                    jLabel2.setVisible(false);
                    jComboBox1.setVisible(false);
                }
            }
            int tmp = ressourceUsers.getCodeUtilisateur();
            // The warning appears when another user already holds this code. For example, if the
            // users at indices 2 and 5 both have 1234, each panel shows the warning. Two users
            // with code 0 also trigger it.
            if (isOK(tmp, ressourceUsers.getIndice())) {
                jLabel1.setText("");
            } else {
                jLabel1.setText(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("ATTENTION MOT DE PASSE DÉJÀ EXISTANT"));
            }
            // A code of 0 stands for no code and displays as an empty field. This covers the 0
            // that codeValide stores for non-numeric input.
            if (tmp == 0) {
                jPassWord1.setText("");
            } else {
                jPassWord1.setText(tmp + "");
            }
            // Echo char 0 shows the digits in plain text; this keeps the masking in step with the
            // checkbox after the text is reset.
            if (jCheckBox1.isSelected()) {
                jPassWord1.setEchoChar((char) 0);
            } else {
                jPassWord1.setEchoChar('*');
            }
            EnumModeClavierWiegand ee = ressourceUsers.getModeClavier();
            jComboBox1.setSelectedItem(ee);

            // Clear display is offered only when the current profile's filter allows it. Otherwise
            // the box is unticked and the field masked, even if it was ticked before.
            jCheckBox1.setEnabled(Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible());
            if (!Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible()) {
                jCheckBox1.setSelected(false);
                jPassWord1.setEchoChar('*');
            }
            // Whether the code can be typed at all also depends on the current profile's filter.
            jPassWord1.setEnabled(Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEditionMotDePassePossible());

        }
    }

    /**
     * permet d'associer la panel à une ressource.
     */
    @Override
    public void setR(Ressource ressource) {
        // The cast throws ClassCastException for a resource that is not InterfaceUsers. The group
        // link is bound before the refresh so it reflects the new resource.
        this.ressourceUsers = (InterfaceUsers) ressource;
        lienGroupe1.setR(ressource);
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        jPassWord1 = new JPassWord();
        jCheckBox1 = new JCheckBox();
        jLabel2 = new JLabel();
        jComboBox1 = new JComboBox<>();
        lienGroupe1 = new LienGroupe();

        setLayout(new GridBagLayout());

        // Red warning in row 1, under the code row. Its initial text is replaced at the first
        // refresh.
        jLabel1.setForeground(new Color(255, 0, 0));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        jLabel1.setText(bundle.getString("ATTENTION MOT DE PASSE DÉJÀ EXISTANT")); // NOI18N
        jLabel1.setMaximumSize(new Dimension(200, 16));
        jLabel1.setMinimumSize(new Dimension(200, 16));
        jLabel1.setPreferredSize(new Dimension(200, 16));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        add(jLabel1, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jPassWord1.setForeground(new Color(0, 0, 1));
        // Placeholder text, overwritten by reactualisePAN once a resource is set.
        jPassWord1.setText("000000");
        jPassWord1.setMaximumSize(new Dimension(80, 25));
        jPassWord1.setMinimumSize(new Dimension(80, 25));
        jPassWord1.setPreferredSize(new Dimension(80, 25));
        // Both focus loss and Enter run codeValide, so the code is stored whichever way the user
        // leaves the field.
        jPassWord1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jPassWord1FocusLost(evt);
            }
        });
        jPassWord1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jPassWord1ActionPerformed(evt);
            }
        });
        jPassWord1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jPassWord1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jPassWord1, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("EN CLAIR")); // NOI18N
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        jPanel1.add(jCheckBox1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jPanel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("COMMANDES ACCEPTÉES : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        add(jLabel2, gridBagConstraints);

        // Placeholder items, replaced by the enum model in the constructor.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jComboBox1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 10;
        add(lienGroupe1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        // Mirrors the echo logic in reactualisePAN so that ticking the box takes effect
        // immediately.
        if (jCheckBox1.isSelected()) {
            jPassWord1.setEchoChar((char) 0);
        } else {
            jPassWord1.setEchoChar('*');
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jPassWord1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jPassWord1ActionPerformed
        codeValide();
    }//GEN-LAST:event_jPassWord1ActionPerformed

    private void jPassWord1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jPassWord1FocusLost
        codeValide();
    }//GEN-LAST:event_jPassWord1FocusLost

    private void jPassWord1KeyTyped(KeyEvent evt) {//GEN-FIRST:event_jPassWord1KeyTyped
        
    }//GEN-LAST:event_jPassWord1KeyTyped

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        if (ressourceUsers != null) {
            // A null selection stores mode 0; otherwise the enum's index is stored. This panel and
            // both siblings are then refreshed with the new mode.
            EnumModeClavierWiegand ee = (EnumModeClavierWiegand) (jComboBox1.getSelectedItem());
            if (ee == null) {
                ressourceUsers.setModeClavier(0);
            } else {
                ressourceUsers.setModeClavier(ee.getIndice());
            }
            this.reactualisePAN();
            panelOne.reactualisePAN();
            panelTwo.reactualisePAN();
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void codeValide() {
        if (ressourceUsers != null) {
            // The password field returns a char array, which is turned into a string for parsing.
            String s = new String(jPassWord1.getPassword());
            try {
                // Empty text, non-digits or a value beyond int range throw NumberFormatException,
                // which stores 0. A sign is accepted, and leading zeros are lost, so "007" is
                // stored and shown as 7.
                int tmp = Integer.valueOf(s);
                // Focus moves on only when the code is unique. The code is stored either way; a
                // duplicate is only flagged by the warning after the refresh.
                if (isOK(tmp, ressourceUsers.getIndice())) {
                    jCheckBox1.requestFocus();
                }
                ressourceUsers.setCodeUtilisateur(tmp);
            } catch (NumberFormatException ex) {
                ressourceUsers.setCodeUtilisateur(0);
            }
            reactualisePAN();
        }
    }

    private boolean isOK(int code, int indice) {
        // Linear scan by index over every UtilisateurV4, skipping the index of the resource being
        // edited. It returns false at the first equal code and true if none match.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class); i++) {
            if (i == indice) {
                continue;
            }
            UtilisateurV4 t = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
            if (t.getCodeUtilisateur() == code) {
                return false;
            }
        }
        return true;
    }
    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox jCheckBox1;
    /**
     * Raw type, because it holds strings at first and enum values later; the handler casts the
     * selected item back to the enum.
     */
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPassWord jPassWord1;
    private LienGroupe lienGroupe1;
    // End of variables declaration//GEN-END:variables
}
