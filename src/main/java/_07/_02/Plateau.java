/*
 * Builds a Swing panel that lays out a page of grid items (ObjetP) for a phone or tablet profile
 * and paints the page background. The constructor creates the items for the chosen format, then
 * updateColor sets the background and miseEnForme places every item with GridBagLayout. Page
 * colour and image mode are read from and written to the page settings reached through
 * Installation for the stored profile, format and page indices. The list order and NBOBJETLARGEUR
 * must agree, because updateLigne reads each grid row as a contiguous slice of the list. In
 * web-server mode, row heights from getResultat decide where items go in the grid.
 */
package _07._02;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

import ressources2.Ressource;

public class Plateau extends JPanel implements PanOnglet {

    /**
     * Items in row-major order, NBOBJETLARGEUR per row, so list index i is row i / NBOBJETLARGEUR.
     */
    ArrayList<ObjetP> list = new ArrayList<>();
    /**
     * Pixel size of every grid row and column in miseEnForme; it is static, so a change affects
     * every panel laid out afterwards.
     */
    public static int HAUTEUR = 80;
    public static ColorWEB COLOR_WEB = new ColorWEB();
    /**
     * Items per grid row, set by the constructor to 4 for phone or 10 for tablet; updateLigne
     * slices the list with it.
     */
    int NBOBJETLARGEUR = 4;
    /**
     * Speciefie si c'est un vrai plateau que l'on construit ou simplement celui
     * pour le seveur web
     */
    public boolean isSERVEURWEB;
    /**
     * Liste des largeur minimum
     */
    public HashMap<Integer, Integer> largeurMin = new HashMap<Integer, Integer>();
    /**
     * Liste des hauteur minimum
     */
    public HashMap<Integer, Integer> hauteurMin = new HashMap<Integer, Integer>();
    /**
     * Stocke la hauteur d'une ligne
     */
    byte[] hauteur_Ligne = new byte[10];
    private int indiceProfil;
    private int format;
    private int indicePage;

    /**
     * Masks with 0xff so stored heights read back as 0..255 instead of negative bytes.
     */
    public int getHauteurLigne(int indice) {
        return (int) hauteur_Ligne[indice] & 0xff;
    }

    /**
     * Stores only the low byte, e.g. 300 becomes 44. The returned value is the signed byte, so
     * storing 200 returns -56, though getHauteurLigne then gives 200.
     */
    public int setHauteurLigne(int indice, int value) {
        return (int) (hauteur_Ligne[indice] = (byte) (value & 0xff));
    }

    public int getIndiceProfil() {
        return indiceProfil;
    }

    public int getFormat() {
        return format;
    }
 public PersoSmart perso;

    /**
     * The format must be 0 or 1. For any other value the list stays empty, and miseEnForme's call
     * to getResultat fails in list.get. isSERVEURWEB is assigned before miseEnForme, which reads
     * it.
     */
    public Plateau(boolean b, int indProfil, int fmt, int indPage, PersoSmart perso) {
        this.indiceProfil = indProfil;
        format = fmt;
        this.perso = perso;
        indicePage = indPage;
        initComponents();
        isSERVEURWEB = b;

        //Creation des objets
        switch (format) {
            case 0:
                //phone
                for (int i = 0; i < 40; i++) {
                    list.add(new ObjetP(this, i, indiceProfil, format, indicePage));
                }
                NBOBJETLARGEUR = 4;
                break;
            case 1:
                //tab
                for (int i = 0; i < 100; i++) {
                    list.add(new ObjetP(this, i, indiceProfil, format, indicePage));
                }
                NBOBJETLARGEUR = 10;
                break;
        }

        updateColor();
        miseEnForme();
    }

    /**
     * Falls back to 1 when no width is registered for the type; hauteurMin works the same way.
     */
    public int getLargeurMin(int type) {
        Integer i = largeurMin.get(type);
        if (i == null) {
            return 1;
        }
        return i;
    }

