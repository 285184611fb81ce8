package dranonor;

import static galneNo.Couleur.BLANC_PUR;
import static galneNo.Couleur.ENABLEFALSE;
import static galneNo.Couleur.GRIS_FONCE;
import static galneNo.Couleur.NOIR_CLAIR;
import static galneNo.Couleur.NOIR_MOYEN;
import static galneNo.Couleur.NOIR_PUR;
import static galneNo.Couleur.ORANGE;
import static galneNo.Couleur.ORANGE_CLAIR;
import static java.awt.Color.BLACK;
import static java.util.Locale.getDefault;
import static java.util.Locale.setDefault;

import _02._03_entree_eib.FonctioneibIN;

import _07._02_objet_web.RessourceObjetWEB;

import _10.exploitationCom.ExploitationStruct;

import _installation.Installation;

import galneNo.SystemUtils;

import _variableAction.RessourceVariableAction;

import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;

import communication.HistoriqueCentrale;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.SplashScreen;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;
import javax.swing.UnsupportedLookAndFeelException;

import org.ini4j.Wini;

/**
 * The Class MainPrincipal.
 */
public class MainPrincipal {

	/** Objet de téléchargement de l'image miB V4-P6. */
	public static ImageVaruna4 IMAGE; // controleur de l'image de la varuna v4p6

	/** Objet de téléchargement des picto. */
	public static RessourcesVaruna4 MIB;

	/** Instancie les ressources de valeurs des variables, PM, PA, objets WEB. */
	public static BanqueUnite BANQUE_UNITE; // repertoire de toutes les valeurs de la varuna

	/** Objet d'entrainement des données de la varuna. */
	public static ExploitationStruct FICHIER_EXPLOITATION;

	/** Ressources des objets WEB. */
	public static RessourceObjetWEB OBJET_WEB;

	/**
	 * Objet du gestionnaire de la fenêtre principale.
	 */
	public static FenetrePrincipale MAINFRAME; // jframe principale

	/** Instance d'un objet sur la gestion EIB. */
	public static FonctioneibIN fonctionEIB;

	/** Mode usine. */
	public static boolean MODE_USINE;

	/** Nom du logiciel affiché dans la barre de la fenêtre. */
	public static String NOM_LOGICIEL;

	/**
	 * Le chemin du fichier INI qui servira à gérer les préférences utilisateur du
	 * dranonor.
	 */
	public static String nomFichierINI;

	/** Numero de série varuna. */
	public static String numeroSerie;

	/**
	 * version minimal exigé de varuna4 en vue de la confguration.
	 */
	public static final String VERSION_OK_ARM = "1.3.2";

	/**
	 * version minimal exigé de varuna4 en vue de la confguration.
	 */
	public static final String VERSION_OK_APF = "0.6.1";

	/**
	 * Version du dranonor V4P6 - pour application.
	 */
	public static final String VERSION_DRANONOR = "1.9.3";

	/**
	 * Version du dranonor V4P6 - pour démarrage.
	 */
	public static final String VERSION_DRANONOR2 = "1.9.3";

	/** Version de la centrale reçu lors de la compatibilité. */
	public static String VERSION_CENTRALE;

	/**
	 * Numéro version dranonor disponible sur le net.
	 */
	public static String VERSION_DRANONOR_WEB;

	/**
	 * Numéro version centrale disponible sur le net.
	 */
	public static String VERSION_CENTRALE_WEB;

	/**
	 * Booléen pour savoir si on suggere une mise à jour pour dranonor.
	 */
	public static boolean majDranonor;

	/** Historique des connections du logiciel varuna. */
	public static ArrayList<Object> historiqueCentrale;

	/** Mise à jour centrale. */
	public static boolean majCentrale;

	/** Langue FR ou EN. */
	public static String LANGUE;

	/** Interdire memorisation exploitation. */
	public static boolean interdireMemorisationExploitation;

	/** Prise en compte du timeZone, requete internet en UTC : 0. */
	public static TimeZone timeZoneDefault;

	/**
	 * Utilise pour voir le temps.
	 */
	public static long cpt = 0;

	/**
	 * Utilise pour voir le temps.
	 */
	public static int cpt2 = 0;
	/** logger. */
	public final static Logger logger = Logger.getLogger("logger");
	/** ressource variable action. */
	public static RessourceVariableAction rr;

	/**
	 * Si la radio est active.
	 */
	public static boolean afficheRadio;

	/** chrono pour debugage. */
	public static long t;

	/** Pointeur sur le chemin du fichier courant. */
	public static File fichierCourant;

