/*
 * Fills a Swing popup menu with the resources a user can pick when making an assignment, grouped
 * into submenus by resource kind. Each public builder reads the current resource lists from
 * MainPrincipal.MIB by class and index. It wraps each chosen resource in a MenuItem, wires it to
 * the shared listener mouseEcouteur, and appends the result either to this popup or to a JMenuMoi
 * passed in. Most builders pass their candidates through the private ajoute test, which uses
 * typeDeReference to decide whether a resource may still be offered. Builders only append, so the
 * popup's layout follows the order in which a caller invokes them after initPopUp has cleared it.
 */
package _02._03_entree_eib;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import galneNo.Couleur;
import galneNo.MenuItem;

import _uiTools.EnumTypeAffectation;
import _uiTools.EnumerationIconeFinal;
import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.APIndividuelle;
import ressources2.AcquittementAlarmeV4;
import ressources2.AlarmeSysteme;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.BoucleSurveillanceV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.DateV4;
import ressources2.DelestageV4;
import ressources2.EntreeTechniqueV4;
import ressources2.FrappeCodeAcces;
import ressources2.GacheV4;
import ressources2.GirouetteV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.HeureV4;
import ressources2.HygrometrieV4;
import ressources2.LabelLogiqueV4;
import ressources2.ManqueSecteurV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.ModeEnergie;
import ressources2.ModeEnergieETE_Absence;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHiver_Absence;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.PhaseSecteurV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.RessourceAffectee;
import ressources2.ScenarioDernier;
import ressources2.ScenarioV4;
import ressources2.SceneKNX;
import ressources2.SireneGroupe;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.TimerV4;
import ressources2.UVV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

/**
 * Popup whose entries are built by the ajoute... methods below; it keeps no list of its own, so
 * the Swing component tree is the only record of what was added.
 */
public class MenuAffectationAbstarctNew extends JPopupMenu
{

    static final long serialVersionUID = 1L;
    /**
     * Listener attached to every selectable item as that item is built. It is read at build time,
     * so it has to be set before the builders run; items already built keep the old listener if it
     * changes later.
     */
    public ActionListener mouseEcouteur;
    /**
     * Assignment type that the ajoute filter compares resources against. Filtering builders read
     * it while they build, so it must be set before they run; items already added are not checked
     * again if it changes.
     */
    public EnumTypeAffectation typeDeReference;

    /**
     * Resets the popup for a new build. Every previous entry is dropped first, otherwise repeated
     * builds would stack duplicate sections; then the empty choice and a divider go at the top.
     */
    public void initPopUp()
    {
        removeAll();
        ajouteVide();
        ajouteSeparateur();
    }

    public void ajouteVide()
    {
        // The empty resource is the first entry and skips the ajoute check, so after initPopUp the
        // popup always offers it.
        MenuItem menu0 = new MenuItem(new VideV4());
        menu0.addActionListener(mouseEcouteur);
        add(menu0);
    }

    public void ajouteSeparateur()
    {
        // Divider made from a plain item labelled with dashes; it gets no mouseEcouteur listener,
        // so picking it does not reach that listener.
        JMenuItem sep = new JMenuItem("- - - -");
        add(sep);
    }

