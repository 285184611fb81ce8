/*
 * Fills a popup menu of logical assignment choices for a counter: an empty choice and a separator,
 * followed by submenus for several resource kinds. The valve submenu is overridden here, with one
 * entry per VanneV4 counted by MainPrincipal.MIB, each listing three threshold items and a fourth
 * item only when that valve reports isDalle. Every item uses the inherited mouseEcouteur listener.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import galneNo.MenuItem;

import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.CompteurV4;
import ressources2.VanneV4;

public final class CompteurAffectationLogique extends MenuAffectationNEW6 {

    static final long serialVersionUID = 1L;

    public CompteurAffectationLogique(PanOnglet dial, CompteurV4 cpt) {
        super(dial, cpt);
    }

    @Override
    public void initPopUp() {
        // Clearing first means a repeated call rebuilds the menu instead of appending a second
        // copy.
        removeAll();
        ajouteVide();
        ajouteSeparateur();
        ajouteSortieUniverselleEtat(false);
        ajouteZoneSortieClimChauff();
        ajouteSortieCumulus();
        ajouteBoucleEtatAlamreOnly();
        ajouteLabelEtat();
        ajouteEntreeTechSEUIL();
        ajouteVanne3VoieEtat();
        ajouteSondeTEMPMeteoSeuil();
    }

    @Override
    public void ajouteVanne3VoieEtat() {

        JMenuMoi menu4 = new JMenuMoi(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("VANNES 3 VOIES/ DALLES ÉLECT."));
        menu4.setIcon(MainPrincipal.IMAGE.getImageIconNormal(VanneV4.class));
        // With no VanneV4 the loop adds nothing, but the empty submenu is still added at the end.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(VanneV4.class); i++) {

            VanneV4 z = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());
            MenuItem un;
            un = new MenuItem(z.getSeuil1());
            un.addActionListener(mouseEcouteur);
            entree.add(un);

            MenuItem deux = new MenuItem(z.getSeuil2());
            deux.addActionListener(mouseEcouteur);
            entree.add(deux);

            MenuItem trois = new MenuItem(z.getSeuil3());
            trois.addActionListener(mouseEcouteur);
            entree.add(trois);

            // The fourth item appears only for valves where isDalle is true.
            if (z.isDalle()) {
                MenuItem six = new MenuItem(z.getDalle());
                six.addActionListener(mouseEcouteur);
                entree.add(six);
            }
            menu4.add(entree);

        }
        this.add(menu4);
    }

}
