/*
 * Opens each listed sub-tab of tabs 6, 8, 9, 11 and 12 in turn from the main window. For each one
 * it checks that the window accepts the tab's couple, opens it, checks that it shows, and draws
 * it. The FTP/NAS and network option rights are granted before the loop and withdrawn in a finally
 * block. Afterwards it waits for the Swing thread and requires that no new entry was added to
 * Programme.LANCEES.
 */
package _06;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _06._01_general.IpBasiqueOnglet;
import _06._03_notification.NotifOnglet;
import _06._04_stockage.StockageOnglet;
import _06._05_GSM.OngletGSM;
import _08.stats.StatOnglet;
import _09_meteo.AnemoInstOnglet;
import _09_meteo.AnemoMoyenOnglet;
import _09_meteo.GirouetteOnglet;
import _09_meteo.HygroOnlget;
import _09_meteo.PluieRainOnglet;
import _09_meteo.PluieTotalOnglet;
import _09_meteo.PollutionOnglet;
import _09_meteo.SondeExtOnglet;
import _09_meteo.SondeLumExtOnglet;
import _09_meteo.UVOnglet;
import _11.reseau.OptionReseauOnglet;
import _11.reseau.SceneHestiaOnglet;
import _12.diagnostique.DiagnostiqueOnglet;

import _composants.OngletWithoutRessource;

import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.ObjetCouple;
import dranonor.Programme;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/** Every sub-tab of tabs 6, 8, 9, 11 and 12 opens from the main window at its couple, draws, and throws nothing. */
class _06_11_12OngletsTest {

    static void droits(FenetrePrincipale f, boolean b) throws Exception {
        // Both rights are set in the same block and followed by a single refresh.
        Ecran.edt(() -> {
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setFtpNas(b);
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setOptionReseaux(b);
            f.rafraichissement();
        });
    }

    @Test
    void chaqueSousOngletSOuvreDepuisLaFenetre() throws Exception {
        // Suppliers delay each getInstance call until the loop, which runs after
        // Programme.demarre.
        List<Supplier<OngletWithoutRessource>> ecrans = List.of(IpBasiqueOnglet::getInstance, OngletGSM::getInstance,
                NotifOnglet::getInstance, StockageOnglet::getInstance, StatOnglet::getInstance,
                SondeExtOnglet::getInstance, SondeLumExtOnglet::getInstance, AnemoMoyenOnglet::getInstance,
                AnemoInstOnglet::getInstance, GirouetteOnglet::getInstance, HygroOnlget::getInstance, UVOnglet::getInstance,
                PollutionOnglet::getInstance, PluieRainOnglet::getInstance, PluieTotalOnglet::getInstance,
                SceneHestiaOnglet::getInstance, OptionReseauOnglet::getInstance, DiagnostiqueOnglet::getInstance);
        FenetrePrincipale f = Programme.demarre();
        // storage and HESTIA options are off in every profile outside factory mode: given here as the profile editor does
        droits(f, true);
        // The size is recorded so that only entries added during this test are compared at the
        // end.
        int avant = Programme.LANCEES.size();
        try {
            for (Supplier<OngletWithoutRessource> s : ecrans) {
                OngletWithoutRessource o = s.get();
                ObjetCouple c = o.getObjetCouple();
                // The couple's text names the screen when the window refuses it.
                assertTrue(Ecran.edt(() -> f.canSetObjetCouple(c)), c.toString());
                Ecran.ouvre(c);
                assertTrue(Ecran.edt(o::isShowing), o.getClass().getSimpleName());
                Ecran.dessine(o);
            }
        } finally {
            // The finally block withdraws the rights even when an assert inside the loop fails.
            droits(f, false);
        }
        // The wait lets queued work finish before LANCEES is read.
        Programme.attendEDT();
        // The comparison is against an empty list, so a failure prints the new entries.
        assertEquals(List.of(), Programme.LANCEES.subList(avant, Programme.LANCEES.size()));
    }
}
