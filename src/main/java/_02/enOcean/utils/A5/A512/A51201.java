/*
 * Electricity profile of type 0x01, the only A512 type here that lists two functions. COMPTEUR
 * uses the unitless SansUnite4 unit and VALEUR_ANAL uses puissance; the profile reports 16
 * channels.
 */
package _02.enOcean.utils.A5.A512;

import _02.enOcean.utils.A5.A509.FonctionEnOcean;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ArrayList;

import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

public final class A51201 extends A512 implements MultiFonctionChannel
{
	public static final byte		TYPE = (byte) 0x01;
	
	public A51201() 
	{
		super(new EEPIdentifier(RORG, FUNC, TYPE));
		// Uses the same 0 to 16777215 bounds (2^24 − 1) as the other A512 profiles, but builds
		// them with the puissance unit instead of SansUnite4.
		fct = new FonctionEnOcean(0, 24, 0, 16777215, 0, 16777215, MainPrincipal.BANQUE_UNITE.puissance);
	}
	
	@Override
	public String getDescription() 
	{
		return "Electricity";
	}

	@Override
	public TYPE_FONCTION_ENOCEAN getFonction() 
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public UNITE getUnite() 
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}
	
	@Override
	public ArrayList<TYPE_FONCTION_ENOCEAN> getFonctions() {
		ArrayList<TYPE_FONCTION_ENOCEAN> list = new ArrayList<>();
		
		list.add(TYPE_FONCTION_ENOCEAN.COMPTEUR);
		list.add(TYPE_FONCTION_ENOCEAN.VALEUR_ANAL);
		
		return list;
	}
	@Override
	public UNITE getUnite(TYPE_FONCTION_ENOCEAN fct) 
	{
		// Each listed function maps to its own unit. Other values fall through to null, and a null
		// fct throws NullPointerException.
		switch(fct) {
			case COMPTEUR 		: return MainPrincipal.BANQUE_UNITE.SansUnite4;
			case VALEUR_ANAL 	: return MainPrincipal.BANQUE_UNITE.puissance;
		}
		return null;
	}

	@Override
	public boolean withApprentissageValue() 
	{
		return false;
	}

	@Override
	public int getNBChannel()
	{
		return 16;
	}
}
