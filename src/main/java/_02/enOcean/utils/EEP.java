/*
 * Abstract base for EnOcean equipment profiles. It holds a version string and an EEPIdentifier,
 * and asks subclasses for a description, a learning flag and a function type. It formats the
 * identifier for display, with an all-zero identifier shown as "Aucun". A static helper maps each
 * kind of assigned resource to the input function types it can be linked to, testing the
 * resource's class in a fixed order.
 */
package _02.enOcean.utils;

import java.util.ArrayList;

import ressources2.APIndividuelle;
import ressources2.BoucleSurveillanceV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurV4;
import ressources2.ConsigneAbsence;
import ressources2.ConsigneConfort;
import ressources2.ConsignePresence;
import ressources2.EntreeEnOcean;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.HygrometrieV4;
import ressources2.LabelLogiqueV4;
import ressources2.PollutionV4;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;
import ressources2.SondeExterieurV4;
import ressources2.UtilisateurV4;
import ressources2.ZoneV4;

public abstract class EEP
{
	private final String version;

	/**
	 * Package-visible and not final, so classes in this package can read or reassign it;
	 * getEEPIdentifier returns this same reference.
	 */
	EEPIdentifier id;

	public EEP(String version, EEPIdentifier id)
	{
		this.version = version;
		this.id = id;	
	}

	/**
	 * @return La version de l'eep.
	 */
	public String getVersion()
	{
		return version;
	}

	/**
	 * @return La description en quelques mots de cet EEP.
	 */
	public abstract String getDescription();

	/**
	 * @return <code>vrai</code> si cet EEP a besoin de faire un apprentissage en valeur de data.
	 */
	public abstract boolean withApprentissageValue();

	/**
	 * @return L'identifiant de l'EEP.
	 */
	public EEPIdentifier getEEPIdentifier()
	{
		return id;
	}

	public abstract EntreeEnOcean.TYPE_FONCTION_ENOCEAN getFonction();

	@Override
	public String toString()
	{	
		EEPIdentifier id = getEEPIdentifier();
		// An identifier whose rorg value, type and function are all zero stands for no profile, so
		// "Aucun" is shown instead of the profile string and description.
		if (id.getRorg().rorgValue == 0x0 && id.type == 0x0 && id.function == 0x0)
		{
			return "Aucun";
		}
		return id.asEEPString()+" "+getDescription();
	}

	/**
	 * Same zero-identifier check as toString, but the result omits the description.
	 */
	public String toString2()
	{
		EEPIdentifier id = getEEPIdentifier();
		if (id.getRorg().rorgValue == 0x0 && id.type == 0x0 && id.function == 0x0)
		{
			return "Aucun";
		}
		return id.asEEPString();
	}


	/**
	 * Returns a new list that the caller owns. The first instanceof test that matches decides the
	 * content, so a resource matching several tests gets only the earliest branch's types.
	 */
	public static ArrayList< EntreeEnOcean.TYPE_FONCTION_ENOCEAN> getTypeEntreeForRessource(RessourceAffectee r)
	{
		ArrayList< EntreeEnOcean.TYPE_FONCTION_ENOCEAN > list2 = new ArrayList< EntreeEnOcean.TYPE_FONCTION_ENOCEAN >();
		if (r instanceof BoucleSurveillanceV4.BoucleAlarme)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TOR);
		}
		else if (r instanceof BoucleSurveillanceV4.BoucleAp)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TOR);
		}
		else if (r instanceof APIndividuelle)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TOR);
		}
		else if (r instanceof GacheV4.GacheSortie)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TOR);
		}
		else if (r instanceof UtilisateurV4.UtilisateurSOS)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TOR);
		}
		else if (r instanceof EntreeTechniqueV4)
		{
			// Technical inputs are the only branch adding several types, six in all.
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TOR);
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.HUMIDITE);
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.LUMINISOTE);
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.GAZ);
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.VALEUR_ANAL);
		}
		else if (r instanceof ScenarioV4.Scenariolancement)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TOR);
		}
		else if (r instanceof LabelLogiqueV4)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TOR);
		}
		else if (r instanceof CompteurV4)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.COMPTEUR);
		}
		else if (r instanceof  ZoneV4)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
		}
		else if (r instanceof ZoneV4.Derogation)
		{
			//aucun type d'entrée
		}
		else if (r instanceof ConsigneAbsence)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
		}
		else if (r instanceof ConsignePresence)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
		}
		else if (r instanceof ConsigneConfort)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
		}
		else if (r instanceof SondeExterieurV4)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
		}
		else if (r instanceof CelluleCrepusculaireV4)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.LUMINISOTE);
		}
		else if (r instanceof HygrometrieV4)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.HUMIDITE);
		}
		else if (r instanceof PollutionV4)
		{
			list2.add(EntreeEnOcean.TYPE_FONCTION_ENOCEAN.GAZ);
		}
		else System.out.println("Ressource oubliée : "+r);
		return list2;
	}


}