    /**
     * Writes the colour index to the page that matches the format; any other format writes
     * nothing.
     */
    public void setColor(int c) {
        switch (format) {
            case 0:
                Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).setCouleur(c);
                break;
            case 1:
                Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).setCouleur(c);
                break;
        }
    }

    /**
     * Any format other than 0 or 1 reads no page setting and returns 17.
     */
    public int getColor() {
        switch (format) {
            case 0:
                return Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).getCouleur();
            case 1:
                return Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).getCouleur();
        }
        return 17;
    }

    public int getHauteurMin(int type) {
        Integer i = hauteurMin.get(type);
        if (i == null) {
            return 1;
        }
        return i;
    }

    /**
     * In image mode the background is black so paintComponent can draw the picture over it.
     * Otherwise the palette colour is used with its alpha forced to 255, which makes it fully
     * opaque.
     */
    public void updateColor() {
        Color c = COLOR_WEB.getColor(getColor());
        boolean img = false;
        switch (format) {
            case 0:
                img = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).isImg();
                break;
            case 1:
                img = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).isImg();
                break;
        }
        if (img) {
            setBackground(Color.BLACK);
        } else {
            Color nc = new Color(c.getRed(), c.getGreen(), c.getBlue(), 255);
            setBackground(nc);
        }
        revalidate();
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        //super pour avoir un rendu par default correcte
        super.paintComponent(g);

        COLOR_WEB.getColor(getColor());
        boolean img = false;
        switch (format) {
            case 0:
                img = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).isImg();
                break;
            case 1:
                img = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).isImg();
                break;
        }
        // In image mode the colour index picks the picture instead of a colour: 0 and 1 have their
        // own files, and every other value uses the villa image.
        if (img) {

            setBackground(Color.BLACK);
            ImageIcon i = null;
            //Pour mettre en place l'image
            switch (getColor()) {
                case 0:
                    i = new ImageIcon(getClass().getResource("/icones/general/salon.png"));
                    break;
                case 1:
                    i = new ImageIcon(getClass().getResource("/icones/general/chambre.png"));
                    break;
                case 2:
                    i = new ImageIcon(getClass().getResource("/icones/general/villa.jpg"));
                    break;

                default:
                    i = new ImageIcon(getClass().getResource("/icones/general/villa.jpg"));
                    break;
            }

            // A phone scales the image to 480 pixels high, and a tablet scales it to the panel
            // width. For example, a 1200-wide image on a 600-wide panel gives a factor of 0.5.
            double facteur;
            if (format == 0) {
                int hauteur = 480;
                facteur = (double) hauteur / i.getIconHeight();
            } else {
                facteur = (double) getWidth() / i.getIconWidth();
            }

            int nouvelleLargeur = (int) (i.getIconWidth() * facteur);
            int nouvelleHauteur = (int) (i.getIconHeight() * facteur);

            // The image is redrawn once into a buffer of the target size with the quality
            // rendering hint, rather than being scaled on each draw to g.
            BufferedImage bi = new BufferedImage(nouvelleLargeur, nouvelleHauteur, BufferedImage.TYPE_INT_RGB);

            //astuce pour améliorer la qualité de la redimension d'une image
            Graphics2D g2d = bi.createGraphics();

            g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));

            g2d.drawImage(i.getImage(), 0, 0, nouvelleLargeur, nouvelleHauteur, null);
            g2d.dispose();

            //remplacer l'image originale
            i = new ImageIcon(bi);

            // Centres the image horizontally. When the scaled image is wider than the panel, x is
            // negative and both sides are cropped.
            int x = (getWidth() - nouvelleLargeur) / 2;
            g.drawImage(i.getImage(), x, 0, null);
        }
    }

    /**
     * Returns the first item whose grid position equals (x, y), or null if none matches.
     */
    public ObjetP getObjetBypoint2(int x, int y) {
        //on parcours la liste d'objet
        for (int i = 0; i < list.size(); i++) {
            ObjetP o = list.get(i);
            if (o.objet.getX() == x && o.objet.getY() == y) {
                return o;
            }
        }
        return null;
    }

    /**
     * Results follow list order, not point order, and an item matched by two equal points is added
     * twice.
     */
    public ArrayList<ObjetP> getObjetPByPoint(ArrayList<Point> p) {
        ArrayList<ObjetP> plop = new ArrayList<ObjetP>();
        //on parcours la liste d'objet
        for (int i = 0; i < list.size(); i++) {
            ObjetP o = list.get(i);
            for (int j = 0; j < p.size(); j++) {
                Point po = p.get(j);
                if (o.objet.getX() == po.x && o.objet.getY() == po.y) {
                    plop.add(o);
                }
            }
        }
        return plop;
    }

    /**
     * Rebuilds the whole grid: it removes every child, then re-adds items according to the mode.
     * Both formats get 10 rows, and a phone gets 4 columns instead of 10.
     */
    public void miseEnForme() {
        removeAll();
        GridBagLayout layout = new GridBagLayout();

        switch (format) {
            case 0:
                layout.rowHeights = new int[]{HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR};
                layout.columnWidths = new int[]{HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR};
                break;
            case 1:
                //tab
                layout.rowHeights = new int[]{HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR};
                layout.columnWidths = new int[]{HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR};
                break;
            default:
                layout.rowHeights = new int[]{HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR};
                layout.columnWidths = new int[]{HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR, HAUTEUR};
                break;
        }

        setLayout(layout);
        // Row heights are recomputed before the layout, so the web branch below uses current
        // heights.
        getResultat();

        for (int i = 0; i < list.size(); i++) {
            GridBagConstraints c = new GridBagConstraints();
            ObjetP o = list.get(i);
            if (isSERVEURWEB) {
                // In web mode the grid row is the sum of the heights of the rows above. For
                // example, with heights 2 and 1 for rows 0 and 1, an item on row 2 gets gridy 3
                // and spans its own row's height.
                c.gridx = o.objet.getX();

                //on calcul Y avec les hauteur des lignes 
                int y = o.objet.getY();
                int tmp = 0;
                for (int j = 0; j < y; j++) {
                    tmp += getHauteurLigne(j);
                }
                c.gridy = tmp;

                c.gridwidth = o.objet.getLargueur() * 1;
                c.gridheight = getHauteurLigne(o.objet.getY());

                c.fill = GridBagConstraints.BOTH;
                c.anchor = GridBagConstraints.CENTER;
                c.insets = new Insets(2, 2, 2, 2);

                //on n'affiche pas l'objet si taille 0
                if (!o.objet.isVide()) {
                    add(o, c);
                }
            } else {
                // Outside web mode, items use their own grid position and size directly.
                if (o.objet.isVisible()) {
                    c.gridx = o.objet.getX();
                    c.gridy = o.objet.getY();

                    c.gridwidth = o.objet.getLargueur() * 1;
                    c.gridheight = o.objet.getHauteur();

                    c.fill = GridBagConstraints.BOTH;
                    c.anchor = GridBagConstraints.CENTER;
                    c.insets = new Insets(2, 2, 2, 2);

                    add(o, c);
                }
            }
        }
        revalidate();
        repaint();
    }

    /**
     * Re-places one item and always uses the editor placement, even in web mode. It then
     * recomputes row heights and revalidates without repainting.
     */
    public void miseEnForme(ObjetP o) {
        remove(o);
        if (o.objet.isVisible()) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = o.objet.getX();
            c.gridy = o.objet.getY();
            c.gridwidth = o.objet.getLargueur();
            c.gridheight = o.objet.getHauteur();

            c.fill = GridBagConstraints.BOTH;
            c.anchor = GridBagConstraints.CENTER;
            c.insets = new Insets(2, 2, 2, 2);

            add(o, c);
            // Only items that are still visible are re-added and refreshed; a hidden item is
            // simply removed.
            o.update(true);
        }
        getResultat();
        revalidate();
    }

    /**
     * Marque les éléments non vides de la ligne comme fin de ligne et
     * redéfinit la hauteur de la ligne en fonction de ses éléments
     *
     * @param num
     */
    public void updateLigne(int num) {
        ArrayList<ObjetP> listO = new ArrayList<>();
        int max = 0;
        // Row num covers list indices NBOBJETLARGEUR*num up to
        // NBOBJETLARGEUR*num+NBOBJETLARGEUR-1. For a phone, row 2 is indices 8 to 11.
        for (int i = NBOBJETLARGEUR * num; i < (NBOBJETLARGEUR * num) + NBOBJETLARGEUR; i++) {
            ObjetP oo = list.get(i);
            int hauteur = oo.objet.getHauteur();
            if (hauteur > max) {
                max = hauteur;
            }
            listO.add(oo);
        }
        // The row height is the tallest item, and it is 0 when every height is 0 or negative,
        // because max starts at 0.
        setHauteurLigne(num, max);
        // Sets the flag on every non-empty item in the row and never clears it on the others.
        for (int i = listO.size() - 1; i >= 0; i--) {
            ObjetP oo = listO.get(i);
            if (!oo.objet.isVide()) {
                oo.objet.setIsFindeLigne(true);
            }
        }
    }

    /**
     * Appelle updateLigne pour mettre à jour les hauteurs des lignes.
     */
    public void getResultat() {
        // Ten rows match both the 40-item and the 100-item grids built in the constructor.
        for (int i = 0; i < 10; i++) {
            updateLigne(i);
        }
    }

    /**
     * Temporary layout; miseEnForme replaces it at the end of the constructor.
     */
    private void initComponents() {
        GridBagLayout layout1 = new GridBagLayout();
        layout1.columnWidths = new int[]{10, 10};
        setLayout(layout1);
    }

    @Override
    public void reactualisePAN() {
        miseEnForme();
    }

    @Override
    public void setR(Ressource r) {
        miseEnForme();
    }

    /**
     * Ten-by-ten triangle icons in white or black. The Noir variants have the same shapes as their
     * white counterparts.
     */
    public enum PlusMoinIcon implements Icon {

        /**
         * The first array is stored as yPoints and the second as xPoints. That gives UP the
         * vertices (1,9), (5,1), (9,9), so it points up. DOWN points down, UP2 points right and
         * DOWN2 points left.
         */
        UP(new int[]{9, 1, 9}, new int[]{1, 5, 9}, Color.WHITE),
        DOWN(new int[]{1, 9, 1}, new int[]{1, 5, 9}, Color.WHITE),
        UP2(new int[]{1, 5, 9}, new int[]{1, 9, 1}, Color.WHITE),
        DOWN2(new int[]{1, 5, 9}, new int[]{9, 1, 9}, Color.WHITE),
        UPNoir(new int[]{9, 1, 9}, new int[]{1, 5, 9}, Color.BLACK),
        DOWNNoir(new int[]{1, 9, 1}, new int[]{1, 5, 9}, Color.BLACK),
        UP2Noir(new int[]{1, 5, 9}, new int[]{1, 9, 1}, Color.BLACK),
        DOWN2Noir(new int[]{1, 5, 9}, new int[]{9, 1, 9}, Color.BLACK);
        final int[] xPoints, yPoints;
        final Color c;

        PlusMoinIcon(int[] yPoints, int[] xPoints, Color c) {
            this.yPoints = yPoints;
            this.xPoints = xPoints;
            this.c = c;
        }

        /**
         * Dessine un triangle au centre d'un composant
         */
        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            // Ignores x and y and clips to a 10x10 box at the centre of the component. The
            // triangle is drawn there whatever the icon's given position.
            Dimension size = c.getSize();
            Graphics g2 = g.create(size.width / 2 - 5, size.height / 2 - 5, 10, 10);
            g2.setColor(this.c);
            g2.drawPolygon(xPoints, yPoints, 3);
            g2.fillPolygon(xPoints, yPoints, 3);
            g2.dispose();
        }

        @Override
        public int getIconWidth() {
            return 10;
        }

        @Override
        public int getIconHeight() {
            return 10;
        }
    }
}
