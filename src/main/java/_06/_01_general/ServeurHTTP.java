package _06._01_general;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;

import _installation.Installation;

import appareil.FichierIP;

import java.util.ResourceBundle;

import ressources2.Ressource;

/**
 * Web server of the central: HTTPS and HTTP. The IP address section shows which services use its
 * ports, so it is refreshed after each change.
 */
public class ServeurHTTP extends javax.swing.JPanel implements PanOnglet {

    AvancePAn ipPan;

    public ServeurHTTP(AvancePAn ipPan) {
        this.ipPan = ipPan;
        initComponents();
        reactualisePAN();
    }

    private FichierIP.CONFIG_GENERALE.SERVEUR_WEB web() {
        return Installation.getInstance().getParamIP().getConfig_generale().getServeurHTTP();
    }

    @Override
    public void reactualisePAN() {
        https.setSelected(web().isActifHTTPS());
        http.setSelected(web().isActifHTTP());
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void change() {
        web().setActifHTTPs(https.isSelected());
        web().setActifHTTP(http.isSelected());
        if (ipPan.getP() != null) {
            ipPan.getP().reactualisePAN();
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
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
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        add(http, gridBagConstraints);
    }

    private javax.swing.JCheckBox http;
    private javax.swing.JCheckBox https;
}
