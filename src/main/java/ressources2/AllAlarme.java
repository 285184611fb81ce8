/*
 * Holds a per-instance list of alarms and a static list of alarm filters. Each constructor call
 * appends the 24 translated filters to the static list shared by every instance. getNbAlarme
 * counts the non-null entries of listPropre, and getAlarme returns the n-th of them, skipping
 * nulls, so the two methods use the same numbering.
 */
package ressources2;

import _10._alarme_evenement.AlarmeVrai;
import _10._alarme_evenement.FiltreAlarme;

import java.util.ArrayList;
import java.util.ResourceBundle;

public class AllAlarme
{
	/**
	 * Entries may be null, and both methods below skip them, so a position in this list can differ
	 * from the number those methods use.
	 */
	public ArrayList<AlarmeVrai> listPropre=new ArrayList<AlarmeVrai>();
	/**
	 * Static, so building AllAlarme twice leaves 48 filters here, with each of the 24 appearing
	 * twice.
	 */
	public static ArrayList<FiltreAlarme> list=new ArrayList<FiltreAlarme>();
	
	
	public AllAlarme()
	{
		// Each filter gets its translated label, one or two numbers and the ALARME event kind;
		// only the pairs 1-120, 65-80, 1-64 and 82-101 use the two-number form.
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("TOUTES"), 1,120,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("GROUPE"),65,80,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("BOUCLE"),120,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("BOUCLE OUVERTE"),108,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("A-P"),81,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("CONTRAINTE"),110,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("SOS/DÉTRESSE"),103,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("TECHNIQUE"), 1,64,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("SEUIL TEMPÉRATURE"), 82,101,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR SUR INDEX"),119,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("TRAITEMENT SCÉNARIO"),117,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("EXPIRATION TIMER"),118,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("MÉTÉO"),102,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("MANQUE SECTEUR"),104,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("BATTERIE BASSE"),105,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("PILE FAIBLE"),106,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("AUTO-COUPURE"),109,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("SUPERVISION"),107,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("BROUILLAGE RADIO"),111,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("BLOCAGE BUS WIEGAND"),113,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("BLOCAGE ACCÈS DISTANT"),114,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("SATURATION IP"),116,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("DÉFAUT CYCLE NOTIFICATION"),115,AllEvt.EvtAll.ALARME));
		list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("DÉFAUT INTERNE"),112,AllEvt.EvtAll.ALARME));

	}

	/**
	 * Counts only non-null entries: a list [A, null, B] gives 2.
	 */
	public int getNbAlarme() 
	{
		int cpt=0;
		for (int i=0;i<listPropre.size();i++)
		{
			if (listPropre.get(i)!=null)
			{
				cpt++;
			}
		}
	return cpt;
	}

	/**
	 * Returns the indce-th non-null alarm, counting from 0: with [A, null, B], indce 1 skips the
	 * null and returns B, and a negative indce never matches.
	 */
	public AlarmeVrai getAlarme(int indce) 
	{
		int tmp=-1;
		// The loop reads entries 0 to 255 whatever the list size, and get throws
		// IndexOutOfBoundsException past the size, so the null return is reached only when
		// listPropre has at least 256 entries. Entries beyond 255 are never checked, although
		// getNbAlarme counts them.
		for (int i=0;i<256;i++)
		{
			AlarmeVrai al=listPropre.get(i);
			if (al!=null)
			{
				tmp++;
				if (tmp==indce)
				{
					return al;
				}
			}
		}
	
		return null;
	}


	
	
	
}
