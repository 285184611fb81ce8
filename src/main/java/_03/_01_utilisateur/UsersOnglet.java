/*
 * Builds the Swing tab used to edit one user resource of type UtilisateurV4. The constructor first
 * calls initComponents to create and lay out every component, then gives each AvancePAn container
 * its content panel through setP. The four reader panels (remote, Wiegand, radio, badge) are shown
 * as tabs and are also passed to several of those content panels, so the same instances are
 * shared. actualiseOnglet then passes the current resource to the title panel, the reader panels
 * and each installed content panel. getInstance creates one shared instance on its first call, so
 * the fields keep their state between uses.
 */
package _03._01_utilisateur;

import _07._05_camera_ip.GeneralUSERS;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ressources2.Ressource;
import ressources2.UtilisateurV4;
import ressources2.VariableActionCommuneSOS;

/**
 * Onglet gérant les utilisateurs
 */
public class UsersOnglet extends Onglet {

    //Singleton
    static UsersOnglet instance = null;
    /**
     * Each AvancePAn is created in initComponents and receives its content in the constructor
     * through setP. avancePAn5 and avancePAn8 are built with the false constructor argument, and
     * every other AvancePAn uses the no-argument constructor.
     */
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn11;
    private AvancePAn avancePAn15;
    private AvancePAn avancePAn16;
    private AvancePAn avancePAn17;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private AvancePAn avancePAn4;
    private AvancePAn avancePAn5;
    private AvancePAn avancePAn6;
    private AvancePAn avancePAn7;
    private AvancePAn avancePAn8;
    private AvancePAn avancePAn9;
    /**
     * badgePan1, radioPAN1, telecommandePAN1 and wiegandPAN1 are the tabs of jTabbedPane1. The
     * same objects are also handed to several content panels in the constructor, and
     * actualiseOnglet sets their resource directly.
     */
    private BadgePan badgePan1;
    private Box.Filler filler1;
    private Box.Filler filler2;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    /**
     * jTabbedPane1 holds the four reader tabs. jTabbedPane2 is the outer pane with three tabs: two
     * titled from the bundle and a third, blank one that the constructor disables.
     */
    private JTabbedPane jTabbedPane1;
    private JTabbedPane jTabbedPane2;
    private RadioPAN radioPAN1;
    private TelecommandePAN telecommandePAN1;
    private TitrePan titrePan1;
    private WiegandPAN wiegandPAN1;

    /**
     *
     * @return Singleton
     */
    public static UsersOnglet getInstance() {
        // Only the first call runs the constructor with its full layout and wiring. Later calls
        // return that same object, so a resource set through setUser or actualiseOnglet is still
        // there on the next call.
        if (instance == null) {
            instance = new UsersOnglet();
        }
        return instance;
    }

    private UsersOnglet() {
        // Must come first, because every setP call below dereferences fields that initComponents
        // assigns. Before it runs they are null and would throw NullPointerException.
        initComponents();
        // Hands this tab and the UtilisateurV4 class to the title panel. actualiseOnglet repeats
        // the same call before each refresh.
        titrePan1.init2(this, UtilisateurV4.class);
        // The group-assignment content receives the avancePAn6 and avancePAn16 containers and the
        // four reader panels. Those same instances also sit elsewhere in the layout.
        avancePAn1.setP(new AffectationGroupePAn(avancePAn6, avancePAn16, telecommandePAN1, radioPAN1, wiegandPAN1, badgePan1));
        // GenralPAN takes the widest set of references: containers 3, 15, 17, 11, 1, 6 and 16 plus
        // the four reader panels. This is why it is wired only after those containers exist.
        avancePAn2.setP(new GenralPAN(avancePAn3, avancePAn15, avancePAn17,avancePAn11,avancePAn1, avancePAn6, avancePAn16, telecommandePAN1, radioPAN1, wiegandPAN1, badgePan1));
        avancePAn3.setP(new AntiPBPAN());
        avancePAn4.setP(new BadgePann());
        avancePAn5.setP(new VaPan33(2));
        avancePAn6.setP(new ValiditePAN());
        avancePAn7.setP(new PendentifSOS());
        // In actualiseOnglet this SOS container is the only one that does not receive the user. It
        // receives a resource fetched from MainPrincipal.MIB instead.
        avancePAn8.setP(new VaPan33(8, true, true));//sos
        avancePAn9.setP(new AlarmeSOSPAN());
        avancePAn11.setP(new CodeAccesPan(wiegandPAN1, radioPAN1));
        avancePAn15.setP(new SCenarioPan(telecommandePAN1, radioPAN1, wiegandPAN1, badgePan1));
        avancePAn16.setP(new ValiditeAlarmePan());
        avancePAn17.setP(new GeneralUSERS());
        // Index 2 is the third tab added to jTabbedPane2 in initComponents, the one with a blank
        // title holding jPanel5. The index depends on the addTab order, and setEnabledAt throws
        // IndexOutOfBoundsException if fewer than three tabs exist.
        jTabbedPane2.setEnabledAt(2, false); // troisième onglet (vide) désactivé
        // This inherited flag is cleared only after all content panels have been wired.
        init = false;
    }

