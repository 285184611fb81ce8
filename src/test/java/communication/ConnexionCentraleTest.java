/*
 * Integration tests of the Connexion menu jobs, run against a local Centrale started once per
 * class from a temporary folder seeded with one exploitation value and one event. The helpers
 * drive the UI as a user would: menu clicks a translated item once it is enabled, and dialogue
 * fills and validates the Connexion dialog, then waits for a new Com thread to terminate. popup
 * answers the next option pane and returns its text, and attend polls a condition for up to two
 * minutes. ApprentissageTest and ScanReseauTest reuse these helpers statically. The tests share
 * one Centrale and the program's global state, so some of them save and restore static fields.
 */
package communication;

import static org.junit.jupiter.api.Assertions.*;

import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.Programme;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.ini4j.Wini;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ressources2.UtilisateurV4;
import standin.central.Centrale;

/**
 * The IP jobs of the Connexion menu, run as a user would (menu item, Connexion dialog, popups)
 * against the stand-in central started on 127.0.0.1 and a free port.
 */
public class ConnexionCentraleTest {

	static File dossier;
	static Centrale centrale;
	static String url;

	@BeforeAll
	static void demarre() throws Exception {
		Programme.demarre();
		dossier = Files.createTempDirectory("centrale").toFile();
		// Seeds page 0 with the first int field of ExploitationTrame1 set to 5;
		// exploitationShowsThePagesThenDisconnects reads that 5 back.
		Files.writeString(new File(dossier, "exploitation.txt").toPath(), "0 " + champPage1().getName() + " 5\n");
		// One event line; the exploitation test expects the event list to grow by exactly one
		// after synchroEVT2.
		Files.writeString(new File(dossier, "evenements.txt").toPath(), "0x84 5 100000 0 1 0 0 0 0 0 0 0 0 Porte ouverte\n");
		centrale = lance(Map.of());
		url = "127.0.0.1:" + centrale.getPort();
	}

	@AfterAll
	static void arrete() throws Exception {
		centrale.arrete();
	}

	/** Le premier champ entier de la page d'exploitation 0. */
	static Field champPage1() throws Exception {
		// Walks the names from getStringTab in order and returns the first field declared as int,
		// made accessible. Throws when no field is int.
		for (String nom : new _10.exploitationCom.ExploitationTrame1().getStringTab()) {
			Field f = _10.exploitationCom.ExploitationTrame1.class.getDeclaredField(nom);
			if (f.getType() == int.class) {
				f.setAccessible(true);
				return f;
			}
		}
		throw new NoSuchFieldException("int");
	}

	/**
	 * Extra options go to Programme.standin with the same folder, so a second Centrale also sees
	 * the seeded files.
	 */
	static Centrale lance(Map<String, String> plus) throws Exception {
		return Programme.standin(dossier, plus);
	}

