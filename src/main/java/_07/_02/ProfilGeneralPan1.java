/*
 * Panel of check boxes for the main rights of one connection profile, each box tied to a getter
 * and a setter of the profile record by a pair of method references. setR loads the profile for
 * the resource's indice and calls reactualisePAN, which copies every flag into its box; a click
 * writes straight into the profile object obtained from the installation. Only a real connection
 * profile carries these flags, so for any other profile the flag boxes are cleared and disabled.
 * The configurator-right box reads and writes the filter instead, which the common profile type
 * provides.
 */
package _07._02;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Main rights of a connection profile, the columns of the general supervision table. The unknown
 * profile (indice -1) only has the configurator right, which lives in its filter.
 */
public class ProfilGeneralPan1 extends JPanel implements PanOnglet {

    /**
     * Held as the common supertype so the unknown profile can be shown too; the flag boxes cast it
     * only after an instanceof check.
     */
    FichierIP.PROFIL_INCONNU profil;
    int indice;
    /**
     * cases and lectures are parallel lists: the box at position i is refreshed from the predicate
     * at position i, so the four-argument ajoute appends to both together.
     */
    private final List<JCheckBox> cases = new ArrayList<>();
    private final List<Predicate<FichierIP.PROFIL_CONNEXION>> lectures = new ArrayList<>();
    private JCheckBox droitConfig;

    public ProfilGeneralPan1() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // Boxes are editable only when the profile currently in use holds the configurator right,
        // and flag boxes only for a real connection profile.
        boolean b = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        boolean vrai = profil instanceof FichierIP.PROFIL_CONNEXION;
        for (int i = 0; i < cases.size(); i++) {
            cases.get(i).setEnabled(b && vrai);
            cases.get(i).setSelected(vrai && lectures.get(i).test((FichierIP.PROFIL_CONNEXION) profil));
        }
        // comme les autres droits du configurateur, ceux du profil 0 ne se retirent pas
        droitConfig.setEnabled(b && indice != 0);
        // The configurator right comes from the filter, so this box shows its state even for the
        // unknown profile.
        droitConfig.setSelected(profil.getFiltrage_dranonor().isDroitDranonorPossible());
    }

    @Override
    public void setR(Ressource r) {
        if (r == null) {
            return;
        }
        indice = r.getIndice();
        profil = Installation.getInstance().getParamIP().getProfils_utilisateur(indice);
        reactualisePAN();
    }

    private JCheckBox ajoute(String texte) {
        JCheckBox c = new JCheckBox(texte);
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = 0;
        // getComponentCount gives the next free row, so boxes stack in the order they are added,
        // the configurator-right box included.
        g.gridy = getComponentCount();
        g.anchor = GridBagConstraints.WEST;
        add(c, g);
        return c;
    }

    private void ajoute(String texte, Predicate<FichierIP.PROFIL_CONNEXION> lit, BiConsumer<FichierIP.PROFIL_CONNEXION, Boolean> ecrit) {
        JCheckBox c = ajoute(texte);
        c.addActionListener(e -> {
            if (profil instanceof FichierIP.PROFIL_CONNEXION) {
                ecrit.accept((FichierIP.PROFIL_CONNEXION) profil, c.isSelected());
            }
        });
        cases.add(c);
        lectures.add(lit);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_01/genSuper/traduction");
        setLayout(new GridBagLayout());
        ajoute(bundle.getString("ACQUISITION/EXPLOITATION"), FichierIP.PROFIL_CONNEXION::isNew_distant, FichierIP.PROFIL_CONNEXION::setNew_distant);
        ajoute(bundle.getString("TRANSMISSION"), FichierIP.PROFIL_CONNEXION::isNew_transmission, FichierIP.PROFIL_CONNEXION::setNew_transmission);
        ajoute(bundle.getString("APPRENTISSAGE"), FichierIP.PROFIL_CONNEXION::isNew_apprentissage, FichierIP.PROFIL_CONNEXION::setNew_apprentissage);
        ajoute(bundle.getString("MISE À JOUR"), FichierIP.PROFIL_CONNEXION::isNew_maj, FichierIP.PROFIL_CONNEXION::setNew_maj);
        droitConfig = ajoute(bundle.getString("DROITS DU CONFIG."));
        droitConfig.addActionListener(e -> {
            if (profil != null) {
                profil.getFiltrage_dranonor().setDroitDranonorPossible(droitConfig.isSelected());
            }
        });
        ajoute(bundle.getString("ACQUIT. AL."), FichierIP.PROFIL_CONNEXION::isNew_acquit, FichierIP.PROFIL_CONNEXION::setNew_acquit);
        ajoute(bundle.getString("LECT. EVT"), FichierIP.PROFIL_CONNEXION::isNew_evt, FichierIP.PROFIL_CONNEXION::setNew_evt);
        ajoute(bundle.getString("API"), FichierIP.PROFIL_CONNEXION::isApi, FichierIP.PROFIL_CONNEXION::setApi);
    }
}
