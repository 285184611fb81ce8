/*
 * A tab created once on demand for editing a user group, built from the same panels as the
 * single-user screen. The constructor puts each rights panel into an AvancePAn section and gives
 * the shared Wiegand, radio and badge panels, plus the validity sections, to the panels that
 * refresh them when a choice changes. setRessource passes the group only to the title panel, and
 * actualiseOnglet then reads the current resource back and pushes it to every panel. So a new
 * group appears in the sections only after a refresh. Where the user panels expect a remote panel,
 * null is passed.
 */
package _03._01_grp_utilisateur;

import _03._01_utilisateur.AffectationGroupePAn;
import _03._01_utilisateur.AntiPBPAN;
import _03._01_utilisateur.BadgePan;
import _03._01_utilisateur.CodeAccesPan;
import _03._01_utilisateur.RadioPAN;
import _03._01_utilisateur.SCenarioPan;
import _03._01_utilisateur.ValiditeAlarmePan;
import _03._01_utilisateur.ValiditePAN;
import _03._01_utilisateur.WiegandPAN;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletCadre;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ressources2.GroupeUtilisateurV4;
import ressources2.Ressource;

/**
 * Tab editing one user group. It shares the user panels: group rights, keypad mode, scenario,
 * anti-passback, validity and the Wiegand, radio keypad and badge actions.
 */
public class GroupeUsersOnglet extends OngletCadre {

    static GroupeUsersOnglet instance = null;

    public static GroupeUsersOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeUsersOnglet();
        }
        return instance;
    }

    private GroupeUsersOnglet() {
        initComponents();
        titrePan1.init2(this, GroupeUtilisateurV4.class);
        // The rights panel gets both validity sections so its validity box can enable them, and
        // the keypad and badge panels so a keypad-group change reaches them.
        droits.setP(new AffectationGroupePAn(validite, validiteAlarme, null, radioPAN1, wiegandPAN1, badgePan1));
        mode.setP(new CodeAccesPan(wiegandPAN1, radioPAN1));
        // The scenario panel refreshes the keypad and badge panels after each pick, because the
        // Wiegand panel shows the scenario's name.
        scenario.setP(new SCenarioPan(null, radioPAN1, wiegandPAN1, badgePan1));
        antiPB.setP(new AntiPBPAN());
        validite.setP(new ValiditePAN());
        validiteAlarme.setP(new ValiditeAlarmePan());
        // Cleared only after every section has its panel.
        init = false;
    }

    /**
     * Only the title panel receives the group; the sections follow on the next actualiseOnglet.
     */
    public void setRessource(Ressource r) {
        titrePan1.setRessource2(r);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_01_grp_utilisateur/traduction").getString("ACTU GROUPES UTILISATEURS"));
        // Called again on every refresh, not only in the constructor.
        titrePan1.init2(this, GroupeUtilisateurV4.class);
        titrePan1.actualise();
        // Anything that is not a group, null included, leaves every panel on its previous
        // resource.
        Ressource r = getRessourceActuelle();
        if (r instanceof GroupeUtilisateurV4) {
            // The Wiegand, radio and badge panels sit in the tabbed pane, not in sections, so they
            // are given the group directly; the sections reach their panels through getP.
            radioPAN1.setR(r);
            wiegandPAN1.setR(r);
            badgePan1.setR(r);
            droits.getP().setR(r);
            mode.getP().setR(r);
            scenario.getP().setR(r);
            antiPB.getP().setR(r);
            validite.getP().setR(r);
            validiteAlarme.getP().setR(r);
        }
    }

    private void initComponents() {
        // jPanel1 is not assigned in this method, yet it receives the sections and the tabbed
        // pane, so it must exist once initCadre returns.
        initCadre(FlowLayout.LEFT);
        jPanel2 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        wiegandPAN1 = new WiegandPAN();
        radioPAN1 = new RadioPAN();
        badgePan1 = new BadgePan();
        jLabel1 = new JLabel();

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_grp_utilisateur/traduction");
        mode = section(jPanel1, bundle.getString("MODE DE COMMANDE"), EnumerationAide.NULL, 1, 0, 1);
        scenario = section(jPanel1, bundle.getString("SCÉNARIO"), EnumerationAide.NULL, 2, 0, 1);
        // Anti-passback is the only section that links a help entry; the others pass
        // EnumerationAide.NULL.
        antiPB = section(jPanel1, bundle.getString("ANTI-PASSBACK"), EnumerationAide.AIDE_3_1_anti_passback, 3, 0, 1);
        droits = section(jPanel1, bundle.getString("DROITS SUR ALARME & CONTROLE D'ACCÈS"), EnumerationAide.NULL, 0, 1, 1);

        // The fixed preferred size keeps the tabbed pane the same size whichever keypad or badge
        // tab is shown.
        jTabbedPane1.setPreferredSize(new Dimension(650, 275));
        jTabbedPane1.addTab(bundle.getString("CLAVIER WIEGAND"), wiegandPAN1);
        jTabbedPane1.addTab(bundle.getString("CLAVIER RADIO"), radioPAN1);
        jTabbedPane1.addTab(bundle.getString("LECTEUR DE BADGE"), badgePan1);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jTabbedPane1, gridBagConstraints);

        // Both validity sections share a sub-panel, side by side with the label read from key OU
        // between them.
        jPanel2.setLayout(new GridBagLayout());
        validite = section(jPanel2, bundle.getString("VALIDITÉ SUR LABELS ET PROFIL TEMPOREL EN MODE AUTOMATIQUE"), EnumerationAide.NULL, 0, 0, 1);
        jLabel1.setText(bundle.getString("OU"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        jPanel2.add(jLabel1, gridBagConstraints);
        validiteAlarme = section(jPanel2, bundle.getString("VALIDITÉ SUR ALARME EN MODE AUTOMATIQUE"), EnumerationAide.NULL, 2, 0, 1);
        // The sub-panel goes on row 2 across four columns and takes all spare space, which keeps
        // the sections above packed to the top-left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jPanel2, gridBagConstraints);
    }

    /**
     * Each AvancePAn field is a section whose inner panel is set in the constructor and reached
     * through getP.
     */
    private AvancePAn antiPB;
    private BadgePan badgePan1;
    private AvancePAn droits;
    private JLabel jLabel1;
    private JPanel jPanel2;
    private JTabbedPane jTabbedPane1;
    private AvancePAn mode;
    private RadioPAN radioPAN1;
    private AvancePAn scenario;
    private AvancePAn validite;
    private AvancePAn validiteAlarme;
    private WiegandPAN wiegandPAN1;
}
