/*
 * Holds, immutably, where one measurement sits in a telegram and how its raw range relates to its
 * output scale and unit. Profiles such as A50904 keep one per measure and answer their range
 * queries from it.
 */
package _02.enOcean.utils.A5.A509;

import _uiTools.UNITE;

/**
 * Bit layout and scaling of one measurement of a 4BS telegram (offset counted from the MSB of DB3).
 */
public final class FonctionEnOcean
{
	private final int offset, size;

	/**
	 * Each valid-range endpoint pairs with a scale endpoint. A valid start above its end marks a
	 * downward range, which is what A50904.isSeuilHaut tests.
	 */
	private final float validRangeDebut, validRangeFin, scaleDebut, scaleFin;

	private final UNITE unite;

	public FonctionEnOcean(int offset, int size, float validRangeDebut, float validRangeFin, float scaleDebut, float scaleFin, UNITE unite)
	{
		this.offset = offset;
		this.size = size;
		this.validRangeDebut = validRangeDebut;
		this.validRangeFin = validRangeFin;
		this.scaleDebut = scaleDebut;
		this.scaleFin = scaleFin;
		this.unite = unite;
	}

	public int getOffset()
	{
		return offset;
	}

	public int getSize()
	{
		return size;
	}

	public float getValidRangeDebut()
	{
		return validRangeDebut;
	}

	public float getValidRangeFin()
	{
		return validRangeFin;
	}

	public float getScaleDebut()
	{
		return scaleDebut;
	}

	public float getScaleFin()
	{
		return scaleFin;
	}

	public UNITE getUnite()
	{
		return unite;
	}
}
