/*
 * Runs the Connexion menu's USB jobs end to end against a Centrale that listens on one end of a
 * socat pseudo-terminal pair, while the program opens the other end from its serial port list. The
 * setup starts the program, makes a temporary folder and the first pair "a". Every test then picks
 * a menu item, fills the Connexion dialog through dialogue(), and waits for the new Com thread to
 * finish. After that it checks the popup and, where the job writes data, the program's
 * configuration or the file the Centrale wrote. The static port lists are shared by all tests, so
 * a pair added by one test stays listed for later ones.
 */
package communication;

import static communication.ConnexionCentraleTest.attend;
import static communication.ConnexionCentraleTest.bundle;
import static communication.ConnexionCentraleTest.champ;
import static communication.ConnexionCentraleTest.menu;
import static communication.ConnexionCentraleTest.popup;
import static org.junit.jupiter.api.Assertions.*;

import _installation.Installation;

import dranonor.Programme;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.central.Centrale;

/**
 * The USB jobs of the Connexion menu, run as a user would against the stand-in central on one end
 * of a pseudo-terminal pair made by socat; the program opens the other end from its port list.
 */
class SerieCentraleTest {

	/**
	 * Temporary folder that holds the pty links of every pair and each Centrale's own sub-folder,
	 * which is named after the pair.
	 */
	static File dossier;
	/**
	 * Every socat process started by lance(); all of them are destroyed once the tests are over.
	 */
	static final List<Process> socat = new ArrayList<>();
	/**
	 * Program-side pty paths of every pair made so far, in the order they were made.
	 */
	static final List<String> ports = new ArrayList<>();
	static String port;

	@BeforeAll
	static void demarre() throws Exception {
		Programme.demarre();
		dossier = Files.createTempDirectory("centrale-serie").toFile();
		// Pair "a" with no extra Centrale options is the port used by most tests.
		port = lance("a", Map.of());
	}

	@AfterAll
	static void arrete() {
		socat.forEach(Process::destroy);
	}

	/** Une paire de pty (NOM-centrale / NOM-programme), la centrale sur la premiere ; rend le nom de la seconde. */
	static String lance(String nom, Map<String, String> plus) throws Exception {
		File c = new File(dossier, nom + "-centrale");
		File p = new File(dossier, nom + "-programme");
		// raw,echo=0 makes each pty pass bytes through unchanged and without echo, so frames reach
		// the other end exactly as written.
		socat.add(new ProcessBuilder("socat", "pty,raw,echo=0,link=" + c, "pty,raw,echo=0,link=" + p).inheritIO().start());
		// socat creates the links asynchronously, so the Centrale cannot be given its end until
		// both links exist.
		attend(() -> c.exists() && p.exists(), "paire de pty");
		// Defaults for the Centrale: password 1234, which the tests type as the good code, and its
		// own folder named after the pair; a copy is made because Map.of cannot be modified.
		Map<String, String> o = new HashMap<>(Map.of("port", "0", "mdp", "1234", "dossier", new File(dossier, nom).getPath(), "pty", c.getPath()));
		// Extra options replace the defaults with the same key, for example page-corrompue=5 for
		// pair "b".
		o.putAll(plus);
		new Centrale(o).demarre();
		ports.add(p.getPath());
		// The property is rewritten with every path so far, joined by the platform path separator,
		// so after pair "b" the program still lists pair "a" too.
		System.setProperty("gnu.io.rxtx.SerialPorts", String.join(File.pathSeparator, ports));
		return p.getPath();
	}

	/** Remplit le dialogue Connexion ouvert en USB, le valide, et attend la fin de la liaison qu'il lance. */
	static void dialogue(String nomPort, String code, String fichier) throws Exception {
		// The link before this dialog is remembered so that the wait at the end does not accept an
		// older link that has already finished.
		Com avant = Connexion.com;
		// The menu opens the dialog on the Swing thread later, so it may not be showing yet.
		attend(() -> Connexion.instance != null && Connexion.instance.isShowing(), "dialogue Connexion");
		// Swing components are read and changed only on the Swing thread; invokeAndWait also makes
		// assertion failures inside reach the test.
		SwingUtilities.invokeAndWait(() -> {
			try {
				Connexion d = Connexion.getinstance();
				((JRadioButton) champ(d, "usb")).setSelected(true);
				((JButton) champ(d, "actuSerie")).doClick();
				((JComboBox<?>) champ(d, "portSerieC")).setSelectedItem(nomPort);
				// A port the refreshed list does not hold would leave the selection unchanged, so
				// this check catches a missing pty; for null it confirms that no port is selected.
				assertEquals(nomPort, ((JComboBox<?>) champ(d, "portSerieC")).getSelectedItem());
				((JTextField) champ(d, "code")).setText(code);
				((JTextField) champ(d, "fichier")).setText(fichier);
				((JButton) champ(d, "ok")).doClick();
				((JRadioButton) champ(d, "ip")).setSelected(true); // the IP tests expect the default link
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, so they are wrapped.
				throw new RuntimeException(e);
			}
		});
		// The dialog's OK starts a new Com thread; the job is finished only when that thread has
		// terminated.
		attend(() -> Connexion.com != avant && Connexion.com != null && Connexion.com.getState() == Thread.State.TERMINATED, "fin de la liaison");
	}

