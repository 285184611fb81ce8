/*
 * Builds a Swing popup menu that lets the user pick a threshold index for one action variable,
 * with items laid out flat or in submenus according to the threshold type passed in. The
 * constructor stores the target variable and the owning row panel, then dispatches on the type to
 * one builder. Each builder creates labelled items, attaches a MousePerso carrying a fixed integer
 * index, and adds them to the popup. Pressing an item writes that index through setSeuil and
 * refreshes the owner row and its parent panel. Labels come from the _variableAction/traduction
 * bundle, so a missing key raises MissingResourceException while the menu is built.
 */
package _variableAction;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.VariableActionV4;

/**
 * Menu popup donnant le choix du seuil, en forme d'arborescence
 */
public class EditorSeuil extends JPopupMenu {

    /**
     * Variable whose threshold every item sets; the builders pass this field to each MousePerso
     * they create.
     */
    VariableActionV4 variableAction;
    /**
     * Row panel refreshed after a choice; its parent field is refreshed as well.
     */
    Vapan22 owner;

    /**
     * creation l'interface en ajoutant le POP-UP
     * correspondant en fonction du type (arborescence)
     *
     * @param variableAction : la variable action
     * @param owner : le panneau à réactualiser après le choix
     * @param en : le type de seuil à proposer
     */
    public EditorSeuil(VariableActionV4 variableAction, Vapan22 owner, TypeSeuil en) {
        // Both fields must be assigned before the switch, because the builders read variableAction
        // and the listeners later read owner when pressed.
        this.variableAction = variableAction;
        this.owner = owner;
        // The popup is freshly built and holds nothing yet, so the items shown are only those
        // added by the branch below.
        this.removeAll();
        // Each constant with a case maps to exactly one builder; UNIQUE has no case and falls to
        // default, leaving the popup with no items.
        switch (en) {
            case STANDARD:
                initSeuilStandard();
                break;
            case INTERRUPTEUR:
                initInterrupteur();
                break;
            case POUSSOIR1:
                initPoussoir1();
                break;
            case POUSSOIR2:
                initPoussoir2();
                break;
            case BOUCLE_RADAR:
                initRadar();
                break;
            case BOUCLE_CONTACT_IMMEDIAT:
                initContactImm();
                break;
            case BOUCLE_CONTACT:
                initContact();
                break;
            case SECTEUR:
                initSecteur();
                break;
            case BATTERIE:
                initBatterie();
                break;
            case ONOFF:
                initONOFF();
                break;
            case EDF_EJP:
                initEJP();
                break;
            case EDF_HP_HC:
                initHP_HC();
                break;
            case EDF_Tempo:
                initTEMPO();
                break;
            case Tension_KNX:
                initTensionKNX();
                break;
            case Supervision:
                initSupervision();
                break;
            case Compteur :
                initCompteur() ;
                break;
            case Hors_Surveillance:
                initHorsSurveillance() ;
                break;                
            default:
                break;
        }
    }

    /**
     * creation menu pour image de type HORS SURV
     */
    private void initHorsSurveillance() {
        // Unlike the other builders, this one shows icons loaded from the classpath relative to
        // Vapan22, not translated text.
        ImageIcon OR_V = new ImageIcon(Vapan22.class.getResource("/icones/general/O,R-V.png"));
        ImageIcon R_V = new ImageIcon(Vapan22.class.getResource("/icones/general/R-V.png"));

        JMenuItem item1 = new JMenuItem(R_V);
        // The first item shows R_V and applies 3; the second shows O,R-V and applies 5.
        item1.addMouseListener(new MousePerso(variableAction, 3));

        JMenuItem item2 = new JMenuItem(OR_V);
        item2.addMouseListener(new MousePerso(variableAction, 5));
        this.add(item1);
        this.add(item2);
    }

