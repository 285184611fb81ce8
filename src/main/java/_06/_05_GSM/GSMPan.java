/*
 * Edits the installation's GSM settings: two switches, one for SMS and one for calls, each with a
 * daily limit. reactualisePAN loads them, clamps each limit to the spinners' 1 to 500 range and
 * enables a limit only when its switch is on. sauve writes all four values back and reloads, while
 * the charge flag keeps events fired by the reload from saving.
 */
package _06._05_GSM;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.util.ResourceBundle;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.Ressource;

/**
 * GSM module: SMS and voice calls, each with its own limit (1 to 500).
 */
public class GSMPan extends javax.swing.JPanel implements PanOnglet {

    private boolean charge;

    public GSMPan() {
        initComponents();
        reactualisePAN();
    }

    private static FichierIP.GSM_GPRS.GSM gsm() {
        return Installation.getInstance().getParamIP().getGsm_gprs().getGsm();
    }

    @Override
    public void reactualisePAN() {
        charge = true;
        FichierIP.GSM_GPRS.GSM g = gsm();
        // The check boxes' setSelected fires no ActionListener, but the spinners' setValue fires
        // their change listeners, which charge silences.
        sms.setSelected(g.isActifSMS());
        appel.setSelected(g.isActifAppel());
        // For example, a stored limit of 0 shows 1 and a stored 1000 shows 500; the clamped value
        // is stored at the next sauve.
        limiteSMS.setValue(Math.max(1, Math.min(500, g.getLimiteSMS())));
        limiteAppel.setValue(Math.max(1, Math.min(500, g.getLimiteAppel())));
        limiteSMS.setEnabled(g.isActifSMS());
        limiteAppel.setEnabled(g.isActifAppel());
        charge = false;
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void sauve() {
        if (charge) {
            return;
        }
        FichierIP.GSM_GPRS.GSM g = gsm();
        g.setActifSMS(sms.isSelected());
        g.setActifAppel(appel.isSelected());
        g.setLimiteSMS((Integer) limiteSMS.getValue());
        g.setLimiteAppel((Integer) limiteAppel.getValue());
        // Reloading turns each limit spinner on or off to match the switch just changed.
        reactualisePAN();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        sms = new javax.swing.JCheckBox();
        appel = new javax.swing.JCheckBox();
        limiteSMS = new JSpinner(new SpinnerNumberModel(500, 1, 500, 1));
        limiteAppel = new JSpinner(new SpinnerNumberModel(500, 1, 500, 1));
        javax.swing.JLabel lsms = new javax.swing.JLabel();
        javax.swing.JLabel lappel = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_06/_05_GSM/traduction");
        sms.setText(bundle.getString("ACTIVER L'ENVOI DE SMS"));
        appel.setText(bundle.getString("ACTIVER LES APPELS"));
        lsms.setText(bundle.getString("NOMBRE MAXIMUM DE SMS PAR JOUR : "));
        lappel.setText(bundle.getString("NOMBRE MAXIMUM D'APPELS PAR JOUR : "));
        sms.addActionListener(evt -> sauve());
        appel.addActionListener(evt -> sauve());
        limiteSMS.addChangeListener(evt -> sauve());
        limiteAppel.addChangeListener(evt -> sauve());

        // Rows of the grid, top to bottom. A null cell is left empty, so each check box stands
        // alone on its row above its label and spinner.
        java.awt.Component[][] grille = {{sms, null}, {lsms, limiteSMS}, {appel, null}, {lappel, limiteAppel}};
        for (int y = 0; y < grille.length; y++) {
            for (int x = 0; x < 2; x++) {
                if (grille[y][x] != null) {
                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = x;
                    gridBagConstraints.gridy = y;
                    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                    // The left inset is x * 5: 0 for the first column and 5 pixels before the
                    // spinners in the second.
                    gridBagConstraints.insets = new java.awt.Insets(2, x * 5, 2, 0);
                    add(grille[y][x], gridBagConstraints);
                }
            }
        }
    }

    private javax.swing.JCheckBox appel;
    private JSpinner limiteAppel;
    private JSpinner limiteSMS;
    private javax.swing.JCheckBox sms;
}
