package _02;

import _installation.DialInstallation;
import _installation.Installation;
import dranonor.FenetrePrincipale;
import dranonor.ObjetCouple;
import dranonor.Programme;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import galneNo.MenuItem;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.VideV4;

/** What the tab 2 tests share: open a screen of the window, find its widgets, save and open again. */
public final class TechnologiesAcces {

	private TechnologiesAcces() {
	}

	/** Sets the system type, refreshes the window and shows the sub-tab (1, j). */
	public static FenetrePrincipale ouvre(DialInstallation.TYPEUC type, int j) throws Exception {
		FenetrePrincipale f = Programme.demarre();
		SwingUtilities.invokeAndWait(() -> Installation.getInstance().getSauv().setTypeUC(type));
		f.rafraichissement();
		Programme.attendEDT();
		Programme.attendEDT();
		SwingUtilities.invokeAndWait(() -> f.setObjetCouple(new ObjetCouple(1, j)));
		Programme.attendEDT();
		return f;
	}

	/** Every component of class c under root. */
	public static <T> List<T> trouve(Component root, Class<T> c) {
		List<T> l = new ArrayList<>();
		if (c.isInstance(root)) {
			l.add(c.cast(root));
		}
		if (root instanceof Container) {
			for (Component e : ((Container) root).getComponents()) {
				l.addAll(trouve(e, c));
			}
		}
		return l;
	}

	/** Waits until a window of class c shows (a modal dialog opened by a click), and returns it. */
	public static <T extends Window> T dialogue(Class<T> c) throws Exception {
		for (int k = 0; k < 100; k++) {
			for (Window w : Window.getWindows()) {
				if (c.isInstance(w) && w.isShowing()) {
					return c.cast(w);
				}
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("no " + c.getSimpleName());
	}

	/** Clicks, in an assignment pop-up menu, the item of the resource r (as a user choosing it). */
	public static boolean choisit(MenuElement menu, Ressource r) {
		for (MenuElement e : menu.getSubElements()) {
			if (e instanceof MenuItem && ((MenuItem) e).getRessource().getClass() == r.getClass()
					&& ((MenuItem) e).getRessource().getIndice() == r.getIndice()) {
				((MenuItem) e).doClick();
				return true;
			}
			if (choisit(e, r)) {
				return true;
			}
		}
		return false;
	}

	/** Clicks the first resource of an assignment menu, and returns it. */
	public static RessourceAffectee premier(MenuElement m) {
		for (MenuElement e : m.getSubElements()) {
			if (e instanceof MenuItem && !(((MenuItem) e).getRessource() instanceof VideV4)) {
				((MenuItem) e).doClick();
				return ((MenuItem) e).getRessource();
			}
			RessourceAffectee r = premier(e);
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	/** Types text into a field and leaves it, as a user does. */
	public static void saisit(javax.swing.text.JTextComponent champ, String texte) {
		champ.setText(texte);
		for (java.awt.event.FocusListener l : champ.getFocusListeners()) {
			l.focusLost(new java.awt.event.FocusEvent(champ, java.awt.event.FocusEvent.FOCUS_LOST));
		}
	}

	/** Saves as the window's Save does, empties the configuration (New), then opens the file again. */
	public static void enregistreEtOuvre() throws Exception {
		File f = File.createTempFile("techno", ".hc4");
		f.deleteOnExit();
		SwingUtilities.invokeAndWait(() -> {
			try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(f))) {
				Installation.getInstance().initForDD();
				o.writeObject(Installation.getInstance());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			Installation.getInstance().nouveau();
		});
		Programme.attendEDT();
		SwingUtilities.invokeAndWait(() -> {
			try (ObjectInputStream i = new ObjectInputStream(new FileInputStream(f))) {
				Installation.getInstance().init((Installation) i.readObject());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		FenetrePrincipale.getInstance().rafraichissement();
		Programme.attendEDT();
		Programme.attendEDT();
	}
}
