package _10.statistiques;

/**
 * Classe utiliser par GSON pour connaitre les indices liés à un nom de ressource connu sur un serveur
 */
public class JSONRessourceIndiceAll {
    
    /**
     * Names must match the JSON keys, since Gson maps fields by name.
     */
    int index;
    int dateMin;
    int dateMax;
    
}
