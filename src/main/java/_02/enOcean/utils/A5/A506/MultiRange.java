package _02.enOcean.utils.A5.A506;

/**
 * Profil pouvant utilisé plusieurs capteurs.
 *
 *
 */
public interface MultiRange {

    /**
     * Reourne les ranges.
     *
     * @param valueParam
     * @return Range.
     */
    public RangeEnOcean getRange(int valueParam);

    /**
     * Reourne les offset.
     *
     * @param valueParam
     * @return Offset.
     */
    public int getOffset(int valueParam);

    /**
     * Reourne la size.
     *
     * @param valueParam
     * @return Size.
     */
    public int getSize(int valueParam);

    /**
     * Reourne le range valid min.
     *
     * @param valueParam
     * @return min.
     */
    public float getValidRangeDebut(int valueParam);

    /**
     * Reourne le range valid max.
     *
     * @param valueParam
     * @return max.
     */
    public float getValidRangeFin(int valueParam);

    /**
     * Reourne la scale min.
     *
     * @param valueParam
     * @return min.
     */
    public float getScaleDebut(int valueParam);

    /**
     * Reourne la scale max.
     *
     * @param valueParam
     * @return max.
     */
    public float getScaleFin(int valueParam);

    /**
     * Reourne le nombre de range.
     *
     * @return Nb Range.
     */
    public int getNBRanges();

    /**
     * Retourne true si la plage commence par les plus grandes valeurs
     * (min-max).
     *
     * @param valueParam
     * @return Le sisn.
     *
     */
    public boolean isSeuilHaut(int valueParam);

    /**
     * Retourne la valeur Hestia pour le point de debut.
     *
     * @param valueParam
     * @return Point.
     *
     */
    public int getPointHestia(int valueParam);

    /**
     * Retourne la valeur du point en Enocean 1024 1024 correspond ala graduation
     * Hestia.
     *
     * @param valueParam
     * @return Valeur.
     *
     */
    public int getValeurPoint(int valueParam);

}
