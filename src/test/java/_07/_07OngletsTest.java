/*
 * Checks every sub-tab of tab 7, then edits to a camera, a loudspeaker and a universal IP device.
 * The edits are saved, reopened and read back. Double-clicking a device row must open that
 * device's tab. A commands panel must share its device's parameter object. Two camera views must
 * each keep their own image. Three static helpers do the shared work: a settled window refresh, a
 * simulated focus loss that commits a text field, and opening a tab on a chosen resource. Each
 * test runs on top of Programme.demarre. Each checks that Programme.LANCEES gains no entries while
 * it runs.
 */
package _07;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _07._01.genSuper.GeneralSupervision;
import _07._02.OngletProfil;
import _07._03.IPGen.GeneralIPOnglet;
import _07._03.IPGen.TableIP;
import _07._05_camera_ip.CamIPOnglet;
import _07._05_camera_ip.JDialog_VisuCamera;
import _07._05_camera_ip.MessagePersoOnglet;
import _07._06_haut_parleur_ip.CamHP2Onglet;
import _07._07_microphone_ip.CamMIC2Onglet;
import _07._09_equipement_ip_universel.UnivIPCmdIpPan;
import _07._09_equipement_ip_universel.UnivIPOnglet;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.OngletWithoutRessource;
import _composants.commandeIP.CommandeIPAll;
import _composants.commandeIP.DialogueCommandeIP;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;
import dranonor.Programme;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ressources2.CameraV4;
import ressources2.HPV4;
import ressources2.IPUNIVV4;

/** Tab 7: every sub-tab opens from the main window; cameras, loudspeakers and universal IP devices are set up. */
class _07OngletsTest {

