/*
 * Contract for profiles that expose several functions on one device. Callers list the functions
 * with getFonctions, then pass each one to the per-function unit, threshold and point queries.
 */
package _02.enOcean.utils.A5.A512;

import _uiTools.UNITE;

import java.util.ArrayList;

import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

public interface MultiFonctionChannel 
{
	public ArrayList<TYPE_FONCTION_ENOCEAN>	getFonctions();
	public UNITE						 	getUnite(TYPE_FONCTION_ENOCEAN fct);
	public boolean 							isSeuilHaut(TYPE_FONCTION_ENOCEAN fct);
	public int 						     	getPointHestia(TYPE_FONCTION_ENOCEAN fct);
	public int 						     	getValeurPoint(TYPE_FONCTION_ENOCEAN fct);

	
	public int getNBChannel();
}
