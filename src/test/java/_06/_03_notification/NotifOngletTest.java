/*
 * Edits one notification group's SMS numbers and validity switch in tab 6, sub-tab 3, then checks
 * the FichierIP cycle after a save and reopen. The cycle is located through the indice field of
 * the SMS panel.
 */
package _06._03_notification;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _composants.AvancePAn;

import _installation.Installation;

import appareil.FichierIP;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Tab 6, sub-tab 3: a notification group's phone numbers and validity, saved and opened again. */
class NotifOngletTest {

    @Test
    void regleUnGroupeDeNotifications() throws Exception {
        Ecran.ouvre(5, 2);
        Object groupe = ((AvancePAn) Ecran.champ(NotifOnglet.getInstance(), "avancePAn4")).getP();
        Object sms = ((AvancePAn) Ecran.champ(groupe, "avancePAn2")).getP();
        Object validite = ((AvancePAn) Ecran.champ(groupe, "avancePAn6")).getP();
        // The check on the title pins the group's avancePAn4 field to the push-notification
        // section.
        assertEquals("PAR NOTIFICATION PUSH", ((AvancePAn) Ecran.champ(groupe, "avancePAn4")).getTitre());
        int indice = Ecran.champ(sms, "indice");
        FichierIP.CYCLE cycle = Installation.getInstance().getParamIP().getCycles(indice);
        // The starting value is captured so the click can be checked as a toggle.
        boolean actif = cycle.isActif();
        Ecran.edt(() -> {
            // The third number repeats the first, and contient skips it. Starting from an empty
            // list this adds two numbers; removing index 0 then leaves only 0698765432.
            for (String n : new String[]{"0612345678", "0698765432", "0612345678"}) {
                ((JTextField) Ecran.champ(sms, "numero")).setText(n);
                if (!cycle.getSms().contient(n, 71)) {
                    ((AbstractButton) Ecran.champ(sms, "ajoute")).doClick();
                }
            }
            ((JList<?>) Ecran.champ(sms, "jList1")).setSelectedIndex(0);
            ((AbstractButton) Ecran.champ(sms, "supprime")).doClick();
            ((AbstractButton) Ecran.champ(validite, "actif")).doClick();
            return null;
        });
        Ecran.sauveEtOuvre();
        FichierIP.CYCLE c = Installation.getInstance().getParamIP().getCycles(indice);
        assertEquals(1, c.getSms().getAllNumero().size());
        assertEquals("0698765432", c.getSms().getNumero(0).getNumero());
        // The prefix 71 is the same one passed to contient above.
        assertEquals(71, c.getSms().getNumero(0).getPrefixe());
        assertEquals(!actif, c.isActif());
    }
}
