/*
 * Drives the wired-I/O tab through its Swing components and checks what reaches the resources in
 * MainPrincipal.MIB. TechnologiesAcces.ouvre opens an installation for a UC type, trouve finds
 * components by class, and enregistreEtOuvre saves and reloads before the asserts read the
 * resources. Component edits run on the EDT through invokeAndWait, and Programme.attendEDT lets
 * queued listeners finish. The installation, MIB and panel singletons are shared by every test, so
 * tests that change the UC type or TarifEDF reset them in finally blocks.
 */
package _02._01_02_entree_sortie_filaire;

import static org.junit.jupiter.api.Assertions.*;

import _02._01_02_entree_sortie_filaire_anal.EntreeFilaireAnalTable;
import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;
import _02._01_02_entree_sortie_filaire_anal.SortieFilaireAnalTable;
import _02._01_02_entree_sortie_filaire_tor.EntreeFilaireTorTable;
import _02._01_02_entree_sortie_filaire_tor.SortieFilaireTorTable;
import _02.entree_UD.EntreeFilaireTorTableUD;
import _02.entree_UD.EnumHauteImpedance;
import _02.sortie_DIN.EntreeFilaireDIN;
import _02.sortie_DIN.EntreeFilaireTorTableDIN;
import _02.sortie_UD.SortieFilaireTorTableUD;
import _02.TechnologiesAcces;
import _composants.TitrePan;
import _installation.DialInstallation;
import _installation.Installation;
import dranonor.MainPrincipal;
import dranonor.Programme;
import galneNo.JTextFieldPourHEXA;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeFilaireTORV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.SortieFilaireAnalV4;
import ressources2.TarifEDF;
import ressources2.UDV4;

/** The wired sub-tab: inputs and outputs of the UC and DIN variants, and the remote units (UD). */
class FilaireOngletTest {

	/**
	 * Selects sub-tab i of the first JTabbedPane under FilaireOnglet on the EDT, then waits for
	 * the EDT so components built or refreshed by the selection exist before the caller searches
	 * for them.
	 */
	private static void onglet(int i) throws Exception {
		JTabbedPane t = TechnologiesAcces.trouve(FilaireOnglet.getInstance(), JTabbedPane.class).get(0);
		SwingUtilities.invokeAndWait(() -> t.setSelectedIndex(i));
		Programme.attendEDT();
	}

	@Test
	void entreesEtSortiesUCPuisDIN() throws Exception {
		try {
			TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4Plus, 0);
			onglet(0);
			SwingUtilities.invokeAndWait(() -> {
				// Table rows match resource indexes: row 2 of the on/off table and row 1 of the
				// analog table are read back after the save as EntreeFilaireTORV4 2 and
				// EntreeFilaireAnalogiqueV4 1.
				TechnologiesAcces.trouve(EntreeFilaireUC.getInstance(), EntreeFilaireTorTable.class).get(0).setValueAt(EnumContact.NF, 2, 0);
				TechnologiesAcces.trouve(EntreeFilaireUC.getInstance(), EntreeFilaireAnalTable.class).get(0).setValueAt(EnumFonctionnementAnalogique.LM335, 1, 0);
			});
			onglet(1);
			SwingUtilities.invokeAndWait(() -> {
				List<SortieFilaireTorTable> l = TechnologiesAcces.trouve(SortieFilaireUC.getInstance(), SortieFilaireTorTable.class);
				assertEquals(9, l.size()); // 4 sorties directes et 8 B8R
				l.get(2).setValueAt(false, 1, 1); // B8R n°2, ligne 2
			});
			// Read right after the table edit, before any save, so the checkbox column writes the
			// B8R parameter straight into the ARM parameters.
			assertTrue(Installation.getInstance().getParamARM().getParamB8R(19));

			// Switches to the DIN variant without saving first; the asserts after the save expect
			// the UC edits on inputs 2 and 1 and the B8R flag to survive this switch along with
			// the DIN edit on input 3.
			TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4DIN_IP, 0);
			onglet(0);
			SwingUtilities.invokeAndWait(() -> TechnologiesAcces.trouve(EntreeFilaireDIN.getInstance(), EntreeFilaireTorTableDIN.class).get(0)
					.setValueAt(EnumHauteImpedance.HAUTE_IMPEDANCE, 3, 0));
			// Saves and reopens, so every assert below reads reloaded values rather than the
			// in-memory edits.
			TechnologiesAcces.enregistreEtOuvre();

