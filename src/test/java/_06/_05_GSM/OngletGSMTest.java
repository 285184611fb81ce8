/*
 * Fills the GSM panel's SMS switch and limit, the SMTP sender and first server, and the
 * SMS-over-IP account in tab 6, sub-tab 2, then checks them in FichierIP after a save and reopen.
 * The SMTP address, port, encryption, login and password fields are arrays with one entry per
 * server; index 0 is used throughout. A second test checks that an invalid sender address is not
 * stored.
 */
package _06._05_GSM;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _composants.AvancePAn;
import _composants.commandeIP.EnumTypeCommunication;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Tab 6, sub-tab 2: GSM, SMS over HTTP and e-mail (SMTP) accounts, saved and opened again. */
class OngletGSMTest {

    /** Types s into f and leaves the field (focus events are not delivered without a focus owner). */
    static void saisit(JTextField f, String s) {
        // The text is set first so that each focus listener reads the new value.
        f.setText(s);
        for (FocusListener l : f.getFocusListeners()) {
            l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
        }
    }

    static Object pan(String avance) throws Exception {
        return ((AvancePAn) Ecran.champ(OngletGSM.getInstance(), avance)).getP();
    }

    @Test
    void regleLesComptesGSMSMSEtEmail() throws Exception {
        Ecran.ouvre(5, 1);
        Object gsm = pan("avancePAn2"), smtp = pan("avancePAn5"), smsIP = pan("avancePAn6");
        // The [TEL] and [MESSAGE] markers are expected back unchanged, since the whole string is
        // compared after reopening.
        String requete = "https://sms.maison.lan/envoi?num=[TEL]&texte=[MESSAGE]";
        Ecran.edt(() -> {
            boolean sms = Installation.getInstance().getParamIP().getGsm_gprs().getGsm().isActifSMS();
            // The SMS box toggles, so it is clicked only while SMS is off.
            if (!sms) {
                ((AbstractButton) Ecran.champ(gsm, "sms")).doClick();
            }
            ((JSpinner) Ecran.champ(gsm, "limiteSMS")).setValue(42);
            saisit(Ecran.champ(smtp, "source"), "centrale@maison.lan");
            // Index 0 is the first server, the one read back through getServeurs(0).
            saisit(((JTextField[]) Ecran.champ(smtp, "adresse"))[0], "smtp.maison.lan");
            ((JSpinner[]) Ecran.champ(smtp, "port"))[0].setValue(465);
            ((JComboBox<?>[]) Ecran.champ(smtp, "cryptage"))[0].setSelectedIndex(1);
            saisit(((JTextField[]) Ecran.champ(smtp, "login"))[0], "centrale");
            // Every password field is checked, not only the first server's.
            for (JTextField mdp : (JTextField[]) Ecran.champ(smtp, "mdp")) {
                assertEquals(new Color(0, 0, 1), mdp.getForeground()); // dark text on the theme's white
            }
            // The account box toggles, so it is clicked only while the account is off.
            if (!Installation.getInstance().getParamIP().getCompte_sms_via_ip().isActif()) {
                ((AbstractButton) Ecran.champ(smsIP, "actif")).doClick();
            }
            ((JComboBox<?>) Ecran.champ(smsIP, "typeComm")).setSelectedItem(EnumTypeCommunication.HTTPS_GET);
            saisit(Ecran.champ(smsIP, "requete"), requete);
            return null;
        });
        Ecran.sauveEtOuvre();
        FichierIP ip = Installation.getInstance().getParamIP();
        assertTrue(ip.getGsm_gprs().getGsm().isActifSMS());
        assertEquals(42, ip.getGsm_gprs().getGsm().getLimiteSMS());
        FichierIP.CONFIG_GENERALE.SMTP s = ip.getConfig_generale().getSmtp();
        assertEquals("centrale@maison.lan", s.getSourceEmail());
        assertEquals("smtp.maison.lan", s.getServeurs(0).getAddress());
        assertEquals(465, s.getServeurs(0).getPort());
        assertEquals(1, s.getServeurs(0).getCryptage());
        assertEquals("centrale", s.getServeurs(0).getAuth().getLogin());
        assertTrue(ip.getCompte_sms_via_ip().isActif());
        // The communication type is stored as the enum's ID, not as the enum itself.
        assertEquals(EnumTypeCommunication.HTTPS_GET.getID(), ip.getCompte_sms_via_ip().getTypeComm());
        assertEquals(requete, ip.getCompte_sms_via_ip().getRequete());
    }

    @Test
    void uneAdresseDExpediteurFausseNEstPasGardee() throws Exception {
        Ecran.ouvre(5, 1);
        Object smtp = pan("avancePAn5");
        // The sender address is read before the invalid entry and must come back unchanged
        // afterwards.
        String avant = Installation.getInstance().getParamIP().getConfig_generale().getSmtp().getSourceEmail();
        Ecran.edt(() -> {
            saisit(Ecran.champ(smtp, "source"), "pas une adresse");
            return null;
        });
        assertEquals(avant, Installation.getInstance().getParamIP().getConfig_generale().getSmtp().getSourceEmail());
    }
}
