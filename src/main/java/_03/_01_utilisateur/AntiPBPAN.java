/*
 * Shows and edits the groups on which a resource's anti-passback applies. The label text comes
 * from SuppressionCheck.getString with the current group count and word 2 of the resource. The
 * "..." button opens a SuppressionCheck dialog on that same word and gives it the label to update.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import _uiTools.SuppressionCheck;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.GroupeV4;
import ressources2.Ressource;

/**
 * Groups on which the anti-passback applies to this user (word 2, one bit per group).
 */
public class AntiPBPAN extends JPanel implements PanOnglet {

    Ressource r;
    /**
     * Word selector shared by the label and the dialog: the first value is word 2, the other three
     * are -1, as in AffectationGroupePAn.
     */
    int[] entier = {2, -1, -1, -1};

    public AntiPBPAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // The group count is read on every refresh, not cached.
            jLabel2.setText(SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), r, entier, 16, 0));
        }
    }

    @Override
    public void setR(Ressource r) {
        // Any resource type is stored here without a cast.
        this.r = r;
        reactualisePAN();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        setLayout(new GridBagLayout());

        jLabel1.setText(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("GROUPES : "));
        add(jLabel1, new GridBagConstraints());

        jLabel2.setPreferredSize(new Dimension(140, 16));
        add(jLabel2, new GridBagConstraints());

        jButton1.setText("...");
        jButton1.addActionListener(evt -> {
            // No dialog opens before setR.
            if (r != null) {
                SuppressionCheck c = new SuppressionCheck(jLabel2, MainPrincipal.MIB.getNomTypeRessourcePluriel(GroupeV4.class), GroupeV4.class, r, entier, 16, 0);
                c.setVisible(true);
            }
        });
        add(jButton1, new GridBagConstraints());
    }

    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
}
