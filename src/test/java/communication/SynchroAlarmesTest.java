/*
 * Checks that the events screen's Lecture button loads the alarms a Centrale reads from its
 * alarmes.txt. The test transmits a configuration, opens an IP operating session, selects the
 * events screen, and clicks the button with the Com's syncroAlrOK flag cleared. When the flag is
 * set again, the test checks that alarm slot 7 holds the described alarm and slot 8 is empty, then
 * disconnects.
 */
package communication;

import static communication.ConnexionCentraleTest.*;
import static org.junit.jupiter.api.Assertions.*;

import _10._alarme_evenement.AlarmeEvenemtnPan;
import _10._alarme_evenement.AlarmeVrai;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;
import dranonor.Programme;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.central.Centrale;

/** Alarm synchronisation from the events screen (Lecture button) against the stand-in's alarmes.txt. */
class SynchroAlarmesTest {

	@Test
	void alarmSynchronisationReadsTheCentralsAlarms() throws Exception {
		Programme.demarre();
		File d = Files.createTempDirectory("centrale").toFile();
		// One alarm line; the assertions below tie it to slot 7 and the description "Intrusion
		// zone 1".
		Files.writeString(new File(d, "alarmes.txt").toPath(), "0x40 7 100000 0 1 0 0 0 0 0 0 0 0 Intrusion zone 1\n");
		Centrale centrale = Programme.standin(d, Map.of());
		try {
			String adresse = "127.0.0.1:" + centrale.getPort();
			// The Centrale first receives a configuration so that the operating session can open.
			ApprentissageTest.transmet(adresse);
			menu("EXPLOITATION");
			Com c = dialogue(adresse, "admin", "1234", false, "", "");
			assertTrue(c.isExploitation);
			MainPrincipal.MAINFRAME.setObjetCouple(new ObjetCouple(0, 4));
			Programme.attendEDT();
			// The flag is cleared before the click so that the wait below sees this
			// synchronisation and not an earlier one.
			c.syncroAlrOK = false;
			SwingUtilities.invokeAndWait(() -> {
				try {
					((JButton) champ(AlarmeEvenemtnPan.getInstance().alr, "jButton1")).doClick();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			attend(() -> c.syncroAlrOK, "synchronisation des alarmes");
			assertFalse(c.isSyncroAlarEvt);
			AlarmeVrai a = (AlarmeVrai) MainPrincipal.MIB.alarmes.listPropre.get(7);
			assertTrue(a.isAlarme());
			assertEquals(7, a.getIndex());
			assertEquals("Intrusion zone 1", a.getDescriptif());
			// Only the single line of alarmes.txt fills a slot, so the next slot stays empty.
			assertNull(MainPrincipal.MIB.alarmes.listPropre.get(8));
			menu("D\u00c9CONNEXION");
			attend(() -> !c.isExploitation, "deconnexion");
		} finally {
			// The Centrale is stopped even when an assertion fails, freeing its port for other
			// tests.
			centrale.arrete();
		}
	}
}
