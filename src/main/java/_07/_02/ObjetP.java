/*
 * Shows one cell of a Plateau board as a Swing panel bound to a FichierIP.OBJET record, and edits
 * that record in place through its setters. The second constructor fetches the record from the
 * installation's profile tree by profile, page and index. After each change the panel pushes the
 * result back to the board through Plateau.miseEnForme or repaint. An object covers a rectangle of
 * cells: the anchor panel at its top-left holds the data, and every other covered cell is marked
 * invisible and empty. Eight edge arrow labels resize the object through MOVE, which copies the
 * source fields, frees the old footprint with RAZ and then claims the new one with setOBJET on the
 * destination anchor.
 */
package _07._02;

import _07._02_objet_web.ObjetWeb;

import _installation.Installation;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.TransferHandler;

public class ObjetP extends JPanel {

    /**
     * Board that owns this cell. It supplies cell lookups by point, minimum sizes per type, the
     * brush settings in perso and the isSERVEURWEB switch, and it is reformatted or repainted
     * after every change.
     */
    Plateau p;
    /**
     * Record shown and edited by this panel; every setter below writes straight into it.
     */
    FichierIP.OBJET objet;
    int ind;

    /**
     * Binds a record to a board without creating child components, listeners or a transfer
     * handler. The label fields stay null, which is why setIcon and the label block of update
     * check jLabel2, valeur and nom for null.
     */
    public ObjetP(Plateau plateau, FichierIP.OBJET objet) {
        this.objet = objet;
        this.p = plateau;
    }

