package ressources2;

/**
 * Interface qui présente les ressources possédant une adresse IP
 */
public interface InterfaceRessourceIP {

    /**
     * Renvoie l'adresse IP locale du périphérique.
     *
     * @return une chaine représentant l'adresse ip.
     */
    String getAdresse_locale();

    /**
     * Renvoie l'adresse IP distante du périphérique.
     *
     * @return une chaine représentant l'adresse IP.
     */
    String getAdresse_distante();
}
