package _02.enOcean.utils.A5.A504;

import _uiTools.UNITE;

import java.util.ArrayList;

import ressources2.EntreeEnOcean;

/**
 * A profile carrying several measurements in one telegram. Every getter picks the field and
 * scaling of the function passed in.
 */
public interface MultiFonction {

	public int getOffset(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	public int getSize(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	public float getValidRangeDebut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	public float getValidRangeFin(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	public float getScaleDebut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	public float getScaleFin(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	public ArrayList<EntreeEnOcean.TYPE_FONCTION_ENOCEAN> getFonctions();

	public UNITE getUnite(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	/**
	 *
	 * @param fct
	 * @return true si on est dans le cas : validRangeDebut > validRangeFin
	 */
	public boolean isSeuilHaut(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	/**
	 * Scale value at the lower raw bound, converted to the function's unit.
	 */
	public int getPointHestia(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);

	/**
	 * 
	 * @param fct
	 * @return la valeur sur 10bit = 1023 points
	 */
	public int getValeurPoint(EntreeEnOcean.TYPE_FONCTION_ENOCEAN fct);
}
