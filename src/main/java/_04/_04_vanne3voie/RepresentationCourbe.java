/*
 * Shows one of seven curve images for a VanneV4 and, when the resource's limitation flag is on,
 * draws the limitation temperature as a blue horizontal line over the image. setCourbe picks the
 * image and setR stores the resource. reactualisePAN revalidates and repaints, so the line follows
 * changes made in the editing panels.
 */
package _04._04_vanne3voie;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumerationIconeFinal;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.VanneV4;

public class RepresentationCourbe extends JPanel implements PanOnglet {

    public RepresentationCourbe() {
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel1 = new JLabel();

        setLayout(new GridLayout(1, 0));

        // Starting image, shown until setCourbe picks one of the seven curves.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/vanne/COURBE0.png"))); // NOI18N
        add(jLabel1);
    }// </editor-fold>                        

    @Override
    public void reactualisePAN() {
        revalidate();
        repaint();
    }

    @Override
    public void setR(Ressource r) {
        this.r = (VanneV4) r;
        reactualisePAN();
    }

    public void setCourbe(int indice) {
        switch (indice) {
            case 0 ->
                jLabel1.setIcon(EnumerationIconeFinal.COURBE1.getImage());
            case 1 ->
                jLabel1.setIcon(EnumerationIconeFinal.COURBE2.getImage());
            case 2 ->
                jLabel1.setIcon(EnumerationIconeFinal.COURBE3.getImage());
            case 3 ->
                jLabel1.setIcon(EnumerationIconeFinal.COURBE4.getImage());
            case 4 ->
                jLabel1.setIcon(EnumerationIconeFinal.COURBE5.getImage());
            case 5 ->
                jLabel1.setIcon(EnumerationIconeFinal.COURBE6.getImage());
            case 6 ->
                jLabel1.setIcon(EnumerationIconeFinal.COURBE7.getImage());
            // Indices outside 0 to 6 leave the current image in place.
            default -> {
            }
        }
    }

    @Override
    public void paint(Graphics g) {
        // With no resource, nothing is painted at all, not even the image label, because
        // super.paint is skipped.
        if (r != null) {
            super.paint(g);
            if (r.isLimitationMax()) {
                dessineTemp(g);
            }
        }
    }

    // Draws the limitation temperature as a horizontal line over the curve
    private void dessineTemp(Graphics g) {

        int hauteur = getHeight() - deltaY1 - deltaY2;
        UNITE u = MainPrincipal.BANQUE_UNITE.getVanne3V();
        // Gives pixels per tenth of a unit between the vanne3V bounds. For example, a height of
        // 110 leaves 110 - 11 - 16 = 83 pixels, and bounds of 20 and 80 give 83 / 600 ≈ 0.138.
        double ratio = hauteur / ((u.getBorneSuperieure() - u.getBorneInferieure()) * 10.0);

        g.setColor(Color.BLUE);

        int limit = r.getLimitation();

        double valeur = u.getValueForSpin(limit) - u.getBorneInferieure();
        valeur *= 10.0;
        valeur *= ratio;
        // Continuing the example, a limitation shown as 50 gives (50 - 20) × 10 × 0.138 ≈ 41.5,
        // truncated to 41 pixels above the bottom margin.
        int res2 = (int) (valeur / 1.0);

        // Screen y grows downward, so the example gives 110 - 41 - 16 = 53; the line runs from x =
        // 11 to the width minus 4.
        int Y = getHeight() - res2 - deltaY2;
        g.drawLine(0 + deltaX1, Y, getWidth() - deltaX2, Y);
    }

    VanneV4 r;
    /**
     * Pixel margins: left and right set the line's ends, and top and bottom are subtracted from
     * the height used for drawing.
     */
    int deltaX1 = 11;
    int deltaX2 = 4;
    int deltaY1 = 11;
    int deltaY2 = 16;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    // End of variables declaration//GEN-END:variables
}