    /**
     * creation menu pour image de type EDF - EJP
     */
    private void initEJP() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES DE POINTE MOBILE"));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES NORMALES"));

        // Two flat items: the first applies index 3 and the second applies 5, the same pair as the
        // HP/HC menu.
        item1.addMouseListener(new MousePerso(variableAction, 3));
        item2.addMouseListener(new MousePerso(variableAction, 5));

        this.add(item1);
        this.add(item2);
    }

    /**
     * creation menu pour image de type EDF - TEMPO
     */
    private void initTEMPO() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES CREUSES JOURS BLEUS (BBRHCJB)"));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES PLEINES JOURS BLEUS (BBRHPJB)"));
        JMenuItem item3 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES CREUSES JOURS BLANCS (BBRHCJW)"));
        JMenuItem item4 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES PLEINES JOURS BLANCS (BBTHPJW)"));
        JMenuItem item5 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES CREUSES JOURS ROUGES (BBRHCJR)"));
        JMenuItem item6 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES PLEINES JOURS ROUGES (BBRHPJR)"));

        // The first three items apply the odd indices 3, 5, 7 and the last three the even indices
        // 2, 4, 6. So the index does not follow on-screen order: the fourth item shown calls
        // setSeuil(2).
        item1.addMouseListener(new MousePerso(variableAction, 3));
        item2.addMouseListener(new MousePerso(variableAction, 5));
        item3.addMouseListener(new MousePerso(variableAction, 7));
        item4.addMouseListener(new MousePerso(variableAction, 2));
        item5.addMouseListener(new MousePerso(variableAction, 4));
        item6.addMouseListener(new MousePerso(variableAction, 6));

        this.add(item1);
        this.add(item2);
        this.add(item3);
        this.add(item4);
        this.add(item5);
        this.add(item6);
    }

    /**
     * creation menu pour image de type EDF - HP/HC
     */
    private void initHP_HC() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES CREUSES"));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("HEURES PLEINES"));

        // HEURES CREUSES applies 3 and HEURES PLEINES applies 5.
        item1.addMouseListener(new MousePerso(variableAction, 3));
        item2.addMouseListener(new MousePerso(variableAction, 5));

        this.add(item1);
        this.add(item2);
    }

    /**
     * creation menu pour image de type INTERRUPTEUR
     */
    private void initInterrupteur() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("INACTIF"));
        // INACTIF applies 2 and ACTIF applies 3, so this menu reaches only those two indices.
        item1.addMouseListener(new MousePerso(variableAction, 2));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("ACTIF"));
        item2.addMouseListener(new MousePerso(variableAction, 3));

        this.add(item1);
        this.add(item2);
    }

    /**
     * creation menu pour image de type POUSSOIR avec 1 valeur
     */
    private void initPoussoir1() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("ACTIF"));
        // Single item applying 3; no other index can be chosen from this menu.
        item1.addMouseListener(new MousePerso(variableAction, 3));

        this.add(item1);
    }

    /**
     * creation menu pour image de type POUSSOIR avec 2 valeurs
     */
    private void initPoussoir2() {
        JMenu menu0 = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("ACTIF"));
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("1ER APPUI"));
        item1.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("2EME APPUI"));
        item2.addMouseListener(new MousePerso(variableAction, 5));
        JMenuItem item3 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("1ER APPUI"));
        item3.addMouseListener(new MousePerso(variableAction, 2));
        JMenuItem item4 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("2EME APPUI"));
        item4.addMouseListener(new MousePerso(variableAction, 4));
        // The ACTIF submenu holds two items: the first press applies 3 and the second applies 5.
        menu0.add(item1);
        menu0.add(item2);

        this.add(menu0);
    }

    /**
     * creation menu pour image de type STANDARD
     */
    private void initSeuilStandard() {
        // The keys include trailing spaces, which must match the bundle entries exactly.
        JMenu menu0 = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("(<) INFÉRIEUR AU  "));
        JMenu menu1 = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("(>=) SUPÉRIEUR OU EGAL AU "));
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("SEUIL 1"));
        // The '<' submenu applies the even indices 2, 4, 6 for thresholds 1 to 3, and the '>='
        // submenu applies the odd indices 3, 5, 7. For example, choosing '>=' then SEUIL 2 calls
        // setSeuil(5).
        item1.addMouseListener(new MousePerso(variableAction, 2));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("SEUIL 2"));
        item2.addMouseListener(new MousePerso(variableAction, 4));
        JMenuItem item3 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("SEUIL 3"));
        item3.addMouseListener(new MousePerso(variableAction, 6));
        JMenuItem item4 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("SEUIL 1"));
        item4.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item5 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("SEUIL 2"));
        item5.addMouseListener(new MousePerso(variableAction, 5));
        JMenuItem item6 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("SEUIL 3"));
        item6.addMouseListener(new MousePerso(variableAction, 7));
        menu0.add(item1);
        menu0.add(item2);
        menu0.add(item3);
        menu1.add(item4);
        menu1.add(item5);
        menu1.add(item6);

        this.add(menu0);
        this.add(menu1);
    }

    /**
     * creation menu pour image de type BOUCLE RADAR
     */
    private void initRadar() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("OUVERTE"));
        // OUVERTE applies 3 and FERMÉE applies 2.
        item1.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("FERMÉE"));
        item2.addMouseListener(new MousePerso(variableAction, 2));

        this.add(item1);
        this.add(item2);
    }

    /**
     * creation menu pour image de type CONTACT IMMEDIAT
     */
    private void initContactImm() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("OUVERTE"));
        // The flat OUVERTE (3) and FERMÉE (2) items come before a '>=' submenu. Index 3 is already
        // taken by OUVERTE, so the delays here apply 5 and 7.
        item1.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("FERMÉE"));
        item2.addMouseListener(new MousePerso(variableAction, 2));

        JMenu menu1 = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("(>=) SUPÉRIEUR OU EGAL AU "));

        JMenuItem item5 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("DÉLAI 1"));
        item5.addMouseListener(new MousePerso(variableAction, 5));
        JMenuItem item6 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("DÉLAI 2"));
        item6.addMouseListener(new MousePerso(variableAction, 7));

        menu1.add(item5);
        menu1.add(item6);

        this.add(item1);
        this.add(item2);
        this.add(menu1);
    }

    /**
     * creation menu pour image de type SECTEUR
     */
    private void initSecteur() {
        // Same layout as STANDARD: RETOUR SECTEUR holds temporisations applying 2, 4, 6, and
        // MANQUE SECTEUR holds those applying 3, 5, 7.
        JMenu menu0 = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("RETOUR SECTEUR"));
        JMenu menu1 = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("MANQUE SECTEUR"));

        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION 1"));
        item1.addMouseListener(new MousePerso(variableAction, 2));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION 2"));
        item2.addMouseListener(new MousePerso(variableAction, 4));
        JMenuItem item3 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION 3"));
        item3.addMouseListener(new MousePerso(variableAction, 6));

        JMenuItem item4 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION 1"));
        item4.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item5 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION 2"));
        item5.addMouseListener(new MousePerso(variableAction, 5));
        JMenuItem item6 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION 3"));
        item6.addMouseListener(new MousePerso(variableAction, 7));

        menu0.add(item1);
        menu0.add(item2);
        menu0.add(item3);
        menu1.add(item4);
        menu1.add(item5);
        menu1.add(item6);

        this.add(menu0);
        this.add(menu1);
    }

    /**
     * creation menu pour image de type BATTERIE
     */
    private void initBatterie() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("BATTERIE EN DÉFAUT"));
        // The fault item applies 3 and the OK item applies 2.
        item1.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("BATTERIE OK"));
        item2.addMouseListener(new MousePerso(variableAction, 2));

        this.add(item1);
        this.add(item2);
    }

    /**
     * creation menu pour image de type TENSION KNX
     */
    private void initTensionKNX() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("TENSION EN DÉFAUT"));
        // Same split as the battery menu: fault applies 3 and OK applies 2.
        item1.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("TENSION OK"));
        item2.addMouseListener(new MousePerso(variableAction, 2));

        this.add(item1);
        this.add(item2);
    }

    /**
     * création du menu pour les compteurs
     */
    private void initCompteur() {
        // Only this label is translated; the two delta items below use literal text. Indices run
        // 3, 4, 5 in display order rather than the odd/even split used elsewhere.
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("= INDEX"));
        item1.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item2 = new JMenuItem("< Δ min");
        item2.addMouseListener(new MousePerso(variableAction, 4));
        JMenuItem item3 = new JMenuItem("> Δ max");
        item3.addMouseListener(new MousePerso(variableAction, 5));

        this.add(item1);
        this.add(item2);
        this.add(item3);
    }

    /**
     * creation menu pour image de type SUPERVISION
     */
    private void initSupervision() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("SUPERVISION EN DÉFAUT"));
        // A single item applying 3, so no other index can be chosen for supervision.
        item1.addMouseListener(new MousePerso(variableAction, 3));

        this.add(item1);
    }

    /**
     * creation menu pour image de type ONOFF
     */
    private void initONOFF() {
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("ON"));
        // ON applies 3 and OFF applies 2.
        item1.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF"));
        item2.addMouseListener(new MousePerso(variableAction, 2));

        this.add(item1);
        this.add(item2);
    }

    /**
     * creation menu pour image de type BOUCLE CONTACT
     */
    private void initContact() {
        // There is no OUVERTE item here: FERMÉE applies 2 at top level, and the '>=' submenu
        // delays apply 3, 5, 7, so the first delay takes index 3.
        JMenu menu1 = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("(>=) SUPÉRIEUR OU EGAL AU "));
        JMenuItem item1 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("FERMÉE"));
        item1.addMouseListener(new MousePerso(variableAction, 2));

        JMenuItem item4 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("DÉLAI 1"));
        item4.addMouseListener(new MousePerso(variableAction, 3));
        JMenuItem item5 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("DÉLAI 2"));
        item5.addMouseListener(new MousePerso(variableAction, 5));
        JMenuItem item6 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("DÉLAI 3"));
        item6.addMouseListener(new MousePerso(variableAction, 7));

        menu1.add(item4);
        menu1.add(item5);
        menu1.add(item6);

        this.add(item1);
        this.add(menu1);
    }

    /**
     * écouteur appliquant le seuil choisi à la variable action
     */
    public class MousePerso extends MouseAdapter {

        //Retour variable action
        VariableActionV4 variableAction;
        /**
         * Index handed to setSeuil; it is fixed when the item is built and never changed
         * afterwards.
         */
        int indice;

        public MousePerso(VariableActionV4 variableAction, int seuil) {
            this.variableAction = variableAction;
            indice = seuil;
        }

        /**
         * Reacts on mouse press, so the choice applies as soon as the button goes down. Selecting
         * the item by keyboard fires no mousePressed and leaves the threshold as it was.
         */
        @Override
        public void mousePressed(MouseEvent e) {
            // With a null variable, nothing is written and neither panel is refreshed.
            if (variableAction != null) {
                variableAction.setSeuil(indice);
                //Reactualise le pan existant.
                owner.reactualisePAN();
                // The owner row is refreshed first, then its parent panel. Owner comes from the
                // enclosing popup, not from this listener.
                owner.parent.reactualisePAN();
            }
        }
    }

    /**
     * type de seuil possible en fonction de l'image envoyé
     */
    public static enum TypeSeuil {
        /**
         * Constants are matched in the constructor switch; one without a case there, such as
         * UNIQUE, yields an empty popup.
         */
        STANDARD, INTERRUPTEUR, POUSSOIR1, POUSSOIR2, BOUCLE_RADAR, BOUCLE_CONTACT_IMMEDIAT, BOUCLE_CONTACT,
        SECTEUR, BATTERIE, ONOFF, EDF_HP_HC, EDF_Tempo, EDF_EJP, Tension_KNX, Supervision, Hors_Surveillance,
        Compteur, UNIQUE
    };
}
