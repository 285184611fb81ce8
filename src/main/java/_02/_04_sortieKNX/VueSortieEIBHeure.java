package _02._04_sortieKNX;

import ressources2.Ressource;
import ressources2.SortieEIBHeure;

/**
 * Shows another KNX output as a SortieEIBHeure, so that HeurePan can edit it: every read and write
 * of a word goes to the wrapped resource. The wrapped resource's word 0 must have the SortieEIBHeure
 * layout for the fields HeurePan shows (address bits 0-15, T/E/L flags 24-26, used 27, priority
 * 30-31), which holds for SortieEIBDate and SortieEIBTI.
 */
class VueSortieEIBHeure extends SortieEIBHeure
{
	private final Ressource cible;

	VueSortieEIBHeure(Ressource cible)
	{
		super(cible.getIndice());
		this.cible = cible;
	}

	@Override
	public int getIntRessource(int indice)
	{
		return cible.getIntRessource(indice);
	}

	@Override
	public void setIntRessource(int indice, int val)
	{
		cible.setIntRessource(indice, val);
	}
}
