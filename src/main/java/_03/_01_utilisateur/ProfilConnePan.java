/*
 * Panel with a single combo box that picks the connection profile for one user. The profile number
 * is read from and written to the user's entry in Installation.getInstance().getParamIP(), found
 * by utilisateur.getIndice(), not to the UtilisateurV4 object itself. setR stores the user and
 * calls reactualisePAN to reload the combo. Choosing an item writes the number back through
 * jComboBox1ActionPerformed.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import ressources2.ProfilConnexionV4;
import ressources2.Ressource;
import ressources2.UtilisateurV4;

public class ProfilConnePan extends JPanel implements PanOnglet {

    /**
     * User whose profile is edited; null until setR, and while null both the refresh and the
     * selection handler do nothing.
     */
    UtilisateurV4 utilisateur;

    public ProfilConnePan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (utilisateur != null) {
            // The stored number is one-based: 0 means no profile, and n means the profile whose
            // getIndice() is n - 1, matching what the selection handler writes.
            int tmp = Installation.getInstance().getParamIP().getUtilisateurs(utilisateur.getIndice()).getProfilConnexion();
            // The combo is reloaded from the ProfilConnexionV4 resources through Fonction, with
            // the stored number passed as the current choice.
            Fonction.miseAjourComboGeneriqueNull(jComboBox1, tmp, ProfilConnexionV4.class);
            // The renderer is rebuilt on every refresh and given the translated "AUCUN PROFIL"
            // text.
            jComboBox1.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("AUCUN PROFIL")));
        }

    }

    @Override
    public void setR(Ressource r) {
        utilisateur = (UtilisateurV4) r;
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jComboBox1 = new JComboBox<>();

        setLayout(new GridBagLayout());

        jComboBox1.setMaximumRowCount(16);
        // Placeholder items only; the real list comes from reactualisePAN.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.setMaximumSize(new Dimension(190, 23));
        jComboBox1.setMinimumSize(new Dimension(190, 23));
        jComboBox1.setPreferredSize(new Dimension(190, 23));
        jComboBox1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        jComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(jComboBox1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        if (utilisateur != null) {
            Object tmp = jComboBox1.getSelectedItem();
            // A profile with index 3 stores 4, keeping 0 free for "no profile".
            if (tmp instanceof ProfilConnexionV4) {
                ProfilConnexionV4 res = (ProfilConnexionV4) ProfilConnexionV4.class.cast(tmp);
                Installation.getInstance().getParamIP().getUtilisateurs(utilisateur.getIndice()).setProfilConnexion(res.getIndice() + 1);

            } else {
                // Any selection that is not a profile, including a null selection, stores 0.
                Installation.getInstance().getParamIP().getUtilisateurs(utilisateur.getIndice()).setProfilConnexion(0);

            }
        }

    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jComboBox1MouseClicked

        // Passes the current selection, cast to Ressource, along with the click event to
        // Fonction.cliqueDroitNom.
        Fonction.cliqueDroitNom(null, jComboBox1, (Ressource) jComboBox1.getSelectedItem(), evt);

    }//GEN-LAST:event_jComboBox1MouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JComboBox jComboBox1;
    // End of variables declaration//GEN-END:variables
}
