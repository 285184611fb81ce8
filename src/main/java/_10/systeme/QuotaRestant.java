/*
 * Shows how many SMS, calls and e-mails remain, one label row each, as "counter / limit". On every
 * refresh the counters are read again from trame 30 of the exploitation file, and the limits from
 * the installation's IP settings.
 */
package _10.systeme;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Onglet quotas du dialogue IP : SMS, appels et e-mails encore permis (page 29) sur les limites
 * du parametrage.
 */
public class QuotaRestant extends JPanel implements PanOnglet {

    private JLabel sms;
    private JLabel appel;
    private JLabel mail;

    public QuotaRestant() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        FichierIP ip = Installation.getInstance().getParamIP();
        _10.exploitationCom.ExploitationTrame30 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame30();
        sms.setText(trame.getQuotaSMS() + " / " + ip.getGsm_gprs().getGsm().getLimiteSMS());
        appel.setText(trame.getQuotaAppel() + " / " + ip.getGsm_gprs().getGsm().getLimiteAppel());
        mail.setText(trame.getQuotaMail() + " / " + ip.getConfig_generale().getSmtp().getLimiteMail());
    }

    /**
     * The resource is not used. Any setR call only refreshes the three counters.
     */
    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_10/systeme/traduction");
        sms = new JLabel();
        appel = new JLabel();
        mail = new JLabel();
        setLayout(new GridBagLayout());
        JLabel[] titres = { new JLabel(bundle.getString("SMS RESTANTS : ")), new JLabel(bundle.getString("APPELS RESTANTS : ")),
                new JLabel(bundle.getString("E-MAILS RESTANTS : ")) };
        JLabel[] valeurs = { sms, appel, mail };
        // Row i pairs titres[i] in column 0 with valeurs[i] in column 1, so the two arrays must
        // keep the same order and length.
        for (int i = 0; i < titres.length; i++) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(2, 5, 2, 5);
            add(titres[i], gridBagConstraints);
            // GridBagLayout stores a copy of the constraints when add is called. Changing gridx
            // here therefore moves only the value label and leaves the title in column 0.
            gridBagConstraints.gridx = 1;
            add(valeurs[i], gridBagConstraints);
        }
    }
}