    /**
     * Lists surveillance loops with one submenu per loop, holding the alarm loop, the AP loop or
     * both depending on mode: 1 gives alarm only, 2 gives AP only, 3 gives both. Any other mode
     * leaves each loop's submenu empty. A typeAlarme of 0 selects getBoucleAlarme(false); every
     * other value selects getBoucleAlarme(true).
     */
    public void ajouteBoucleAlAp(int mode, int typeAlarme)
    {
        JMenuMoi menu = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(BoucleSurveillanceV4.class));
        menu.setIcon(MainPrincipal.IMAGE.getImageIconNormal(BoucleSurveillanceV4.class));
        // The loop bound is asked of MainPrincipal.MIB again on each pass, and every loop gets its
        // own submenu even when ajoute rejects all of its items.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
            BoucleSurveillanceV4 z = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,
                    i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());
            RessourceAffectee bal;
            if (typeAlarme == 0) {
                bal = z.getBoucleAlarme(false);
            } else {
                bal = z.getBoucleAlarme(true);
            }
            // The AP part is fetched whatever the mode. ajoute refuses it unless the parent loop's
            // getBoucleAlarme(false) part answers true to isAffectee for KNX or for AUCUN,
            // whatever typeAlarme is.
            BoucleSurveillanceV4.BoucleAp bap = z.getBoucleAp();
            switch (mode) {
                case 1:
                    // Example: mode 3 with an alarm loop that passes ajoute and an AP loop that
                    // fails yields only the alarm item for that loop.
                    if (ajoute(bal)) {
                        MenuItem un = new MenuItem(bal);
                        un.addActionListener(mouseEcouteur);
                        menu.add(un);
                        entree.add(un);
                    }
                    break;
                case 2:
                    if (ajoute(bap)) {
                        MenuItem deux = new MenuItem(bap);
                        deux.addActionListener(mouseEcouteur);
                        menu.add(deux);
                        entree.add(deux);
                    }
                    break;
                case 3:
                    if (ajoute(bal)) {
                        MenuItem un = new MenuItem(bal);
                        un.addActionListener(mouseEcouteur);
                        menu.add(un);
                        entree.add(un);
                    }
                    if (ajoute(bap)) {
                        MenuItem deux = new MenuItem(bap);
                        deux.addActionListener(mouseEcouteur);
                        menu.add(deux);
                        entree.add(deux);
                    }
                    break;
            }
            menu.add(entree);
        }
        add(menu);
    }

    /**
     * Lists individual AP resources flat under one submenu, keeping only those ajoute accepts; the
     * submenu is added even when it ends up empty.
     */
    public void ajouteAPInd()
    {
        JMenuMoi menu8 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(APIndividuelle.class));
        menu8.setIcon(MainPrincipal.IMAGE.getImageIconNormal(APIndividuelle.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(APIndividuelle.class); i++) {
            APIndividuelle z = (APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.addActionListener(mouseEcouteur);
                menu8.add(un);
            }
        }
        add(menu8);
    }

    /**
     * Offers only the alarm-state item of each surveillance loop, one submenu per loop. State
     * items skip the ajoute filter, so every loop appears.
     */
    public void ajouteBoucleEtatAlamreOnly()
    {
        JMenuMoi menu7 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("BOUCLES DE SURVEILLANCE"));
        menu7.setIcon(MainPrincipal.IMAGE.getImageIconNormal(BoucleSurveillanceV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
            BoucleSurveillanceV4 z = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,
                    i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());
            MenuItem un = new MenuItem(z.getEtatBoucleAlarme());
            un.addActionListener(mouseEcouteur);
            entree.add(un);
            menu7.add(entree);
        }
        add(menu7);
    }

    /**
     * Same layout as the alarm-only variant, but each loop submenu holds two state items, alarm
     * first and then AP, neither of them filtered by ajoute.
     */
    public void ajouteBoucleEtat()
    {
        JMenuMoi menu7 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("BOUCLES DE SURVEILLANCE"));
        menu7.setIcon(MainPrincipal.IMAGE.getImageIconNormal(BoucleSurveillanceV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
            BoucleSurveillanceV4 z = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,
                    i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());

            MenuItem un = new MenuItem(z.getEtatBoucleAlarme());
            MenuItem deux = new MenuItem(z.getEtatBoucleAP());

            un.addActionListener(mouseEcouteur);
            deux.addActionListener(mouseEcouteur);

            entree.add(un);
            entree.add(deux);
            menu7.add(entree);
        }
        add(menu7);
    }

    /**
     * Lists the loop state of every individual AP without filtering, under a translated title
     * instead of the plural type name from MainPrincipal.MIB.
     */
    public void ajouteAPIndetat()
    {
        JMenuMoi menu8 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("AP INDIVIDUELLES"));
        menu8.setIcon(MainPrincipal.IMAGE.getImageIconNormal(APIndividuelle.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(APIndividuelle.class); i++) {
            APIndividuelle z = (APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, i);
            MenuItem un = new MenuItem(z.getEtatBoucle());
            un.addActionListener(mouseEcouteur);
            menu8.add(un);
        }
        add(menu8);
    }

    /**
     * Lists the output of each strike resource that ajoute accepts; the filter is applied to the
     * output object, not to the strike itself.
     */
    public void ajouteSortieGache()
    {
        JMenuMoi menu9 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(GacheV4.class));
        menu9.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GacheV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GacheV4.class); i++) {
            GacheV4 z = (GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, i);
            // The tested value and the wrapped value come from two separate calls to
            // getSortieGache.
            if (ajoute(z.getSortieGache())) {
                MenuItem un = new MenuItem(z.getSortieGache());
                un.addActionListener(mouseEcouteur);
                menu9.add(un);
            }
        }
        add(menu9);
    }

    /**
     * Lists the state of every strike, with no ajoute filter.
     */
    public void ajouteEtatGache()
    {
        JMenuMoi menu9 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GÂCHES"));
        menu9.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GacheV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GacheV4.class); i++) {
            GacheV4 z = (GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, i);
            MenuItem un = new MenuItem(z.getEtatGache());
            un.addActionListener(mouseEcouteur);
            menu9.add(un);
        }
        add(menu9);
    }

    /**
     * Builds a three-part sirens menu: interior system sirens, exterior system sirens, then one
     * siren entry per group. The system sirens are taken at fixed indices 0 and 1 of each class,
     * so two of each must exist. None of these items go through ajoute.
     */
    public void ajouteSirene()
    {
        JMenuMoi menu15 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SIRÈNES"));
        menu15.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
        JMenuMoi sirInt = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SYSTÉMES INTÉRIEURES"));
        sirInt.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
        JMenuMoi sirExt = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SYSTÉMES EXTÉRIEURES"));
        sirExt.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
        JMenuMoi sirGrp = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GROUPE"));
        sirGrp.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupeV4.class));

        // This method reads exactly two interior and two exterior system sirens, regardless of the
        // counts MainPrincipal.MIB reports for those classes.
        SireneSystemeInterieureV4 sirInt1 = (SireneSystemeInterieureV4) MainPrincipal.MIB
                .getRessources(SireneSystemeInterieureV4.class, 0);
        SireneSystemeInterieureV4 sirInt2 = (SireneSystemeInterieureV4) MainPrincipal.MIB
                .getRessources(SireneSystemeInterieureV4.class, 1);
        SireneSystemeExterieureV4 sirExt1 = (SireneSystemeExterieureV4) MainPrincipal.MIB
                .getRessources(SireneSystemeExterieureV4.class, 0);
        SireneSystemeExterieureV4 sirExt2 = (SireneSystemeExterieureV4) MainPrincipal.MIB
                .getRessources(SireneSystemeExterieureV4.class, 1);

        // Each system-siren item is given the group-siren icon explicitly after construction, so
        // all four entries share one icon.
        MenuItem iSirInt1 = new MenuItem(sirInt1);
        iSirInt1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
        MenuItem iSirInt2 = new MenuItem(sirInt2);
        iSirInt2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
        MenuItem iSirExt1 = new MenuItem(sirExt1);
        iSirExt1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));
        MenuItem iSirExt2 = new MenuItem(sirExt2);
        iSirExt2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));

        iSirInt1.addActionListener(mouseEcouteur);
        iSirInt2.addActionListener(mouseEcouteur);
        iSirExt1.addActionListener(mouseEcouteur);
        iSirExt2.addActionListener(mouseEcouteur);

        sirInt.add(iSirInt1);
        sirInt.add(iSirInt2);
        sirExt.add(iSirExt1);
        sirExt.add(iSirExt2);

        // One entry per GroupeV4, taken through getSireneGroupe, so the group submenu holds as
        // many items as there are groups.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GroupeV4.class); i++) {
            GroupeV4 g = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, i);

            MenuItem iGr = new MenuItem(g.getSireneGroupe());
            iGr.addActionListener(mouseEcouteur);
            iGr.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SireneGroupe.class));

            sirGrp.add(iGr);

        }
        menu15.add(sirInt);
        menu15.add(sirExt);
        menu15.add(sirGrp);
        add(menu15);
    }

    /**
     * Lists each user's SOS resource that ajoute accepts, under a translated title.
     */
    public void ajouteUsersSOS()
    {
        JMenuMoi menu10 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("UTILISATEURS : SOS"));
        menu10.setIcon(MainPrincipal.IMAGE.getImageIconNormal(UtilisateurV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class); i++) {
            UtilisateurV4 z = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
            if (ajoute(z.getSos())) {
                MenuItem un = new MenuItem(z.getSos());
                un.addActionListener(mouseEcouteur);
                menu10.add(un);
            }
        }
        add(menu10);
    }

    /**
     * Lists the technical inputs themselves, keeping those that ajoute accepts.
     */
    public void ajouteEntreeTECH()

    {
        JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(EntreeTechniqueV4.class));
        menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
            EntreeTechniqueV4 z = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.addActionListener(mouseEcouteur);
                menu1.add(un);
            }
        }
        add(menu1);
    }

    /**
     * Walks the same list as ajouteEntreeTECH but offers each input's value object, which ajoute
     * filters separately.
     */
    public void ajouteEntreeTECHValeur()

    {
        JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(EntreeTechniqueV4.class));
        menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
            EntreeTechniqueV4 z = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
            if (ajoute(z.getValeur())) {
                MenuItem un = new MenuItem(z.getValeur());
                un.addActionListener(mouseEcouteur);
                menu1.add(un);
            }
        }
        add(menu1);
    }

    /**
     * One submenu per technical input holding its thresholds. Threshold 1 is always added;
     * thresholds 2 and 3 are added only when isAnalogique is true, so a non-analog input shows a
     * single entry. Thresholds are not filtered.
     */
    public void ajouteEntreeTechSEUIL()

    {
        JMenuMoi menu1 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ENTRÉES TECHNIQUES"));
        menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
            EntreeTechniqueV4 z = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());
            MenuItem un = new MenuItem(z.getSeuil1());
            un.addActionListener(mouseEcouteur);
            entree.add(un);
            if (z.isAnalogique()) {

                MenuItem deux = new MenuItem(z.getSeuil2());
                MenuItem trois = new MenuItem(z.getSeuil3());
                deux.addActionListener(mouseEcouteur);
                trois.addActionListener(mouseEcouteur);

                entree.add(deux);
                entree.add(trois);
            }
            menu1.add(entree);
        }
        add(menu1);
    }

    /**
     * Groups of technical inputs always get all three thresholds, with no analog check and no
     * ajoute filter.
     */
    public void ajouteGroupeEntreeTechSEUIL()

    {
        JMenuMoi menu1 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GROUPES ENTRÉES TECHNIQUES"));
        menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupeTechniqueV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GroupeTechniqueV4.class); i++) {
            GroupeTechniqueV4 z = (GroupeTechniqueV4) MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());
            MenuItem un = new MenuItem(z.getSeuil1());
            un.addActionListener(mouseEcouteur);
            entree.add(un);

            MenuItem deux = new MenuItem(z.getSeuil2());
            MenuItem trois = new MenuItem(z.getSeuil3());
            deux.addActionListener(mouseEcouteur);
            trois.addActionListener(mouseEcouteur);

            entree.add(deux);
            entree.add(trois);
            menu1.add(entree);
        }
        add(menu1);
    }

    /**
     * Offers each counter's value object when ajoute accepts it; the CompteurV4 branch inside
     * ajoute applies only when the tested object is itself a CompteurV4.
     */
    public void ajouteCompteurValeur()

    {
        JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(CompteurV4.class));
        menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurV4.class); i++) {
            CompteurV4 z = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i);
            if (ajoute(z.getCompteurValeur())) {

                MenuItem un = new MenuItem(z.getCompteurValeur());
                un.addActionListener(mouseEcouteur);
                menu1.add(un);
            }
        }
        add(menu1);
    }

    /**
     * Lists counter groups themselves, filtered by ajoute.
     */
    public void ajouteCompteurGroupeValeur()

    {
        JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(CompteurGroupe.class));
        menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurGroupe.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurGroupe.class); i++) {
            CompteurGroupe z = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i);
            if (ajoute(z)) {

                MenuItem un = new MenuItem(z);
                un.addActionListener(mouseEcouteur);
                menu1.add(un);
            }
        }
        add(menu1);
    }

    /**
     * Builds the energy-table menu from the single TableauEnergie at index 0. It makes ten
     * category submenus covering value indices 0 to 38, then adds the general counter as a direct
     * entry at the end.
     */
    public void ajouteTableauValeur()

    {
        JMenuMoi menu1;
        JMenuMoi menu = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("TABLEAU ÉNERGÉTIQUE"));
        menu.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class));

        // Only index 0 is read, so the method assumes exactly one energy table.
        TableauEnergie tab = (TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);

        JMenuMoi menu0 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("CHAUFFAGE"));
        menu0.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 0));
        // Indices 0 to 5 are heating, six values. The next two categories also take six each, so
        // cooling starts at 6 and hot water at 12.
        for (int i = 0; i < 6; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                // Each item carries its category's icon variant, the same number used for the
                // submenu icon: 0 for heating up to 9 for the last group.
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 0));
                un.addActionListener(mouseEcouteur);
                menu0.add(un);
            }
        }

        // menu1 is declared at the top of the method but only built here, as the cooling group for
        // indices 6 to 11 with icon variant 1.
        menu1 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("REFROIDISSEMENT"));
        menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 1));
        for (int i = 6; i < 12; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 1));
                un.addActionListener(mouseEcouteur);
                menu1.add(un);
            }
        }

        JMenuMoi menu2 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("EAU CHAUDE"));
        menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 2));
        for (int i = 12; i < 18; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 2));
                un.addActionListener(mouseEcouteur);
                menu2.add(un);
            }
        }

        // From here on each category holds three values: 18 to 20, then 21 to 23, and so on in
        // steps of three up to 36 to 38 for the last group.
        JMenuMoi menu3 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("PRISES"));
        menu3.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 3));
        for (int i = 18; i < 21; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 3));
                un.addActionListener(mouseEcouteur);
                menu3.add(un);
            }
        }

        JMenuMoi menu4 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("AUTRES"));
        menu4.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 4));
        for (int i = 21; i < 24; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 4));
                un.addActionListener(mouseEcouteur);
                menu4.add(un);
            }
        }

        JMenuMoi menu5 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ECLAIRAGE"));
        menu5.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 5));
        for (int i = 24; i < 27; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 5));
                un.addActionListener(mouseEcouteur);
                menu5.add(un);
            }
        }

        JMenuMoi menu6 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("VENTILATION"));
        menu6.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 6));
        for (int i = 27; i < 30; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 6));
                un.addActionListener(mouseEcouteur);
                menu6.add(un);
            }
        }

        JMenuMoi menu7 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("VOITURE ÉLECTRIQUE"));
        menu7.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 7));
        for (int i = 30; i < 33; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 7));
                un.addActionListener(mouseEcouteur);
                menu7.add(un);
            }
        }

        JMenuMoi menu8 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("EAU FROIDE"));
        menu8.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 8));
        for (int i = 33; i < 36; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 8));
                un.addActionListener(mouseEcouteur);
                menu8.add(un);
            }
        }

        JMenuMoi menu9 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("AUTRE FLUIDE"));
        menu9.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 9));
        for (int i = 36; i < 39; i++) {
            TableauEnergie.TableauValeur z = tab.getCompteurValeur(i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, 9));
                un.addActionListener(mouseEcouteur);
                menu9.add(un);
            }
        }

        // The ten submenus are attached in index order, and each is attached even if ajoute
        // rejected every value in it.
        menu.add(menu0);
        menu.add(menu1);
        menu.add(menu2);
        menu.add(menu3);
        menu.add(menu4);
        menu.add(menu5);
        menu.add(menu6);
        menu.add(menu7);
        menu.add(menu8);
        menu.add(menu9);

        // The general counter goes in after the categories, directly in the energy menu and with
        // the counter icon. It is left out when ajoute rejects it.
        CptGeneral z = (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
        if (ajoute(z)) {
            MenuItem un = new MenuItem(z);
            un.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class));
            un.addActionListener(mouseEcouteur);
            menu.add(un);
        }

        add(menu);
    }

    /**
     * Lists the value of each universal output whose analog type is not AUCUN; outputs of type
     * AUCUN are skipped without calling ajoute.
     */
    public void ajouteSortieUniverselleValeurAnalogqiue()
    {
        JMenuMoi menu2 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES"));
        menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {
            // Only indices below 64 are read. With 80 outputs the loop still runs 80 times, but
            // indices 64 to 79 add nothing.
            if (i < 64) {
                SortieUniverselleV4 z = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,
                        i);
                if (z.getTypeAnal() != EnumTypeSortieAnalogique.AUCUN) {
                    MenuItem v = new MenuItem(z.getValeur());
                    v.addActionListener(mouseEcouteur);
                    menu2.add(v);
                }
            }
        }
        add(menu2);
    }

    /**
     * Lists the state of every universal output without filtering; isForFilaire only changes the
     * submenu title, appending " / Volets B8R".
     */
    public void ajouteSortieUniverselleEtat(boolean isForFilaire)
    {

        JMenuMoi menu2;
        if (isForFilaire) {
            menu2 = new JMenuMoi(
                    ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES")
                            + " / " + "Volets B8R");
        } else {
            menu2 = new JMenuMoi(
                    ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SORTIES UNIVERSELLES"));
        }

        menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {
            SortieUniverselleV4 z = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i);
            MenuItem un = new MenuItem(z.getEtat());
            un.addActionListener(mouseEcouteur);
            menu2.add(un);
        }
        add(menu2);
    }

    /**
     * Lists the state of every universal output group, with no ajoute filter.
     */
    public void ajouteGroupeSortieUniverselleEtat()
    {
        JMenuMoi menu2 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GROUPES SORTIES UNIVERSELLES"));
        menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupeSortieUniverselleV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GroupeSortieUniverselleV4.class); i++) {
            GroupeSortieUniverselleV4 z = (GroupeSortieUniverselleV4) MainPrincipal.MIB
                    .getRessources(GroupeSortieUniverselleV4.class, i);
            MenuItem un = new MenuItem(z.getEtat());
            un.addActionListener(mouseEcouteur);
            menu2.add(un);
        }
        add(menu2);
    }

    /**
     * Lists the value of every analog memory with no ajoute filter, unlike
     * ajouteMemoireAnalogique, which filters the memories themselves.
     */
    public void ajouteMemeAnalValeurAnalogqiue()
    {
        JMenuMoi menuanalogique = new JMenuMoi(
                MainPrincipal.MIB.getNomTypeRessourcePluriel(MemoireAnalogiqueV4.class));
        menuanalogique.setIcon(MainPrincipal.IMAGE.getImageIconNormal(MemoireAnalogiqueV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(MemoireAnalogiqueV4.class); i++) {
            MemoireAnalogiqueV4 z = (MemoireAnalogiqueV4) MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class, i);
            MenuItem v = new MenuItem(z.getValeur());
            v.addActionListener(mouseEcouteur);
            menuanalogique.add(v);
        }
        add(menuanalogique);
    }

    /**
     * Lists each scenario's launch resource that ajoute accepts.
     */
    public void ajouteScenario()

    {
        JMenuMoi menu11 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(ScenarioV4.class));
        menu11.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ScenarioV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ScenarioV4.class); i++) {
            ScenarioV4 z = (ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, i);
            if (ajoute(z.getScenarioLancement())) {
                MenuItem un = new MenuItem(z.getScenarioLancement());
                un.addActionListener(mouseEcouteur);
                menu11.add(un);
            }
        }
        add(menu11);
    }

    /**
     * Adds the single ScenarioDernier resource from index 0 directly to the popup, unfiltered and
     * with the scenario icon.
     */
    public void ajouteDernierScenario()

    {
        ScenarioDernier zz = (ScenarioDernier) MainPrincipal.MIB.getRessources(ScenarioDernier.class, 0);
        MenuItem scenarioD = new MenuItem(zz);
        scenarioD.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ScenarioV4.class));
        scenarioD.addActionListener(mouseEcouteur);
        add(scenarioD);
    }

    /**
     * Lists the logic labels themselves, filtered by ajoute, under the plural type name.
     */
    public void ajouteLabel()
    {
        JMenuMoi menu12 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(LabelLogiqueV4.class));
        menu12.setIcon(MainPrincipal.IMAGE.getImageIconNormal(LabelLogiqueV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(LabelLogiqueV4.class); i++) {
            LabelLogiqueV4 z = (LabelLogiqueV4) MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.addActionListener(mouseEcouteur);
                menu12.add(un);
            }
        }
        add(menu12);
    }

    /**
     * Lists the state of every logic label without filtering, under a translated title.
     */
    public void ajouteLabelEtat()
    {
        JMenuMoi menu12 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("LABELS LOGIQUES"));
        menu12.setIcon(MainPrincipal.IMAGE.getImageIconNormal(LabelLogiqueV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(LabelLogiqueV4.class); i++) {
            LabelLogiqueV4 z = (LabelLogiqueV4) MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, i);
            MenuItem un = new MenuItem(z.getEtatlabel());
            un.addActionListener(mouseEcouteur);
            menu12.add(un);
        }
        add(menu12);
    }

    /**
     * Lists counters filtered by ajoute. For a CompteurV4 that test reduces to whether
     * isAffectee() is false, so neither unique assignment nor typeDeReference plays any part.
     */
    public void ajouteCompteur()

    {
        JMenuMoi menu13 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(CompteurV4.class));
        menu13.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurV4.class); i++) {
            CompteurV4 z = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.addActionListener(mouseEcouteur);
                menu13.add(un);
            }
        }
        add(menu13);
    }

    /**
     * Adds the general counter from index 0 straight to the popup, not inside a submenu, when
     * ajoute accepts it.
     */
    public void ajouteCompteurGeneral()

    {
        CptGeneral z = (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
        if (ajoute(z)) {
            MenuItem un = new MenuItem(z);
            un.addActionListener(mouseEcouteur);
            add(un);
        }
    }

    /**
     * EDF menu for the two contacts of the tariff at index 0. Both contacts are always added with
     * the same contact icon; no ajoute filter is applied.
     */
    public void ajouteContactEDFPourSortie()

    {
        JMenuMoi menu16 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("EDF"));
        menu16.setIcon(EnumerationIconeFinal.EDF.getImage());

        TarifEDF t1 = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);

        MenuItem it1 = new MenuItem(t1.getContact(0));
        MenuItem it2 = new MenuItem(t1.getContact(1));

        it1.setIcon(EnumerationIconeFinal.EDF_CONTACT.getImage());
        it2.setIcon(EnumerationIconeFinal.EDF_CONTACT.getImage());

        it1.addActionListener(mouseEcouteur);
        menu16.add(it1);

        it2.addActionListener(mouseEcouteur);
        menu16.add(it2);

        add(menu16);
    }

    /**
     * Same two contacts, but each keeps its own normal icon and is added only when ajoute accepts
     * it; a rejected contact's item is still built and then left unattached.
     */
    public void ajouteContactEDF()

    {
        JMenuMoi menu16 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("EDF"));
        menu16.setIcon(EnumerationIconeFinal.EDF.getImage());

        TarifEDF t1 = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);

        MenuItem it1 = new MenuItem(t1.getContact(0));
        MenuItem it2 = new MenuItem(t1.getContact(1));

        it1.setIcon(t1.getContact(0).getIconNormal());
        it2.setIcon(t1.getContact(1).getIconNormal());

        // The two contacts are tested separately, so the menu can hold zero, one or two entries,
        // with contact 0 first.
        if (ajoute(t1.getContact(0))) {
            it1.addActionListener(mouseEcouteur);
            menu16.add(it1);
        }

        if (ajoute(t1.getContact(1))) {
            it2.addActionListener(mouseEcouteur);
            menu16.add(it2);
        }

        add(menu16);
    }

    /**
     * Lists the analog memories themselves, filtered by ajoute.
     */
    public void ajouteMemoireAnalogique()

    {
        JMenuMoi menu13 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(MemoireAnalogiqueV4.class));
        menu13.setIcon(MainPrincipal.IMAGE.getImageIconNormal(MemoireAnalogiqueV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(MemoireAnalogiqueV4.class); i++) {
            MemoireAnalogiqueV4 z = (MemoireAnalogiqueV4) MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class, i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.addActionListener(mouseEcouteur);
                menu13.add(un);
            }
        }
        add(menu13);
    }

    /**
     * Lists B8R universal outputs filtered by ajoute, using the shutter icon from
     * EnumerationIconeFinal instead of one from MainPrincipal.IMAGE.
     */
    public void ajouteB8RAnalogique()

    {
        JMenuMoi menu13 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(SortieUniverselleB8R.class));
        menu13.setIcon(EnumerationIconeFinal.VOLETB8R.getImage());
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleB8R.class); i++) {
            SortieUniverselleB8R z = (SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class,
                    i);
            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                un.addActionListener(mouseEcouteur);
                menu13.add(un);
            }
        }
        add(menu13);
    }

    /**
     * Lists zones as probe sources when ajoute accepts them, relabelling each item with a number
     * and the zone name.
     */
    public void ajouteSondeZone()

    {
        JMenuMoi zone = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(ZoneV4.class));
        zone.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
            ZoneV4 z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);

            if (ajoute(z)) {
                MenuItem un = new MenuItem(z);
                // The number is i + 1, the zone's position in the full list rather than in this
                // menu, so gaps left by rejected zones show. If the translated pattern keeps the
                // key's form, zone index 0 named Salon reads "1 [Salon] : SONDE".
                un.setText((i + 1) + MessageFormat.format(
                        ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString(" [{0}] : SONDE"),
                        z.getNom()));
                un.addActionListener(mouseEcouteur);
                zone.add(un);
            }
        }
        add(zone);
    }

    /**
     * Lists three-way valves. When isSortie is true every valve is offered and ajoute is not
     * called at all; otherwise only the valves ajoute accepts are offered.
     */
    public void ajouteVanne3VvoieSonde(boolean isSortie)
    {
        JMenuMoi vanne = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(VanneV4.class));
        vanne.setIcon(MainPrincipal.IMAGE.getImageIconNormal(VanneV4.class));

        MenuItem menuItemMultiple;
        int maxVanne = MainPrincipal.MIB.getNombreRessource(VanneV4.class);

        for (int j = 0; j < maxVanne; j++) {
            VanneV4 tmp = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, j);
            if (isSortie) {
                menuItemMultiple = new MenuItem(tmp);
                menuItemMultiple.addActionListener(mouseEcouteur);
                vanne.add(menuItemMultiple);
            }
            else if (ajoute(tmp)) {
                menuItemMultiple = new MenuItem(tmp);
                menuItemMultiple.addActionListener(mouseEcouteur);
                vanne.add(menuItemMultiple);
            }
        }
        add(vanne);
    }

    /**
     * One submenu per valve holding its three thresholds, then the floor item alone when isDalle
     * is true, or the ON and OFF items otherwise. Nothing here is filtered.
     */
    public void ajouteVanne3VoieEtat()

    {
        JMenuMoi menu4 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("VANNES 3 VOIES/ DALLES ÉLECT."));
        menu4.setIcon(MainPrincipal.IMAGE.getImageIconNormal(VanneV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(VanneV4.class); i++) {
            VanneV4 z = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());
            MenuItem un = new MenuItem(z.getSeuil1());
            un.addActionListener(mouseEcouteur);
            entree.add(un);

            MenuItem deux = new MenuItem(z.getSeuil2());
            deux.addActionListener(mouseEcouteur);
            entree.add(deux);

            MenuItem trois = new MenuItem(z.getSeuil3());
            trois.addActionListener(mouseEcouteur);
            entree.add(trois);

            // Example: a floor valve yields four entries (three thresholds plus floor), and a
            // regular valve yields five (three thresholds, ON, OFF).
            if (z.isDalle()) {
                MenuItem six = new MenuItem(z.getDalle());
                six.addActionListener(mouseEcouteur);
                entree.add(six);
            } else {
                MenuItem quatre = new MenuItem(z.getVanneON());
                quatre.addActionListener(mouseEcouteur);
                entree.add(quatre);

                MenuItem cinq = new MenuItem(z.getVanneOFF());
                cinq.addActionListener(mouseEcouteur);
                entree.add(cinq);
            }
            menu4.add(entree);
        }
        add(menu4);
    }

    /**
     * Lists the phases of the single DelestageV4 at index 0, filtered by ajoute. The count comes
     * from the number of PhaseSecteurV4 resources, so getPhase must accept every index below that
     * count.
     */
    public void ajouteTI()

    {
        JMenuMoi menuTI = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(PhaseSecteurV4.class));
        menuTI.setIcon(MainPrincipal.IMAGE.getImageIconNormal(PhaseSecteurV4.class));

        MenuItem menuItemMultiple;
        int maxTI = MainPrincipal.MIB.getNombreRessource(PhaseSecteurV4.class);

        for (int j = 0; j < maxTI; j++) {
            // The DelestageV4 lookup is repeated on every pass with the same index 0.
            DelestageV4 del = (DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
            if (ajoute(del.getPhase(j))) {
                menuItemMultiple = new MenuItem(del.getPhase(j));
                menuItemMultiple.addActionListener(mouseEcouteur);
                menuTI.add(menuItemMultiple);
            }
        }
        add(menuTI);
    }

    /**
     * Adds the access-code entry from index 0 straight to the popup with its own icon, or adds
     * nothing if ajoute rejects it.
     */
    public void ajouteGroupeCodeAcces()

    {
        MenuItem menuItemMultiple;
        FrappeCodeAcces tmp = (FrappeCodeAcces) MainPrincipal.MIB.getRessources(FrappeCodeAcces.class, 0);
        if (ajoute(tmp)) {
            menuItemMultiple = new MenuItem(tmp);
            menuItemMultiple.setIcon(EnumerationIconeFinal.FRAPPE_CODE.getImage());
            menuItemMultiple.addActionListener(mouseEcouteur);
            add(menuItemMultiple);
        }
    }

    /**
     * One submenu per group holding three unfiltered entries in fixed order: group state, entry
     * delay, exit delay.
     */
    public void ajouteGroupe()

    {
        JMenuMoi groupe = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(GroupeV4.class));
        groupe.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupeV4.class));

        int maxGroupe = MainPrincipal.MIB.getNombreRessource(GroupeV4.class);
        for (int j = 0; j < maxGroupe; j++) {
            GroupeV4 z = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, j);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());

            MenuItem un = new MenuItem(z.getEtatGroupe());
            MenuItem deux = new MenuItem(z.getDelaiEntree());
            MenuItem trois = new MenuItem(z.getDelaiSortie());

            un.addActionListener(mouseEcouteur);
            deux.addActionListener(mouseEcouteur);
            trois.addActionListener(mouseEcouteur);

            entree.add(un);
            entree.add(deux);
            entree.add(trois);

            groupe.add(entree);
        }
        add(groupe);

    }

    /**
     * Lists timers filtered by ajoute; the count is read once before the loop, unlike the builders
     * that ask again on each pass.
     */
    public void ajouteTimer()

    {
        JMenuMoi menuMultiple = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(TimerV4.class));
        menuMultiple.setIcon(MainPrincipal.IMAGE.getImageIconNormal(TimerV4.class));

        MenuItem menuItemMultiple;
        int max = MainPrincipal.MIB.getNombreRessource(TimerV4.class);
        for (int j = 0; j < max; j++) {
            TimerV4 tmp = (TimerV4) MainPrincipal.MIB.getRessources(TimerV4.class, j);
            if (ajoute(tmp)) {
                menuItemMultiple = new MenuItem(tmp);
                menuItemMultiple.addActionListener(mouseEcouteur);
                menuMultiple.add(menuItemMultiple);
            }
        }
        add(menuMultiple);
    }

    /**
     * One submenu per zone, with its contents chosen by the flags; every zone gets a submenu even
     * when all flags are false and the submenu stays empty.
     */
    public void ajouteZone(boolean avecSonde, boolean avecRegulation, boolean isSortie, boolean withConsigneEncours,
            boolean withDerogation, boolean withConsigne)
    {
        JMenuMoi menu1 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(ZoneV4.class));
        menu1.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
            ZoneV4 z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);
            JMenuMoi zone = new JMenuMoi(z.getTextCourt());
            zone.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));

            // The zone itself is offered only when avecSonde is set. isSortie then overrides a
            // rejection, but ajoute is still evaluated first because it is the left operand.
            if (avecSonde) {
                if (ajoute(z) || isSortie) {
                    MenuItem un = new MenuItem(z);
                    un.addActionListener(mouseEcouteur);
                    zone.add(un);
                }
            }

            // All seven derogation and setpoint items are built and wired on every pass; the flags
            // below only decide which of them are attached.
            MenuItem deux = new MenuItem(z.getDerogation());
            MenuItem trois = new MenuItem(z.getConsigneChauffage().getAbsence());
            MenuItem quatre = new MenuItem(z.getConsigneChauffage().getPresence());
            MenuItem cinq = new MenuItem(z.getConsigneChauffage().getConfort());
            MenuItem six = new MenuItem(z.getConsigneClim().getAbsence());
            MenuItem sept = new MenuItem(z.getConsigneClim().getPresence());
            MenuItem huit = new MenuItem(z.getConsigneClim().getConfort());
            deux.addActionListener(mouseEcouteur);
            trois.addActionListener(mouseEcouteur);
            quatre.addActionListener(mouseEcouteur);
            cinq.addActionListener(mouseEcouteur);

            six.addActionListener(mouseEcouteur);
            sept.addActionListener(mouseEcouteur);
            huit.addActionListener(mouseEcouteur);

            if (withDerogation) {
                zone.add(deux);
            }
            // withConsigne adds six entries: heating absence, presence and comfort, then the
            // cooling ones in the same order.
            if (withConsigne) {

                zone.add(trois);
                zone.add(quatre);
                zone.add(cinq);

                zone.add(six);
                zone.add(sept);
                zone.add(huit);

            }

            // Resulting order in a zone submenu: probe, derogation, the six setpoints, regulation,
            // current setpoint. Example: with only withDerogation true, each zone holds a single
            // derogation entry.
            if (avecRegulation) {
                MenuItem neuf = new MenuItem(z.getRegulation());
                neuf.addActionListener(mouseEcouteur);
                zone.add(neuf);
            }

            if (withConsigneEncours) {
                MenuItem consigneEnCours = new MenuItem(z.getConsigneINEncours());
                consigneEnCours.addActionListener(mouseEcouteur);
                zone.add(consigneEnCours);
            }

            menu1.add(zone);
        }
        add(menu1);
    }

    /**
     * One submenu per zone holding heating output, cooling output and the three thresholds, in
     * that order and unfiltered.
     */
    public void ajouteZoneSortieClimChauff()

    {
        JMenuMoi menu3 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ZONES"));
        menu3.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
            ZoneV4 z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());

            MenuItem un = new MenuItem(z.getSortieChauffage());
            un.addActionListener(mouseEcouteur);
            entree.add(un);

            MenuItem deux = new MenuItem(z.getSortieClimatisation());
            deux.addActionListener(mouseEcouteur);
            entree.add(deux);

            MenuItem sept = new MenuItem(z.getSeuil1());
            sept.addActionListener(mouseEcouteur);
            entree.add(sept);

            MenuItem huit = new MenuItem(z.getSeuil2());
            huit.addActionListener(mouseEcouteur);
            entree.add(huit);

            MenuItem neuf = new MenuItem(z.getSeuil3());
            neuf.addActionListener(mouseEcouteur);
            entree.add(neuf);
            menu3.add(entree);
        }
        add(menu3);
    }

    /**
     * One submenu per zone listing its state resources without filtering: the heating, cooling and
     * combined outputs, the pilot-wire items, three regulation states and three thresholds.
     */
    public void ajouteZoneEtat(boolean withFilPilote)

    {
        JMenuMoi menu3 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ZONES"));
        menu3.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ZoneV4.class); i++) {
            ZoneV4 z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);
            JMenuMoi entree = new JMenuMoi(z.getTextCourt());
            entree.setIcon(z.getIconNormal());

            MenuItem un = new MenuItem(z.getSortieChauffage());
            un.addActionListener(mouseEcouteur);
            entree.add(un);

            MenuItem deux = new MenuItem(z.getSortieClimatisation());
            deux.addActionListener(mouseEcouteur);
            entree.add(deux);

            MenuItem chCl = new MenuItem(z.getSortieChauffageClimatisation());
            chCl.addActionListener(mouseEcouteur);
            entree.add(chCl);

            // withFilPilote inserts R1 and R2 before the general pilot-wire item, which is added
            // in both cases. Example: with the flag false each zone shows ten entries; with it
            // true, twelve.
            if (withFilPilote) {
                MenuItem filR1 = new MenuItem(z.getFilPiloteR1());
                filR1.addActionListener(mouseEcouteur);
                entree.add(filR1);

                MenuItem filR2 = new MenuItem(z.getFilPiloteR2());
                filR2.addActionListener(mouseEcouteur);
                entree.add(filR2);
            }

            MenuItem fil = new MenuItem(z.getFilPilote());
            fil.addActionListener(mouseEcouteur);
            entree.add(fil);

            MenuItem trois = new MenuItem(z.getEtatRegulationAbsence());
            trois.addActionListener(mouseEcouteur);
            entree.add(trois);

            MenuItem quatre = new MenuItem(z.getEtatRegulationPresence());
            quatre.addActionListener(mouseEcouteur);
            entree.add(quatre);

            MenuItem cinq = new MenuItem(z.getEtatRegulationConfort());
            cinq.addActionListener(mouseEcouteur);
            entree.add(cinq);

            MenuItem sept = new MenuItem(z.getSeuil1());
            sept.addActionListener(mouseEcouteur);
            entree.add(sept);

            MenuItem huit = new MenuItem(z.getSeuil2());
            huit.addActionListener(mouseEcouteur);
            entree.add(huit);

            MenuItem neuf = new MenuItem(z.getSeuil3());
            neuf.addActionListener(mouseEcouteur);
            entree.add(neuf);
            menu3.add(entree);
        }
        add(menu3);
    }

    /**
     * Adds the exterior probe at index 0 to the given submenu when ajoute accepts it or isSortie
     * is true; otherwise nothing is added.
     */
    public void ajouteSondeEXT(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0);
        if (ajoute(z) || isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Adds the exterior probe's three thresholds to the given submenu, each tested by ajoute on
     * its own; there is no isSortie override here.
     */
    public void ajouteSondeEXTSeuil(JMenuMoi pop)

    {
        // The probe is fetched three times from index 0, once for each threshold.
        RessourceAffectee s1 = ((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0))
                .getSeuil1();
        RessourceAffectee s2 = ((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0))
                .getSeuil2();
        RessourceAffectee s3 = ((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0))
                .getSeuil3();

        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Lists the output of each water heater, with no ajoute filter.
     */
    public void ajouteSortieCumulus()

    {
        JMenuMoi menu5 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("CUMULUS"));
        menu5.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CumulusV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CumulusV4.class); i++) {
            CumulusV4 z = (CumulusV4) MainPrincipal.MIB.getRessources(CumulusV4.class, i);
            MenuItem un = new MenuItem(z.getSortieCumulus());
            un.addActionListener(mouseEcouteur);
            menu5.add(un);
        }
        add(menu5);
    }

    /**
     * Unlike the probes that disappear when rejected, the instant anemometer is always shown. When
     * ajoute rejects it and isSortie is false, it is added in light orange without a mouseEcouteur
     * listener.
     */
    public void ajouteAneInstaSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0);
        // ajoute also runs its cross-check against the averaged anemometer here, so this item
        // turns orange when that one answers false to isAffectee for both AUCUN and
        // typeDeReference.
        if (!ajoute(z) && !isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.setForeground(Couleur.ORANGE_CLAIR);
            pop.add(sondeLum);
        } else {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Thresholds of the instant anemometer, each added only if ajoute accepts it.
     */
    public void ajouteAneInstSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0))
                .getSeuil1();
        RessourceAffectee s2 = ((AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0))
                .getSeuil2();
        RessourceAffectee s3 = ((AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0))
                .getSeuil3();
        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * The averaged anemometer is shown in light orange without a listener when rejected and
     * isSortie is false, and is selectable otherwise.
     */
    public void ajouteAneMoyenSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0);
        if (!ajoute(z) && !isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.setForeground(Couleur.ORANGE_CLAIR);
            pop.add(sondeLum);
        } else {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Thresholds of the averaged anemometer, each filtered on its own.
     */
    public void ajouteAneMoyenSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0))
                .getSeuil1();
        RessourceAffectee s2 = ((AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0))
                .getSeuil2();
        RessourceAffectee s3 = ((AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0))
                .getSeuil3();
        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * The wind vane uses the same visible-but-unwired pattern as the anemometers when ajoute
     * rejects it and isSortie is false.
     */
    public void ajouteGirouetteSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0);
        if (!ajoute(z) && !isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.setForeground(Couleur.ORANGE_CLAIR);
            pop.add(sondeLum);
        } else {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Wind vane thresholds, each filtered on its own.
     */
    public void ajouteGirouetteSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0)).getSeuil1();
        RessourceAffectee s2 = ((GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0)).getSeuil2();
        RessourceAffectee s3 = ((GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0)).getSeuil3();
        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * The pollution probe is added with a listener when ajoute accepts it or isSortie is true, and
     * is absent otherwise.
     */
    public void ajoutePollutionSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0);
        if (ajoute(z) || isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Pollution thresholds, each filtered on its own.
     */
    public void ajoutePollutionSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0)).getSeuil1();
        RessourceAffectee s2 = ((PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0)).getSeuil2();
        RessourceAffectee s3 = ((PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0)).getSeuil3();
        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * The light sensor is added in orange with no listener when rejected and isSortie is false,
     * and is selectable otherwise.
     */
    public void ajouteSondeLUmSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class,
                0);
        if (!ajoute(z) && !isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.setForeground(Couleur.ORANGE_CLAIR);
            pop.add(sondeLum);
        } else {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Light sensor thresholds, each filtered on its own.
     */
    public void ajouteSondeLumSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class,
                0)).getSeuil1();
        RessourceAffectee s2 = ((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class,
                0)).getSeuil2();
        RessourceAffectee s3 = ((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class,
                0)).getSeuil3();
        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * The hygrometer is dropped when rejected unless isSortie is true.
     */
    public void ajouteHygroSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0);
        if (ajoute(z) || isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Hygrometer thresholds, each filtered on its own.
     */
    public void ajouteHygroSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0)).getSeuil1();
        RessourceAffectee s2 = ((HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0)).getSeuil2();
        RessourceAffectee s3 = ((HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0)).getSeuil3();
        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * The PluviometreTotal resource is dropped when rejected unless isSortie is true.
     */
    public void ajoutePluviTotalSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0);
        if (ajoute(z) || isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }

    }

    /**
     * PluviometreTotal thresholds, each filtered on its own.
     */
    public void ajoutePluviTotalSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0))
                .getSeuil1();
        RessourceAffectee s2 = ((PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0))
                .getSeuil2();
        RessourceAffectee s3 = ((PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0))
                .getSeuil3();

        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * The PluviometreRain resource is dropped when rejected unless isSortie is true.
     */
    public void ajoutePluviRainSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0);
        if (ajoute(z) || isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * PluviometreRain thresholds, each filtered on its own.
     */
    public void ajoutePluviRainSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0))
                .getSeuil1();
        RessourceAffectee s2 = ((PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0))
                .getSeuil2();
        RessourceAffectee s3 = ((PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0))
                .getSeuil3();

        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * The UV probe is dropped when rejected unless isSortie is true.
     */
    public void ajouteUVSonde(JMenuMoi pop, boolean isSortie)

    {
        RessourceAffectee z = (UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0);
        if (ajoute(z) || isSortie) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * UV thresholds, each filtered on its own.
     */
    public void ajouteUVSeuil(JMenuMoi pop)

    {
        RessourceAffectee s1 = ((UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0)).getSeuil1();
        RessourceAffectee s2 = ((UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0)).getSeuil2();
        RessourceAffectee s3 = ((UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0)).getSeuil3();

        if (ajoute(s1)) {
            MenuItem sondeLum = new MenuItem(s1);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s2)) {
            MenuItem sondeLum = new MenuItem(s2);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
        if (ajoute(s3)) {
            MenuItem sondeLum = new MenuItem(s3);
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Shortcut for the two-argument form with isSortie false, so a rejected probe is hidden or
     * shown in orange rather than forced in.
     */
    public void ajouteMeteoSonde(int mode)

    {
        ajouteMeteoSonde(mode, false);
    }

    /**
     * Builds a MÉTÉO submenu whose probes depend on mode: 0 gives all ten, 1 to 10 give a single
     * probe each, 11 gives all but the two rain gauges, and 12 gives exterior, light, hygrometer
     * and pollution. Any other mode leaves the submenu empty, but it is still added.
     */
    public void ajouteMeteoSonde(int mode, boolean isSortie)

    {
        JMenuMoi meteo = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MÉTÉO"));
        meteo.setIcon(EnumerationIconeFinal.METEO.getImage());

        switch (mode) {
            case 0:
                // The order for mode 0 is exterior, light, averaged wind, instant wind, vane,
                // hygrometer, UV, pollution, rain, total. The single-probe codes do not follow
                // this order: 6 is UV and 8 is the hygrometer.
                ajouteSondeEXT(meteo, isSortie);
                ajouteSondeLUmSonde(meteo, isSortie);
                ajouteAneMoyenSonde(meteo, isSortie);
                ajouteAneInstaSonde(meteo, isSortie);
                ajouteGirouetteSonde(meteo, isSortie);
                ajouteHygroSonde(meteo, isSortie);
                ajouteUVSonde(meteo, isSortie);
                ajoutePollutionSonde(meteo, isSortie);
                ajoutePluviRainSonde(meteo, isSortie);
                ajoutePluviTotalSonde(meteo, isSortie);
                break;
            case 1:
                ajouteSondeEXT(meteo, isSortie);
                break;
            case 2:
                ajouteSondeLUmSonde(meteo, isSortie);
                break;
            case 3:
                ajouteAneMoyenSonde(meteo, isSortie);
                break;
            case 4:
                ajouteAneInstaSonde(meteo, isSortie);
                break;
            case 5:
                ajouteGirouetteSonde(meteo, isSortie);
                break;
            case 6:
                ajouteUVSonde(meteo, isSortie);
                break;
            case 7:
                ajoutePollutionSonde(meteo, isSortie);
                break;
            case 8:
                ajouteHygroSonde(meteo, isSortie);
                break;
            case 9:
                ajoutePluviRainSonde(meteo, isSortie);
                break;
            case 10:
                ajoutePluviTotalSonde(meteo, isSortie);
                break;
            // Example: mode 11 with isSortie false shows the exterior probe only if accepted; the
            // light sensor, both anemometers and the vane appear either selectable or in orange;
            // then come whichever of hygrometer, UV and pollution are accepted.
            case 11:
                ajouteSondeEXT(meteo, isSortie);
                ajouteSondeLUmSonde(meteo, isSortie);
                ajouteAneMoyenSonde(meteo, isSortie);
                ajouteAneInstaSonde(meteo, isSortie);
                ajouteGirouetteSonde(meteo, isSortie);
                ajouteHygroSonde(meteo, isSortie);
                ajouteUVSonde(meteo, isSortie);
                ajoutePollutionSonde(meteo, isSortie);
                break;
            case 12:
                ajouteSondeEXT(meteo, isSortie);
                ajouteSondeLUmSonde(meteo, isSortie);
                ajouteHygroSonde(meteo, isSortie);
                ajoutePollutionSonde(meteo, isSortie);
                break;
            default:
                break;
        }
        add(meteo);
    }

    /**
     * Puts only the exterior probe's thresholds under a MÉTÉO > SONDE EXTÉRIEURE path; the inner
     * submenu is attached even when all three thresholds are rejected.
     */
    public void ajouteSondeTEMPMeteoSeuil()

    {
        JMenuMoi meteo = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MÉTÉO"));
        meteo.setIcon(EnumerationIconeFinal.METEO.getImage());
        JMenuMoi menu2 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SONDE EXTÉRIEURE"));
        menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SondeExterieurV4.class));
        ajouteSondeEXTSeuil(menu2);
        meteo.add(menu2);
        add(meteo);
    }

    /**
     * Builds MÉTÉO with one threshold submenu per weather probe; each submenu is filled first by
     * its Seuil helper and attached afterwards, whether or not it is empty.
     */
    public void ajouteMeteoSeuil()

    {
        JMenuMoi meteo = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MÉTÉO"));
        meteo.setIcon(EnumerationIconeFinal.METEO.getImage());

        JMenuMoi menu2 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SONDE EXTÉRIEURE"));
        menu2.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SondeExterieurV4.class));

        JMenuMoi menu3 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SONDE LUMINOSITÉ"));
        menu3.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CelluleCrepusculaireV4.class));

        JMenuMoi menu4 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction")
                .getString("ANÉMOMÈTRE INSTANTANÉ"));
        menu4.setIcon(MainPrincipal.IMAGE.getImageIconNormal(AnemometreV4Inst.class));

        JMenuMoi menu5 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("ANÉMOMÈTRE MOYEN"));
        menu5.setIcon(MainPrincipal.IMAGE.getImageIconNormal(AnemometreV4Moyenne.class));

        JMenuMoi menu6 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("GIROUETTE"));
        menu6.setIcon(MainPrincipal.IMAGE.getImageIconNormal(GirouetteV4.class));

        JMenuMoi menu7 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("UV"));
        menu7.setIcon(MainPrincipal.IMAGE.getImageIconNormal(UVV4.class));

        JMenuMoi menu8 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("POLLUTION"));
        menu8.setIcon(MainPrincipal.IMAGE.getImageIconNormal(PollutionV4.class));

        JMenuMoi menu9 = new JMenuMoi(
                ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("HYGROMÈTRE"));
        menu9.setIcon(MainPrincipal.IMAGE.getImageIconNormal(HygrometrieV4.class));

        JMenuMoi menu10 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction")
                .getString("PLUVIOMÈTRE RAIN"));
        menu10.setIcon(MainPrincipal.IMAGE.getImageIconNormal(PluviometreRain.class));

        JMenuMoi menu11 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction")
                .getString("PLUVIOMÈTRE TOTAL"));
        menu11.setIcon(MainPrincipal.IMAGE.getImageIconNormal(PluviometreTotal.class));

        // The attach order below follows the menu numbering, which matches this fill order:
        // exterior, light, instant wind, averaged wind, vane, UV, pollution, hygrometer, rain,
        // total. This differs from the probe order used by mode 0.
        ajouteSondeEXTSeuil(menu2);
        ajouteSondeLumSeuil(menu3);
        ajouteAneInstSeuil(menu4);
        ajouteAneMoyenSeuil(menu5);
        ajouteGirouetteSeuil(menu6);
        ajouteUVSeuil(menu7);
        ajoutePollutionSeuil(menu8);
        ajouteHygroSeuil(menu9);
        ajoutePluviRainSeuil(menu10);
        ajoutePluviTotalSeuil(menu11);

        meteo.add(menu2);
        meteo.add(menu3);
        meteo.add(menu4);
        meteo.add(menu5);
        meteo.add(menu6);
        meteo.add(menu7);
        meteo.add(menu8);

        meteo.add(menu9);
        meteo.add(menu10);
        meteo.add(menu11);

        add(meteo);

    }

    /**
     * Adds the mains-failure resource straight to the popup, unfiltered. It is read from the
     * AlarmeSysteme list at index 2 and cast, so that slot must hold a ManqueSecteurV4 or the cast
     * throws ClassCastException.
     */
    public void ajouteManqueSecteur()

    {
        ManqueSecteurV4 manqueSecteur = (ManqueSecteurV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2);
        MenuItem imanqueSecteur = new MenuItem(manqueSecteur);
        imanqueSecteur.setIcon(EnumerationIconeFinal.MANQUE_RETOUR_SECTEUR.getImage());
        imanqueSecteur.addActionListener(mouseEcouteur);
        add(imanqueSecteur);
    }

    /**
     * Adds the alarm acknowledgement at index 0 straight to the popup, unfiltered and with no icon
     * set here.
     */
    public void ajouteAcquittementAlarme()

    {
        AcquittementAlarmeV4 act = (AcquittementAlarmeV4) MainPrincipal.MIB.getRessources(AcquittementAlarmeV4.class,
                0);
        MenuItem iAct = new MenuItem(act);
        iAct.addActionListener(mouseEcouteur);
        add(iAct);
    }

    /**
     * Adds the hour resource at index 0 to the given submenu when ajoute accepts it.
     */
    public void ajouteHeure(JMenuMoi pop)

    {
        RessourceAffectee z = (HeureV4) MainPrincipal.MIB.getRessources(HeureV4.class, 0);
        if (ajoute(z)) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.setIcon(EnumerationIconeFinal.HEURE.getImage());
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }

    }

    /**
     * Adds the date resource at index 0 to the given submenu when ajoute accepts it.
     */
    public void ajouteDate(JMenuMoi pop)

    {
        RessourceAffectee z = (DateV4) MainPrincipal.MIB.getRessources(DateV4.class, 0);
        if (ajoute(z)) {
            MenuItem sondeLum = new MenuItem(z);
            sondeLum.setIcon(EnumerationIconeFinal.DATE.getImage());
            sondeLum.addActionListener(mouseEcouteur);
            pop.add(sondeLum);
        }
    }

    /**
     * Timestamp submenu with the date first and the hour second, each filtered; the submenu is
     * added even when both are rejected.
     */
    public void ajouteHoradatage()

    {
        JMenuMoi heure = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("HORODATAGE"));
        heure.setIcon(EnumerationIconeFinal.HORADATAGE.getImage());
        ajouteDate(heure);
        ajouteHeure(heure);
        add(heure);
    }

    /**
     * Lists KNX scenes filtered by ajoute, each with the scene icon.
     */
    public void ajouteSceneKNX()

    {
        JMenuMoi menuMultiple = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(SceneKNX.class));
        menuMultiple.setIcon(EnumerationIconeFinal.SCENE_KNX.getImage());

        MenuItem menuItemMultiple;
        int max = MainPrincipal.MIB.getNombreRessource(SceneKNX.class);
        for (int j = 0; j < max; j++) {
            SceneKNX tmp = (SceneKNX) MainPrincipal.MIB.getRessources(SceneKNX.class, j);
            if (ajoute(tmp)) {
                menuItemMultiple = new MenuItem(tmp);
                menuItemMultiple.setIcon(EnumerationIconeFinal.SCENE_KNX.getImage());
                menuItemMultiple.addActionListener(mouseEcouteur);
                menuMultiple.add(menuItemMultiple);
            }
        }
        add(menuMultiple);
    }

    /**
     * Energy-mode submenu with no ajoute filter. With isKNX it holds four modes in the order
     * ModeEnergie, Ete, Hiver, HorsGel. Otherwise ModeEnergie leads, followed by Ete, Hiver,
     * HorsGel and the two absence variants, six entries in all.
     */
    public void ajouteModeEnergie(boolean isKNX)

    {
        JMenuMoi menu13 = new JMenuMoi(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MODE ÉNERGIE"));
        menu13.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class));

        if (isKNX) {
            ModeEnergie d = (ModeEnergie) MainPrincipal.MIB.getRessources(ModeEnergie.class, 0);
            ModeEnergieEteV4 e = (ModeEnergieEteV4) MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
            ModeEnergieHiverV4 h = (ModeEnergieHiverV4) MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
            ModeEnergieHorsGelV4 hg = (ModeEnergieHorsGelV4) MainPrincipal.MIB
                    .getRessources(ModeEnergieHorsGelV4.class, 0);

            MenuItem un = new MenuItem(d);
            MenuItem deux = new MenuItem(e);
            MenuItem trois = new MenuItem(h);
            MenuItem quatre = new MenuItem(hg);

            un.addActionListener(mouseEcouteur);
            deux.addActionListener(mouseEcouteur);
            trois.addActionListener(mouseEcouteur);
            quatre.addActionListener(mouseEcouteur);

            menu13.add(un);
            menu13.add(deux);
            menu13.add(trois);
            menu13.add(quatre);

            add(menu13);
        } else {
            ModeEnergie d = (ModeEnergie) MainPrincipal.MIB.getRessources(ModeEnergie.class, 0);
            ModeEnergieEteV4 e = (ModeEnergieEteV4) MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
            ModeEnergieHiverV4 h = (ModeEnergieHiverV4) MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
            ModeEnergieHorsGelV4 hg = (ModeEnergieHorsGelV4) MainPrincipal.MIB
                    .getRessources(ModeEnergieHorsGelV4.class, 0);

            // The two absence variants are looked up only in the non-KNX branch.
            ModeEnergieETE_Absence eabs = (ModeEnergieETE_Absence) MainPrincipal.MIB
                    .getRessources(ModeEnergieETE_Absence.class, 0);
            ModeEnergieHiver_Absence habs = (ModeEnergieHiver_Absence) MainPrincipal.MIB
                    .getRessources(ModeEnergieHiver_Absence.class, 0);

            MenuItem un = new MenuItem(e);
            MenuItem deux = new MenuItem(h);
            MenuItem trois = new MenuItem(hg);

            MenuItem quatre = new MenuItem(eabs);
            MenuItem cinq = new MenuItem(habs);

            MenuItem six = new MenuItem(d);

            un.addActionListener(mouseEcouteur);
            deux.addActionListener(mouseEcouteur);
            trois.addActionListener(mouseEcouteur);
            quatre.addActionListener(mouseEcouteur);
            cinq.addActionListener(mouseEcouteur);
            six.addActionListener(mouseEcouteur);

            // The ModeEnergie item is created last, as six, but attached first.
            menu13.add(six);
            menu13.add(un);
            menu13.add(deux);
            menu13.add(trois);
            menu13.add(quatre);
            menu13.add(cinq);
            add(menu13);
        }
    }

    // Indique si la ressource peut encore être proposée à l'affectation pour typeDeReference
    private boolean ajoute(RessourceAffectee r)
    {
        // les deux anémomètres ne peuvent pas être affectés à des technologies différentes
        if (r instanceof AnemometreV4Inst) {
            // For the instant anemometer, the averaged one at index 0 is read. If it answers false
            // to isAffectee(AUCUN) and also false to isAffectee(typeDeReference), the candidate is
            // refused before any other rule. The averaged anemometer gets the mirror check below.
            AnemometreV4Moyenne p = (AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class,
                    0);
            if (!p.isAffectee(EnumTypeAffectation.AUCUN)) {
                if (!p.isAffectee(typeDeReference))
                    return false;
            }
        } else if (r instanceof AnemometreV4Moyenne) {
            AnemometreV4Inst p = (AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0);
            if (!p.isAffectee(EnumTypeAffectation.AUCUN)) {
                if (!p.isAffectee(typeDeReference))
                    return false;
            }
        }

        // unique is read before the special cases but consulted only in the final test; a resource
        // for which it is false passes whenever it reaches that test.
        boolean unique = r.isAffectationUniqueEntree();
        // An AP loop is refused unless its parent loop's getBoucleAlarme(false) part answers true
        // to isAffectee for KNX or for AUCUN; if that check passes, the loop goes on to the
        // general rule.
        if (r instanceof BoucleSurveillanceV4.BoucleAp) {
            BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) r.getParent();
            boolean anal = bc.getBoucleAlarme(false).isAffectee(EnumTypeAffectation.KNX)
                    || bc.getBoucleAlarme(false).isAffectee(EnumTypeAffectation.AUCUN);
            if (!anal)
                return false;
        }

        // Counters leave early. The answer is just the negation of isAffectee(), so unique,
        // withBreak and typeDeReference are ignored for them.
        if (r instanceof CompteurV4) {
            CompteurV4 cpt = (CompteurV4) r;
            return !cpt.isAffectee();
        }

        boolean affecteTechnoSANSLien = false;

        boolean affecte = false;

        // withBreak chooses the rule. With it, a resource passes if it is tied to typeDeReference
        // with isAffecteeLien() equal to -1, or if isAffectee(AUCUN) is true. Without it, only
        // isAffecteeLien() equal to -1 counts, and affecte stays false.
        if (r.withBreak()) {
            affecteTechnoSANSLien = r.isAffectee(typeDeReference) && r.isAffecteeLien() == -1;
            affecte = r.isAffectee(EnumTypeAffectation.AUCUN);
        } else {
            affecteTechnoSANSLien = r.isAffecteeLien() == -1;
        }
        // Example: a unique resource without break whose isAffecteeLien() returns 3 is refused,
        // while the same resource returning -1 is offered. A non-unique resource that reaches this
        // test is always offered.
        if (unique && !affecteTechnoSANSLien && !affecte)
            return false;
        return true;
    }
}
