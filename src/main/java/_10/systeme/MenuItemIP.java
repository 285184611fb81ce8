/*
 * Menu entry that keeps the Ressource it was built for, so a click handler can read it back
 * through getRessource. A VideV4 entry shows the AUCUN (SUPPRIMER) text with the trash icon; any
 * other resource shows its own short text and normal icon.
 */
package _10.systeme;

import _uiTools.EnumerationIconeFinal;

import java.util.ResourceBundle;

import javax.swing.JMenuItem;

import ressources2.Ressource;
import ressources2.VideV4;

/**
 * Item utilisé dans les MenuCommandeIPExpl
 *
 */
public final class MenuItemIP extends JMenuItem {

    static final long serialVersionUID = 1L;

    /** Ressource cliquée */
    private Ressource ressource;

    /**
     * initialisation
     *
     * @param ressource ressource cliquée
     */
    public MenuItemIP(Ressource ressource) {
        this.ressource = ressource;
        if (ressource instanceof VideV4) {
            setText(ResourceBundle.getBundle("galneNo/traduction").getString("AUCUN (SUPPRIMER)"));
            setIcon(EnumerationIconeFinal.CORBEILLE.getImage());
        } else {
            // A null resource is not accepted here, since it reaches getTextCourt.
            setText(ressource.getTextCourt());
            setIcon(ressource.getIconNormal());
        }

    }

    /**
     * accesseur de la ressource
     *
     * @return ressource
     */
    public Ressource getRessource() {
        return ressource;
    }
}
