/*
 * An assignment popup for a KNX object. init stores the object kind, and initPopUp rebuilds the
 * menu with an empty choice, a separator and a submenu of universal outputs filtered for that
 * kind.
 */
package _02._04_sortieKNX;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;
import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.SortieUniverselleV4;

public final class SortieEIBTorMenuAffectationOBJET extends MenuAffectationNEW6 {

    static final long serialVersionUID = 1L;
    /**
     * Set by init. It must be non-null before initPopUp runs, because a switch on a null enum
     * throws NullPointerException.
     */
    EnumObjetKNX objet;

    public SortieEIBTorMenuAffectationOBJET(SortieEibDialObjet w) {
        super(w, EnumTypeAffectation.KNX);
    }

    @Override
    public void init(EnumObjetKNX en) {
        objet = en;
    }

    @Override
    public void initPopUp() {
        removeAll();
        ajouteVide();
        ajouteSeparateur(); //1

        ajouteSortieUniverselleForObjetKNX();
    }

    public void ajouteSortieUniverselleForObjetKNX() {

        JMenuMoi menu2;
        menu2 = new JMenuMoi(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("SORTIES UNIVERSELLES"));
        menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));

        // The loop stops at the resource count or after index 63, whichever comes first, so at
        // most 64 universal outputs are examined.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class) && i <= 63; i++) {

            SortieUniverselleV4 z = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i);
            // VOLET keeps outputs typed VOLET or AUCUN, STORE keeps STORE or AUCUN, and the three
            // RVB kinds keep RVB or AUCUN. Any other kind adds nothing. Each kept output becomes
            // an item labelled with its value and wired to the inherited mouseEcouteur listener.
            switch (objet) {

                case VOLET:
                    if (z.getTypeAnal() == EnumTypeSortieAnalogique.VOLET || z.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN) {
                        MenuItem un = new MenuItem(z.getValeur());
                        un.addActionListener(mouseEcouteur);
                        menu2.add(un);
                    }
                    break;

                case STORE:
                    if (z.getTypeAnal() == EnumTypeSortieAnalogique.STORE || z.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN) {
                        MenuItem un = new MenuItem(z.getValeur());
                        un.addActionListener(mouseEcouteur);
                        menu2.add(un);
                    }
                    break;

                case RVB1:
                case RVB3:
                case RVB4:

                    if (z.getTypeAnal() == EnumTypeSortieAnalogique.RVB || z.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN) {
                        MenuItem un = new MenuItem(z.getValeur());
                        un.addActionListener(mouseEcouteur);
                        menu2.add(un);
                    }
                    break;
            }
        }

        // The submenu is added even when the filter kept no outputs, in which case it appears
        // empty.
        add(menu2);

    }
}
