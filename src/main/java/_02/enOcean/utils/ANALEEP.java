/*
 * Abstract base for analog EnOcean profiles, created with version "2.6". It keeps a map from data
 * values to RPSAction entries, and derives a threshold direction and two integer values from the
 * valid range, scale and unit that subclasses supply.
 */
package _02.enOcean.utils;

import _02.enOcean.utils.F6.RPSAction;

import _uiTools.UNITE;

import java.util.Collection;
import java.util.HashMap;

public abstract class ANALEEP extends EEP
{
	public abstract int getOffset();

	public abstract int getSize();

	/**
	 * Liste des actions possibles associées à des valeurs de data.
	 */
	private HashMap<Integer, RPSAction> listAction = new HashMap<>();

	public ANALEEP(EEPIdentifier id)
	{
		super("2.6", id);
	}


	public void addAction(int data, RPSAction action)
	{
		listAction.put(data, action);
	}

	/**
	 * Returns null when no action was added for this data value; a later addAction with the same
	 * value replaces the earlier one.
	 */
	public RPSAction getActionForData(int data)
	{
		if (listAction.containsKey(data))
			return listAction.get(data);
		else return null;
	}

	public Collection<RPSAction> getAllActions()
	{
		return listAction.values();
	}

	public abstract float getValidRangeDebut();

	public abstract float getValidRangeFin();

	public abstract float getScaleDebut();

	public abstract float getScaleFin();

	public abstract UNITE getUnite();

	public boolean isSeuilHaut()
	{
		return getValidRangeDebut() > getValidRangeFin();
	}

	/**
	 * An inverted valid range takes the scale end, otherwise the scale start, converted through
	 * the unit.
	 */
	public int getPointHestia()
	{
		if (isSeuilHaut())
		{
			return getUnite().getValeurForParam(getScaleFin());
		}
		else
		{
			return getUnite().getValeurForParam(getScaleDebut());
		}
	}

	public int getValeurPoint()
	{
		// The result is the scale span divided by the valid-range span, times 1/increment, times
		// 1024, truncated by intValue. For example, range 0..255, scale 0..40 and increment 0.1
		// give (40/255)*10*1024 ≈ 1606.27, so 1606.
		float nbValeur = getValidRangeFin() - getValidRangeDebut();
		nbValeur = Math.abs(nbValeur);
		float nbValeur2 = getScaleFin() - getScaleDebut();
		nbValeur2 = Math.abs(nbValeur2);
		double coef = (1.0 / (getUnite().getIncrement()));
		Double res = (nbValeur2 / nbValeur) * coef * 1024;
		return res.intValue();
	}
}
