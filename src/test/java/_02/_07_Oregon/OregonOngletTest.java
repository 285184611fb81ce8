/*
 * Assigns technical input 6 to row 1 of the Oregon temperature table through that row's assignment
 * menu, saves and reloads, then checks that row 1 still shows the same technical input object.
 */
package _02._07_Oregon;

import static org.junit.jupiter.api.Assertions.*;

import _02.TechnologiesAcces;
import _installation.DialInstallation;
import dranonor.MainPrincipal;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeTechniqueV4;

/** Oregon: a temperature sensor channel assigned to a technical input. */
class OregonOngletTest {

	@Test
	void sondeTemperature() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 5);
		EntreeTechniqueV4 tech = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 6);
		SwingUtilities.invokeAndWait(() -> {
			TableOregonTemp t = TechnologiesAcces.trouve(OregonOnglet.getInstance(), TableOregonTemp.class).get(0);
			// getMenuAffectation(1) is the menu for table row 1; choisit returns true only if it
			// found and selected the resource.
			assertTrue(TechnologiesAcces.choisit(t.getMenuAffectation(1), tech));
		});
		TechnologiesAcces.enregistreEtOuvre();
		SwingUtilities.invokeAndWait(() -> {
			TableOregonTemp t = TechnologiesAcces.trouve(OregonOnglet.getInstance(), TableOregonTemp.class).get(0);
			// assertSame: after the reload, column 0 of row 1 holds the very technical input
			// instance fetched before the save.
			assertSame(tech, t.getValueAt(1, 0));
		});
	}
}
