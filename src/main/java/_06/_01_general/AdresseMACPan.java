/*
 * Shows the MAC address held in the IPV6 block of the general configuration and writes a new one
 * back when the field loses focus. A valid entry is stored, then reactualisePAN reloads it so the
 * field shows the colon-separated uppercase form.
 */
package _06._01_general;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.Color;

import ressources2.Ressource;

/**
 * MAC address of the central, shown and typed as six hexadecimal bytes "AA:BB:CC:DD:EE:FF".
 */
public class AdresseMACPan extends javax.swing.JPanel implements PanOnglet {

    public AdresseMACPan() {
        initComponents();
        reactualisePAN();
    }

    private static FichierIP.CONFIG_GENERALE.IPV6 ipv6() {
        return Installation.getInstance().getParamIP().getConfig_generale().getIpv6();
    }

    @Override
    public void reactualisePAN() {
        byte[] t = ipv6().getAdresseMac();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < t.length; i++) {
            // Masking with 0xFF turns a byte of -1 into 255, printed "FF" instead of a
            // sign-extended value; the colon goes before every byte but the first.
            sb.append(i == 0 ? "" : ":").append(String.format("%02X", t[i] & 0xFF));
        }
        mac.setText(sb.toString());
        mac.setBackground(Color.WHITE);
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void macFocusLost() {
        String s = mac.getText().trim();
        // Both colons and hyphens are accepted, so "aa-bb-cc-dd-ee-ff" passes and comes back as
        // "AA:BB:CC:DD:EE:FF". Bad input only turns the field red, leaving the stored address
        // unchanged.
        if (!s.matches("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}")) {
            mac.setBackground(Color.RED);
            return;
        }
        String[] octets = s.split("[:-]");
        byte[] t = new byte[6];
        for (int i = 0; i < 6; i++) {
            // Parsing "AA" gives 170, which the byte cast stores as -86; the 0xFF mask in
            // reactualisePAN restores 170 for display.
            t[i] = (byte) Integer.parseInt(octets[i], 16);
        }
        ipv6().setAdresseMac(t);
        reactualisePAN();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        mac = new javax.swing.JTextField();

        setLayout(new java.awt.GridBagLayout());

        mac.setColumns(15);
        mac.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                macFocusLost();
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(mac, gridBagConstraints);
    }

    private javax.swing.JTextField mac;
}
