/*
 * Draws one daily cycle as a horizontal timeline: a 24-hour scale of hour, half-hour and
 * quarter-hour ticks, then up to eight coloured bars, one per tranche of the CycleJournalierV4.
 * Each bar ends at its tranche's time, given in minutes since midnight. Minutes become pixels
 * through ratio = (width − deltaLargeur) / 1439, and everything is shifted right by deltaLargeur /
 * 3. setR stores the resource and repaints, and init(true) removes the margin and the whole scale.
 */
package _04._03_programmation;

import _05._01_entree_technique.PanOnglet;

import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import ressources2.CycleJournalierV4;
import ressources2.Ressource;

/**
 * représentation graphique du cycle journalier
 */
public class RepresentationCycle extends JPanel implements PanOnglet {
    /**
     * Cycle being drawn; while it is null, paint draws nothing.
     */
    CycleJournalierV4 r;
    boolean isheure = true;
    boolean isQuart = true;
    boolean isSansBordure = false;
    boolean isDemi = true;
    /**
     * Pixels taken off the width for margins, a third of them as the left offset. For example, a
     * width of 1133 leaves 1103 px for the day.
     */
    int deltaLargeur = 30;


    /**
     * creation du panel
     */
    public RepresentationCycle() {
        initComponents();

    }