	static void attend(BooleanSupplier condition, String quoi) throws Exception {
		// Polls every 50 ms and fails with quoi once 120 s have passed. A condition that is
		// already true returns without sleeping.
		long fin = System.currentTimeMillis() + 120000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < fin, "attente : " + quoi);
			Thread.sleep(50);
		}
	}

	/**
	 * Reads a private field declared on the object's own class. A field inherited from a
	 * superclass is not found and raises NoSuchFieldException.
	 */
	static Object champ(Object o, String nom) throws Exception {
		Field f = o.getClass().getDeclaredField(nom);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Clique l'element du menu Connexion de ce texte (pris dans le bundle de la fenetre) quand il est actif. */
	static void menu(String cle) throws Exception {
		String texte = ResourceBundle.getBundle("dranonor/traduction").getString(cle);
		// Array so the EDT loop can return the match. If several items share the text, the last
		// one wins.
		JMenuItem[] item = {null};
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < FenetrePrincipale.getInstance().getMenuCo().getItemCount(); i++) {
				JMenuItem m = FenetrePrincipale.getInstance().getMenuCo().getItem(i);
				if (m != null && texte.equals(m.getText())) {
					item[0] = m;
				}
			}
		});
		assertNotNull(item[0], cle);
		attend(item[0]::isEnabled, cle);
		// The click is queued rather than awaited, so the caller can go on to wait for and fill
		// the dialog it opens.
		SwingUtilities.invokeLater(item[0]::doClick);
	}

	/** Remplit le dialogue Connexion ouvert, le valide, et attend la fin de la liaison qu'il lance. */
	static Com dialogue(String adresse, String login, String mdp, boolean forcer, String code, String fichier) throws Exception {
		// The Com in place before the click is kept, so the final wait only accepts a newer one.
		// Without this, an earlier finished thread would end the wait at once.
		Com avant = Connexion.com;
		attend(() -> Connexion.instance != null && Connexion.instance.isShowing(), "dialogue Connexion");
		// Blocks while this address is still flagged as applying a previous transmission.
		attend(() -> !Boolean.TRUE.equals(Connexion.derniereUrlCentrale.get(adresse)), "transmission appliquée");
		SwingUtilities.invokeAndWait(() -> {
			try {
				Connexion d = Connexion.getinstance();
				((JComboBox<?>) champ(d, "adresseC")).setSelectedItem(adresse);
				((JTextField) champ(d, "login")).setText(login);
				((JTextField) champ(d, "mdp")).setText(mdp);
				((JTextField) champ(d, "code")).setText(code);
				((JTextField) champ(d, "fichier")).setText(fichier);
				((JCheckBox) champ(d, "forceTransmission")).setSelected(forcer);
				((JButton) champ(d, "ok")).doClick();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// The wait only shows that the link thread ended. Callers read the outcome from popups or
		// from the returned Com's fields.
		attend(() -> Connexion.com != avant && Connexion.com != null && Connexion.com.getState() == Thread.State.TERMINATED, "fin de la liaison");
		return Connexion.com;
	}

	static Com job(String cleMenu, String login, String mdp, boolean forcer) throws Exception {
		menu(cleMenu);
		return dialogue(url, login, mdp, forcer, "", "");
	}

	/** Attend un message (JOptionPane), le ferme (Oui pour une question) et rend son texte. */
	public static String popup() throws Exception {
		return popup(20000);
	}

	/**
	 * Every 100 ms it looks on the EDT for a showing JDialog whose first content component is a
	 * JOptionPane. The first one found has its message taken and its value set to YES_OPTION,
	 * which also answers questions. Returns null when ms runs out with none, which tests use to
	 * assert silence.
	 */
	static String popup(long ms) throws Exception {
		long fin = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < fin) {
			String[] m = {null};
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (m[0] == null && w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
							&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						JOptionPane p = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						m[0] = String.valueOf(p.getMessage());
						p.setValue(JOptionPane.YES_OPTION);
					}
				}
			});
			if (m[0] != null) {
				return m[0];
			}
			Thread.sleep(100);
		}
		return null;
	}


	/**
	 * Reads messages from the communication package's bundle, whereas menu reads item texts from
	 * dranonor/traduction.
	 */
	static String bundle(String cle) {
		return ResourceBundle.getBundle("communication/traduction").getString(cle);
	}

	@Test
	void transmissionThenAcquisitionGiveBackTheConfiguration() throws Exception {
		Installation ins = Installation.getInstance();
		ins.getParamARM().setNom_systeme("MaisonEssai");
		// The IP parameters as sent, kept so their MD5 can be compared with what the acquisition
		// loads.
		byte[] envoye = ins.getParamIP().tobyteTab();
		job("TRANSMISSION", "admin", "1234", true);
		assertNull(popup(1500), "no message after a good transmission");
		attend(() -> !Boolean.TRUE.equals(Connexion.derniereUrlCentrale.get(url)), "la centrale applique la transmission");
		// A second, unforced transmission of the same configuration is refused with
		// TRANSMISSION_IDENTIQUE.
		job("TRANSMISSION", "admin", "1234", false);
		assertEquals(EnumerationCodeErreur.TRANSMISSION_IDENTIQUE.getNom(), popup());

		// nouveau replaces the installation, so the instance is fetched again after the EDT
		// settles. The name must differ before acquisition restores it.
		ins.nouveau();
		Programme.attendEDT();
		ins = Installation.getInstance();
		assertNotEquals("MaisonEssai", ins.getParamARM().getNom_systeme());
		job("ACQUISITION", "admin", "1234", false);
		assertEquals(bundle("BIENVENUE : ADMIN (MODE R\u00c9CUP\u00c9RATION) "), popup());
		assertEquals("MaisonEssai", ins.getParamARM().getNom_systeme());
		appareil.FichierIP lu = new appareil.FichierIP();
		lu.init(envoye); // loading a file clears the same rights as the acquisition does
		assertArrayEquals(lu.calculeMD5(), ins.getParamIP().calculeMD5());
		// The acquisition also records the address as the first entry of the INI history.
		assertEquals(url, new Wini(new File(MainPrincipal.nomFichierINI)).get("Historique", "Centrale 0"));
	}

	@Test
	void wrongPasswordIsRefused() throws Exception {
		Com c = job("ACQUISITION", "admin", "9999", false);
		assertEquals(EnumerationCodeErreur.MDP_INCORRECT.getNom(), popup());
		assertFalse(c.isExploitation);
	}

	@Test
	void transmissionToATooOldCentralIsRefused() throws Exception {
		// A second Centrale reporting an old apf version. It is stopped in finally so that a
		// failing assert does not leave it running.
		Centrale vieille = lance(Map.of("apf", "0.5.2"));
		try {
			menu("TRANSMISSION");
			dialogue("127.0.0.1:" + vieille.getPort(), "admin", "1234", false, "", "");
			assertEquals(EnumerationCodeErreur.ERREUR_VERSION_CENTRALE_VIEUX.getNom(), popup());
		} finally {
			vieille.arrete();
		}
	}

	@Test
	void optionCodeIsRefused() throws Exception {
		menu("ACTIVATION D'OPTION");
		dialogue(url, "", "", false, "123456", "");
		assertEquals(bundle("CODE OPTION INCORRECT"), popup());
	}

	@Test
	void firmwareUpdateFromAnUpdateFile() throws Exception {
		File maj = new File(dossier, "maj.bin");
		// Centrale.ecrireMAJ writes an update file that reaches the job through the dialog's file
		// field. The expected message is the restart notice formatted with 210 seconds.
		Centrale.ecrireMAJ(maj, new int[] {1, 4, 2}, 2, 1);
		menu("MISE \u00c0 JOUR FIRMWARE (CENTRALE OU UD4)");
		dialogue(url, "admin", "1234", false, "", maj.getPath());
		String attendu = java.text.MessageFormat.format(ResourceBundle.getBundle("galneNo/traduction")
				.getString("OP\u00c9RATION TERMIN\u00c9E, LA CENTRALE RED\u00c9MARRE. VEUILLEZ PATIENTER {0} SECONDES"), 210);
		assertEquals(attendu, popup());
	}

	@Test
	void exploitationShowsThePagesThenDisconnects() throws Exception {
		Com c = job("EXPLOITATION", "admin", "1234", false);
		assertTrue(c.isExploitation);
		Field f = champPage1();
		assertEquals("5", String.valueOf(f.get(MainPrincipal.FICHIER_EXPLOITATION.getTrame1())));
		Thread.sleep(1000); // pages poussees par la centrale
		assertTrue(c.isExploitation);

		// Event count taken before the request; synchroEVT2 must add the one event seeded in
		// evenements.txt.
		int avant = MainPrincipal.MIB.evenements.listPropre.size();
		c.synchroEVT2(10);
		attend(() -> MainPrincipal.MIB.evenements.listPropre.size() == avant + 1, "evenement de la centrale");

		menu("D\u00c9CONNEXION");
		// Disconnecting from exploitation ends the mode and closes the WebSocket session without
		// any message.
		attend(() -> !c.isExploitation && !((ComIP_WebSocket) c).session.isOpen(), "deconnexion");
		assertNull(popup(1500));
	}

	@Test
	void learningABadgeThenSendingIt() throws Exception {
		Com c = job("APPRENTISSAGE", "admin", "1234", false);
		attend(() -> c.isApprentissage, "mode apprentissage");
		UtilisateurV4 u = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, 0);
		// The badge is requested for user 0 directly through Fonction rather than from a screen.
		galneNo.Fonction.demandeApprentissage(0, 0, EnumTypeEnregistrement.BADGE, null);
		attend(() -> MainPrincipal.MAINFRAME.apprentissageBADGE, "badge appris");
		assertEquals(0x00C0FFEE, u.getBadgeCode());
		menu("D\u00c9CONNEXION");
		assertEquals(ResourceBundle.getBundle("dranonor/traduction").getString("TRANSMETTRE \u00c0 LA CENTRALE LES \u00c9L\u00c9MENTS APPRIS ?"), popup());
		dialogue(url, "admin", "1234", false, "", "");
		assertEquals(bundle("APPRENTISSAGE R\u00c9USSI"), popup());
		assertFalse(MainPrincipal.MAINFRAME.apprentissageBADGE);
		u.setBadgeCode(5); // differs from the last full transmission, so the ARM image is read again
		job("ACQUISITION", "admin", "1234", false);
		popup();
		assertEquals(0x00C0FFEE, ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, 0)).getBadgeCode());
	}

	@Test
	void unchangedConfigurationIsNotReadAgain() throws Exception {
		// Com.md5_arm is static and shared by all tests, so it is saved here and restored in
		// finally.
		byte[] memo = Com.md5_arm;
		try {
			Installation ins = Installation.getInstance();
			ComIP_WebSocket c = new ComIP_WebSocket("admin", "1234", url, EnumModeCom.ACQUISITION, null);
			// Setting the stored ARM MD5, transmission date and IP MD5 to match the current
			// installation makes lanceAcquisitionDetail return FICHIER_IDENTIQUE.
			Com.md5_arm = ins.getParamARM().calculeMD5();
			c.nbSecTransmissionComplete = ins.getParamARM().getDateTransmission();
			c.md5_ip = ins.getParamIP().calculeMD5();
			assertEquals(EnumerationCodeErreur.FICHIER_IDENTIQUE, c.lanceAcquisitionDetail());
		} finally {
			Com.md5_arm = memo;
		}
	}

	@Test
	void frameWithBadChecksumIsRejectedByTheCentral() throws Exception {
		ComIP_WebSocket c = new ComIP_WebSocket("admin", "1234", url, EnumModeCom.ACQUISITION, null);
		Connexion.com = c;
		// ThreadCom is run synchronously on the test thread rather than started as a thread.
		new ThreadCom(url).run();
		Trame3 t = new Trame3(false);
		t.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) 0x0800, new byte[] {0}, -1);
		byte[] brut = t.getTrame();
		// Flipping the lowest bit of the last byte spoils the frame. The reply must carry flag
		// 0x20, and its first useful byte must map to ERREUR_CHECKSUM.
		brut[brut.length - 1] ^= 1;
		assertEquals(EnumerationCodeErreur.OK, ComWebSocket.envoieBinaire(c.session, brut));
		assertEquals(EnumerationCodeErreur.OK, c.acquerirTrame());
		assertEquals(0x20, c.trameReception.getFanion());
		assertEquals(EnumerationCodeErreur.ERREUR_CHECKSUM, EnumerationCodeErreur.recherche(c.trameReception.getOctetUtile()[0]));
		c.session.close();
	}
}
