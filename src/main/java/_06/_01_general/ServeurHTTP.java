package _06._01_general;

import _composants.AvancePAn;

import _installation.Installation;

import appareil.FichierIP;

/**
 * Web server of the central: HTTPS and HTTP. The IP address section shows which services use its
 * ports, so it is refreshed after each change.
 */
public class ServeurHTTP extends ActivationHTTPPan {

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
    void change() {
        web().setActifHTTPs(https.isSelected());
        web().setActifHTTP(http.isSelected());
        if (ipPan.getP() != null) {
            ipPan.getP().reactualisePAN();
        }
    }

    private void initComponents() {
        initHTTP(20);
    }
}
