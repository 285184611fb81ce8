package _02._04_sortieKNX;

import java.util.ResourceBundle;

/**
 * Ids are 0, 3 and 2, which is not declaration order, and 1 is unassigned. Store getID(), not
 * ordinal().
 */
public enum EnumEnvoiAnalKNX {

    /**
     * Aucun envoi
     */
    JAMAIS(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("JAMAIS"),0),

    /**
     * Envoi toutes les 100 ms au minimum
     */
    _100MS(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("/100MS AU MINIMUM"),3),

    /**
     * Envoi toutes les secondes au minimum
     */
    _1S(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("/1S AU MINIMUM"),2);

    private final String nom;

    private final int id;
    /**
     * Constructeur d'une case dans l'énumeration.
     * @param texte nom
     * @param valeur id
     */
    private EnumEnvoiAnalKNX(String texte,int valeur) {
        nom=texte;
        id=valeur;
    }

    public String getNom(){
        return nom;
    }

    public int getID(){
        return id;
    }

    /**
     *
     * Getter fonction de l'id
     * @param id l'id du DATA
     * @return le type de Data
     */
    public static EnumEnvoiAnalKNX getDataByID(int id){
        EnumEnvoiAnalKNX[] tab=values();
        for(EnumEnvoiAnalKNX tab1:tab){
            if (tab1.getID()==id){
                return tab1;
            }
        }
        // Unknown ids, including 1, fall back to JAMAIS.
        return JAMAIS;
    }

    /**
     * Gestion de le nom de la donnée
     */
    @Override
    public String toString(){
        return getNom();
    }
}
