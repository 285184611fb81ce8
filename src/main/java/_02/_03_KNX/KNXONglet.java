/*
 * A lazily created singleton tab holding four sub-tabs: inputs, outputs, miscellaneous and texts.
 * The constructor fills three AvancePAn wrappers with an EntreeEIB, a KNXDiversPan and a
 * KNXOutTextePAN. It adds the shared KNXOutpan singleton directly into the outputs panel. Each
 * change of sub-tab refreshes KNXOutpan, and actualiseOnglet refreshes all four sub-tabs and
 * relayouts the whole tab.
 */
package _02._03_KNX;

import _02._03_entree_eib.EntreeEIB;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KNXONglet extends OngletWithoutRessource {

    public static KNXONglet getInstance() {
        // The first call builds the whole component tree; every later call returns that same
        // object.
        if (instance == null) {
            instance = new KNXONglet();
        }
        return instance;
    }

    /**
     * ANAL is the value KNXDial passes to KNXOutpan.creer for analog outputs.
     */
    public static enum typeSortie {

        TOR, ANAL, TEXTE
    };
    /**
     * The field is package-private, so classes in this package can read it or replace it without
     * going through getInstance.
     */
    static KNXONglet instance;

    private KNXONglet() {
        initComponents();
        entree.setP(new EntreeEIB());
        // sortie uses a one-row GridLayout, so the single KNXOutpan fills the whole tab; it is the
        // same instance that KNXDial asks to create outputs.
        sortie.add(KNXOutpan.getInstance());
        divers.setP(new KNXDiversPan());
        texte.setP(new KNXOutTextePAN());
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        entree = new AvancePAn();
        sortie = new JPanel();
        divers = new AvancePAn();
        texte = new AvancePAn();

        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        // The listener is added before any tab, so adding the first tab, which selects it, already
        // fires it; KNXOutpan.getInstance() therefore runs inside initComponents.
        jTabbedPane1.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                jTabbedPane1StateChanged(evt);
            }
        });

        entree.setAide(EnumerationAide.NULL);
        entree.setMaximumSize(new Dimension(200, 50));
        entree.setMinimumSize(new Dimension(200, 50));
        entree.setPreferredSize(new Dimension(200, 50));
        // The three wrappers take their title from this user-code bundle, but setundecorated(true)
        // is also applied to each of them.
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        entree.setTitre(bundle.getString("CODE D'ACCÉS"));
        entree.setundecorated(true);
        ResourceBundle bundle1 = ResourceBundle.getBundle("_02/_03_KNX/traduction");
        jTabbedPane1.addTab(bundle1.getString("ENTRÉES"), entree);

        sortie.setLayout(new GridLayout(1, 0));
        jTabbedPane1.addTab(bundle1.getString("SORTIES"), sortie);

        divers.setAide(EnumerationAide.NULL);
        divers.setMaximumSize(new Dimension(200, 50));
        divers.setMinimumSize(new Dimension(200, 50));
        divers.setPreferredSize(new Dimension(200, 50));
        divers.setTitre(bundle.getString("CODE D'ACCÉS"));
        divers.setundecorated(true);
        jTabbedPane1.addTab(bundle1.getString("DIVERS"), divers);

        texte.setAide(EnumerationAide.NULL);
        texte.setMaximumSize(new Dimension(200, 50));
        texte.setMinimumSize(new Dimension(200, 50));
        texte.setPreferredSize(new Dimension(200, 50));
        texte.setTitre(bundle.getString("CODE D'ACCÉS"));
        texte.setundecorated(true);
        jTabbedPane1.addTab(bundle1.getString("TEXTES"), texte);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jTabbedPane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jPanel1, gridBagConstraints);
    }

    private void jTabbedPane1StateChanged(ChangeEvent evt) {
        KNXOutpan.getInstance().actualiseOnglet();
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // The fixed pair (1,1) is what the main frame receives as this tab's coordinates for
        // navigation.
        return new ObjetCouple(1, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ACTUALISE SORTIES KNX"));
        entree.reactualisePAN();
        // Outputs are refreshed through the KNXOutpan singleton because sortie is a plain JPanel
        // with no reactualisePAN of its own.
        KNXOutpan.getInstance().actualiseOnglet();
        divers.reactualisePAN();

        texte.reactualisePAN();

        revalidate();
        repaint();
    }

    private javax.swing.JPanel jPanel1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private AvancePAn entree;
    private javax.swing.JPanel sortie;
    private AvancePAn divers;
    private AvancePAn texte;
}