	static String messageMAJ() {
		// Builds the expected end-of-update popup by filling the bundle text with a 5-second wait.
		return MessageFormat.format(ResourceBundle.getBundle("galneNo/traduction")
				.getString("OP\u00c9RATION TERMIN\u00c9E, LA CENTRALE RED\u00c9MARRE. VEUILLEZ PATIENTER {0} SECONDES"), 5);
	}

	/**
	 * Concatenates the firmware pages in order, which gives the bytes the Centrale is expected to
	 * have stored in micrologiciel.bin.
	 */
	static byte[] pages(byte[][] data) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (byte[] p : data) {
			b.writeBytes(p);
		}
		return b.toByteArray();
	}

	@Test
	void configurationSentThenReadBackOverUsb() throws Exception {
		Installation ins = Installation.getInstance();
		ins.getParamARM().setNom_systeme("SerieEssai");
		menu("TRANSMISSION");
		dialogue(port, "1234", "");
		// Waits 1500 ms for a popup and expects none, because a successful transmission shows no
		// message.
		assertNull(popup(1500), "no message after a good transmission");

		// A new configuration replaces the system name, so a later match can only come from the
		// acquisition.
		ins.nouveau();
		Programme.attendEDT();
		ins = Installation.getInstance();
		assertNotEquals("SerieEssai", ins.getParamARM().getNom_systeme());
		menu("ACQUISITION");
		dialogue(port, "1234", "");
		assertEquals(bundle("BIENVENUE : ADMIN (MODE R\u00c9CUP\u00c9RATION) "), popup());
		assertEquals("SerieEssai", ins.getParamARM().getNom_systeme());
	}

	@Test
	void wrongCodeIsRefusedOverUsb() throws Exception {
		menu("ACQUISITION");
		dialogue(port, "4321", "");
		assertEquals(EnumerationCodeErreur.MDP_INCORRECT.getNom(), popup());
	}

	@Test
	void withoutAPortTheMessageSaysWhy() throws Exception {
		menu("ACQUISITION");
		dialogue(null, "1234", "");
		String message = popup();
		assertEquals(bundle("TEXT1"), message);
		assertTrue(message.contains("PORT S\u00c9RIE"), message);
	}

	@Test
	void centralFirmwareUpdateOverUsb() throws Exception {
		File maj = new File(dossier, "maj.bin");
		File recu = new File(dossier, "a/micrologiciel.bin");
		// Deleting any earlier copy ensures the comparison below checks what this update wrote.
		recu.delete();
		Centrale.ecrireMAJ(maj, new int[] {1, 4, 2}, 1, 1);
		menu("MISE \u00c0 JOUR FIRMWARE (CENTRALE OU UD4)");
		dialogue(port, "", maj.getPath());
		assertEquals(messageMAJ(), popup());
		// The bytes the Centrale received must equal the pages the program itself extracts from
		// the same update file.
		assertArrayEquals(pages(Com.updateFichierMAJ(maj).data_ARM), Files.readAllBytes(recu.toPath()));
	}

	@Test
	void remoteUnitFirmwareUpdateFromAnUpdateUD4File() throws Exception {
		File maj = new File(dossier, "ud.bin");
		File recu = new File(dossier, "a/micrologiciel.bin");
		recu.delete();
		Centrale.ecrireMAJUD(maj, new int[] {1, 0, 3});
		// The central-firmware parser rejects this file, so the program must handle it as a
		// remote-unit update, shown by the ComSerieUD link.
		assertNull(Com.updateFichierMAJ(maj));
		menu("MISE \u00c0 JOUR FIRMWARE (CENTRALE OU UD4)");
		dialogue(port, "", maj.getPath());
		assertTrue(Connexion.com instanceof ComSerieUD);
		assertEquals(messageMAJ(), popup());
		assertArrayEquals(pages(Com.updateFichierMAJUD4(maj).data_ARM), Files.readAllBytes(recu.toPath()));
	}

	@Test
	void pageWithBadChecksumStopsTheAcquisition() throws Exception {
		// Pair "b" uses a Centrale option that corrupts page 5, so the acquisition meets a frame
		// with a bad checksum partway through.
		String autre = lance("b", Map.of("page-corrompue", "5"));
		String nom = Installation.getInstance().getParamARM().getNom_systeme();
		menu("ACQUISITION");
		dialogue(autre, "1234", "");
		assertEquals(EnumerationCodeErreur.MAUVAISE_TRAME.getNom(), popup());
		// The failed acquisition must leave the current configuration as it was.
		assertEquals(nom, Installation.getInstance().getParamARM().getNom_systeme());
	}
}
