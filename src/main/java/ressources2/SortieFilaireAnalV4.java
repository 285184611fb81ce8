/*
 * Models the wired analog output, which links to an analog source resource and sets how that
 * source's data maps onto 0-10 V. All its settings sit in one word of the shared parameter store:
 * bits 0-15 hold the assigned resource and bits 16-21 the ID of the chosen data mapping. The
 * nested enum lists every mapping and, through getDataByType, which ones apply to a given source.
 * setAffecteRessource and getDataKNX both call it so the stored ID is read against the options of
 * the current source.
 */
package ressources2;

import _02._03_entree_eib.FonctioneibIN;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

import java.util.ResourceBundle;

/**
 * Classe représentant la sortie filaire analogique
 */
public class SortieFilaireAnalV4 extends RessourceAffectationEntree implements InterfaceAffectation
{

	public SortieFilaireAnalV4(int indice)
	{
		setIndice(indice);
	}

	@Override
	public int getIntRessource(int indice)
	{
		// The indice argument is ignored: every index reads and writes the same single word, so
		// raz's clear of index 0 wipes everything.
		return Installation.getInstance().getParamARM().getParam_sort_anal();
	}

	@Override
	public void setIntRessource(int indice, int val)
	{
		Installation.getInstance().getParamARM().setParam_sort_anal(val);
	}

	@Override
	public void setNom(String s)
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String getNom()
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String getText()
	{
		return ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE FILAIRE ANALOGIQUE");
	}

