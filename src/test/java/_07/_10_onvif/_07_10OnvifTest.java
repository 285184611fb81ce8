/*
 * Checks ONVIF camera discovery end to end. decouverte launches the namespace script, which runs
 * this class's main inside the namespace. main prints each camera and profile the finder sees as
 * tab-separated lines, and the test rebuilds CamOnvif objects from those lines. The objects are
 * handed to OnvifDialog, whose tree is checked node by node. Nodes are then added to the tab's
 * current camera, and the stored address, port, video type and command are read back. A second
 * test needs no network: it covers an RTSP address given without a port.
 */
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
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import org.onvif.ver10.schema.VideoEncoding;

import ressources2.CameraV4;

/**
 * ONVIF discovery, run in a network namespace made for the run (stubs/onvif/netns.sh) where a
 * stand-in camera answers the WS-Discovery probe with its loopback, link-local and LAN addresses,
 * and the ONVIF calls for its two profiles when given its login and password.
 */
class _07_10OnvifTest {

    /** The stand-in camera's options: login, password and two profiles. */
    static final String[] CAMERA = {"--login", "admin", "--mdp", "1234",
        "--profil", "p1,1920x1080,H264,5,http://10.77.0.2/onvif/snap/p1.jpg,rtsp://10.77.0.2:554/p1/live,http://10.77.0.2/mjpg/p1",
        "--profil", "p2,640x480,JPEG,3,http://10.77.0.2/onvif/snap/p2.jpg,rtsp://10.77.0.2:554/p2/live", "--"};

    /**
     * Run inside the namespace, logged in as the dialog does: prints each camera found as "CAMERA
     * name address", then each of its profiles as "PROFIL width height codec quality" and its six
     * addresses ("-" for none).
     */
    public static void main(String[] args) {
        // Results come back through standard output because the finder runs in the namespace's own
        // process. The login and password match the CAMERA options.
        for (CamOnvif c : new Finder().getResultList(true, "admin", "1234")) {
            System.out.println("CAMERA\t" + c.nom + "\t" + c.ip);
            for (CamOnvif.ProfilOnvif p : c.listProfile) {
                StringBuilder l = new StringBuilder("PROFIL\t" + p.largeur + "\t" + p.hauteur + "\t" + p.codec + "\t" + p.quality);
                for (CamOnvif.URLOnvif u : new CamOnvif.URLOnvif[] {p.screenshot, p.snapshot, p.tcpStream, p.udpStream, p.httpsStream, p.rtspStream}) {
                    l.append('\t').append(u == null ? "-" : u.protocole + "://" + u.ip.getHostAddress() + ":" + u.port + "/" + u.url);
                }
                System.out.println(l);
            }
        }
    }

