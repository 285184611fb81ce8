package _02.enOcean.entrees;

import static org.junit.jupiter.api.Assertions.*;

import _02.TechnologiesAcces;
import _02.enOcean.utils.A5.A509.A50904;
import _installation.DialInstallation;
import dranonor.MainPrincipal;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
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

	private static Create_Modif_Entree_EnOcean.JMenuItemMultiEEP item(MenuElement m) {
		for (MenuElement e : m.getSubElements()) {
			if (e instanceof Create_Modif_Entree_EnOcean.JMenuItemMultiEEP && ((Create_Modif_Entree_EnOcean.JMenuItemMultiEEP) e).eep instanceof A50904
					&& ((Create_Modif_Entree_EnOcean.JMenuItemMultiEEP) e).fonction_En_Ocean == TYPE_FONCTION_ENOCEAN.TEMPERATURE) {
				return (Create_Modif_Entree_EnOcean.JMenuItemMultiEEP) e;
			}
			Create_Modif_Entree_EnOcean.JMenuItemMultiEEP i = item(e);
			if (i != null) {
				return i;
			}
		}
		return null;
	}

	@Test
	void ajouteUneEntreeParSonProfil() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 2);
		EntreeTechniqueV4 tech = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 5);
		JButton creer = TechnologiesAcces.trouve(EnOceanEntreeOnglet.getInstance(), JButton.class).get(0);
		SwingUtilities.invokeLater(creer::doClick);
		Create_Modif_Entree_EnOcean d = TechnologiesAcces.dialogue(Create_Modif_Entree_EnOcean.class);
		SwingUtilities.invokeAndWait(() -> {
			d.setRessourceFromPopMenu(tech); // choix dans le menu des ressources
			List<JButton> b = TechnologiesAcces.trouve(d.getContentPane(), JButton.class);
			TechnologiesAcces.trouve(d.getContentPane(), JFormattedTextField.class).get(0).setText("0180a5b2");
			b.stream().filter(x -> "OK".equals(x.getText())).findFirst().get().doClick(); // ID
			b.get(b.indexOf(b.stream().filter(x -> "RAZ".equals(x.getText())).findFirst().get()) + 1).doClick(); // profil
		});
		SwingUtilities.invokeAndWait(() -> {
			MenuElement[] chemin = MenuSelectionManager.defaultManager().getSelectedPath();
			assertTrue(chemin.length > 0 && chemin[0] instanceof JPopupMenu);
			Create_Modif_Entree_EnOcean.JMenuItemMultiEEP temperature = item(chemin[0]);
			assertNotNull(temperature);
			MenuSelectionManager.defaultManager().clearSelectedPath();
			temperature.doClick();
			List<JButton> b = TechnologiesAcces.trouve(d.getContentPane(), JButton.class);
			b.get(b.size() - 1).doClick(); // OK
		});
		assertFalse(d.isShowing());

		TechnologiesAcces.enregistreEtOuvre();
		EntreeEnOcean lu = null;
		for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeEnOcean.class); i++) {
			EntreeEnOcean e = (EntreeEnOcean) MainPrincipal.MIB.getRessources(EntreeEnOcean.class, i);
			if (e.getID() == 0x0180A5B2) {
				lu = e;
			}
		}
		assertNotNull(lu);
		assertEquals("A5-09-04", lu.getEEP().getEEPIdentifier().asEEPString());
		assertEquals(16, lu.getOffset());
		assertEquals(8, lu.getSize());
		assertSame(tech, lu.getRessourceAffecte());
	}
}
