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

	@Test
	void unVoisinInterditLaisseLEcranEtLeSuivantEstNote() throws Exception {
		FenetrePrincipale f = Programme.demarre();
		edt(() -> {
			f.historique.clear(A);
			f.setObjetCouple(STAT);
			f.setObjetCouple(B);
			f.setObjetCouple(STAT);
			f.precedent.doClick();
			Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN);
			f.rafraichissement();
		});
		attendEDT();
		try {
			edt(() -> {
				assertFalse(f.canSetObjetCouple(STAT));
				f.precedent.doClick();
				assertEquals(B, f.historique.lire());
				f.suivant.doClick();
				assertEquals(B, f.historique.lire());
				assertEquals(2, f.getOngletGlobal().getSelectedIndex());
				// a later click on a tab is recorded
				f.setObjetCouple(C);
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
