package dranonor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** What the window tests do as a user: menus, dialogs shown on the Swing thread, buttons. */
final class FenetrePrincipaleOutils {

	private FenetrePrincipaleOutils() {
	}

	static String texte(String cle) {
		return ResourceBundle.getBundle("dranonor/traduction").getString(cle);
	}

	/** The menu item of the main window with that key's text, in any menu or sub-menu. */
	static JMenuItem menu(FenetrePrincipale f, String cle) {
		List<JMenuItem> tous = new ArrayList<>();
		for (Component c : f.getJMenuBar().getComponents()) {
			if (c instanceof JMenu) {
				items((JMenu) c, tous);
			}
		}
		return tous.stream().filter(m -> texte(cle).equals(m.getText())).findFirst().orElseThrow();
	}

	private static void items(JMenu m, List<JMenuItem> tous) {
		for (Component c : m.getMenuComponents()) {
			if (c instanceof JMenu) {
				items((JMenu) c, tous);
			} else if (c instanceof JMenuItem) {
				tous.add((JMenuItem) c);
			}
		}
	}

	/** Clicks later on the Swing thread: the action may open a modal dialog. */
	static void clique(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Lets the Swing thread run what the actions queued, a few rounds. */
	static void attendEDT() throws Exception {
		for (int i = 0; i < 6; i++) {
			Thread.sleep(50);
			Programme.attendEDT();
		}
	}

	static void attend(BooleanSupplier condition) throws Exception {
		long fin = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > fin) {
				throw new AssertionError("waited in vain");
			}
			Thread.sleep(50);
		}
		Programme.attendEDT();
	}

	/** Waits for a showing dialog that matches. */
	static JDialog dialogue(Predicate<JDialog> p) throws Exception {
		JDialog[] d = new JDialog[1];
		attend(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && p.test((JDialog) w)) {
					d[0] = (JDialog) w;
					return true;
				}
			}
			return false;
		});
		return d[0];
	}

	/** Waits for a message or question box and returns its pane. */
	static JOptionPane question() throws Exception {
		return trouve(dialogue(d -> !trouves(d, JOptionPane.class).isEmpty()), JOptionPane.class, x -> true);
	}

	/** Answers a message or question box, which then closes. */
	static void reponds(JOptionPane q, int valeur) throws Exception {
		edt(() -> q.setValue(valeur));
		attendEDT();
	}

	static <T extends Component> List<T> trouves(Container c, Class<T> type) {
		List<T> res = new ArrayList<>();
		for (Component x : c.getComponents()) {
			if (type.isInstance(x)) {
				res.add(type.cast(x));
			}
			if (x instanceof Container) {
				res.addAll(trouves((Container) x, type));
			}
		}
		return res;
	}

	static <T extends Component> T trouve(Container c, Class<T> type, Predicate<T> p) {
		return trouves(c, type).stream().filter(p).findFirst().orElseThrow();
	}

	/** The button of a dialog with that text. */
	static AbstractButton bouton(Container c, String texte) {
		return trouve(c, AbstractButton.class, b -> texte.equals(b.getText()));
	}
}
