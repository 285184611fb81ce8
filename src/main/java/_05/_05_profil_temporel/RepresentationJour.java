/*
 * Draws one day of a time profile as a thin horizontal line across the panel, with 24 hours scaled
 * to the panel width. It adds a tick at the start of the day, a tick at noon, a closing tick on
 * day index 6, and a marker for each scheduled step. init(week, day) chooses which day of which
 * week is read. setR supplies the profile and triggers a repaint. Until a profile is set, paint
 * draws nothing at all, not even the background.
 */
package _05._05_profil_temporel;

import _05._01_entree_technique.PanOnglet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

public class RepresentationJour extends JPanel implements PanOnglet{

    ProfilTemporelV4 profilTemporel;
    /**
     * init(true) turns these flags off, and with isheure false the noon tick is no longer drawn.
     */
    boolean isheure = true, isQuart = true, isSansBordure = false, isDemi = true;
    /**
     * Used to query the profile for each step. Day index 6 is treated as the last day of the week.
     */
    int indiceJour, indiceSemaine;

    public RepresentationJour(){
        initComponents();
    }
    
    /**
     * Arguments come week first, then day.
     */
    public void init(int indiceSemaine, int indiceJour){
        this.indiceJour = indiceJour;
        this.indiceSemaine = indiceSemaine;
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        setMaximumSize(new Dimension(200, 21));
        setMinimumSize(new Dimension(200, 21));
        setPreferredSize(new Dimension(200, 21));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 322, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 28, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void reactualisePAN() {
        revalidate();
        repaint();
    }

    /**
     * Only true changes anything. Passing false leaves the flags as they are, so the ticks cannot
     * be turned back on this way.
     */
    public void init(boolean isSansBordure) {
        if (isSansBordure) {
            isQuart = false;
            isDemi = false;
            isheure = false;
        }
    }
    
    @Override
    public void setR(Ressource r) {
        profilTemporel = (ProfilTemporelV4)r;
        reactualisePAN();
    }

    @Override
    public void paint(Graphics g) {
        // super.paint is called only inside this check, so without a profile the panel is not even
        // cleared.
        if (profilTemporel != null) {
            super.paint(g);
            if (isheure) {
                dessineHeure(g);
            }
            dessineLimite(g);
            dessine(g);
            
            // The profile has 32 steps. A step is drawn only if it is valid and scheduled for this
            // day and this week.
            for (int i = 0; i < 32; i ++){
                // On regarde si le pas est valide ET s'il est annoncé dans le profil listé
                if (profilTemporel.getValidePas(i) && profilTemporel.getEtatJourSemainePas(indiceJour, indiceSemaine, i)){
                    // state pour savoir s'il s'agit d'un pas d'allumage ou d'exctinction
                    dessineMarqueur(profilTemporel.getHeure(i), profilTemporel.getMinute(i), g, profilTemporel.getEtatPas(i));
                }
            }
        }
    }

    // dessin des limites de la période proposée
    private void dessineLimite(Graphics g) {
        double largeur = getWidth();
        int hauteur = getHeight();
        // Pixels per hour: a 240-pixel-wide panel gives 10.
        double ratio = largeur / 24;

        g.setColor(Color.black);

        int x1 = (int) (0 * ratio);
        int y = hauteur / 2 + 1;
        g.drawLine(x1, y - 6, x1, y + 6);
        // Only the last day draws a right-hand limit. It is drawn at x2 - 1 because x2 equals the
        // width, one pixel past the last visible column.
        if(indiceJour == 6){
            int x2 = (int) (24 * ratio);
            g.drawLine(x2-1, y - 6, x2-1, y + 6);
        }
    }
    
    private void dessineHeure(Graphics g){
        double largeur = getWidth();
        int hauteur = getHeight();
        double ratio = largeur / 24;

        g.setColor(Color.black);

        // Noon sits at half the width, for example x = 120 on a 240-pixel panel.
        int x = (int) (12 * ratio);
        int y = hauteur / 2 + 1;
        g.drawLine(x, y-2,x,y+2);
    }
    
    // représentation graphique simple (trait sur toute la journée)
    private void dessine(Graphics g) {
        double largeur = getWidth();
        int hauteur = getHeight();
        double ratio = largeur / 24;

        g.setColor(Color.black);

        int x1 = (int) (0 * ratio);
        int y = hauteur / 2 + 1;
        int x2 = (int) (24 * ratio);

        // One-pixel-high bar spanning the full width, from 0 to 24 * ratio.
        g.fillRect(x1, y, x2, 1);
    }
    
    // représentation graphique du pas enregistré à la minute près
    private void dessineMarqueur(int h, int m, Graphics g, boolean state) {
        double largeur = getWidth();
        int hauteur = getHeight();
        // Pixels per minute. Step 13:30 on a 240-pixel panel gives (13*60+30) * 240/1440 = 135.
        double ratio = largeur / 1440;

        g.setColor(Color.black);

        int x1 = (int) ((h * 60 + m) * ratio);
        int y = hauteur / 2 + 1;
        
        if(state)
            g.setColor(Color.GREEN); // vert si le pas est actif
        else
            g.setColor(Color.WHITE); // ou blanc s'il est inactif
            
        // Three adjacent vertical lines from x1-1 to x1+1 make a marker 3 pixels wide and 13 tall.
        g.drawLine(x1, y - 6, x1, y + 6);
        g.drawLine(x1 - 1, y - 6, x1 - 1, y + 6);
        g.drawLine(x1 + 1, y - 6, x1 + 1, y + 6);
    }
    
    /**
     * Shifts the top-left corner by half the diameter so that (x, y) is the centre. For example,
     * diameter 10 at (50, 20) fills an oval starting at (45, 15).
     */
    public void drawCercle(Graphics g, int x, int y, int diametre) {
        x = x - diametre / 2;
        y = y - diametre / 2;
        g.fillOval(x, y, diametre, diametre);
    }
}
