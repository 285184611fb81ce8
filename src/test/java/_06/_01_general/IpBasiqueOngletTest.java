/*
 * Exercises the IP settings sub-tab. One test fills each panel and checks the general
 * configuration in FichierIP after a save and reopen. A second test types invalid values and
 * checks that the stored values stay as they were. A third calls Fonction.verifPortCorrect
 * directly against the ports held by getParamARM. pan unwraps the tab's AvancePAn fields, and
 * saisit stands in for typing and leaving a field, since the panels act on focus loss.
 */
package _06._01_general;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _composants.AvancePAn;

import _installation.Installation;

import appareil.FichierIP;

import galneNo.Fonction;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Tab 6, sub-tab 1: IP settings, DNS, services, web server, dynamic DNS, MAC and remote access, saved and opened again. */
class IpBasiqueOngletTest {

    /** Types s into f and leaves the field (focus events are not delivered without a focus owner). */
    static void saisit(JTextField f, String s) {
        // The text is set first so that each focus listener reads the new value when it runs.
        f.setText(s);
        for (FocusListener l : f.getFocusListeners()) {
            // Every focus listener receives the same synthetic FOCUS_LOST event.
            l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
        }
    }

    static Object pan(String avance) throws Exception {
        return ((AvancePAn) Ecran.champ(IpBasiqueOnglet.getInstance(), avance)).getP();
    }

    @Test
    void regleLesParametresIP() throws Exception {
        Ecran.ouvre(5, 0);
        Object ip = pan("avancePAn1"), dns = pan("avancePAn2"), service = pan("avancePAn3"), hestia = pan("avancePAn4"),
                web = pan("avancePAn6"), dyn = pan("avancePAn8"), mac = pan("avancePAn9"), distance = pan("avancePAn10");
        Ecran.edt(() -> {
            ((AbstractButton) Ecran.champ(ip, "statique")).doClick();
            saisit(Ecran.champ(dns, "domaine"), "maison.lan");
            saisit(Ecran.champ(dns, "serveur1"), "192.168.1.254");
            ((AbstractButton) Ecran.champ(service, "upnp")).doClick();
            ((AbstractButton) Ecran.champ(hestia, "https")).doClick();
            ((AbstractButton) Ecran.champ(web, "http")).doClick();
            ((AbstractButton) Ecran.champ(dyn, "actif")).doClick();
            saisit(Ecran.champ(dyn, "sousDomaine"), "ma-centrale");
            // The MAC is typed in mixed case; after reopening, the stored bytes must be 00 1A 2B
            // 3C 4D 5E, so letter case must not matter.
            saisit(Ecran.champ(mac, "mac"), "00:1a:2B:3c:4D:5e");
            ((AbstractButton) Ecran.champ(distance, "actif")).doClick();
            saisit(Ecran.champ(distance, "url"), "relais.maison.lan");
            saisit(Ecran.champ(distance, "port"), "8443");
            // the theme writes white: the password must be typed in dark text
            assertEquals(new Color(0, 0, 1), ((JTextField) Ecran.champ(hestia, "mdp")).getForeground());
            return null;
        });
        FichierIP.CONFIG_GENERALE avant = Installation.getInstance().getParamIP().getConfig_generale();
        // The password is read before saving and must be six digits; after reopening the same
        // value is expected, so it must be stored rather than produced again.
        String motDePasse = avant.getPort_ecouteurs().getAlwaysPassword();
        assertTrue(motDePasse.matches("[0-9]{6}"), motDePasse);
        Ecran.sauveEtOuvre();
        FichierIP.CONFIG_GENERALE c = Installation.getInstance().getParamIP().getConfig_generale();
        assertTrue(c.getDns().isStatique());
        assertEquals("maison.lan", c.getDns().getNom_domaine());
        assertEquals("192.168.1.254", c.getDns().getAdresses_serveurs(0));
        assertTrue(c.getUpnp().isActif());
        assertTrue(c.getPort_ecouteurs().isActifHTTPS());
        assertEquals("Login_API", c.getPort_ecouteurs().getLogin());
        assertEquals(motDePasse, c.getPort_ecouteurs().getAlwaysPassword());
        // The click on the web panel's http box is expected to leave HTTP off.
        assertFalse(c.getServeurHTTP().isActifHTTP());
        assertTrue(c.getDyndns().isActif());
        assertEquals("ma-centrale", c.getDyndns().getSousDomaine());
        // The MAC string parses to six bytes, one per colon-separated pair.
        assertArrayEquals(new byte[]{0x00, 0x1A, 0x2B, 0x3C, 0x4D, 0x5E}, c.getIpv6().getAdresseMac());
        assertTrue(c.getProxy().isActif());
        assertEquals("relais.maison.lan", c.getProxy().getUrl());
        // The port text "8443" is expected to come back as an int.
        assertEquals(8443, c.getProxy().getPort());
    }

