/*
 * Builds one shared tab that shows twenty-two name tables, one per kind of resource, in six
 * columns. The private constructor first creates the empty Swing panels in initComponents. It then
 * builds each TableTItreNom from a resource class and puts it in its host panel, and getInstance
 * hands out that one object. The ttn array links construction and refresh: actualiseOnglet walks
 * it and calls plop on every table, so every slot must be filled before the first refresh.
 */
package _01._01_02_ressource_logique;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.APIndividuelle;
import ressources2.BoucleSurveillanceV4;
import ressources2.CentraleV4;
import ressources2.CommandeCalendrierV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CumulusV4;
import ressources2.CycleJournalierV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeUtilisateurV4;
import ressources2.GroupeV4;
import ressources2.ProfilConnexionV4;
import ressources2.ProfilTemporelV4;
import ressources2.ScenarioV4;
import ressources2.SortieUniverselleV4;
import ressources2.UDV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * affiche, par catégorie de ressource, les tableaux de noms
 *
 */
public class NomBasique extends OngletWithoutRessource {
    /**
     * Holds all twenty-two tables by creation index, not by place on screen. Index 18 sits in the
     * third column and indices 19 to 21 sit in the first, and actualiseOnglet refreshes them by
     * index.
     */
    TableTItreNom ttn[];

    /**
     * Stays null until the first getInstance call; creating it also creates every panel and table
     * of the tab.
     */
    static NomBasique instance = null;
    /**
     * The first call runs the private constructor, and every later call returns that same object,
     * so the tables are built only once.
     */
    public static NomBasique getInstance() {
        if (instance == null)
            instance = new NomBasique();
        return instance;
    }
    private NomBasique() {
        // Must run first: the host panels used by the add calls below are created here, and adding
        // to them earlier would hit null fields.
        initComponents();
        // The size must equal the number of slots filled below; a slot left null would make
        // actualiseOnglet throw a NullPointerException when it calls plop on it.
        ttn = new TableTItreNom[22];
        // The integer given to each table equals the grid row of the host panel it goes into,
        // within its column. For example, utilisateur sits at gridy 2 and gets 2, and
        // profilConnexion sits at gridy 4 and gets 4, so keep both in step when a panel moves. The
        // boolean is false only for the cycle and centrale tables.
        ttn[0] = new TableTItreNom(UtilisateurV4.class, true, 2, this);
        ttn[1] = new TableTItreNom(ProfilConnexionV4.class, true, 4, this);
        ttn[2] = new TableTItreNom(BoucleSurveillanceV4.class, true, 0, this);
        ttn[3] = new TableTItreNom(GroupeV4.class, true, 1, this);
        ttn[4] = new TableTItreNom(APIndividuelle.class, true, 2, this);
        ttn[5] = new TableTItreNom(GacheV4.class, true, 3, this);
        ttn[6] = new TableTItreNom(ZoneV4.class, true, 0, this);
        ttn[7] = new TableTItreNom(CumulusV4.class, true, 1, this);
        ttn[8] = new TableTItreNom(VanneV4.class, true, 2, this);
        ttn[9] = new TableTItreNom(CycleJournalierV4.class, false, 3, this);
        ttn[10] = new TableTItreNom(CompteurV4.class, true, 4, this);
        // Index 18 holds the counter group table, though on screen it sits in column three at row
        // 5, just below the counter table.
        ttn[18] = new TableTItreNom(CompteurGroupe.class, true, 5, this);
        ttn[11] = new TableTItreNom(EntreeTechniqueV4.class, true, 0, this);
        ttn[12] = new TableTItreNom(GroupeTechniqueV4.class, true, 1, this);
        ttn[13] = new TableTItreNom(SortieUniverselleV4.class, true, 0, this);
        ttn[14] = new TableTItreNom(GroupeSortieUniverselleV4.class, true, 1, this);
        ttn[15] = new TableTItreNom(ScenarioV4.class, true, 0, this);
        ttn[16] = new TableTItreNom(CommandeCalendrierV4.class, true, 1, this);
        ttn[17] = new TableTItreNom(ProfilTemporelV4.class, true, 2, this);
        ttn[19] = new TableTItreNom(GroupeUtilisateurV4.class, true, 3, this);
        ttn[20] = new TableTItreNom(CentraleV4.class, false, 0, this);
        ttn[21] = new TableTItreNom(UDV4.class, true, 1, this);

        // Column one, top to bottom: centrale, UD, users, user groups and connection profiles,
        // matching rows 0 to 4 set up in initComponents.
        centralePanel.add(ttn[20]);
        udPanel.add(ttn[21]);



        utilisateur.add(ttn[0]);
        groupeUti.add(ttn[19]);
        profilConnexion.add(ttn[1]);
        
        // ajout des divers composants
        boucle.add(ttn[2]);
        // Column two stacks the loop, group, API and strike tables at rows 0 to 3, each filling
        // its host panel through that panel's one-row GridLayout.
        groupe.add(ttn[3]);
        apiPanel.add(ttn[4]);
        gaches.add(ttn[5]);
        
        // Column three holds six tables at rows 0 to 5, the most of any column.
        zone.add(ttn[6]);
        cumulus.add(ttn[7]);
        vannes.add(ttn[8]);
        cycle.add(ttn[9]);
        compteurPanel.add(ttn[10]);
        compteurGroupePanel.add(ttn[18]);
        
        // Column four holds only the technical input and technical group tables.
        entreetechnique.add(ttn[11]);
        groupeTechnique.add(ttn[12]);
        
        // Column five holds the universal output table and its group table.
        sortieUniverselle.add(ttn[13]);
        groupeSortie.add(ttn[14]);
        
        // Column six holds the scenario, calendar command and time profile tables at rows 0 to 2.
        scenario.add(ttn[15]);
        commandeCalendrier.add(ttn[16]);
       
        profil.add(ttn[17]);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // A new ObjetCouple(0, 0) is built on each call; nothing is kept between calls.
        return new ObjetCouple(0, 0);
    }

