/*
 * Panel of seven check boxes for the SD card rights of one connection profile, each tied to a
 * getter and a setter of the profile record. setR fetches the real profile for the resource's
 * indice, and reactualisePAN copies the seven flags into the boxes. It enables them only when a
 * profile is loaded and the profile in use holds the configurator right. A click writes its flag
 * and then refreshes all the boxes, because one setter may change other flags.
 */
package _07._02.filtrage_SD;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * SD card rights of a connection profile: partitioning and the format of each partition. The
 * unknown profile (indice -1) has no such rights, so the boxes are then cleared and disabled.
 */
public class FiltrageSD extends JPanel implements PanOnglet {

    FichierIP.PROFIL_CONNEXION profil;
    private final JCheckBox[] cases = new JCheckBox[7];
    @SuppressWarnings("unchecked")
    private final Predicate<FichierIP.PROFIL_CONNEXION>[] lectures = new Predicate[7];

    public FiltrageSD() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        boolean b = profil != null && Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        for (int i = 0; i < cases.length; i++) {
            cases[i].setEnabled(b);
            cases[i].setSelected(profil != null && lectures[i].test(profil));
        }
    }

    @Override
    public void setR(Ressource r) {
        if (r == null) {
            return;
        }
        // The real-profile lookup gives the PROFIL_CONNEXION type that the SD flags live on; a
        // null result leaves every box cleared and disabled.
        profil = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice());
        reactualisePAN();
    }

    private void ajoute(int i, String texte, Predicate<FichierIP.PROFIL_CONNEXION> lit, BiConsumer<FichierIP.PROFIL_CONNEXION, Boolean> ecrit) {
        cases[i] = new JCheckBox(texte);
        lectures[i] = lit;
        // The listener captures i, a parameter that is effectively final, so each box writes and
        // reads its own slot.
        cases[i].addActionListener(e -> {
            if (profil != null) {
                ecrit.accept(profil, cases[i].isSelected());
                // le partitionnement autorise aussi tous les formatages
                reactualisePAN();
            }
        });
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = 0;
        g.gridy = i;
        g.anchor = GridBagConstraints.WEST;
        // Row 0, the partitioning box, sits at the left edge; rows 1 to 6, the format boxes, are
        // indented by 20 pixels beneath it.
        g.insets = new java.awt.Insets(0, i == 0 ? 0 : 20, 0, 0);
        add(cases[i], g);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/filtrage_SD/traduction");
        setLayout(new GridBagLayout());
        ajoute(0, bundle.getString("PARTITIONNER LA CARTE SD"), FichierIP.PROFIL_CONNEXION::isSDPartitionner, FichierIP.PROFIL_CONNEXION::setSDPartitionner);
        ajoute(1, bundle.getString("FORMATER LA PARTITION PUBLIQUE"), FichierIP.PROFIL_CONNEXION::isSDFormatPublic, FichierIP.PROFIL_CONNEXION::setSDFormatPublic);
        ajoute(2, bundle.getString("FORMATER LA PARTITION STATISTIQUES"), FichierIP.PROFIL_CONNEXION::isSDFormatStat, FichierIP.PROFIL_CONNEXION::setSDFormatStat);
        ajoute(3, bundle.getString("FORMATER LA PARTITION SYSTÈME"), FichierIP.PROFIL_CONNEXION::isSDFormatSystem, FichierIP.PROFIL_CONNEXION::setSDFormatSystem);
        ajoute(4, bundle.getString("FORMATER LA PARTITION JOURNAUX"), FichierIP.PROFIL_CONNEXION::isSDFormatLog, FichierIP.PROFIL_CONNEXION::setSDFormatLog);
        ajoute(5, bundle.getString("FORMATER LA PARTITION RÉSERVÉE 1"), FichierIP.PROFIL_CONNEXION::isSDFormatRSV1, FichierIP.PROFIL_CONNEXION::setSDFormatRSV1);
        ajoute(6, bundle.getString("FORMATER LA PARTITION RÉSERVÉE 2"), FichierIP.PROFIL_CONNEXION::isSDFormatRSV2, FichierIP.PROFIL_CONNEXION::setSDFormatRSV2);
    }
}
