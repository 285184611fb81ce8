/*
 * Splits a network scan check across two JVMs. The test side builds a Linux network namespace with
 * a veth pair, starts main inside it, and removes the namespace whatever the result. The child JVM
 * runs the Centrale, the program and the scan. The only thing passed back is one line on standard
 * output, "TROUVE address|name", which the test matches against the expected address, port and
 * serial.
 */
package communication;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import dranonor.Programme;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.central.Centrale;

/**
 * The network scan job, run only inside a network namespace made here (veth pair va 10.77.0.1 /
 * vb 10.77.0.2): a second JVM in it (main below) runs the stand-in advertising by mDNS on va, then
 * the program and its own scan (Connexion dialog, magnifier button). Skips when not root or
 * without `ip`.
 */
class ScanReseauTest {

	/**
	 * The process id makes the namespace name unique to this JVM, so concurrent runs do not
	 * collide.
	 */
	static final String NS = "scan" + ProcessHandle.current().pid();
	/**
	 * Fixed port that main listens on and that the test expects in the printed line.
	 */
	static final int PORT = 8443;

	/**
	 * Runs ip with the given arguments on the shared console and fails unless the exit code is 0.
	 */
	static void ip(String... args) throws Exception {
		String[] cmd = new String[args.length + 1];
		cmd[0] = "ip";
		System.arraycopy(args, 0, cmd, 1, args.length);
		Process p = new ProcessBuilder(cmd).inheritIO().start();
		assertEquals(0, p.waitFor(), String.join(" ", cmd));
	}

	/**
	 * Prefixes "netns exec NS" so the command runs inside the namespace; for example,
	 * dansNS("ip","link","set","lo","up") runs ip netns exec NS ip link set lo up.
	 */
	static void dansNS(String... args) throws Exception {
		String[] cmd = new String[args.length + 3];
		cmd[0] = "netns";
		cmd[1] = "exec";
		cmd[2] = NS;
		System.arraycopy(args, 0, cmd, 3, args.length);
		ip(cmd);
	}

	@Test
	void scanFindsTheCentralAdvertisingInTheNamespace() throws Exception {
		assumeTrue("root".equals(System.getProperty("user.name")), "root needed for ip netns");
		assumeTrue(new File("/usr/sbin/ip").canExecute() || new File("/sbin/ip").canExecute() || new File("/usr/bin/ip").canExecute(), "ip missing");
		ip("netns", "add", NS);
		try {
			dansNS("ip", "link", "set", "lo", "up");
			dansNS("ip", "link", "add", "va", "type", "veth", "peer", "name", "vb");
			dansNS("ip", "addr", "add", "10.77.0.1/24", "dev", "va");
			dansNS("ip", "addr", "add", "10.77.0.2/24", "dev", "vb");
			dansNS("ip", "link", "set", "va", "up");
			dansNS("ip", "link", "set", "vb", "up");
			File home = Files.createTempDirectory("scan").toFile();
			// The child gets the temporary folder both as user.home and as its argument. It uses
			// the surefire class path when that property is set, and the current one otherwise.
			Process p = new ProcessBuilder("ip", "netns", "exec", NS, System.getProperty("java.home") + "/bin/java",
					"-Duser.home=" + home, "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
					ScanReseauTest.class.getName(), home.getPath()).redirectErrorStream(true).start();
			StringBuilder sortie = new StringBuilder();
			// Output is drained on a separate thread so that a full pipe cannot stall the child
			// before waitFor returns.
			Thread lecteur = new Thread(() -> {
				try {
					sortie.append(new String(p.getInputStream().readAllBytes()));
				} catch (java.io.IOException e) {
					sortie.append(e);
				}
			});
			lecteur.start();
			boolean fini = p.waitFor(120, TimeUnit.SECONDS);
			// Kills the child if it outlived the 120 s timeout; otherwise it has already exited.
			p.destroyForcibly();
			lecteur.join(5000);
			assertTrue(fini, "scan : " + sortie);
			assertTrue(sortie.toString().contains("TROUVE 10.77.0.1:" + PORT + "|Centrale 4321 0000004321\n"), sortie.toString());
		} finally {
			ip("netns", "del", NS);
		}
	}

	/** Inside the namespace: the stand-in advertising on va, the program, its scan; prints what the scan put first. */
	public static void main(String[] args) throws Exception {
		Centrale c = new Centrale(Map.of("port", "" + PORT, "dossier", args[0] + "/centrale", "ecoute", "10.77.0.1", "mdns", "10.77.0.1",
				"serie", "4321"));
		c.demarre();
		Programme.demarre();
		ConnexionCentraleTest.menu("ACQUISITION");
		ConnexionCentraleTest.attend(() -> Connexion.instance != null && Connexion.instance.isShowing(), "dialogue Connexion");
		Connexion d = Connexion.getinstance();
		JButton scan = (JButton) ConnexionCentraleTest.champ(d, "scan");
		SwingUtilities.invokeAndWait(scan::doClick);
		// The scan button turning enabled again marks the end of the scan.
		ConnexionCentraleTest.attend(scan::isEnabled, "fin du scan");
		Object[] premier = {null};
		SwingUtilities.invokeAndWait(() -> {
			try {
				premier[0] = ((JComboBox<?>) ConnexionCentraleTest.champ(d, "adresseC")).getModel().getElementAt(0);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		HistoriqueCentrale h = (HistoriqueCentrale) premier[0];
		System.out.println("TROUVE " + h.add + "|" + h.nom);
		c.arrete();
		// System.exit ends the child even while Swing threads are alive, which lets the parent's
		// waitFor return.
		System.exit(0);
	}
}