    /**
     * Builds the full editable cell. Format 0 reads the record through the getPhone page chain of
     * the profile, format 1 through the getTab chain, and any other format leaves objet null.
     * initComponents must run first because the listeners added below refer to the labels it
     * creates.
     */
    public ObjetP(final Plateau plateau, int indice, int indiceProfil, int format, int indicePage) {
        initComponents();
        ind = indice;
        switch (format) {
            case 0:
                objet = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).getPage_objet_phone().getObjets(indice);
                break;
            case 1:
                objet = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).getPage_objet_tab().getObjets(indice);
                break;
            default:
                objet = null;
        }
        this.p = plateau;
        // formMouseDragged exports drags through this handler, so it has to be installed before
        // the first drag.
        setTransferHandler(new MyTransferHandler(this, plateau));
        // These hover listeners only swap each arrow to its dark variant and make it opaque, so
        // the white background set in initComponents shows. They run alongside the listeners
        // initComponents already attached to the same labels, which handle presses and arrow
        // visibility.
        jLabel_basM.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                jLabel_basM.setOpaque(true);
                jLabel_basM.setIcon(Plateau.PlusMoinIcon.UPNoir);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLabel_basM.setOpaque(false);
                jLabel_basM.setIcon(Plateau.PlusMoinIcon.UP);
            }
        });
        jLabel_basP.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                jLabel_basP.setOpaque(true);
                jLabel_basP.setIcon(Plateau.PlusMoinIcon.DOWNNoir);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLabel_basP.setOpaque(false);
                jLabel_basP.setIcon(Plateau.PlusMoinIcon.DOWN);
            }
        });
        jLabel_droiteM.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                jLabel_droiteM.setOpaque(true);
                jLabel_droiteM.setIcon(Plateau.PlusMoinIcon.DOWN2Noir);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLabel_droiteM.setOpaque(false);
                jLabel_droiteM.setIcon(Plateau.PlusMoinIcon.DOWN2);
            }
        });
        jLabel_droiteP.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                jLabel_droiteP.setOpaque(true);
                jLabel_droiteP.setIcon(Plateau.PlusMoinIcon.UP2Noir);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLabel_droiteP.setOpaque(false);
                jLabel_droiteP.setIcon(Plateau.PlusMoinIcon.UP2);
            }
        });
        // The left pair uses the same UP2 and DOWN2 icons as the right pair, but swapped: gaucheM
        // shows UP2 and gaucheP shows DOWN2, while droiteM shows DOWN2 and droiteP shows UP2.
        jLabel_gaucheM.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                jLabel_gaucheM.setOpaque(true);
                jLabel_gaucheM.setIcon(Plateau.PlusMoinIcon.UP2Noir);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLabel_gaucheM.setOpaque(false);
                jLabel_gaucheM.setIcon(Plateau.PlusMoinIcon.UP2);
            }
        });
        jLabel_gaucheP.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                jLabel_gaucheP.setOpaque(true);
                jLabel_gaucheP.setIcon(Plateau.PlusMoinIcon.DOWN2Noir);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLabel_gaucheP.setOpaque(false);
                jLabel_gaucheP.setIcon(Plateau.PlusMoinIcon.DOWN2);
            }
        });
        jLabel_hautM.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                jLabel_hautM.setOpaque(true);
                jLabel_hautM.setIcon(Plateau.PlusMoinIcon.DOWNNoir);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLabel_hautM.setOpaque(false);
                jLabel_hautM.setIcon(Plateau.PlusMoinIcon.DOWN);
            }
        });
        jLabel_hautP.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                jLabel_hautP.setOpaque(true);
                jLabel_hautP.setIcon(Plateau.PlusMoinIcon.UPNoir);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLabel_hautP.setOpaque(false);
                jLabel_hautP.setIcon(Plateau.PlusMoinIcon.UP);
            }
        });
        // Panel-level listener. xtmp, ytmp, largeurtmp and hauteurtmp are scratch values that
        // mouseClicked and mousePressed share, and each event recomputes them before use.
        this.addMouseListener(new MouseAdapter() {

            int xtmp, ytmp, largeurtmp, hauteurtmp;

            @Override
            public void mouseEntered(MouseEvent e) {
                formMouseEntered();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                formMouseExited();
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                // In SERVEURWEB mode clicks do nothing at all.
                if (!plateau.isSERVEURWEB) {
                    xtmp = e.getX();
                    ytmp = e.getY();
                    largeurtmp = ObjetP.this.getWidth();
                    hauteurtmp = ObjetP.this.getHeight();
                    // clicks inside the 5-pixel border are ignored
                    if ((0 < xtmp && xtmp < 5
                            || largeurtmp - 5 < xtmp && xtmp < largeurtmp
                            || 0 < ytmp && ytmp < 5
                            || hauteurtmp - 5 < ytmp && ytmp < hauteurtmp)
                            || e.getButton() == MouseEvent.BUTTON3
                            || e.getButton() != MouseEvent.BUTTON1
                            || plateau.perso == null
                            || !plateau.perso.canModif()) {
                        // The bands are strict: with width 25, x from 1 to 4 and from 21 to 24 is
                        // rejected, but x equal to 0 passes. The same holds for y. Any button
                        // other than the left one is also refused, as is a missing or read-only
                        // perso.
                        return;
                    }
                    // Works like a brush: each attribute is copied from perso only when its own
                    // canModif flag allows it, so a brush can change the colour and leave the name
                    // mode untouched.
                    if (plateau.perso.canModifNom()) {
                        ObjetP.this.objet.setAfficheNom(plateau.perso.getAfficheNom());
                    }
                    if (plateau.perso.canModifCommande()) {
                        ObjetP.this.objet.setCommandable(plateau.perso.isCommande());
                    }
                    if (plateau.perso.canModifEtat()) {
                        ObjetP.this.objet.setAfficheStatut(plateau.perso.getAfficheEtat());
                    }
                    if (plateau.perso.canModifCouleur()) {
                        ObjetP.this.objet.setCouleur(plateau.perso.getColor());
                    }
                    if (plateau.perso.canModifTransParence()) {
                        ObjetP.this.objet.setTansparence(plateau.perso.getTransparence());
                    }
                    // Redraws from the new fields; the true argument also hides the eight arrows
                    // until the pointer moves again.
                    update(true);
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {
                // Only a right press in the inner area gets past the next test; it opens the
                // EditorObjet popup at the press point.
                if (!plateau.isSERVEURWEB) {
                    xtmp = e.getX();
                    ytmp = e.getY();
                    largeurtmp = ObjetP.this.getWidth();
                    hauteurtmp = ObjetP.this.getHeight();
                    if ((0 < xtmp && xtmp < 5
                            || largeurtmp - 5 < xtmp && xtmp < largeurtmp
                            || 0 < ytmp && ytmp < 5
                            || hauteurtmp - 5 < ytmp && ytmp < hauteurtmp)
                            || e.getButton() != MouseEvent.BUTTON3) {
                        return;
                    }
                    EditorObjet ed = new EditorObjet(ObjetP.this);
                    ed.show(ObjetP.this, e.getPoint().x, e.getPoint().y);
                }
            }
        });
        // The first refresh uses true, so a new cell starts with every arrow hidden.
        setToolTipPerso();
        update(true);
    }

    /**
     * For a non-empty record the tooltip is the name listed for its type in listAffichage,
     * followed by the 1-based indice (indice 0 shows as 1). A null or empty record shows the
     * localized AUCUN OBJET entry.
     */
    private void setToolTipPerso() {
        if (objet != null && !objet.isVide()) {
            setToolTipText("" + MainPrincipal.OBJET_WEB.listAffichage.get(objet.getType()) + " " + (objet.getIndice() + 1) + "");
        } else {
            setToolTipText(ResourceBundle.getBundle("_07/_02/traduction").getString("AUCUN OBJET"));
        }
    }

    /**
     * Arrows appear only when the cell holds an object, so an empty cell never offers resizing.
     * The cursor part runs even in SERVEURWEB mode: the brush image with its hotspot at the
     * top-left corner when perso can modify, otherwise the default cursor.
     */
    private void formMouseEntered() {
        if (!p.isSERVEURWEB) {
            boolean b = !objet.isVide();
            jLabel_basM.setVisible(b);
            jLabel_basP.setVisible(b);
            jLabel_droiteM.setVisible(b);
            jLabel_droiteP.setVisible(b);
            jLabel_gaucheM.setVisible(b);
            jLabel_gaucheP.setVisible(b);
            jLabel_hautM.setVisible(b);
            jLabel_hautP.setVisible(b);
            p.repaint();
        }
        if (p.perso != null && p.perso.canModif()) {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Image image = EnumerationIconeFinal.BRUSH.getImage().getImage();
            Cursor c = toolkit.createCustomCursor(image, new Point(0, 0), "img");
            this.setCursor(c);
        } else {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Hides all eight arrows; the cursor chosen on entry stays set on the panel.
     */
    private void formMouseExited() {
        if (!p.isSERVEURWEB) {
            boolean b = false;
            jLabel_basM.setVisible(b);
            jLabel_basP.setVisible(b);
            jLabel_droiteM.setVisible(b);
            jLabel_droiteP.setVisible(b);
            jLabel_gaucheM.setVisible(b);
            jLabel_gaucheP.setVisible(b);
            jLabel_hautM.setVisible(b);
            jLabel_hautP.setVisible(b);
            p.repaint();
        }
    }

    /**
     * The background takes the palette colour at index getCouleur with alpha from getTansparence.
     * For example, the RAZ defaults give palette entry 13 at alpha 126, about half opaque. Color
     * throws IllegalArgumentException if the alpha lies outside 0 to 255.
     */
    public void setColor() {
        int tmp = objet.getCouleur();
        Color c = Plateau.COLOR_WEB.getColor(tmp);
        Color cc = new Color(c.getRed(), c.getGreen(), c.getBlue(), objet.getTansparence());
        this.setBackground(cc);
    }

    /**
     * Takes the image, description and name from ObjetWeb by type and indice. If listTypeWeb maps
     * the type to a class that has a map in listConversion, the text becomes the description plus
     * "[unit]", with the unit found by getConversion_unite. A unit missing from the map prints as
     * [null] through string concatenation.
     */
    public void setIcon() {
        int type = objet.getType();
        int indd = objet.getIndice();
        ImageIcon img = ObjetWeb.getImage(type, indd);
        if (jLabel2 != null && valeur != null && nom != null) {
            jLabel2.setIcon(img);
            valeur.setText(ObjetWeb.getDescriptif(type, indd));
            nom.setText(ObjetWeb.getNomStatic(type, indd));
            Class c = MainPrincipal.OBJET_WEB.listTypeWeb.get(objet.getType());
            if (c != null) {
                HashMap<Integer, String> map = MainPrincipal.OBJET_WEB.listConversion.get(c);
                if (map != null) {
                    String s = map.get(objet.getConversion_unite());
                    valeur.setText(ObjetWeb.getDescriptif(type, indd) + "[" + s + "]");
                }
            }

        }
    }

    /**
     * Refreshes without preview, then removes any border on the panel.
     */
    public void update(boolean cc) {
        update(cc, false);
        setBorder(null);
    }

    /**
     * When pre is true, the content of an empty record is shown anyway as a preview. For
     * afficheNom and afficheStatut, 2 hides the label, 1 selects 14-point Tahoma and any other
     * value selects 10-point. An empty record with pre false shows only its background colour.
     */
    public void update(boolean cc, boolean pre) {
        setColor();
        setIcon();
        boolean b = !objet.isVide();

        if (jLabel2 != null && valeur != null && nom != null) {
            boolean bnom = objet.getAfficheNom() != 2;
            boolean betat = objet.getAfficheStatut() != 2;
            int bcommande = objet.isCommandable();
            nom.setVisible((b || pre) && bnom);
            switch (objet.getAfficheNom()) {
                case 1:
                    nom.setFont(new Font("Tahoma", 0, 14));
                    break;
                default:
                    nom.setFont(new Font("Tahoma", 0, 10));
                    break;
            }

            switch (objet.getAfficheStatut()) {
                case 1:
                    valeur.setFont(new Font("Tahoma", 0, 14));
                    break;
                default:
                    valeur.setFont(new Font("Tahoma", 0, 10));
                    break;
            }
            jLabel2.setVisible(b || pre);
            valeur.setVisible((b || pre) && betat);
            // The commandable icon shows only for values 1 and 2: 1 gives COMMANDABLE_NON, 2 gives
            // COMMANDABLE_CONFIRM, and anything else clears the icon.
            commandable.setVisible((b || pre) && (bcommande == 1 || bcommande == 2));
            switch (bcommande) {
                case 2:
                    commandable.setIcon(EnumerationIconeFinal.COMMANDABLE_CONFIRM.getImage());
                    break;
                case 1:
                    commandable.setIcon(EnumerationIconeFinal.COMMANDABLE_NON.getImage());
                    break;
                default:
                    commandable.setIcon(null);
                    break;
            }
        }

        // The label hover handlers pass false here, so the arrows stay visible while the pointer
        // rests on one of them.
        if (cc) {
            b = false;
            jLabel_basM.setVisible(b);
            jLabel_basP.setVisible(b);
            jLabel_droiteM.setVisible(b);
            jLabel_droiteP.setVisible(b);
            jLabel_gaucheM.setVisible(b);
            jLabel_gaucheP.setVisible(b);
            jLabel_hautM.setVisible(b);
            jLabel_hautP.setVisible(b);
        }
        setToolTipPerso();
        // Repaints the whole board, not just this panel.
        p.repaint();
    }

    /**
     * Tests the one-cell strip just outside the chosen edge: the row y-1 for HAUT, the row
     * y+hauteur for BAS, the column x-1 for GAUCHE, the column x+largeur for DROITE. For example,
     * an object at (2,3) of size 2x1 growing BAS needs cells (2,4) and (3,4). If the board returns
     * fewer panels than strip cells, as at the board edge, growth is refused.
     */
    public boolean canUPTaille(DIRECTION direction) {
        int x = objet.getX();
        int y = objet.getY();
        int largeur = objet.getLargueur();
        int hauteur = objet.getHauteur();
        ArrayList<Point> listPoint;
        ArrayList<ObjetP> listObjet;
        switch (direction) {
            case HAUT:
                listPoint = getListPoint(x, y - 1, largeur, 1);
                listObjet = p.getObjetPByPoint(listPoint);
                if (listObjet.size() != largeur) {
                    return false;
                }
                break;
            case BAS:
                listPoint = getListPoint(x, y + hauteur, largeur, 1);
                listObjet = p.getObjetPByPoint(listPoint);
                if (listObjet.size() != largeur) {
                    return false;
                }
                break;
            case GAUCHE:
                listPoint = getListPoint(x - 1, y, 1, hauteur);
                listObjet = p.getObjetPByPoint(listPoint);
                if (listObjet.size() != hauteur) {
                    return false;
                }
                break;
            case DROITE:
                listPoint = getListPoint(x + largeur, y, 1, hauteur);
                listObjet = p.getObjetPByPoint(listPoint);
                if (listObjet.size() != hauteur) {
                    return false;
                }
                break;
            default:
                return false;
        }
        // Every strip cell must be visible (not covered by another object) and empty (not holding
        // one).
        for (int i = 0; i < listObjet.size(); i++) {
            ObjetP Objetcourant = listObjet.get(i);
            if (!Objetcourant.objet.isVisible() || !Objetcourant.objet.isVide()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shrinking is allowed while the size is above the per-type minimum from the board. With
     * height 2 and minimum 1, HAUT or BAS returns true; at height 1 it returns false.
     */
    public boolean canDOWNTaille(DIRECTION direction) {

        int largeur = objet.getLargueur();
        int hauteur = objet.getHauteur();
        switch (direction) {
            case HAUT:
            case BAS:
                return hauteur > p.getHauteurMin(objet.getType());
            case GAUCHE:
            case DROITE:
                return largeur > p.getLargeurMin(objet.getType());
            default:
                return false;
        }
    }

    /**
     * The destination is the panel at the new top-left (x, y), which becomes the anchor of the
     * moved object.
     */
    public void MOVE(FichierIP.OBJET objetSource, int x, int y, int l, int h) {
        ObjetP Objetdest = p.getObjetBypoint2(x, y);
        int couleur = objetSource.getCouleur();
        int tansparence = objetSource.getTansparence();
        int type = objetSource.getType();
        int indice = objetSource.getIndice();
        int commandablee = objetSource.isCommandable();
        int conversion_unite = objetSource.getConversion_unite();
        int afficheNom = objetSource.getAfficheNom();
        int afficheStatut = objetSource.getAfficheStatut();
        // The fields are copied before RAZ because objetSource is normally this.objet, and RAZ
        // resets its colour, transparency, size and flags.
        int auto_consigne = objetSource.getAutoriserConsigne();
        // Freeing the old footprint first matters: RAZ makes those cells visible, and setOBJET
        // then hides the cells of the new footprint, so cells shared by both end up hidden.
        RAZ();
        Objetdest.setOBJET(couleur, tansparence, type, indice, conversion_unite, x, y, l, h, commandablee, afficheNom, afficheStatut, auto_consigne);
    }

    /**
     * Grows by one cell toward the chosen edge. For example, an object at (2,3) of size 1x1
     * growing HAUT moves its anchor to (2,2) with size 1x2. BAS and DROITE keep the anchor and
     * only add height or width.
     */
    public void UPTaille(DIRECTION direction) {
        if (canUPTaille(direction)) {
            int x = objet.getX();
            int y = objet.getY();
            int largeur = objet.getLargueur();
            int hauteur = objet.getHauteur();
            switch (direction) {
                case HAUT:
                    MOVE(objet, x, y - 1, largeur, hauteur + 1);
                    break;
                case BAS:
                    MOVE(objet, x, y, largeur, hauteur + 1);
                    break;
                case GAUCHE:
                    MOVE(objet, x - 1, y, largeur + 1, hauteur);
                    break;
                case DROITE:
                    MOVE(objet, x, y, largeur + 1, hauteur);
                    break;
            }
        }
    }

    /**
     * Removes the row or column on the chosen edge. For example, an object at (2,3) of size 1x3
     * shrinking HAUT becomes an object at (2,4) of size 1x2, and RAZ leaves (2,3) an empty visible
     * 1x1 cell.
     */
    public void DOWNTaille(DIRECTION direction) {
        if (canDOWNTaille(direction)) {
            int x = objet.getX();
            int y = objet.getY();
            int largeur = objet.getLargueur();
            int hauteur = objet.getHauteur();
            switch (direction) {
                case HAUT:
                    MOVE(objet, x, y + 1, largeur, hauteur - 1);
                    break;
                case BAS:
                    MOVE(objet, x, y, largeur, hauteur - 1);
                    break;
                case GAUCHE:
                    MOVE(objet, x + 1, y, largeur - 1, hauteur);
                    break;
                case DROITE:
                    MOVE(objet, x, y, largeur - 1, hauteur);
                    break;
            }
        }
    }

    /**
     * Claims the rectangle for this panel. Every covered cell is first marked invisible and empty
     * and reformatted, and then this record receives all the attributes and the geometry.
     */
    public void setOBJET(int couleur, int transparence, int type, int indice, int conversion, int x, int y, int largeur, int hauteur, int commandable, int afficheNom, int afficheStatut, int autoriserConsigne) {
        ArrayList<Point> listPoint = getListPoint(x, y, largeur, hauteur);
        ArrayList<ObjetP> listObjet = p.getObjetPByPoint(listPoint);
        for (int i = 0; i < listObjet.size(); i++) {
            ObjetP Objetcourant = listObjet.get(i);
            Objetcourant.objet.setVisible(false);
            Objetcourant.objet.setVide(true);
            p.miseEnForme(Objetcourant);
        }

        // This runs after the loop because, when this panel sits at (x, y) as it does from MOVE,
        // the loop also hides its own cell; these lines make it visible and non-empty again.
        objet.setVide(false);
        objet.setCouleur(couleur);
        objet.setTansparence(transparence);
        objet.setType(type);
        objet.setIndice(indice);
        objet.setAfficheNom(afficheNom);
        objet.setAfficheStatut(afficheStatut);
        objet.setCommandable(commandable);
        objet.setConversion_unite(conversion);
        objet.setAutoriserConsigne(autoriserConsigne);
        objet.setVisible(true);
        objet.setHauteur(hauteur);
        objet.setLargueur(largeur);
        objet.setX(x);
        objet.setY(y);
        setToolTipPerso();
        p.miseEnForme(this);
    }

    /**
     * Releases the whole current footprint. Every covered cell, and then the anchor itself,
     * becomes a visible, empty 1x1 cell with default colour 13, transparency 126 and name, status
     * and commandable modes at 0.
     */
    public void RAZ() {
        setBorder(null);
        int x = objet.getX();
        int y = objet.getY();
        int largeur = objet.getLargueur();
        int hauteur = objet.getHauteur();
        ArrayList<Point> listPoint = getListPoint(x, y, largeur, hauteur);
        ArrayList<ObjetP> listObjet = p.getObjetPByPoint(listPoint);
        for (int i = 0; i < listObjet.size(); i++) {
            ObjetP Objetcourant = listObjet.get(i);
            Objetcourant.objet.setVisible(true);
            Objetcourant.objet.setVide(true);
            // Type and indice are left as they were, both on the covered cells and on the anchor.
            Objetcourant.objet.setLargueur(1);
            Objetcourant.objet.setHauteur(1);
            Objetcourant.objet.setAfficheNom(0);
            Objetcourant.objet.setAfficheStatut(0);
            Objetcourant.objet.setCommandable(0);
            Objetcourant.objet.setCouleur(13);
            Objetcourant.objet.setTansparence(126);
            p.miseEnForme(Objetcourant);
        }
        objet.setLargueur(1);
        objet.setHauteur(1);
        objet.setCouleur(13);
        objet.setAfficheNom(0);
        objet.setAfficheStatut(0);
        objet.setCommandable(0);
        // autoriserConsigne is reset on the anchor only, not on the other covered cells.
        objet.setAutoriserConsigne(0);
        objet.setTansparence(126);
        objet.setVide(true);
        objet.setVisible(true);
        setToolTipPerso();
        p.miseEnForme(this);
    }

    /**
     * Tests whether a rectangle of the given size fits at (x, y) while it still occupies (x1, y1).
     * Every cell at (x, y) must exist on the board, and the cells not shared with (x1, y1) must be
     * visible and empty. For example, a 2x1 object at (1,1) tested at (2,1) only needs (3,1) to be
     * free.
     */
    public boolean canMOVE(int x, int y, int largeur, int hauteur, int x1, int y1) {
        ArrayList<Point> listPoint3 = new ArrayList();
        ArrayList<Point> listPoint = getListPoint(x, y, largeur, hauteur);
        ArrayList<ObjetP> listObjet = p.getObjetPByPoint(listPoint);
        // Fewer panels than cells means part of the rectangle lies off the board.
        if (listObjet.size() != largeur * hauteur) {
            return false;
        }
        ArrayList<Point> listPoint2 = getListPoint(x1, y1, largeur, hauteur);
        for (int i = 0; i < listPoint.size(); i++) {
            for (int j = 0; j < listPoint2.size(); j++) {
                Point p1 = listPoint.get(i);
                Point p2 = listPoint2.get(j);
                if (p1.equals(p2)) {
                    listPoint3.add(p1);
                }
            }
        }
        // remove(Object) matches through Point.equals, so each shared point is taken out of the
        // list.
        for (int i = 0; i < listPoint3.size(); i++) {
            Point p1 = listPoint3.get(i);
            listPoint.remove(p1);
        }
        listObjet = p.getObjetPByPoint(listPoint);
        for (int i = 0; i < listObjet.size(); i++) {
            ObjetP Objetcourant = listObjet.get(i);
            if (!Objetcourant.objet.isVisible() || !Objetcourant.objet.isVide()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lists the points of the rectangle column by column, l*h points in all; a zero or negative l
     * or h gives an empty list. For example, (2,3,2,1) gives (2,3) and (3,3).
     */
    public static ArrayList<Point> getListPoint(int x, int y, int l, int h) {
        int vraix = x + l;
        int vraiy = y + h;
        ArrayList<Point> list = new ArrayList();
        for (int i = x; i < vraix; i++) {
            for (int j = y; j < vraiy; j++) {
                list.add(new Point(i, j));
            }
        }
        return list;
    }

    /**
     * Edge to grow or shrink from. In canUPTaille, HAUT is the y-1 side, BAS the y+hauteur side,
     * GAUCHE the x-1 side and DROITE the x+largeur side.
     */
    public enum DIRECTION {

        HAUT, BAS, GAUCHE, DROITE
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jLabel_hautP = new javax.swing.JLabel();
        jLabel_hautM = new javax.swing.JLabel();
        jLabel_droiteP = new javax.swing.JLabel();
        jLabel_droiteM = new javax.swing.JLabel();
        jLabel_basP = new javax.swing.JLabel();
        jLabel_basM = new javax.swing.JLabel();
        jLabel_gaucheP = new javax.swing.JLabel();
        jLabel_gaucheM = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        nom = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        valeur = new javax.swing.JLabel();
        commandable = new javax.swing.JLabel();

        // The panel is 25x25 by default and at most 100x100. This pink is replaced by setColor on
        // the first update.
        setBackground(new java.awt.Color(255, 204, 204));
        setMaximumSize(new java.awt.Dimension(100, 100));
        setMinimumSize(new java.awt.Dimension(25, 25));
        setPreferredSize(new java.awt.Dimension(25, 25));
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                formMouseMoved(evt);
            }
        });
        // A 4x4 grid: the arrow labels sit on the outer cells, and jPanel1 fills the centre 2x2
        // block at columns 1 to 2 and rows 1 to 2.
        setLayout(new java.awt.GridBagLayout());

        jLabel_hautP.setBackground(new java.awt.Color(255, 255, 255));
        jLabel_hautP.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_hautP.setIcon(Plateau.PlusMoinIcon.UP);
        jLabel_hautP.setMaximumSize(new java.awt.Dimension(10, 10));
        jLabel_hautP.setMinimumSize(new java.awt.Dimension(10, 10));
        jLabel_hautP.setPreferredSize(new java.awt.Dimension(10, 10));
        jLabel_hautP.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel_hautPMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel_hautPMousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel_hautPMouseExited(evt);
            }
        });
        // Top row: hautP at column 1 grows the object upward when pressed, and hautM at column 2
        // shrinks it from the top.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_hautP, gridBagConstraints);

        jLabel_hautM.setBackground(new java.awt.Color(255, 255, 255));
        jLabel_hautM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_hautM.setIcon(Plateau.PlusMoinIcon.DOWN);
        jLabel_hautM.setMaximumSize(new java.awt.Dimension(10, 10));
        jLabel_hautM.setMinimumSize(new java.awt.Dimension(10, 10));
        jLabel_hautM.setPreferredSize(new java.awt.Dimension(10, 10));
        jLabel_hautM.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel_hautMMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel_hautMMousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel_hautMMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_hautM, gridBagConstraints);

        jLabel_droiteP.setBackground(new java.awt.Color(255, 255, 255));
        jLabel_droiteP.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_droiteP.setIcon(Plateau.PlusMoinIcon.UP2);
        jLabel_droiteP.setMaximumSize(new java.awt.Dimension(10, 10));
        jLabel_droiteP.setMinimumSize(new java.awt.Dimension(10, 10));
        jLabel_droiteP.setPreferredSize(new java.awt.Dimension(10, 10));
        jLabel_droiteP.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel_droitePMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel_droitePMousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel_droitePMouseExited(evt);
            }
        });
        // Right column: droiteP at row 1 grows to the right, and droiteM at row 2 shrinks from the
        // right.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_droiteP, gridBagConstraints);

        jLabel_droiteM.setBackground(new java.awt.Color(255, 255, 255));
        jLabel_droiteM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_droiteM.setIcon(Plateau.PlusMoinIcon.DOWN2);
        jLabel_droiteM.setMaximumSize(new java.awt.Dimension(10, 10));
        jLabel_droiteM.setMinimumSize(new java.awt.Dimension(10, 10));
        jLabel_droiteM.setPreferredSize(new java.awt.Dimension(10, 10));
        jLabel_droiteM.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel_droiteMMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel_droiteMMousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel_droiteMMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_droiteM, gridBagConstraints);

        jLabel_basP.setBackground(new java.awt.Color(255, 255, 255));
        jLabel_basP.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_basP.setIcon(Plateau.PlusMoinIcon.DOWN);
        jLabel_basP.setMaximumSize(new java.awt.Dimension(10, 10));
        jLabel_basP.setMinimumSize(new java.awt.Dimension(10, 10));
        jLabel_basP.setPreferredSize(new java.awt.Dimension(10, 10));
        jLabel_basP.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel_basPMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel_basPMousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel_basPMouseExited(evt);
            }
        });
        // Bottom row: basP at column 2 grows downward, and basM at column 1 shrinks from the
        // bottom.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_basP, gridBagConstraints);

        jLabel_basM.setBackground(new java.awt.Color(255, 255, 255));
        jLabel_basM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_basM.setIcon(Plateau.PlusMoinIcon.UP);
        jLabel_basM.setMaximumSize(new java.awt.Dimension(10, 10));
        jLabel_basM.setMinimumSize(new java.awt.Dimension(10, 10));
        jLabel_basM.setPreferredSize(new java.awt.Dimension(10, 10));
        jLabel_basM.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel_basMMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel_basMMousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel_basMMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_basM, gridBagConstraints);

        jLabel_gaucheP.setBackground(new java.awt.Color(255, 255, 255));
        jLabel_gaucheP.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_gaucheP.setIcon(Plateau.PlusMoinIcon.DOWN2);
        jLabel_gaucheP.setMaximumSize(new java.awt.Dimension(10, 10));
        jLabel_gaucheP.setMinimumSize(new java.awt.Dimension(10, 10));
        jLabel_gaucheP.setPreferredSize(new java.awt.Dimension(10, 10));
        jLabel_gaucheP.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel_gauchePMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel_gauchePMousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel_gauchePMouseExited(evt);
            }
        });
        // Left column: gaucheP at row 2 grows to the left, and gaucheM at row 1 shrinks from the
        // left.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_gaucheP, gridBagConstraints);

        jLabel_gaucheM.setBackground(new java.awt.Color(255, 255, 255));
        jLabel_gaucheM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_gaucheM.setIcon(Plateau.PlusMoinIcon.UP2);
        jLabel_gaucheM.setMaximumSize(new java.awt.Dimension(10, 10));
        jLabel_gaucheM.setMinimumSize(new java.awt.Dimension(10, 10));
        jLabel_gaucheM.setPreferredSize(new java.awt.Dimension(10, 10));
        jLabel_gaucheM.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel_gaucheMMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel_gaucheMMousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel_gaucheMMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jLabel_gaucheM, gridBagConstraints);

        // Transparent so the translucent background from setColor shows behind the name, icon and
        // value.
        jPanel1.setOpaque(false);
        jPanel1.setLayout(new java.awt.GridBagLayout());

        nom.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_07/_02/traduction"); // NOI18N
        nom.setText(bundle.getString("NOM")); // NOI18N
        // The weights 20, 60 and 20 give the icon row most of the spare height.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 20.0;
        jPanel1.add(nom, gridBagConstraints);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 60.0;
        jPanel1.add(jLabel2, gridBagConstraints);

        valeur.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This placeholder, like the NOM text above, is replaced by setIcon on the first update.
        valeur.setText("XX,X °C");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 20.0;
        jPanel1.add(valeur, gridBagConstraints);

        // Sits in row 2 beside valeur; update later replaces or clears this icon.
        commandable.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/nonCommandable.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        jPanel1.add(commandable, gridBagConstraints);

        // A weight of 100 lets the centre take nearly all the extra space, while the arrows keep
        // their fixed 10-pixel size.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.weighty = 100.0;
        add(jPanel1, gridBagConstraints);

    }//GEN-END:initComponents

    /**
     * Starts a move drag from the inner area of a non-empty cell; presses in the border bands and
     * empty cells cannot be dragged.
     */
    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        if (!p.isSERVEURWEB) {
            int xtmp = evt.getX();
            int ytmp = evt.getY();
            int largeurtmp = this.getWidth();
            int hauteurtmp = this.getHeight();
            if ((0 < xtmp && xtmp < 5
                    || largeurtmp - 5 < xtmp && xtmp < largeurtmp
                    || 0 < ytmp && ytmp < 5
                    || hauteurtmp - 5 < ytmp && ytmp < hauteurtmp)
                    || objet.isVide()) {
                return;
            }
            TransferHandler handler = getTransferHandler();

            // Paints the panel into an ARGB image so the drag image keeps the panel's translucent
            // background.
            BufferedImage image = new BufferedImage(this.getWidth(), this.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics g = image.getGraphics();
            paint(g);
            g.dispose();
            handler.setDragImage(image);
            handler.exportAsDrag(this, evt, TransferHandler.MOVE);
        }
    }//GEN-LAST:event_formMouseDragged

    /**
     * Shows the arrows again while the pointer moves over the panel, for example after a click's
     * update(true) has hidden them.
     */
    private void formMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseMoved
        if (!p.isSERVEURWEB) {
            boolean b = !objet.isVide();
            jLabel_basM.setVisible(b);
            jLabel_basP.setVisible(b);
            jLabel_droiteM.setVisible(b);
            jLabel_droiteP.setVisible(b);
            jLabel_gaucheM.setVisible(b);
            jLabel_gaucheP.setVisible(b);
            jLabel_hautM.setVisible(b);
            jLabel_hautP.setVisible(b);
        }
    }//GEN-LAST:event_formMouseMoved

    /**
     * Each arrow press acts only on a cell that holds an object. M presses shrink from their edge
     * and P presses grow toward it, and the size checks run inside DOWNTaille and UPTaille.
     */
    private void jLabel_gaucheMMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel_gaucheMMousePressed
        if (!objet.isVide()) {
            DOWNTaille(DIRECTION.GAUCHE);
        }
    }//GEN-LAST:event_jLabel_gaucheMMousePressed

    private void jLabel_gauchePMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel_gauchePMousePressed
        if (!objet.isVide()) {
            UPTaille(DIRECTION.GAUCHE);
        }
    }//GEN-LAST:event_jLabel_gauchePMousePressed

    private void jLabel_basMMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel_basMMousePressed
        if (!objet.isVide()) {
            DOWNTaille(DIRECTION.BAS);
        }
    }//GEN-LAST:event_jLabel_basMMousePressed

    private void jLabel_basPMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel_basPMousePressed
        if (!objet.isVide()) {
            UPTaille(DIRECTION.BAS);
        }
    }//GEN-LAST:event_jLabel_basPMousePressed

    private void jLabel_droiteMMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel_droiteMMousePressed
        if (!objet.isVide()) {
            DOWNTaille(DIRECTION.DROITE);
        }
    }//GEN-LAST:event_jLabel_droiteMMousePressed

    private void jLabel_droitePMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel_droitePMousePressed
        if (!objet.isVide()) {
            UPTaille(DIRECTION.DROITE);
        }
    }//GEN-LAST:event_jLabel_droitePMousePressed

    private void jLabel_hautMMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel_hautMMousePressed
        if (!objet.isVide()) {
            DOWNTaille(DIRECTION.HAUT);
        }
    }//GEN-LAST:event_jLabel_hautMMousePressed

    private void jLabel_hautPMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel_hautPMousePressed
        if (!objet.isVide()) {
            UPTaille(DIRECTION.HAUT);
        }
    }//GEN-LAST:event_jLabel_hautPMousePressed

    /**
     * Every arrow's enter and exit handler goes to the shared handlers below.
     */
    private void jLabel_hautPMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautPMouseEntered
        mouseEnteredLABEL(evt);
    }//GEN-LAST:event_jLabel_hautPMouseEntered

    private void jLabel_hautMMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautMMouseEntered
        mouseEnteredLABEL(evt);
    }//GEN-LAST:event_jLabel_hautMMouseEntered

    private void jLabel_droitePMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_droitePMouseEntered
        mouseEnteredLABEL(evt);
    }//GEN-LAST:event_jLabel_droitePMouseEntered

    private void jLabel_droiteMMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_droiteMMouseEntered
        mouseEnteredLABEL(evt);
    }//GEN-LAST:event_jLabel_droiteMMouseEntered

    private void jLabel_basPMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_basPMouseEntered
        mouseEnteredLABEL(evt);
    }//GEN-LAST:event_jLabel_basPMouseEntered

    private void jLabel_basMMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_basMMouseEntered
        mouseEnteredLABEL(evt);
    }//GEN-LAST:event_jLabel_basMMouseEntered

    private void jLabel_gauchePMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_gauchePMouseEntered
        mouseEnteredLABEL(evt);
    }//GEN-LAST:event_jLabel_gauchePMouseEntered

    private void jLabel_gaucheMMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel_gaucheMMouseEntered
        mouseEnteredLABEL(evt);
    }//GEN-LAST:event_jLabel_gaucheMMouseEntered

    private void jLabel_hautPMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautPMouseExited
        mouseExitedLABEL(evt);
    }//GEN-LAST:event_jLabel_hautPMouseExited

    private void jLabel_hautMMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_hautMMouseExited
        mouseExitedLABEL(evt);
    }//GEN-LAST:event_jLabel_hautMMouseExited

    private void jLabel_droitePMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_droitePMouseExited
        mouseExitedLABEL(evt);
    }//GEN-LAST:event_jLabel_droitePMouseExited

    private void jLabel_droiteMMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_droiteMMouseExited
        mouseExitedLABEL(evt);
    }//GEN-LAST:event_jLabel_droiteMMouseExited

    private void jLabel_basPMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_basPMouseExited
        mouseExitedLABEL(evt);
    }//GEN-LAST:event_jLabel_basPMouseExited

    private void jLabel_basMMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_basMMouseExited
        mouseExitedLABEL(evt);
    }//GEN-LAST:event_jLabel_basMMouseExited

    private void jLabel_gauchePMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_gauchePMouseExited
        mouseExitedLABEL(evt);
    }//GEN-LAST:event_jLabel_gauchePMouseExited

    private void jLabel_gaucheMMouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel_gaucheMMouseExited
        mouseExitedLABEL(evt);
    }//GEN-LAST:event_jLabel_gaucheMMouseExited

    /**
     * Moving onto an arrow label counts as leaving the panel, so this shows the arrows and sets
     * the cursor again. The false argument refreshes the content without hiding them.
     */
    private void mouseEnteredLABEL(MouseEvent evt) {//GEN-FIRST:event_mouseEnteredLABEL
        if (!p.isSERVEURWEB) {
            formMouseEntered();
            update(false);
        }
    }//GEN-LAST:event_mouseEnteredLABEL

    /**
     * Hides the arrows when the pointer leaves an arrow label, then refreshes the content without
     * preview.
     */
    private void mouseExitedLABEL(MouseEvent evt) {//GEN-FIRST:event_mouseExitedLABEL
        if (!p.isSERVEURWEB) {
            formMouseExited();
            update(false);
        }
    }//GEN-LAST:event_mouseExitedLABEL
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel commandable;
    /**
     * Centre icon label, filled by setIcon.
     */
    private javax.swing.JLabel jLabel2;
    /**
     * The eight resize arrows, each 10x10; the leading word names the edge and the M or P suffix
     * selects shrink or grow.
     */
    private javax.swing.JLabel jLabel_basM;
    private javax.swing.JLabel jLabel_basP;
    private javax.swing.JLabel jLabel_droiteM;
    private javax.swing.JLabel jLabel_droiteP;
    private javax.swing.JLabel jLabel_gaucheM;
    private javax.swing.JLabel jLabel_gaucheP;
    private javax.swing.JLabel jLabel_hautM;
    private javax.swing.JLabel jLabel_hautP;
    private javax.swing.JPanel jPanel1;
    /**
     * Name label; afficheNom 2 hides it, and 1 enlarges its font.
     */
    private javax.swing.JLabel nom;
    /**
     * Value label showing the description and, when a conversion map exists, the unit in brackets.
     */
    private javax.swing.JLabel valeur;
    // End of variables declaration//GEN-END:variables
}
