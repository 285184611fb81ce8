package communication;

/**
 * Type d'element en cours d'apprentissage.
 */
public enum EnumTypeEnregistrement {
    BADGE,
    TELECOMMANDE,
    SOS,
    CLAVIER,
    BOUCLE,
    TECH,
    EnOcean
}
