package _10.statistiques;

import java.util.List;

/**
 * Classe utiliser par GSON : un type de ressource et ses indices disponibles sur le serveur
 */
public class JSONRessourceAll {

    /**
     * Names must match the JSON keys, since Gson maps fields by name.
     */
    String type;
    List<JSONRessourceIndiceAll> values;

}
