package _07._10_onvif;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import _01.Ecran;

import _07._05_camera_ip.CamIPOnglet;

import _installation.Installation;

import dranonor.MainPrincipal;
import dranonor.Programme;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import ressources2.CameraV4;

/**
 * ONVIF discovery, run in a network namespace made for the run (stubs/onvif/netns.sh) where a
 * stand-in camera answers the WS-Discovery probe with its loopback, link-local and LAN addresses.
 */
class _07_10OnvifTest {

    /** Run inside the namespace: prints each camera found as "CAMERA name address". */
    public static void main(String[] args) {
        for (CamOnvif c : new Finder().getResultList(false, "admin", "admin")) {
            System.out.println("CAMERA\t" + c.nom + "\t" + c.ip);
        }
    }

    /** Cameras the finder reports from inside the namespace, or skips when no namespace can be made. */
    static List<String[]> decouverte() throws Exception {
        assumeTrue("root".equals(System.getProperty("user.name")), "ip netns demande root");
        assumeTrue(new File("/usr/sbin/ip").canExecute() || new File("/sbin/ip").canExecute() || new File("/usr/bin/ip").canExecute(), "iproute2 absent");
        Process p = new ProcessBuilder("stubs/onvif/netns.sh", System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), _07_10OnvifTest.class.getName()).redirectErrorStream(true).start();
        List<String[]> cams = new ArrayList<>();
        StringBuilder sortie = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l = in.readLine(); l != null; l = in.readLine()) {
                sortie.append(l).append('\n');
                if (l.startsWith("CAMERA\t")) {
                    cams.add(l.split("\t"));
                }
            }
        }
        assertTrue(p.waitFor(90, TimeUnit.SECONDS));
        assumeTrue(p.exitValue() == 0 || !sortie.toString().contains("Operation not permitted"), "espace de noms refusé");
        assertEquals(0, p.exitValue(), sortie.toString());
        return cams;
    }

    @Test
    void trouveLaCameraEtLAjoute() throws Exception {
        List<String[]> cams = decouverte();
        // une seule caméra : ni la boucle locale, ni le lien local, ni les doublons des trois sondes
        assertEquals(1, cams.size());
        assertEquals("10.77.0.2", cams.get(0)[2]);

        Programme.demarre();
        CamIPOnglet onglet = CamIPOnglet.getInstance();
        Ecran.ouvre(onglet.getObjetCouple());
        Ecran.edt(() -> onglet.setRessourceActuelle(MainPrincipal.MIB.getRessources(CameraV4.class, 2)));
        OnvifDialog d = OnvifDialog.getinstance();
        ArrayList<CamOnvif> trouvees = new ArrayList<>();
        trouvees.add(new CamOnvif(cams.get(0)[1], cams.get(0)[2]));
        d.rechercheTerminee(trouvees);
        Programme.attendEDT();
        Ecran.edt(() -> {
            d.tree.setSelectionRow(0);
            ((JButton) Ecran.champ(d, "jButton3")).doClick();
            d.dispose();
            return null;
        });
        int ic = onglet.getRessourceActuelle().getIndice();
        assertEquals("10.77.0.2", Installation.getInstance().getParamIP().getCams(ic).getParam_IPDevice().getAdresse_locale());
    }
}
