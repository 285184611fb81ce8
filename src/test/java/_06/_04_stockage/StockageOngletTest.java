/*
 * Grants the FTP/NAS right on the current profile, refreshes the window and opens the storage tab.
 * It fills the NAS address, share and password, turns syslog on if it is off, and sets syslog's
 * first address. After a save and reopen it withdraws the right again and checks the stored
 * values.
 */
package _06._04_stockage;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _composants.AvancePAn;

import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.Programme;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Tab 6, storage: the NAS and syslog servers, saved and opened again. */
class StockageOngletTest {

    /** Types s into f and leaves the field (focus events are not delivered without a focus owner). */
    static void saisit(JTextField f, String s) {
        // The text is set first so that each focus listener reads the new value.
        f.setText(s);
        for (FocusListener l : f.getFocusListeners()) {
            l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
        }
    }

    @Test
    void regleLeStockage() throws Exception {
        FenetrePrincipale f = Programme.demarre();
        // off in every profile outside factory mode: given here as the profile editor does
        Ecran.edt(() -> {
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setFtpNas(true);
            f.rafraichissement();
        });
        // The tab is opened only after the refresh that follows the grant; the next line checks
        // that it shows.
        Ecran.ouvre(5, 4);
        assertTrue(Ecran.edt(StockageOnglet.getInstance()::isShowing));
        Object nas = ((AvancePAn) Ecran.champ(StockageOnglet.getInstance(), "avancePAn1")).getP();
        Object syslog = ((AvancePAn) Ecran.champ(StockageOnglet.getInstance(), "avancePAn2")).getP();
        Ecran.edt(() -> {
            saisit(Ecran.champ(nas, "adresse"), "nas.maison.lan");
            saisit(Ecran.champ(nas, "partage"), "centrale");
            saisit(Ecran.champ(nas, "mdp"), "Secr3t!");
            // The validation box toggles, so it is clicked only while syslog is off; a click while
            // it is on would turn it off and fail the later assert.
            if (!Installation.getInstance().getParamIP().getSyslog().isActive()) {
                ((AbstractButton) Ecran.champ(syslog, "validation")).doClick();
            }
            saisit(Ecran.champ(syslog, "value1"), "192.168.1.20");
            return null;
        });
        Ecran.sauveEtOuvre();
        Ecran.edt(() -> {
            // The right is withdrawn before the asserts, which read only the saved parameters, so
            // later tests see the profile without it.
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setFtpNas(false);
            f.rafraichissement();
        });
        // Only the first NAS entry, index 0, is set and checked.
        assertEquals("nas.maison.lan", Installation.getInstance().getParamIP().getStockage().getNas(0).getServeur().getAdresse());
        assertEquals("centrale", Installation.getInstance().getParamIP().getStockage().getNas(0).getServeur().getShare());
        assertEquals("Secr3t!", Installation.getInstance().getParamIP().getStockage().getNas(0).getServeur().getAuth().getMdP());
        assertTrue(Installation.getInstance().getParamIP().getSyslog().isActive());
        assertEquals("192.168.1.20", Installation.getInstance().getParamIP().getSyslog().getAdresse_1());
    }
}