    /**
     * Passes the resource to the title panel only. The content panels are not given it here; they
     * get their resource through getRessourceActuelle in actualiseOnglet.
     */
    public void setUser(Ressource r) {
        titrePan1.setRessource2(r);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Builds a new ObjetCouple with the fixed values 2 and 1 on every call.
        return new ObjetCouple(2, 1);
    }

    @Override
    public void actualiseOnglet() {
        // getBundle and getString throw MissingResourceException if the traduction bundle or its
        // key is absent, which would abort the refresh before any panel is updated.
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("ACTU UTILISATEURS"));
        // The title panel is re-initialised and refreshed before getRessourceActuelle is read
        // below.
        titrePan1.init2(this, UtilisateurV4.class);
        titrePan1.actualise();
        // With no current resource the whole block is skipped. The panels are not cleared and keep
        // showing their previous resource.
        if (getRessourceActuelle() != null) {
            // The reader panels are not wrapped in an AvancePAn, so they receive the resource
            // directly rather than through getP.
            badgePan1.setR(getRessourceActuelle());
            telecommandePAN1.setR(getRessourceActuelle());
            radioPAN1.setR(getRessourceActuelle());
            wiegandPAN1.setR(getRessourceActuelle());

            // getP returns the content installed by setP in the constructor. Each of these calls
            // therefore depends on that wiring having run.
            avancePAn1.getP().setR(getRessourceActuelle());
            avancePAn2.getP().setR(getRessourceActuelle());

            avancePAn3.getP().setR(getRessourceActuelle());
            avancePAn4.getP().setR(getRessourceActuelle());
            // The cast requires the current resource to be a UtilisateurV4; any other Ressource
            // type throws ClassCastException here. This container receives the user's SOS alarm,
            // not the user itself.
            avancePAn5.getP().setR(((UtilisateurV4) getRessourceActuelle()).getAlarmeSos());
            avancePAn6.getP().setR(getRessourceActuelle());
            avancePAn7.getP().setR(getRessourceActuelle());
            // Does not depend on the selected user: it fetches the VariableActionCommuneSOS
            // resource at index 0 from MainPrincipal.MIB, so every user shows the same one.
            avancePAn8.getP().setR(MainPrincipal.MIB.getRessources(VariableActionCommuneSOS.class, 0));
            avancePAn9.getP().setR(getRessourceActuelle());
            avancePAn11.getP().setR(getRessourceActuelle());
            avancePAn15.getP().setR(getRessourceActuelle());
            avancePAn16.getP().setR(getRessourceActuelle());
            avancePAn17.getP().setR(getRessourceActuelle());
        }
    }

     /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Components are only instantiated here. Sizing and placement follow, and no component is
        // added to another until every field exists.
        jPanel1 = new JPanel();
        titrePan1 = new TitrePan();
        avancePAn11 = new AvancePAn();
        avancePAn4 = new AvancePAn();
        avancePAn17 = new AvancePAn();
        avancePAn15 = new AvancePAn();
        avancePAn3 = new AvancePAn();
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        avancePAn2 = new AvancePAn();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        jTabbedPane2 = new JTabbedPane();
        jPanel2 = new JPanel();
        avancePAn1 = new AvancePAn();
        jPanel4 = new JPanel();
        avancePAn16 = new AvancePAn();
        jLabel1 = new JLabel();
        avancePAn6 = new AvancePAn();
        jTabbedPane1 = new JTabbedPane();
        telecommandePAN1 = new TelecommandePAN();
        wiegandPAN1 = new WiegandPAN();
        radioPAN1 = new RadioPAN();
        badgePan1 = new BadgePan();
        jPanel3 = new JPanel();
        avancePAn7 = new AvancePAn();
        avancePAn8 = new AvancePAn(false);
        avancePAn5 = new AvancePAn(false);
        avancePAn9 = new AvancePAn();
        jPanel5 = new JPanel();

        // Equal minimum, maximum and preferred sizes fix the tab at 1260 by 660 pixels under any
        // layout.
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new GridBagLayout());

        jPanel1.setMaximumSize(new Dimension(607, 175));
        jPanel1.setMinimumSize(new Dimension(607, 175));
        jPanel1.setPreferredSize(new Dimension(607, 175));
        jPanel1.setLayout(new GridBagLayout());

        // A fresh constraints object is created for each child so that settings such as gridheight
        // or insets from the previous child do not carry over.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The title panel spans rows 0 and 1 in column 0 of the top strip, jPanel1.
        jPanel1.add(titrePan1, gridBagConstraints);

        avancePAn11.setAide(EnumerationAide.NULL);
        avancePAn11.setMaximumSize(new Dimension(200, 50));
        avancePAn11.setMinimumSize(new Dimension(200, 50));
        avancePAn11.setPreferredSize(new Dimension(200, 50));
        // The bundle is loaded once here and reused for every title and tab label below.
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        avancePAn11.setTitre(bundle.getString("CODE D'ACCÉS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(0, 5, 1, 0);
        jPanel1.add(avancePAn11, gridBagConstraints);

        avancePAn4.setAide(EnumerationAide.NULL);
        avancePAn4.setMaximumSize(new Dimension(Integer.MAX_VALUE, 50));
        avancePAn4.setMinimumSize(new Dimension(230, 50));
        avancePAn4.setPreferredSize(new Dimension(230, 50));
        avancePAn4.setTitre(bundle.getString("BADGE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 5, 1, 0);
        jPanel1.add(avancePAn4, gridBagConstraints);

        avancePAn17.setAide(EnumerationAide.NULL);
        avancePAn17.setTitre(bundle.getString("SUPERVISION IP"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 1, 0);
        jPanel1.add(avancePAn17, gridBagConstraints);

        // Scenario (row 0) and anti-passback (row 1) share column 4, while columns 0 to 3 each
        // span both rows with gridheight 2.
        avancePAn15.setAide(EnumerationAide.NULL);
        avancePAn15.setMaximumSize(new Dimension(250, 25));
        avancePAn15.setMinimumSize(new Dimension(250, 25));
        avancePAn15.setTitre(bundle.getString("SCÉNARIO"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(avancePAn15, gridBagConstraints);

        // avancePAn3 is the only container given a real help entry and made to show its help; all
        // others use EnumerationAide.NULL.
        avancePAn3.setAide(EnumerationAide.AIDE_3_1_anti_passback);
        avancePAn3.setAideVisible(true);
        avancePAn3.setMaximumSize(new Dimension(270, 50));
        avancePAn3.setMinimumSize(new Dimension(270, 25));
        avancePAn3.setTitre(bundle.getString("ANTI-PASSBACK"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 1, 0);
        jPanel1.add(avancePAn3, gridBagConstraints);

        // With default relative grid positions the filler goes after the preceding cells, and its
        // weights of 1 take the extra space so the panels keep their sizes.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(filler2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The outer grid stacks jPanel1 in row 0, avancePAn2 in row 1 and jTabbedPane2 in row 2.
        // filler1 at cell (4,4) has both weights, so it takes the leftover space and keeps those
        // three at the top left.
        add(jPanel1, gridBagConstraints);

        avancePAn2.setAide(EnumerationAide.NULL);
        avancePAn2.setMaximumSize(new Dimension(300, 50));
        avancePAn2.setMinimumSize(new Dimension(300, 50));
        avancePAn2.setPreferredSize(new Dimension(300, 50));
        avancePAn2.setTitre(bundle.getString("DROITS SUR ALARME & CONTROLE D'ACCÈS"));
        avancePAn2.setundecorated(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(avancePAn2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(filler1, gridBagConstraints);

        jTabbedPane2.setMaximumSize(new Dimension(1260, 550));
        jTabbedPane2.setMinimumSize(new Dimension(1260, 550));
        jTabbedPane2.setPreferredSize(new Dimension(1260, 550));

        jPanel2.setLayout(new GridBagLayout());

        avancePAn1.setAide(EnumerationAide.NULL);
        avancePAn1.setTitre(bundle.getString("DROITS SUR ALARME & CONTROLE D'ACCÈS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(avancePAn1, gridBagConstraints);

        // jPanel4 puts avancePAn6 in column 0, the "OU" label in column 2 and avancePAn16 in
        // column 3, all on row 3. GridBagLayout gives unused rows and columns no size, so column 1
        // takes no width.
        jPanel4.setLayout(new GridBagLayout());

        avancePAn16.setAide(EnumerationAide.NULL);
        avancePAn16.setTitre(bundle.getString("VALIDITÉ SUR ALARME EN MODE AUTOMATIQUE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel4.add(avancePAn16, gridBagConstraints);

        jLabel1.setText(bundle.getString("OU"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        // The 32-pixel top inset pushes the label down between the two validity containers.
        gridBagConstraints.insets = new Insets(32, 2, 2, 2);
        jPanel4.add(jLabel1, gridBagConstraints);

        avancePAn6.setAide(EnumerationAide.NULL);
        avancePAn6.setTitre(bundle.getString("VALIDITÉ SUR LABELS ET PROFIL TEMPOREL EN MODE AUTOMATIQUE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel4.add(avancePAn6, gridBagConstraints);

        // jPanel4 sits in row 6 of jPanel2 and spans four columns, below avancePAn1 (row 0, column
        // 0) and jTabbedPane1 (rows 0 to 1, columns 2 to 3).
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(jPanel4, gridBagConstraints);

        jTabbedPane1.setMaximumSize(new Dimension(650, 275));
        jTabbedPane1.setMinimumSize(new Dimension(650, 275));
        jTabbedPane1.setPreferredSize(new Dimension(650, 275));
        // The listener forwards componentShown events to jTabbedPane1ComponentShown.
        jTabbedPane1.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent evt) {
                jTabbedPane1ComponentShown(evt);
            }
        });
        // Tabs are added as remote, Wiegand, radio, then badge. Each is the same instance passed
        // to content panels in the constructor.
        jTabbedPane1.addTab(bundle.getString("TÉLÉCOMMANDE"), telecommandePAN1);
        jTabbedPane1.addTab(bundle.getString("CLAVIER WIEGAND"), wiegandPAN1);
        jTabbedPane1.addTab(bundle.getString("CLAVIER RADIO"), radioPAN1);
        jTabbedPane1.addTab(bundle.getString("LECTEUR DE BADGE"), badgePan1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        jPanel2.add(jTabbedPane1, gridBagConstraints);

        // Outer tabs are added in the order jPanel2 (index 0), jPanel3 (index 1), jPanel5 (index
        // 2). The constructor's setEnabledAt(2, false) relies on this order.
        jTabbedPane2.addTab(bundle.getString("titreOnglet1"), jPanel2);

        jPanel3.setLayout(new GridBagLayout());

        avancePAn7.setAide(EnumerationAide.NULL);
        avancePAn7.setMaximumSize(new Dimension(250, 75));
        avancePAn7.setMinimumSize(new Dimension(250, 75));
        avancePAn7.setPreferredSize(new Dimension(250, 75));
        avancePAn7.setTitre(bundle.getString("PENDENTIF SOS"));
        // With default constraints and as the first child, avancePAn7 lands at column 0, row 0,
        // next to avancePAn9 in column 1.
        jPanel3.add(avancePAn7, new GridBagConstraints());

        avancePAn8.setAide(EnumerationAide.NULL);
        avancePAn8.setTitre(bundle.getString("ACTIONS COMMUNES SOS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        // The SOS common-actions container spans both columns on row 2 and takes all spare height
        // through weighty.
        jPanel3.add(avancePAn8, gridBagConstraints);

        avancePAn5.setAide(EnumerationAide.NULL);
        avancePAn5.setMaximumSize(new Dimension(43, 175));
        avancePAn5.setMinimumSize(new Dimension(43, 175));
        avancePAn5.setPreferredSize(new Dimension(43, 175));
        avancePAn5.setTitre(bundle.getString("ACTION SOS DE L'UTILISATEUR"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(avancePAn5, gridBagConstraints);

        avancePAn9.setAide(EnumerationAide.NULL);
        avancePAn9.setMaximumSize(new Dimension(500, 75));
        avancePAn9.setMinimumSize(new Dimension(500, 75));
        avancePAn9.setPreferredSize(new Dimension(500, 75));
        avancePAn9.setTitre(bundle.getString("ACTIONS COMMUNES"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel3.add(avancePAn9, gridBagConstraints);

        jTabbedPane2.addTab(bundle.getString("titreOnglet2"), jPanel3);
        // The blank-titled third tab holds the empty jPanel5; it is disabled once construction
        // completes.
        jTabbedPane2.addTab("     ", jPanel5);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        add(jTabbedPane2, gridBagConstraints);

    }

    /**
     * Runs each time jTabbedPane1 is shown, through the listener added in initComponents. The body
     * is empty, so showing the pane does nothing here.
     */
    private void jTabbedPane1ComponentShown(ComponentEvent evt) {
    }
}
