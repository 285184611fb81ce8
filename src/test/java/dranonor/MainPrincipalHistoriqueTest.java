/*
 * Checks how MainPrincipal keeps the central history in config.ini, using only the program's
 * static history methods. It reads six slots back, most recent first, and restores a saved screen
 * layout when a central with a known name is found at a new address. A config.ini written without
 * layout keys must still list every central with default positions. Each test puts back the real
 * config.ini's history so later tests see it unchanged.
 */
package dranonor;

import static org.junit.jupiter.api.Assertions.*;

import communication.HistoriqueCentrale;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.ini4j.Wini;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The six history slots of config.ini. */
class MainPrincipalHistoriqueTest {

	@TempDir
	Path dossier;

	/** Connects (as an IP acquisition does) to the centrals numbered de..a, "C"+n at 10.0.0.n; 9 is the showroom under a new address. */
	private static void ajoute(int de, int a) throws Exception {
		// Each connection is added through a freshly loaded ini, so it follows everything written
		// by the earlier connections.
		for (int i = de; i <= a; i++) {
			MainPrincipal.ajouteNameAndNameInHistorique(new Wini(new File(MainPrincipal.nomFichierINI)), "10.0.0." + i + ":443",
					i == 9 ? "Showroom Demo (Online)" : "C" + i);
		}
	}

	@Test
	void sixEmplacementsLePlusRecentDabordUnNomRetrouveGardeSaDisposition() throws Exception {
		String ancien = MainPrincipal.nomFichierINI;
		// Points the program at a new config.ini in the temporary folder; the old path is restored
		// in finally.
		MainPrincipal.nomFichierINI = dossier.resolve("Hestia/Varuna4/config.ini").toString();
		try {
			MainPrincipal.initINI();
			Wini ini = new Wini(new File(MainPrincipal.nomFichierINI));
			// initINI gives each of the six slots a SplitPane3 value of 300.
			for (int i = 0; i < 6; i++) {
				assertEquals("300", ini.get("Historique", "SplitPane3 " + i));
			}
			MainPrincipal.initHistorique(ini);
			assertEquals(1, MainPrincipal.historiqueCentrale.size());

			// A layout is stored under the showroom name before that name appears at an address.
			MainPrincipal.ajouteExploitationInHistorique("Showroom Demo (Online)", 1, 2, 3, 4, 500, 200, 100);
			ajoute(1, 3);
			ajoute(9, 9);
			// Eight connections in order C1, C2, C3, 9, C4 to C7 are added; the six kept are C7,
			// C6, C5, C4, 9, C3, newest first.
			ajoute(4, 7);
			MainPrincipal.initHistorique(new Wini(new File(MainPrincipal.nomFichierINI)));
			assertEquals(6, MainPrincipal.historiqueCentrale.size());
			assertEquals("C7", ((HistoriqueCentrale) MainPrincipal.historiqueCentrale.get(0)).nom);
			HistoriqueCentrale retrouve = (HistoriqueCentrale) MainPrincipal.historiqueCentrale.get(4);
			assertEquals("10.0.0.9:443", retrouve.add);
			assertEquals("Showroom Demo (Online)", retrouve.nom);
			// Slot 4 is the showroom at its new address, with the layout values 4 and 500 given at
			// the start.
			assertEquals(4, retrouve.indiceQuadrant4);
			assertEquals(500, retrouve.positionSplitPane1);
			assertEquals("C3", ((HistoriqueCentrale) MainPrincipal.historiqueCentrale.get(5)).nom);
		} finally {
			MainPrincipal.nomFichierINI = ancien;
			MainPrincipal.initHistorique(new Wini(new File(ancien)));
		}
	}

	/** A config.ini whose slots carry no layout keys still lists every central. */
	@Test
	void emplacementsSansDispositionLus() throws Exception {
		File f = dossier.resolve("config.ini").toFile();
		// Two slots with only an address and a name, and no layout keys.
		Files.writeString(f.toPath(), "[Historique]\nCentrale 0 = 10.0.0.1:443\nNom 0 = A\nCentrale 1 = 10.0.0.2:443\nNom 1 = B\n");
		try {
			MainPrincipal.initHistorique(new Wini(f));
			assertEquals(2, MainPrincipal.historiqueCentrale.size());
			assertEquals("B", ((HistoriqueCentrale) MainPrincipal.historiqueCentrale.get(1)).nom);
			// A missing layout key is read as the default 600.
			assertEquals(600, ((HistoriqueCentrale) MainPrincipal.historiqueCentrale.get(1)).positionSplitPane1);
		} finally {
			MainPrincipal.initHistorique(new Wini(new File(MainPrincipal.nomFichierINI)));
		}
	}
}
