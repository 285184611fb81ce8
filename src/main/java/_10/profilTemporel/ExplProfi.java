/*
 * Displays one row of the exploitation tab for a temporal profile, showing both its current state
 * and its validity. actualiseOnglet hides rows past the number of configured profiles and
 * refreshes the tooltips of the others. actualise, which acts only on visible rows, picks one of
 * four icons from the state and validity bits of the latest frame 7. Pressing the indicator opens
 * a popup of the four force/validate actions for this profile.
 */
package _10.profilTemporel;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame7;

import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;

import ressources2.ProfilTemporelV4;

/*
 * Définit graphiquement la ligne d'exploitation de l'état de validité d'un
 * profil
 */
public class ExplProfi extends ComposantExploitationOnlget implements Actualise {

    int indice;

    /**
     * Marked variants of the ON and OFF images made by Fonction.forcer. They are shown for a
     * profile whose validity bit is false, and reused as icons in the popup menu.
     */
    ImageIcon forcerON = Fonction.forcer(EnumIconeExplFinale.TEMOIN_ON.getImage());
    ImageIcon forcerOFF = Fonction.forcer(EnumIconeExplFinale.TEMOIN_OFF.getImage());

    /**
     * Cree la ligne d'affichage sur l'onglet d'exploitation pour un profil
     * temporel et son état actif
     *
     * @param indice du profil qui s'affiche
     *
     */
    public ExplProfi(int indice) {
        // Runs before setText because initComponents creates labindice; the label then shows the
        // 1-based index.
        initComponents();
        this.indice = indice;
        labindice.setText((indice + 1) + " : ");
    }

    @Override
    public void actualiseOnglet() {
        // Rows beyond the configured profile count are hidden rather than removed; with 4
        // profiles, every row with indice 4 or more disappears.
        if (indice >= MainPrincipal.MIB.getNombreRessource(ProfilTemporelV4.class)) {
            this.setVisible(false);
        } else {
            this.setVisible(true);
            String textLigne1 = MainPrincipal.MIB.getRessources(ProfilTemporelV4.class, indice).getText();
            labindice.setToolTipText(textLigne1);
            profilS.setToolTipText(textLigne1);
        }
    }

    /**
     * Affiche pour chaque profil son etat actuel en superposant celui-ci a sa
     * validite.
     *
     * @see galneNo.EnumIconeExplFinale
     */
    @Override
    public void actualise() {
        // Hidden rows are not updated, so a row made visible again keeps its last icon until the
        // next call.
        if (this.isVisible()) {
            ExploitationTrame7 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame7();
            // The state bit picks ON or OFF, and an invalid profile gets the forcer variant of
            // that image instead of the plain one; for example, state true with validity false
            // shows forcerON.
            if (trame.getEtat_profils(indice)) {

                if (!trame.getValidite_profils(indice)) {
                    profilS.setIcon(forcerON);
                } else {
                    profilS.setIcon(EnumIconeExplFinale.TEMOIN_ON.getImage());
                }
            } else {
                if (!trame.getValidite_profils(indice)) {
                    profilS.setIcon(forcerOFF);
                } else {
                    profilS.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
                }
            }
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

        profilS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/temoinOFF.png"))); // NOI18N
        // Pressing the indicator opens the action menu for this profile.
        profilS.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                profilSMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(profilS, gridBagConstraints);
    }

    private void profilSMousePressed(java.awt.event.MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();
        // Each entry's fourth argument runs from 0 to 3 in the same order as the labels, matching
        // the action codes documented on setAction of DialogueExplValeurTimer2. MessageFormat
        // fills each translated label with the 1-based profile number, and each icon previews the
        // display that action leads to.
        menu.add(new MenuItemExploitation(forcerOFF, MessageFormat.format(ResourceBundle.getBundle("_10/profilTemporel/traduction").getString("INVALIDITÉ + ÉTAT À 0 DU PROFIL"), indice + 1), 20, 0, 0, indice, 0));
        menu.add(new MenuItemExploitation(forcerON, MessageFormat.format(ResourceBundle.getBundle("_10/profilTemporel/traduction").getString("INVALIDITÉ + ÉTAT À 1 DU PROFIL"), indice + 1), 20, 1, 0, indice, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/profilTemporel/traduction").getString("VALIDITÉ + ÉTAT À 0 DU PROFIL"), indice + 1), 20, 2, 0, indice, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/profilTemporel/traduction").getString("VALIDITÉ + ÉTAT À 1 DU PROFIL"), indice + 1), 20, 3, 0, indice, 0));
        // The menu opens at the press point, in profilS coordinates.
        menu.show(profilS, evt.getPoint().x, evt.getPoint().y);
    }

    private javax.swing.JLabel labindice;
    private javax.swing.JLabel profilS;
}
