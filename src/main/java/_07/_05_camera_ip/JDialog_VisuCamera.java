/*
 * Non-modal window that shows a camera's picture, fed by a daemon thread started in the
 * constructor. The thread builds the camera's local URL from protocol, address, port and command,
 * and sends Basic authentication when an auth record exists with a non-zero type. It then either
 * cuts the byte stream into frames or decodes one image per request. Each decoded frame is stored
 * in image, marks the camera connected and repaints the panel; an I/O error marks it disconnected
 * and the thread retries two seconds later.
 */
package _07._05_camera_ip;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.logging.Level;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Live view of a camera at its local address: frames of its MJPG stream, or its still image read
 * again at the configured rate. The last frame and the connection state are what JPanel_CameraIP
 * paints. Reading stops when the dialog is closed.
 */
public class JDialog_VisuCamera extends JDialog {

    public java.awt.Image image;
    public boolean isConnected;
    private final JPanel_CameraIP panneau;
    /**
     * Volatile because dispose clears it on the event thread while the reading thread polls it;
     * the loop ends after the current read or timeout.
     */
    private volatile boolean actif = true;

    public JDialog_VisuCamera(FichierIP.CAM cam) {
        super(MainPrincipal.MAINFRAME, cam.getParam_IPDevice().getNom(), false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        image = null;
        isConnected = false;
        panneau = new JPanel_CameraIP(cam, this);
        panneau.setPreferredSize(new java.awt.Dimension(640, 480));
        getContentPane().add(panneau);
        pack();
        Thread t = new Thread(() -> lecture(cam), "visu camera");
        // Daemon, so the reading thread never keeps the application alive on exit.
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void dispose() {
        actif = false;
        super.dispose();
    }

    private void lecture(FichierIP.CAM cam) {
        FichierIP.IPDEVICE ip = cam.getParam_IPDevice();
        FichierIP.CAM.VIDEO video = cam.getVideo();
        String commande = video.getCommande();
        while (actif) {
            try {
                URLConnection co = new URL((video.getType_com() == 1 ? "https://" : "http://") + ip.getAdresse_locale() + ":" + ip.getPort_local()
                        + (commande.startsWith("/") ? "" : "/") + commande).openConnection();
                // Connecting is limited to 5 s and each read to 10 s, so a silent camera raises an
                // IOException and takes the retry path instead of blocking.
                co.setConnectTimeout(5000);
                co.setReadTimeout(10000);
                if (video.getAuth() != null && video.getAuth().getType() != 0) {
                    String id = video.getAuth().getLogin() + ":" + video.getAuth().getMdP();
                    co.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(id.getBytes(StandardCharsets.UTF_8)));
                }
                try (InputStream in = new BufferedInputStream(co.getInputStream())) {
                    if (video.getType() == 0) {
                        // flux MJPG : chaque image va du marqueur 0xFFD8 au marqueur 0xFFD9
                        ByteArrayOutputStream img = new ByteArrayOutputStream();
                        int avant = -1;
                        for (int b = in.read(); b >= 0 && actif; avant = b, b = in.read()) {
                            if (avant == 0xFF && b == 0xD8) {
                                // The preceding 0xFF was written into the old buffer, so after the
                                // reset it is written again to keep the new frame's marker whole.
                                img.reset();
                                img.write(0xFF);
                            }
                            img.write(b);
                            if (avant == 0xFF && b == 0xD9) {
                                // ImageIO.read returns null for bytes it cannot decode, and
                                // affiche then keeps the previous frame.
                                affiche(ImageIO.read(new ByteArrayInputStream(img.toByteArray())));
                            }
                        }
                    } else {
                        affiche(ImageIO.read(in));
                        // One still image per request at the configured rate: 5 per second gives a
                        // 200 ms pause, and a rate of 0 is treated as 1.
                        Thread.sleep(1000 / Math.max(1, video.getFps()));
                    }
                }
            } catch (IOException e) {
                MainPrincipal.logger.log(Level.FINE, "Caméra " + ip.getAdresse_locale(), e);
                isConnected = false;
                panneau.repaint();
                pause();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void affiche(java.awt.Image img) {
        if (img != null) {
            image = img;
            isConnected = true;
            panneau.repaint();
        }
    }

    private void pause() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // An interrupted pause ends the loop instead of retrying.
            actif = false;
        }
    }
}
