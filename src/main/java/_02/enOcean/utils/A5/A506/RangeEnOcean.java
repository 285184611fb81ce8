package _02.enOcean.utils.A5.A506;

/**
 * Range Enocean.
 *
 *
 */
public class RangeEnOcean {

    /**
     * The index a MultiRange uses to select this range, 0 or 1 in the profiles here.
     */
    private final int valueForParam;
    private final int offset;
    private final int size;
    /**
     * Raw valid bounds. A start greater than the end marks an inverted range for isSeuilHaut.
     */
    private final float validRangeDebut;
    private final float validRangeFin;
    /**
     * Scaled bounds that the valid range maps onto, e.g. 0..255 onto 300..30000.
     */
    private final float scaleDebut;
    private final float scaleFin;
    /**
     * Set only by the constructor, since there is no setter.
     */
    private String s;

    /**
     * Creer un Range
     *
     * @param valueForParam
     * @param offset
     * @param size
     * @param validRangeDebut
     * @param validRangeFin
     * @param scaleDebut
     * @param scaleFin
     * @param s Description
     */
    public RangeEnOcean(int valueForParam, int offset, int size, float validRangeDebut, float validRangeFin, float scaleDebut, float scaleFin, String s) {
        // No argument is checked. Equal valid bounds leave getValeurPoint with a zero divisor.
        this.valueForParam = valueForParam;
        this.offset = offset;
        this.size = size;
        this.validRangeDebut = validRangeDebut;
        this.validRangeFin = validRangeFin;
        this.scaleDebut = scaleDebut;
        this.scaleFin = scaleFin;
        this.s = s;
    }

    /**
     * Reourne la description.
     *
     * @return Description.
     */
    public String getDescription() {
        return s;
    }

    /**
 * .
 *
 * @return the valueForParam
 */
    public int getValueForParam() {
        return valueForParam;
    }

    /**
 * .
 *
 * @return the offset
 */
    public int getOffset() {
        return offset;
    }

    /**
 * .
 *
 * @return the size
 */
    public int getSize() {
        return size;
    }

    /**
 * .
 *
 * @return the validRangeDebut
 */
    public float getValidRangeDebut() {
        return validRangeDebut;
    }

    /**
 * .
 *
 * @return the validRangeFin
 */
    public float getValidRangeFin() {
        return validRangeFin;
    }

    /**
 * .
 *
 * @return the scaleDebut
 */
    public float getScaleDebut() {
        return scaleDebut;
    }

    /**
 * .
 *
 * @return the scaleFin
 */
    public float getScaleFin() {
        return scaleFin;
    }
}
