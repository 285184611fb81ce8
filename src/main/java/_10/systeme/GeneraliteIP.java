/*
 * Panel showing the external IP address and the dynamic DNS service status as last reported in
 * exploitation frame 30. reactualisePAN reads that frame and the installation's IP configuration,
 * and enables the DNS widgets only when dynamic DNS is active. It also colours the status label by
 * its code and sets its tooltip from the last-error fields; setR ignores its argument and does the
 * same refresh. Each refresh button asks the active connection to send an IP or DNS request, or
 * shows the not-connected popup, but the handlers never update the labels themselves. Moving the
 * pointer onto the status label dispatches a Ctrl+F1 key press to it.
 */
package _10.systeme;

import _05._01_entree_technique.PanOnglet;

import _10.exploitationCom.ExploitationTrame30;

import _installation.Installation;

import galneNo.Fonction;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Onglet regroupant les informations liées à IP Univ (HestiaDNS, IP externe, ...)
 *
 */
public final class GeneraliteIP extends JPanel implements PanOnglet {

    /**
     * Initialisation
     */
    public GeneraliteIP() {
        // Appel de la fonction de base pour la création des composants graphiques
        initComponents();
    }

    /**
     * Mise à jour de l'onglet
     */
    @Override
    public void reactualisePAN() {
        ExploitationTrame30 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame30();
        // Si le dns dynamique est actif, affiche les informations et les autorise à la saisie
        boolean isDNS = Installation.getInstance().getParamIP().getConfig_generale().getDyndns().isActif();
        // Only the DNS button and its two labels follow the flag; the IP button and address stay
        // enabled, and jLabel3's text is still rewritten below while disabled.
        boutonHESTIADNS.setEnabled(isDNS);
        jLabel2.setEnabled(isDNS);
        jLabel3.setEnabled(isDNS);

        // Affichage des informations en fonction du status (erreur, autorisation manquante, déconnecté)
        // HESTIADNS
        switch (trame.getStatutHestiaDNS()) {
            // Codes 0 to 3 each get their own text and colour: orange for unknown, green when
            // running, red otherwise. Code 2 appends the frame's last error message, and any other
            // code, say 7, shows "Erreur 7" in red.
            case 0:
                jLabel3.setText(ResourceBundle.getBundle("_10/systeme/traduction").getString("STATUT INCONNU"));
                jLabel3.setForeground(Color.ORANGE);
                break;
            case 1:
                jLabel3.setText(ResourceBundle.getBundle("_10/systeme/traduction").getString("SERVICE EN FONCTIONNEMENT"));
                jLabel3.setForeground(Color.GREEN);
                break;
            case 2:
                jLabel3.setText("Service indisponible : " + trame.getDerniereErreur());
                jLabel3.setForeground(Color.RED);
                break;
            case 3:
                jLabel3.setText(ResourceBundle.getBundle("_10/systeme/traduction").getString("ID HESTIADNS NON RENSEIGNÉ"));
                jLabel3.setForeground(Color.RED);
                break;
            default:
                jLabel3.setText("Erreur " + trame.getStatutHestiaDNS());
                jLabel3.setForeground(Color.RED);
                break;
        }

        // The tooltip depends on isErreur alone, not on the status code, so a running service can
        // still show the date and text of an earlier error.
        if (trame.isErreur()) {
            jLabel3.setToolTipText("Dernière erreur le " + trame.getDateDerniereErreur() + " : " + trame.getDerniereErreur());
        } else {
            jLabel3.setToolTipText(ResourceBundle.getBundle("_10/systeme/traduction").getString("AUCUNE ERREUR"));
        }

        // Overwrites the placeholder address set in initComponents.
        jLabel4.setText(trame.getIPexterne());

        // The new texts can change the labels' preferred widths, so the layout is recomputed.
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        // The resource passed in is not used; the panel shows frame 30 and the installation
        // settings.
        reactualisePAN();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton boutonHESTIADNS;
    private JButton boutonIP;
    private Box.Filler filler1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    // End of variables declaration//GEN-END:variables

    /** Création des composants graphiques */
    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        boutonHESTIADNS = new JButton();
        jPanel3 = new JPanel();
        jLabel4 = new JLabel();
        boutonIP = new JButton();
        // Filler with zero minimum and preferred size and an unbounded maximum, used as the
        // weighted corner cell further down.
        filler1 = new javax.swing.Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        setLayout(new GridBagLayout());

        // jPanel1 is a two-row grid: row 0 holds the external IP caption and jPanel3 (address and
        // IP button), and row 1 holds the HestiaDNS caption and jPanel2 (status and DNS button).
        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setText(ResourceBundle.getBundle("_10/systeme/traduction").getString("ADRESSE IP EXTERNE : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);

        jLabel2.setText("HestiaDNS : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel2, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        jLabel3.setText("OK");
        // The listener reacts only to the pointer entering the label, delegating to
        // jLabel3MouseEntered.
        jLabel3.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel3MouseEntered(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel3, gridBagConstraints);

        // getResource returns null when the icon is not on the classpath, and the ImageIcon
        // constructor then fails, so this image must be packaged with the application.
        boutonHESTIADNS.setIcon(new ImageIcon(getClass().getResource("/icones/general/synchroniser.png"))); // NOI18N
        boutonHESTIADNS.setMaximumSize(new Dimension(25, 25));
        boutonHESTIADNS.setMinimumSize(new Dimension(25, 25));
        boutonHESTIADNS.setPreferredSize(new Dimension(25, 25));
        boutonHESTIADNS.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                boutonHESTIADNSActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        jPanel2.add(boutonHESTIADNS, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jPanel2, gridBagConstraints);

        jPanel3.setLayout(new GridBagLayout());

        jLabel4.setText("192.168.1.1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel4, gridBagConstraints);

        boutonIP.setIcon(new ImageIcon(getClass().getResource("/icones/general/synchroniser.png"))); // NOI18N
        boutonIP.setMaximumSize(new Dimension(25, 25));
        boutonIP.setMinimumSize(new Dimension(25, 25));
        boutonIP.setPreferredSize(new Dimension(25, 25));
        boutonIP.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                boutonIPActionPerformed(evt);
            }
        });
        // Default constraints place the button right after jLabel4 in the same row.
        jPanel3.add(boutonIP, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        // Top and left insets of 10 keep the block off the panel's edge.
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Placed at column and row 100 with all the weight, the filler takes every spare pixel,
        // which pushes jPanel1 to the top-left corner.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(filler1, gridBagConstraints);
    }

    /**
     * Sollicitation de la passerelle pour récuperer l'adresse IP externe
     *
     * @param evt
     */
    private void boutonIPActionPerformed(ActionEvent evt) {//GEN-FIRST:event_boutonIPActionPerformed
        // On verifie qu'il y ait une connexion d'active pour envoyer la trame
        if ((Connexion.com != null) && Connexion.com.isExploitation) {
            // Only sends the request; the displayed address changes when reactualisePAN next reads
            // frame 30.
            Connexion.com.envoieActuIP();
        } else {
            Fonction.affichePOPupPasCO();
        }
    }//GEN-LAST:event_boutonIPActionPerformed

    /**
     * Sollicitation de la passerelle pour le status liée à HESTIADNS
     *
     * @param evt
     */
    private void boutonHESTIADNSActionPerformed(ActionEvent evt) {//GEN-FIRST:event_boutonHESTIADNSActionPerformed
        // On verifie qu'il y ait une connexion d'active pour envoyer la trame
        if ((Connexion.com != null) && Connexion.com.isExploitation) {
            // Same pattern as the IP button: the status label is not touched here.
            Connexion.com.envoieActuDNS();
        } else {
            Fonction.affichePOPupPasCO();
        }
    }//GEN-LAST:event_boutonHESTIADNSActionPerformed

    /**
     * Builds a Ctrl+F1 key press, the stroke Swing's tooltip manager binds to posting a tooltip,
     * and dispatches it to the label.
     */
    private void jLabel3MouseEntered(MouseEvent evt) {
        try {
            KeyEvent ke = new KeyEvent(evt.getComponent(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), KeyEvent.CTRL_MASK, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED);
            evt.getComponent().dispatchEvent(ke);
        } catch (Throwable e1) {
            e1.printStackTrace();
        }

    }
}
