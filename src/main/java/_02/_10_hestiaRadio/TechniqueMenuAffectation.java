/*
 * Builds a popup menu listing every technical input whose assignment is still AUCUN. Choosing an
 * entry assigns that input with the CLIMAX value and rebuilds the PanOnglet given to the
 * constructor, so the assigned input appears there. Entries are chosen when the menu is created; a
 * fresh popup is needed to see later changes.
 */
package _02._10_hestiaRadio;

import _05._01_entree_technique.PanOnglet;

import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;
import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

import ressources2.EntreeTechniqueV4;
import ressources2.RessourceAffectee;

public final class TechniqueMenuAffectation extends JPopupMenu {

    static final long serialVersionUID = 1L;
    PanOnglet p;
    ActionListener mouseEcouteur;

    public TechniqueMenuAffectation(PanOnglet panOnglet) {
        super();
        this.p = panOnglet;

        // Shared by all entries; each MenuItem holds its own input, which the listener reads back
        // from the event source.
        mouseEcouteur = (ActionEvent e) -> {
            RessourceAffectee r = ((MenuItem) e.getSource()).getRessource();
            r.affecte(EnumTypeAffectation.CLIMAX.getVal());
            panOnglet.reactualisePAN();
        };
        this.ajouteBoucleAlAp();
    }

    public void ajouteBoucleAlAp() {
        JMenuMoi menu = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(EntreeTechniqueV4.class));
        menu.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));

        // Visits each technical input once by index; an empty submenu is still added when none
        // qualify.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {

            EntreeTechniqueV4 z = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);

            if (this.ajoute(z)) {
                MenuItem entree = new MenuItem(z, z.getTextCourt());
                entree.setIcon(z.getIconNormal());
                entree.addActionListener(mouseEcouteur);

                menu.add(entree);
            }
        }
        this.add(menu);
    }

    private boolean ajoute(RessourceAffectee r) {
        return r.isAffectee(EnumTypeAffectation.AUCUN);
    }
}
