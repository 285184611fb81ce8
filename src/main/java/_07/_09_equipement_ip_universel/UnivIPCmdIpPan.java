/*
 * Shows the IP command panel for one entry of the installation's getUnivs list: setR takes the
 * entry's index from a Ressource, and reactualisePAN looks up that FichierIP.IPUNIV in the
 * Installation singleton and passes it to the embedded CommandeIPAll, which fills the whole panel.
 */
package _07._09_equipement_ip_universel;

import _05._01_entree_technique.PanOnglet;

import _composants.commandeIP.CommandeIPAll;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import ressources2.Ressource;

public class UnivIPCmdIpPan extends JPanel implements PanOnglet {

    FichierIP.IPUNIV cam;
    int indice;

    public UnivIPCmdIpPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // Reloads the device at indice and hands it to the command panel.
        cam = Installation.getInstance().getParamIP().getUnivs(indice);
        commandeIPAll1.setRR(cam);
    }

    @Override
    public void setR(Ressource r) {
        // A null Ressource is ignored, keeping the last index and device.
        if (r != null) {
            indice = r.getIndice();
            reactualisePAN();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {
        java.awt.GridBagConstraints gridBagConstraints;

        commandeIPAll1 = new CommandeIPAll();

        setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        // The command panel grows to fill all space in both directions.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(commandeIPAll1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private CommandeIPAll commandeIPAll1;
    // End of variables declaration//GEN-END:variables
}