    private void initComponents() {

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1133, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 300, Short.MAX_VALUE)
        );
    }

    /**
     * permet d'actualiser l'interface graphique suite à une modification de la ressource graphique associée
     */
    public void reactualisePAN() {
        revalidate();
        repaint();
    }

    /**
     * commence l'initialisation de l'interface graphique
     *
     * @param isSansBordure si on affiche ou non une bordure.
     */
    public void init(boolean isSansBordure) {
        // With false the defaults stay: a 30 px margin and all three tick levels.
        if (isSansBordure) {
            deltaLargeur = 0;
            isQuart = false;
            isDemi = false;
            isheure = false;
        }
    }

    /**
     * permet d'associer l'interface graphique avec une ressource
     *
     * @param r la ressource à associer
     */
    public void setR(Ressource r) {

        this.r = (CycleJournalierV4) r;
        reactualisePAN();
    }

    /**
     * methode d'affichage du panel
     *
     * @param g : le contexte graphique
     */
    public void paint(Graphics g) {
        // Without a resource, super.paint is skipped too, so not even the background is painted.
        if (r != null) {
            super.paint(g);
            if (isheure) {
                dessineHeure(g);
            }
            if (isDemi) {
                dessineDemiHeure(g);
            }
            if (isQuart) {
                dessineQuartHeure(g);
            }
            // taille carries the pixel end of the bars drawn so far. Once it becomes -1, the day
            // is full and the remaining tranches are skipped.
            int taille = 0;
            taille = dessine(1, taille, g);
            taille = dessine(2, taille, g);
            taille = dessine(3, taille, g);
            taille = dessine(4, taille, g);
            taille = dessine(5, taille, g);
            taille = dessine(6, taille, g);
            taille = dessine(7, taille, g);
            taille = dessine(8, taille, g);
            dessineLimite(g);
        }

    }

    /**
     * permet de dessiner la limite de début de la journée
     *
     * @param g: le contexte graphique
     */
    private void dessineLimite(Graphics g) {
        double largeur = this.getWidth() - deltaLargeur;
        int hauteur = this.getHeight() - 10;
        // Dividing by 1439 makes minute 1439 (23:59) reach the full usable width.
        double ratio = largeur / (60 * 24 - 1);
        g.setColor(Color.WHITE);
        // x1 is always 0, so the mark sits at midnight, at the left offset.
        int x1 = (int) (00 * ratio);
        int y = hauteur / 2;
        g.drawLine(x1 + (deltaLargeur / 3), y, x1 + (deltaLargeur / 3), y + 9);
    }

    /**
     * dessine les quarts d'heures
     *
     * @param g: le contexte graphique
     */
    private void dessineQuartHeure(Graphics g) {
        double largeur = this.getWidth() - deltaLargeur;
        int hauteur = this.getHeight() - 10;
        double ratio = largeur / (60 * 24 - 1);
        g.setColor(Color.WHITE);
        for (int i = 0; i < 24; i++) {
            // With ratio about 0.7665 (width 1133), hour 1 is at x = 45, and its quarter ticks are
            // at +11 and +34.
            int x2 = (int) (i * 60 * ratio);
            int de = (int) (15 * ratio);
            int te = (int) (45 * ratio);
            int y = hauteur / 2;
            g.drawLine(x2 + (deltaLargeur / 3) + de, y - 2, x2 + (deltaLargeur / 3) + de, y + 2);
            g.drawLine(x2 + (deltaLargeur / 3) + te, y - 2, x2 + (deltaLargeur / 3) + te, y + 2);

        }
    }

    /**
     * dessine les demis heures
     *
     * @param g: le contexte graphique
     */
    private void dessineDemiHeure(Graphics g) {
        double largeur = this.getWidth() - deltaLargeur;
        int hauteur = this.getHeight() - 10;
        double ratio = largeur / (60 * 24 - 1);
        g.setColor(Color.WHITE);
        for (int i = 0; i < 24; i++) {
            int x2 = (int) (i * 60 * ratio);
            int de = (int) (30 * ratio);
            int y = hauteur / 2;
            g.drawLine(x2 + (deltaLargeur / 3) + de, y - 5, x2 + (deltaLargeur / 3) + de, y + 5);

        }
    }

    /**
     * dessine les heures
     *
     * @param g: le contexte graphique
     */
    private void dessineHeure(Graphics g) {
        double largeur = this.getWidth() - deltaLargeur;
        int hauteur = this.getHeight() - 10;
        double ratio = largeur / (60 * 24 - 1);
        g.setColor(Color.WHITE);
        // Runs 25 times so that both 00h and 24h get a tick and a label. The label starts
        // deltaLargeur/6 px in, left of its tick.
        for (int i = 0; i < 25; i++) {
            // Pads to two digits, so 7 is drawn as "07h".
            DecimalFormat df = new DecimalFormat("00");
            int x = (int) (i * 60 * ratio);
            int y = hauteur / 2;
            g.drawLine(x + (deltaLargeur / 3), y - 8, x + (deltaLargeur / 3), y + 8);
            g.drawString("" + df.format(i) + "h", x + (deltaLargeur / 6), y - 10);
        }
    }

    /**
     * dessine les tranches correspondants aux différentes programmations
     *
     * @param indice: l'indice de la tranche
     * @param taille: la taille totale dessinée jusqu'alors
     * @param g:      le contexte graphique
     */
    private int dessine(int indice, int taille, Graphics g) {
        if (taille == -1) {
            return -1;
        } else {
            int hauteur = this.getHeight() - 10;
            double largeur = this.getWidth() - deltaLargeur;
            double ratio = largeur / (60 * 24 - 1);
            // Tranche end in minutes, for example 6:30 is 390. Its bar width is that minute's
            // pixel minus taille: 390 × 0.7665 is about 298 px when taille is 0.
            int minute = r.getHeureTranche(indice) * 60 + r.getMinuteTranche(indice);
            int taille2 = (int) (minute * ratio) - taille;
            // A zero-width tranche is widened to 1 px so it stays visible, and that pixel is added
            // to the running total.
            if(taille2 == 0){
                taille2 = 1;
            }
            CycleJournalierV4.EnumerationProgrammation enn = r.getEtatTranche(indice);
            // A null state keeps the colour already set on g.
            if (enn != null) {
                switch (enn) {
                    case PRESENCE:
                        g.setColor(new Color(0, 153, 0));
                        break;
                    case CONFORT:
                        g.setColor(new Color(153, 0, 0));
                        break;
                    default:
                        g.setColor(new Color(0, 0, 153));
                        break;
                }
            }
            g.fillRect((deltaLargeur / 3) + taille, hauteur / 2, taille2, 10);
            // A tranche ending at 23:59 closes the day, and -1 stops the later calls.
            if (minute == 60 * 24 - 1) {
                return -1;
            } else {
                return taille2 + taille;
            }
        }

    }

}
