package _02._04_sortieKNX;

import ressources2.Ressource;
import ressources2.SortieEIBDate;

/**
 * Tab panel that edits the KNX date output (SortieEIBDate). Its word has the same layout as the
 * hour output's, so HeurePan's screen edits it through a VueSortieEIBHeure.
 */
public class DatePan extends HeurePan
{
	@Override
	public void setR(Ressource r)
	{
		// A null resource is ignored and the previous one stays bound. Any other type than
		// SortieEIBDate throws ClassCastException.
		if(r!=null)
		{
			this.r = new VueSortieEIBHeure((SortieEIBDate) r);
			reactualisePAN();
		}
	}
}
