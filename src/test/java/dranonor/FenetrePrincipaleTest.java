/*
 * Drives the main window's File, Options, Connexion and Help menus as a user would, through the
 * helpers of FenetrePrincipaleOutils. A click that can open a modal dialog is queued with
 * clique(), and the test then waits for the dialog or option pane and answers it from its own
 * thread. Effects are checked in the window title, the Installation, config.ini and files written
 * to a per-test temporary folder. Before each test the size of Programme.LANCEES is recorded.
 * After each test every dialog still showing is closed, and the test fails if LANCEES has grown.
 */
package dranonor;

import static dranonor.FenetrePrincipaleOutils.*;
import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;
import _03._01_utilisateur.UsersOnglet;
import _composants.Apropos;
import _composants.AvancePAn;
import _composants.MAJ;
import _installation.DialInstallation;
import _installation.Installation;
import appareil.FichierIP;
import com.sun.net.httpserver.HttpServer;
import galneNo.EnumerationCodeErreurLogiciel;
import galneNo.ExportUser;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.stream.IntStream;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import majsite.SiteMAJ;
import org.ini4j.Wini;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ressources2.CentraleV4;

/** The File, window and help jobs of the main window, each from its menu. */
class FenetrePrincipaleTest {

	/**
	 * A new empty folder for each test, so saved and exported files never carry over.
	 */
	@TempDir
	Path dossier;

	private static String ini(String cle) throws Exception {
		// Reads the Config section from the program's config.ini on disk each time, so it sees
		// what the program has just stored.
		return new Wini(new File(MainPrincipal.nomFichierINI)).get("Config", cle);
	}

	private static void enregistre(boolean b) throws Exception {
		// Sets the saved flag on the Swing thread; true avoids the "save changes?" question before
		// New, Open or Quit, and false makes it appear.
		edt(() -> Installation.getInstance().getSauv().setEstEnregistre(b));
	}

	/** Answers the file chooser the menu item opens with that file; returns the folder it opened in. */
	private static File choisit(File f) throws Exception {
		// Waits for the dialog that holds a file chooser; its directory is read before the
		// selection changes it, to show where the chooser first opened.
		JFileChooser fc = trouve(dialogue(d -> !trouves(d, JFileChooser.class).isEmpty()), JFileChooser.class, x -> true);
		File[] dossier = new File[1];
		edt(() -> {
			dossier[0] = fc.getCurrentDirectory();
			fc.setSelectedFile(f);
			fc.approveSelection();
		});
		return dossier[0];
	}

	/**
	 * Size of Programme.LANCEES when the test starts; only entries added after it belong to this
	 * test.
	 */
	private int lancees;

	@BeforeEach
	void demarre() throws Exception {
		Programme.demarre();
		lancees = Programme.LANCEES.size();
	}

