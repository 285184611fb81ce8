/*
 * One check box shows and sets the active flag of the notification cycle whose index setR takes
 * from the resource. Each click writes straight into that cycle.
 */
package _06._03_notification;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import java.util.ResourceBundle;

import ressources2.Ressource;

/**
 * Validity of one notification cycle: an inactive cycle sends nothing.
 */
public class ValiditePanNotif extends javax.swing.JPanel implements PanOnglet {

    /**
     * Stays 0 until setR runs, so before that the box reads and writes cycle 0.
     */
    int indice;

    public ValiditePanNotif() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        actif.setSelected(Installation.getInstance().getParamIP().getCycles(indice).isActif());
    }

    @Override
    public void setR(Ressource R) {
        indice = R.getIndice();
        reactualisePAN();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        actif = new javax.swing.JCheckBox();
        setLayout(new java.awt.GridBagLayout());
        actif.setText(ResourceBundle.getBundle("_06/_03_notification/traduction").getString("GROUPE DE NOTIFICATIONS ACTIF"));
        // The cycle is looked up at click time, so it follows the index given by the latest setR.
        actif.addActionListener(evt -> Installation.getInstance().getParamIP().getCycles(indice).setActif(actif.isSelected()));
        add(actif, new java.awt.GridBagConstraints());
    }

    private javax.swing.JCheckBox actif;
}
