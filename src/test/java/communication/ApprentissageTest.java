/*
 * Drives the program's learning mode end to end against a local Centrale. The single test assigns
 * a radio loop, transmits the configuration, opens learning, then clicks each screen's learning
 * button and waits for the matching flag on the main frame. The clicking and waiting use the
 * static helpers of ConnexionCentraleTest (menu, dialogue, popup, attend, champ). Here, apprend
 * wraps one learning step, and section and premierBouton dig the target widget out of a tab. After
 * disconnecting, the learned items are sent, cleared locally and read back by an acquisition, so
 * the last asserts show they came from the Centrale.
 */
package communication;

import static communication.ConnexionCentraleTest.*;
import static org.junit.jupiter.api.Assertions.*;

import _02._10_hestiaRadio.ClavierRadioseule;
import _02._10_hestiaRadio.RadioBoucleMenuAffectation;
import _02._10_hestiaRadio.RadioOnglet;
import _02.enOcean.entrees.Create_Modif_Entree_EnOcean;
import _02.enOcean.entrees.EnOceanEntreeOnglet;
import _03._01_utilisateur.UsersOnglet;
import _composants.AvancePAn;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;
import dranonor.Programme;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ressources2.BoucleSurveillanceV4;
import ressources2.ClavierRadio;
import ressources2.UtilisateurV4;
import standin.central.Centrale;

/**
 * Learning mode from the screens (remote control, SOS pendant, radio keypad, radio loop, EnOcean
 * device) against the stand-in, then sending the learned items and reading them back.
 */
class ApprentissageTest {

	/**
	 * Value that every learned item must end up holding. Getters that return int are compared with
	 * its cast to int, and the loop's getCodeRadioInt is compared with it directly.
	 */
	static final long CODE = 0x00C0FFEE;
	static Centrale centrale;
	/**
	 * Host and port of the Centrale. It is both the address typed into the dialog and the key
	 * looked up in Connexion.derniereUrlCentrale.
	 */
	static String adresse;

	@BeforeAll
	static void demarre() throws Exception {
		Programme.demarre();
		// A fresh temporary folder and no extra options give an empty Centrale, which is why
		// transmet runs before learning starts.
		centrale = Programme.standin(Files.createTempDirectory("centrale").toFile(), Map.of());
		adresse = "127.0.0.1:" + centrale.getPort();
	}

	/** A stand-in starts empty: it first gets the program's configuration (forced transmission). */
	static void transmet(String adresse) throws Exception {
		menu("TRANSMISSION");
		// The forced flag makes the dialog send the whole configuration. A good transmission
		// raises no message, which popup(1500) checks by finding none within 1.5 s.
		dialogue(adresse, "admin", "1234", true, "", "");
		assertNull(popup(1500));
		// The address stays flagged TRUE while the Centrale applies the transmission, and a
		// following dialog must not start before that ends.
		attend(() -> !Boolean.TRUE.equals(Connexion.derniereUrlCentrale.get(adresse)), "la centrale applique la transmission");
	}

	@AfterAll
	static void arrete() throws Exception {
		centrale.arrete();
	}