    @Test
    void lesSaisiesFaussesSontRefusees() throws Exception {
        Ecran.ouvre(5, 0);
        Object dyn = pan("avancePAn8"), mac = pan("avancePAn9"), distance = pan("avancePAn10");
        FichierIP.CONFIG_GENERALE c = Installation.getInstance().getParamIP().getConfig_generale();
        String sousDomaine = c.getDyndns().getSousDomaine();
        // The array is cloned so that the snapshot cannot change if the stored array is later
        // changed in place.
        byte[] adresseMac = c.getIpv6().getAdresseMac().clone();
        int port = c.getProxy().getPort();
        Ecran.edt(() -> {
            saisit(Ecran.champ(dyn, "sousDomaine"), "pas un domaine!");
            assertEquals(Color.RED, ((JTextField) Ecran.champ(dyn, "sousDomaine")).getBackground());
            // Only three of the six bytes are given; no colour is checked here, only that the
            // stored MAC stays unchanged.
            saisit(Ecran.champ(mac, "mac"), "00:1A:2B");
            // 70000 is above 65535, the largest TCP port, so the field is expected to turn red and
            // the proxy port to stay as it was.
            saisit(Ecran.champ(distance, "port"), "70000");
            assertEquals(Color.RED, ((JTextField) Ecran.champ(distance, "port")).getBackground());
            return null;
        });
        assertEquals(sousDomaine, c.getDyndns().getSousDomaine());
        assertArrayEquals(adresseMac, c.getIpv6().getAdresseMac());
        assertEquals(port, c.getProxy().getPort());
    }

    @Test
    void unPortDejaPrisParUnAutreServiceEstRefuse() {
        int http = Installation.getInstance().getParamARM().getPortHTTP();
        int https = Installation.getInstance().getParamARM().getPortHTTPs();
        // The codes as this test pins them: 1 for a port below 1024 such as 80, 2 when the port
        // equals the HTTP port, 3 when it equals the HTTPS port, and 0 when the port is free or is
        // the service's own port.
        assertEquals(1, Fonction.verifPortCorrect(ServicePort.SERVICE_HTTPS, 80));
        // These two checks run only when the configured port is 1024 or above.
        if (http >= 1024) {
            assertEquals(2, Fonction.verifPortCorrect(ServicePort.SERVICE_HTTPS, http));
        }
        if (https >= 1024) {
            assertEquals(3, Fonction.verifPortCorrect(ServicePort.SERVICE_HTTP, https));
        }
        // The shared installation is changed here; the finally block puts the HTTP port back so
        // that later tests see the original value.
        Installation.getInstance().getParamARM().setPortHTTP(8080);
        try {
            // With HTTP moved to 8080, HTTPS on 8080 returns 2, HTTP on its own 8080 returns 0,
            // and 8443 is free, so it also returns 0.
            assertEquals(2, Fonction.verifPortCorrect(ServicePort.SERVICE_HTTPS, 8080));
            assertEquals(0, Fonction.verifPortCorrect(ServicePort.SERVICE_HTTP, 8080));
            assertEquals(0, Fonction.verifPortCorrect(ServicePort.SERVICE_HTTPS, 8443));
        } finally {
            Installation.getInstance().getParamARM().setPortHTTP(http);
        }
    }
}