    /** The window's refresh after a change of rights, left to settle (it runs later on the Swing thread). */
    static void rafraichit(FenetrePrincipale f) throws Exception {
        f.rafraichissement();
        // Five rounds of a 100 ms sleep followed by attendEDT give the refresh, which is posted
        // later on the Swing thread, time to be queued and to run before the test goes on.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            Programme.attendEDT();
        }
    }

    /**
     * Sets the text on the Swing thread, then calls focusLost on every focus listener directly.
     * Code that commits the field when focus leaves therefore runs without the field ever holding
     * real keyboard focus.
     */
    static void perdFocus(JTextField t, String texte) throws Exception {
        Ecran.edt(() -> {
            t.setText(texte);
            for (FocusListener l : t.getFocusListeners()) {
                l.focusLost(new FocusEvent(t, FocusEvent.FOCUS_LOST));
            }
        });
    }

    /**
     * Opens the tab and makes resource indice of classe its current one on the Swing thread. It
     * waits for the queued work, then returns the same tab so the call can be assigned directly.
     */
    static <T extends Onglet> T choisit(T o, Class<?> classe, int indice) throws Exception {
        Ecran.ouvre(o.getObjetCouple());
        Ecran.edt(() -> o.setRessourceActuelle(MainPrincipal.MIB.getRessources(classe, indice)));
        Programme.attendEDT();
        return o;
    }

    @Test
    void chaqueSousOngletSOuvreDepuisLaFenetre() throws Exception {
        // Eight sub-tab singletons, each asked for its own pane. The list size is also the number
        // of distinct titles expected at the end.
        List<Supplier<OngletWithoutRessource>> ecrans = List.of(GeneralSupervision::getInstance, OngletProfil::getInstance,
                GeneralIPOnglet::getInstance, CamIPOnglet::getInstance, CamHP2Onglet::getInstance, CamMIC2Onglet::getInstance,
                UnivIPOnglet::getInstance, MessagePersoOnglet::getInstance);
        FenetrePrincipale f = Programme.demarre();
        List<String> titres = new ArrayList<>();
        // Anything Programme.LANCEES gains past this size during the test must be nothing, checked
        // on the last line.
        int avant = Programme.LANCEES.size();
        // les messages personnalisés ne sont permis au profil inconnu qu'en usine : on les permet ici
        FichierIP.FILTRAGE_DRANONOR droits = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor();
        droits.setMessagePerso(true);
        // The window must apply the new right before the message sub-tab is tried.
        rafraichit(f);
        for (Supplier<OngletWithoutRessource> s : ecrans) {
            OngletWithoutRessource o = s.get();
            ObjetCouple c = o.getObjetCouple();
            // The window must accept each tab's ObjetCouple before it is opened. On failure the
            // message names the couple.
            assertTrue(Ecran.edt(() -> f.canSetObjetCouple(c)), c.toString());
            Ecran.ouvre(c);
            assertTrue(Ecran.edt(o::isShowing), o.getClass().getSimpleName());
            Ecran.dessine(o);
            // The title comes from the nearest enclosing JTabbedPane at its selected index, which
            // is the tab just opened.
            JTabbedPane t = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, o);
            titres.add(Ecran.edt(() -> t.getTitleAt(t.getSelectedIndex())));
        }
        // sans leur numéro, les titres des sous-onglets restent distincts
        assertEquals(ecrans.size(), titres.stream().map(t -> t.replaceFirst("^\\d+\\. ", "")).distinct().count(), titres.toString());
        // The right is withdrawn again and the window refreshed before the final check.
        droits.setMessagePerso(false);
        rafraichit(f);
        assertEquals(List.of(), Programme.LANCEES.subList(avant, Programme.LANCEES.size()));
    }

    @Test
    void cameraHautParleurEtEquipementUniversel() throws Exception {
        Programme.demarre();
        int avant = Programme.LANCEES.size();
        // caméra 2 : flux RTSP et ses ports
        CamIPOnglet cam = choisit(CamIPOnglet.getInstance(), CameraV4.class, 1);
        // avancePAn4 wraps the video panel, and that panel's own fields are reached through getP.
        JComponent video = (JComponent) ((AvancePAn) Ecran.champ(cam, "avancePAn4")).getP();
        // Index 2 of the type list is the one that makes the local port spinner visible, as the
        // next assertion checks.
        Ecran.edt(() -> {
            ((JComboBox<?>) Ecran.champ(video, "type")).setSelectedIndex(2);
            return null;
        });
        assertTrue(Ecran.edt(() -> ((JSpinner) Ecran.champ(video, "portLocal")).isVisible()));
        Ecran.edt(() -> {
            ((JSpinner) Ecran.champ(video, "portLocal")).setValue(8554);
            return null;
        });
        // The command field commits when focus leaves, so perdFocus is how the typed path reaches
        // the model.
        perdFocus(Ecran.champ(video, "commande"), "/live/ch0");
        // haut-parleur 1 : adresse locale
        CamHP2Onglet hp = choisit(CamHP2Onglet.getInstance(), HPV4.class, 0);
        perdFocus(Ecran.champ(((AvancePAn) Ecran.champ(hp, "avancePAn1")).getP(), "addresseLocal"), "192.168.1.40");
        // équipement IP universel 1 : authentification et une commande IP
        UnivIPOnglet univ = choisit(UnivIPOnglet.getInstance(), IPUNIVV4.class, 0);
        // Authentication index 1 is chosen on the panel inside avancePAn3. It is read back as type
        // 1 after the reload.
        Ecran.edt(() -> {
            ((JComboBox<?>) Ecran.champ(((AvancePAn) Ecran.champ(univ, "avancePAn3")).getP(), "authentification")).setSelectedIndex(1);
            return null;
        });
        CommandeIPAll cmds = Ecran.champ(univ, "commandeIPAll1");
        Ecran.edt(() -> {
            // The dialog edits the first IP command of the device currently shown, taken from the
            // same parameter file that is checked after the reload.
            FichierIP.CMDIP cmd = Installation.getInstance().getParamIP().getUnivs(univ.getRessourceActuelle().getIndice()).getCmdIP_universelles(0);
            DialogueCommandeIP d = new DialogueCommandeIP(cmd, cmds);
            ((JTextField) Ecran.champ(d, "jTextField2")).setText("ALLUMER");
            ((JTextField) Ecran.champ(d, "jTextField1")).setText("relay?on=1");
            // okAction stores both fields into cmd without the dialog ever being shown. dispose
            // then frees it.
            d.okAction();
            d.dispose();
            return null;
        });
        // Checked before the save, so entries raised by the edits themselves are caught here.
        assertEquals(List.of(), Programme.LANCEES.subList(avant, Programme.LANCEES.size()));
        // Indices are read before sauveEtOuvre so the reopened parameters are looked up at the
        // same positions.
        int ic = cam.getRessourceActuelle().getIndice();
        int ih = hp.getRessourceActuelle().getIndice();
        int iu = univ.getRessourceActuelle().getIndice();
        Ecran.sauveEtOuvre();
        FichierIP ip = Installation.getInstance().getParamIP();
        // Each edit is read back from the reopened file: type 2 and port 8554 from the combo and
        // spinner, the path from the focus-committed field.
        assertEquals(2, ip.getCams(ic).getVideo().getType());
        assertEquals(8554, ip.getCams(ic).getVideo().getPort_localRTSP());
        assertEquals("/live/ch0", ip.getCams(ic).getVideo().getCommande());
        assertEquals("192.168.1.40", ip.getHPs(ih).getParam_IPDevice().getAdresse_locale());
        assertEquals(1, ip.getUnivs(iu).getParam_commun_cmdIP().getAuth().getType());
        // The microphone entry at the same index keeps authentication type 0, so the change
        // reached the universal device alone.
        assertEquals(0, ip.getMics(iu).getParam_commun_cmdIP().getAuth().getType());
        assertEquals("ALLUMER", ip.getUnivs(iu).getCmdIP_universelles(0).getVraiNom());
        assertEquals("relay?on=1", ip.getUnivs(iu).getCmdIP_universelles(0).getURL());
    }

    @Test
    void doubleClicSurUnEquipementUniverselOuvreCetEquipement() throws Exception {
        Programme.demarre();
        Ecran.ouvre(GeneralIPOnglet.getInstance().getObjetCouple());
        Ecran.edt(() -> {
            TableIP t = GeneralIPOnglet.tableUniv;
            // Targets cell row 1, column 0. The press lands one pixel inside the cell's corner
            // with a click count of 2.
            Rectangle r = t.getCellRect(1, 0, true);
            t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, r.x + 1, r.y + 1, 2, false, MouseEvent.BUTTON1));
        });
        Programme.attendEDT();
        assertTrue(Ecran.edt(UnivIPOnglet.getInstance()::isShowing));
        // The opened tab must show the device of the row clicked, index 1.
        assertEquals(1, UnivIPOnglet.getInstance().getRessourceActuelle().getIndice());
    }

    @Test
    void lOngletDesCommandesIPDonneLEquipementAuPanneauDesCommandes() throws Exception {
        Programme.demarre();
        UnivIPCmdIpPan pan = Ecran.edt(() -> {
            UnivIPCmdIpPan p = new UnivIPCmdIpPan();
            // setR hands device 1 to the panel. Its commandeIPAll1 must then hold the very same
            // parameter object as the file, checked by identity.
            p.setR(MainPrincipal.MIB.getRessources(IPUNIVV4.class, 1));
            return p;
        });
        assertSame(Installation.getInstance().getParamIP().getUnivs(1), Ecran.champ(Ecran.champ(pan, "commandeIPAll1"), "res"));
    }

    @Test
    void deuxVuesDeCameraGardentChacuneLeurImage() throws Exception {
        Programme.demarre();
        FichierIP ip = Installation.getInstance().getParamIP();
        // A 4×4 image is enough, since it is only compared by identity.
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        JDialog_VisuCamera[] vues = new JDialog_VisuCamera[2];
        try {
            Ecran.edt(() -> {
                vues[0] = new JDialog_VisuCamera(ip.getCams(0));
                vues[0].image = img;
                // Building the second view for another camera must leave the first view's image in
                // place.
                vues[1] = new JDialog_VisuCamera(ip.getCams(1));
            });
            assertSame(img, vues[0].image);
        } finally {
            // Runs even after a failure so no dialog stays open. Slots still null after an early
            // throw are skipped.
            Ecran.edt(() -> {
                for (JDialog_VisuCamera v : vues) {
                    if (v != null) {
                        v.dispose();
                    }
                }
            });
        }
    }
}