	static {
		fonctionEIB = new FonctioneibIN();
		MODE_USINE = false;// false lors de la diffusion
		NOM_LOGICIEL = "Varuna4 - " + VERSION_DRANONOR;
		// Forward slashes are accepted by java.io.File on every platform.
		nomFichierINI = System.getProperty("user.home") + "/Hestia/Varuna4/config.ini";
		numeroSerie = "";
		// Holds the configurator version until initINI reads "Vcentrale" from an existing
		// config.ini.
		VERSION_CENTRALE = VERSION_DRANONOR;
		VERSION_DRANONOR_WEB = "0.0.0";
		VERSION_CENTRALE_WEB = "0.0.0";
		majDranonor = true;
		historiqueCentrale = new ArrayList<Object>();
		majCentrale = true;
		LANGUE = "FR";
		interdireMemorisationExploitation = false;
		// Captured in the static initializer, before main switches the default zone to UTC, so
		// this keeps the machine's own time zone.
		timeZoneDefault = TimeZone.getDefault(); // mise en memoire du timeZone de la machine.
		cpt = 0;
		cpt2 = 0;
		afficheRadio = true;
		t = System.currentTimeMillis();
		fichierCourant = null;
	}

	/**
	 * Le main.
	 *
	 * @param args the arguments
	 */
	public static void main(final String[] args) {

		if (getDefault().getLanguage().contains("fr")) {
			LANGUE = "FR";
			Locale loc = new Locale("fr");
			setDefault(loc);
		} else {
			Locale loc = new Locale("en", "US");
			LANGUE = "EN";
			setDefault(loc);
		}

		// Runs after the locale is chosen from the system, so a new config.ini stores that
		// language. For an existing file, its "Langue" value replaces it. No file handler exists
		// yet at this point, so its log records do not reach the log file.
		initINI(); // au demarrage pour positionner la LANGUE en FR ou EN et créer le ini.

		try {
			// permet d'ecrire les erreurs dans un fichier log

			File log = new File(System.getProperty("user.home") + "/Hestia/Varuna4/Logs");

			if (log.isDirectory()) {
				// si c'est un repertoire ecrire le filename avec le chemin absolu
				String filename = System.getProperty("user.home") + "//Hestia//Varuna4//Logs//Varuna4_Dranonor.log";
				File f = new File(filename);
				// The log file is deleted at each start, so it holds only the current session.
				if (f.exists()) {
					f.delete();
				}
				logger.addHandler(new FileHandler(filename));

			} else { // si le chemin n'existe pas, le créer, en créant au passage les éventuels
				// répertoires parents s'ils n'existent pas eux-mêmes
				log.mkdirs();
				String filename = System.getProperty("user.home") + "//Hestia//Varuna4//Logs//Varuna4_Dranonor.log";
				logger.addHandler(new FileHandler(filename));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		long time = System.currentTimeMillis();

		// Null when the application was started without a splash image; both drawing blocks check
		// for it.
		SplashScreen mySplash = SplashScreen.getSplashScreen();

		if (mySplash != null) { // if there is a splash image

			// on ecrit directement sur le splashScreen
			Graphics2D splashGraphics = mySplash.createGraphics();
			splashGraphics.setPaint(BLACK); // couleur police
			// First splash line at y 25; the loading message below is drawn at y 50 so the two do
			// not overlap.
			splashGraphics.drawString("Version : " + VERSION_DRANONOR, 20, 25);

			mySplash.update();
		}

		try {
			try {// look and feel Nimbus
				// If Nimbus is not installed, the loop ends without an exception. The current look
				// and feel stays, and the system fallback below is not tried.
				for (LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
					if ("Nimbus".equals(info.getName())) {
						UIManager.setLookAndFeel(info.getClassName());
						break;
					}
				}

				Font tahoma = null;
				// Outside Mac and Windows the font is read from Tahoma.ttf in the working
				// directory. Derived to plain style, size 11.
				if (!SystemUtils.IS_OS_MAC && !SystemUtils.IS_OS_WINDOWS) {
					try {
						tahoma = Font.createFont(Font.PLAIN, new File("Tahoma.ttf"));
						tahoma = tahoma.deriveFont(0, 11f);
					} catch (Exception ex) {
						logger.log(Level.INFO, "Impossible de charger la police Tahoma");
						// Built by name. If no such font is installed, Java falls back to its
						// default logical font.
						tahoma = new Font("Tahoma", Font.PLAIN, 11);
					}
				} else {
					tahoma = new Font("Tahoma", Font.PLAIN, 11);
				}
				UIManager.put("defaultFont", tahoma);
				UIManager.getLookAndFeelDefaults().put("defaultFont", tahoma);
				UIManager.put("MenuBar.contentMargins", new java.awt.Insets(0, 0, 0, 0));
				// Each key is written both to UIManager and to the look-and-feel defaults. This
				// must happen after setLookAndFeel, since installing a look and feel replaces its
				// defaults table.
				UIManager.getLookAndFeelDefaults().put("MenuBar.contentMargins",
						new java.awt.Insets(0, 0, 0, 0));
				UIManager.put("TabbedPane:TabbedPaneTab.contentMargins", new java.awt.Insets(2, 4, 2, 4));
				UIManager.getLookAndFeelDefaults().put("TabbedPane:TabbedPaneTab.contentMargins",
						new java.awt.Insets(2, 4, 2, 4));
				UIManager.put("TabbedPane:TabbedPaneTabArea.contentMargins", new java.awt.Insets(0, 0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("TabbedPane:TabbedPaneTabArea.contentMargins",
						new java.awt.Insets(0, 0, 0, 0));

				UIManager.put("control", NOIR_CLAIR);
				UIManager.getLookAndFeelDefaults().put("control", NOIR_CLAIR);
				UIManager.put("nimbusBase", NOIR_MOYEN); // noir
				UIManager.getLookAndFeelDefaults().put("nimbusBase", NOIR_MOYEN); // noir
				UIManager.put("nimbusFocus", ORANGE);
				UIManager.getLookAndFeelDefaults().put("nimbusFocus", ORANGE);
				UIManager.put("text", BLANC_PUR);
				UIManager.getLookAndFeelDefaults().put("text", BLANC_PUR);
				UIManager.put("nimbusSelectionBackground", ORANGE);
				UIManager.getLookAndFeelDefaults().put("nimbusSelectionBackground", ORANGE);
				UIManager.put("nimbusSelectedText", NOIR_PUR);
				UIManager.getLookAndFeelDefaults().put("nimbusSelectedText", NOIR_PUR);
				UIManager.put("nimbusDisabledText", ENABLEFALSE);
				UIManager.getLookAndFeelDefaults().put("nimbusDisabledText", ENABLEFALSE);

				UIManager.put("List.background", GRIS_FONCE);
				UIManager.getLookAndFeelDefaults().put("List.background", GRIS_FONCE);
				UIManager.put("Table.background", GRIS_FONCE);
				UIManager.getLookAndFeelDefaults().put("Table.background", GRIS_FONCE);
				UIManager.put("Table.alternateRowColor", GRIS_FONCE);
				UIManager.getLookAndFeelDefaults().put("Table.alternateRowColor", GRIS_FONCE);
				UIManager.put("Table.editor\".contentMargins", new java.awt.Insets(0, 0, 0, 0));
				UIManager.getLookAndFeelDefaults().put("Table.editor\".contentMargins",
						new java.awt.Insets(0, 0, 0, 0));
				UIManager.put("Table.focusCellHighlightBorder", new java.awt.Insets(0, 2, 0, 2));
				UIManager.getLookAndFeelDefaults().put("Table.focusCellHighlightBorder", new java.awt.Insets(0, 2, 0, 2));

				UIManager.put("TextField.contentMargins", new java.awt.Insets(4, 4, 4, 4));
				UIManager.getLookAndFeelDefaults().put("TextField.contentMargins", new java.awt.Insets(4, 4, 4, 4));

				UIManager.put("TextField.foreground", NOIR_PUR);
				UIManager.getLookAndFeelDefaults().put("TextField.foreground", NOIR_PUR);
				UIManager.put("FormattedTextField.foreground", NOIR_PUR);
				UIManager.getLookAndFeelDefaults().put("FormattedTextField.foreground", NOIR_PUR);
				UIManager.put("ComboBox:\"ComboBox.listRenderer\".background", GRIS_FONCE);
				UIManager.getLookAndFeelDefaults().put("ComboBox:\"ComboBox.listRenderer\".background",
						GRIS_FONCE);
				UIManager.put("ComboBox:\"ComboBox.listRenderer\"[Selected].textForeground", NOIR_PUR);
				UIManager.getLookAndFeelDefaults().put("ComboBox:\"ComboBox.listRenderer\"[Selected].textForeground",
						NOIR_PUR);
				UIManager.put("TabbedPane:TabbedPaneTab[Selected+Enabled].textForeground", ORANGE_CLAIR);
				UIManager.getLookAndFeelDefaults().put("TabbedPane:TabbedPaneTab[Selected+Enabled].textForeground",
						ORANGE_CLAIR);
				UIManager.put("TabbedPane:TabbedPaneTab[Focused+Selected+Enabled].backgroundPainter",
						new PainterPersoTab(6));
				UIManager.put("TabbedPane:TabbedPaneTab[Selected+Enabled].backgroundPainter", new PainterPersoTab(6));

				// RadioButton de la cartographie
				UIManager.put("RadioButton[Selected+Enabled].textForeground", ORANGE);
				UIManager.getLookAndFeelDefaults().put("RadioButton[Selected+Enabled].textForeground"
						, ORANGE);

				UIManager.put("info", ORANGE);
				UIManager.getLookAndFeelDefaults().put("info", ORANGE); // les tooltips
				UIManager.put("ToolTip.foreground", NOIR_PUR);
				UIManager.put("ToolTip.disabledText", NOIR_PUR);
				UIManager.getLookAndFeelDefaults().put("ToolTip.foreground", NOIR_PUR);
				UIManager.getLookAndFeelDefaults().put("ToolTip.disabledText", NOIR_PUR);

			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException
					| UnsupportedLookAndFeelException e) {
				// If Nimbus is not available, you can set the GUI to another
				// look and feel.
				logger.log(Level.SEVERE, "Probleme chargement LookAndFeel Nimbus ", e);
				try {
					// recherche le skin du systeme
					UIManager.setLookAndFeel(
							UIManager.getSystemLookAndFeelClassName());
				} catch (ClassNotFoundException | InstantiationException | IllegalAccessException
						| UnsupportedLookAndFeelException ex) {
					logger.log(Level.SEVERE, "Probleme chargement LookAndFeel de secours (celui de l'OS)", ex);
				}
			}

			logger.setLevel(Level.ALL); // mode Débug

			// Create Console_Handler and configure it
			ConsoleHandler ch = new ConsoleHandler();
			// With Level.ALL on both the logger and this handler, every record reaches the
			// console, CONFIG and debug levels included.
			ch.setLevel(Level.ALL);

			// Create logging.Formatter
			ch.setFormatter(new Formatter() {
				@Override
				public String format(LogRecord record) {
					StringBuilder b = new StringBuilder();
					b.append("[");
					b.append(record.getLevel());
					b.append("] ");
					b.append(formatMessage(record));
					b.append(" [");
					b.append(record.getSourceClassName());
					b.append(".");
					b.append(record.getSourceMethodName());

					b.append("]");
					// on affiche l'heure exacte pour savoir quand se sont
					// passée les warning et les erreurs
					if (record.getLevel() == Level.WARNING || record.getLevel() == Level.SEVERE) {
						b.append(" (");
						b.append(new Date());
						b.append(")");
					}

					b.append(System.getProperty("line.separator"));
					return b.toString();
				}

			});

			// finally add handlers to logger
			logger.setUseParentHandlers(false); // on desactive les configurations par defaut, car on souhaite un log
												// basique
			logger.addHandler(ch);
			// {0} is replaced by the logger level, ALL here.
			logger.log(Level.CONFIG, "Logger actif en mode: {0}", logger.getLevel());
			logger.log(Level.SEVERE, "Test logger");

		} catch (Exception e) {
			logger.log(Level.INFO, "Problème paramétrage du logger", e);
			JOptionPane.showMessageDialog(null,
					ResourceBundle.getBundle("dranonor/traduction")
							.getString("IMPOSSIBLE DE PARAMÉTRER LA JOURNALISATION INTERNE"),
					ResourceBundle.getBundle("dranonor/traduction").getString("PARAMÉTRAGE DU LOGGER"),
					JOptionPane.WARNING_MESSAGE);
		}

		// Passage du timezone en UTC pour avoir le meme timezone que la centrale.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));

		if (mySplash != null) { // if there is a splash image

			// on ecrit directement sur le splashScreen
			Graphics2D splashGraphics = mySplash.createGraphics();
			splashGraphics.setPaint(BLACK); // couleur police
			splashGraphics.drawString(ResourceBundle.getBundle("dranonor/traduction")
					.getString("CHARGEMENT DES IMAGES ..."), 20, 50);

			mySplash.update();
		}

		MIB = new RessourcesVaruna4(); // le nouveau varuna4
		IMAGE = new ImageVaruna4();
		BANQUE_UNITE = new BanqueUnite();// chargement des elements de la panoplie
		FICHIER_EXPLOITATION = new ExploitationStruct();
		OBJET_WEB = new RessourceObjetWEB();
		rr = new RessourceVariableAction();
		// The frame gets the splash, possibly null, and is built on the main thread after all
		// resource objects exist.
		MAINFRAME = FenetrePrincipale.getInstance(mySplash); // jframe principale

		// l'affichage de la fenêtre se fait dans l'EDT
		SwingUtilities.invokeLater(() -> {
			FenetrePrincipale.getInstance().setVisible(true);
			FenetrePrincipale.getInstance().historique.clear(new ObjetCouple(0, 0));

			Installation.getInstance().getSauv().setEstEnregistre(false);
			// recherche des mises à jour au démarrage, si elle est demandée
			if (majDranonor || majCentrale) {
				FenetrePrincipale.getInstance().verifieMiseAJour(false);
			}
		});
	}

	/**
	 * Copi historique.
	 *
	 * @param ini the ini
	 */
	public static void copiHistorique(Wini ini) {
		try {
			// Always writes exactly six slots, 0 to 5. Entries past index 5 are not stored. Empty
			// slots get address and name "", quadrants 0 and split panes 600, 300 and 300.
			for (int i = 0; i < 6; i++) {
				if (historiqueCentrale.size() > i) {
					Object o = historiqueCentrale.get(i);
					if (o instanceof HistoriqueCentrale) {
						HistoriqueCentrale plop = (HistoriqueCentrale) o;
						ini.put("Historique", "Centrale " + i, plop.add);
						ini.put("Historique", "Nom " + i, plop.nom);
						// ajout des affichages
						ini.put("Historique", "Quadrant1 " + i, plop.indiceQuadrant1);
						ini.put("Historique", "Quadrant2 " + i, plop.indiceQuadrant2);
						ini.put("Historique", "Quadrant3 " + i, plop.indiceQuadrant3);
						ini.put("Historique", "Quadrant4 " + i, plop.indiceQuadrant4);
						// position des splitpanes
						ini.put("Historique", "SplitPane1 " + i, plop.positionSplitPane1);
						ini.put("Historique", "SplitPane2 " + i, plop.positionSplitPane2);
						ini.put("Historique", "SplitPane3 " + i, plop.positionSplitPane3);
					} else {
						// on vide
						ini.put("Historique", "Centrale " + i, "");
						ini.put("Historique", "Nom " + i, "");
						ini.put("Historique", "Quadrant1 " + i, 0);
						ini.put("Historique", "Quadrant2 " + i, 0);
						ini.put("Historique", "Quadrant3 " + i, 0);
						ini.put("Historique", "Quadrant4 " + i, 0);
						ini.put("Historique", "SplitPane1 " + i, 600);
						ini.put("Historique", "SplitPane2 " + i, 300);
						ini.put("Historique", "SplitPane3 " + i, 300);
					}
				} else {
					ini.put("Historique", "Centrale " + i, "");
					ini.put("Historique", "Nom " + i, "");
					ini.put("Historique", "Quadrant1 " + i, 0);
					ini.put("Historique", "Quadrant2 " + i, 0);
					ini.put("Historique", "Quadrant3 " + i, 0);
					ini.put("Historique", "Quadrant4 " + i, 0);
					ini.put("Historique", "SplitPane1 " + i, 600);
					ini.put("Historique", "SplitPane2 " + i, 300);
					ini.put("Historique", "SplitPane3 " + i, 300);
				}
			}
			// Any failure, including while writing the file, is ignored and leaves the caller
			// unaware.
			ini.store();
		} catch (Exception e) {
			// on ignore lors de l'ecriture du fichier
		}
	}

	/**
	 * Charge l'historique des centrales depuis le fichier ini.
	 *
	 * @param ini the ini
	 */
	public static void initHistorique(Wini ini) {
		// The list is replaced before reading. If reading stops on an exception, the list keeps
		// only the entries read up to that point.
		historiqueCentrale = new ArrayList<Object>();

		try {
			for (int i = 0; i < 6; i++) {

				String centrale = ini.get("Historique", "Centrale " + i, String.class);
				String nom = ini.get("Historique", "Nom " + i, String.class);
				// ajout des affichages
				int q1 = lireEntierHistorique(ini, "Quadrant1 " + i, 0);
				int q2 = lireEntierHistorique(ini, "Quadrant2 " + i, 0);
				int q3 = lireEntierHistorique(ini, "Quadrant3 " + i, 0);
				int q4 = lireEntierHistorique(ini, "Quadrant4 " + i, 0);
				// position des splitpanes
				int sp1 = lireEntierHistorique(ini, "SplitPane1 " + i, 600);
				int sp2 = lireEntierHistorique(ini, "SplitPane2 " + i, 300);
				int sp3 = lireEntierHistorique(ini, "SplitPane3 " + i, 300);
				// Slots with an empty or absent address are skipped, so the list is compacted: a
				// value from slot 3 can end up at index 1.
				if (centrale != null && !centrale.isEmpty()) {
					if (nom == null) {
						nom = "";
					}
					// les indices négatifs sont ramenés à 0
					if (q1 < 0) {
						q1 = 0;
					}
					if (q2 < 0) {
						q2 = 0;
					}
					if (q3 < 0) {
						q3 = 0;
					}
					if (q4 < 0) {
						q4 = 0;
					}

					historiqueCentrale.add(new HistoriqueCentrale(centrale, nom, q1, q2, q3, q4, sp1, sp2, sp3));
				}
			}

		} catch (Exception e) {
			// on ne fait rien si pas de fichier historique

		}
	}

	/**
	 * Lit un entier de la section Historique, ou la valeur par defaut si la cle est absente.
	 *
	 * @param ini    the ini
	 * @param cle    the cle
	 * @param defaut the defaut
	 * @return la valeur lue
	 */
	private static int lireEntierHistorique(Wini ini, String cle, int defaut) {
		Integer valeur = ini.get("Historique", cle, Integer.class);
		return valeur == null ? defaut : valeur;
	}

	/**
	 * Supprime une centrale de l'historique.
	 *
	 * @param ini the ini
	 * @param url the url
	 */
	public static void suppInHistorique(Wini ini, String url) {
		try {
			initHistorique(ini);
			// The list is reloaded from ini first, so removal works on what the file holds,
			// matching entries by address, then the result is written back.
			for (int i = 0; i < historiqueCentrale.size(); i++) {
				Object o = historiqueCentrale.get(i);
				if (o instanceof HistoriqueCentrale) {
					HistoriqueCentrale plop = (HistoriqueCentrale) o;
					if (plop.add.equals(url)) {
						historiqueCentrale.remove(o);
					}
				}
			}
			copiHistorique(ini);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ajoute exploitation in historique.
	 *
	 * @param nom             the nom
	 * @param indiceQuadrant1 the q 1
	 * @param indiceQuadrant2 the q 2
	 * @param indiceQuadrant3 the q 3
	 * @param indiceQuadrant4 the q 4
	 * @param positionSplitPane1 the sp 1
	 * @param positionSplitPane2 the sp 2
	 * @param positionSplitPane3 the sp 3
	 */
	public static void ajouteExploitationInHistorique(String nom, int indiceQuadrant1, int indiceQuadrant2,
			int indiceQuadrant3, int indiceQuadrant4, int positionSplitPane1, int positionSplitPane2, int positionSplitPane3) {
		try {

			File config_ini = new File(nomFichierINI);
			Wini ini = new Wini(config_ini);
			initHistorique(ini);

			try {
				for (int i = 0; i < historiqueCentrale.size(); i++) {
					Object o = historiqueCentrale.get(i);
					if (o instanceof HistoriqueCentrale) {
						HistoriqueCentrale plop = (HistoriqueCentrale) o;
						// Entries match by name. Every entry with that name is updated. If none
						// matches, the file is still rewritten unchanged.
						if (plop.nom.equals(nom)) {
							plop.indiceQuadrant1 = indiceQuadrant1;
							plop.indiceQuadrant2 = indiceQuadrant2;
							plop.indiceQuadrant3 = indiceQuadrant3;
							plop.indiceQuadrant4 = indiceQuadrant4;
							
							plop.positionSplitPane1 = positionSplitPane1;
							plop.positionSplitPane2 = positionSplitPane2;
							plop.positionSplitPane3 = positionSplitPane3;
						}
					}
				}
			} catch (Exception e) {
				logger.log(Level.INFO, "Exception ajout historique centrale");
			}

			copiHistorique(ini);

		} catch (Exception e) {
			logger.log(Level.INFO, "Exception ajout historique centrale");
		}
	}

	/**
	 * Ajoute exploitation quandrant in historique.
	 *
	 * @param nom             the nom
	 * @param indiceQuandrant the indice quandrant
	 * @param valeur          the valeur
	 */
	public static void ajouteExploitationQuandrantInHistorique(String nom, int indiceQuandrant, int valeur) {
		try {

			File config_ini = new File(nomFichierINI);
			Wini ini = new Wini(config_ini);
			initHistorique(ini);

			try {
				for (int i = 0; i < historiqueCentrale.size(); i++) {
					Object o = historiqueCentrale.get(i);
					if (o instanceof HistoriqueCentrale) {
						HistoriqueCentrale plop = (HistoriqueCentrale) o;
						if (plop.nom.equals(nom)) {

							// Only indices 1 to 4 change anything; any other index leaves the
							// entry as it was.
							switch (indiceQuandrant) {
							case 1:
								plop.indiceQuadrant1 = valeur;
								break;

							case 2:
								plop.indiceQuadrant2 = valeur;
								break;

							case 3:
								plop.indiceQuadrant3 = valeur;
								break;

							case 4:
								plop.indiceQuadrant4 = valeur;
								break;

							default:
								break;
							}
						}
					}
				}
			} catch (Exception e) {
				logger.log(Level.INFO, "Exception ajout historique centrale");
			}

			copiHistorique(ini);

		} catch (Exception e) {
			logger.log(Level.INFO, "Exception ajout historique centrale");
		}
	}
	
	/**
	 * Ajoute exploitation split pane in historique.
	 *
	 * @param nom             the nom
	 * @param indiceSplit the indice split
	 * @param valeur          the valeur
	 */
	public static void ajouteExploitationSplitPaneInHistorique(String nom, int indiceSplit, int valeur) {
		try {

			File config_ini = new File(nomFichierINI);
			Wini ini = new Wini(config_ini);
			initHistorique(ini);

			try {
				for (int i = 0; i < historiqueCentrale.size(); i++) {
					Object o = historiqueCentrale.get(i);
					if (o instanceof HistoriqueCentrale) {
						HistoriqueCentrale plop = (HistoriqueCentrale) o;
						if (plop.nom.equals(nom)) {

							// Only indices 1 to 3 change anything; any other index leaves the
							// entry as it was.
							switch (indiceSplit) {
							case 1:
								plop.positionSplitPane1 = valeur;
								break;

							case 2:
								plop.positionSplitPane2 = valeur;
								break;

							case 3:
								plop.positionSplitPane3 = valeur;
								break;

							default:
								break;
							}
						}
					}
				}
			} catch (Exception e) {
				logger.log(Level.INFO, "Exception ajout historique centrale");
			}

			copiHistorique(ini);

		} catch (Exception e) {
			logger.log(Level.INFO, "Exception ajout historique centrale");
		}
	}

	/**
	 * Ajoute name and name in historique.
	 *
	 * @param ini the ini
	 * @param url the url
	 * @param nom the nom
	 */
	public static void ajouteNameAndNameInHistorique(Wini ini, String url, String nom) {
		try {

			initHistorique(ini);

			try {

				if (url != null && !url.isEmpty()) {
					if (nom == null) {
						nom = "";
					}

					HistoriqueCentrale nCentrale = new HistoriqueCentrale(url, nom);
					// getExploitationInHistorique reloads historiqueCentrale from the file at
					// nomFichierINI. The list edited below is therefore that reload, not the one
					// read from ini just above. Keep this call before the insertion at index 0, or
					// the new entry would be discarded.
					HistoriqueCentrale old = getExploitationInHistorique(nom);
					// Display settings are carried over by name, not by address, so a known name
					// reached at a new address keeps its quadrants and split pane positions.
					if (old != null) {
						nCentrale.indiceQuadrant1 = old.indiceQuadrant1;
						nCentrale.indiceQuadrant2 = old.indiceQuadrant2;
						nCentrale.indiceQuadrant3 = old.indiceQuadrant3;
						nCentrale.indiceQuadrant4 = old.indiceQuadrant4;
						
						nCentrale.positionSplitPane1 = old.positionSplitPane1;
						nCentrale.positionSplitPane2 = old.positionSplitPane2;
						nCentrale.positionSplitPane3 = old.positionSplitPane3;
					}

					// The newest connection goes first. copiHistorique writes only slots 0 to 5,
					// so once the list exceeds six entries the oldest one is dropped from the
					// file.
					historiqueCentrale.add(0, nCentrale);
					// Starts at 1 so the entry just inserted is not removed as its own duplicate.
					for (int i = 1; i < historiqueCentrale.size(); i++) {
						Object o = historiqueCentrale.get(i);
						
						if (o instanceof HistoriqueCentrale) {
							HistoriqueCentrale plop = (HistoriqueCentrale) o;
							if (plop.add.equals(url)) {
								historiqueCentrale.remove(i);
							}
						}
					}

				}
			} catch (Exception e) {
				logger.log(Level.INFO, "Exception ajout historique centrale");
			}

			copiHistorique(ini);

		} catch (Exception e) {
			logger.log(Level.INFO, "Exception ajout historique centrale");
		}
	}

	/**
	 * Gets the exploitation in historique.
	 *
	 * @param nom the nom
	 * @return the exploitation in historique
	 */
	public static HistoriqueCentrale getExploitationInHistorique(String nom) {
		try {
			File config_ini = new File(nomFichierINI);
			Wini ini = new Wini(config_ini);
			initHistorique(ini);
			// Returns the first entry whose name matches. It also reloads historiqueCentrale from
			// the file, replacing any unsaved changes in the list. The returned object belongs to
			// the new list.
			for (int i = 0; i < historiqueCentrale.size(); i++) {
				Object o = historiqueCentrale.get(i);

				if (o instanceof HistoriqueCentrale) {
					HistoriqueCentrale plop = (HistoriqueCentrale) o;
					if (plop.nom.equals(nom)) {
						return plop;
					}
				}
			}

			return null;
		} catch (Exception e) {
			e.printStackTrace();
			// Null both when the file cannot be read and, above, when no name matches.
			return null;
		}

	}

	/**
	 * Gets the type systeme ini.
	 *
	 * @return the type systeme ini
	 */
	public static String getTypeSystemIni() {
		// Null when the file cannot be read or the key is absent.
		try {
			File config_ini = new File(nomFichierINI);
			Wini ini = new Wini(config_ini);
			String valeur = ini.get("Config", "TypeSysteme", String.class);

			return valeur;
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * Sets the type systeme ini.
	 *
	 * @param sys le type du système
	 */
	public static void setTypeSystemIni(String sys) {
		// Write failures are ignored; the stored value then stays as it was.
		try {
			File config_ini = new File(nomFichierINI);
			Wini ini = new Wini(config_ini);

			ini.put("Config", "TypeSysteme", sys);

			ini.store();

		} catch (Exception e) {
			// erreur d'ecriture ignoree
		}

	}

	/**
	 * creation d'un nouveau fichier config.ini si inexistant. Si existant il mets à
	 * jour les valeurs.
	 */
	public static void initINI() {

		try {
			File config_ini = new File(nomFichierINI);

			// Default values come from the static initializer. The history gets slot 0 filled and
			// slots 1 to 5 empty.
			if (!config_ini.exists()) {
				// si pas de fichier config.ini. creation avec certaines valuers par defaut

				config_ini.getParentFile().mkdirs();
				config_ini.createNewFile();
				Wini ini = new Wini(config_ini);

				ini.put("Config", "Vcentrale", VERSION_CENTRALE);
				ini.put("Config", "verifie maj centrale", majCentrale);
				ini.put("Config", "verifie maj dranonor", majDranonor);

				ini.put("Config", "Chemin fichier", System.getProperty("user.home"));
				ini.put("Config", "Langue", LANGUE);
				ini.put("Config", "InterdireMemoExpl", interdireMemorisationExploitation);

				// ajout Stockage du systeme
				ini.put("Config", "TypeSysteme", "V4");

				// historique par defaut, toutes les clés de chaque emplacement
				historiqueCentrale = new ArrayList<Object>();
				historiqueCentrale.add(new HistoriqueCentrale("showroom.demo-vendor.example:443", "Showroom Demo (Online)"));
				copiHistorique(ini);

				ini.store();

				logger.log(Level.CONFIG,
						ResourceBundle.getBundle("dranonor/traduction")
								.getString("FICHIER CONFIG.INI CRÉÉ AVEC VALEURS PAR DÉFAUT: "),
						logger.getLevel());
			} else {

				try {
					Wini ini = new Wini(config_ini);

					// VERSION_CENTRALE takes the stored value, replacing the configurator version
					// set in the static initializer.
					String valeur = ini.get("Config", "Vcentrale", String.class);
					VERSION_CENTRALE = valeur;

					// pre chargé les boolean de mise à jour
					boolean majValeur = (boolean) ini.get("Config", "verifie maj centrale", boolean.class);
					majCentrale = majValeur;

					majValeur = (boolean) ini.get("Config", "verifie maj dranonor", boolean.class);
					majDranonor = majValeur;

					valeur = ini.get("Config", "Langue", String.class);
					LANGUE = valeur;

					boolean interdire = (boolean) ini.get("Config", "InterdireMemoExpl", boolean.class);
					interdireMemorisationExploitation = interdire;

					// Overrides the locale chosen in main with the stored preference. Any value
					// other than FR selects English (US).
					if (LANGUE.equalsIgnoreCase("FR")) {
						Locale loc = new Locale("fr");
						setDefault(loc);
					} else {
						Locale loc = new Locale("en", "US");
						setDefault(loc);
					}

					initHistorique(ini);

				} catch (IOException e) {
					// fichier ini illisible
					config_ini.delete(); // on supprime l'ancien ini
					throw new Exception();
				}
			}
		} catch (Exception e) {
			logger.log(Level.INFO, ResourceBundle.getBundle("dranonor/traduction")
					.getString("PROBLÈME OUVERTURE/ÉCRITURE CONFIG.INI"), e);

			// Shown before the look and feel is set up, so the dialog uses the default Swing
			// appearance.
			JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("dranonor/traduction").getString("text2"),
					ResourceBundle.getBundle("dranonor/traduction").getString("RÉCUPÉRATION PRÉFÉRENCES UTILISATEUR"),
					JOptionPane.WARNING_MESSAGE);
		}

	}

}