			assertEquals(DialInstallation.TYPEUC.V4DIN_IP, Installation.getInstance().getSauv().getTypeUC());
			assertTrue(((EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, 2)).isNF());
			assertTrue(((EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, 3)).isHauteImpedance());
			assertEquals(EnumFonctionnementAnalogique.LM335.getVal(),
					((EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, 1)).getintFonctionnement());
			assertTrue(Installation.getInstance().getParamARM().getParamB8R(19));
		} finally {
			// Always returns to a plain V4 so a failure here does not leave the next test on a DIN
			// installation.
			TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 0);
		}
	}

	@Test
	void uniteDeporteeEtSesEntreesSorties() throws Exception {
		Programme.demarre();
		// Sets two remote units so that UDV4 index 1, used below, exists.
		SwingUtilities.invokeAndWait(() -> MainPrincipal.MIB.setNombreRessourcec(UDV4.class, 2)); // nombre d'UD (onglet 1)
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 0);
		UDV4 ud = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, 1);
		onglet(2);
		// Choosing the unit in the title combo makes UDOnglet show it; attendEDT lets the
		// selection listeners run before getRessourceActuelle is checked.
		SwingUtilities.invokeAndWait(() -> TechnologiesAcces.trouve(UDOnglet.getInstance(), TitrePan.class).get(0).setSelectItem(ud));
		Programme.attendEDT();
		assertSame(ud, UDOnglet.getInstance().getRessourceActuelle());
		SwingUtilities.invokeAndWait(() -> {
			JTextFieldPourHEXA id = TechnologiesAcces.trouve(UDOnglet.getInstance(), JTextFieldPourHEXA.class).get(0);
			// setText alone does not commit the identifier, so the test calls each focus
			// listener's focusLost by hand; "3C4D" is read back after the save as 0x3C4D, so the
			// field is parsed as hexadecimal.
			id.setText("3C4D");
			for (FocusListener l : id.getFocusListeners()) {
				l.focusLost(new FocusEvent(id, FocusEvent.FOCUS_LOST));
			}
			// Row 0 of the remote unit's on/off input table becomes high impedance; this is read
			// back through getParam_ud().isHauteImpedance().
			TechnologiesAcces.trouve(UDOnglet.getInstance(), EntreeFilaireTorTableUD.class).get(0).setValueAt(EnumHauteImpedance.HAUTE_IMPEDANCE, 0, 0);
			// première carte B8R : la seule colonne à cocher est celle des tables B8R
			TechnologiesAcces.trouve(UDOnglet.getInstance(), SortieFilaireTorTableUD.class).stream()
					.filter(t -> t.getColumnCount() == 2).findFirst().get().setValueAt(false, 0, 1);
		});
		// After the reload the unit is fetched again, since the asserts must read the saved state.
		TechnologiesAcces.enregistreEtOuvre();
		UDV4 lu = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, 1);
		assertEquals(0x3C4D, lu.getCodeSerial());
		assertTrue(lu.getParam_ud().isHauteImpedance());
		// Clearing row 0, column 1 of the first two-column B8R table is read back as B8R on/off
		// output 3 set.
		assertTrue(lu.getParam_ud().getB8RSortieTOR(3));
	}

	@Test
	void teleinfoGardeSonLienAuxRafraichissements() throws Exception {
		Programme.demarre();
		TarifEDF t = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
		try {
			TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 0);
			onglet(0);
			// Two searches: first the dedicated panel inside the UC input screen, then the first
			// combo box in that panel, which is the teleinfo choice.
			JComboBox<?> teleinfo = TechnologiesAcces.trouve(TechnologiesAcces.trouve(EntreeFilaireUC.getInstance(), EntreeFilaireUCdediePan.class).get(0), JComboBox.class).get(0);
			SwingUtilities.invokeAndWait(() -> teleinfo.setSelectedIndex(4)); // TRI9600
			TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 0); // refreshes every screen
			// One combo entry is stored as two fields: TRI9600 becomes link 2 with the 9600 flag
			// on.
			assertEquals(2, t.getLiaisonPeri());
			assertTrue(t.is9600());
			// a link stored as 3 (single-phase at 9600) is shown, not rewritten
			SwingUtilities.invokeAndWait(() -> {
				t.setLiaisonPero(3, false);
				t.set9600(false);
			});
			TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 0);
			// The panel refresh triggered by ouvre must show link 3 and not write it back as
			// another value.
			assertEquals(3, t.getLiaisonPeri());
		} finally {
			// Resets TarifEDF 0, which every test shares, so the link values set here do not carry
			// over.
			SwingUtilities.invokeAndWait(() -> {
				t.setLiaisonPero(0);
				t.set9600(false);
			});
		}
	}

	@Test
	void teleinfoRS485DuV4DINNeStockePasLeMono9600() throws Exception {
		Programme.demarre();
		TarifEDF t = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
		// Kept so the finally block can restore the link this test found.
		int avant = t.getLiaisonPeri();
		try {
			TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4DIN_IP, 0);
			// Clears the 9600 flag first so the panel starts from a state without 9600 before it
			// is rebuilt.
			SwingUtilities.invokeAndWait(() -> t.set9600(false));
			EntreeFilaireUCdediePan pan = TechnologiesAcces.trouve(EntreeFilaireUC.getInstance(), EntreeFilaireUCdediePan.class).get(0);
			JComboBox<?> teleinfo = TechnologiesAcces.trouve(pan, JComboBox.class).get(0);
			// Rebuilding the panel for the DIN variant limits the combo to four entries.
			SwingUtilities.invokeAndWait(pan::reactualisePAN);
			assertEquals(4, teleinfo.getItemCount()); // SANS, MONO, TRI, RS485
			// Ecran.message runs the selection and returns the message it raises; choosing RS485
			// (index 3) must show the bundle text "FONCTION NON DISPONIBLE".
			assertEquals(java.util.ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION NON DISPONIBLE"),
					_01.Ecran.message(() -> teleinfo.setSelectedIndex(3)));
			Programme.attendEDT();
			// The refused choice leaves both the link and the 9600 flag as they were.
			assertEquals(avant, t.getLiaisonPeri());
			assertFalse(t.is9600());
			// a single-phase link at 9600 (set on a V4) shows as single-phase, not as RS485
			SwingUtilities.invokeAndWait(() -> {
				t.setLiaisonPero(1, false);
				t.set9600(true);
				pan.reactualisePAN();
			});
			// Link 1 with the 9600 flag selects index 1 (MONO), not index 3.
			assertEquals(1, teleinfo.getSelectedIndex());
		} finally {
			// Restores the saved link, clears 9600 and reopens a V4 so later tests see the usual
			// state.
			SwingUtilities.invokeAndWait(() -> {
				t.setLiaisonPero(avant, false);
				t.set9600(false);
			});
			TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 0);
		}
	}

	@Test
	void editerLaDonneeDUneSortieAnalogiqueLaGarde() throws Exception {
		TechnologiesAcces.ouvre(DialInstallation.TYPEUC.V4, 0);
		onglet(1);
		SortieFilaireAnalTable table = TechnologiesAcces.trouve(SortieFilaireUC.getInstance(), SortieFilaireAnalTable.class).get(0);
		SortieFilaireAnalV4 s = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, 0);
		SwingUtilities.invokeAndWait(() -> {
			try {
				// Gives the output an assigned value first, so the data column applies to it.
				s.setAffecteRessource(((MemoireAnalogiqueV4) MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class, 0)).getValeur());
				table.setValueAt(SortieFilaireAnalV4.EnumDataSortieAnal.BIT_PM, 0, 1);
				// Opening the editor and then stopping it commits the editor's value; the assert
				// checks that this round trip keeps BIT_PM instead of replacing it.
				assertTrue(table.editCellAt(0, 1));
				table.getCellEditor().stopCellEditing();
				assertEquals(SortieFilaireAnalV4.EnumDataSortieAnal.BIT_PM, s.getDataKNX());
			} finally {
				// raz in finally clears the output whether or not an assert fails.
				s.raz();
			}
		});
	}
}
