/*
 * For each system type, selects every sub-tab of tab 1 from the main window and recursively
 * selects every tab of the nested tab panes, then checks that the wired input panel matching the
 * DIN setting is placed in a window and the other is not. The type is reset to V4 afterwards, and
 * the test asserts nothing was added to Programme.LANCEES meanwhile. A second test presses the
 * link label of the HTTP outputs panel and checks it moves the window to tab 6 with the IP general
 * panel showing.
 */
package _02;

import static org.junit.jupiter.api.Assertions.*;

import _02._01_02_entree_sortie_filaire.FilaireOnglet;
import _02._01_02_entree_sortie_filaire.EntreeFilaireUC;
import _02.sortie_DIN.EntreeFilaireDIN;
import _installation.DialInstallation;
import _installation.Installation;
import dranonor.FenetrePrincipale;
import dranonor.ObjetCouple;
import dranonor.Programme;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.JLabel;
import _02._07_IP.SortiesIP;
import _07._03.IPGen.GeneralIPOnglet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** Every sub-tab of tab 2 opens from the main window, for each system type, with nothing thrown. */
class TechnologiesOngletsTest {

	@Test
	void chaqueSousOngletSOuvrePourChaqueType() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		int avant = Programme.LANCEES.size();
		try {
			for (DialInstallation.TYPEUC t : DialInstallation.TYPEUC.values()) {
				// The type is changed on the Swing thread, then the window is refreshed and the
				// queue drained before its sub-tabs are opened.
				SwingUtilities.invokeAndWait(() -> Installation.getInstance().getSauv().setTypeUC(t));
				f.rafraichissement();
				Programme.attendEDT();
				// Sub-tabs 0 to 6 of tab 1 are each opened and walked.
				for (int j = 0; j <= 6; j++) {
					ObjetCouple c = new ObjetCouple(1, j);
					assertTrue(f.canSetObjetCouple(c), c::toString);
					SwingUtilities.invokeAndWait(() -> f.setObjetCouple(c));
					parcours(f.getOngletGlobal().getSelectedComponent());
				}
				// The DIN flag decides which of the two wired input panels must be in a window.
				boolean din = Installation.getInstance().getSauv().isV4DIN();
				assertTrue(estAffiche(din ? EntreeFilaireDIN.getInstance() : EntreeFilaireUC.getInstance()), t::name);
				assertFalse(estAffiche(din ? EntreeFilaireUC.getInstance() : EntreeFilaireDIN.getInstance()), t::name);
			}
		} finally {
			// Restoring V4 in finally leaves the type as later tests expect, even after a failed
			// assertion.
			SwingUtilities.invokeAndWait(() -> Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4));
			f.rafraichissement();
			Programme.attendEDT();
		}
		assertEquals(new ObjetCouple(1, 0), FilaireOnglet.getInstance().getObjetCouple());
		List<Throwable> lancees = Programme.LANCEES.subList(avant, Programme.LANCEES.size());
		assertTrue(lancees.isEmpty(), () -> "thrown: " + lancees);
	}

	@Test
	void lienSortiesHTTP() throws Exception {
		FenetrePrincipale f = TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 6);
		SwingUtilities.invokeAndWait(() -> {
			SortiesIP http = TechnologiesAcces.trouve(f.getOngletGlobal().getSelectedComponent(), SortiesIP.class).get(0);
			JLabel lien = TechnologiesAcces.trouve(http, JLabel.class).get(0);
			for (MouseListener l : lien.getMouseListeners()) {
				// The press goes straight to the label's listeners, as a click would, without a
				// real mouse.
				l.mousePressed(new MouseEvent(lien, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
			}
		});
		Programme.attendEDT();
		assertEquals(6, f.getOngletGlobal().getSelectedIndex());
		assertTrue(GeneralIPOnglet.getInstance().isShowing());
	}

	private static boolean estAffiche(Component c) {
		// A component counts as displayed when it has a window ancestor.
		return SwingUtilities.getWindowAncestor(c) != null;
	}

	/** Selects every tab of every nested tab pane, and lets each one paint. */
	private static void parcours(Component c) throws Exception {
		List<JTabbedPane> onglets = new ArrayList<>();
		// Tab panes are gathered on the Swing thread; nested panes are reached later by recursing
		// into each tab's component.
		SwingUtilities.invokeAndWait(() -> collecte(c, onglets));
		for (JTabbedPane o : onglets) {
			for (int k = 0; k < o.getTabCount(); k++) {
				// The index is copied into an effectively final variable for the lambda.
				int i = k;
				SwingUtilities.invokeAndWait(() -> {
					// A disabled tab is not selected, but its component is still walked.
					if (o.isEnabledAt(i)) {
						o.setSelectedIndex(i);
					}
				});
				// Two waits let work queued by the selection, and work queued by that work, finish
				// before descending.
				Programme.attendEDT();
				Programme.attendEDT();
				parcours(o.getComponentAt(i));
			}
		}
	}

	private static void collecte(Component c, List<JTabbedPane> onglets) {
		// The search stops at a tab pane and does not look inside it, so only the outermost panes
		// of each branch are collected.
		if (c instanceof JTabbedPane) {
			onglets.add((JTabbedPane) c);
		} else if (c instanceof Container) {
			for (Component e : ((Container) c).getComponents()) {
				collecte(e, onglets);
			}
		}
	}
}
