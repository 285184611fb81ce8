/*
 * Builds the application's single main window. The constructor creates 12 top-level tabs titled
 * from MIB keys, then registers each screen with ajoute together with the profile right that
 * enables it, and appliqueFiltre applies those rights. Tab changes made by the user go through
 * changementOnglet into the PileHistorique and refresh the visible screen. Changes made by program
 * raise changementInterne so they are not recorded twice. The file menu saves and loads the
 * serialised Installation as .hc4 files on SwingWorker threads. The connection menu hands modes to
 * Connexion, and the libre flag from activeConnexion decides which menu items stay enabled.
 */
package dranonor;

import _01._01_02_ressource_logique.NomAvance;
import _01._01_02_ressource_logique.NomBasique;
import _01._03_divers.DiversOnglet;
import _01._04_alarme_systeme.AlarmeSystemeOnglet;
import _01._05_evenement.EvtOnglet;
import _02._01_02_entree_sortie_filaire.FilaireOnglet;
import _02._03_KNX.KNXONglet;
import _02._05_06_x10.X10Onglet;
import _02._07_IP.SortiesIP;
import _02._07_Oregon.OregonOnglet;
import _02._10_hestiaRadio.RadioOnglet;
import _02.enOcean.entrees.EnOceanEntreeOnglet;
import _03._01_gen_utilisateur.GeneralUsersOnglet;
import _03._01_grp_utilisateur.GroupeUsersOnglet;
import _03._01_utilisateur.UsersOnglet;
import _03._02_groupe.GroupeOnglet;
import _03._03_boucle.BoucleOnglet;
import _03._04_general_alarme.GeneralAlarmeOnglet;
import _03._04_lecteur.GacheOnglet;
import _03._05_sirene.SireneOnglet;
import _03._06_boucle_ap.BoucleAPindOnglet;
import _03._07_alarme_contrainte.ContrainteOnglet;
import _03._08_divers.DiversCAOnglet;
import _04._01_zone.ZoneOnglet;
import _04._02_consigne.ConsigneOnglet;
import _04._03_programmation.CycleOnglet;
import _04._04_vanne3voie.VanneOnglet;
import _04._05_delestage.DelestageOnglet;
import _04._06_tarif_EDF.TarfiEDFOnglet;
import _04._07_tableau.TableauOnglet;
import _05._01_entree_technique.EntreeUniverselle;
import _05._01_entree_technique.GroupeTechniqueOnglet;
import _05._01_general_technique.GeneralTechniqueOnglet;
import _05._02_sortie_universelle.UniversellesOnglet;
import _05._03_scenario.ScenarioOnglet;
import _05._04_calendrier.CalendrierOnglet;
import _05._04_calendrier.GeneralCalendrierOnglet;
import _05._04_sortie_universelleGEN.GeneralUniverselleOnglet;
import _05._05_profil_temporel.ProfilPan;
import _05._06_asservissement_primaire.AsservissementOnglet;
import _05._07_compteur_universel.CompteurOnglet;
import _05._08_timer.TimerV4Onglet;
import _05._09_GroupeCpt.GroupeCptOnglet;
import _05._10.general_cpt.GeneralCPTOnglet;
import _05._10_label_mem.LabelOnglet;
import _05._11_script.ScriptOnglet;
import _06._01_general.IpBasiqueOnglet;
import _06._03_notification.NotifOnglet;
import _06._04_stockage.StockageOnglet;
import _06._05_GSM.OngletGSM;
import _07._01.genSuper.GeneralSupervision;
import _07._02.OngletProfil;
import _07._03.IPGen.GeneralIPOnglet;
import _07._05_camera_ip.CamIPOnglet;
import _07._05_camera_ip.MessagePersoOnglet;
import _07._06_haut_parleur_ip.CamHP2Onglet;
import _07._07_microphone_ip.CamMIC2Onglet;
import _07._09_equipement_ip_universel.UnivIPOnglet;
import _08.stats.StatOnglet;
import _09_meteo.AnemoInstOnglet;
import _09_meteo.AnemoMoyenOnglet;
import _09_meteo.GirouetteOnglet;
import _09_meteo.HygroOnlget;
import _09_meteo.PluieRainOnglet;
import _09_meteo.PluieTotalOnglet;
import _09_meteo.PollutionOnglet;
import _09_meteo.SondeExtOnglet;
import _09_meteo.SondeLumExtOnglet;
import _09_meteo.UVOnglet;
import _10.all.ExploitationAL;
import _11.reseau.OptionReseauOnglet;
import _11.reseau.SceneHestiaOnglet;
import _12.diagnostique.DiagnostiqueOnglet;

import _aide.EnumerationAide;

import _composants.Apropos;
import _composants.JdialogFermetureFile;
import _composants.JdialogOuvertureFile;
import _composants.JdialogRefresh;
import _composants.MAJ;
import _composants.OngletWithoutRessource;

import _installation.DialInstallation;
import _installation.Installation;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;

import communication.Com;
import communication.Connexion;
import communication.EnumModeCom;
import communication.Usine;
import communication.UsineUD;

import galneNo.EnumerationCodeErreurLogiciel;
import galneNo.ExportUser;
import galneNo.Fonction;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.SplashScreen;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.ini4j.Wini;

/**
 * Fenêtre principale : 12 onglets (un par paquet _01 à _12), chacun avec ses sous-onglets, menus
 * fichier/connexion/options/aide et historique de navigation.
 */
public class FenetrePrincipale extends JFrame {

    /**
     * Must equal the size of VIDE and cover the main indices passed to ajoute (0 to 11); tab i
     * takes its title from MIB key 100*(i+1).
     */
    private static final int NB_ONGLETS = 12;
    /**
     * Opened in the desktop browser by the dl_config_win action through navigue.
     */
    private static final String LIEN_CONFIGURATEUR = "http://www.updates.example/fr/telechargements.php";
    private static final String LIEN_CENTRALE = "http://www.updates.example/Acces_EspaceProDomotique.php";

    /**
     * Set by the constructor before any screen is built, because the screens call getInstance
     * while the window is still being constructed.
     */
    private static FenetrePrincipale instance;

    /** Un écran : son couple, son composant et le droit du profil qui l'autorise. */
    private static final class Ecran {
        final ObjetCouple couple;
        final JComponent composant;
        final Predicate<FichierIP.FILTRAGE_DRANONOR> droit;

        Ecran(ObjetCouple couple, JComponent composant, Predicate<FichierIP.FILTRAGE_DRANONOR> droit) {
            this.couple = couple;
            this.composant = composant;
            this.droit = droit;
        }
    }

