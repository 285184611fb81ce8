/*
 * Builds the tablet version of the device frame: an 860-pixel-wide border, a header bar with the
 * page name and icons, and a scroll pane showing one tablet page of the profile indPro. Once
 * initComponents has created the widgets, the constructor sets the header from the profile's
 * tablet page ind_page when format is 1. It then fills the scroll pane with a Plateau or a
 * WebPanel according to that page's type. All page data comes through Installation.getInstance()
 * and the profile's navigator tablet pages, so ind_page must index an existing tablet page.
 */
package _07._02;

import _installation.Installation;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import ressources2.GroupePage;

/**
 * Correspond à l'affichage d'une tablette
 *
 */

public class Tablette extends InterfaceSmartPhoneTablette {
    /**
     * Package-visible copies of the constructor arguments, written once after the widgets are
     * built. format selects the header labelling and indicePage keeps the shown tablet page index.
     */
    int indPro, format, indicePage;
    /**
     * Stored with the frame and forwarded to the Plateau when the page type is 0.
     */
    PersoSmart perso;

    /** Creates new form Tablette */

    public Tablette(boolean self,int indPro, int format,int ind_page, PersoSmart perso) {
        // Runs before anything else because lnomPage and jScrollPane2 are only created inside it.
        initComponents();
        this.indPro = indPro;
        this.format = format;
        indicePage = ind_page;
        this.perso = perso;
        int groupe = 0;
        int idimage = 0;
        // Here format 1 is the case that reads the real page name and group icon. Every other
        // value, 0 included, shows the translated NOM label and leaves the default icon.
        switch (format) {
            default:
                // getBundle and getString throw MissingResourceException when the bundle or the
                // NOM key is missing.
                lnomPage.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("NOM"));
                break;
            
            case 1:
                lnomPage.setText(Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indPro).getNavigateur_web().getTab().getPages_tab(ind_page).getNom());
                // recherche image
                groupe = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indPro).getNavigateur_web().getTab().getPages_tab(ind_page).getGroupe();
                if (groupe > 0) {
                    idimage = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indPro).getNavigateur_web().getGroupePage(groupe - 1).getInfo();
                    // An info of 0 means no picture, so the icon is set to null. Any other id is
                    // loaded through MainPrincipal.IMAGE with GroupePage as the owning class.
                    if (idimage == 0) {
                        lnomPage.setIcon(null);
                    } else {
                        lnomPage.setIcon(MainPrincipal.IMAGE.getImageIconWEB(GroupePage.class, idimage));
                    }
                } else {
                    lnomPage.setIcon(null);
                }
                
                
                break;
        }
        
        // charge le plateau !!
        
        
        switch (Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indPro).getNavigateur_web().getTab().getPages_tab(ind_page).getType()) {
            case 0:
                // Builds the page and keeps it in p. The self flag is used only as an argument
                // here.
                p = new Plateau(self, indPro, this.format, ind_page, perso);
                this.jScrollPane2.setViewportView(p);
                break;
            
            case 1:
                
                String url = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indPro).getNavigateur_web().getTab().getPages_tab(ind_page).getPage_webview_tab().getURL();
                // A new WebPanel is made for each frame and loaded with the page's stored URL
                // before it becomes the scrolled view.
                WebPanel panWeb = new WebPanel();
                panWeb.setPage(url);
                this.jScrollPane2.setViewportView(panWeb);
                
                break;
        }
        
        
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        haut = new JLabel();
        bas = new JLabel();
        gauche = new JLabel();
        droite = new JLabel();
        jPanel3 = new JPanel();
        lmenu = new JLabel();
        lbour = new JLabel();
        lgauche = new JLabel();
        lnomPage = new JLabel();
        ldroite = new JLabel();
        lalarme = new JLabel();
        llogo = new JLabel();
        jScrollPane2 = new JScrollPane();

        // Same four-row, three-column grid as the phone: top line, side bars around the header and
        // screen, then a bottom bar, widened to 860 pixels.
        setLayout(new GridBagLayout());

        haut.setBackground(new Color(0, 0, 0));
        haut.setHorizontalAlignment(SwingConstants.CENTER);
        haut.setMaximumSize(new Dimension(860, 1));
        haut.setMinimumSize(new Dimension(860, 1));
        haut.setOpaque(true);
        haut.setPreferredSize(new Dimension(860, 1));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // haut is anchored WEST, not NORTHWEST, but as a one-pixel row spanning all columns it
        // still sits directly above the frame.
        gridBagConstraints.insets = new Insets(2, 20, 0, 0);
        add(haut, gridBagConstraints);

        bas.setBackground(new Color(0, 0, 0));
        bas.setHorizontalAlignment(SwingConstants.CENTER);
        bas.setMaximumSize(new Dimension(860, 10));
        bas.setMinimumSize(new Dimension(860, 10));
        bas.setOpaque(true);
        bas.setPreferredSize(new Dimension(860, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Row 3 weighs 10 against the scroll pane's 1, so of 55 spare pixels of height about 50 go
        // to the bottom row. The 10-pixel bas bar keeps its size and the space stays empty below
        // it.
        gridBagConstraints.weighty = 10.0;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(bas, gridBagConstraints);

        gauche.setBackground(new Color(0, 0, 0));
        gauche.setHorizontalAlignment(SwingConstants.TRAILING);
        gauche.setVerticalAlignment(SwingConstants.BOTTOM);
        gauche.setMaximumSize(new Dimension(10, 510));
        gauche.setMinimumSize(new Dimension(10, 510));
        gauche.setOpaque(true);
        gauche.setPreferredSize(new Dimension(10, 510));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // Column 0 weighs 1 and column 2 weighs 100, so of 101 spare pixels of width 1 goes left
        // and 100 go right. Anchoring gauche EAST keeps its bar against the screen.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(gauche, gridBagConstraints);

        droite.setBackground(new Color(204, 255, 204));
        droite.setHorizontalAlignment(SwingConstants.CENTER);
        droite.setIcon(new ImageIcon(getClass().getResource("/icones/droite.png"))); // NOI18N
        droite.setMaximumSize(new Dimension(20, 510));
        droite.setMinimumSize(new Dimension(20, 510));
        droite.setName(""); // NOI18N
        droite.setPreferredSize(new Dimension(20, 510));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The heavy weight pushes nearly all extra width to the right of the tablet. droite, fixed
        // at 20 pixels, is anchored WEST so it stays next to the screen.
        gridBagConstraints.weightx = 100.0;
        add(droite, gridBagConstraints);

        jPanel3.setBackground(new Color(0, 0, 0));
        jPanel3.setMaximumSize(new Dimension(40, 30));
        jPanel3.setMinimumSize(new Dimension(40, 30));
        jPanel3.setPreferredSize(new Dimension(40, 30));
        // The header lays out its icons in a single row through its own GridBagLayout.
        jPanel3.setLayout(new GridBagLayout());

        lmenu.setIcon(new ImageIcon(getClass().getResource("/icones/menu.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel3.add(lmenu, gridBagConstraints);

        lbour.setMaximumSize(new Dimension(30, 30));
        lbour.setMinimumSize(new Dimension(30, 30));
        lbour.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        // lbour and lalarme share spare header width equally because both weigh 1, which keeps the
        // arrows and page name centred between the menu icon and the logo.
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(lbour, gridBagConstraints);

        lgauche.setIcon(new ImageIcon(getClass().getResource("/icones/flecheGauche.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPanel3.add(lgauche, gridBagConstraints);

        lnomPage.setForeground(new Color(255, 255, 255));
        lnomPage.setHorizontalAlignment(SwingConstants.CENTER);
        // Default header icon and text, overwritten by the constructor: the text always, and the
        // icon when format is 1.
        lnomPage.setIcon(new ImageIcon(getClass().getResource("/icones/pagePerso_sofa.png"))); // NOI18N
        lnomPage.setText("Nom page");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel3.add(lnomPage, gridBagConstraints);

        ldroite.setIcon(new ImageIcon(getClass().getResource("/icones/flecheDroite.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        jPanel3.add(ldroite, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(lalarme, gridBagConstraints);

        llogo.setIcon(new ImageIcon(getClass().getResource("/icones/general/alr.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        jPanel3.add(llogo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // The header fills column 1, so its width follows the 830-pixel scroll pane instead of its
        // own 40-pixel preferred width.
        add(jPanel3, gridBagConstraints);

        jScrollPane2.setBackground(new Color(0, 0, 0));
        jScrollPane2.setBorder(null);
        // The fixed 830-pixel width sets column 1, while the 100-pixel height is only a starting
        // size.
        jScrollPane2.setMaximumSize(new Dimension(830, 100));
        jScrollPane2.setMinimumSize(new Dimension(830, 100));
        jScrollPane2.setPreferredSize(new Dimension(830, 100));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // This is the only vertical weight in row 2, so the tablet screen takes the extra height
        // that the heavier bottom row leaves.
        gridBagConstraints.weighty = 1.0;
        add(jScrollPane2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel bas;
    private JLabel droite;
    private JLabel gauche;
    private JLabel haut;
    private JPanel jPanel3;
    private JScrollPane jScrollPane2;
    private JLabel lalarme;
    private JLabel lbour;
    private JLabel ldroite;
    private JLabel lgauche;
    private JLabel llogo;
    private JLabel lmenu;
    private JLabel lnomPage;
    // End of variables declaration//GEN-END:variables
    
}
