/*
 * Singleton tab that edits one BoucleSurveillanceV4 through AvancePAn sections on jPanel1 and a
 * tabbed pane holding two action panels. The constructor first builds the sections in
 * initComponents, then gives each one its content panel. actualiseOnglet refreshes the title panel
 * and, when the current resource is a loop, hands that loop to every section's panel. The ejection
 * action panel receives the loop's ejection resource instead of the loop itself.
 */
package _03._03_boucle;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletCadre;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JTabbedPane;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;

/**
 * Tab editing one surveillance loop: physical assignment, delays, confirmation, ejection (with the
 * actions when open), label, SOS, reference loop, and its conditioned actions.
 */
public class BoucleOnglet extends OngletCadre {

    /**
     * Created lazily by getInstance. The constructor is private, so every caller shares this one
     * tab.
     */
    static BoucleOnglet instance = null;

    public static BoucleOnglet getInstance() {
        if (instance == null) {
            instance = new BoucleOnglet();
        }
        return instance;
    }

    /**
     * initComponents must run first, because it creates the AvancePAn fields that setP then fills.
     */
    private BoucleOnglet() {
        initComponents();
        titrePan1.init2(this, BoucleSurveillanceV4.class);
        // The physical assignment and delay panels receive this tab in their constructors; the
        // other panels do not.
        affectation.setP(new AffectationPhysiqueBoucle(this));
        delais.setP(new Delais(this));
        confirmation.setP(new Confirmation());
        ejection.setP(new Ejection());
        label.setP(new LabelPAn());
        sos.setP(new Sos());
        suiveur.setP(new Suiveur());
        action.setundecorated(true);
        action.setP(new VaPan33(9));
        actionEjection.setundecorated(true);
        actionEjection.setP(new VaPan33(1));
        init = false;
    }

    /**
     * Only the title panel receives the loop; the sections follow on the next actualiseOnglet.
     */
    public void setBoucle(Ressource r) {
        titrePan1.setRessource2(r);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("ACTU BOUCLES"));
        // init2 runs again on every refresh with the same arguments as in the constructor, and
        // always before actualise.
        titrePan1.init2(this, BoucleSurveillanceV4.class);
        titrePan1.actualise();
        Ressource r = getRessourceActuelle();
        // Any other current resource, including null, leaves the sections showing their previous
        // content.
        if (r instanceof BoucleSurveillanceV4) {
            affectation.getP().setR(r);
            delais.getP().setR(r);
            confirmation.getP().setR(r);
            ejection.getP().setR(r);
            label.getP().setR(r);
            sos.getP().setR(r);
            suiveur.getP().setR(r);
            action.getP().setR(r);
            // The ejection action panel edits the resource returned by getVAEjection, not the
            // loop.
            actionEjection.getP().setR(((BoucleSurveillanceV4) r).getVAEjection());
        }
        // The layout is redone because the panels may have changed their content.
        revalidate();
    }

    private void initComponents() {
        initCadre(FlowLayout.LEFT);
        jTabbedPane1 = new JTabbedPane();

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction");
        affectation = section(jPanel1, bundle.getString("AFFECTATION PHYSIQUE"), EnumerationAide.NULL, 1, 0, 1);
        delais = section(jPanel1, bundle.getString("DÉLAIS"), EnumerationAide.AIDE_3_3_delais_ouverture, 2, 0, 1);
        confirmation = section(jPanel1, bundle.getString("CONFIRMATION"), EnumerationAide.AIDE_3_3_confirmation, 3, 0, 1);
        label = section(jPanel1, bundle.getString("LABEL"), EnumerationAide.NULL, 0, 1, 1);
        sos = section(jPanel1, bundle.getString("SOS"), EnumerationAide.AIDE_3_3_SOS, 1, 1, 1);
        suiveur = section(jPanel1, bundle.getString("BOUCLE SUIVEUSE"), EnumerationAide.AIDE_3_3_chemin, 2, 1, 1);
        ejection = section(jPanel1, bundle.getString("ÉJECTION"), EnumerationAide.NULL, 4, 0, 2);

        action = new AvancePAn(false);
        actionEjection = new AvancePAn(false);
        jTabbedPane1.addTab(bundle.getString("ACTIONS"), action);
        jTabbedPane1.addTab(bundle.getString("ACTION SUR ÉJECTION"), actionEjection);
        // The tabbed pane sits in row 2 below the sections and spans six columns. With weights of
        // 1.0 and fill BOTH it takes all the extra space, and it has 5 px of space above it.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jPanel1.add(jTabbedPane1, gridBagConstraints);
    }

    private AvancePAn action;
    private AvancePAn actionEjection;
    private AvancePAn affectation;
    private AvancePAn confirmation;
    private AvancePAn delais;
    private AvancePAn ejection;
    private JTabbedPane jTabbedPane1;
    private AvancePAn label;
    private AvancePAn sos;
    private AvancePAn suiveur;
}
