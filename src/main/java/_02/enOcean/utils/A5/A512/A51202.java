/*
 * Gas profile of type 0x02. It lists COMPTEUR as its only function, with the unitless SansUnite4
 * unit and 16 channels. Apart from getDescription, its code matches the counter profile of type
 * 0x00.
 */
package _02.enOcean.utils.A5.A512;

import _02.enOcean.utils.A5.A509.FonctionEnOcean;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ArrayList;

import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

public final class A51202 extends A512 implements MultiFonctionChannel
{
		public static final byte		TYPE = (byte) 0x02;
		
		public A51202() 
		{
			super(new EEPIdentifier(RORG, FUNC, TYPE));
			// The bounds repeat 0 and 16777215, which is 2^24 − 1, the largest value that fits in
			// 24 bits.
			fct = new FonctionEnOcean(0, 24, 0, 16777215, 0, 16777215, MainPrincipal.BANQUE_UNITE.SansUnite4);
		}
		
		@Override
		public String 	getDescription() 
		{
			return "Gas";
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
			
			return list;
		}

		@Override
		public UNITE getUnite(TYPE_FONCTION_ENOCEAN fct) 
		{
			// Only COMPTEUR has a unit, and VALEUR_ANAL or anything else gives null.
			// getPointHestia and getValeurPoint therefore need COMPTEUR, and a null fct throws
			// NullPointerException.
			switch(fct) {
				case COMPTEUR 		: return MainPrincipal.BANQUE_UNITE.SansUnite4;
				case VALEUR_ANAL 	: return null;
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
