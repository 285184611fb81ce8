/*
 * Displays one row of the exploitation tab for a primary servo: a 1-based index label followed by
 * an indicator of its current state. actualiseOnglet copies the configured resource text into both
 * tooltips. actualise reads the servo's state bit from the latest frame 7 of the exploitation file
 * and swaps the indicator between the ON and OFF images.
 */
package _10.profilTemporel;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame7;

import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

import ressources2.AsservissementPrimaireCommunV4;

/**
 * Définit graphiquement la ligne d'exploitation de l'état d'un asservissement primaire
 */
public class ExplAsservPrim extends ComposantExploitationOnlget implements Actualise {

    int indice;

    ImageIcon forcerON = Fonction.forcer(EnumIconeExplFinale.TEMOIN_ON.getImage());
    ImageIcon forcerOFF = Fonction.forcer(EnumIconeExplFinale.TEMOIN_OFF.getImage());

    /**
     * Cree la ligne d'affichage sur l'onglet d'exploitation pour un
     * asservissement primaire
     *
     * @param indice de l'asservissement qui s'affiche
     *
     */
    public ExplAsservPrim(int indice) {
        // initComponents must run first because it creates labindice; its placeholder text is then
        // replaced by the 1-based index, so indice 0 shows "1 : ".
        initComponents();
        this.indice = indice;
        labindice.setText((indice + 1) + " : ");
    }

    @Override
    public void actualiseOnglet() {
        // Looks up the resource at the same indice as the row, and gives both labels the same
        // tooltip.
        String textLigne1 = MainPrincipal.MIB.getRessources(AsservissementPrimaireCommunV4.class, indice).getText();
        labindice.setToolTipText(textLigne1);
        profilS.setToolTipText(textLigne1);
    }

    /**
     * Affiche l'état actuel de l'asservissement primaire.
     *
     * @see galneNo.EnumIconeExplFinale
     */
    @Override
    public void actualise() {
        ExploitationTrame7 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame7();
        // Only the state bit decides the icon here: true shows TEMOIN_ON and false shows
        // TEMOIN_OFF.
        if (trame.getEtat_asservissement(indice)) {

            profilS.setIcon(EnumIconeExplFinale.TEMOIN_ON.getImage());

        } else {
            profilS.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        labindice = new javax.swing.JLabel();
        profilS = new javax.swing.JLabel();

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

        // The row starts on the OFF image until the first actualise call.
        profilS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/temoinOFF.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(profilS, gridBagConstraints);
    }


    private javax.swing.JLabel labindice;
    private javax.swing.JLabel profilS;
}
