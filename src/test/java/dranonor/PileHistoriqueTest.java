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
	void unNouvelEcranApresUnRetourRemplaceLesSuivants() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		edt(() -> {
			f.historique.clear(A);
			f.setObjetCouple(B);
			f.setObjetCouple(C);
			f.precedent.doClick();
			assertTrue(f.suivant.isEnabled());
			f.setObjetCouple(A);
			assertFalse(f.suivant.isEnabled());
			f.precedent.doClick();
			assertEquals(B, f.historique.lire());
			f.precedent.doClick();
			assertEquals(A, f.historique.lire());
			assertFalse(f.precedent.isEnabled());
			f.suivant.doClick();
			f.suivant.doClick();
			assertEquals(A, f.historique.lire());
			assertEquals(0, f.getOngletGlobal().getSelectedIndex());
			// the screen reached by back/forward is not added again
			assertEquals(3, f.historique.list.size());
		});
	}

	@Test
	void capacite() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		edt(() -> {
			PileHistorique p = new PileHistorique(f, 2);
			p.ajoute(A);
			p.ajoute(B);
			p.ajoute(C);
			assertEquals(2, p.list.size());
			assertEquals(C, p.lire());
			assertTrue(f.precedent.isEnabled());
			p.inc();
			assertEquals(B, p.lire());
			assertFalse(f.precedent.isEnabled());
			f.historique.clear(A);
		});
	}

	@Test
	void unEcranInterditEstSaute() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		edt(() -> {
			f.historique.clear(A);
			f.setObjetCouple(STAT);
			f.setObjetCouple(B);
			Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN);
			f.rafraichissement();
		});
		attendEDT();
		try {
			edt(() -> {
				assertFalse(f.canSetObjetCouple(STAT));
				f.precedent.doClick();
				assertEquals(A, f.historique.lire());
				f.suivant.doClick();
				assertEquals(B, f.historique.lire());
				// a later click on a tab is recorded again
				f.setObjetCouple(C);
				assertEquals(C, f.historique.lire());
				assertEquals(C, f.historique.list.get(0));
			});
		} finally {
			edt(() -> {
				Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4);
				f.rafraichissement();
			});
			attendEDT();
		}
	}
}
