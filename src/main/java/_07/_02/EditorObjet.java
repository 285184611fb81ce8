/*
 * Builds the right-click popup that edits one ObjetP on the board: its type and resource index,
 * colour, transparency, name and status display, commandability, unit conversion, some per-class
 * permission flags, and deletion. initPopUp reads the current state of objetPanel.objet to label
 * each submenu and preselect entries, then attaches listeners that write back into that same objet
 * and call objetPanel.update. The colour, transparency and type listeners preview a value while
 * the pointer hovers and put back a value captured when the listener was built. Those saved values
 * therefore reflect the object as it was when initPopUp last ran. MousePersoEncadre outlines the
 * panel while the pointer is over a menu entry, so the user can see which panel the menu acts on.
 */
package _07._02;

import _07._02_objet_web.ObjetWeb;
import _07._02_objet_web.WEB;

import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;
import _uiTools.JMenuMoi;

import appareil.FichierIP;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.border.LineBorder;

import ressources2.CameraV4;
import ressources2.GacheV4;
import ressources2.IPUNIVV4;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * Popup bound to a single panel; the constructor fills it at once, so it is usable as soon as it
 * exists.
 */
public class EditorObjet extends JPopupMenu {

    /**
     * Panel whose objet every entry reads and changes; the same reference is handed to each
     * listener built in initPopUp.
     */
    ObjetP objetPanel;

    /**
     * The panel must already hold an objet, because initPopUp and the listener constructors read
     * from it straight away.
     */
    public EditorObjet(ObjetP objetPanel) {
        this.objetPanel = objetPanel;
        initPopUp();
    }

