/*
 * Builds a popup menu listing the alarm loops that are not yet assigned, one for each
 * BoucleSurveillanceV4 resource. Picking an entry assigns that loop with the CLIMAX value, marks
 * its parent loop as used, and rebuilds the PanOnglet passed in. The list is built once in the
 * constructor, so each popup reflects assignments only as of its creation.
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

import ressources2.BoucleSurveillanceV4;
import ressources2.RessourceAffectee;

public final class RadioBoucleMenuAffectation extends JPopupMenu {

    static final long serialVersionUID = 1L;
    PanOnglet p;
    ActionListener mouseEcouteur;

    public RadioBoucleMenuAffectation(PanOnglet panOnglet) {
        super();
        this.p = panOnglet;
        // One listener is shared by all entries; each entry's MenuItem carries its own resource,
        // so the source of the event identifies which loop to assign.
        mouseEcouteur = (ActionEvent e) -> {
            RessourceAffectee r = ((MenuItem) e.getSource()).getRessource();
            r.affecte(EnumTypeAffectation.CLIMAX.getVal());
            // Only alarm-loop resources have a parent loop to flag; other resource types skip this
            // step.
            if (r instanceof BoucleSurveillanceV4.BoucleAlarme) {
                ((BoucleSurveillanceV4) ((BoucleSurveillanceV4.BoucleAlarme) r).getParent()).setApUtilise(true);
            }
            panOnglet.reactualisePAN();
        };
        this.ajouteBoucleAlAp();
    }

    public void ajouteBoucleAlAp() {
        JMenuMoi menu = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(BoucleSurveillanceV4.class));
        menu.setIcon(MainPrincipal.IMAGE.getImageIconNormal(BoucleSurveillanceV4.class));
        // list the alarm loops not yet assigned
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
            BoucleSurveillanceV4 z = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
            BoucleSurveillanceV4.BoucleAlarme bal = z.getBoucleAlarme(false);
            if (this.ajoute(bal)) {
                MenuItem entree = new MenuItem(bal, z.getTextCourt());
                entree.setIcon(z.getIconNormal());
                entree.addActionListener(mouseEcouteur);

                menu.add(entree);
            }
        }
        this.add(menu);
    }

    private boolean ajoute(RessourceAffectee r) {
        // An entry qualifies only while its assignment is still AUCUN.
        return r.isAffectee(EnumTypeAffectation.AUCUN);
    }

}
