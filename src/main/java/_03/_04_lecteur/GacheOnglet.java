/*
 * Singleton tab that edits one GacheV4 through four AvancePAn sections. On actualiseOnglet it
 * refreshes the title panel. When the current resource is a strike, it passes that strike to the
 * strike and reader panels, then looks up the ClavierRadio with the same index and shows the
 * keypad section only if one exists. The exit readers section is refreshed as a tab of its own on
 * every call.
 */
package _03._04_lecteur;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletCadre;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;

import ressources2.ClavierRadio;
import ressources2.GacheV4;
import ressources2.Ressource;

/**
 * Tab editing one door strike: its settings, its reader, the radio keypad of the same index and
 * the exit readers.
 */
public class GacheOnglet extends OngletCadre {

    /**
     * Created lazily by getInstance. The constructor is private, so there is only one instance.
     */
    static GacheOnglet instance = null;

    public static GacheOnglet getInstance() {
        if (instance == null) {
            instance = new GacheOnglet();
        }
        return instance;
    }

    /**
     * initComponents creates the sections before setP gives them their content.
     */
    private GacheOnglet() {
        initComponents();
        titrePan1.init2(this, GacheV4.class);
        gache.setP(new GachePAnVrai());
        lecteur.setP(new LecteurPan());
        clavier.setP(new ClavierRadioPAN());
        sortie.setP(new SortiePan());
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 6);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("ACTU GÂCHES"));
        titrePan1.init2(this, GacheV4.class);
        titrePan1.actualise();
        Ressource r = getRessourceActuelle();
        if (r instanceof GacheV4) {
            gache.getP().setR(r);
            lecteur.getP().setR(r);
            // Keypad and strike are matched by index, so strike 3 pairs with ClavierRadio 3.
            Ressource cl = MainPrincipal.MIB.getRessources(ClavierRadio.class, r.getIndice());
            // The section is hidden when no ClavierRadio exists for that index. The keypad panel
            // then keeps whatever resource it had before.
            clavier.setVisible(cl instanceof ClavierRadio);
            if (cl instanceof ClavierRadio) {
                clavier.getP().setR(cl);
            }
        }
        // This runs even when the current resource is not a GacheV4.
        sortie.getOnglet().actualiseOnglet();
        revalidate();
    }

    private void initComponents() {
        initCadre(FlowLayout.LEFT);
        jLabel1 = new JLabel();

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction");
        gache = section(jPanel1, bundle.getString("GÂCHE"), EnumerationAide.AIDE_3_4_gache, 1, 0, 1);
        lecteur = section(jPanel1, bundle.getString("LECTEUR"), EnumerationAide.AIDE_3_4_porte, 2, 0, 1);
        clavier = section(jPanel1, bundle.getString("CLAVIER RADIO"), EnumerationAide.NULL, 1, 1, 1);
        sortie = section(jPanel1, bundle.getString("LECTEURS DE SORTIE"), EnumerationAide.NULL, 2, 1, 1);

        // An empty label at cell (10,10) with weights of 1.0 takes all the extra space, so the
        // sections keep their preferred sizes at the top left.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jLabel1, gridBagConstraints);
    }

    private AvancePAn clavier;
    private AvancePAn gache;
    private JLabel jLabel1;
    private AvancePAn lecteur;
    private AvancePAn sortie;
}
