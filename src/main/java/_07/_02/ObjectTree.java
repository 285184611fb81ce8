/*
 * Identifies one entry of a user profile's smartphone or tablet layout, either a page or a page
 * group, only by indices, and rebuilds its caption and icon from live data on every call instead
 * of caching them. Pages are read from the installation's user profile web settings, using the
 * phone or tab list chosen by type. Groups for both device types come from the ProfilConnexionV4
 * resource held by MainPrincipal.MIB. getLabel joins getText and getIcon into one Swing label.
 */
package _07._02;

import _installation.Installation;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import ressources2.ProfilConnexionV4;

public class ObjectTree {

    /**
     * Zero-based position in the device's page list when isPage is true, otherwise in the
     * profile's group list; index 0 is shown as Page 1.
     */
    public int indice;
    /**
     * Chooses between the page lookup and the group lookup in both getText and getIcon.
     */
    public boolean isPage;
    public int type;  // 0 = smartphone, otherwise tablet
    /**
     * Passed unchanged both to getProfils_utilisateurVrai for pages and to MIB.getRessources for
     * groups, so the same number addresses two different profile lists.
     */
    public int indiceProfil;

    public ObjectTree(int indice, boolean isPage, int type, int indiceProfil) {
        this.indice = indice;
        this.isPage = isPage;
        this.type = type;
        this.indiceProfil = indiceProfil;
    }


    /**
     * For a page, builds Page n [name] with n one above indice: indice 2 and a page named X give
     * Page 3 [X]. For a group, returns the group's own text with no prefix.
     */
    public String getText() {
        if (type == 0) {
            if (isPage) {
                return "Page " + (indice + 1) + " [" + Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indice).getNom() + "]";
            } else {
                // The group branch is the same for smartphone and tablet; type only matters for
                // pages.
                ProfilConnexionV4 profil = (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
                return profil.getGroupepage(indice).getText();
            }
        } else {
            if (isPage) {
                return "Page " + (indice + 1) + " [" + Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indice).getNom() + "]";
            } else {
                ProfilConnexionV4 profil = (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
                return profil.getGroupepage(indice).getText();
            }
        }
    }

    @Override
    public String toString() {
        return "ObjectTree{" + "indice=" + indice + ", isPage=" + isPage + ", type=" + type + ", indiceProfil=" + indiceProfil + '}';
    }

    /**
     * Pages get a newly drawn 32 by 18 image, either a stock picture or a solid colour tile picked
     * by the page's colour code. Groups return the group's stored normal icon. The page branches
     * return early, so img is assigned only by the group branches.
     */
    public ImageIcon getIcon() {
        ImageIcon img = null;
        if (type == 0) {
            if (isPage) {
                // The same page is looked up twice, once for the picture flag and once for its
                // colour code; the colour code also selects the picture when isImg is true.
                boolean isImg = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indice).isImg();
                int color = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indice).getCouleur();
                if (isImg) {
                    ImageIcon i;

                    // Codes 0 and 1 pick distinct pictures; 2 and any other value, negatives
                    // included, use villa.jpg.
                    switch (color) {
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

                    int nouvelleLargeur = 32;
                    int nouvelleHauteur = 18;

                    // The fill below gives the whole 32 by 18 surface the NOIR_CLAIR colour that
                    // stays visible as a frame around the inset drawn next.
                    BufferedImage bi = new BufferedImage(nouvelleLargeur, nouvelleHauteur, BufferedImage.TYPE_INT_RGB);
                    Graphics2D g2d = bi.createGraphics();
                    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));
                    g2d.setColor(Couleur.NOIR_CLAIR);
                    g2d.fillRect(0, 0, nouvelleLargeur, nouvelleHauteur);

                    // The picture is scaled into the inset at x and y 2, with width 32 - 4 = 28
                    // and height 18 - 4 = 14, leaving a 2 pixel frame on each side. ImageIcon has
                    // already loaded the picture, so no observer is passed.
                    g2d.drawImage(i.getImage(), 2, 2, nouvelleLargeur - 2 * 2, nouvelleHauteur - 2 * 2, null);
                    g2d.dispose();
                    ImageIcon imgg = new ImageIcon(bi);
                    return imgg;
                } else {
                    int nouvelleLargeur = 32;
                    int nouvelleHauteur = 18;

                    BufferedImage bi = new BufferedImage(nouvelleLargeur, nouvelleHauteur, BufferedImage.TYPE_INT_RGB);
                    Graphics2D g2d = bi.createGraphics();
                    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));
                    g2d.setColor(Couleur.NOIR_CLAIR);
                    g2d.fillRect(0, 0, nouvelleLargeur, nouvelleHauteur);

                    // Without a picture, the colour code is looked up through Plateau.COLOR_WEB,
                    // and that colour fills the same 28 by 14 inset.
                    g2d.setColor(Plateau.COLOR_WEB.getColor(color));
                    g2d.fillRect(2, 2, nouvelleLargeur - 2 * 2, nouvelleHauteur - 2 * 2);
                    g2d.dispose();
                    ImageIcon imgg = new ImageIcon(bi);
                    return imgg;
                }

            } else {
                ProfilConnexionV4 profil = (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
                img = profil.getGroupepage(indice).getIconNormal();
            }
        } else {
            if (isPage) {
                // Tablet pages repeat the smartphone rendering step for step, reading from
                // getTab().getPages_tab instead of getPhone().getPages_phone.
                boolean isImg = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indice).isImg();
                int color = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indice).getCouleur();

                if (isImg) {
                    ImageIcon i;

                    switch (color) {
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

                    int nouvelleLargeur = 32;
                    int nouvelleHauteur = 18;

                    BufferedImage bi = new BufferedImage(nouvelleLargeur, nouvelleHauteur, BufferedImage.TYPE_INT_RGB);
                    Graphics2D g2d = bi.createGraphics();
                    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));
                    g2d.setColor(Couleur.NOIR_CLAIR);
                    g2d.fillRect(0, 0, nouvelleLargeur, nouvelleHauteur);

                    g2d.drawImage(i.getImage(), 2, 2, nouvelleLargeur - 2 * 2, nouvelleHauteur - 2 * 2, null);
                    g2d.dispose();
                    ImageIcon imgg = new ImageIcon(bi);
                    return imgg;
                } else {
                    int nouvelleLargeur = 32;
                    int nouvelleHauteur = 18;

                    BufferedImage bi = new BufferedImage(nouvelleLargeur, nouvelleHauteur, BufferedImage.TYPE_INT_RGB);
                    Graphics2D g2d = bi.createGraphics();
                    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));
                    g2d.setColor(Couleur.NOIR_CLAIR);
                    g2d.fillRect(0, 0, nouvelleLargeur, nouvelleHauteur);

                    g2d.setColor(Plateau.COLOR_WEB.getColor(color));
                    g2d.fillRect(2, 2, nouvelleLargeur - 2 * 2, nouvelleHauteur - 2 * 2);
                    g2d.dispose();
                    ImageIcon imgg = new ImageIcon(bi);
                    return imgg;
                }
            } else {
                ProfilConnexionV4 profil = (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
                img = profil.getGroupepage(indice).getIconNormal();
            }
        }
        return img;
    }

    /**
     * Each call recomputes both text and icon, so a label built earlier does not follow later
     * changes to the page or group.
     */
    public JLabel getLabel() {
        JLabel plop = new JLabel(getText());
        plop.setIcon(getIcon());
        return plop;
    }

}
