/*
 * Creates an X10 input and an X10 output through their dialogs, then saves, reloads and reads them
 * back from MIB. Each dialog is opened with invokeLater on its CRÉER button, picked up with
 * TechnologiesAcces.dialogue and filled inside invokeAndWait. The input is tied to technical input
 * 4 with house code 3 and unit code 5; the output is tied to the first threshold target its menu
 * offers, with house code 2. In both dialogs the radio box is ticked.
 */
package _02._05_06_x10;

import static org.junit.jupiter.api.Assertions.*;

import _02.TechnologiesAcces;
import _02._05_entree_x10.EntreeX10Dial;
import _02._05_entree_x10.MenuAffectationNEW4;
import _02._06_sortieX10.MenuAffectationNEW3;
import _02._06_sortieX10.SortieX10;
import _02._06_sortieX10.SortieX10Dial;
import _installation.DialInstallation;
import _uiTools.EnumTypeAffectation;
import dranonor.MainPrincipal;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeTechniqueV4;
import ressources2.EntreeX10V4;
import ressources2.RessourceAffectee;
import ressources2.SortieX10V4;

/** X10: an input linked to a technical input and an output, with their house and unit codes. */
class X10OngletTest {

	@Test
	void entreeEtSortieX10() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 4);
		EntreeTechniqueV4 tech = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 4);
		EntreeX10 entrees = TechnologiesAcces.trouve(X10Onglet.getInstance(), EntreeX10.class).get(0);
		SwingUtilities.invokeLater(TechnologiesAcces.trouve(entrees, JButton.class).get(0)::doClick); // CRÉER
		EntreeX10Dial d = TechnologiesAcces.dialogue(EntreeX10Dial.class);
		SwingUtilities.invokeAndWait(() -> {
			// The assignment menu is built with technical inputs and choisit selects technical
			// input 4.
			MenuAffectationNEW4 pop = new MenuAffectationNEW4(d, EnumTypeAffectation.X10);
			pop.ajouteEntreeTECH();
			assertTrue(TechnologiesAcces.choisit(pop, tech));
			TechnologiesAcces.trouve(d.getContentPane(), JCheckBox.class).get(0).doClick(); // radio
			TechnologiesAcces.trouve(d.getContentPane(), JComboBox.class).get(0).setSelectedItem(EnumCodeMaison.values()[3]);
			TechnologiesAcces.trouve(d.getContentPane(), JComboBox.class).get(1).setSelectedItem(EnumCodeUnite.values()[5]);
			// The second button whose class is exactly JButton confirms the input dialog.
			TechnologiesAcces.trouve(d.getContentPane(), JButton.class).stream()
					.filter(b -> b.getClass() == JButton.class).skip(1).findFirst().get().doClick(); // CRÉER
		});
		assertFalse(d.isShowing());
		SortieX10 sorties = TechnologiesAcces.trouve(X10Onglet.getInstance(), SortieX10.class).get(0);
		SwingUtilities.invokeLater(TechnologiesAcces.trouve(sorties, JButton.class).get(0)::doClick); // CRÉER
		SortieX10Dial sd = TechnologiesAcces.dialogue(SortieX10Dial.class);
		RessourceAffectee[] cible = new RessourceAffectee[1];
		SwingUtilities.invokeAndWait(() -> {
			MenuAffectationNEW3 pop = new MenuAffectationNEW3(sd, EnumTypeAffectation.X10);
			pop.ajouteEntreeTechSEUIL();
			// The first threshold target offered is kept so the saved output's assignment can be
			// compared with it.
			cible[0] = TechnologiesAcces.premier(pop);
			TechnologiesAcces.trouve(sd.getContentPane(), JComboBox.class).get(0).setSelectedItem(EnumCodeMaison.values()[2]);
			TechnologiesAcces.trouve(sd.getContentPane(), JCheckBox.class).get(0).doClick(); // radio
			// In the output dialog the confirm button is the third plain JButton, not the second.
			TechnologiesAcces.trouve(sd.getContentPane(), JButton.class).stream()
					.filter(b -> b.getClass() == JButton.class).skip(2).findFirst().get().doClick(); // CRÉER
		});
		assertFalse(sd.isShowing());

		TechnologiesAcces.enregistreEtOuvre();
		SortieX10V4 s = (SortieX10V4) MainPrincipal.MIB.getRessources(SortieX10V4.class, 0);
		assertTrue(s.isRadio());
		assertEquals(EnumCodeMaison.values()[2], s.getCodeMaison());
		// Assignments are compared by their on/off type-and-index value, not by object identity.
		assertEquals(cible[0].getTypeAndIndiceSortieTOR(), s.getRessourceAffecte().getTypeAndIndiceSortieTOR());
		// Unlike the output, which is read at index 0, the created input is read at index 128 + 4.
		EntreeX10V4 e = (EntreeX10V4) MainPrincipal.MIB.getRessources(EntreeX10V4.class, 128 + 4);
		assertTrue(e.isValideRadio());
		assertEquals(EnumCodeMaison.values()[3], e.getCodeMaison());
		assertEquals(EnumCodeUnite.values()[5], e.getCodeUnite());
	}
}
