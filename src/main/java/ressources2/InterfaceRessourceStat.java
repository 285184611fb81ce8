package ressources2;

public interface InterfaceRessourceStat {

    //chaque ressource doit avoir un indice unique pour tous les types de ressources differents
    int getTypeIndiceStat();

    /**
     * Sort key for the configurator; LabelLogiqueV4 returns 17 * 10000 plus its indice.
     */
    int getCoefTriStatDranonor();

    String getNomStat();

    String getHeaderForCSV();
}