	/** Shows the screen, clicks the button on the EDT and waits for the learned code. */
	static void apprend(ObjetCouple ecran, Object panneau, String bouton, BooleanSupplier appris) throws Exception {
		// The screen is switched first, and attendEDT lets the switch settle, so the next check
		// sees the real state of the flag.
		FenetrePrincipale.getInstance().setObjetCouple(ecran);
		Programme.attendEDT();
		// Failing on a flag that is already set keeps a flag left over from an earlier step from
		// passing as this step's result.
		assertFalse(appris.getAsBoolean(), "appris avant la demande : " + ecran);
		// When bouton is null, panneau itself is the button; otherwise the named private field is
		// read by reflection. Checked exceptions are rethrown unchecked so that invokeAndWait
		// reports them.
		SwingUtilities.invokeAndWait(() -> {
			try {
				((AbstractButton) (bouton == null ? panneau : champ(panneau, bouton))).doClick();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		attend(appris, "code appris : " + ecran);
	}

	static Object section(Object onglet, String avance) throws Exception {
		// Unwraps a named private AvancePAn field of a tab to the panel it holds, via getP.
		return ((AvancePAn) champ(onglet, avance)).getP();
	}

	/**
	 * Returns the first direct JButton child, or null when there is none. Nested containers are
	 * not searched.
	 */
	static JButton premierBouton(Container c) {
		for (java.awt.Component x : c.getComponents()) {
			if (x instanceof JButton) {
				return (JButton) x;
			}
		}
		return null;
	}

	@Test
	void learningFromTheScreensThenSendingTheLearnedItems() throws Exception {
		RadioOnglet radio = RadioOnglet.getInstance();
		SwingUtilities.invokeAndWait(() -> {
			try {
				radio.actualiseOnglet();
				// The assignment menu is built from the first section of the radio tab, and its
				// first component is the JMenu whose item the click picks.
				JMenu m = (JMenu) new RadioBoucleMenuAffectation((_05._01_entree_technique.PanOnglet) section(radio, "avancePAn1")).getComponent(0);
				m.getItem(0).doClick(); // assigns the first free loop to the radio, before the transmission
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		transmet(adresse);
		menu("APPRENTISSAGE");
		// dialogue returns once the Com thread has terminated; learning mode is then awaited on
		// that same Com.
		Com c = dialogue(adresse, "admin", "1234", false, "", "");
		attend(() -> c.isApprentissage, "mode apprentissage");
		FenetrePrincipale f = MainPrincipal.MAINFRAME;

		// User 1 is set on the users tab before the remote control and SOS buttons are clicked,
		// because those panels act on the user shown there.
		UtilisateurV4 u = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, 1);
		f.setObjetCouple(new ObjetCouple(2, 1));
		SwingUtilities.invokeAndWait(() -> {
			UsersOnglet.getInstance().setUser(u);
			UsersOnglet.getInstance().actualiseOnglet();
		});
		apprend(new ObjetCouple(2, 1), champ(UsersOnglet.getInstance(), "telecommandePAN1"), "jButton1", () -> f.apprentissagetelecommandeClimax);
		apprend(new ObjetCouple(2, 1), section(UsersOnglet.getInstance(), "avancePAn7"), "jButton2", () -> f.apprentissageSOS);
		assertEquals((int) CODE, u.getCodeRadioTelecommandeINT());
		assertEquals((int) CODE, u.getCodeRadioSOSINT());

		// Array so the EDT lambda can hand the first loop line and the first keypad line back to
		// the test thread.
		Object[] ligne = {null, null};
		SwingUtilities.invokeAndWait(() -> {
			try {
				radio.actualiseOnglet();
				ligne[0] = ((Container) champ(section(radio, "avancePAn1"), "jPanel1")).getComponent(0);
				ligne[1] = ((Container) champ(section(radio, "avancePAn3"), "jPanel1")).getComponent(0);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// The model objects behind the two lines are kept, to compare their codes now and to look
		// them up by index at read-back.
		BoucleSurveillanceV4 boucle = (BoucleSurveillanceV4) champ(ligne[0], "bc");
		ClavierRadio clavier = (ClavierRadio) champ(ligne[1], "bc");
		apprend(new ObjetCouple(1, 3), premierBouton((Container) ligne[0]), null, () -> f.apprentissageBOUCLE);
		apprend(new ObjetCouple(1, 3), (ClavierRadioseule) ligne[1], "jButton1", () -> f.apprentissageClavier);
		assertEquals(CODE, boucle.getCodeRadioInt());
		assertEquals((int) CODE, clavier.getCodeRadio());

		// The EnOcean dialog is created on the EDT and stored in the static field the tab uses.
		// Its id field is polled after the flag, and a reflection failure counts as not yet.
		SwingUtilities.invokeAndWait(() -> EnOceanEntreeOnglet.dial = new Create_Modif_Entree_EnOcean(false, null));
		apprend(new ObjetCouple(1, 2), EnOceanEntreeOnglet.dial, "jButton10", () -> f.apprentissageEnOcean3);
		attend(() -> {
			try {
				return (int) CODE == (int) champ(EnOceanEntreeOnglet.dial, "id");
			} catch (Exception e) {
				return false;
			}
		}, "identifiant EnOcean");
		SwingUtilities.invokeAndWait(EnOceanEntreeOnglet.dial::dispose);

		// Disconnecting with items learned asks whether to transmit them. popup answers Yes, the
		// next dialog sends them, and every learning flag is then cleared.
		menu("D\u00c9CONNEXION");
		assertEquals(ResourceBundle.getBundle("dranonor/traduction").getString("TRANSMETTRE \u00c0 LA CENTRALE LES \u00c9L\u00c9MENTS APPRIS ?"), popup());
		dialogue(adresse, "admin", "1234", false, "", "");
		assertEquals(bundle("APPRENTISSAGE R\u00c9USSI"), popup());
		assertFalse(f.apprentissageEnOcean3 || f.apprentissageSOS || f.apprentissageClavier || f.apprentissageBOUCLE);

		// the screen back as transmitted: only the unit's date tells that it now holds the learned codes
		u.setCodeRadioSOS(0L);
		u.setCodeRadioTelecommande(0L);
		boucle.setCodeRadio(0L);
		clavier.setCodeRadioString(0L);
		// Acquisition reloads the configuration, and each lookup below takes a fresh getRessources
		// result. The codes seen there therefore come from the Centrale, not from the objects
		// zeroed above.
		menu("ACQUISITION");
		dialogue(adresse, "admin", "1234", false, "", "");
		popup();
		assertEquals((int) CODE, ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, 1)).getCodeRadioTelecommandeINT());
		assertEquals((int) CODE, ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, 1)).getCodeRadioSOSINT());
		assertEquals(CODE, ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, boucle.getIndice())).getCodeRadioInt());
		assertEquals((int) CODE, ((ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, clavier.getIndice())).getCodeRadio());
	}
}
