/*
 * Each repaint scales the dialog's current image, or the bundled camera icon when there is none,
 * into the 640x480 buffer and copies the buffer onto the panel. While the dialog reports no
 * connection, a translucent red banner with a connecting message is laid over it.
 */
package _07._05_camera_ip;

import appareil.FichierIP;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Shows the latest frame held in its JDialog_VisuCamera's image through a 640x480 offscreen
 * buffer. The camera argument is not kept.
 */
public class JPanel_CameraIP extends JPanel
{
    private Graphics2D g2;
    private BufferedImage bufferedCamera;
    private final JDialog_VisuCamera dial;

    public JPanel_CameraIP(final FichierIP.CAM Cam, JDialog_VisuCamera dial)
    {
        initComponents();
        this.dial = dial;
        // Created once and redrawn on every paint; anything outside 640x480 shows the dark
        // background.
        this.bufferedCamera = new BufferedImage(640, 480, BufferedImage.TYPE_INT_ARGB);
        this.g2 = this.bufferedCamera.createGraphics();
    }

    public void paintComponent(Graphics g)
    {
        if (dial.image != null)
            g2.drawImage(dial.image, 0, 0, 640, 480, this);
        else
        {
            ImageIcon ImgCamera = new ImageIcon(getClass().getResource("/icones/general/video_camera.png"));
            g2.drawImage(ImgCamera.getImage(), 0, 0, 640, 480, this);
        }
        g.drawImage(bufferedCamera, 0, 0, this);
        // The banner spans y 384 to 404, and the text baseline at 399 sits three pixels right of
        // the left inset.
        if (!dial.isConnected)
        {
            g.setColor(new Color(255, 0, 0, 90));
            g.fillRect(0, 384, 640, 20);
            g.setColor(new Color(255, 255, 255));
            g.setFont(new Font("Arial", Font.BOLD, 15));
            g.drawString(ResourceBundle.getBundle("_07/_05_camera_ip/traduction").getString("CONNEXION EN COURS ..."), 0 + this.getInsets().left + 3, 399);
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents()
    {

        setBackground(new Color(13, 15, 18));

        setLayout(new GridLayout(1, 0));
    }

}