    /**
     * actualise l'onglet
     */
    @Override
    public void actualiseOnglet() {
        // Written once per refresh, before any table is touched.
        MainPrincipal.logger.log(Level.INFO,"Actu nom basique");
        // Tables refresh in array order, which is not the order of the columns on screen. A null
        // slot stops the loop with an exception, and the tables after it are not refreshed.
        for (int i = 0; i < ttn.length; i++) {
            ttn[i].plop();
        }
       
    }

    /**
     * Builds the container tree: the tab holds jPanel1, jPanel1 holds a scroll pane, and the
     * scroll pane's view is jPanel3. jPanel3 places six columns with GridBagLayout, and each
     * column stacks its host panels the same way. It only creates and lays out empty panels; the
     * constructor fills them afterwards.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jPanel3 = new JPanel();
        col1 = new JPanel();
        centralePanel = new JPanel();
        udPanel = new JPanel();
        utilisateur = new JPanel();
        groupeUti = new JPanel();
        profilConnexion = new JPanel();
        col2 = new JPanel();
        boucle = new JPanel();
        groupe = new JPanel();
        apiPanel = new JPanel();
        gaches = new JPanel();
        col3 = new JPanel();
        zone = new JPanel();
        cumulus = new JPanel();
        vannes = new JPanel();
        cycle = new JPanel();
        compteurPanel = new JPanel();
        compteurGroupePanel = new JPanel();
        col4 = new JPanel();
        entreetechnique = new JPanel();
        groupeTechnique = new JPanel();
        col5 = new JPanel();
        sortieUniverselle = new JPanel();
        groupeSortie = new JPanel();
        col6 = new JPanel();
        scenario = new JPanel();
        commandeCalendrier = new JPanel();
        profil = new JPanel();
        bourrage = new JLabel();

        // With one row and a free column count, the single child jPanel1 takes the whole tab.
        setLayout(new GridLayout(1, 0));

        jPanel1.setMaximumSize(new Dimension(1200, 630));
        jPanel1.setMinimumSize(new Dimension(350, 300));
        jPanel1.setOpaque(false);
        // A 1 by 1 grid makes the scroll pane fill jPanel1.
        jPanel1.setLayout(new GridLayout(1, 1));

        // With no border, the scrolled view starts right at the panel's edge.
        jScrollPane1.setBorder(null);
        jScrollPane1.setMaximumSize(null);
        jScrollPane1.setMinimumSize(new Dimension(19, 300));

        // The scrolled view asks for 1200 by 630, so the scroll pane shows scroll bars once the
        // tab is smaller than that.
        jPanel3.setMinimumSize(new Dimension(1200, 630));
        jPanel3.setPreferredSize(new Dimension(1200, 630));
        jPanel3.setLayout(new GridBagLayout());

        // Each column asks for 190 pixels of width and zero height. Its real height comes from
        // fill BOTH and weighty 1.0 in jPanel3, so it stretches to the view's height.
        col1.setMinimumSize(new Dimension(190, 0));
        col1.setName(""); // NOI18N
        col1.setOpaque(false);
        col1.setPreferredSize(new Dimension(190, 0));
        col1.setLayout(new GridBagLayout());

        centralePanel.setName("plop"); // NOI18N
        centralePanel.setLayout(new GridLayout());
        // Within a column, weighty shares out spare height between rows in proportion. In column
        // one the weights 1, 32, 384, 32 and 16 sum to 465, so the user table gets 384/465, about
        // 83 percent, of any spare height, and centrale about 0.2 percent. The 10-pixel bottom
        // inset keeps a gap under each table.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col1.add(centralePanel, gridBagConstraints);

        udPanel.setName("plop"); // NOI18N
        udPanel.setLayout(new GridLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 32.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col1.add(udPanel, gridBagConstraints);

        utilisateur.setName("plop"); // NOI18N
        utilisateur.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 384.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col1.add(utilisateur, gridBagConstraints);

        groupeUti.setName("plop"); // NOI18N
        groupeUti.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 32.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col1.add(groupeUti, gridBagConstraints);

        profilConnexion.setMaximumSize(null);
        profilConnexion.setName("plop"); // NOI18N
        profilConnexion.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 16.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col1.add(profilConnexion, gridBagConstraints);

        // col1 is placed explicitly at column 0, row 1. The later columns keep the default
        // relative position, so each one is placed after the component added just before it. The
        // left and right insets of 5 put 10 pixels between neighbouring columns.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(col1, gridBagConstraints);

        col2.setMinimumSize(new Dimension(190, 0));
        col2.setName(""); // NOI18N
        col2.setOpaque(false);
        col2.setPreferredSize(new Dimension(190, 0));
        col2.setLayout(new GridBagLayout());

        boucle.setMaximumSize(null);
        boucle.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // Column two weights are 64, 16, 16 and 16, summing to 112, so the loop table gets 64/112,
        // about 57 percent, of spare height and each of the others about 14 percent.
        gridBagConstraints.weighty = 64.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col2.add(boucle, gridBagConstraints);

        groupe.setMaximumSize(null);
        groupe.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 16.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col2.add(groupe, gridBagConstraints);

        apiPanel.setMaximumSize(null);
        apiPanel.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 16.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col2.add(apiPanel, gridBagConstraints);

        gaches.setMaximumSize(null);
        gaches.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 16.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col2.add(gaches, gridBagConstraints);

        // Like col1, each later column leaves weightx at 0, so no column widens when the view
        // grows sideways; it also spans two rows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(col2, gridBagConstraints);

        col3.setMinimumSize(new Dimension(190, 0));
        col3.setName(""); // NOI18N
        col3.setOpaque(false);
        col3.setPreferredSize(new Dimension(190, 0));
        col3.setLayout(new GridBagLayout());

        zone.setMaximumSize(null);
        zone.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // Column three weights are 16, 16, 4, 11, 32 and 8, summing to 87. The counter table gets
        // 32/87, about 37 percent, of spare height, and the valve table 4/87, under 5 percent.
        gridBagConstraints.weighty = 16.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col3.add(zone, gridBagConstraints);

        cumulus.setMaximumSize(null);
        cumulus.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 16.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col3.add(cumulus, gridBagConstraints);

        vannes.setMaximumSize(null);
        vannes.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 4.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col3.add(vannes, gridBagConstraints);

        cycle.setMaximumSize(null);
        cycle.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col3.add(cycle, gridBagConstraints);

        compteurPanel.setMaximumSize(null);
        compteurPanel.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 32.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col3.add(compteurPanel, gridBagConstraints);

        compteurGroupePanel.setMaximumSize(null);
        compteurGroupePanel.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 8.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col3.add(compteurGroupePanel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(col3, gridBagConstraints);

        col4.setMinimumSize(new Dimension(190, 0));
        col4.setName(""); // NOI18N
        col4.setOpaque(false);
        col4.setPreferredSize(new Dimension(190, 0));
        col4.setLayout(new GridBagLayout());

        entreetechnique.setMaximumSize(null);
        entreetechnique.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // Column four weights 64 and 8 give the technical input table 64/72, that is eight ninths,
        // of spare height.
        gridBagConstraints.weighty = 64.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col4.add(entreetechnique, gridBagConstraints);

        groupeTechnique.setMaximumSize(null);
        groupeTechnique.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 8.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col4.add(groupeTechnique, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(col4, gridBagConstraints);

        col5.setMinimumSize(new Dimension(190, 0));
        col5.setName(""); // NOI18N
        col5.setOpaque(false);
        col5.setPreferredSize(new Dimension(190, 0));
        col5.setLayout(new GridBagLayout());

        // Unlike the other host panels, both panels in column five get a 200 by 100 minimum and
        // preferred size. Their weights of 128 and 15 then give the universal output table
        // 128/143, about 90 percent, of spare height.
        sortieUniverselle.setMinimumSize(new Dimension(200, 100));
        sortieUniverselle.setPreferredSize(new Dimension(200, 100));
        sortieUniverselle.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 128.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col5.add(sortieUniverselle, gridBagConstraints);

        groupeSortie.setMinimumSize(new Dimension(200, 100));
        groupeSortie.setPreferredSize(new Dimension(200, 100));
        groupeSortie.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 15.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col5.add(groupeSortie, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(col5, gridBagConstraints);

        col6.setMinimumSize(new Dimension(190, 0));
        col6.setName(""); // NOI18N
        col6.setOpaque(false);
        col6.setPreferredSize(new Dimension(190, 0));
        col6.setLayout(new GridBagLayout());

        scenario.setMaximumSize(null);
        scenario.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Column six weights are 64, 32 and 32, so the scenario table gets half of any spare
        // height and the other two a quarter each.
        gridBagConstraints.weighty = 64.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col6.add(scenario, gridBagConstraints);

        commandeCalendrier.setMaximumSize(null);
        commandeCalendrier.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 32.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col6.add(commandeCalendrier, gridBagConstraints);

        profil.setMaximumSize(null);
        profil.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 32.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        col6.add(profil, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(col6, gridBagConstraints);

        // This empty label is the only child of jPanel3 with a nonzero weightx, so it takes all
        // spare width. That keeps the six columns at their 190-pixel width side by side rather
        // than spread apart. Its gridheight of 50 lets it span the rows the columns use.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = 50;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(bourrage, gridBagConstraints);

        // jPanel3 becomes the scrolled content, and the scroll pane is the only child of jPanel1.
        jScrollPane1.setViewportView(jPanel3);

        jPanel1.add(jScrollPane1);

        add(jPanel1);
    }

    /**
     * Each host panel below gets exactly one table, added in the constructor; the add calls there
     * show which table goes where.
     */
    private JPanel apiPanel;
    private JPanel boucle;
    private JLabel bourrage;
    /**
     * col1 to col6 are the column containers of jPanel3, in the order they are added, and each has
     * its own GridBagLayout.
     */
    private JPanel col1;
    private JPanel col2;
    private JPanel col3;
    private JPanel col4;
    private JPanel col5;
    private JPanel col6;
    private JPanel commandeCalendrier;
    private JPanel compteurPanel;
    private JPanel compteurGroupePanel;
    private JPanel cumulus;
    private JPanel cycle;
    private JPanel entreetechnique;
    private JPanel gaches;
    private JPanel groupe;
    private JPanel groupeSortie;
    private JPanel groupeTechnique;
    private JPanel groupeUti;
    private JPanel jPanel1;
    private JPanel jPanel3;
    /**
     * Wraps jPanel3 so the fixed 1200 by 630 preferred size can scroll inside smaller windows.
     */
    private JScrollPane jScrollPane1;
    private JPanel profil;
    private JPanel profilConnexion;
    private JPanel scenario;
    private JPanel sortieUniverselle;
    private JPanel centralePanel;
    private JPanel udPanel;
    private JPanel utilisateur;
    private JPanel vannes;
    private JPanel zone;
}
