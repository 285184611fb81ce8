/*
 * Panel that shows and edits one user's SOS pendant settings: a validity checkbox, an eight-digit
 * hexadecimal radio code field, a learn button and a reset button. setR stores the resource as a
 * UtilisateurV4 and calls reactualisePAN, which copies the user's state into the widgets. Each
 * handler writes back to that same user object, and the code handlers then refresh again so the
 * field shows what was stored. setR must run before the learn or reset buttons are used, because
 * their handlers read utilisateur directly.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;
import galneNo.Fonction;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ressources2.Ressource;
import ressources2.UtilisateurV4;

public class PendentifSOS extends JPanel implements PanOnglet {

    /**
     * User being edited; null until setR, and while null reactualisePAN and the checkbox handler
     * do nothing.
     */
    UtilisateurV4 utilisateur;

    public PendentifSOS() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (utilisateur != null) {
            jCheckBox1.setSelected(utilisateur.isPendatifSOSValide());
            // The code is always shown as eight uppercase hex digits, zero-padded on the left; for
            // example, a code of 6699 displays as "00001A2B".
            jTextField1.setText(String.format("%08X", utilisateur.getCodeRadioSOSINT()));
            // A zero code counts as unset and gets a light orange background so it stands out; any
            // other value gets white.
            if (utilisateur.getCodeRadioSOSINT() == 0) {
                jTextField1.setBackground(Couleur.ORANGE_CLAIR);
            } else {
                jTextField1.setBackground(Color.white);
            }

        }

    }

    @Override
    public void setR(Ressource r) {
        utilisateur = (UtilisateurV4) r;
        reactualisePAN();
    }

    /**
     * Commits the text field to the user by parsing it in base 16, so "1a2b" stores 6699.
     */
    private void actionCode() {
        try {
            utilisateur.setCodeRadioSOS(Long.parseLong(jTextField1.getText(), 16));

        } catch (Exception e) {
            // Any parse failure, such as empty text, non-hex characters or a value beyond the long
            // range, stores 0 instead of keeping the bad text.
            utilisateur.setCodeRadioSOS(0L);

        }
        // Refreshing rewrites the field from the user, so typed input is replaced by the stored
        // code in canonical eight-digit form, or by zeros in orange after a failure.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jCheckBox1 = new JCheckBox();
        jButton2 = new JButton();
        jTextField1 = new JTextField();
        jButton1 = new JButton();
        jLabel1 = new JLabel();

        setLayout(new GridBagLayout());

        // One bundle lookup supplies the translated texts for the checkbox and the reset button.
        final ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction"); // NOI18N
        jCheckBox1.setText(bundle.getString("VALIDE")); // NOI18N
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        add(jCheckBox1, gridBagConstraints);

        // Setting minimum, preferred and maximum to the same 40x23 fixes the button size under
        // GridBagLayout.
        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/learn.png"))); // NOI18N
        jButton2.setMaximumSize(new Dimension(40, 23));
        jButton2.setMinimumSize(new Dimension(40, 23));
        jButton2.setPreferredSize(new Dimension(40, 23));
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        add(jButton2, gridBagConstraints);

        // Placeholder text shown until setR triggers the first refresh.
        jTextField1.setText("00000000"); // NOI18N
        jTextField1.setMaximumSize(new Dimension(65, 23));
        jTextField1.setMinimumSize(new Dimension(65, 23));
        jTextField1.setPreferredSize(new Dimension(65, 23));
        // Losing focus is what commits the typed code through actionCode; pressing Enter reaches
        // the same path through jTextField1KeyTyped.
        jTextField1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        add(jTextField1, gridBagConstraints);

        jButton1.setFont(new Font("Tahoma", 0, 10)); // NOI18N
        jButton1.setText(bundle.getString("RAZ")); // NOI18N
        jButton1.setMaximumSize(new Dimension(50, 23));
        jButton1.setMinimumSize(new Dimension(50, 23));
        jButton1.setPreferredSize(new Dimension(50, 23));
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        add(jButton1, gridBagConstraints);

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/general/sos_img.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The SOS icon spans both rows, so it sits left of the code row and the checkbox row.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (utilisateur != null) {
            // Writes on every toggle, with no refresh, because the checkbox already shows the new
            // state.
            utilisateur.setPendatifSOSValide(jCheckBox1.isSelected());

        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Asks for a learn operation of type SOS for this user's index; the arguments go to
        // Fonction.demandeApprentissage unchanged.
        Fonction.demandeApprentissage(27, utilisateur.getIndice(), EnumTypeEnregistrement.SOS, null);
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jTextField1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        actionCode();
    }//GEN-LAST:event_jTextField1FocusLost

    private void jTextField1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed

    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jTextField1KeyTyped(KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
        // keyTyped delivers Enter as the character '\n', whose value equals VK_ENTER (10), so this
        // comparison detects it.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // Asking the main window for focus takes focus off the field, which fires focusLost
            // and so commits the code.
            FenetrePrincipale.getInstance().requestFocusInWindow();

        }
    }//GEN-LAST:event_jTextField1KeyTyped

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Reset sets the code to 0, which the refresh at the end shows as "00000000" in orange.
        utilisateur.setCodeRadioSOS(0L);
        Com com = Connexion.com;
        // Only when a connection exists and is in learning mode is the main frame's
        // apprentissageSOS flag raised as well.
        if (com != null && com.isApprentissage) {
            MainPrincipal.MAINFRAME.apprentissageSOS = true;
        }
        reactualisePAN();
    }//GEN-LAST:event_jButton1ActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton2;
    private JCheckBox jCheckBox1;
    private JLabel jLabel1;
    private JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
