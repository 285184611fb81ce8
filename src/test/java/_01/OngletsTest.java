/*
 * Opens each listed sub-tab of tabs 1 and 3 through the main window, checks it can be reached and
 * shows, draws it off screen, and at the end asserts that no throwable was added to
 * Programme.LANCEES while doing so. A second test types coordinates into the GPS panel of the
 * miscellaneous tab and checks that unreadable input leaves the last good values in the twilight
 * cell resource.
 */
package _01;

import static org.junit.jupiter.api.Assertions.*;

import _01._01_02_ressource_logique.NomAvance;
import _01._01_02_ressource_logique.NomBasique;
import _01._03_divers.DiversOnglet;
import _01._03_divers.GPSpan;
import _01._04_alarme_systeme.AlarmeSystemeOnglet;
import _01._05_evenement.EvtOnglet;
import _03._01_gen_utilisateur.GeneralUsersOnglet;
import _03._01_grp_utilisateur.GroupeUsersOnglet;
import _03._01_utilisateur.UsersOnglet;
import _03._02_groupe.GroupeOnglet;
import _03._03_boucle.BoucleOnglet;
import _03._04_general_alarme.GeneralAlarmeOnglet;
import _03._04_lecteur.GacheOnglet;
import _03._05_sirene.SireneOnglet;
import _03._06_boucle_ap.BoucleAPindOnglet;
import _03._07_alarme_contrainte.ContrainteOnglet;
import _03._08_divers.DiversCAOnglet;
import _composants.AvancePAn;
import _composants.OngletWithoutRessource;
import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;
import dranonor.Programme;

import java.util.List;
import java.util.function.Supplier;

import javax.swing.JFormattedTextField;

import org.junit.jupiter.api.Test;

import ressources2.CelluleCrepusculaireV4;

/** Every sub-tab of tabs 1 and 3 opens from the main window at its couple, draws, and throws nothing. */
class OngletsTest {

    @Test
    void chaqueSousOngletSOuvreDepuisLaFenetre() throws Exception {
        // Each screen is fetched through getInstance, so the test works on the very panel the
        // window shows, and its couple says where the window places it.
        List<Supplier<OngletWithoutRessource>> ecrans = List.of(NomBasique::getInstance, NomAvance::getInstance,
                AlarmeSystemeOnglet::getInstance, DiversOnglet::getInstance, EvtOnglet::getInstance,
                GeneralUsersOnglet::getInstance, UsersOnglet::getInstance, GroupeUsersOnglet::getInstance,
                GeneralAlarmeOnglet::getInstance, GroupeOnglet::getInstance, BoucleOnglet::getInstance,
                GacheOnglet::getInstance, SireneOnglet::getInstance, BoucleAPindOnglet::getInstance,
                ContrainteOnglet::getInstance, DiversCAOnglet::getInstance);
        FenetrePrincipale f = Programme.demarre();
        // the events tab needs its right, which FILTRAGE_DRANONOR.all(true) leaves off
        Ecran.edt(() -> {
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setEvtANdAlarmAlarmeSysteme(true);
            // Refreshing after the right is granted lets the window take the changed filter into
            // account before the couples are checked.
            f.rafraichissement();
        });
        // Only throwables recorded from here on belong to this test, so the start size is kept for
        // the final sub-list.
        int avant = Programme.LANCEES.size();
        for (Supplier<OngletWithoutRessource> s : ecrans) {
            OngletWithoutRessource o = s.get();
            ObjetCouple c = o.getObjetCouple();
            // The couple's text names the screen in the failure message.
            assertTrue(Ecran.edt(() -> f.canSetObjetCouple(c)), c.toString());
            Ecran.ouvre(c);
            assertTrue(Ecran.edt(o::isShowing), o.getClass().getSimpleName());
            // Drawing makes the renderers run, so painting is exercised as well as opening.
            Ecran.dessine(o);
        }
        // Waiting for the Swing queue lets late work finish before the record is compared.
        Programme.attendEDT();
        // Comparing with an empty list prints the throwables themselves if any were recorded.
        assertEquals(List.of(), Programme.LANCEES.subList(avant, Programme.LANCEES.size()));
    }

    @Test
    void coordonneeIllisibleGardeLaValeur() throws Exception {
        Programme.demarre();
        Ecran.ouvre(DiversOnglet.getInstance().getObjetCouple());
        // The GPS panel sits inside the avancePAn3 wrapper; its fields are private, hence the
        // reflective access.
        GPSpan gps = (GPSpan) ((AvancePAn) Ecran.champ(DiversOnglet.getInstance(), "avancePAn3")).getP();
        JFormattedTextField lat = Ecran.champ(gps, "jFormattedTextField1");
        JFormattedTextField lon = Ecran.champ(gps, "jFormattedTextField2");
        // 45 and 3 are committed first; then "abc" and an empty string are committed, and the
        // assertions expect 45.0 and 3.0 to remain.
        Ecran.edt(() -> {
            lat.setText("45");
            lat.postActionEvent();
            lon.setText("3");
            lon.postActionEvent();
            lat.setText("abc");
            lat.postActionEvent();
            lon.setText("");
            lon.postActionEvent();
        });
        CelluleCrepusculaireV4 c = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
        assertEquals(45.0, c.getLatitude());
        assertEquals(3.0, c.getLongitude());
    }
}
