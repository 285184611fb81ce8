package dranonor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** The program's start opens the main window with its 12 tabs and its menus, and nothing is thrown. */
class MainPrincipalTest {

	@Test
	void startOpensMainWindow() throws Exception {
		List<Throwable> thrown = new CopyOnWriteArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
		MainPrincipal.logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord r) {
				if (r.getThrown() != null) {
					thrown.add(r.getThrown());
				}
			}
			@Override
			public void flush() {
			}
			@Override
			public void close() {
			}
		});

		MainPrincipal.main(new String[0]);
		long fin = System.currentTimeMillis() + 60000;
		while (!(MainPrincipal.MAINFRAME != null && MainPrincipal.MAINFRAME.isShowing()) && System.currentTimeMillis() < fin) {
			Thread.sleep(200);
		}
		SwingUtilities.invokeAndWait(() -> { });

		FenetrePrincipale f = FenetrePrincipale.getInstance();
		assertTrue(f.isShowing());
		assertEquals(12, f.getOngletGlobal().getTabCount());
		JMenuBar barre = f.getJMenuBar();
		assertTrue(barre.getMenuCount() >= 4);
		assertTrue(f.getTitle().toUpperCase().contains("MONINSTALLATIONVARUNA.HC4*"), f.getTitle());
		assertTrue(new java.io.File(System.getProperty("user.home"), "Hestia/Varuna4/config.ini").isFile());
		assertTrue(thrown.isEmpty(), () -> "thrown: " + thrown);
	}
}
