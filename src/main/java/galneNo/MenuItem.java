/*
 * A menu item that carries the RessourceAffectee it stands for, which getRessource reads back. The
 * one-argument constructor labels a VideV4 as a delete choice with a bin icon and labels other
 * resources by their short assignment text. The other constructors use the resource's icon with
 * either the given label or the parent's short text.
 */
package galneNo;

import _uiTools.EnumerationIconeFinal;

import java.util.ResourceBundle;

import javax.swing.JMenuItem;

import ressources2.RessourceAffectee;
import ressources2.VideV4;

public final class MenuItem extends JMenuItem {

    static final long serialVersionUID = 1L;
    private RessourceAffectee ressource;

    public MenuItem(RessourceAffectee r) {
        ressource = r;
        if (r instanceof VideV4) {
            setText(ResourceBundle.getBundle("galneNo/traduction").getString("AUCUN (SUPPRIMER)"));
            setIcon(EnumerationIconeFinal.CORBEILLE.getImage());
        } else {
            setText(r.getAffichageAffectationCourt());
            setIcon(r.getIconNormal());
        }
    }

    public MenuItem(RessourceAffectee r, String s) {
        ressource = r;
        setIcon(r.getIconNormal());
        setText(s);
    }

    public MenuItem(RessourceAffectee r, String centrainementAssocie, String label) {
        ressource = r;
        setIcon(r.getIconNormal());
        setText(r.getParent().getTextCourt());
    }

    public RessourceAffectee getRessource() {
        return ressource;
    }

    /**
     * Replacing the resource does not change the text or icon already shown.
     */
    public void setRessource(RessourceAffectee r) {
        ressource = r;
    }

}
