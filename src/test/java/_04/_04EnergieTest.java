/*
 * Drives the energy and metering tabs, couples (3,0) to (3,9), through their widgets on the event
 * thread, then saves, reopens and checks the resources in the configuration. Helpers read
 * translated button texts from the tabs' resource bundles, so clicks find buttons by their shown
 * label. Other helpers unwrap an AvancePAn panel, find the first component of a type depth-first
 * and gather label texts. Some tests check a value at once, others only after sauveEtOuvre, and
 * one puts the tariff back in a finally block.
 */
package _04;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _04._01_zone.ZoneOnglet;
import _04._02_consigne.ConsigneOnglet;
import _04._03_programmation.CycleOnglet;
import _04._03_programmation.ProgrammationBisPan;
import _04._04_vanne3voie.VanneOnglet;
import _04._05_delestage.DelestageOnglet;
import _04._06_tarif_EDF.TarfiEDFOnglet;
import _04._07_tableau.TableauOnglet;
import _05._07_compteur_universel.CompteurOnglet;
import _05._09_GroupeCpt.GroupeCptOnglet;

import _composants.AvancePAn;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.Programme;

import java.awt.Component;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CompteurV4.EnumTypeAffectionRT2012;
import ressources2.CycleJournalierV4;
import ressources2.DelestageV4;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.ModePermanent;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/** The energy jobs, run through the tabs the window joins: a value set in a panel reaches the configuration and survives save and open. */
class _04EnergieTest {

    static String texte(String bundle, String cle) {
        // Buttons are found by the text the user sees, so keys are read through the same bundle
        // the tabs use.
        return ResourceBundle.getBundle(bundle).getString(cle);
    }

    static JPanel section(Object onglet, String champ) throws Exception {
        return (JPanel) ((AvancePAn) Ecran.champ(onglet, champ)).getP();
    }

