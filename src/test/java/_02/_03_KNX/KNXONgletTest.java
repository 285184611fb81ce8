/*
 * Creates KNX entries through their dialogs and checks them after a save and reload. A button
 * click that opens a dialog is posted with invokeLater, TechnologiesAcces.dialogue then waits for
 * that dialog, and the fields are filled and confirmed inside invokeAndWait. The tests check that
 * the dialog closes, then read the resulting EntreeEIBV4, SortieEIBTORV4, SortieEIBDate or
 * SortieEIBAnalogiqueV4 from MIB, found either by index or by searching for the address that was
 * entered.
 */
package _02._03_KNX;

import static org.junit.jupiter.api.Assertions.*;

import _02.TechnologiesAcces;
import _02._03_entree_eib.EntreeEIB;
import _02._03_entree_eib.EntreeEibDial;
import _02._03_entree_eib.EnumDataEntreeKNX;
import _02._03_entree_eib.MenuAffectationNEW;
import _02._04_sortieKNX.DatePan;
import _02._04_sortieKNX.EnumDataSortieKNX;
import _02._04_sortieKNX.SortieEIBAnalMenuAffectationNEW;
import _02._04_sortieKNX.SortieEIBTorMenuAffectationNEW;
import _02._04_sortieKNX.SortieEibDial;
import galneNo.Fonction;
import ressources2.RessourceAffectee;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieEIBTORV4;
import _installation.DialInstallation;
import _uiTools.EnumTypeAffectation;
import dranonor.MainPrincipal;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeEIBV4;
import ressources2.EntreeTechniqueV4;
import ressources2.SortieEIBDate;

/** KNX: an input linked to a technical input with its group address, an on/off output, and the date output. */
class KNXONgletTest {

