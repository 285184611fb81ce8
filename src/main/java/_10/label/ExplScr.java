/*
 * Draws one script cell with a one-based index and an indicator icon, held to a fixed 50 by 18
 * pixels. actualiseOnglet shows the cell only while its index is below the number of ScriptV4
 * resources and puts that script's text into both tooltips. actualise then turns the icon on or
 * off from the script's state in trame 7. Unlike the label cell, it has no mouse listener and no
 * menu.
 */
package _10.label;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import javax.swing.JLabel;

import ressources2.ScriptV4;

public class ExplScr extends ComposantExploitationOnlget implements Actualise {

    private JLabel labindice;
    private JLabel sos;
    int indice;

    public ExplScr(int indice) {
        initComponents();
        // Set after initComponents, which creates labindice; index 0 shows "1 : ".
        this.indice = indice;
        labindice.setText((indice + 1) + " : ");
    }

    @Override
    public void actualiseOnglet() {
        // With 5 scripts, cells 0 to 4 stay visible and cells 5 onward are hidden.
        if (indice >= MainPrincipal.MIB.getNombreRessource(ScriptV4.class)) {
            //aps le bon nb d'onglets
            setVisible(false);
        } else {
            setVisible(true);
            String t = MainPrincipal.MIB.getRessources(ScriptV4.class, indice).getText();
            labindice.setToolTipText(t);
            sos.setToolTipText(t);
        }
    }

    @Override
    public void actualise() {
        // Hidden cells keep their last icon and do not read trame 7.
        if (isVisible()) {
            _10.exploitationCom.ExploitationTrame7 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame7();
            if (trame.getEtat_scripts(indice)) {
                sos.setIcon(EnumIconeExplFinale.TEMOIN_ON.getImage());
            } else {
                sos.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        labindice = new javax.swing.JLabel();
        sos = new javax.swing.JLabel();

        setMaximumSize(new java.awt.Dimension(50, 18));
        setMinimumSize(new java.awt.Dimension(50, 18));
        setPreferredSize(new java.awt.Dimension(50, 18));
        setLayout(new java.awt.GridBagLayout());

        labindice.setFont(labindice.getFont().deriveFont(10.0f));
        labindice.setText("383 :");
        labindice.setMaximumSize(new java.awt.Dimension(25, 16));
        labindice.setMinimumSize(new java.awt.Dimension(25, 16));
        labindice.setPreferredSize(new java.awt.Dimension(25, 16));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(labindice, gridBagConstraints);

        sos.setFont(sos.getFont().deriveFont(10.0f));
        // The cell shows the off icon until the first actualise call.
        sos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/temoinOFF.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(sos, gridBagConstraints);
    }
}
