/*
 * One check box that shows and sets a user's common-SOS-actions flag: setR stores the user and
 * reloads the box, and each click writes the new state straight back.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.UtilisateurV4;

/**
 * Whether the user's SOS alarm also runs the common SOS actions.
 */
public class AlarmeSOSPAN extends JPanel implements PanOnglet {

    UtilisateurV4 r;

    public AlarmeSOSPAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            jCheckBox1.setSelected(r.isActionCommuneSOS());
        }
    }

    @Override
    public void setR(Ressource r) {
        // Only UtilisateurV4 is accepted; any other non-null resource throws ClassCastException,
        // while null leaves the box as it was.
        this.r = (UtilisateurV4) r;
        reactualisePAN();
    }

    private void initComponents() {
        jCheckBox1 = new JCheckBox();
        setLayout(new GridBagLayout());
        jCheckBox1.setText(ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("DÉCLENCHE LES ACTIONS COMMUNES SOS"));
        jCheckBox1.addActionListener(evt -> {
            // A click before setR only changes the box.
            if (r != null) {
                r.setActionCommuneSOS(jCheckBox1.isSelected());
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);
    }

    private JCheckBox jCheckBox1;
}
