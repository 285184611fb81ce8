/*
 * Adds a login, a password and a show-in-clear box to the shared HTTPS/HTTP boxes for the API
 * block of the general configuration. Box changes reach change, which writes both flags and
 * compares isActive before and after: it calls razPort once the API ends up inactive, or
 * base64LoginPass when it has just become active. Login and password are saved together when
 * either field loses focus, and every path ends in reactualisePAN, which decides what is shown and
 * editable.
 */
package _06._01_general;

import _installation.Installation;

import appareil.FichierIP;

import java.util.ResourceBundle;

/**
 * HESTIA API service: HTTPS/HTTP activation and the login and password the API asks for. Turning
 * the service on without credentials draws new ones; turning it off clears them.
 */
public class ServiceHESTIA extends ActivationHTTPPan {

    public ServiceHESTIA() {
        initComponents();
        reactualisePAN();
    }

    private FichierIP.CONFIG_GENERALE.API_HESTIA api() {
        return Installation.getInstance().getParamIP().getConfig_generale().getPort_ecouteurs();
    }

    @Override
    public void reactualisePAN() {
        FichierIP.CONFIG_GENERALE.API_HESTIA api = api();
        https.setSelected(api.isActifHTTPS());
        http.setSelected(api.isActifHTTP());
        boolean actif = api.isActive();
        // While the API is inactive both fields are emptied, so no stored credentials remain on
        // screen.
        login.setText(actif ? api.getLogin() : "");
        mdp.setText(actif ? api.getAlwaysPassword() : "");
        // The clear-text box is usable only with an active API and a profile that allows clear
        // display; when the profile forbids it, the box is also unticked, so the password goes
        // back to '*' echo.
        boolean clair = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible();
        enclair.setEnabled(actif && clair);
        if (!clair) {
            enclair.setSelected(false);
        }
        mdp.setEchoChar(enclair.isSelected() ? (char) 0 : '*');
        login.setEnabled(actif);
        // Editing the password needs an active API and a profile that allows it, while the login
        // only needs the API to be active.
        mdp.setEnabled(actif && Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEditionMotDePassePossible());
    }

    @Override
    void change() {
        FichierIP.CONFIG_GENERALE.API_HESTIA api = api();
        boolean avant = api.isActive();
        api.setActifHTTPs(https.isSelected());
        api.setActifHTTP(http.isSelected());
        // Tested after both flags are written: unticking the last box takes the first branch,
        // while ticking a second box changes nothing more because avant was already true.
        if (!api.isActive()) {
            api.razPort();
        } else if (!avant) {
            api.base64LoginPass();
        }
        reactualisePAN();
    }

    private void sauveLogin() {
        // Typed values are ignored while the API is inactive, and the reload then blanks both
        // fields again.
        if (api().isActive()) {
            // Both values go in one call, so leaving either field also saves the other as it
            // currently reads.
            api().setLoginSE(login.getText(), new String(mdp.getPassword()));
        }
        reactualisePAN();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        initHTTP(0);
        llogin = new javax.swing.JLabel();
        lmdp = new javax.swing.JLabel();
        login = new galneNo.JtextFieldPerso(20);
        mdp = new galneNo.JPassWord(20);
        enclair = new javax.swing.JCheckBox();

        ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_general/traduction");
        llogin.setText(bundle.getString("LOGIN : "));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(llogin, gridBagConstraints);

        login.setColumns(12);
        login.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                sauveLogin();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        add(login, gridBagConstraints);

        lmdp.setText(bundle.getString("MOT DE PASSE : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(lmdp, gridBagConstraints);

        mdp.setForeground(new java.awt.Color(0, 0, 1));
        mdp.setColumns(12);
        mdp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                sauveLogin();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        add(mdp, gridBagConstraints);

        enclair.setText(bundle.getString("EN CLAIR"));
        enclair.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Toggling only reloads: reactualisePAN reads this box to choose the echo char,
                // and nothing is written to the configuration.
                reactualisePAN();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        add(enclair, gridBagConstraints);
    }

    private javax.swing.JCheckBox enclair;
    private javax.swing.JLabel llogin;
    private javax.swing.JLabel lmdp;
    private galneNo.JtextFieldPerso login;
    private galneNo.JPassWord mdp;
}
