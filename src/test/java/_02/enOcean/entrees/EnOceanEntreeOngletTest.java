/*
 * Creates EnOcean inputs through Create_Modif_Entree_EnOcean and checks what is saved. cree fills
 * the dialog in a fixed order: resource, ID confirmed with OK, then the profile popup, then the
 * final OK. Because the profile button opens a popup menu, cree reads that menu from
 * MenuSelectionManager in a second EDT batch and picks the item with item. The tests then reload,
 * find inputs by ID, reopen one in edit mode and check which dialogs stay open.
 */
package _02.enOcean.entrees;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;
import _02.TechnologiesAcces;
import _02.enOcean.utils.A5.A509.A50904;
import _02.enOcean.utils.F6.F60201;
import _installation.DialInstallation;
import dranonor.MainPrincipal;
import dranonor.Programme;
import java.util.List;
import java.util.function.Predicate;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeEnOcean;
import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;
import ressources2.EntreeTechniqueV4;

/** Adds an EnOcean input: its resource, its ID, then its profile (RORG, function, type) and function. */
class EnOceanEntreeOngletTest {

	/**
	 * Depth-first search of a menu tree: each child is tested, then its own subelements, before
	 * moving to the next sibling; it returns the first match cast to JMenuItem, or null when
	 * nothing matches.
	 */
	private static JMenuItem item(MenuElement m, Predicate<MenuElement> profil) {
		for (MenuElement e : m.getSubElements()) {
			if (profil.test(e)) {
				return (JMenuItem) e;
			}
			JMenuItem i = item(e, profil);
			if (i != null) {
				return i;
			}
		}
		return null;
	}

	/** CRÉER, the resource, the ID, then the profile chosen in the menu, and OK. */
	private static void cree(EntreeTechniqueV4 tech, String id, Predicate<MenuElement> profil) throws Exception {
		// The first button of the tab is CRÉER; it is clicked with invokeLater so this thread can
		// wait for the dialog.
		JButton creer = TechnologiesAcces.trouve(EnOceanEntreeOnglet.getInstance(), JButton.class).get(0);
		SwingUtilities.invokeLater(creer::doClick);
		Create_Modif_Entree_EnOcean d = TechnologiesAcces.dialogue(Create_Modif_Entree_EnOcean.class);
		SwingUtilities.invokeAndWait(() -> {
			// Sets the resource directly, as picking it from the resource popup would.
			d.setRessourceFromPopMenu(tech); // choix dans le menu des ressources
			List<JButton> b = TechnologiesAcces.trouve(d.getContentPane(), JButton.class);
			TechnologiesAcces.trouve(d.getContentPane(), JFormattedTextField.class).get(0).setText(id);
			// The ID is confirmed with its own OK before a profile is chosen.
			b.stream().filter(x -> "OK".equals(x.getText())).findFirst().get().doClick(); // ID
			// The profile button is found by position: it is the button right after RAZ in
			// component order.
			b.get(b.indexOf(b.stream().filter(x -> "RAZ".equals(x.getText())).findFirst().get()) + 1).doClick(); // profil
		});
		// A second batch, so the popup opened by the profile button is already showing and on the
		// selected path.
		SwingUtilities.invokeAndWait(() -> {
			MenuElement[] chemin = MenuSelectionManager.defaultManager().getSelectedPath();
			assertTrue(chemin.length > 0 && chemin[0] instanceof JPopupMenu);
			JMenuItem choix = item(chemin[0], profil);
			assertNotNull(choix);
			// The selected path is cleared before the click so the popup closes and releases the
			// menu selection.
			MenuSelectionManager.defaultManager().clearSelectedPath();
			choix.doClick();
			List<JButton> b = TechnologiesAcces.trouve(d.getContentPane(), JButton.class);
			// The last button of the dialog is the final OK.
			b.get(b.size() - 1).doClick(); // OK
		});
		assertFalse(d.isShowing());
	}

