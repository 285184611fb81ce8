/*
 * Draws a 60-pixel compass: a dial image scaled to fill the panel, and a pointer image turned
 * about the panel centre by the last angle passed to setDegre. One AffineTransform holds the
 * pointer's placement. setDegre rotates it, and the first paint shifts it to the centre. Each
 * paint applies it to the Graphics2D and then restores the previous transform.
 */
package _10.meteo;

import galneNo.EnumIconeExplFinale;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.geom.AffineTransform;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Compass extends JPanel {

    Graphics2D g2 = null;
    /**
     * Angle in degrees currently applied to pointerTransform; setDegre needs it to undo the old
     * rotation before applying the new one.
     */
    double currentDegree;

    ImageIcon img_wheel = null;
    ImageIcon img_pointer = null;

    boolean firsttime = true;

    // this defines the transformation to be applied to the pointer
    AffineTransform pointerTransform;


    public Compass() {
        super();
        this.setPreferredSize(new Dimension(60, 60));

        img_wheel = EnumIconeExplFinale.BOUSSOLE.getImage();
        img_pointer = EnumIconeExplFinale.FLECHE.getImage();

        pointerTransform = new AffineTransform();

        currentDegree = 0.0;
    }
       

    private void doFirstTime() {
        drawImages();
    }


    public static GraphicsConfiguration getDefaultConfiguration() {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();
        return gd.getDefaultConfiguration();
    }


    private void drawImages() {
        // draw the wheel image
        g2.drawImage(img_wheel.getImage(), 0, 0, 60, 60, img_wheel.getImageObserver());

        AffineTransform saveXform = g2.getTransform();

        AffineTransform toCenterAt = new AffineTransform();

        toCenterAt.concatenate(pointerTransform);

        // Shifts the pointer image so its pixel (8,16) lands on the rotation point, which is the
        // panel centre (30,30) after the first paint.
        toCenterAt.translate(-8, -16);

        g2.transform(toCenterAt);
        g2.drawImage(img_pointer.getImage(), new AffineTransform(), img_pointer.getImageObserver());
        g2.setTransform(saveXform);

    }


    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g2 = (Graphics2D) g;

        if (firsttime) {
            // Pre-concatenating places the move to (30,30) after any rotation already applied, so
            // the pointer turns about the centre; the flag keeps the move from stacking up on
            // later paints.
            pointerTransform.preConcatenate(AffineTransform.getTranslateInstance(30, 30));
            doFirstTime();
            firsttime = false;
        } // end if()	

        drawImages();
    }

    public void setDegre(double t) {
        pointerTransform.rotate(Math.toRadians(-currentDegree));
        currentDegree = t;
        pointerTransform.rotate(Math.toRadians(currentDegree));
        repaint();
    }
}
