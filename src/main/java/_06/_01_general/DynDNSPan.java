/*
 * Edits the dynamic DNS block of the general configuration: an enable box, a sub-domain field and
 * a button that opens the reservation dialog. Ticking the box writes the flag and reloads, which
 * enables or disables the field, its label and the button together. The sub-domain is checked when
 * the field loses focus and is stored only if it is valid. The static verifInternet tests
 * reachability by opening a TCP connection.
 */
package _06._01_general;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.Ressource;

/**
 * HestiaDNS dynamic DNS: activation, the central's sub-domain, and the reservation request
 * (EmailHestiaConnect). A sub-domain that is not a valid DNS label is refused and shown in red.
 */
public class DynDNSPan extends javax.swing.JPanel implements PanOnglet {

    public DynDNSPan() {
        initComponents();
        reactualisePAN();
    }

    private static FichierIP.CONFIG_GENERALE.DYNDNS dyn() {
        return Installation.getInstance().getParamIP().getConfig_generale().getDyndns();
    }

    /** Vrai si une connexion TCP vers Internet aboutit en moins de 3 s. */
    public static boolean verifInternet() {
        // A fixed public web host on port 80 is the target; try-with-resources closes the socket
        // whether or not connect succeeds.
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("www.google.com", 80), 3000);
            return true;
        } catch (IOException e) {
            MainPrincipal.logger.log(Level.INFO, "Pas de connexion Internet : {0}", e.toString());
            return false;
        }
    }

    public void resetColor() {
        sousDomaine.setBackground(Color.WHITE);
    }

    @Override
    public void reactualisePAN() {
        boolean b = dyn().isActif();
        actif.setSelected(b);
        sousDomaine.setText(dyn().getSousDomaine());
        sousDomaine.setEnabled(b);
        lsousDomaine.setEnabled(b);
        // The reservation button follows the same enable rule, so a reservation can be requested
        // only while the service is active.
        reserver.setEnabled(b);
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void sousDomaineFocusLost() {
        String s = sousDomaine.getText().trim();
        // The pattern is one DNS label of 1 to 63 letters, digits or hyphens that starts and ends
        // with a letter or digit: "maison-1" passes, while "-maison", "maison-" and any
        // 64-character text fail.
        if (s.matches("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?")) {
            // reactualisePAN leaves the background untouched, so resetColor is what clears a red
            // mark left by an earlier bad entry; the reload also shows the trimmed value.
            dyn().setSousDmaine(s);
            reactualisePAN();
            resetColor();
        } else {
            // The invalid text stays in the field, in red, while the configuration keeps its
            // previous sub-domain.
            sousDomaine.setBackground(Color.RED);
        }
    }

    private void reserverActionPerformed() {
        EmailHestiaConnect dial = new EmailHestiaConnect(FenetrePrincipale.getInstance(), true);
        dial.scanAll();
        dial.setVisible(true);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        actif = new javax.swing.JCheckBox();
        lsousDomaine = new javax.swing.JLabel();
        sousDomaine = new galneNo.JtextFieldPerso(64);
        reserver = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_general/traduction");
        actif.setText(bundle.getString("ACTIVER HESTIADNS"));
        actif.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dyn().setActif(actif.isSelected());
                reactualisePAN();
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(actif, gridBagConstraints);

        lsousDomaine.setText(bundle.getString("ID HESTIADNS : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(lsousDomaine, gridBagConstraints);

        sousDomaine.setColumns(15);
        sousDomaine.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                sousDomaineFocusLost();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(sousDomaine, gridBagConstraints);

        reserver.setText(bundle.getString("DEMANDE DE RÉSERVATION"));
        reserver.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                reserverActionPerformed();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        add(reserver, gridBagConstraints);
    }

    private javax.swing.JCheckBox actif;
    private javax.swing.JLabel lsousDomaine;
    private javax.swing.JButton reserver;
    private galneNo.JtextFieldPerso sousDomaine;
}
