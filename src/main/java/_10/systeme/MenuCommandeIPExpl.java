package _10.systeme;

import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.CameraV4;
import ressources2.IPUNIVV4;
import ressources2.Ressource;
import ressources2.VideV4;

/**
 * Menu utilisé lors de la création de la liste déroulante de commande ipunivV4
 *
 */
public final class MenuCommandeIPExpl extends JPopupMenu {

    static final long serialVersionUID = 1L;

    /**
     * Initialisation et mise en place de l'écouteur
     *
     * @param pan onglet dans lequel ce menu est créé
     */
    public MenuCommandeIPExpl(CommandeIPTestPan pan) {        
        // One listener is shared by every item, so it is created before initPopUp adds them.
        // Cameras and IP Univ entries are passed to the panel. The empty entry and any other type
        // clear the panel's resource. The panel is always refreshed afterwards.
        mouseEcouteur = e -> {
            Ressource ressourceClique = ((MenuItemIP) e.getSource()).getRessource();
            if (ressourceClique instanceof VideV4) {
                pan.setR(null);
            } else if (ressourceClique instanceof CameraV4) {
                pan.setR(ressourceClique);
            } else if (ressourceClique instanceof IPUNIVV4) {
                pan.setR(ressourceClique);
            } else {
                pan.setR(null);
            }

            pan.reactualisePAN();
        };
        
        initPopUp();
    }

    /** Initialisation du menu et de ses composants */
    public void initPopUp() {
        // Clearing first lets initPopUp be called again to rebuild the menu after resources
        // change, without duplicating entries.
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteCam();
        ajouteIPUniv();
    }

    /** Création du premier item (Aucun) */
    public void ajouteVide() {
        MenuItemIP menu0 = new MenuItemIP(new VideV4());
        menu0.addActionListener(mouseEcouteur);
        add(menu0);
    }

    /** Ajout d'une séparation dans le menu */
    public void ajouteSeparateur() {
        // The separator is a plain item with no listener, so clicking it does nothing.
        JMenuItem sep = new JMenuItem("- - - -");
        add(sep);
    }

    /** Ajout de la liste déroulante des caméras */
    public void ajouteCam() {
        JMenuMoi groupe = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(CameraV4.class));
        groupe.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CameraV4.class));
        int maxGroupe = MainPrincipal.MIB.getNombreRessource(CameraV4.class);
        // Resources are read by index from 0 to count - 1. An empty type yields an empty submenu
        // that is still added.
        for (int j = 0; j < maxGroupe; j++) {
            CameraV4 z = (CameraV4) MainPrincipal.MIB.getRessources(CameraV4.class, j);
            MenuItemIP un = new MenuItemIP(z);
            un.addActionListener(mouseEcouteur);
            groupe.add(un);
        }
        add(groupe);
    }

    /** Ajout de la liste déroulante des IP Univ */
    public void ajouteIPUniv() {
        JMenuMoi groupe = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(IPUNIVV4.class));
        groupe.setIcon(MainPrincipal.IMAGE.getImageIconNormal(IPUNIVV4.class));
        int maxGroupe = MainPrincipal.MIB.getNombreRessource(IPUNIVV4.class);
        for (int j = 0; j < maxGroupe; j++) {
            IPUNIVV4 z = (IPUNIVV4) MainPrincipal.MIB.getRessources(IPUNIVV4.class, j);
            MenuItemIP un = new MenuItemIP(z);
            un.addActionListener(mouseEcouteur);
            groupe.add(un);
        }
        add(groupe);
    }

    /** Ecouteur des actions sur les items */
    public ActionListener mouseEcouteur;
}
