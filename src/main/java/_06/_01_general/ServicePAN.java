/*
 * Shows one check box that mirrors the UPnP "actif" flag in the installation's general IP
 * configuration, and writes the flag back at each click. The constructor and both PanOnglet
 * callbacks load the box from that flag. The click listener stores the new state at once, so
 * nothing else has to be saved from this panel.
 */
package _06._01_general;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import java.util.ResourceBundle;

import ressources2.Ressource;

/**
 * Discovery service of the central on the local network (UPnP).
 */
public class ServicePAN extends javax.swing.JPanel implements PanOnglet {

    public ServicePAN() {
        initComponents();
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        upnp.setSelected(Installation.getInstance().getParamIP().getConfig_generale().getUpnp().isActif());
    }

    @Override
    public void setR(Ressource r) {
        // The resource is ignored: the flag is global, so switching resource only reloads it.
        reactualisePAN();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        upnp = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        upnp.setText(ResourceBundle.getBundle("_06/_01_general/traduction").getString("ACTIVER LE SERVICE UPNP"));
        upnp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Installation.getInstance().getParamIP().getConfig_generale().getUpnp().setActif(upnp.isSelected());
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(upnp, gridBagConstraints);
    }

    private javax.swing.JCheckBox upnp;
}