    /** Test "onglet vide" du profil, par onglet principal. */
    private static final List<Predicate<FichierIP.FILTRAGE_DRANONOR>> VIDE = List.of(
            FichierIP.FILTRAGE_DRANONOR::isVideGeneral, FichierIP.FILTRAGE_DRANONOR::isVideTechno,
            FichierIP.FILTRAGE_DRANONOR::isVideVol, FichierIP.FILTRAGE_DRANONOR::isVideEnergie,
            FichierIP.FILTRAGE_DRANONOR::isVideAuto, FichierIP.FILTRAGE_DRANONOR::isVideIP,
            FichierIP.FILTRAGE_DRANONOR::isVideSupervision, f -> !f.isStatistique(),
            FichierIP.FILTRAGE_DRANONOR::isVideMeteo, f -> !f.isExploitation(),
            FichierIP.FILTRAGE_DRANONOR::isVideReseau, f -> !f.isDiagnostique());

    /** Onglets principaux sans objet pour une centrale sans carte IP. */
    private static final List<Integer> ONGLETS_IP = List.of(6, 7);

    /**
     * For each main tab, screens sorted by sub index j, in the same order as the sub-tabs, so list
     * position k is sub-tab k; position, coupleCourant and appliqueFiltre all rely on this.
     * Creating a generic array needs the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private final List<Ecran>[] ecrans = new List[NB_ONGLETS];
    /**
     * Null for a tab whose MIB has no first sub-tab title; such a tab shows a single screen
     * directly in its frame.
     */
    private final JTabbedPane[] sousOnglets = new JTabbedPane[NB_ONGLETS];
    /**
     * Content panel of each main tab, holding either the sub-tab pane or the single screen.
     */
    private final JPanel[] cadres = new JPanel[NB_ONGLETS];
    /**
     * Null when the window is built without a splash screen; progression then draws nothing.
     */
    private final SplashScreen splash;

    /** Onglets principaux ; index 9 = exploitation. */
    public JTabbedPane jTabbedPane2;
    /**
     * Created once in initComponents; the options menu only shows it again.
     */
    public Debug coDebug;
    /**
     * Menu with no title, pushed to the right end of the bar by the glue.
     */
    public JMenu message_menu;
    public JMenuItem dl_config_win;
    public JMenuItem dl_firware_centrale;
    /** 274432 octets de l'image ARM / pages de 2048 octets. */
    public int num_page_total = 134;
    /** Le fichier courant correspond à la centrale. */
    public boolean transmissionOK;
    /**
     * Per-type learning flags; deconnexion offers to transmit learned items only when the link was
     * learning and at least one of these flags is set.
     */
    public boolean apprentissageBADGE;
    public boolean apprentissageSOS;
    public boolean apprentissageClavier;
    public boolean apprentissageBOUCLE;
    public boolean apprentissageTechnique;
    public boolean apprentissagetelecommandeClimax;
    public boolean apprentissageUD;
    public boolean apprentissageEnOcean3;

    /**
     * Buttons that only forward to historique.
     */
    JButton precedent;
    JButton suivant;
    /**
     * Navigation history; it calls back into this window to show earlier screens.
     */
    PileHistorique historique;

    /**
     * Starts with the red indicator icon; the text serves as the title of the question asked after
     * learning.
     */
    private JMenu menuCo;
    /**
     * usine and usineUD stay null unless MODE_USINE; majEtatMenus skips null items.
     */
    private JMenuItem nouveau, ouvrir, enregistrer, enregistrerSous, acquisition, transmission, exploitation,
            apprentissage, deconnexion, majCentrale, codeOption, usine, usineUD;
    /**
     * Shows the title of the last help entry hovered; F1 shows the text of that entry.
     */
    private final JLabel labelAide = new JLabel();
    /**
     * Starts at NULL, so F1 before any hover shows the NULL entry.
     */
    private EnumerationAide aideCourante = EnumerationAide.NULL;
    /**
     * Last file name given to setTitle2(String); it is kept for later title rebuilds.
     */
    private String fichierTitre = "";
    /**
     * True when no link is active; read by majEtatMenus.
     */
    private boolean libre = true;
    /** Vrai pendant un changement d'onglet fait par programme. */
    private boolean changementInterne;

    /**
     * Builds the window only on the first call, so a splash passed to a later call is ignored. The
     * constructor stores instance itself.
     */
    public static FenetrePrincipale getInstance(SplashScreen splash) {
        if (instance == null) {
            new FenetrePrincipale(splash);
        }
        return instance;
    }

    public static FenetrePrincipale getInstance() {
        return getInstance(null);
    }

