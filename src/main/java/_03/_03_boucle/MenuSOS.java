package _03._03_boucle;

import _05._01_entree_technique.PanOnglet;

import galneNo.MenuItem;

import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;
import ressources2.UtilisateurV4;
import ressources2.VideV4;

/**
 * Popup for choosing a loop's SOS target. Sos builds a new one on every press, so the user list is
 * read from MIB each time it opens.
 */
public class MenuSOS extends JPopupMenu{
    
    //...variable de classe
    static final long serialVersionUID=1L;
    
    //...variable de methode    
            //...variable metier
            BoucleSurveillanceV4 boucle;
            PanOnglet p;
    //...variable technique
            MouseAdapter mouseEcouteur;
    
    /**
     * Items write straight into bc, then pp is refreshed so its label shows the new choice at
     * once.
     */
    public MenuSOS(BoucleSurveillanceV4 bc,PanOnglet pp){
        
        //...sauvegarde boucle de surveillance
        boucle=bc;
        p=pp;
        
        //...creation ecouteur
        mouseEcouteur=new MouseAdapter() {
            // Same encoding that Sos.reactualisePAN decodes: 0 means no alarm, a user SOS at index
            // i stores i+1, and any other resource stores 385. Changing one side without the other
            // mislabels the loop. Every item given this listener must be a MenuItem, or the cast
            // fails.
            @Override
            public void mousePressed(MouseEvent e) {
                //...recupere la ressource de l'item click
                Ressource r=((MenuItem)e.getSource()).getRessource();
                //...sauve la valeur de la ressource dans le bon parametre
                if(r instanceof VideV4)
                    boucle.setSOS(0);
                else if(r instanceof UtilisateurV4.UtilisateurSOS)
                    boucle.setSOS(r.getIndice()+1);
                else
                    boucle.setSOS(385);
                
                //...reactualisation du pan
                p.reactualisePAN();
            }
        };
        
        //...initialisation popup
        initPopUp();
    }
    
    //...initialise le popup
    public void initPopUp(){
        //...supprime ancien popup
        removeAll();
        //...creer un item "vide"
        ajouteVide();
        //...creer un menu par user rentree en base
        ajouteUsersSOS();
    }
    
    //...creer un item permettant de selectionner une boucle vide
    public void ajouteVide(){
        //...creer menu item
        MenuItem menu0=new MenuItem(new VideV4());
        //...lui ajoute le ecouteur
        menu0.addMouseListener(mouseEcouteur);
        //...lui ajoute au popup
        add(menu0);
    }
     
    //...ajoute un separateur au popup
    public void ajouteSeparateur(){
        //...creation du separateur
        JMenuItem sep= new JMenuItem("- - - -");
        //...ajout du separateur au popup
        add(sep);
    }
    
    //...creer un menu contenant l'ensemble des users en base
    public void ajouteUsersSOS(){
        //...creation d'un sous menu
        JMenuMoi menu10=new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(UtilisateurV4.class));
        menu10.setIcon(MainPrincipal.IMAGE.getImageIconNormal(UtilisateurV4.class));
        //...boucle sur la liste des user redige un menu pour chacun d'eux
        for(int i=0;i<MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class);i++){
            //...recupere ressource user
            UtilisateurV4 z=(UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
            //...creer son menu
            MenuItem un=new MenuItem(z.getSos());
            //...ajout l'ecouteur sur les item menu
            un.addMouseListener(mouseEcouteur);
            //...ajout menu aux user
            menu10.add(un);
        }
        //...ajoute le sous menu au popup
        add(menu10);
    }
    
    //...ajoute un user commun permettant de contacter l'ensemble des user sans distinction.
    public void ajouteUsersSOSCommun(){
        //...recupere ressource user
        UtilisateurV4 z=(UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class, 0);
        //...creer son menu
        MenuItem un=new MenuItem(z.getCommun());
        //...ajout l'ecouteur sur les item menu
        un.addMouseListener(mouseEcouteur);
        //...ajoute item au popup
        add(un);
    }
}
