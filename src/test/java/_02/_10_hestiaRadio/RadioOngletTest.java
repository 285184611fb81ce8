/*
 * Puts alarm loop 1 and technical input 7 on the radio through their assignment menus, types a
 * learned code for each and a code for the radio keypad, then saves, reloads and reads the three
 * codes back.
 */
package _02._10_hestiaRadio;

import static org.junit.jupiter.api.Assertions.*;

import _02.TechnologiesAcces;
import _installation.DialInstallation;
import dranonor.MainPrincipal;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.BoucleSurveillanceV4;
import ressources2.ClavierRadio;
import ressources2.EntreeTechniqueV4;

/** Radio: a loop and a technical input put on the radio with their learned codes, and a keypad code. */
class RadioOngletTest {

	@Test
	void bouclesClaviersEtEntreesTechniques() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 3);
		BoucleSurveillanceV4 boucle = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, 1);
		EntreeTechniqueV4 tech = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 7);
		SwingUtilities.invokeAndWait(() -> {
			BoucleRadioPan boucles = TechnologiesAcces.trouve(RadioOnglet.getInstance(), BoucleRadioPan.class).get(0);
			// The loop is chosen in the menu by its alarm loop object from getBoucleAlarme(false),
			// not by the BoucleSurveillanceV4 itself.
			assertTrue(TechnologiesAcces.choisit(new RadioBoucleMenuAffectation(boucles), boucle.getBoucleAlarme(false)));
			TechnologiesAcces.saisit(TechnologiesAcces.trouve(boucles, JTextField.class).get(0), "12ab");

			TechniqueRadioPan_1 techs = TechnologiesAcces.trouve(RadioOnglet.getInstance(), TechniqueRadioPan_1.class).get(0);
			assertTrue(TechnologiesAcces.choisit(new TechniqueMenuAffectation(techs), tech));
			TechnologiesAcces.saisit(TechnologiesAcces.trouve(techs, JTextField.class).get(0), "34cd");

			ClavierRadioseule clavier = TechnologiesAcces.trouve(RadioOnglet.getInstance(), ClavierRadioseule.class).get(0);
			TechnologiesAcces.saisit(TechnologiesAcces.trouve(clavier, JTextField.class).get(0), "56ef");
		});
		TechnologiesAcces.enregistreEtOuvre();
		// The loop and technical input codes come back as the typed strings, while the keypad code
		// "56ef" comes back as the number 0x56EF, so the keypad field is parsed as hexadecimal.
		assertEquals("12ab", boucle.getCodeRadio());
		assertEquals("34cd", tech.getCodeRadio());
		assertEquals(0x56EF, ((ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, 0)).getCodeRadio());
	}
}
