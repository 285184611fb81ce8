package _03._04_lecteur;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.ClavierRadio;
import ressources2.GacheV4;
import ressources2.Ressource;

/**
 * Tab editing one door strike: its settings, its reader, the radio keypad of the same index and
 * the exit readers.
 */
public class GacheOnglet extends Onglet {

    static GacheOnglet instance = null;

    public static GacheOnglet getInstance() {
        if (instance == null) {
            instance = new GacheOnglet();
        }
        return instance;
    }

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
            Ressource cl = MainPrincipal.MIB.getRessources(ClavierRadio.class, r.getIndice());
            clavier.setVisible(cl instanceof ClavierRadio);
            if (cl instanceof ClavierRadio) {
                clavier.getP().setR(cl);
            }
        }
        sortie.getOnglet().actualiseOnglet();
        revalidate();
    }

    private AvancePAn section(String titre, EnumerationAide aide, int x, int y) {
        AvancePAn a = new AvancePAn();
        a.setAide(aide);
        a.setAideVisible(aide != EnumerationAide.NULL);
        a.setTitre(titre);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        jPanel1.add(a, gridBagConstraints);
        return a;
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        titrePan1 = new TitrePan();
        jLabel1 = new JLabel();

        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        titrePan1.setMaximumSize(new Dimension(230, 110));
        titrePan1.setMinimumSize(new Dimension(230, 110));
        titrePan1.setPreferredSize(new Dimension(230, 110));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(titrePan1, gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction");
        gache = section(bundle.getString("GÂCHE"), EnumerationAide.AIDE_3_4_gache, 1, 0);
        lecteur = section(bundle.getString("LECTEUR"), EnumerationAide.AIDE_3_4_porte, 2, 0);
        clavier = section(bundle.getString("CLAVIER RADIO"), EnumerationAide.NULL, 1, 1);
        sortie = section(bundle.getString("LECTEURS DE SORTIE"), EnumerationAide.NULL, 2, 1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jLabel1, gridBagConstraints);

        add(jPanel1);
    }

    private AvancePAn clavier;
    private AvancePAn gache;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private AvancePAn lecteur;
    private AvancePAn sortie;
    private TitrePan titrePan1;
}