    /**
     * The order below matters: the system type is set, then the widgets are built, then the
     * screens are placed, then the listeners are added, and only then are rights applied.
     */
    private FenetrePrincipale(SplashScreen splash) {
        instance = this; // les onglets construits ci-dessous rappellent getInstance()
        this.splash = splash;
        // lu avant la première Installation, dont la création réécrit TypeSysteme à "V4"
        String typeSysteme = MainPrincipal.getTypeSystemIni();
        // Turns the ini text into a unit type, for example "V4DIN+" into V4DIN_Plus; null or
        // unknown text gives V4.
        Installation.getInstance().getSauv().setTypeUC(typeUC(typeSysteme));
        // Must run before ajoute, which fills the ecrans, cadres and sousOnglets arrays created
        // there.
        initComponents();

        // The order of calls inside a tab does not fix the sub-tab order, since ajoute inserts by
        // j. Missing j values, such as (5,3) or (6,6), leave no empty sub-tab. Each call also
        // updates the splash text.
        ajoute(0, 0, NomBasique::getInstance, FichierIP.FILTRAGE_DRANONOR::isNommageBasique);
        ajoute(0, 1, NomAvance::getInstance, FichierIP.FILTRAGE_DRANONOR::isNommageAvance);
        ajoute(0, 2, AlarmeSystemeOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isAlarmeSysteme);
        ajoute(0, 3, DiversOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isDivers);
        ajoute(0, 4, EvtOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isEvtAndAlarm);
        ajoute(1, 0, FilaireOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::iseFilaire);
        ajoute(1, 1, KNXONglet::getInstance, FichierIP.FILTRAGE_DRANONOR::iseKNX);
        ajoute(1, 2, EnOceanEntreeOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isEenOcean);
        ajoute(1, 3, RadioOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isRadio);
        ajoute(1, 4, X10Onglet::getInstance, FichierIP.FILTRAGE_DRANONOR::iseX10);
        ajoute(1, 5, OregonOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isOregon);
        // A new instance rather than a shared one, unlike the other screens.
        ajoute(1, 6, SortiesIP::new, FichierIP.FILTRAGE_DRANONOR::isProtocoleHTTP);
        ajoute(2, 0, GeneralUsersOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isUtilisateurGeneral);
        ajoute(2, 1, UsersOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isUtilisateur);
        ajoute(2, 2, GroupeUsersOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGroupeUtilisateur);
        ajoute(2, 3, GeneralAlarmeOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGeneralAlarme);
        ajoute(2, 4, GroupeOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGroupe);
        ajoute(2, 5, BoucleOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isBoucle);
        ajoute(2, 6, GacheOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isLecteur);
        ajoute(2, 7, SireneOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isSirene);
        ajoute(2, 8, BoucleAPindOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isAp);
        ajoute(2, 9, ContrainteOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isContrainte);
        ajoute(2, 10, DiversCAOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isAlarmeDivers);
        ajoute(3, 0, ZoneOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isZone);
        ajoute(3, 1, ConsigneOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isConsigne);
        ajoute(3, 2, CycleOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isProgrammation);
        ajoute(3, 3, VanneOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isVanne);
        ajoute(3, 4, DelestageOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isDelestage);
        ajoute(3, 5, TarfiEDFOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isEdf);
        ajoute(3, 6, TableauOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isTableauBord);
        ajoute(3, 7, GeneralCPTOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGeneralCompteur);
        ajoute(3, 8, CompteurOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isCompteurs);
        ajoute(3, 9, GroupeCptOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isCptGr);
        ajoute(4, 0, GeneralTechniqueOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGeneralTechnnique);
        ajoute(4, 1, EntreeUniverselle::getInstance, FichierIP.FILTRAGE_DRANONOR::isTechnique);
        ajoute(4, 2, GroupeTechniqueOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGroupeTechnique);
        ajoute(4, 3, GeneralUniverselleOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isUniversellesVert);
        ajoute(4, 4, UniversellesOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isUniverselles);
        ajoute(4, 5, ScenarioOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isScenario);
        ajoute(4, 6, GeneralCalendrierOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGeneralCalendrier);
        ajoute(4, 7, CalendrierOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isCalendrier);
        ajoute(4, 8, ProfilPan::getInstance, FichierIP.FILTRAGE_DRANONOR::isProfilTemporel);
        ajoute(4, 9, AsservissementOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isAsservissements);
        ajoute(4, 10, TimerV4Onglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isTimer);
        ajoute(4, 11, ScriptOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isScripts);
        ajoute(4, 12, LabelOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isLabel);
        ajoute(5, 0, IpBasiqueOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isIpBasique);
        ajoute(5, 1, OngletGSM::getInstance, FichierIP.FILTRAGE_DRANONOR::isGSm_GPRS);
        ajoute(5, 2, NotifOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isNotif);
        ajoute(5, 4, StockageOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isFtpNas);
        ajoute(6, 0, GeneralSupervision::getInstance, FichierIP.FILTRAGE_DRANONOR::isgeneralSupervision);
        // Enabled when either the unit profile right or the possible-rights flag is set.
        ajoute(6, 1, OngletProfil::getInstance, f -> f.isProfilUC() || f.isDroitDranonorPossible());
        ajoute(6, 2, GeneralIPOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGenIP);
        ajoute(6, 3, CamIPOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGenIP);
        ajoute(6, 4, CamHP2Onglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGenIP);
        ajoute(6, 5, CamMIC2Onglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGenIP);
        ajoute(6, 7, UnivIPOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGenIP);
        ajoute(6, 10, MessagePersoOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isMessagePerso);
        ajoute(7, 1, StatOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isStatistique);
        ajoute(8, 0, SondeExtOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isSondeExt);
        ajoute(8, 1, SondeLumExtOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isSondeLum);
        ajoute(8, 2, AnemoMoyenOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isVentMoyen);
        ajoute(8, 3, AnemoInstOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isVentInst);
        ajoute(8, 4, GirouetteOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isGirouette);
        ajoute(8, 5, HygroOnlget::getInstance, FichierIP.FILTRAGE_DRANONOR::isHygro);
        ajoute(8, 6, UVOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isUv);
        ajoute(8, 7, PollutionOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isPollution);
        ajoute(8, 8, PluieRainOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isPluieRain);
        ajoute(8, 9, PluieTotalOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isPluieTotal);
        ajoute(10, 0, SceneHestiaOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isReseaux);
        ajoute(10, 1, OptionReseauOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isOptionReseaux);
        ajoute(11, 0, DiagnostiqueOnglet::getInstance, FichierIP.FILTRAGE_DRANONOR::isDiagnostique);
        // Registered last, so the splash shows the operation title at the end of loading.
        ajoute(9, 0, ExploitationAL::getInstance, FichierIP.FILTRAGE_DRANONOR::isExploitation);

        // Listeners are added only after every screen is placed, so the selection changes that
        // insertTab causes while building neither enter the history nor trigger actualiseOnglet.
        jTabbedPane2.addChangeListener(e -> changementOnglet());
        for (JTabbedPane sous : sousOnglets) {
            if (sous != null) {
                sous.addChangeListener(e -> changementOnglet());
            }
        }
        // Applies rights before the first display, so the window never shows a tab the profile
        // forbids.
        appliqueFiltre();
        majEtatMenus();
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Builds the menus, toolbar, empty main tabs and history; it fills no screens.
     */
    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("dranonor/traduction");
        // Closing goes through quitter, which can ask to save and can be cancelled.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                quitter();
            }
        });
        coDebug = new Debug(this);

        JMenuBar barre = new JMenuBar();
        JMenu fichier = new JMenu(bundle.getString("FICHIER"));
        // New and open both pass through siEnregistre, so unsaved changes are offered for saving
        // before the configuration is replaced.
        nouveau = item(fichier, bundle.getString("NOUVEAU"), null, e -> siEnregistre(this::nouveau));
        ouvrir = item(fichier, bundle.getString("OUVRIR..."), null, e -> siEnregistre(this::ouvrir));
        // Saves to the current file, or asks for a name when there is none; nothing runs after the
        // save.
        enregistrer = item(fichier, bundle.getString("ENREGISTRER"), null, e -> enregistrer(false, null));
        enregistrer.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_DOWN_MASK));
        enregistrerSous = item(fichier, bundle.getString("ENREGISTRER SOUS..."), null, e -> enregistrer(true, null));
        fichier.addSeparator();
        item(fichier, bundle.getString("EXPORTER LES UTILISATEURS"), null, e -> {
            ExportUser.getInstance().setLocationRelativeTo(this);
            ExportUser.getInstance().setVisible(true);
        });
        item(fichier, bundle.getString("SE CONNECTER AVEC UN PROFIL"), null,
                e -> DialConnectProfil.getInstance().setVisible(true));
        fichier.addSeparator();
        item(fichier, bundle.getString("QUITTER"), null, e -> quitter());
        barre.add(fichier);

        menuCo = new JMenu(bundle.getString("CONNEXION"));
        menuCo.setIcon(EnumerationIconeFinal.TEMOIN_ROUGE.getImage());
        acquisition = item(menuCo, bundle.getString("ACQUISITION"), EnumerationIconeFinal.ACQUISITION.getImage(),
                e -> connexion(EnumModeCom.ACQUISITION));
        transmission = item(menuCo, bundle.getString("TRANSMISSION"), EnumerationIconeFinal.TRANSMISSION.getImage(),
                e -> connexion(EnumModeCom.TRANSMISSION));
        exploitation = item(menuCo, bundle.getString("EXPLOITATION"), EnumerationIconeFinal.EXPLOITATION.getImage(),
                e -> connexion(EnumModeCom.EXPLOITATION));
        apprentissage = item(menuCo, bundle.getString("APPRENTISSAGE"), EnumerationIconeFinal.LEARN_VERT.getImage(),
                e -> connexion(EnumModeCom.APPRENTISSAGE));
        deconnexion = item(menuCo, bundle.getString("DÉCONNEXION"), EnumerationIconeFinal.TEMOIN_ROUGE.getImage(),
                e -> deconnexion());
        menuCo.addSeparator();
        majCentrale = item(menuCo, bundle.getString("MISE À JOUR FIRMWARE (CENTRALE OU UD4)"), EnumerationIconeFinal.UPDATE.getImage(),
                e -> connexion(EnumModeCom.MISE_A_JOUR));
        codeOption = item(menuCo, bundle.getString("ACTIVATION D'OPTION"), null, e -> connexion(EnumModeCom.UPGRADE));
        // Factory items exist only in factory mode; otherwise their fields stay null.
        if (MainPrincipal.MODE_USINE) {
            menuCo.addSeparator();
            usine = item(menuCo, bundle.getString("USINE"), null, e -> {
                Usine.getinstance().init(EnumModeCom.TRANSMISSION);
                Usine.getinstance().setVisible(true);
            });
            usineUD = item(menuCo, bundle.getString("USINE UD"), null, e -> {
                UsineUD.getinstance().init(EnumModeCom.TRANSMISSION);
                UsineUD.getinstance().setVisible(true);
            });
        }
        barre.add(menuCo);

        JMenu options = new JMenu(bundle.getString("OPTIONS"));
        JMenu langue = new JMenu(bundle.getString("LANGUE"));
        ButtonGroup groupe = new ButtonGroup();
        // Each entry pairs the code written to the ini file with its bundle label; the entry
        // matching MainPrincipal.LANGUE, ignoring case, starts selected.
        for (String[] l : new String[][] {{"FR", "FRANÇAIS"}, {"EN", "ANGLAIS"}}) {
            JRadioButtonMenuItem r = new JRadioButtonMenuItem(bundle.getString(l[1]), l[0].equalsIgnoreCase(MainPrincipal.LANGUE));
            r.addActionListener(e -> {
                // Only the ini file changes; the running window keeps its language until restart,
                // as the message says.
                setIni("Langue", l[0]);
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("dranonor/traduction")
                        .getString("LE CHANGEMENT DE LANGUE SERA PRIS EN COMPTE AU PROCHAIN DÉMARRAGE"));
            });
            groupe.add(r);
            langue.add(r);
        }
        options.add(langue);
        JCheckBoxMenuItem memo = new JCheckBoxMenuItem(bundle.getString("INTERDIRE LA MÉMORISATION DE L'EXPLOITATION"),
                MainPrincipal.interdireMemorisationExploitation);
        // Updates the shared flag at once and stores it in the ini file for the next start.
        memo.addActionListener(e -> {
            MainPrincipal.interdireMemorisationExploitation = memo.isSelected();
            setIni("InterdireMemoExpl", memo.isSelected());
        });
        options.add(memo);
        item(options, bundle.getString("CONSOLE DE DÉBOGAGE"), null, e -> {
            coDebug.setLocationRelativeTo(this);
            coDebug.setVisible(true);
        });
        barre.add(options);

        JMenu aide = new JMenu(bundle.getString("AIDE"));
        // F1 with no modifier opens the help for the last hovered item.
        item(aide, bundle.getString("AIDE CONTEXTUELLE"), null, e -> pressedAide())
                .setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        item(aide, bundle.getString("MISES À JOUR"), EnumerationIconeFinal.UPDATE.getImage(),
                e -> verifieMiseAJour(true));
        item(aide, bundle.getString("À PROPOS"), EnumerationIconeFinal.ICONE_DRANONOR.getImage(),
                e -> new Apropos().setVisible(true));
        barre.add(aide);

        // Glue pushes everything added after it to the right end of the bar.
        barre.add(Box.createHorizontalGlue());
        message_menu = new JMenu();
        dl_config_win = new JMenuItem(bundle.getString("TÉLÉCHARGER LE CONFIGURATEUR"));
        dl_config_win.addActionListener(e -> navigue(LIEN_CONFIGURATEUR));
        dl_firware_centrale = new JMenuItem(bundle.getString("TÉLÉCHARGER LE FIRMWARE DE LA CENTRALE"));
        dl_firware_centrale.addActionListener(e -> navigue(LIEN_CENTRALE));
        barre.add(message_menu);
        setJMenuBar(barre);

        JToolBar outils = new JToolBar();
        outils.setFloatable(false);
        precedent = new JButton(EnumerationIconeFinal.PRECEDENT.getImage());
        precedent.setToolTipText(bundle.getString("PRÉCÉDENT"));
        precedent.addActionListener(e -> historique.precedent());
        suivant = new JButton(EnumerationIconeFinal.SUIVANT.getImage());
        suivant.setToolTipText(bundle.getString("SUIVANT"));
        suivant.addActionListener(e -> historique.suivant());
        outils.add(precedent);
        outils.add(suivant);
        outils.addSeparator();
        outils.add(labelAide);
        // Created before any tab exists, so the change listeners added later always find it; clear
        // starts it empty.
        historique = new PileHistorique(this, 20);
        historique.clear();
        getContentPane().add(outils, BorderLayout.NORTH);

        jTabbedPane2 = new JTabbedPane();
        // For tab i the tab title key is 100*(i+1) and the first sub-tab key is 100*(i+1)+1, so
        // tab 2 uses 300 and 301.
        for (int i = 0; i < NB_ONGLETS; i++) {
            ecrans[i] = new ArrayList<>();
            cadres[i] = new JPanel(new BorderLayout());
            // sans titre de sous-onglet (100*(i+1)+1), l'onglet n'affiche qu'un seul écran
            if (MainPrincipal.MIB.getNomOnglet(100 * (i + 1) + 1) != null) {
                sousOnglets[i] = new JTabbedPane();
                cadres[i].add(sousOnglets[i], BorderLayout.CENTER);
            }
            jTabbedPane2.addTab(MainPrincipal.MIB.getNomOnglet(100 * (i + 1)), cadres[i]);
        }
        getContentPane().add(jTabbedPane2, BorderLayout.CENTER);
    }

    /**
     * Returns the item so the caller can add an accelerator or keep a reference.
     */
    private static JMenuItem item(JMenu menu, String texte, Icon icone, ActionListener action) {
        JMenuItem item = new JMenuItem(texte, icone);
        item.addActionListener(action);
        menu.add(item);
        return item;
    }

    /** Place l'écran (i, j) dans l'onglet i, rangé par j. */
    private void ajoute(int i, int j, Supplier<? extends JComponent> ecran, Predicate<FichierIP.FILTRAGE_DRANONOR> droit) {
        // Sub-tab title key: screen (4,12) uses 513. A null title falls back to the main tab title
        // for the splash, and the sub-tab gets a null title.
        String titre = MainPrincipal.MIB.getNomOnglet(100 * (i + 1) + (j + 1));
        progression(titre != null ? titre : MainPrincipal.MIB.getNomOnglet(100 * (i + 1)));
        // Calls the supplier now, so the screen is built or fetched at this point of loading.
        Ecran e = new Ecran(new ObjetCouple(i, j), ecran.get(), droit);
        JScrollPane defilement = new JScrollPane(e.composant);
        // In a single-screen tab each call replaces the previous screen, so only the last ajoute
        // for that tab is kept.
        if (sousOnglets[i] == null) {
            ecrans[i].clear();
            ecrans[i].add(e);
            cadres[i].removeAll();
            cadres[i].add(defilement, BorderLayout.CENTER);
            return;
        }
        // Finds the first screen whose j is not lower. With j 0, 1 and 2 present, j=4 goes to
        // position 3. An equal j goes before the existing one. The list and the sub-tabs get the
        // same position.
        int pos = 0;
        while (pos < ecrans[i].size() && ecrans[i].get(pos).couple.indice2 < j) {
            pos++;
        }
        ecrans[i].add(pos, e);
        sousOnglets[i].insertTab(titre, null, defilement, null, pos);
    }

    /**
     * Clears the band from y 60 to 82 of the splash and writes the text at baseline 75.
     */
    private void progression(String texte) {
        try {
            if (splash != null && splash.isVisible()) {
                Graphics2D g = splash.createGraphics();
                g.setComposite(AlphaComposite.Clear);
                g.fillRect(0, 60, splash.getSize().width, 22);
                g.setPaintMode();
                g.setPaint(Color.BLACK);
                g.drawString(texte, 20, 75);
                splash.update();
            }
        } catch (IllegalStateException e) {
            // écran de démarrage déjà fermé
        }
    }

    /**
     * Matches the exact ini strings and is case-sensitive, so "v4+" gives V4.
     */
    private static DialInstallation.TYPEUC typeUC(String type) {
        if (type == null) {
            return DialInstallation.TYPEUC.V4;
        }
        switch (type) {
            case "V4+":
                return DialInstallation.TYPEUC.V4Plus;
            case "V4DIN":
                return DialInstallation.TYPEUC.V4DIN;
            case "V4DIN+":
                return DialInstallation.TYPEUC.V4DIN_Plus;
            case "V4DINIP":
                return DialInstallation.TYPEUC.V4DIN_IP;
            case "V4DINIP+":
                return DialInstallation.TYPEUC.V4DIN_IP_PLUS;
            default:
                return DialInstallation.TYPEUC.V4;
        }
    }

    // ================= navigation =================

    private int position(ObjetCouple c) {
        // Linear search by equals within the tab; returns -1 when the couple was never registered.
        // c.indice1 must be a valid tab index.
        List<Ecran> liste = ecrans[c.indice1];
        for (int k = 0; k < liste.size(); k++) {
            if (liste.get(k).couple.equals(c)) {
                return k;
            }
        }
        return -1;
    }

    private ObjetCouple coupleCourant() {
        // Returns (0,0) when nothing is selected (-1), and (i,0) for a tab without screens; a
        // single-screen tab always gives its only screen.
        int i = jTabbedPane2.getSelectedIndex();
        if (i < 0 || ecrans[i].isEmpty()) {
            return new ObjetCouple(Math.max(i, 0), 0);
        }
        int k = sousOnglets[i] == null ? 0 : Math.max(sousOnglets[i].getSelectedIndex(), 0);
        return ecrans[i].get(k).couple;
    }

    private void actualiseCourant() {
        ObjetCouple c = coupleCourant();
        int k = position(c);
        // Only screens that implement OngletWithoutRessource are refreshed; a RuntimeException is
        // logged so that one faulty screen does not stop navigation.
        if (k >= 0 && ecrans[c.indice1].get(k).composant instanceof OngletWithoutRessource) {
            try {
                ((OngletWithoutRessource) ecrans[c.indice1].get(k).composant).actualiseOnglet();
            } catch (RuntimeException e) {
                MainPrincipal.logger.log(Level.WARNING, "Actualisation onglet " + c, e);
            }
        }
    }

    private void changementOnglet() {
        // A program change moves the main tab and then the sub-tab, which fires two events.
        // Ignoring both and letting setObjetCouple record once keeps a single history entry per
        // jump.
        if (!changementInterne) {
            historique.ajoute(coupleCourant());
            actualiseCourant();
        }
    }

    /**
     * Rejects null, an index outside 0 to 11, a disabled main tab, a couple not registered in its
     * tab, and a disabled sub-tab.
     */
    public boolean canSetObjetCouple(ObjetCouple c) {
        if (c == null || c.indice1 < 0 || c.indice1 >= NB_ONGLETS || !jTabbedPane2.isEnabledAt(c.indice1)) {
            return false;
        }
        int k = position(c);
        return k >= 0 && (sousOnglets[c.indice1] == null || sousOnglets[c.indice1].isEnabledAt(k));
    }

    public void setObjetCouple(ObjetCouple c) {
        // Re-posts itself on the event thread, so the history and the tabs are only changed there.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(() -> setObjetCouple(c));
            return;
        }
        if (!canSetObjetCouple(c)) {
            return;
        }
        // The flag is reset in finally, so an exception while selecting cannot leave later user
        // clicks out of the history.
        changementInterne = true;
        try {
            jTabbedPane2.setSelectedIndex(c.indice1);
            if (sousOnglets[c.indice1] != null) {
                sousOnglets[c.indice1].setSelectedIndex(position(c));
            }
        } finally {
            changementInterne = false;
        }
        historique.ajoute(c);
        actualiseCourant();
    }

    public JTabbedPane getOngletGlobal() {
        return jTabbedPane2;
    }

    // ================= profil, rafraîchissement, titre =================

    /** Active onglets et sous-onglets selon le profil courant et le type de système. */
    private void appliqueFiltre() {
        // The profile and IP state are read once; every enable flag below comes from these two
        // values.
        FichierIP.FILTRAGE_DRANONOR f = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor();
        boolean sansIP = Installation.getInstance().getSauv().isV4DIN_SANSIP();
        // Selection moves made by this method do not enter the history.
        changementInterne = true;
        try {
            for (int i = 0; i < NB_ONGLETS; i++) {
                // Tab i is enabled unless the profile's empty test holds for it, or the unit has
                // no IP and i is 6 or 7.
                jTabbedPane2.setEnabledAt(i, !VIDE.get(i).test(f) && !(sansIP && ONGLETS_IP.contains(i)));
                for (int k = 0; k < ecrans[i].size(); k++) {
                    boolean actif = ecrans[i].get(k).droit.test(f);
                    if (sousOnglets[i] != null) {
                        sousOnglets[i].setEnabledAt(k, actif);
                    } else {
                        // In a single-screen tab the screen right also gates the main tab, so both
                        // must hold, as for tab 7.
                        jTabbedPane2.setEnabledAt(i, jTabbedPane2.isEnabledAt(i) && actif);
                    }
                }
                // If the selected sub-tab is now disabled, selection moves to the first enabled
                // one; if none is enabled, the selection stays.
                if (sousOnglets[i] != null && sousOnglets[i].getSelectedIndex() >= 0
                        && !sousOnglets[i].isEnabledAt(sousOnglets[i].getSelectedIndex())) {
                    for (int k = 0; k < ecrans[i].size(); k++) {
                        if (sousOnglets[i].isEnabledAt(k)) {
                            sousOnglets[i].setSelectedIndex(k);
                            break;
                        }
                    }
                }
            }
            // Same rule for the main tabs: move to the first enabled tab, or stay if every tab is
            // disabled.
            if (!jTabbedPane2.isEnabledAt(jTabbedPane2.getSelectedIndex())) {
                for (int i = 0; i < NB_ONGLETS; i++) {
                    if (jTabbedPane2.isEnabledAt(i)) {
                        jTabbedPane2.setSelectedIndex(i);
                        break;
                    }
                }
            }
        } finally {
            changementInterne = false;
        }
    }

    /** Réapplique le profil et le type de système, puis rafraîchit onglets, menus et titre. */
    public void rafraichissement() {
        // Can be called from any thread; the work always runs on the event thread.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this::rafraichissement);
            return;
        }
        // The wait dialog appears only once the window is shown, not during construction.
        JdialogRefresh attente = isVisible() ? new JdialogRefresh() : null;
        if (attente != null) {
            attente.setVisible(true);
        }
        // The refresh runs in a later event, after the dialog has been shown; finally disposes the
        // dialog even if a step throws.
        SwingUtilities.invokeLater(() -> {
            try {
                appliqueFiltre();
                // Refreshes every registered screen, not only the visible one, so each tab is up
                // to date when first shown.
                for (List<Ecran> liste : ecrans) {
                    for (Ecran e : liste) {
                        if (e.composant instanceof OngletWithoutRessource) {
                            try {
                                ((OngletWithoutRessource) e.composant).actualiseOnglet();
                            } catch (RuntimeException ex) {
                                MainPrincipal.logger.log(Level.WARNING, "Actualisation onglet " + e.couple, ex);
                            }
                        }
                    }
                }
                majEtatMenus();
                setTitle2();
            } finally {
                if (attente != null) {
                    attente.dispose();
                }
            }
        });
    }

    /** Après une acquisition, une ouverture ou un nouveau fichier : boutons du menu et écrans à jour. */
    public void majMenu() {
        // Updates menu states at once; rafraichissement then queues the full refresh, which
        // updates them again.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this::majMenu);
            return;
        }
        majEtatMenus();
        rafraichissement();
    }

    /**
     * Stores the file part of the title; later calls to setTitle2() reuse it.
     */
    public void setTitle2(String fichier) {
        fichierTitre = fichier;
        setTitle2();
    }

    public void setTitle2() {
        // The title is built on the calling thread as software name, system name and file; only
        // setTitle runs on the event thread.
        String titre = MainPrincipal.NOM_LOGICIEL + " - " + Installation.getInstance().getParamARM().getNom_systeme()
                + " - " + fichierTitre;
        if (SwingUtilities.isEventDispatchThread()) {
            setTitle(titre);
        } else {
            SwingUtilities.invokeLater(() -> setTitle(titre));
        }
    }

    // ================= aide =================

    public void survoleAide(EnumerationAide e) {
        // Called when the pointer moves over an item; the toolbar label shows the title at once.
        aideCourante = e;
        labelAide.setText(e.getTitre());
    }

    public void pressedAide() {
        EnumerationAide a = aideCourante;
        // The help text is rendered as HTML in a read-only scrolling pane of 550 by 350.
        JEditorPane texte = new JEditorPane("text/html", a.getAide());
        texte.setEditable(false);
        texte.setForeground(new Color(0, 0, 1));
        JScrollPane defilement = new JScrollPane(texte);
        defilement.setPreferredSize(new Dimension(550, 350));
        JOptionPane.showMessageDialog(this, defilement, a.getTitre(), JOptionPane.INFORMATION_MESSAGE);
    }

    // ================= connexion =================

    public JMenu getMenuCo() {
        return menuCo;
    }

    /** true : aucune liaison, actions de connexion et fichier permises ; false : liaison en cours. */
    public void activeConnexion(boolean libre) {
        // Posts to the event thread, then stores the flag and updates the menus.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(() -> activeConnexion(libre));
            return;
        }
        this.libre = libre;
        majEtatMenus();
    }

    private void majEtatMenus() {
        // While a link is active, every file and connection action is disabled and only disconnect
        // is enabled; when no link is active the reverse holds.
        for (JMenuItem m : new JMenuItem[] {nouveau, ouvrir, acquisition, exploitation, apprentissage, majCentrale,
                codeOption, usine, usineUD}) {
            if (m != null) {
                m.setEnabled(libre);
            }
        }
        enregistrer.setEnabled(libre);
        enregistrerSous.setEnabled(libre);
        transmission.setEnabled(libre);
        deconnexion.setEnabled(!libre);
    }

    private void connexion(EnumModeCom mode) {
        // Connexion does all the work for the chosen mode; this window only enables and disables
        // menus through activeConnexion.
        Connexion.getinstance().init(mode);
    }

    private void deconnexion() {
        // Without an active link the disconnect action does nothing.
        Com com = Connexion.com;
        if (com == null) {
            return;
        }
        // The cancel flag is raised first so that a running exchange can see it before the link is
        // closed.
        com.actionSurboutonAnnuler = true;
        // Read on the event thread before the worker starts: true only if the link was learning
        // and at least one learning flag is set.
        boolean appris = com.isApprentissage && (apprentissageBADGE || apprentissageSOS || apprentissageClavier
                || apprentissageBOUCLE || apprentissageTechnique || apprentissagetelecommandeClimax || apprentissageUD
                || apprentissageEnOcean3);
        // Closing runs on its own thread so the event thread is not blocked. Operation mode takes
        // priority over learning, and any other mode just closes the port or socket.
        new Thread(() -> {
            if (com.isExploitation) {
                com.deconnexionExploitation();
            } else if (com.isApprentissage) {
                com.fermetureApprentissage();
            } else {
                com.fermeturePortSocket();
            }
            if (appris) {
                // The question goes back to the event thread; a yes answer opens a new link in
                // TRANSMISSION_APPRENTISSAGE mode.
                SwingUtilities.invokeLater(() -> {
                    if (JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("dranonor/traduction")
                            .getString("TRANSMETTRE À LA CENTRALE LES ÉLÉMENTS APPRIS ?"), menuCo.getText(),
                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        connexion(EnumModeCom.TRANSMISSION_APPRENTISSAGE);
                    }
                });
            }
        }, "Deconnexion").start();
    }

    /** Lit les versions sur le site ; sur demande montre les deux versions, sinon seulement une plus récente. */
    void verifieMiseAJour(boolean demande) {
        // The site is read off the event thread. On request the dialog always opens, even if the
        // read failed. Otherwise it opens only when the read succeeded and a newer version exists.
        // Failures are only logged.
        new SwingWorker<Boolean, Void>() {
            @Override
            protected Boolean doInBackground() {
                return MAJ.litVersionsWeb();
            }

            @Override
            protected void done() {
                try {
                    if (demande) {
                        new MAJ(FenetrePrincipale.this, true, true).setVisible(true);
                    } else if (get() && MAJ.isNouvelleVersion()) {
                        new MAJ(FenetrePrincipale.this, false, false).setVisible(true);
                    }
                } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                    MainPrincipal.logger.log(Level.INFO, "Vérification des mises à jour", e);
                }
            }
        }.execute();
    }

    private static void navigue(String lien) {
        try {
            // Any failure, such as no desktop support, a bad URI or no browser, is logged at INFO
            // and shown nowhere.
            Desktop.getDesktop().browse(new URI(lien));
        } catch (Exception e) {
            MainPrincipal.logger.log(Level.INFO, "Ouverture du navigateur impossible", e);
        }
    }

    // ================= fichier =================

    private static String getIni(String cle) {
        try {
            // Reads the key from section Config; null if the file cannot be read or the key is
            // missing.
            return new Wini(new File(MainPrincipal.nomFichierINI)).get("Config", cle, String.class);
        } catch (IOException e) {
            return null;
        }
    }

    private static void setIni(String cle, Object valeur) {
        // Reloads the whole file, changes one key and rewrites it, so the other keys are kept.
        try {
            Wini ini = new Wini(new File(MainPrincipal.nomFichierINI));
            ini.put("Config", cle, valeur);
            ini.store();
        } catch (IOException e) {
            MainPrincipal.logger.log(Level.INFO, "Ecriture config.ini impossible", e);
        }
    }

    private JFileChooser selecteur() {
        // Opens in the last directory used, or the user's home directory when none is stored.
        String chemin = getIni("Chemin fichier");
        JFileChooser fc = new JFileChooser(chemin != null ? chemin : System.getProperty("user.home"));
        fc.setFileFilter(new FileNameExtensionFilter("*.hc4", "hc4"));
        return fc;
    }

    /** Propose d'enregistrer les modifications, puis lance suite (sauf annulation). */
    private void siEnregistre(Runnable suite) {
        // The continuation runs at once when there is nothing to save.
        if (Installation.getInstance().getSauv().isEstEnregistre()) {
            suite.run();
            return;
        }
        switch (JOptionPane.showConfirmDialog(this,
                ResourceBundle.getBundle("dranonor/traduction").getString("ENREGISTRER LES MODIFICATIONS ?"), getTitle(),
                JOptionPane.YES_NO_CANCEL_OPTION)) {
            case JOptionPane.YES_OPTION:
                // On yes the continuation runs only after a successful save, because enregistrer
                // calls it only from its success branch.
                enregistrer(false, suite);
                break;
            case JOptionPane.NO_OPTION:
                suite.run();
                break;
            // Cancel or closing the dialog drops the continuation.
            default:
                break;
        }
    }

    /** Remise à l'écran d'accueil après un chargement de configuration. */
    private void apresChargement() {
        // A freshly loaded file is not known to match the unit, so the match flag is cleared.
        transmissionOK = false;
        // The jump to the first screen is kept out of the history; the history is then reset to
        // hold only that screen.
        changementInterne = true;
        jTabbedPane2.setSelectedIndex(0);
        if (sousOnglets[0] != null && sousOnglets[0].getTabCount() > 0) {
            sousOnglets[0].setSelectedIndex(0);
        }
        changementInterne = false;
        historique.clear(coupleCourant());
        // Queues the menu update and the full refresh; the saved flag is set in the event after
        // it.
        majMenu();
        // après le rafraîchissement des onglets, qui suit majMenu
        SwingUtilities.invokeLater(() -> Installation.getInstance().getSauv()
                .setEstEnregistre(MainPrincipal.fichierCourant != null));
    }

    private void nouveau() {
        // getTypeChoisi returns null on cancel, which leaves the current configuration untouched.
        DialInstallation dial = DialInstallation.getInstance();
        dial.setVisible(true);
        DialInstallation.TYPEUC type = dial.getTypeChoisi();
        if (type == null) {
            return;
        }
        // The wait cursor stays until the queued step below restores it.
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Installation.getInstance().nouveau();
        // après la nouvelle Installation, qui remet le type à V4
        SwingUtilities.invokeLater(() -> {
            Installation.getInstance().getSauv().setTypeUC(type);
            // A new configuration has no file, so apresChargement marks it as unsaved.
            MainPrincipal.fichierCourant = null;
            jTabbedPane2.setCursor(Cursor.getDefaultCursor());
            apresChargement();
        });
    }

    private void ouvrir() {
        JFileChooser fc = selecteur();
        if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File f = fc.getSelectedFile();
        // The directory is remembered as soon as a file is chosen, even if loading it fails.
        setIni("Chemin fichier", f.getParent());
        JdialogOuvertureFile attente = new JdialogOuvertureFile();
        attente.setVisible(true);
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The file is read off the event thread while the wait dialog is shown; done then returns
        // to the event thread.
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                try (ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(new FileInputStream(f))) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        // seules les classes de la sauvegarde sont acceptées
                        String nom = desc.getName().replaceFirst("^\\[+L?", "").replace(";", "");
                        // Any other class stops the read with InvalidClassException before it is
                        // instantiated.
                        if (nom.length() > 1 && !nom.startsWith("_installation.") && !nom.startsWith("java.lang.")) {
                            throw new InvalidClassException(nom);
                        }
                        return super.resolveClass(desc);
                    }
                }) {
                    // The object read is handed to the existing singleton through init, so the
                    // screens keep their reference to Installation.
                    Installation.getInstance().init((Installation) ois.readObject());
                }
                return null;
            }

            @Override
            protected void done() {
                // The dialog and cursor are restored first, on both success and failure.
                attente.dispose();
                jTabbedPane2.setCursor(Cursor.getDefaultCursor());
                try {
                    get();
                    // Set before apresChargement so the configuration counts as saved.
                    MainPrincipal.fichierCourant = f;
                    apresChargement();
                } catch (Exception e) {
                    // un fichier qui n'est pas une configuration : message à l'utilisateur, pas une panne
                    MainPrincipal.logger.log(Level.WARNING, "Ouverture fichier {0} : {1}", new Object[] {f, e.getCause()});
                    // On failure the user gets a message and a blank configuration with no current
                    // file, never a half-loaded one.
                    Fonction.affichePOPupErreur(EnumerationCodeErreurLogiciel.ERREUR_OUVETURE_FICHIER.getNom());
                    MainPrincipal.fichierCourant = null;
                    Installation.getInstance().nouveau();
                    SwingUtilities.invokeLater(() -> apresChargement());
                }
            }
        }.execute();
    }

    /** Enregistre dans le fichier courant (ou un fichier choisi), puis lance apres si réussi. */
    private void enregistrer(boolean sous, Runnable apres) {
        File f = MainPrincipal.fichierCourant;
        // The dialog is shown for Save As, or when the configuration has never been saved.
        if (sous || f == null) {
            JFileChooser fc = selecteur();
            // Proposes the bundle's default name in the chooser's current directory.
            fc.setSelectedFile(new File(fc.getCurrentDirectory(),
                    ResourceBundle.getBundle("_installation/traduction").getString("MONINSTALLATIONVARUNA.HC4")));
            if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            f = fc.getSelectedFile();
            // The extension check ignores case: "maison" becomes "maison.hc4", while "MAISON.HC4"
            // stays as it is.
            if (!f.getName().toLowerCase().endsWith(".hc4")) {
                f = new File(f.getPath() + ".hc4");
            }
            // Refusing to overwrite ends the save, so apres never runs.
            if (f.exists() && JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("dranonor/traduction")
                    .getString("LE FICHIER EXISTE DÉJÀ. LE REMPLACER ?"), f.getName(),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
            setIni("Chemin fichier", f.getParent());
        }
        // A final copy that the worker can capture, since f may be reassigned above.
        File cible = f;
        JdialogFermetureFile attente = new JdialogFermetureFile();
        attente.setVisible(true);
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                Installation ins = Installation.getInstance();
                // Runs on the worker thread just before the object is written.
                ins.initForDD();
                try (ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(cible)))) {
                    oos.writeObject(ins);
                }
                return null;
            }

            @Override
            protected void done() {
                attente.dispose();
                jTabbedPane2.setCursor(Cursor.getDefaultCursor());
                // get() rethrows any write failure, so the success branch runs only after a
                // complete write.
                try {
                    get();
                    // The current file and the saved flag change only after success, and only then
                    // does apres run; a failed save cancels a pending new, open or quit.
                    MainPrincipal.fichierCourant = cible;
                    Installation.getInstance().getSauv().setEstEnregistre(true);
                    if (apres != null) {
                        apres.run();
                    }
                } catch (Exception e) {
                    MainPrincipal.logger.log(Level.SEVERE, "Enregistrement fichier " + cible, e);
                    // A failed save only shows an error; the configuration stays in memory, marked
                    // unsaved.
                    Fonction.affichePOPupErreur(EnumerationCodeErreurLogiciel.ERREUR_ENREGISTREMENT_FICHIER.getNom());
                }
            }
        }.execute();
    }

    private void quitter() {
        // Quitting goes through siEnregistre, so cancelling the question or a failed save keeps
        // the application running.
        siEnregistre(() -> {
            Com com = Connexion.com;
            // The link is closed only if its thread is alive or it is in operation or learning
            // mode; a close error is logged and does not stop the exit.
            if (com != null && (com.isAlive() || com.isExploitation || com.isApprentissage)) {
                com.actionSurboutonAnnuler = true;
                try {
                    com.fermeturePortSocket();
                } catch (RuntimeException e) {
                    MainPrincipal.logger.log(Level.INFO, "Fermeture liaison", e);
                }
            }
            System.exit(0);
        });
    }
}
