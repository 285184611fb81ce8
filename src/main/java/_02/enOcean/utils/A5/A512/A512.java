/*
 * Base for the A5 function-0x12 profiles. It answers the MultiFonctionChannel queries from the
 * range and scale bounds inherited from A5, while subclasses supply the units and the channel
 * count. getPointHestia and getValeurPoint both need a non-null unit from getUnite(fct).
 */
package _02.enOcean.utils.A5.A512;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

public abstract class A512 extends A5 implements MultiFonctionChannel
{
	public static final byte FUNC = 0x12;
			
	public A512(EEPIdentifier id)
	{
		super(id);
	}
	
	@Override
	public abstract TYPE_FONCTION_ENOCEAN getFonction();
	@Override
	public abstract UNITE getUnite();

	@Override
	public boolean isSeuilHaut(TYPE_FONCTION_ENOCEAN fct) 
	{
		// Ignores fct and is true only when the valid range runs downward, with its start above
		// its end.
		return getValidRangeDebut() > getValidRangeFin();
	}

	@Override
	public int getPointHestia(TYPE_FONCTION_ENOCEAN fct) 
	{
		if (isSeuilHaut(fct)) {
			return getUnite(fct).getValeurForParam(getScaleFin());	
		}
		else {
			return getUnite(fct).getValeurForParam(getScaleDebut());
		}
	}
	
	@Override
	public int getValeurPoint(TYPE_FONCTION_ENOCEAN fct) 
	{
		float 	nbValeur;
		float 	nbValeur2;
		
		nbValeur = getValidRangeFin() - getValidRangeDebut();
		nbValeur = Math.abs(nbValeur);
		
		nbValeur2 = getScaleFin() - getScaleDebut();
		nbValeur2 = Math.abs(nbValeur2);

		double coef = (1.0/getUnite(fct).getIncrement());
		// Divides the scale span by the valid-range span, multiplies by the inverse of the unit
		// increment and by 1024, then truncates. Equal spans with increment 1 give 1024.
		Double res = nbValeur2 / nbValeur * coef * 1024;
		
		return res.intValue();
	}	
	
	@Override
	public boolean withApprentissageValue() 
	{
		return false;
	}
	@Override
	public abstract int getNBChannel();
}