	/** A failed test leaves no dialog open for the next ones; a job throws nothing. */
	@AfterEach
	void fermeDialogues() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					// An option pane given a value closes and returns it to its caller, so a job
					// blocked on a question ends as if the box was closed instead of waiting
					// forever.
					trouves((JDialog) w, JOptionPane.class).forEach(q -> q.setValue(JOptionPane.CLOSED_OPTION));
					w.dispose();
				}
			}
		});
		attendEDT();
		// Comparing with an empty list makes a failure print what this test added.
		assertEquals(List.of(), Programme.LANCEES.subList(lancees, Programme.LANCEES.size()));
	}

	@Test
	void nouvelleConfigurationDeChaqueType() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		// ini type names indexed by TYPEUC ordinal, so their order must follow the enum's.
		String[] ini = {"V4", "V4+", "V4DIN", "V4DIN+", "V4DINIP", "V4DINIP+"};
		// a DIN unit without IP (no IP tabs), then one with IP (each type's ini name and limits: DiversSauve)
		for (DialInstallation.TYPEUC t : new DialInstallation.TYPEUC[] {DialInstallation.TYPEUC.V4DIN, DialInstallation.TYPEUC.V4DIN_IP_PLUS}) {
			enregistre(true);
			clique(menu(f, "NOUVEAU"));
			JDialog d = dialogue(x -> x instanceof DialInstallation);
			edt(() -> {
				// The dialog's radio buttons are taken to be in TYPEUC order, so the ordinal picks
				// the matching type.
				trouves(d, JRadioButton.class).get(t.ordinal()).setSelected(true);
				bouton(d, "OK").doClick();
			});
			attendEDT();
			assertEquals(t, Installation.getInstance().getSauv().getTypeUC());
			assertEquals(ini[t.ordinal()], MainPrincipal.getTypeSystemIni());
			// Tab 6 must be enabled only for a type with IP.
			assertEquals(!Installation.getInstance().getSauv().isV4DIN_SANSIP(), f.getOngletGlobal().isEnabledAt(6), t.name());
			// A new configuration is unsaved, so the title ends with "*".
			assertTrue(f.getTitle().endsWith("*"), f.getTitle());
		}
		// closed without OK: nothing changes
		enregistre(true);
		clique(menu(f, "NOUVEAU"));
		JDialog d = dialogue(x -> x instanceof DialInstallation);
		// The first type is selected and then the dialog is closed with FERMER, so the type from
		// the last OK must stay.
		edt(() -> trouves(d, JRadioButton.class).get(0).setSelected(true));
		edt(() -> bouton(d, "FERMER").doClick());
		attendEDT();
		assertEquals(DialInstallation.TYPEUC.V4DIN_IP_PLUS, Installation.getInstance().getSauv().getTypeUC());
	}

	@Test
	void enregistreSousPuisRouvre() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		assertTrue(menu(f, "ENREGISTRER").isEnabled());
		edt(() -> MainPrincipal.MIB.getRessources(CentraleV4.class, 0).setNom("Essai1"));
		clique(menu(f, "ENREGISTRER SOUS..."));
		// The chooser gets the name without extension; the title check shows the program adds
		// ".hc4".
		choisit(dossier.resolve("essai").toFile());
		attend(() -> f.getTitle().endsWith(" - essai.hc4"));
		assertTrue(f.getTitle().contains("Essai1"), f.getTitle());
		// The save folder is remembered in config.ini under "Chemin fichier".
		assertEquals(dossier.toString(), ini("Chemin fichier"));

		edt(() -> MainPrincipal.MIB.getRessources(CentraleV4.class, 0).setNom("Essai2"));
		assertTrue(f.getTitle().endsWith("essai.hc4*"));
		clique(menu(f, "ENREGISTRER"));
		attend(() -> f.getTitle().endsWith(" - essai.hc4"));
		edt(() -> MainPrincipal.MIB.getRessources(CentraleV4.class, 0).setNom("Essai3"));
		clique(menu(f, "OUVRIR..."));
		// Answering NO to the save question drops the Essai3 change before the file is reopened.
		reponds(question(), JOptionPane.NO_OPTION);
		// The chooser opens in the remembered folder.
		assertEquals(dossier.toFile().getAbsolutePath(), choisit(dossier.resolve("essai.hc4").toFile()).getAbsolutePath());
		attend(() -> f.getTitle().endsWith(" - essai.hc4"));
		// Reopening reads back the last saved name, Essai2; Essai3 was never written.
		assertEquals("Essai2", Installation.getInstance().getParamARM().getNom_systeme());
	}

	@Test
	void ouvrirUnFichierQuiNEstPasUneConfiguration() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		File faux = dossier.resolve("faux.hc4").toFile();
		Files.writeString(faux.toPath(), "pas une configuration");
		enregistre(true);
		clique(menu(f, "OUVRIR..."));
		choisit(faux);
		JOptionPane erreur = question();
		assertEquals(EnumerationCodeErreurLogiciel.ERREUR_OUVETURE_FICHIER.getNom(), erreur.getMessage());
		reponds(erreur, JOptionPane.OK_OPTION);
		// A failed open leaves no current file, and the title shows an unsaved configuration.
		assertNull(MainPrincipal.fichierCourant);
		attend(() -> f.getTitle().endsWith("*"));
	}

	@Test
	@SuppressWarnings("removal")
	void quitter() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		enregistre(false);
		clique(menu(f, "QUITTER"));
		// Cancel on the save question keeps the window open.
		reponds(question(), JOptionPane.CANCEL_OPTION);
		assertTrue(f.isShowing());

		enregistre(true);
		// This manager allows every permission but turns System.exit into an exception, so Quit
		// can be observed without ending the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission p) {
			}

			@Override
			public void checkExit(int statut) {
				throw new SecurityException("exit " + statut);
			}
		});
		try {
			// invokeAndWait wraps what the click threw in InvocationTargetException; its cause
			// carries the exit status 0.
			InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> edt(menu(f, "QUITTER")::doClick));
			assertEquals("exit 0", e.getCause().getMessage());
		} finally {
			// The default is restored even when the assertions fail.
			System.setSecurityManager(null);
		}
	}

	@Test
	void precedentSuivant() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		// Three screens visited in order; precedent and suivant step through the window's history.
		ObjetCouple a = new ObjetCouple(0, 2), b = new ObjetCouple(2, 1), c = new ObjetCouple(4, 1);
		edt(() -> {
			f.setObjetCouple(a);
			f.setObjetCouple(b);
			f.setObjetCouple(c);
			f.precedent.doClick();
			assertEquals(b, f.historique.lire());
			// Going back to b selects tab 2, the first number of b.
			assertEquals(2, f.getOngletGlobal().getSelectedIndex());
			f.precedent.doClick();
			f.suivant.doClick();
			// Back to a, then forward again, returns to b, and its users tab is showing.
			assertEquals(b, f.historique.lire());
			assertTrue(UsersOnglet.getInstance().isShowing());
		});
	}

	@Test
	void aide() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		edt(() -> f.setObjetCouple(new ObjetCouple(0, 2)));
		AvancePAn pan = trouve(f.getContentPane(), AvancePAn.class, p -> p.isAideVisible() && p.isShowing());
		JLabel aide = trouve(pan, JLabel.class, l -> l.isVisible() && l.getMouseListeners().length > 0);
		JLabel sujet = trouve(trouve(f.getContentPane(), JToolBar.class, x -> true), JLabel.class, x -> true);
		edt(() -> sujet.setText(""));
		// Entering the help label of the shown panel fills the toolbar subject label that was
		// cleared just before.
		edt(() -> aide.dispatchEvent(new MouseEvent(aide, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
		assertFalse(sujet.getText().isEmpty());
		clique(menu(f, "AIDE CONTEXTUELLE"));
		JOptionPane q = question();
		// The contextual help box is titled with the subject the hover selected.
		assertEquals(sujet.getText(), ((JDialog) q.getTopLevelAncestor()).getTitle());
		JEditorPane texte = trouve(q, JEditorPane.class, x -> true);
		assertFalse(texte.getText().isEmpty());
		// Renders the help text and checks it is dark, so it reads on a white background.
		assertTrue(Ecran.sombre(Ecran.dessine(texte)), "dark text on the white help area");
		reponds(q, JOptionPane.OK_OPTION);
	}

	@Test
	void aPropos() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		clique(menu(f, "À PROPOS"));
		JDialog d = dialogue(x -> x instanceof Apropos);
		assertTrue(trouves(d, JLabel.class).stream().anyMatch(l -> "1.9.3".equals(l.getText())));
		edt(d::dispose);
	}

	@Test
	void exporteLesUtilisateurs() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		clique(menu(f, "EXPORTER LES UTILISATEURS"));
		JDialog d = dialogue(x -> x instanceof ExportUser);
		// PARCOURIR opens a modal chooser, so the click is queued and choisit() answers it.
		clique(bouton(d, "PARCOURIR..."));
		choisit(dossier.resolve("users").toFile());
		clique(bouton(d, "EXPORTER"));
		reponds(question(), JOptionPane.OK_OPTION);
		List<String> lignes = Files.readAllLines(dossier.resolve("users.csv"), java.nio.charset.Charset.defaultCharset());
		assertEquals("Utilisateurs;Super utilisateur;Code d'accès;ID Badge;Partition totale;Partition partielle;", lignes.get(0));
		// One header line plus one line for each user resource.
		assertEquals(MainPrincipal.MIB.getNombreRessource(ressources2.UtilisateurV4.class) + 1, lignes.size());
	}

	@Test
	void connexionAvecUnProfil() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		FichierIP ip = Installation.getInstance().getParamIP();
		edt(() -> {
			ip.getUtilisateurs(1).setLogin("essai");
			ip.getUtilisateurs(1).setCodeAcces("1234");
			ip.getUtilisateurs(1).setProfilConnexion(2);
			FichierIP.FILTRAGE_DRANONOR droits = ip.getProfils_utilisateurVrai(1).getFiltrage_dranonor();
			// Profile 1 keeps only the system-alarm and statistics rights.
			droits.all(false);
			droits.setAlarmeSysteme(true);
			droits.setStatistique(true);
		});
		try {
			// First a wrong password, which must be refused, then the right one.
			for (String mdp : new String[] {"faux", "1234"}) {
				clique(menu(f, "SE CONNECTER AVEC UN PROFIL"));
				JDialog d = dialogue(x -> x instanceof DialConnectProfil);
				edt(() -> {
					trouve(d, JTextField.class, t -> !(t instanceof JPasswordField)).setText("essai");
					trouve(d, JPasswordField.class, t -> true).setText(mdp);
				});
				clique(bouton(d, texte("OK")));
				if (mdp.equals("faux")) {
					JOptionPane q = question();
					assertEquals(texte("LOGIN/MOT DE PASSE ERRONÉ"), q.getMessage());
					reponds(q, JOptionPane.OK_OPTION);
					// The login dialog stays open after the error and is closed before the next
					// try.
					edt(d::dispose);
				}
			}
			// The profile's rights apply when tab 2 becomes disabled.
			attend(() -> !f.getOngletGlobal().isEnabledAt(2));
			attendEDT();
			assertEquals(1, Installation.getInstance().getIndiceUserCourant());
			assertTrue(f.canSetObjetCouple(new ObjetCouple(0, 2)));
			assertTrue(f.canSetObjetCouple(new ObjetCouple(7, 1)));
			assertFalse(f.canSetObjetCouple(new ObjetCouple(2, 1)));
			// A screen the profile cannot reach is ignored, so tab 2 is not selected.
			edt(() -> f.setObjetCouple(new ObjetCouple(2, 1)));
			assertNotEquals(2, f.getOngletGlobal().getSelectedIndex());
		} finally {
			edt(() -> {
				// Clearing the current user and refreshing restores full rights for later tests.
				Installation.getInstance().setUsercourant(-1);
				f.rafraichissement();
			});
			attendEDT();
		}
	}

	@Test
	void options() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		// The language is saved so the finally block can put it back.
		String langue = ini("Langue");
		try {
			clique(menu(f, "ANGLAIS"));
			reponds(question(), JOptionPane.OK_OPTION);
			assertEquals("EN", ini("Langue"));
			// the next start looks its texts up under en_US: this window's menus and first tab then read in English
			Locale en = new Locale("en", "US");
			ResourceBundle menus = ResourceBundle.getBundle("dranonor/traduction", en);
			assertEquals(List.of("FILE", "CONNECTION", "OPTIONS", "HELP"),
					IntStream.range(0, 4).mapToObj(i -> menus.getString(f.getJMenuBar().getMenu(i).getText())).toList());
			assertEquals("1. GENERAL", ResourceBundle.getBundle("appareil/traduction", en).getString(f.jTabbedPane2.getTitleAt(0)));
		} finally {
			// the language takes effect at the next start: the test home keeps its own
			Wini w = new Wini(new File(MainPrincipal.nomFichierINI));
			w.put("Config", "Langue", langue);
			w.store();
		}
		// Each click toggles the option in memory and in config.ini; the second click sets it back
		// to false.
		edt(menu(f, "INTERDIRE LA MÉMORISATION DE L'EXPLOITATION")::doClick);
		assertTrue(MainPrincipal.interdireMemorisationExploitation);
		assertEquals("true", ini("InterdireMemoExpl"));
		edt(menu(f, "INTERDIRE LA MÉMORISATION DE L'EXPLOITATION")::doClick);
		assertEquals("false", ini("InterdireMemoExpl"));
		edt(menu(f, "CONSOLE DE DÉBOGAGE")::doClick);
		assertTrue(f.coDebug.isShowing());
		edt(() -> f.coDebug.setVisible(false));
	}

	@Test
	void rechercheDesMisesAJour() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		// A local update site serves the files under stubs/majsite on a free port; the proxy
		// settings send the program's HTTP requests to it.
		HttpServer site = SiteMAJ.demarre(0, Path.of("stubs/majsite"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
		try {
			clique(menu(f, "MISES À JOUR"));
			JDialog d = dialogue(x -> x instanceof MAJ);
			// The versions are those published by the local site.
			assertEquals("1.9.4", MainPrincipal.VERSION_DRANONOR_WEB);
			assertEquals("1.4.0", MainPrincipal.VERSION_CENTRALE_WEB);
			assertTrue(MAJ.isNouvelleVersion());
			assertTrue(trouves(d, JLabel.class).stream().anyMatch(l -> l.getText() != null && l.getText().contains("1.9.4")));
			edt(d::dispose);
		} finally {
			// The proxy settings are cleared and the site stopped even on failure, so other tests
			// use the normal network.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			site.stop(0);
		}
	}
}
