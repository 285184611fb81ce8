/*
 * Flips a HESTIA scene's AND/OR mode and its complement box. It then enables the network options
 * right just long enough to toggle network filter 0. After a save and reopen, all three values
 * must come back inverted. Each starting value is read first, so the test holds whatever state was
 * saved before.
 */
package _11.reseau;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _composants.AvancePAn;

import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.Programme;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

import ressources2.SceneHestia;

/** Tab 11: a HESTIA scene's servo and a network option, saved and opened again. */
class SceneHestiaOngletTest {

    @Test
    void regleUneSceneEtUneOption() throws Exception {
        Ecran.ouvre(10, 0);
        Object asserv = ((AvancePAn) Ecran.champ(SceneHestiaOnglet.getInstance(), "asserv")).getP();
        SceneHestia scene = Ecran.champ(asserv, "r");
        boolean et = scene.getFonctionET();
        boolean complement = scene.getComplement();
        // Clicking the button of the mode not currently set inverts getFonctionET. The complement
        // box is a plain toggle.
        Ecran.edt(() -> {
            ((AbstractButton) Ecran.champ(asserv, et ? "ou" : "et")).doClick();
            ((AbstractButton) Ecran.champ(asserv, "complement")).doClick();
            return null;
        });
        FenetrePrincipale f = Programme.demarre();
        // off in every profile outside factory mode: given here as the profile editor does
        Ecran.edt(() -> {
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setOptionReseaux(true);
            f.rafraichissement();
        });
        Ecran.ouvre(10, 1);
        Object filtre = ((AvancePAn) Ecran.champ(OptionReseauOnglet.getInstance(), "avancePAn1")).getP();
        // Filter 0 is read before the click, so the expected value is its opposite.
        boolean cpl = Installation.getInstance().getParamARM().getFiltreReseau(0);
        Ecran.edt(() -> {
            ((AbstractButton) Ecran.champ(filtre, "downCPL")).doClick();
            return null;
        });
        Ecran.sauveEtOuvre();
        // The right is turned off again and the window refreshed before the checks.
        Ecran.edt(() -> {
            Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().setOptionReseaux(false);
            f.rafraichissement();
        });
        // Looked up again by index after the reload, rather than reusing the scene read before it.
        SceneHestia s = (SceneHestia) MainPrincipal.MIB.getRessources(SceneHestia.class, scene.getIndice());
        assertEquals(!et, s.getFonctionET());
        assertEquals(!complement, s.getComplement());
        assertEquals(!cpl, Installation.getInstance().getParamARM().getFiltreReseau(0));
    }
}