    /**
     * Rebuilds every section in a fixed order: title/type, colour, transparency, name, status,
     * then optional commandability, unit and flag entries, and finally delete.
     */
    public void initPopUp() {

        // Each array lists the type codes (keys of OBJET_WEB.listTypeWeb) shown under one category
        // submenu, in the order given; array j in listTab belongs to menu j in listNoeud.
        int[] alarmeETControletab = {7, 18, 19, 20, 25, 26, 27, 29};
        int[] energietab = {4, 13, 15, 23, 28, 3, 5, 17};
        int[] automatismetab = {11, 1, 2, 24, 22, 8, 12, 16, 6, 9, 10};
        int[] iptab = {21, 41, 42};
        int[] meteotab = {31, 32, 33, 34, 35, 36, 37, 38, 39, 40};
        int[] diverstab = {14};

        // Clearing first lets a repeated call replace the entries instead of appending a second
        // copy of every section.
        removeAll();

        // Number of palette colours; it bounds the colour loop further down.
        int nb = Plateau.COLOR_WEB.getNbColor();

        // TITRE---------------------------------------------------------------
        JMenu type;
        // The current type code chooses how the title is worded; code 0 gets its own localized
        // label.
        final int typeINT = objetPanel.objet.getType();

        if (typeINT == 0) {
            type = new JMenu(ResourceBundle.getBundle("_07/_02/traduction").
                    getString("OBJET [AUCUN]"));
        } else if (typeINT == 41) {

            // For the IP-command types, indice holds two 8-bit fields, filled by the same setBits
            // calls used when the items are built. For example, the item built for camera index 2
            // and command 3 is titled "Caméra 3- IP 4", because both values are shown 1-based.
            final int indCMD = Fonction.getBits(objetPanel.objet.getIndice(), 0, 8) + 1;
            final int indCAM = Fonction.getBits(objetPanel.objet.getIndice(), 8, 8) + 1;
            type = new JMenu("Objet [Caméra " + indCAM + "- IP " + indCMD + "]");

        } else if (typeINT == 42) {

            final int indCMD = Fonction.getBits(objetPanel.objet.getIndice(), 0, 8) + 1;
            final int indCAM = Fonction.getBits(objetPanel.objet.getIndice(), 8, 8) + 1;
            type = new JMenu("Objet [IP univ " + indCAM + "- IP " + indCMD + "]");

        } else if (typeINT == 43) {

            final int indCMD = Fonction.getBits(objetPanel.objet.getIndice(), 0, 8) + 1;
            final int indCAM = Fonction.getBits(objetPanel.objet.getIndice(), 8, 8) + 1;
            type = new JMenu("Objet [HP " + indCAM + "- IP " + indCMD + "]");

        } else if (typeINT == 44) {

            final int indCMD = Fonction.getBits(objetPanel.objet.getIndice(), 0, 8) + 1;
            final int indCAM = Fonction.getBits(objetPanel.objet.getIndice(), 8, 8) + 1;
            type = new JMenu("Objet [Micro " + indCAM + "- IP " + indCMD + "]");

        } else if (typeINT == 44) {

            final int indCMD = Fonction.getBits(objetPanel.objet.getIndice(), 0, 8) + 1;
            final int indCAM = Fonction.getBits(objetPanel.objet.getIndice(), 8, 8) + 1;
            type = new JMenu("Objet [Portier vidéo " + indCAM + "- IP "
                    + indCMD + "]");

        } else {
            // Default title: a localized pattern filled with the display name registered for the
            // type and the 1-based resource index, so indice 0 reads as 1.
            type = new JMenu(MessageFormat.format(
                    ResourceBundle.getBundle(
                            "_07/_02/traduction").getString("OBJET [{0} {1}]"),
                    MainPrincipal.OBJET_WEB.listAffichage.get(objetPanel.objet.getType()),
                    objetPanel.objet.getIndice() + 1));
        }

        // Two parallel lists: category menu j is filled from type array j, so their add order must
        // stay in step.
        final ArrayList<JMenu> listNoeud = new ArrayList<>();
        final ArrayList<int[]> listTab = new ArrayList<>();

        final JMenu alarmeETControle = new JMenu(ResourceBundle.getBundle("_07/_02/traduction").
                getString("ALARME & CONTROLE D'ACCÈS"));
        final JMenu energie = new JMenu(ResourceBundle.getBundle("_07/_02/traduction").
                getString("ENERGIE"));
        final JMenu automatisme = new JMenu(ResourceBundle.getBundle("_07/_02/traduction").
                getString("AUTOMATISME & SURVEILLANCE"));
        final JMenu ip = new JMenu("IP");
        final JMenu meteo = new JMenu(ResourceBundle.getBundle("_07/_02/traduction").
                getString("MÉTÉO"));
        final JMenu divers = new JMenu(ResourceBundle.getBundle("_07/_02/traduction").
                getString("DIVERS"));

        listNoeud.add(alarmeETControle);
        listNoeud.add(energie);
        listNoeud.add(automatisme);
        listNoeud.add(ip);
        listNoeud.add(meteo);
        listNoeud.add(divers);

        listTab.add(alarmeETControletab);
        listTab.add(energietab);
        listTab.add(automatismetab);
        listTab.add(iptab);
        listTab.add(meteotab);
        listTab.add(diverstab);

        // SOUS MENU-----------------------------------------------------------
        JMenuMoi commandesIP = new JMenuMoi("Commandes IP");
        // These two submenus collect one child menu per camera and per universal IP device. They
        // are nested into the IP category only after the main loop has finished.
        JMenuMoi camcommandesIP = new JMenuMoi("Caméras");
        JMenuMoi ipcommandesIP = new JMenuMoi("Equipements IP universels");

        // Outer loop over categories, inner loop over their type codes. The class registered for
        // each code picks one of three ways to build its entries: camera commands, IP-device
        // commands, or ordinary resources.
        for (int j = 0; j < listNoeud.size(); j++) {

            for (int k = 0; k < listTab.get(j).length; k++) {

                final int i = listTab.get(j)[k];

                Class cc = MainPrincipal.OBJET_WEB.listTypeWeb.get(i);

                // Camera-command type: each camera resource gets its own submenu with 16 command
                // items, and the items go under camcommandesIP rather than under the category
                // menu.
                if (cc == FichierIP.CMD_IP_CAM.class) {
                    // When the MIB reports zero cameras, this loop never runs and camcommandesIP
                    // stays empty.
                    for (int ind_cam = 0; ind_cam < MainPrincipal.MIB.getNombreRessource(CameraV4.class); ind_cam++) {

                        CameraV4 cam = (CameraV4) MainPrincipal.MIB.getRessources(CameraV4.class, ind_cam);
                        final JMenuMoi camm = new JMenuMoi(cam.getTextCourt());

                        // Each camera offers a fixed 16 command slots; each item label comes from
                        // that camera's command at the same slot.
                        for (int ind_cmd = 0; ind_cmd < 16; ind_cmd++) {

                            final int indice;
                            int indice0 = 0;
                            // Packs the command into the low field and the camera into the next
                            // field, giving the indice that the title code above unpacks.
                            indice0 = Fonction.setBits(indice0, 0, 8, ind_cmd);
                            indice0 = Fonction.setBits(indice0, 8, 8, ind_cam);

                            indice = indice0;
                            final JMenuItem col = new JMenuItem(cam.getCam().
                                    getCmdIP_universelles(ind_cmd).getText());
                            col.setIcon(EnumerationIconeFinal.CMD_IP_CAM_SMALL.getImage());
                            // The listener gets type i and the packed indice, so hovering previews
                            // that exact camera command and clicking assigns it.
                            col.addMouseListener(new MousePersoType(objetPanel, i, indice));
                            camm.add(col);
                            
                            
                        }
                        camcommandesIP.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CameraV4.class));
                        camcommandesIP.add(camm);
                    }
                }else if(cc==FichierIP.CMD_IP_IP.class){
                    // Same pattern for universal IP devices: one submenu per IPUNIVV4 resource, 16
                    // command items each, packed indice as for cameras.
                    for (int ind_ip = 0; ind_ip < MainPrincipal.MIB.getNombreRessource(IPUNIVV4.class); ind_ip++) {

                        IPUNIVV4 ipp = (IPUNIVV4) MainPrincipal.MIB.getRessources(IPUNIVV4.class, ind_ip);
                        final JMenuMoi ippp = new JMenuMoi(ipp.getTextCourt());

                        for (int ind_cmd = 0; ind_cmd < 16; ind_cmd++) {

                            final int indice ;
                            int indice0 = 0 ;
                            indice0 = Fonction.setBits(indice0, 0, 8, ind_cmd);
                            indice0 = Fonction.setBits(indice0, 8, 8, ind_ip);
                            indice = indice0 ;
                            final JMenuItem col = new JMenuItem(ipp.getUNIVIP().
                                    getCmdIP_universelles(ind_cmd).getText());
                            col.setIcon(EnumerationIconeFinal.CMD_IP_CAM_SMALL.getImage());
                            col.addMouseListener(new MousePersoType(objetPanel, i , indice));
                            ippp.add(col);
                        }
                        ipcommandesIP.setIcon(MainPrincipal.IMAGE.getImageIconNormal(CameraV4.class));
                        ipcommandesIP.add(ippp);
                    }
                    
                }else {
                    // Any other class: tmp decides between a single direct item and a submenu
                    // listing resources.
                    ObjetWeb o;
                    String s;
                    
                    int tmp;
                    // The class is instantiated through reflection only to test whether it is a
                    // WEB. A WEB counts as a single entry; otherwise the MIB's maximum resource
                    // count decides, and that count is also the fallback when instantiation fails.
                    try {
                        if(cc.newInstance() instanceof WEB){
                            tmp = 1 ;
                        }else{
                            tmp = MainPrincipal.MIB.getNbMaxRessource(cc);
                        }
                    } catch (InstantiationException | IllegalAccessException ex) {
                        tmp = MainPrincipal.MIB.getNbMaxRessource(cc);
                    }


                    // A class allowing one resource gets a direct item bound to indice 0, except
                    // VanneV4, which always gets a submenu.
                    if (tmp == 1 && cc != VanneV4.class) {
                        o = new ObjetWeb(i, 0);
                        s = ObjetWeb.getNom(o.getType(), o.getIndice());

                        final JMenuItem col = new JMenuItem(s);
                        col.setIcon(MainPrincipal.IMAGE.getImageIconNormal(cc));
                        col.addMouseListener(new MousePersoType(objetPanel, i, 0));
                        listNoeud.get(j).add(col);

                    } else {
                        // The submenu is titled with the type's display name from listAffichage.
                        final JMenuMoi noeud = new JMenuMoi(MainPrincipal.OBJET_WEB.listAffichage.get(i));
                        // SortieUniverselleB8R takes its icon from SortieUniverselleV4 with the
                        // extra argument 4 instead of from its own class.
                        if (cc == SortieUniverselleB8R.class) {
                            noeud.setIcon(MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class,4));
                        } else {
                            noeud.setIcon(MainPrincipal.IMAGE.getImageIconNormal(cc));
                        }


                        // tmp is reused here for the number of existing resources rather than the
                        // maximum, so the submenu lists only resources that exist. With zero
                        // resources it is still added, just empty.
                        tmp = MainPrincipal.MIB.getNombreRessource(cc);



                        for (int l = 0; l < tmp; l++) {
                            // A temporary ObjetWeb is built only to derive the item's name and
                            // icon for type i and resource l.
                            o = new ObjetWeb(i, l);
                            s = ObjetWeb.getNom(o.getType(), o.getIndice());
                            
                            final JMenuItem col = new JMenuItem(s);
                            col.setIcon(ObjetWeb.getIcon(o.getType(), o.getIndice()));
                            
                            col.addMouseListener(new MousePersoType(objetPanel, i, l));
                            noeud.add(col);
                        }
                        listNoeud.get(j).add(noeud);

                    }
                }


            }

            // Each category is attached to the title menu even when none of its types produced an
            // entry.
            type.add(listNoeud.get(j));
        }

        // The IP category was already attached at j == 3; it is the same object, so the command
        // submenus added now still appear under it.
        commandesIP.add(camcommandesIP) ;
        commandesIP.add(ipcommandesIP) ;
        ip.add(commandesIP) ;
        
        type.addMouseListener(new MousePersoEncadre(objetPanel));
        add(type);

        // COULEUR-------------------------------------------------------------
        JMenu couleur = new JMenu(MessageFormat.format(
                ResourceBundle.getBundle("_07/_02/traduction").getString("COULEUR [{0}]"),
                Plateau.COLOR_WEB.getNom(objetPanel.objet.getCouleur())));

        // One item per palette colour, painted in that colour with white text; the padding spaces
        // widen the coloured band.
        for (int j = 0; j < nb; j++) {

            final JMenuItem col = new JMenuItem();
            col.setBackground(Plateau.COLOR_WEB.getColor(j));
            col.setText("   " + Plateau.COLOR_WEB.getNom(j) + "   ");
            col.setForeground(Color.WHITE);
            // Without setOpaque(true) the background colour would not be painted on the menu item.
            col.setOpaque(true);

            col.addMouseListener(new MousePersoCouleur(objetPanel, j));

            couleur.add(col);
        }


        couleur.addMouseListener(new MousePersoEncadre(objetPanel));
        add(couleur);

        // TRANSPARENCE--------------------------------------------------------
        JMenu transparence = new JMenu("Transparence ["
                + (int) (100.0 - objetPanel.objet.getTansparence() * 100 / 255.0)
                + "%]");

        // Eleven steps, j = 0 to 10. Step j is labelled 100 - j*10 % and passes j*10 to the
        // listener, which rescales it. For example, j = 3 is labelled "70%", passes 30, and stores
        // 76, which the title then shows as 70%.
        for (int j = 0; j < 11; j++) {

            final JMenuItem col = new JMenuItem(100 - j * 10 + "%");

            col.addMouseListener(new MousePersoTransparence(objetPanel, j * 10));

            transparence.add(col);
        }

        transparence.addMouseListener(new MousePersoEncadre(objetPanel));
        add(transparence);

        // NOM-----------------------------------------------------------------
        JMenu nom = new JMenu("Nom");
        // Three name-display modes written as 0, 1 or 2. The items share no ButtonGroup, so the
        // checked mark comes only from setSelected at build time.
        final JRadioButtonMenuItem affNOM_normal = new JRadioButtonMenuItem(new AbstractAction("Normal") {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (objetPanel != null) {
                    objetPanel.objet.setAfficheNom(0);
                    objetPanel.update(true);
                }
            }
        });
        final JRadioButtonMenuItem affNOM_grand = new JRadioButtonMenuItem(new AbstractAction("Grand") {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (objetPanel != null) {
                    objetPanel.objet.setAfficheNom(1);
                    objetPanel.update(true);
                }
            }
        });
        final JRadioButtonMenuItem affNOM_invisible = new JRadioButtonMenuItem(new AbstractAction("Invisible") {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (objetPanel != null) {
                    objetPanel.objet.setAfficheNom(2);
                    objetPanel.update(true);
                }
            }
        });

        // Preselects the current mode; a stored value outside 0 to 2 leaves all three unchecked.
        affNOM_normal.setSelected(objetPanel.objet.getAfficheNom() == 0);
        affNOM_grand.setSelected(objetPanel.objet.getAfficheNom() == 1);
        affNOM_invisible.setSelected(objetPanel.objet.getAfficheNom() == 2);
        affNOM_normal.addMouseListener(new MousePersoEncadre(objetPanel));
        affNOM_grand.addMouseListener(new MousePersoEncadre(objetPanel));
        affNOM_invisible.addMouseListener(new MousePersoEncadre(objetPanel));
        nom.addMouseListener(new MousePersoEncadre(objetPanel));

        nom.add(affNOM_normal);
        nom.add(affNOM_grand);
        nom.add(affNOM_invisible);
        add(nom);

        // STATUT----------------------------------------------------------------
        JMenu statut = new JMenu("Etat/valeur");

        // Same three modes for the state/value display, stored through setAfficheStatut.
        final JRadioButtonMenuItem affSTATUT_normal = new JRadioButtonMenuItem(new AbstractAction("Normal") {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (objetPanel != null) {
                    objetPanel.objet.setAfficheStatut(0);
                    objetPanel.update(true);
                }
            }
        });
        final JRadioButtonMenuItem affSTATUT_grand = new JRadioButtonMenuItem(new AbstractAction("Grand") {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (objetPanel != null) {
                    objetPanel.objet.setAfficheStatut(1);
                    objetPanel.update(true);
                }
            }
        });
        final JRadioButtonMenuItem affSTATUT_invisible = new JRadioButtonMenuItem(new AbstractAction("Invisible") {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (objetPanel != null) {
                    objetPanel.objet.setAfficheStatut(2);
                    objetPanel.update(true);
                }
            }
        });

        // Preselection follows the stored status mode in the same way; any other value checks
        // nothing.
        affSTATUT_normal.setSelected(objetPanel.objet.getAfficheStatut() == 0);
        affSTATUT_grand.setSelected(objetPanel.objet.getAfficheStatut() == 1);
        affSTATUT_invisible.setSelected(objetPanel.objet.getAfficheStatut() == 2);
        affSTATUT_normal.addMouseListener(new MousePersoEncadre(objetPanel));
        affSTATUT_grand.addMouseListener(new MousePersoEncadre(objetPanel));
        affSTATUT_invisible.addMouseListener(new MousePersoEncadre(objetPanel));
        statut.addMouseListener(new MousePersoEncadre(objetPanel));

        statut.add(affSTATUT_normal);
        statut.add(affSTATUT_grand);
        statut.add(affSTATUT_invisible);
        add(statut);

        // COMMANDABILITE------------------------------------------------------
        JMenu commandabilite = new JMenu("Commandabilité");

        // Commandability values: 0 commandable, 1 not commandable, 2 commandable with
        // confirmation; the last two carry an icon.
        final JRadioButtonMenuItem commandable = new JRadioButtonMenuItem(new AbstractAction("Commandable", null) {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (objetPanel != null) {
                    objetPanel.objet.setCommandable(0);
                    objetPanel.update(true);
                }
            }
        });
        final JRadioButtonMenuItem NONcommandable = new JRadioButtonMenuItem(new AbstractAction("Non commandable",
                EnumerationIconeFinal.COMMANDABLE_NON.getImage()) {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (objetPanel != null) {
                    objetPanel.objet.setCommandable(1);
                    objetPanel.update(true);
                }
            }
        });
        final JRadioButtonMenuItem commandableConfirm = new JRadioButtonMenuItem(
                new AbstractAction("Commandable avec confirmation",
                EnumerationIconeFinal.COMMANDABLE_CONFIRM.getImage()) {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        if (objetPanel != null) {
                            objetPanel.objet.setCommandable(2);
                            objetPanel.update(true);
                        }
                    }
                });

        // All three are cleared first, then exactly one is checked. The default branch covers 0
        // and any unexpected value, so one item is always marked.
        commandable.setSelected(false);
        commandableConfirm.setSelected(false);
        NONcommandable.setSelected(false);
        switch (objetPanel.objet.isCommandable()) {
            case 1:
                NONcommandable.setSelected(true);
                break;
            case 2:
                commandableConfirm.setSelected(true);
                break;
            default:
                commandable.setSelected(true);
                break;
        }

        commandable.addMouseListener(new MousePersoEncadre(objetPanel));
        commandableConfirm.addMouseListener(new MousePersoEncadre(objetPanel));
        NONcommandable.addMouseListener(new MousePersoEncadre(objetPanel));

        commandabilite.add(commandable);
        commandabilite.add(NONcommandable);
        commandabilite.add(commandableConfirm);

        // The submenu is added only for a real type (not 0) that Fonction.isTypeCommandable
        // accepts; otherwise it is built but never shown.
        if (objetPanel.objet.getType() != 0
                && Fonction.isTypeCommandable(objetPanel.objet.getType())) {
            add(commandabilite);
        }
        
        
        
        
        // Class for the current type. The unit, setpoint and advanced-menu entries below depend on
        // it, and none of them is added when it is null.
        Class c = MainPrincipal.OBJET_WEB.listTypeWeb.get(objetPanel.objet.getType()) ;
        if(c!=null){
            // Unit labels registered for this class, keyed by unit index; classes with no map get
            // no unit menu.
            HashMap<Integer, String> map  = MainPrincipal.OBJET_WEB.listConversion.get(c) ;
            if(map != null){
                
                // The title shows the label of the unit currently stored on the object.
                JMenu menu = new JMenu(MessageFormat.format(ResourceBundle.getBundle("_07/_02/traduction").
                        getString("UNITE [{0}]"), 
                        map.get(objetPanel.objet.getConversion_unite()))) ;
                
                // Items are created for keys 0 to size-1, so the map's keys have to run from 0
                // without gaps for every unit to appear.
                for(int i = 0 ; i<map.size();i++){
                    final int k = i ;
                    JMenuItem item17 = new JMenuItem(map.get(i)) ;

                    item17.addMouseListener(new MouseAdapter() {
                        public void mousePressed(MouseEvent e) {
                            if (objetPanel != null) {
                                // Clicking stores the unit index, clears the hover border and
                                // repaints the panel.
                                objetPanel.objet.setConversion_unite(k);
                                objetPanel.setBorder(null);
                                objetPanel.update(true);
                            }
                        }
                    });
                    menu.add(item17);
                }
                menu.addMouseListener(new MousePersoEncadre(objetPanel));
                add(menu);
            }
        }
        
        
        
        
        // ACCEPTE LES CHANGEMENTS DE CONSIGNE
        if(c!=null && c.equals(ZoneV4.class)){
            
            // For zones, a checkbox toggles the autoriserConsigne flag by reading the current
            // value and writing its negation.
            JCheckBoxMenuItem consigne = new JCheckBoxMenuItem(
                    new AbstractAction("Autorise la modification des consignes") {
                public void actionPerformed(ActionEvent e) {
                    if (objetPanel != null) {
                        boolean b = objetPanel.objet.isAutoriserConsigne();
                        objetPanel.objet.setBoolAutoriserConsigne(!b);
                        objetPanel.update(true);
                    }
                }
            });
            consigne.setSelected(objetPanel.objet.isAutoriserConsigne());
            consigne.addMouseListener(new MousePersoEncadre(objetPanel));
            add(consigne);
        }
        
        // ACCEPTE LE MENU AVANCE ?
        if(c != null && c.equals(GacheV4.class)){
            
            // For GacheV4 the same autoriserConsigne flag is toggled, under the advanced-menu
            // label.
            JCheckBoxMenuItem consigne = new JCheckBoxMenuItem(
                    new AbstractAction("Autorise le menu avancé") {
                public void actionPerformed(ActionEvent e) {
                    if (objetPanel != null) {
                        boolean b = objetPanel.objet.isAutoriserConsigne();
                        objetPanel.objet.setBoolAutoriserConsigne(!b);
                        objetPanel.update(true);
                    }
                }
            });
            consigne.setSelected(objetPanel.objet.isAutoriserConsigne());
            consigne.addMouseListener(new MousePersoEncadre(objetPanel));
            add(consigne);
        }
        
        // ACCEPTE LE MENU AVANCE ?
        if(c != null && (c.equals(SortieUniverselleV4.class) 
                || c.equals(SortieUniverselleB8R.class))){
            // Both universal output classes reuse that flag and label as well.
            JCheckBoxMenuItem consigne = new JCheckBoxMenuItem(
                    new AbstractAction("Autorise le menu avancé") {
                public void actionPerformed(ActionEvent e) {
                    if (objetPanel != null) {
                        boolean b = objetPanel.objet.isAutoriserConsigne();
                        objetPanel.objet.setBoolAutoriserConsigne(!b);
                        objetPanel.update(true);
                    }
                }
            });
            consigne.setSelected(objetPanel.objet.isAutoriserConsigne());
            consigne.addMouseListener(new MousePersoEncadre(objetPanel));
            add(consigne);
        }
        
        
        
        
        // SUPPRIMER-----------------------------------------------------------
        JMenuItem supp = new JMenuItem(ResourceBundle.getBundle("_07/_02/traduction").
                getString("SUPPRIMER"));
        // Delete resets the panel through RAZ and then repaints it.
        supp.setIcon(EnumerationIconeFinal.CORBEILLE.getImage()) ;
        supp.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (objetPanel != null) {
                    objetPanel.RAZ();
                    objetPanel.update(true);
                }
            }
        });
        // Delete also gets the hover outline, like every other entry.
        supp.addMouseListener(new MousePersoEncadre(objetPanel));
        add(supp);
    }

    //**************************************************************************
    // CLASS INTERNE => ECOUTEURS -------------------------------------------
    //**************************************************************************
    public class MousePersoEncadre extends MouseAdapter {

        // ATTRIBUTS------------------------------------------------------------
        ObjetP objetPanel;

        // CONSTRUCTEUR --------------------------------------------------------
        public MousePersoEncadre(ObjetP objetPanel) {
            // Holds the panel to outline; a null panel makes both handlers do nothing.
            this.objetPanel = objetPanel;
        }

        // METHODES OVERRIDE----------------------------------------------------
        // ajoute un encadrement lorsque la souris entre dans le menu
        @Override
        public void mouseEntered(MouseEvent e) {
            if (objetPanel != null) {
                // A 2-pixel orange border marks the panel the open menu applies to.
                objetPanel.setBorder(new LineBorder(Couleur.ORANGE_HESTIA, 2));
            }
        }

        @Override
        // retire l'encadrement lorsque la souris sort du menu
        public void mouseExited(MouseEvent e) {
            if (objetPanel != null) {
                objetPanel.setBorder(null);
            }
        }
    }

    /**
     * Colour listener: hovering previews colour indiceAction, leaving puts back sauv, and pressing
     * applies indiceAction.
     */
    public class MousePersoCouleur extends MouseAdapter {

        // ATTRIBUTS------------------------------------------------------------
        ObjetP objetPanel;
        /**
         * indiceAction is the palette index this item applies; sauv is the colour the object had
         * when this listener was built.
         */
        int indiceAction, sauv;

        // CONSTRUCTEUR --------------------------------------------------------
        // cette classe joue avec les couleurs
        public MousePersoCouleur(ObjetP objetPanel, int indiceAction) {
            this.objetPanel = objetPanel;
            this.indiceAction = indiceAction;
            // Captured once here, so every colour item of one menu restores the same original
            // colour, whatever other items were previewed in between.
            this.sauv = objetPanel.objet.getCouleur();
        }

        // METHODES OVERRIDE----------------------------------------------------
        @Override
        // change la couleur de l'objet lorsque la souris entre dans le menu
        public void mouseEntered(MouseEvent e) {
            if (objetPanel != null) {
                objetPanel.objet.setCouleur(indiceAction);
                objetPanel.update(true);
            }
        }

        @Override
        // restaure la couleur d'origine de l'objet lorsque la souris sort du menu
        public void mouseExited(MouseEvent e) {
            if (objetPanel != null) {
                objetPanel.objet.setCouleur(sauv);
                objetPanel.update(true);
            }
        }

        @Override
        // chnage la couleur de l'objet lorsque qu'on clique sur le menu
        public void mousePressed(MouseEvent e) {
            if (objetPanel != null) {
                objetPanel.objet.setCouleur(indiceAction);
                objetPanel.update(true);
            }
        }
    }

    /**
     * Transparency listener with the same preview, restore and apply pattern as the colour
     * listener, working on the 0 to 255 value.
     */
    public class MousePersoTransparence extends MouseAdapter {

        // ATTRIBUTS------------------------------------------------------------
        ObjetP objetPanel;
        int indiceAction, sauv;

        // CONSTRUCTEUR --------------------------------------------------------
        // cette classe recoit en parametrez les valeurs de transparence comrpisent entre 100 et 0
        // elles sont sockées en interne sous la formes de valeurs comprises entre 0 et 255
        public MousePersoTransparence(ObjetP objetPanel, int indiceAction) {
            this.objetPanel = objetPanel;
            // Rescales the percentage with integer division, truncating: 0 gives 0, 30 gives
            // 7650/100 = 76, 100 gives 255.
            this.indiceAction = indiceAction * 255 / 100;
            // The original transparency is captured at construction and restored when the pointer
            // leaves.
            this.sauv = objetPanel.objet.getTansparence();
        }

        // METHODES OVERRIDE----------------------------------------------------
        @Override
        // modifie la transparence de l'objet lorsqu'on passe la souris sur le menu
        public void mouseEntered(MouseEvent e) {
            if (objetPanel != null) {
                objetPanel.objet.setTansparence(indiceAction);
                objetPanel.update(true);
            }
        }

        @Override
        // restaure la transparence d'origine de l'objet lorsque la souris sort du menu
        public void mouseExited(MouseEvent e) {
            if (objetPanel != null) {
                objetPanel.objet.setTansparence(sauv);
                objetPanel.update(true);
            }
        }

        @Override
        // modifie la transparence lorsqu'on clique
        public void mousePressed(MouseEvent e) {
            if (objetPanel != null) {
                objetPanel.objet.setTansparence(indiceAction);
                objetPanel.update(true);
            }

        }
    }

    /**
     * Type listener: previews, restores or assigns a type code together with its resource indice,
     * checking the board's minimum size for that type first.
     */
    public class MousePersoType extends MouseAdapter {
        // ATTRIBUTS------------------------------------------------------------

        ObjetP objetPanel;
        /**
         * indiceAction is the candidate type and indice its resource index. sauvType, indiceSauv
         * and commandeSauv hold the object's state at menu build time, for the restore on exit.
         */
        int indiceAction, sauvType, indice, indiceSauv, commandeSauv;
        Plateau plateau;
        // CONSTRUCTEUR--------------------------------------------------------
        // un menu qui gère le changement de type d'objet du tableau

        public MousePersoType(ObjetP objetPanel, int indiceAction, int indice) {
            this.objetPanel = objetPanel;
            // The board supplies the minimum width and height each type needs.
            this.plateau = objetPanel.p;
            this.indiceAction = indiceAction;
            this.sauvType = objetPanel.objet.getType();
            this.indice = indice;
            this.indiceSauv = objetPanel.objet.getIndice();
            this.commandeSauv = objetPanel.objet.isCommandable();
        }

        /**
         * True only when the object's width and height both reach the board's minimum for the
         * candidate type. A larger width does not make up for a smaller height.
         */
        public boolean canSetType(){
            int largeur = objetPanel.objet.getLargueur();
            int hauteur = objetPanel.objet.getHauteur();
            int lMin = plateau.getLargeurMin(indiceAction);
            int hMin = plateau.getHauteurMin(indiceAction);
            
            return (largeur >= lMin && hauteur >= hMin);
        }
        
        
        @Override
        // modifie l'affichage lorsqu'on passe la souris sur le menu
        public void mouseEntered(MouseEvent e) {
            // Preview applies type and indice only when the size fits, so an undersized object
            // shows no preview for that type.
            if (objetPanel != null && canSetType()) {
                objetPanel.objet.setType(indiceAction);
                objetPanel.objet.setIndice(indice);
                objetPanel.update(true, true);
            }
        }

        @Override
        // après être sorti du menu, retourne au type d'origine
        public void mouseExited(MouseEvent e) {
            // Restores type, indice and commandability as captured. It runs under the same size
            // check, so a type that never previewed has nothing to undo.
            if (objetPanel != null && canSetType()) {
                objetPanel.objet.setType(sauvType);
                objetPanel.objet.setIndice(indiceSauv);
                objetPanel.objet.setCommandable(commandeSauv);
                objetPanel.update(true);
            }
        }

        @Override
        // change le type de l'objet lorsqu'on clique.
        public void mousePressed(MouseEvent e) {
            if (objetPanel != null) {
                if (canSetType()) {
                    // Clicking marks the slot as not empty and assigns type and indice.
                    objetPanel.objet.setVide(false);
                    objetPanel.objet.setType(indiceAction);
                    objetPanel.objet.setIndice(indice);
                    // Unit maps are registered per class, so the unit index is reset to 0 rather
                    // than keeping an index from the previous type.
                    objetPanel.objet.setConversion_unite(0);
                    objetPanel.update(true);
                } else {
                    // When the size is too small, a warning dialog reports the minimum width and
                    // height, formatted into the localized "tailleMIN" pattern.
                    int lMin = plateau.getLargeurMin(indiceAction);
                    int hMin = plateau.getHauteurMin(indiceAction);

                    String s = MessageFormat.format(
                            ResourceBundle.getBundle("_07/_02/traduction").
                            getString("tailleMIN"),
                            lMin, hMin);
                    String titre = ResourceBundle.getBundle("_07/_02/traduction").
                            getString("TAILLE MINIMUM NON RESPECTÉE");
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), s,
                            titre, JOptionPane.WARNING_MESSAGE);
                }
            }
        }
    }
    /**
     * Returns a copy of the icon scaled by 1.5 in each dimension, cut to an int: 16x16 becomes
     * 24x24 and 15 becomes 22. The target is TYPE_INT_RGB, which has no alpha, so transparent
     * pixels of the source come out over the image's initial black.
     */
    public ImageIcon uptaille(ImageIcon icone){
        
        // CREATE IMG
        int nouvelleLargeur = (int) (icone.getIconWidth() * 1.5);
        int nouvelleHauteur = (int) (icone.getIconHeight() * 1.5);
        BufferedImage bi = new BufferedImage(nouvelleLargeur,
                nouvelleHauteur, BufferedImage.TYPE_INT_RGB);
        
        Graphics2D g2d = bi.createGraphics(); 
        // Asks for quality rendering before the scaled draw.
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY));
        g2d.drawImage(icone.getImage(), 0, 0, nouvelleLargeur, nouvelleHauteur, null);
        // Releases the graphics context before the image is wrapped and returned.
        g2d.dispose();
        ImageIcon imgg = new ImageIcon(bi);
        return imgg ;
    }
}
