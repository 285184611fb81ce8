/*
 * Panel that shows a single translated label. setR looks up the cycle by the resource index like
 * the other notification panels, but refreshing has no effect.
 */
package _06._03_notification;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.util.ResourceBundle;

import ressources2.Ressource;

public class PushPan2 extends javax.swing.JPanel implements PanOnglet{

    public PushPan2() {
        initComponents();
    }
    int indice;
    FichierIP.CYCLE cycle;

    @Override
    public void reactualisePAN() {
        //Rien
    }

    @Override
    public void setR(Ressource R) {
        indice = R.getIndice();
        cycle = Installation.getInstance().getParamIP().getCycles(indice);
        reactualisePAN();
    }

    private javax.swing.JLabel jLabel1;

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

         ResourceBundle bs= ResourceBundle.getBundle("_06/_03_notification/traduction");
        jLabel1.setText(bs.getString("BIENTÔT"));
        // Default constraints put the label alone in one cell, centred in the panel.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

        add(jLabel1, gridBagConstraints);

    }

}
