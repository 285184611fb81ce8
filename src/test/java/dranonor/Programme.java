package dranonor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import javax.swing.SwingUtilities;

import standin.central.Centrale;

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

	/**
	 * A stand-in on a free port of 127.0.0.1 with this folder and these options. All the stand-ins
	 * of the run share the first one's key, whose trust store the JVM keeps for its HTTPS calls.
	 */
	public static Centrale standin(File d, Map<String, String> plus) throws Exception {
		String confiance = System.getProperty("javax.net.ssl.trustStore");
		if (confiance != null) {
			Files.copy(new File(new File(confiance).getParentFile(), "central.p12").toPath(), new File(d, "central.p12").toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
		Map<String, String> o = new HashMap<>(Map.of("port", "0", "login", "admin", "mdp", "1234", "dossier", d.getPath(), "intervalle", "300"));
		o.putAll(plus);
		Centrale c = new Centrale(o);
		c.demarre();
		if (confiance == null) {
			System.setProperty("javax.net.ssl.trustStore", new File(d, "trust.p12").getPath());
			System.setProperty("javax.net.ssl.trustStorePassword", Centrale.MDP_MAGASIN);
		}
		return c;
	}

	/** Waits until the Swing thread has run everything queued so far. */
	public static void attendEDT() throws Exception {
		SwingUtilities.invokeAndWait(() -> { });
	}
}