	@Test
	void entreeEtSortieDate() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 1);
		EntreeEIB entrees = TechnologiesAcces.trouve(KNXONglet.getInstance(), EntreeEIB.class).get(0);
		EntreeTechniqueV4 tech = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 2);
		// invokeLater keeps this thread from waiting on the click handler, which opens the dialog;
		// dialogue below waits until it shows.
		SwingUtilities.invokeLater(TechnologiesAcces.trouve(entrees, JButton.class).get(0)::doClick); // CRÉER
		EntreeEibDial d = TechnologiesAcces.dialogue(EntreeEibDial.class);
		SwingUtilities.invokeAndWait(() -> {
			// Builds the assignment menu for the dialog, fills it with technical inputs, and
			// choisit picks the given one from it.
			MenuAffectationNEW pop = new MenuAffectationNEW(d, EnumTypeAffectation.KNX);
			pop.ajouteEntreeTECH();
			assertTrue(TechnologiesAcces.choisit(pop, tech));
			// The three spinners are the principal, median and secondary group address parts, in
			// that order, as the asserts after the save confirm.
			List<JSpinner> adresse = TechnologiesAcces.trouve(d.getContentPane(), JSpinner.class);
			adresse.get(0).setValue(4);
			adresse.get(1).setValue(2);
			adresse.get(2).setValue(17);
			JComboBox<?> type = TechnologiesAcces.trouve(d.getContentPane(), JComboBox.class).get(0);
			// The type index is not hardcoded in the asserts; d.typeData is read after confirming
			// and compared with the saved value.
			type.setSelectedIndex(1);
			TechnologiesAcces.trouve(d.getContentPane(), JCheckBox.class).get(0).doClick(); // lecture
			// Only buttons whose class is exactly JButton are counted, so subclassed buttons are
			// skipped; the second of them is AJOUTER.
			TechnologiesAcces.trouve(d.getContentPane(), JButton.class).stream()
					.filter(b -> b.getClass() == JButton.class).skip(1).findFirst().get().doClick(); // AJOUTER
		});
		// The dialog closes only when the entry is accepted.
		assertFalse(d.isShowing());
		// Captured after confirming, so the reloaded entry can be compared with what the dialog
		// recorded.
		int typeData = d.typeData;
		boolean lecture = d.lecture;

		DatePan date = TechnologiesAcces.trouve(KNXONglet.getInstance(), DatePan.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			JCheckBox utilise = TechnologiesAcces.trouve(date, JCheckBox.class).get(0);
			// doClick toggles, so it is clicked only when the box is not already checked.
			if (!utilise.isSelected()) {
				utilise.doClick();
			}
			TechnologiesAcces.trouve(date, JSpinner.class).get(0).setValue(9);
		});

		SwingUtilities.invokeLater(KNXOutpan.getInstance()::creerTOR); // bouton « tout ou rien » de KNXDial
		SortieEibDial sd = TechnologiesAcces.dialogue(SortieEibDial.class);
		RessourceAffectee[] cible = new RessourceAffectee[1];
		SwingUtilities.invokeAndWait(() -> {
			// premier picks the first target in the on/off output menu and returns it, so the
			// expected logic type can be derived from it after the save.
			cible[0] = TechnologiesAcces.premier(new SortieEIBTorMenuAffectationNEW(sd));
			TechnologiesAcces.trouve(sd.getContentPane(), JSpinner.class).get(0).setValue(7);
			TechnologiesAcces.trouve(sd.getContentPane(), JButton.class).stream()
					.filter(b -> "AJOUTER".equals(b.getText())).findFirst().get().doClick();
		});
		assertFalse(sd.isShowing());

		TechnologiesAcces.enregistreEtOuvre();
		SortieEIBTORV4 tor = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, 0);
		assertEquals(7, tor.getAdd1Principale());
		// The output's logic type must equal the bit field that Fonction.getBits(…, 10, 6)
		// extracts from the chosen target's type-and-index value.
		assertEquals(Fonction.getBits(cible[0].getTypeAndIndiceSortieTOR(), 10, 6), tor.getTypeRessourceLogique());
		EntreeEIBV4 e = (EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, 0);
		// The input stores the technical input's combined type and index.
		assertEquals(tech.getTypeAndIndiceEntreeKNX_EnOcean(), e.getTypeIndiceRessource());
		assertEquals(4, e.getAddPrincipale());
		assertEquals(2, e.getAddMedian());
		assertEquals(17, e.getAddSecondaire());
		assertEquals(typeData, e.getTypeData());
		assertEquals(lecture, e.isLecture());
		SortieEIBDate s = (SortieEIBDate) MainPrincipal.MIB.getRessources(SortieEIBDate.class, 0);
		assertTrue(s.getUtilise());
		assertEquals(9, s.getAdd1Principale());
	}

	@Test
	void modifierGardeLeTypeStopDUnVoletB8R() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 1);
		EntreeEIB entrees = TechnologiesAcces.trouve(KNXONglet.getInstance(), EntreeEIB.class).get(0);
		SortieUniverselleB8R volet = (SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, 0);
		SwingUtilities.invokeLater(TechnologiesAcces.trouve(entrees, JButton.class).get(0)::doClick); // CRÉER
		EntreeEibDial d = TechnologiesAcces.dialogue(EntreeEibDial.class);
		SwingUtilities.invokeAndWait(() -> {
			MenuAffectationNEW pop = new MenuAffectationNEW(d, EnumTypeAffectation.KNX);
			pop.ajouteB8RAnalogique();
			assertTrue(TechnologiesAcces.choisit(pop, volet));
			TechnologiesAcces.trouve(d.getContentPane(), JSpinner.class).get(2).setValue(34);
			// Spinner 2 set above is the secondary address; it and the volet's type-and-index are
			// used below to find the new entry.
			TechnologiesAcces.trouve(d.getContentPane(), JComboBox.class).get(0).setSelectedItem(EnumDataEntreeKNX.BIT_1_ON_B8R); // Stop
			TechnologiesAcces.trouve(d.getContentPane(), JButton.class).stream()
					.filter(b -> b.getClass() == JButton.class).skip(1).findFirst().get().doClick(); // AJOUTER
		});
		EntreeEIBV4 e = null;
		// The slot of the new entry is not known, so every EntreeEIBV4 is scanned and the loop
		// stops at the first one matching both the target and secondary address 34.
		for (int i = 0; e == null && i < MainPrincipal.MIB.getNbMaxRessource(EntreeEIBV4.class); i++) {
			EntreeEIBV4 r = (EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, i);
			if (r.getTypeIndiceRessource() == volet.getTypeAndIndiceEntreeKNX_EnOcean() && r.getAddSecondaire() == 34) {
				e = r;
			}
		}
		assertNotNull(e);
		EntreeEIBV4 lu = e;
		// Reopens the found entry in edit mode, as the MODIFIER button would.
		SwingUtilities.invokeLater(() -> new EntreeEibDial(true, lu, entrees).setVisible(true)); // MODIFIER
		EntreeEibDial m = TechnologiesAcces.dialogue(EntreeEibDial.class);
		Object[] affiche = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			// The selected type is recorded before MODIFIER is clicked, to check what the edit
			// dialog shows as well as what it stores.
			affiche[0] = TechnologiesAcces.trouve(m.getContentPane(), JComboBox.class).get(0).getSelectedItem();
			TechnologiesAcces.trouve(m.getContentPane(), JButton.class).stream()
					.filter(b -> b.getClass() == JButton.class).skip(1).findFirst().get().doClick(); // MODIFIER
		});
		// Saving from the edit dialog must keep the Stop type instead of replacing it with another
		// type.
		assertEquals(EnumDataEntreeKNX.BIT_1_ON_B8R.getID(), lu.getTypeData());
		assertEquals(EnumDataEntreeKNX.BIT_1_ON_B8R, affiche[0]);
	}

	@Test
	void sortieAnalogiqueNeuveSEnregistre() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 1);
		SwingUtilities.invokeLater(() -> KNXOutpan.getInstance().creer(KNXONglet.typeSortie.ANAL));
		SortieEibDial sd = TechnologiesAcces.dialogue(SortieEibDial.class);
		SwingUtilities.invokeAndWait(() -> {
			// premier must find at least one target for an analog output and selects it.
			assertNotNull(TechnologiesAcces.premier(new SortieEIBAnalMenuAffectationNEW(sd)));
			TechnologiesAcces.trouve(sd.getContentPane(), JSpinner.class).get(0).setValue(11);
			TechnologiesAcces.trouve(sd.getContentPane(), JButton.class).stream()
					.filter(b -> "AJOUTER".equals(b.getText())).findFirst().get().doClick();
		});
		assertFalse(sd.isShowing());
		SortieEIBAnalogiqueV4 s = null;
		// The new output is found by its principal address 11, scanning until the first match.
		for (int i = 0; s == null && i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
			SortieEIBAnalogiqueV4 r = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
			if (r.getAdd1Principale() == 11) {
				s = r;
			}
		}
		assertNotNull(s);
		// A newly created analog output must not be left with the error data type.
		assertNotEquals(EnumDataSortieKNX.BIT_erreur, s.getDataKNX());
	}
}
