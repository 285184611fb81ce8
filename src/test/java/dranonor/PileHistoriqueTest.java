/*
 * Checks the main window's back-and-forward history, both alone and as the PRÉCÉDENT and SUIVANT
 * buttons move it. Each test gets the shared window from Programme.demarre and wraps its steps in
 * edt. Each test resets the history with clear, either first or last. Entries are opened with
 * setObjetCouple, stepped through with doClick on the two buttons, and read with historique.lire.
 */
package dranonor;

import static dranonor.FenetrePrincipaleOutils.*;
import static org.junit.jupiter.api.Assertions.*;

import _installation.DialInstallation;
import _installation.Installation;
import org.junit.jupiter.api.Test;

/** The back and forward stack of the main window. */
class PileHistoriqueTest {

	private static final ObjetCouple A = new ObjetCouple(0, 2), B = new ObjetCouple(2, 1), C = new ObjetCouple(4, 1),
			STAT = new ObjetCouple(7, 1);

	@Test
	void capacite() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		edt(() -> {
			// With capacity 2, adding A, B and C keeps only B and C. After one step back to B the
			// PRÉCÉDENT button is disabled, so A is gone.
			PileHistorique p = new PileHistorique(f, 2);
			p.ajoute(A);
			p.ajoute(B);
			p.ajoute(C);
			assertEquals(C, p.lire());
			assertTrue(f.precedent.isEnabled());
			p.inc();
			assertEquals(B, p.lire());
			assertFalse(f.precedent.isEnabled());
			f.historique.clear(A);
		});
	}

	/** A screen opened after PRÉCÉDENT becomes the newest entry. */
	@Test
	void unEcranOuvertApresPrecedentDevientLePlusRecent() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		ObjetCouple e12 = new ObjetCouple(0, 1), e31 = new ObjetCouple(2, 0), e61 = new ObjetCouple(5, 0),
				e41 = new ObjetCouple(3, 0), e43 = new ObjetCouple(3, 2), e10 = new ObjetCouple(9, 0),
				e12Tab = new ObjetCouple(11, 0), e21 = new ObjetCouple(1, 0), e51 = new ObjetCouple(4, 0),
				e52 = new ObjetCouple(4, 1);
		edt(() -> {
			f.historique.clear(new ObjetCouple(0, 0));
			for (ObjetCouple c : new ObjetCouple[] { e12, e31, e61, e41, e43, e10 }) {
				f.setObjetCouple(c);
			}
			// From e10, four steps back land on e31, two forward on e41, and one back on e61.
			clics(f.precedent, 4);
			clics(f.suivant, 2);
			clics(f.precedent, 1);
			assertEquals(e61, f.historique.lire());
			// Opening e12Tab while at e61 drops the entries ahead of it (e41, e43, e10). Going
			// back now gives e61, e31, e12, and going forward ends at e12Tab with SUIVANT
			// disabled.
			f.setObjetCouple(e12Tab);
			for (ObjetCouple c : new ObjetCouple[] { e61, e31, e12 }) {
				f.precedent.doClick();
				assertEquals(c, f.historique.lire());
			}
			for (ObjetCouple c : new ObjetCouple[] { e31, e61, e12Tab }) {
				f.suivant.doClick();
				assertEquals(c, f.historique.lire());
			}
			assertFalse(f.suivant.isEnabled());
			f.setObjetCouple(e21);
			f.setObjetCouple(e51);
			f.setObjetCouple(e52);
			f.precedent.doClick();
			assertEquals(e51, f.historique.lire());
			// e51 is (4, 0), and going back to it selects tab 4, its first number.
			assertEquals(4, f.getOngletGlobal().getSelectedIndex());
			f.historique.clear(A);
		});
	}

	private static void clics(javax.swing.AbstractButton b, int n) {
		for (int i = 0; i < n; i++) {
			b.doClick();
		}
	}

	@Test
	void unVoisinInterditLaisseLEcranEtLeSuivantEstNote() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		edt(() -> {
			f.historique.clear(A);
			f.setObjetCouple(STAT);
			f.setObjetCouple(B);
			f.setObjetCouple(STAT);
			f.precedent.doClick();
			// Switching the installation type to V4DIN is what makes STAT unavailable, as the
			// canSetObjetCouple check below shows.
			Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN);
			f.rafraichissement();
		});
		// Lets any Swing work queued by rafraichissement run before the checks.
		attendEDT();
		try {
			edt(() -> {
				assertFalse(f.canSetObjetCouple(STAT));
				// From B both neighbours are STAT, which is now refused, so both buttons leave the
				// screen on B with tab 2, B's first number.
				f.precedent.doClick();
				assertEquals(B, f.historique.lire());
				f.suivant.doClick();
				assertEquals(B, f.historique.lire());
				assertEquals(2, f.getOngletGlobal().getSelectedIndex());
				// a later click on a tab is recorded
				f.setObjetCouple(C);
				// Index 0 of the list holds the newest entry.
				assertEquals(C, f.historique.list.get(0));
			});
		} finally {
			// Restores V4 even when an assertion failed, since later tests share the same running
			// program.
			edt(() -> {
				Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4);
				f.rafraichissement();
			});
			attendEDT();
		}
	}
}