    /** Cameras and profiles the finder reports from inside the namespace, or skips when no namespace can be made. */
    static List<String[]> decouverte() throws Exception {
        // Skips rather than fails when not root or when no ip tool is found, since making a
        // namespace needs both.
        assumeTrue("root".equals(System.getProperty("user.name")), "ip netns demande root");
        assumeTrue(new File("/usr/sbin/ip").canExecute() || new File("/sbin/ip").canExecute() || new File("/usr/bin/ip").canExecute(), "iproute2 absent");
        List<String> commande = new ArrayList<>(List.of("stubs/onvif/netns.sh"));
        commande.addAll(List.of(CAMERA));
        // The command is the script, then the camera options ending in '--', then a java command
        // running this class's main with the current classpath.
        commande.addAll(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), _07_10OnvifTest.class.getName()));
        // Error output is merged so the namespace failure text can be searched in the same stream.
        Process p = new ProcessBuilder(commande).redirectErrorStream(true).start();
        List<String[]> cams = new ArrayList<>();
        StringBuilder sortie = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l = in.readLine(); l != null; l = in.readLine()) {
                sortie.append(l).append('\n');
                // Only CAMERA and PROFIL lines become records. Every line, including those two, is
                // also kept in sortie for failure messages.
                if (l.startsWith("CAMERA\t") || l.startsWith("PROFIL\t")) {
                    cams.add(l.split("\t"));
                }
            }
        }
        // Fails if the process has not exited within 90 seconds.
        assertTrue(p.waitFor(90, TimeUnit.SECONDS));
        // A nonzero exit is a skip only when the output says the operation was not permitted. Any
        // other nonzero exit fails on the next line with the full output.
        assumeTrue(p.exitValue() == 0 || !sortie.toString().contains("Operation not permitted"), "espace de noms refusé");
        assertEquals(0, p.exitValue(), sortie.toString());
        return cams;
    }

    /** The addresses shown under a profile node. */
    static List<String> adresses(TreeNode profil) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < profil.getChildCount(); i++) {
            // Collects the text the tree shows for each address node, in child order.
            l.add(profil.getChildAt(i).toString());
        }
        return l;
    }

    /** Selects the node and clicks "AJOUTER LA SÉLECTION". */
    static void ajoute(OnvifDialog d, TreeNode n) throws Exception {
        Ecran.edt(() -> {
            // The path is built from the node's own ancestry, so the node must be a
            // DefaultMutableTreeNode already in the dialog's tree.
            d.tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) n).getPath()));
            ((JButton) Ecran.champ(d, "jButton3")).doClick();
            return null;
        });
    }

    @Test
    void trouveLaCameraEtLAjoute() throws Exception {
        ArrayList<CamOnvif> trouvees = new ArrayList<>();
        for (String[] l : decouverte()) {
            if (l[0].equals("CAMERA")) {
                // A CAMERA line carries name and address. The PROFIL lines that follow it belong
                // to that camera.
                trouvees.add(new CamOnvif(l[1], l[2]));
            } else {
                String[] u = new String[6];
                for (int i = 0; i < 6; i++) {
                    // Addresses start at field 5, after the tag, width, height, codec and quality.
                    // A '-' turns back into null.
                    u[i] = l[5 + i].equals("-") ? null : l[5 + i];
                }
                // Attached to the last camera read, which relies on main printing each camera's
                // profiles right after it.
                trouvees.get(trouvees.size() - 1).ajouteProfil(Integer.parseInt(l[1]), Integer.parseInt(l[2]), VideoEncoding.valueOf(l[3]),
                        Float.parseFloat(l[4]), u[0], u[1], u[2], u[3], u[4], u[5]);
            }
        }
        // une seule caméra : ni la boucle locale, ni le lien local, ni les doublons des trois sondes
        assertEquals(1, trouvees.size());
        // The only camera kept is the one at its LAN address.
        assertEquals("10.77.0.2", trouvees.get(0).ip);

        Programme.demarre();
        CamIPOnglet onglet = CamIPOnglet.getInstance();
        Ecran.ouvre(onglet.getObjetCouple());
        // Resource index 2 becomes the tab's current camera, and the dialog's additions are
        // written into it.
        Ecran.edt(() -> onglet.setRessourceActuelle(MainPrincipal.MIB.getRessources(CameraV4.class, 2)));
        OnvifDialog d = OnvifDialog.getinstance();
        // The list is handed to rechercheTerminee as a finished search, so the tree is built
        // without the dialog searching itself.
        d.rechercheTerminee(trouvees);
        Programme.attendEDT();
        // l'arbre : caméra > ses deux profils > leurs adresses http et rtsp
        TreeNode camera = ((TreeNode) d.tree.getModel().getRoot()).getChildAt(0);
        // The camera has two children, one per profile, in the order they were added.
        assertEquals(2, camera.getChildCount());
        CamOnvif.ProfilOnvif p1 = (CamOnvif.ProfilOnvif) ((DefaultMutableTreeNode) camera.getChildAt(0)).getUserObject();
        CamOnvif.ProfilOnvif p2 = (CamOnvif.ProfilOnvif) ((DefaultMutableTreeNode) camera.getChildAt(1)).getUserObject();
        assertEquals(List.of(1920, 1080, VideoEncoding.H_264, 5f), List.of(p1.largeur, p1.hauteur, p1.codec, p1.quality));
        assertEquals(List.of(640, 480, VideoEncoding.JPEG, 3f), List.of(p2.largeur, p2.hauteur, p2.codec, p2.quality));
        // Six address nodes per profile, in the print order of main. http addresses with no port
        // show port 80. Profile 2, which has no MJPG address, shows its RTSP stream in fifth
        // place.
        assertEquals(List.of("(Image)http://10.77.0.2:80/onvif/snap/p1.jpg", "(Image)http://10.77.0.2:80/onvif/snap/p1.jpg",
                "(FLUX)rtsp://10.77.0.2:554/p1/live", "(FLUX)rtsp://10.77.0.2:554/p1/live", "(FLUX)http://10.77.0.2:80/mjpg/p1",
                "(FLUX)rtsp://10.77.0.2:554/p1/live"), adresses(camera.getChildAt(0)));
        assertEquals(List.of("(Image)http://10.77.0.2:80/onvif/snap/p2.jpg", "(Image)http://10.77.0.2:80/onvif/snap/p2.jpg",
                "(FLUX)rtsp://10.77.0.2:554/p2/live", "(FLUX)rtsp://10.77.0.2:554/p2/live", "(FLUX)rtsp://10.77.0.2:554/p2/live",
                "(FLUX)rtsp://10.77.0.2:554/p2/live"), adresses(camera.getChildAt(1)));

        int ic = onglet.getRessourceActuelle().getIndice();
        // Adding the camera node itself stores the camera's address as the device's local address.
        ajoute(d, camera);
        assertEquals("10.77.0.2", Installation.getInstance().getParamIP().getCams(ic).getParam_IPDevice().getAdresse_locale());
        // un flux remplit le port et la commande MJPG, une image le port et la commande image
        ajoute(d, camera.getChildAt(1).getChildAt(5));
        // Child 5 of profile 2 is its RTSP stream on port 554. The port, type 0 and the path
        // without its leading slash are stored.
        assertEquals(554, Installation.getInstance().getParamIP().getCams(ic).getParam_IPDevice().getPort_local());
        assertEquals(0, Installation.getInstance().getParamIP().getCams(ic).getVideo().getType());
        assertEquals("p2/live", Installation.getInstance().getParamIP().getCams(ic).getVideo().getCommande());
        ajoute(d, camera.getChildAt(0).getChildAt(1));
        // Child 1 of profile 1 is an image address whose URL gave no port. Port 80, type 1 and the
        // image path replace the stream settings.
        assertEquals(80, Installation.getInstance().getParamIP().getCams(ic).getParam_IPDevice().getPort_local());
        assertEquals(1, Installation.getInstance().getParamIP().getCams(ic).getVideo().getType());
        assertEquals("onvif/snap/p1.jpg", Installation.getInstance().getParamIP().getCams(ic).getVideo().getCommande());
        Ecran.edt(() -> {
            d.dispose();
            return null;
        });
    }

    @Test
    void unFluxRtspSansPortGardeLePortRtsp() throws Exception {
        // A camera built by hand, so this test runs without the network namespace.
        CamOnvif trouvee = new CamOnvif("cam", "10.77.0.2");
        String rtsp = "rtsp://10.77.0.2/p1/live";
        // Both image addresses are null, and all four stream addresses are the same RTSP URL with
        // no port.
        trouvee.ajouteProfil(640, 480, VideoEncoding.H_264, 3f, null, null, rtsp, rtsp, rtsp, rtsp);
        Programme.demarre();
        CamIPOnglet onglet = CamIPOnglet.getInstance();
        Ecran.ouvre(onglet.getObjetCouple());
        Ecran.edt(() -> onglet.setRessourceActuelle(MainPrincipal.MIB.getRessources(CameraV4.class, 1)));
        OnvifDialog d = OnvifDialog.getinstance();
        d.rechercheTerminee(new ArrayList<>(List.of(trouvee)));
        Programme.attendEDT();
        // Root, then the camera, its only profile, and that profile's first address node.
        ajoute(d, ((TreeNode) d.tree.getModel().getRoot()).getChildAt(0).getChildAt(0).getChildAt(0));
        // With no port in the URL, the stored local port is 554, the standard RTSP port.
        assertEquals(554, Installation.getInstance().getParamIP().getCams(onglet.getRessourceActuelle().getIndice()).getParam_IPDevice().getPort_local());
        Ecran.edt(() -> {
            d.dispose();
            return null;
        });
    }
}
