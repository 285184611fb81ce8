/*
 * Edits which temporal profile a connection profile depends on, through one combo box whose empty
 * entry is shown as always active. setR finds the stored profile record from the resource index
 * and calls reactualisePAN, which refills the combo from the record's current value. Each combo
 * change writes the choice back to that record.
 */
package _07._02;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import appareil.FichierIP;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

public class ValiditeProfilPan extends JPanel implements PanOnglet {

    int indiceProfil;
    /**
     * Stored record of the profile shown; it is null until setR runs, and the combo listener
     * ignores events until then.
     */
    FichierIP.PROFIL_CONNEXION profil;

    public ValiditeProfilPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        Fonction.miseAjourComboGeneriqueNull(comboProfil, profil.getActif(), ProfilTemporelV4.class);
        comboProfil.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_07/_02/traduction").getString("TOUJOURS ACTIF")));
        // The combo is disabled only for the profile whose index is 0.
        comboProfil.setEnabled(indiceProfil != 0);
    }

    @Override
    public void setR(Ressource r) {
        indiceProfil = r.getIndice();
        profil = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil);
        reactualisePAN();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        comboProfil = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        // Placeholder model, replaced once reactualisePAN refills the combo.
        comboProfil.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Toujours actif"}));
        comboProfil.setMaximumSize(new java.awt.Dimension(190, 23));
        comboProfil.setMinimumSize(new java.awt.Dimension(190, 23));
        comboProfil.setPreferredSize(new java.awt.Dimension(190, 23));
        comboProfil.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboProfilActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        add(comboProfil, gridBagConstraints);
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
        jLabel1.setText(bundle.getString("SUR PROFIL TEMPOREL : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        add(jLabel1, gridBagConstraints);
    }

    private javax.swing.JComboBox comboProfil;
    private javax.swing.JLabel jLabel1;

    private void comboProfilActionPerformed(ActionEvent evt) {
        if (profil != null) {
            Object tmp = comboProfil.getSelectedItem();
            // Only an item whose class is exactly ProfilTemporelV4 counts; the null entry and
            // anything else store 0. A temporal profile is stored shifted by one, so index 2 is
            // saved as 3, leaving 0 for no profile.
            if (tmp != null && tmp.getClass() == ProfilTemporelV4.class) {
                Ressource res = ProfilTemporelV4.class.cast(tmp);
                profil.setActif(res.getIndice() + 1);
            }
            else {
                profil.setActif(0);
            }
        }

    }

}
