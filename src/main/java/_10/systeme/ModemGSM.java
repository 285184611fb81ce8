/*
 * The GSM modem tab: it shows the signal level from trame 30 as one of six icons with "n / 5", and
 * its button asks for an immediate signal measure. Both setR and reactualisePAN redraw from the
 * current trame 30.
 */
package _10.systeme;

import _05._01_entree_technique.PanOnglet;

import communication.Connexion;

import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Onglet modem GSM du dialogue IP : niveau du signal (page 29) et demande de mesure immediate.
 */
public class ModemGSM extends JPanel implements PanOnglet {

    /**
     * Indexed by signal level, from 0 to 5.
     */
    private static final EnumIconeExplFinale[] RESEAU = { EnumIconeExplFinale.RESEAU0, EnumIconeExplFinale.RESEAU1,
            EnumIconeExplFinale.RESEAU2, EnumIconeExplFinale.RESEAU3, EnumIconeExplFinale.RESEAU4, EnumIconeExplFinale.RESEAU5 };

    private JLabel signal;
    private JButton actualiser;

    public ModemGSM() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // Levels above 5 are capped at 5, so 7 shows the level 5 icon and "5 / 5".
        int niveau = Math.min(MainPrincipal.FICHIER_EXPLOITATION.getTrame30().getNiveauGSM(), RESEAU.length - 1);
        signal.setIcon(RESEAU[niveau].getImage());
        signal.setText(niveau + " / 5");
    }

    @Override
    public void setR(Ressource r) {
        // Any call redraws from the current trame 30; r is not read here.
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_10/systeme/traduction");
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(new JLabel(bundle.getString("NIVEAU DU SIGNAL GSM : ")), gridBagConstraints);

        signal = new JLabel();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(signal, gridBagConstraints);

        actualiser = new JButton(bundle.getString("ACTUALISER"));
        actualiser.addActionListener(evt -> {
            // The request is sent only while connected in exploitation mode; otherwise the
            // not-connected popup is shown.
            if (Connexion.com != null && Connexion.com.isExploitation) {
                Connexion.com.envoieEtatSignalGSMRapide();
            } else {
                Fonction.affichePOPupPasCO();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        // The wider left inset separates the button from the signal label.
        gridBagConstraints.insets = new Insets(5, 10, 5, 5);
        add(actualiser, gridBagConstraints);
    }
}
