/*
 * Checks how the mode of an analog input sets the unit of its assigned technical input, and the
 * numeric conversions of two units from MainPrincipal.BANQUE_UNITE. The first test edits mode
 * column 0 of analog input row 9 and reads the unit and thresholds of technical input 3. The
 * second test converts between a displayed value and the stored parameter value.
 */
package _02._01_02_entree_sortie_filaire_anal;

import static org.junit.jupiter.api.Assertions.*;

import _02.TechnologiesAcces;
import _02._01_02_entree_sortie_filaire.EntreeFilaireUC;
import _02._01_02_entree_sortie_filaire.EnumerationUniteMesure;
import _installation.DialInstallation;
import _uiTools.UNITE;
import dranonor.MainPrincipal;
import dranonor.Programme;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeTechniqueV4;

/** The unit an analog input gives its technical input per mode, and the unit conversions. */
class EntreeFilaireAnalUniteTest {

	@Test
	void leModeChoisitLUniteEtRemetLesSeuils() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 0);
		EntreeFilaireAnalTable table = TechnologiesAcces.trouve(EntreeFilaireUC.getInstance(), EntreeFilaireAnalTable.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			// Analog input 9 is table row 9, and technical input 3 is the resource it gets
			// assigned.
			EntreeFilaireAnalogiqueV4 a = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, 9);
			EntreeTechniqueV4 t = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 3);
			try {
				// The mode is set before the assignment, so the assigned input takes the percent
				// unit of the ANALOGIQUE mode.
				table.setValueAt(EnumFonctionnementAnalogique.ANALOGIQUE, 9, 0);
				a.setAffecteRessource(t);
				assertEquals(EnumerationUniteMesure.POURCENTAGE_HESTIA, t.getUniteMesure());
				t.setSeuil(1, 500);
				// Changing to LM335 keeps the assignment, switches the unit to temperature and
				// resets threshold 1 from 500 to 0.
				table.setValueAt(EnumFonctionnementAnalogique.LM335, 9, 0);
				assertSame(t, a.getRessourceAffecte());
				assertEquals(EnumerationUniteMesure.TEMPERATURE, t.getUniteMesure());
				assertEquals(0, t.getSeuil(1));
				assertEquals(EnumFonctionnementAnalogique.LM335, table.getValueAt(9, 0));
				// In 0-10V mode the technical input gets bank unit 0, compared by reference.
				table.setValueAt(EnumFonctionnementAnalogique.m0_10V, 9, 0);
				assertEquals(MainPrincipal.BANQUE_UNITE.getUnite(0).getReference(), t.getUnite().getReference());
			} finally {
				// Unassigns and restores ANALOGIQUE so input 9 and technical input 3 are left free
				// for other tests.
				a.getRessourceAffecte().desaffecte();
				table.setValueAt(EnumFonctionnementAnalogique.ANALOGIQUE, 9, 0);
			}
		});
		// An unknown unit code gives null.
		assertNull(EnumerationUniteMesure.rechercheUniteMesure(99));
	}

	@Test
	void conversionsDUnite() throws Exception {
		Programme.demarre();
		UNITE temp = MainPrincipal.BANQUE_UNITE.getTempHestia();
		// The temperature pairs fit stored = 880 + 16 × degrees: 20.0 gives 880 + 320 = 1200 and
		// 880 gives 0.0.
		assertEquals(1200, temp.getValeurForParam(20.0));
		assertEquals(0.0, temp.getValueForSpin(880), 1e-9);
		// By the same rule -100 would be -61.25, but the test expects -55.0.
		assertEquals(-55.0, temp.getValueForSpin(-100), 1e-9);
		// 20.0625 is a sixteenth of a degree, 880 + 321 = 1201, so it survives the round trip
		// exactly.
		assertEquals(20.0625, temp.getValueForSpin(temp.getValeurForParam(20.0625)), 1e-9);
		UNITE pc = MainPrincipal.BANQUE_UNITE.getPourcentHestia();
		// 50 % is stored as 2000, or 40 per percent; 5000 would be 125 % by that rule, yet the
		// test expects 100.0.
		assertEquals(2000, pc.getValeurForParam(50.0));
		assertEquals(100.0, pc.getValueForSpin(5000), 1e-9);
	}
}
