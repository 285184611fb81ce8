/*
 * Lists the kinds of object a KNX output can drive. Each kind has a translated label, a numeric id
 * and two icons fetched from MainPrincipal.IMAGE with SortieUniverselleV4 as key. getDataByID maps
 * an id back to a kind and falls back to AUCUN. values2 gives the user-facing choices without
 * AUCUN.
 */
package _02._04_sortieKNX;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import ressources2.SortieUniverselleV4;

/**
 * Labels and icons are fetched once, when the enum is first loaded. All three RVB kinds use icon
 * index 11, so they look alike and differ only by label and id.
 */
public enum EnumObjetKNX {

    /**
     * Aucun objet
     */
    AUCUN(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("AUCUN"),0,null,null),
    /**
     * volet
     */
    VOLET(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("VOLET"),1, MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class,4),MainPrincipal.IMAGE.getImageIconSeuil(SortieUniverselleV4.class,4)),
    
    /**
     * store / brise soleil
     */
    STORE(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("STORE / BRISE SOLEIL"),2,MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class,2),MainPrincipal.IMAGE.getImageIconSeuil(SortieUniverselleV4.class,2)),

    /**
     * 4x8BITS
     */
    RVB4(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("RVB 4X8 BITS [DPT 5.XXX]"),3,MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class,11),MainPrincipal.IMAGE.getImageIconSeuil(SortieUniverselleV4.class,11)),
    /**
     * 32BITS
     */
    RVB1(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("RVB 1X32 BITS [DPT 12.001]"),4,MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class,11),MainPrincipal.IMAGE.getImageIconSeuil(SortieUniverselleV4.class,11)),

    /**
     * 24BITS
     */
    RVB3(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("RVB 1X24 BITS [DPT 232.600]"),5,MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class,11),MainPrincipal.IMAGE.getImageIconSeuil(SortieUniverselleV4.class,11));


    private final String nom;
    private final int id;
    /**
     * AUCUN stores null for both icons, so getImageNormal and getImageLarge return null for it.
     */
    private final ImageIcon imageNormal;
    private final ImageIcon imageLarge;

    /**
     * Constructeur d'une case dans l'énumeration.
     * @param texte nom
     * @param valeur id
     */
    private EnumObjetKNX(String texte,int valeur,ImageIcon imageNormal,ImageIcon imageLarge) {
        nom=texte;
        id=valeur;
        this.imageNormal=imageNormal;
        this.imageLarge=imageLarge;
    }

    public String getNom(){
        return nom;
    }

    public int getID(){
        return id;
    }

    public ImageIcon getImageNormal(){
        return imageNormal;
    }


    public ImageIcon getImageLarge(){
        return imageLarge;
    }

    /**
     *
     * Getter fonction de l'id
     * @param id l'id du DATA
     * @return le type de Data
     */
    public static EnumObjetKNX getDataByID(int id){
        EnumObjetKNX[] tab=values();
        for(EnumObjetKNX tab1:tab){
            if (tab1.getID()==id){
                return tab1;
            }
        }
        // An unknown id returns AUCUN, the same result as an id of 0.
        return AUCUN;
    }

    //values() de l'enum sans AUCUN, qui ne sert pas à l'utilisateur
    public static EnumObjetKNX[] values2(){
        // The array order differs from the ids, with RVB3 (id 5) placed before RVB4 (id 3) and
        // RVB1 (id 4). A position in the returned array is therefore not an id; use getID to
        // convert.
        EnumObjetKNX tab[]=new EnumObjetKNX[5];
        tab[0]=VOLET;
        tab[1]=STORE;
        tab[2]=RVB3;
        tab[3]=RVB4;
        tab[4]=RVB1;
        return tab;
    }
    /**
     * Gestion de le nom de la donnée
     */
    @Override
    public String toString(){
        return getNom();
    }
}
