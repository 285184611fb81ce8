package _06._01_general;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.Ressource;

/**
 * A service the central serves over HTTPS and HTTP: the two boxes that turn them on, side by side
 * in the first row. The subclass writes both boxes to its service in change().
 */
public abstract class ActivationHTTPPan extends javax.swing.JPanel implements PanOnglet {

    /** Writes https and http to the service. */
    abstract void change();

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    /** https in cell (0, 0), http in cell (1, 0), gauche pixels right of it. */
    void initHTTP(int gauche) {
        https = new javax.swing.JCheckBox();
        http = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_general/traduction");
        https.setText(bundle.getString("ACTIVER HTTPS"));
        https.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                change();
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(https, gridBagConstraints);

        http.setText(bundle.getString("ACTIVER HTTP"));
        http.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                change();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, gauche, 0, 0);
        add(http, gridBagConstraints);
    }

    javax.swing.JCheckBox http;
    javax.swing.JCheckBox https;
}
