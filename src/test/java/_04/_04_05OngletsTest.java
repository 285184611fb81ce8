/*
 * Opens each of the 23 sub-tabs of the energy and automation sections from the main window, in
 * couple order. For each one it checks that the window accepts its couple and that the tab becomes
 * visible and paints. Finally it checks that nothing was added to Programme.LANCEES during the
 * run. The list order must follow the couples, since each tab's couple is compared with a running
 * counter.
 */
package _04;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _04._01_zone.ZoneOnglet;
import _04._02_consigne.ConsigneOnglet;
import _04._03_programmation.CycleOnglet;
import _04._04_vanne3voie.VanneOnglet;
import _04._05_delestage.DelestageOnglet;
import _04._06_tarif_EDF.TarfiEDFOnglet;
import _04._07_tableau.TableauOnglet;
import _05._01_entree_technique.EntreeUniverselle;
import _05._01_entree_technique.GroupeTechniqueOnglet;
import _05._01_general_technique.GeneralTechniqueOnglet;
import _05._02_sortie_universelle.UniversellesOnglet;
import _05._03_scenario.ScenarioOnglet;
import _05._04_calendrier.CalendrierOnglet;
import _05._04_calendrier.GeneralCalendrierOnglet;
import _05._04_sortie_universelleGEN.GeneralUniverselleOnglet;
import _05._05_profil_temporel.ProfilPan;
import _05._06_asservissement_primaire.AsservissementOnglet;
import _05._07_compteur_universel.CompteurOnglet;
import _05._08_timer.TimerV4Onglet;
import _05._09_GroupeCpt.GroupeCptOnglet;
import _05._10.general_cpt.GeneralCPTOnglet;
import _05._10_label_mem.LabelOnglet;
import _05._11_script.ScriptOnglet;

import _composants.OngletWithoutRessource;

import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.ObjetCouple;
import dranonor.Programme;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/** Every sub-tab of tabs 4 (energy) and 5 (automation) opens from the main window at its couple, draws, and throws nothing. */
class _04_05OngletsTest {

    @Test
    void chaqueSousOngletSOuvreDepuisLaFenetre() throws Exception {
        // The list holds ten energy and metering tabs for (3,0) to (3,9), then thirteen automation
        // tabs for (4,0) to (4,12). Reordering the list or inserting a tab shifts every later
        // expected couple.
        List<Supplier<OngletWithoutRessource>> ecrans = List.of(ZoneOnglet::getInstance, ConsigneOnglet::getInstance,
                CycleOnglet::getInstance, VanneOnglet::getInstance, DelestageOnglet::getInstance, TarfiEDFOnglet::getInstance,
                TableauOnglet::getInstance, GeneralCPTOnglet::getInstance, CompteurOnglet::getInstance, GroupeCptOnglet::getInstance,
                GeneralTechniqueOnglet::getInstance, EntreeUniverselle::getInstance, GroupeTechniqueOnglet::getInstance,
                GeneralUniverselleOnglet::getInstance, UniversellesOnglet::getInstance, ScenarioOnglet::getInstance,
                GeneralCalendrierOnglet::getInstance, CalendrierOnglet::getInstance, ProfilPan::getInstance,
                AsservissementOnglet::getInstance, TimerV4Onglet::getInstance, ScriptOnglet::getInstance, LabelOnglet::getInstance);
        FenetrePrincipale f = Programme.demarre();
        // scripts are a factory-mode section: outside it no profile holds that right, so the test grants it
        Ecran.edt(() -> {
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setScripts(true);
            // The window is refreshed after the right is granted so the script tab can be reached.
            f.rafraichissement();
        });
        // Entries already in LANCEES are ignored; only those added from here on count.
        int avant = Programme.LANCEES.size();
        int attendu = 0;
        for (Supplier<OngletWithoutRessource> s : ecrans) {
            OngletWithoutRessource o = s.get();
            ObjetCouple c = o.getObjetCouple();
            // couples (3,0)…(3,9) then (4,0)…(4,12), each once
            assertEquals(new ObjetCouple(attendu < 10 ? 3 : 4, attendu < 10 ? attendu : attendu - 10), c);
            attendu++;
            // canSetObjetCouple is checked before opening, so a tab the window would refuse fails
            // here with its couple named.
            assertTrue(Ecran.edt(() -> f.canSetObjetCouple(c)), c.toString());
            Ecran.ouvre(c);
            // isShowing is read on the event thread after ouvre, and the failure message names the
            // tab's class.
            assertTrue(Ecran.edt(o::isShowing), o.getClass().getSimpleName());
            Ecran.dessine(o);
        }
        // Waits for pending event-thread work, which may add entries, before the final comparison.
        Programme.attendEDT();
        // Comparing with an empty list prints any new entries if the check fails.
        assertEquals(List.of(), Programme.LANCEES.subList(avant, Programme.LANCEES.size()));
    }
}