	@Override
	public RessourceAffectee getRessourceAffecte()
	{
		int indice = getBitsRessource(0, 0, 10);
		int type = getBitsRessource(0, 10, 6);
		// Uses the analog decode, unlike the on/off and text outputs.
		return FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indice, type);
	}

	@Override
	public void raz()
	{
		setIntRessource(0, 0);
	}

	@Override
	public void setAffecteRessource(RessourceAffectee r)
	{
		// After the resource is stored, the mapping is reset to the first option for the new
		// source so the ID stays coherent; r must be a source for which getDataByType returns a
		// non-empty list. Assigning an RVB universal output, for instance, stores BIT_Pf_bleu with
		// ID 0.
		setBitsRessource(0, 0, 16, r.getTypeAndIndiceSortieAnal());
		EnumDataSortieAnal[] plop = EnumDataSortieAnal.getDataByType(this.getRessourceAffecte());
		setBitsRessource(0, 16, 6, plop[0].getID());
	}

	public EnumDataSortieAnal getDataKNX()
	{
		// Looks up the stored ID among the options for the current source; IDs are unique inside
		// each list, so the match is unambiguous. If there is no match, such as ID 4 kept while
		// the source is a valve, BIT_erreur is returned and its label shows the incoherence.
		int tmp = getBitsRessource(0, 16, 6);
		EnumDataSortieAnal[] plop = EnumDataSortieAnal.getDataByType(this.getRessourceAffecte());
		for (int i = 0; i < plop.length; i++)
		{
			if (plop[i].getID() == tmp)
			{
				return plop[i];
			}
		}
		return EnumDataSortieAnal.BIT_erreur;
	}

	public void setData(EnumDataSortieAnal en)
	{
		// Stores the ID without checking it against the current source; a mismatch later shows up
		// as BIT_erreur in getDataKNX.
		setBitsRessource(0, 16, 6, en.getID());
	}

	/**
	 * Each constant pairs a translated label with an ID that only has meaning relative to the
	 * source kind, so several constants share one ID; BIT_Pf, BIT_Pf_bleu, BIT_vanne and
	 * BIT_erreur all use 0. toString returns the label for display in lists.
	 */
	public static enum EnumDataSortieAnal
	{
		BIT_Pf(ResourceBundle.getBundle("ressources2/traduction").getString("BYTE PF (0->0V 255->10V)"), 0),
		BIT_Pf_variation(ResourceBundle.getBundle("ressources2/traduction").getString("VARIATION (0%->0V 100%->10V)"), 0),
		BIT_Pf_scene(ResourceBundle.getBundle("ressources2/traduction").getString("SCÉNE (0->0V 255->10V)"), 0),
		BIT_Pf_bleu(ResourceBundle.getBundle("ressources2/traduction").getString("BLEU (0->0V 255->10V)"), 0),
		BIT_Pf_position(ResourceBundle.getBundle("ressources2/traduction").getString("POSITION VOLET (0->0V 100%->10V)"), 0),
		BIT_vanne(ResourceBundle.getBundle("ressources2/traduction").getString("FERMÉE->0V OUVERTE->10V"), 0),
		BIT_Pm(ResourceBundle.getBundle("ressources2/traduction").getString("BYTE PM (0->0V 255->10V)"), 1),
		BIT_Pm_vert(ResourceBundle.getBundle("ressources2/traduction").getString("VERT (0->0V 255->10V)"), 1),
		BIT_Pm_orientation(ResourceBundle.getBundle("ressources2/traduction").getString("ORIENT. VOLET -> (0->0V 180°->10V)"), 1),
		BIT_PM(ResourceBundle.getBundle("ressources2/traduction").getString("BYTE PM (0->0V 255->10V)"), 2),
		BIT_PM_rouge(ResourceBundle.getBundle("ressources2/traduction").getString("ROUGE (0->0V 255->10V)"), 2),
		BIT_PF(ResourceBundle.getBundle("ressources2/traduction").getString("BYTE PF (0->0V 255->10V)"), 3),
		BIT_PF_alpha(ResourceBundle.getBundle("ressources2/traduction").getString("ALPHA (0->0V 255->10V)"), 3),
		BIT_Pf_Pm(ResourceBundle.getBundle("ressources2/traduction").getString("SHORT (0->0V 4095->10V)"), 4),
		BIT_vitesse(ResourceBundle.getBundle("ressources2/traduction").getString("SHORT (0->0V 100M/S->10V)"), 4),
		BIT_temp(ResourceBundle.getBundle("ressources2/traduction").getString("SHORT (-55°C->0V 200°C->10V)"), 4),
		BIT_Pf_Pm_PM_PF(ResourceBundle.getBundle("ressources2/traduction").getString("INTEGER (0->0V 4095->10V)"), 5),
		BIT_Pf_Pm_PM_PF_RVB(ResourceBundle.getBundle("ressources2/traduction").getString("RVB (0->0V 255->10V)"), 5),
		BIT_erreur(ResourceBundle.getBundle("ressources2/traduction").getString("INCOHÉRENCE"), 0);
		private final String nom;
		private final int id;

		private EnumDataSortieAnal(String s, int val)
		{
			nom = s;
			id = val;
		}

		public String getNom()
		{
			return nom;
		}

		public int getID()
		{
			return id;
		}

		public static EnumDataSortieAnal[] getDataByType(RessourceAffectee ressourceClique)
		{
			EnumDataSortieAnal[] tab = null;
			// Universal output values take the analog type of their parent output, and analog
			// memory values always get the full list of sizes; valves get one option and any other
			// resource gets an empty array.
			if (ressourceClique instanceof SortieUniverselleV4.SortieUniverselleValeur || ressourceClique instanceof MemoireAnalogiqueV4.MemoireValeur)
			{
				EnumTypeSortieAnalogique type;
				if (ressourceClique instanceof SortieUniverselleV4.SortieUniverselleValeur)
				{
					SortieUniverselleV4.SortieUniverselleValeur tmp = (SortieUniverselleV4.SortieUniverselleValeur) ressourceClique;
					SortieUniverselleV4 univ = (SortieUniverselleV4) tmp.getParent();
					type = univ.getTypeAnal();
				}
				else
				{
					// une mémoire analogique n'a pas de type : toutes les tailles sont proposées
					type = EnumTypeSortieAnalogique.AUCUN;
				}
				// The AUCUN case fills this six-slot array, and the default case builds an
				// identical list, so an unhandled type offers every size.
				tab = new EnumDataSortieAnal[6];
				switch (type)
				{
					case AUCUN:
						tab[0] = BIT_Pf;
						tab[1] = BIT_Pm;
						tab[2] = BIT_PM;
						tab[3] = BIT_PF;
						tab[4] = BIT_Pf_Pm;
						tab[5] = BIT_Pf_Pm_PM_PF;
						break;
					case VARIATION:
						tab = new EnumDataSortieAnal[1];
						tab[0] = BIT_Pf_variation;
						break;
					case SU_1:
						tab = new EnumDataSortieAnal[1];
						tab[0] = BIT_Pf_scene;
						break;
					case TEMP_2:
						tab = new EnumDataSortieAnal[1];
						tab[0] = BIT_temp;
						break;
					case VITESSE_2:
						tab = new EnumDataSortieAnal[1];
						tab[0] = BIT_vitesse;
						break;
					case SU_2:
						tab = new EnumDataSortieAnal[1];
						tab[0] = BIT_Pf_Pm;
						break;
					case SIGNE_4:
						tab = new EnumDataSortieAnal[1];
						tab[0] = BIT_Pf_Pm_PM_PF;
						break;
					case SU_4:
						tab = new EnumDataSortieAnal[1];
						tab[0] = BIT_Pf_Pm_PM_PF;
						break;
					case RVB:
						// An RVB source offers four channel choices with IDs 0 to 3: blue, green,
						// red and alpha.
						tab = new EnumDataSortieAnal[4];
						tab[0] = BIT_Pf_bleu;
						tab[1] = BIT_Pm_vert;
						tab[2] = BIT_PM_rouge;
						tab[3] = BIT_PF_alpha;
						break;
					case VOLET:
						tab = new EnumDataSortieAnal[1];
						tab[0] = BIT_Pf_position;
						break;
					case STORE:
						tab = new EnumDataSortieAnal[2];
						tab[0] = BIT_Pf_position;
						tab[1] = BIT_Pm_orientation;
						break;
					default:
						tab = new EnumDataSortieAnal[6];
						tab[0] = BIT_Pf;
						tab[1] = BIT_Pm;
						tab[2] = BIT_PM;
						tab[3] = BIT_PF;
						tab[4] = BIT_Pf_Pm;
						tab[5] = BIT_Pf_Pm_PM_PF;
						break;
				}
			}
			else if (ressourceClique instanceof VanneV4)
			{
				tab = new EnumDataSortieAnal[1];
				tab[0] = BIT_vanne;
			}
			else
			{
				// An empty array signals a source without analog mappings; getDataKNX then always
				// ends at BIT_erreur.
				tab = new EnumDataSortieAnal[0];
			}
			return tab;
		}

		public static EnumDataSortieAnal getDataByID(int id)
		{
			// Returns the first constant in declaration order with that ID, so 0 gives BIT_Pf and
			// 4 gives BIT_Pf_Pm; an unknown ID also falls back to BIT_Pf.
			EnumDataSortieAnal[] tab = EnumDataSortieAnal.values();
			for (EnumDataSortieAnal tab1 : tab)
			{
				if (tab1.getID() == id)
				{
					return tab1;
				}

			}
			return EnumDataSortieAnal.BIT_Pf;
		}

		@Override
		public String toString()
		{
			return this.getNom();
		}
	}
}
