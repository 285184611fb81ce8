/*
 * Menu item that carries a Ressource, so a menu handler can get the chosen resource back with
 * getRessource. The label and icon come from the resource, or from a string given by the caller.
 */
package _composants;

import _uiTools.EnumerationIconeFinal;

import java.util.ResourceBundle;

import javax.swing.JMenuItem;

import ressources2.Ressource;
import ressources2.VideV4;

public final class MenuItemRessource extends JMenuItem {

    static final long serialVersionUID = 1L;
    private final Ressource ressource;

    public MenuItemRessource(Ressource r) {
        this.ressource = r;
        // A VideV4 resource is shown as the translated none/delete entry with a trash icon,
        // instead of its own text and icon.
        if (r instanceof VideV4) {
            this.setText(ResourceBundle.getBundle("galneNo/traduction").getString("AUCUN (SUPPRIMER)"));
            this.setIcon(EnumerationIconeFinal.CORBEILLE.getImage());
        } else {
            this.setText(r.getTextCourt());
            this.setIcon(r.getIconNormal());
        }
    }

    /**
     * Shows the caller's text next to the resource's normal icon.
     */
    public MenuItemRessource(Ressource r, String s) {
        this.ressource = r;
        this.setIcon(r.getIconNormal());
        this.setText(s);
    }

    public MenuItemRessource(Ressource r, String s, String ss) {
        this.ressource = r;
        this.setIcon(r.getIconNormal());
        this.setText(r.getTextCourt());
    }

    public Ressource getRessource() {
        return ressource;
    }
}
