package dranonor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import javax.swing.SwingUtilities;

/** Starts the program once for all the tests of the run, as a user would, and keeps what it threw. */
public final class Programme {

	/** Every exception thrown on a thread or logged with its cause since the start. */
	public static final List<Throwable> LANCEES = new CopyOnWriteArrayList<>();

	/** What was thrown while the program started. */
	public static List<Throwable> auDemarrage;

	private Programme() {
	}

	/** Starts MainPrincipal.main the first time, then waits until its main window shows. */
	public static synchronized FenetrePrincipale demarre() throws Exception {
		if (MainPrincipal.MAINFRAME == null) {
			Thread.setDefaultUncaughtExceptionHandler((t, e) -> LANCEES.add(e));
			MainPrincipal.logger.addHandler(new Handler() {
				@Override
				public void publish(LogRecord r) {
					if (r.getThrown() != null) {
						LANCEES.add(r.getThrown());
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
		}
		long fin = System.currentTimeMillis() + 60000;
		while (!(MainPrincipal.MAINFRAME != null && MainPrincipal.MAINFRAME.isShowing()) && System.currentTimeMillis() < fin) {
			Thread.sleep(200);
		}
		attendEDT();
		if (auDemarrage == null) {
			Thread.sleep(2000);
			attendEDT();
			auDemarrage = List.copyOf(LANCEES);
		}
		return FenetrePrincipale.getInstance();
	}

	/** Waits until the Swing thread has run everything queued so far. */
	public static void attendEDT() throws Exception {
		SwingUtilities.invokeAndWait(() -> { });
	}
}
