/*
 * Edits the DNS block of the general configuration: a domain name plus a preferred and an
 * auxiliary server address. reactualisePAN takes a fresh reference to that block into param, fills
 * the three fields, and enables them and their labels only while the block is static. Each field
 * writes straight into param when it loses focus, with no check of the text and no reload
 * afterwards.
 */
package _06._01_general;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import galneNo.JtextFieldPerso;

import java.util.ResourceBundle;

import ressources2.Ressource;

/**
 * DNS settings: domain name and two servers. They are editable only while the address is static
 * (IPV4PAN sets the DNS mode with the address mode).
 */
public class DNSPAN extends javax.swing.JPanel implements PanOnglet {

    /**
     * Assigned only in reactualisePAN; the focus listeners write through it, so they rely on the
     * constructor's reactualisePAN call, and setR refreshes it when the configuration is reloaded.
     */
    FichierIP.CONFIG_GENERALE.DNS param;

    public DNSPAN() {
        initComponents();
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        param = Installation.getInstance().getParamIP().getConfig_generale().getDns();
        domaine.setText(param.getNom_domaine());
        // Index 0 is the preferred server and 1 the auxiliary one, the same indices serveur1 and
        // serveur2 write back on focus loss.
        serveur1.setText(param.getAdresses_serveurs(0));
        serveur2.setText(param.getAdresses_serveurs(1));
        // The enabled state is read from isStatique only here, so a mode change made elsewhere
        // appears only after setR or reactualisePAN runs again.
        boolean b = param.isStatique();
        domaine.setEnabled(b);
        serveur1.setEnabled(b);
        serveur2.setEnabled(b);
        ldomaine.setEnabled(b);
        lserveur1.setEnabled(b);
        lserveur2.setEnabled(b);
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        ldomaine = new javax.swing.JLabel();
        lserveur1 = new javax.swing.JLabel();
        lserveur2 = new javax.swing.JLabel();
        domaine = new JtextFieldPerso(64);
        serveur1 = new _composants.IPTextField();
        serveur2 = new _composants.IPTextField();

        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_general/traduction");
        ldomaine.setText(bundle.getString("NOM DE DOMAINE : "));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(ldomaine, gridBagConstraints);

        domaine.setColumns(15);
        domaine.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                // The text is stored as typed, without trimming, unlike the text fields in
                // AccesDistance and DynDNSPan.
                param.setNom_domaine(domaine.getText());
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // Only the domain field stretches horizontally; the two address fields keep their own
        // preferred width.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        add(domaine, gridBagConstraints);

        lserveur1.setText(bundle.getString("SERVEUR DNS PRÉFÉRÉ : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(lserveur1, gridBagConstraints);

        serveur1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                // Whatever text the address field returns is stored at index 0 as is, with no
                // validation and no reload.
                param.setAdresses_serveurs(0, serveur1.getText());
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        add(serveur1, gridBagConstraints);

        lserveur2.setText(bundle.getString("SERVEUR DNS AUXILIAIRE : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(lserveur2, gridBagConstraints);

        serveur2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                param.setAdresses_serveurs(1, serveur2.getText());
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        add(serveur2, gridBagConstraints);
    }

    private JtextFieldPerso domaine;
    private javax.swing.JLabel ldomaine;
    private javax.swing.JLabel lserveur1;
    private javax.swing.JLabel lserveur2;
    private _composants.IPTextField serveur1;
    private _composants.IPTextField serveur2;
}