	@Test
	void ajouteUneEntreeParSonProfil() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 2);
		EntreeTechniqueV4 tech = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 5);
		// The temperature input is created through a multi-profile item for A5-09-04 whose
		// function is TEMPERATURE; the on/off one below uses a single-profile item for F6-02-01.
		cree(tech, "0180a5b2", e -> e instanceof Create_Modif_Entree_EnOcean.JMenuItemMultiEEP && ((Create_Modif_Entree_EnOcean.JMenuItemMultiEEP) e).eep instanceof A50904
				&& ((Create_Modif_Entree_EnOcean.JMenuItemMultiEEP) e).fonction_En_Ocean == TYPE_FONCTION_ENOCEAN.TEMPERATURE);
		// une entree tout ou rien (F6-02-01)
		EntreeTechniqueV4 tor = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 6);
		cree(tor, "0180a5b3", e -> e instanceof Create_Modif_Entree_EnOcean.JMenuItemEEP && ((Create_Modif_Entree_EnOcean.JMenuItemEEP) e).eep instanceof F60201);

		TechnologiesAcces.enregistreEtOuvre();
		EntreeEnOcean lu = null, luTor = null;
		// Slots are not known, so all inputs are scanned and matched on the two IDs typed as
		// hexadecimal text.
		for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeEnOcean.class); i++) {
			EntreeEnOcean e = (EntreeEnOcean) MainPrincipal.MIB.getRessources(EntreeEnOcean.class, i);
			if (e.getID() == 0x0180A5B2) {
				lu = e;
			} else if (e.getID() == 0x0180A5B3) {
				luTor = e;
			}
		}
		assertNotNull(lu);
		assertEquals("A5-09-04", lu.getEEP().getEEPIdentifier().asEEPString());
		// Choosing the temperature function of A5-09-04 fixes offset 16 and size 8.
		assertEquals(16, lu.getOffset());
		assertEquals(8, lu.getSize());
		assertSame(tech, lu.getRessourceAffecte());
		// MODIFIER montre la fonction choisie
		EntreeEnOcean choisie = luTor;
		// Selects the on/off input in the list; button 1 of the tab then opens it for editing.
		SwingUtilities.invokeAndWait(() -> TechnologiesAcces.trouve(EnOceanEntreeOnglet.getInstance(), JList.class).get(0).setSelectedValue(choisie, false));
		SwingUtilities.invokeLater(TechnologiesAcces.trouve(EnOceanEntreeOnglet.getInstance(), JButton.class).get(1)::doClick);
		Create_Modif_Entree_EnOcean m = TechnologiesAcces.dialogue(Create_Modif_Entree_EnOcean.class);
		// The labels are read before dispose and asserted after it, so the dialog is closed even
		// when the assert fails.
		boolean torMontre = TechnologiesAcces.trouve(m.getContentPane(), JLabel.class).stream().anyMatch(l -> TYPE_FONCTION_ENOCEAN.TOR.getString().equals(l.getText()));
		SwingUtilities.invokeAndWait(m::dispose);
		assertTrue(torMontre);
	}

	@Test
	void okSansProfilLaisseLeDialogueOuvert() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 2);
		EntreeTechniqueV4 tech = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 7);
		// Same steps as cree up to the ID, but no profile is chosen.
		SwingUtilities.invokeLater(TechnologiesAcces.trouve(EnOceanEntreeOnglet.getInstance(), JButton.class).get(0)::doClick); // CRÉER
		Create_Modif_Entree_EnOcean d = TechnologiesAcces.dialogue(Create_Modif_Entree_EnOcean.class);
		SwingUtilities.invokeAndWait(() -> {
			d.setRessourceFromPopMenu(tech);
			TechnologiesAcces.trouve(d.getContentPane(), JFormattedTextField.class).get(0).setText("0180a5b4");
			TechnologiesAcces.trouve(d.getContentPane(), JButton.class).stream().filter(x -> "OK".equals(x.getText())).findFirst().get().doClick(); // ID
		});
		List<JButton> b = TechnologiesAcces.trouve(d.getContentPane(), JButton.class);
		// Ecran.message runs the final OK and returns the error message it raises; the dialog must
		// stay open afterwards.
		Ecran.message(b.get(b.size() - 1)::doClick); // OK, no profile chosen: error message
		Programme.attendEDT();
		// Read before dispose and asserted after it, so a failure does not leave the dialog open.
		boolean ouvert = d.isShowing();
		SwingUtilities.invokeAndWait(d::dispose);
		assertTrue(ouvert);
	}
}
