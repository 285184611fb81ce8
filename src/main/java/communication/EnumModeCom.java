package communication;

/**
 * Mode d'une communication avec la centrale.
 */
public enum EnumModeCom {
    AUCUN,
    ACQUISITION,
    TRANSMISSION,
    EXPLOITATION,
    APPRENTISSAGE,
    TRANSMISSION_APPRENTISSAGE,
    MISE_A_JOUR,
    UPGRADE
}
