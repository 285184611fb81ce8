package dranonor;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JMenuBar;
import org.junit.jupiter.api.Test;

/** The program's start opens the main window with its 12 tabs and its menus, and nothing is thrown. */
class MainPrincipalTest {

	@Test
	void startOpensMainWindow() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		assertTrue(f.isShowing());
		assertEquals(12, f.getOngletGlobal().getTabCount());
		JMenuBar barre = f.getJMenuBar();
		assertTrue(barre.getMenuCount() >= 4);
		assertTrue(f.getTitle().toUpperCase().contains("MONINSTALLATIONVARUNA.HC4*"), f.getTitle());
		assertTrue(new java.io.File(System.getProperty("user.home"), "Hestia/Varuna4/config.ini").isFile());
		assertTrue(Programme.auDemarrage.isEmpty(), () -> "thrown: " + Programme.auDemarrage);
	}
}
