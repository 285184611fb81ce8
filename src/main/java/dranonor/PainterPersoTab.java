package dranonor;

import galneNo.Couleur;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.Painter;

/**
 * Fond de l'onglet sélectionné (Nimbus) : rectangle aux coins du haut arrondis.
 */
public class PainterPersoTab implements Painter<JComponent> {

    private final int arrondi;

    public PainterPersoTab(int arrondi) {
        this.arrondi = arrondi;
    }

    @Override
    public void paint(Graphics2D g, JComponent c, int w, int h) {
        g.clipRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // hauteur augmentée de l'arrondi : seuls les coins du haut restent arrondis
        RoundRectangle2D forme = new RoundRectangle2D.Float(0, 0, w - 1, h - 1 + arrondi, arrondi, arrondi);
        g.setPaint(Couleur.NOIR_FONCE);
        g.fill(forme);
        g.setPaint(Couleur.ORANGE);
        g.draw(forme);
    }
}