    static void clique(Container c, String texte) throws Exception {
        AbstractButton b = Ecran.bouton(c, texte);
        // Fails with the searched text as the message when no button shows it.
        assertNotNull(b, texte);
        Ecran.edt(() -> b.doClick());
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T premier(Container c, Class<T> type) {
        // Depth-first over the child list: a match nested in an early child wins over a later
        // direct child, and the result is null when there is none.
        for (Component x : c.getComponents()) {
            if (type.isInstance(x)) {
                return (T) x;
            }
            if (x instanceof Container) {
                T t = premier((Container) x, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The texts of the labels under c, in order. */
    static String texte(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component x : c.getComponents()) {
            // Labels are tested before containers, so a label's own children are never walked;
            // each label text is followed by '|'.
            if (x instanceof javax.swing.JLabel) {
                sb.append(((javax.swing.JLabel) x).getText()).append('|');
            } else if (x instanceof Container) {
                sb.append(texte((Container) x));
            }
        }
        return sb.toString();
    }

    /** Chooses r in the tab's title list, as a user does. */
    static void choisit(Object onglet, ressources2.Ressource r) throws Exception {
        // The list is the combo inside the tab's titrePan1 field, so the selection goes through
        // the tab's own handling.
        javax.swing.JComboBox<?> liste = Ecran.champ(Ecran.champ(onglet, "titrePan1"), "combo");
        Ecran.edt(() -> liste.setSelectedItem(r));
    }

    @Test
    void compteursCompteurGeneralEtGroupes() throws Exception {
        Ecran.ouvre(3, 8);
        CompteurOnglet co = CompteurOnglet.getInstance();
        CompteurV4 c3 = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, 2);
        choisit(co, c3);
        JComboBox<?> usage = Ecran.champ(section(co, "rt2012"), "affect");
        // Counter index 2 is put to ventilation use, which is checked only after save and reopen.
        Ecran.edt(() -> usage.setSelectedItem(EnumTypeAffectionRT2012.VENTILATION));

        Ecran.ouvre(3, 9);
        GroupeCptOnglet go = GroupeCptOnglet.getInstance();
        CompteurGroupe g1 = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, 0);
        choisit(go, g1);
        JComboBox<?> usageGr = Ecran.champ(section(go, "rt2012"), "affect");
        Ecran.edt(() -> usageGr.setSelectedItem(EnumTypeAffectionRT2012.PRISE));

        Ecran.ouvre(3, 6);
        JPanel scrutation = section(TableauOnglet.getInstance(), "scrutationKNX");
        // KNX scanning is switched on before the first spinner of the section is set to the main
        // address 9.
        clique(scrutation, texte("_04/_07_tableau/traduction", "ACTIVER SCRUTATION KNX"));
        JSpinner principale = premier(scrutation, JSpinner.class);
        Ecran.edt(() -> principale.setValue(9));

        Ecran.sauveEtOuvre();
        // These checks read resources held before the save, so reopening must load values into the
        // same objects.
        assertEquals(EnumTypeAffectionRT2012.VENTILATION, c3.getTypeRT2012());
        assertEquals(EnumTypeAffectionRT2012.PRISE, g1.getTypeRT2012());
        CptGeneral gen = (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
        assertTrue(gen.isScrutationKNX());
        assertEquals(9, gen.getAddEIBPrincipale());
    }

    @Test
    void groupeTemporelAGrandCoefficientSAffiche() throws Exception {
        Ecran.ouvre(3, 9);
        GroupeCptOnglet go = GroupeCptOnglet.getInstance();
        CompteurGroupe g2 = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, 1);
        Ecran.edt(() -> {
            g2.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.TEMPOREL);
            g2.setUNITE(CompteurV4.EnumUnite.WH);
            g2.setCoefMultiplicateur(50000);   // 500.00 per impulse, kept from the impulse mode
        });
        choisit(go, g2);
        JSpinner coef = Ecran.champ(section(go, "unite"), "coef");
        // The spinner shows 1800, within 0.01, rather than the 500.00 held in the coefficient.
        assertEquals(1800.0, (Double) coef.getValue(), 0.01);
    }

    @Test
    void uneAutreZoneSeProgrammeEnSemaine1() throws Exception {
        Ecran.ouvre(3, 2);
        // The programming panel is the one inside avancePAn1; getJour(0) gives the Monday panel,
        // whose first combo picks the day's cycle.
        ProgrammationBisPan bis = (ProgrammationBisPan) section(CycleOnglet.getInstance(), "avancePAn1");
        ZoneV4 a = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 1);
        ZoneV4 b = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 2);
        CycleJournalierV4 cycle4 = (CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, 3);
        JComboBox<?> zones = Ecran.champ(bis, "jComboBox1");
        JComboBox<?> periode = Ecran.champ(bis, "jComboBox2");
        AbstractButton semaine2 = Ecran.champ(bis, "jRadioButton6");
        JComboBox<?> lundi = premier(bis.getJour(0), JComboBox.class);
        // Both rotation factors are saved so the period combo can be put back at the end, with the
        // combo index standing for the factor.
        int facteurA = a.getFacteurRotation(), facteurB = b.getFacteurRotation();
        Ecran.edt(() -> {
            b.setFacteurRotation(1);
            zones.setSelectedItem(a);
            periode.setSelectedIndex(1);       // two weeks, week 2 shown
            semaine2.doClick();
            zones.setSelectedItem(b);          // b, also on two weeks, shows week 1
            lundi.setSelectedItem(cycle4);
            // The factors are restored as period indices, so both zones end as they began.
            periode.setSelectedIndex(facteurB);
            zones.setSelectedItem(a);
            periode.setSelectedIndex(facteurA);
            zones.setSelectedItem(MainPrincipal.MIB.getRessources(ZoneV4.class, 0));
        });
        // getCycle(0, 0) reads week 1's Monday, so the week-2 choice made on zone a did not carry
        // over to b.
        assertSame(cycle4, b.getCycle(0, 0), "the Monday set is the one of the week shown");
    }

    @Test
    void zonesConsignesEtModes() throws Exception {
        Ecran.ouvre(3, 0);
        ZoneOnglet zo = ZoneOnglet.getInstance();
        ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 1);
        choisit(zo, zone);
        // Both clicks toggle, and the checks after reopening expect each flag on.
        clique(section(zo, "general"), texte("_04/_01_zone/traduction", "ANTICIPATION"));
        clique(section(zo, "froidSupp"), texte("_04/_01_zone/traduction", "SORTIE CLIMATISATION"));

        Ecran.ouvre(3, 1);
        ConsigneOnglet pc = ConsigneOnglet.getInstance();
        // Buttons named 2 and 3 stand for the zones at index 1 and 2, as the checks after
        // reopening read them.
        clique(section(pc, "avancePAn1"), "2");            // summer mode leaves zone 2
        clique(section(pc, "avancePAn4"), "3");            // zone 3 regulated permanently
        JSpinner chauff = premier(section(pc, "avancePAn3"), JSpinner.class);
        Ecran.edt(() -> chauff.setValue(8.0));               // frost set-point 8 °C

        Ecran.sauveEtOuvre();
        assertTrue(zone.isAnticipi());
        assertTrue(zone.isGripClimClim());
        ModeEnergieEteV4 ete = (ModeEnergieEteV4) MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
        assertFalse(ete.getBitRessource(0, 1));
        assertTrue(((ModePermanent) MainPrincipal.MIB.getRessources(ModePermanent.class, 0)).isZonePermanent(2));
        assertTrue(ete.getBitRessource(0, 2));
        // The stored frost set-point is (°C + 55) × 16, so 8 °C gives 63 × 16 = 1008.
        assertEquals((8 + 55) * 16, ((ModeEnergieHorsGelV4) MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0)).getConsigneChauff());
        // a permanent zone cannot leave summer mode
        AvancePAn modeEte = Ecran.champ(pc, "avancePAn1");
        // The summer panel is refreshed so its buttons reflect zone 3 being permanent.
        Ecran.edt(() -> modeEte.getP().reactualisePAN());
        assertFalse(Ecran.bouton(section(pc, "avancePAn1"), "3").isEnabled());
    }

    @Test
    void cyclesVannesDelestageTableau() throws Exception {
        Ecran.ouvre(3, 2);
        ProgrammationBisPan bis = (ProgrammationBisPan) section(CycleOnglet.getInstance(), "avancePAn1");
        ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 0);
        CycleJournalierV4 cycle3 = (CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, 2);
        JComboBox<?> lundi = premier(bis.getJour(0), JComboBox.class);
        Ecran.edt(() -> lundi.setSelectedItem(cycle3));
        // the week overview shows cycle 3 on zone 1's Monday
        assertTrue(Ecran.edt(() -> texte(section(CycleOnglet.getInstance(), "programmation")).contains("3")));

        Ecran.ouvre(3, 3);
        VanneOnglet vo = VanneOnglet.getInstance();
        VanneV4 vanne = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, 0);
        choisit(vo, vanne);
        // After these two clicks the valve reads back as not dalle, with anti-grip on.
        clique(vo, texte("_04/_04_vanne3voie/traduction", "VANNE 3 VOIES"));
        clique(vo, texte("_04/_04_vanne3voie/traduction", "OUVERTURE DE LA VANNE PENDANT 10 MIN LE LUNDI EN MODE ÉTÉ"));

        Ecran.ouvre(3, 4);
        // Load shedding keeps one panel per phase; dalle1 of phase 0 is read back as isDalle(0) of
        // phase 0.
        AvancePAn[] phases = Ecran.champ(DelestageOnglet.getInstance(), "phases");
        AbstractButton dalle1 = Ecran.champ(phases[0].getP(), "dalle1");
        Ecran.edt(() -> dalle1.doClick());

        Ecran.ouvre(3, 6);
        TableauOnglet to = TableauOnglet.getInstance();
        clique(section(to, "poste"), texte("_04/_07_tableau/traduction", "ÉCLAIRAGE"));
        JComboBox<?> chauffElec = premier(section(to, "avancePAn1"), JComboBox.class);
        CompteurV4 c1 = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, 0);
        CompteurV4 c2 = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, 1);
        Ecran.edt(() -> chauffElec.setSelectedItem(c1));
        Ecran.edt(() -> chauffElec.setSelectedItem(c2));   // the post moves: counter 1 is freed

        Ecran.sauveEtOuvre();
        // The cycle at index 2, cycle 3, is still on zone 0's Monday.
        assertEquals(2, zone.getCycle(0, 0).getIndice());
        assertFalse(vanne.isDalle());
        assertTrue(vanne.getAntiGrip());
        assertTrue(((DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0)).getPhase(0).isDalle(0));
        TableauEnergie te = (TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);
        // The lighting click leaves the lighting post off.
        assertFalse(te.isEclairage());
        assertEquals(EnumTypeAffectionRT2012.NON_AFFECTE, c1.getTypeRT2012());
        assertEquals(EnumTypeAffectionRT2012.CHAUFF_ELEC, c2.getTypeRT2012());
        assertSame(c2, te.getCompteur(EnumTypeAffectionRT2012.CHAUFF_ELEC));

        // a configuration opened (FICHIER > OUVRIR refreshes the tabs) with cycle 2 on Monday: the week shows it
        CycleJournalierV4 cycle2 = (CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, 1);
        // The cycle is set in the model directly, so only majMenu's refresh can bring it to the
        // Monday combo.
        Ecran.edt(() -> zone.setCycle(0, 0, cycle2));
        FenetrePrincipale.getInstance().majMenu();
        Programme.attendEDT();
        // Waiting twice on the event thread lets the refresh finish before the combo is read.
        Programme.attendEDT();
        assertSame(cycle2, lundi.getSelectedItem());
    }

    @Test
    void teleinfoA9600SAfficheTelQuel() throws Exception {
        Ecran.ouvre(3, 5);
        TarifEDF t = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        JComboBox<?> teleinfo = premier(section(TarfiEDFOnglet.getInstance(), "etallonnage1"), JComboBox.class);
        try {
            Ecran.edt(() -> teleinfo.setSelectedIndex(3)); // MONO9600: link 1 with the 9600 flag
            assertEquals(1, t.getLiaisonPeri());
            assertTrue(t.is9600());
            // The combo keeps index 3 rather than being redrawn from link 1 alone.
            assertEquals(3, (int) Ecran.edt(teleinfo::getSelectedIndex));
        } finally {
            // The finally block puts link 0 and the flag back even when a check fails.
            Ecran.edt(() -> {
                t.setLiaisonPero(0);
                t.set9600(false);
            });
        }
    }
}
