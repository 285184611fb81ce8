/*
 * Edits the PROXY and SOCKS blocks of the general IP configuration, each with a check box that
 * enables it and fields for host and port. Every box click and every field focus loss goes to
 * sauve, which writes the one setting matching the event source and then has reactualisePAN reload
 * all six widgets from the configuration. Host and port fields are enabled only while their block
 * is active, and each reload sets both port fields back to white, clearing any earlier red mark.
 */
package _06._01_general;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import ressources2.Ressource;

/**
 * Remote access of the central: the relay server it joins (address and port) and the SOCKS
 * proxy it goes through. A port outside 1..65535 is refused and shown in red.
 */
public class AccesDistance extends javax.swing.JPanel implements PanOnglet {

    public AccesDistance() {
        initComponents();
        reactualisePAN();
    }

    /**
     * Looked up on each call rather than kept in a field, so the panel reads and writes whatever
     * configuration object Installation returns at that moment.
     */
    private static FichierIP.CONFIG_GENERALE config() {
        return Installation.getInstance().getParamIP().getConfig_generale();
    }

    @Override
    public void reactualisePAN() {
        FichierIP.CONFIG_GENERALE.PROXY p = config().getProxy();
        FichierIP.CONFIG_GENERALE.SOCKS s = config().getSocks();
        actif.setSelected(p.isActif());
        url.setText(p.getUrl());
        port.setText(p.getPort() + "");
        socks.setSelected(s.isActif());
        serveurSocks.setText(s.getServeur());
        portSocks.setText(s.getPort() + "");
        url.setEnabled(p.isActif());
        port.setEnabled(p.isActif());
        serveurSocks.setEnabled(s.isActif());
        portSocks.setEnabled(s.isActif());
        port.setBackground(Color.WHITE);
        portSocks.setBackground(Color.WHITE);
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    /** Port lu dans le champ, ou -1 (champ rougi) s'il n'est pas dans 1..65535. */
    private static int lirePort(JTextField f) {
        try {
            // Trimming lets " 443 " pass as 443; text such as "abc", or a number beyond int range,
            // throws and falls through to the red path, as do 0 and 70000.
            int v = Integer.parseInt(f.getText().trim());
            if (v >= 1 && v <= 65535) {
                return v;
            }
        } catch (NumberFormatException e) {
            // refusé ci-dessous
        }
        // Only the field is marked; the configuration keeps its previous port until a valid value
        // is typed.
        f.setBackground(Color.RED);
        return -1;
    }

    private void sauve(Object source) {
        FichierIP.CONFIG_GENERALE.PROXY p = config().getProxy();
        FichierIP.CONFIG_GENERALE.SOCKS s = config().getSocks();
        // Sources are matched by identity against the six widgets; a source matching none of them
        // writes nothing but still reloads the panel.
        if (source == actif) {
            p.setActif(actif.isSelected());
        } else if (source == url) {
            p.setUrl(url.getText().trim());
        } else if (source == port) {
            int v = lirePort(port);
            // Returning before reactualisePAN keeps the red background and the typed text on
            // screen for correction, instead of replacing them with the stored port.
            if (v < 0) {
                return;
            }
            p.setPort(v);
        } else if (source == socks) {
            s.setActif(socks.isSelected());
        } else if (source == serveurSocks) {
            s.setServeur(serveurSocks.getText().trim());
        } else if (source == portSocks) {
            int v = lirePort(portSocks);
            if (v < 0) {
                return;
            }
            s.setPort(v);
        }
        reactualisePAN();
    }

    /**
     * Text fields stretch across their cell while check boxes and labels keep their natural size;
     * all are left-aligned, with 2 pixels above and below and 5 to the right.
     */
    private void place(java.awt.Component c, int x, int y, int largeur) {
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridwidth = largeur;
        gridBagConstraints.fill = c instanceof JTextField ? java.awt.GridBagConstraints.HORIZONTAL : java.awt.GridBagConstraints.NONE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 5);
        add(c, gridBagConstraints);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        actif = new JCheckBox();
        url = new galneNo.JtextFieldPerso(256);
        port = new JTextField(5);
        socks = new JCheckBox();
        serveurSocks = new galneNo.JtextFieldPerso(64);
        portSocks = new JTextField(5);

        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_general/traduction");
        actif.setText(bundle.getString("ACTIVER L'ACCÈS À DISTANCE"));
        socks.setText(bundle.getString("PASSER PAR UN PROXY SOCKS"));
        url.setColumns(15);
        serveurSocks.setColumns(15);
        place(actif, 0, 0, 3);
        place(new javax.swing.JLabel(bundle.getString("SERVEUR : ")), 0, 1, 1);
        place(url, 1, 1, 1);
        place(port, 2, 1, 1);
        place(socks, 0, 2, 3);
        place(new javax.swing.JLabel(bundle.getString("SERVEUR : ")), 0, 3, 1);
        place(serveurSocks, 1, 3, 1);
        place(portSocks, 2, 3, 1);

        for (JCheckBox c : new JCheckBox[]{actif, socks}) {
            c.addActionListener(evt -> sauve(evt.getSource()));
        }
        // Text fields save only when they lose focus, so pressing Enter alone writes nothing.
        for (JTextField f : new JTextField[]{url, port, serveurSocks, portSocks}) {
            f.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent evt) {
                    sauve(evt.getSource());
                }
            });
        }
    }

    private JCheckBox actif;
    private JTextField port;
    private JTextField portSocks;
    private galneNo.JtextFieldPerso serveurSocks;
    private JCheckBox socks;
    private galneNo.JtextFieldPerso url;
}
