/*
 * Builds and holds one prebuilt pool of configuration objects per resource class, along with
 * translated singular and plural type labels, tab titles and two tables of per-type upper limits.
 * The constructor fills every table once. Callers then fetch objects by class and index through
 * getRessources. getNombreRessource reads how many of each type are active from the Installation
 * singleton and clamps that figure to the active limit table. A count found out of range is
 * written back through setNombreRessourcec, so reading a count can change shared installation
 * parameters; setMapNBMaxRessource picks which limit table governs clamping and siren lookups.
 */
package appareil;

import _07._02_objet_web.Clavier;
import _07._02_objet_web.SOSTuile;
import _07._02_objet_web.TuileSysteme;

import _10._alarme_evenement.AlarmeEvenement;
import _10._alarme_evenement.FiltreAlarme;

import _installation.DialInstallation;
import _installation.Installation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import ressources2.APIndividuelle;
import ressources2.AP_UC;
import ressources2.AcquittementAlarmeV4;
import ressources2.Al_Sys_AutoCoupure;
import ressources2.Al_Sys_BlocageDistant;
import ressources2.Al_Sys_BlocageWiegand;
import ressources2.Al_Sys_Brouillage433;
import ressources2.Al_Sys_Brouillage868;
import ressources2.Al_Sys_ConnectIp;
import ressources2.Al_Sys_CycleNotif;
import ressources2.Al_Sys_DefautInterne;
import ressources2.Al_Sys_PileFaible;
import ressources2.Al_Sys_ddp_KNX;
import ressources2.AlarmeContrainte;
import ressources2.AlarmeSysteme;
import ressources2.AllAlarme;
import ressources2.AllEvt;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.AsservissementPrimaireCommunV4;
import ressources2.BoucleSurveillanceV4;
import ressources2.Buzzer;
import ressources2.CameraV4;
import ressources2.CanauxOregon;
import ressources2.CanauxOregonHygro;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CentraleV4;
import ressources2.ClavierRadio;
import ressources2.CommandeCalendrierV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurPersonneV4;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.CycleJournalierV4;
import ressources2.CycleNotificationDynV4;
import ressources2.CycleNotificationV4;
import ressources2.DateV4;
import ressources2.DeclenchementAlarme;
import ressources2.DefautBatterieV4;
import ressources2.DelestageV4;
import ressources2.DiversCA;
import ressources2.DiversV4;
import ressources2.EntreeEIBV4;
import ressources2.EntreeEnOcean;
import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeFilaireTORV4;
import ressources2.EntreeTechniqueV4;
import ressources2.EntreeX10V4;
import ressources2.FrappeCodeAcces;
import ressources2.GacheV4;
import ressources2.GirouetteV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeUtilisateurV4;
import ressources2.GroupeV4;
import ressources2.HPV4;
import ressources2.HeureV4;
import ressources2.HygrometrieV4;
import ressources2.IPUNIVV4;
import ressources2.LabelLogiqueV4;
import ressources2.LecteursDeSortie;
import ressources2.LecteursDeSortieReseau;
import ressources2.ManqueSecteurV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.MicroV4;
import ressources2.ModeEnergie;
import ressources2.ModeEnergieETE_Absence;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHiver_Absence;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.ModePermanent;
import ressources2.ParametrageDelaisSirenesV4;
import ressources2.ParametrageTempoSirenesV4;
import ressources2.PeripheriqueControle;
import ressources2.PeripheriqueControleReseau;
import ressources2.PhaseSecteurV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.PortierVideoV4;
import ressources2.ProfilConnexionV4;
import ressources2.ProfilTemporelV4;
import ressources2.ProtocoleChristianKNX;
import ressources2.Ressource;
import ressources2.SIPV4;
import ressources2.ScenarioDernier;
import ressources2.ScenarioV4;
import ressources2.SceneHestia;
import ressources2.SceneKNX;
import ressources2.ScriptV4;
import ressources2.Sirene;
import ressources2.SireneGroupe;
import ressources2.SireneRadioExterieureV4;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBDate;
import ressources2.SortieEIBHeure;
import ressources2.SortieEIBTI;
import ressources2.SortieEIBTORV4;
import ressources2.SortieEIBTexteV4;
import ressources2.SortieFilaireAnalV4;
import ressources2.SortieFilaireTORV4;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.SortieX10V4;
import ressources2.SupervisionV4;
import ressources2.SurveillanceSOSV4;
import ressources2.SyntheseVocaleV4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.TexteV4;
import ressources2.TimerV4;
import ressources2.UDV4;
import ressources2.UVV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VariableAction10mnENV4;
import ressources2.VariableActionCommuneAPV4;
import ressources2.VariableActionCommuneSOS;
import ressources2.VideV4;
import ressources2.WidgetV4;
import ressources2.ZoneV4;

public class RessourcesVaruna4 {

	/**
	 * One list per resource class, filled by creationRessource. Nothing in this class resizes
	 * those lists afterwards, so the number of active entries comes from getNombreRessource, not
	 * from a list's length. Several types have no entry here, for example Sirene and
	 * SurveillanceSOSV4, which getRessources resolves through other lists.
	 */
	private final HashMap<Class<?>, ArrayList<? extends Ressource>> map = new HashMap<Class<?>, ArrayList<? extends Ressource>>();
	/**
	 * Translated plural labels keyed by class, filled by creationPluriel. A class never put here
	 * makes getNomTypeRessourcePluriel return null.
	 */
	private final HashMap<Class<?>, String> mapNomRessourcePluriel = new HashMap<Class<?>, String>();
	/**
	 * Translated singular labels keyed by class, filled by creationSingulier. Its key set differs
	 * from the plural table, so either label can be null while the other exists.
	 */
	private final HashMap<Class<?>, String> mapNomRessourceSingulier = new HashMap<Class<?>, String>();
	/**
	 * Active limit table read by getNbMaxRessource, and through it by getNombreRessource and the
	 * Sirene branch of getRessources. It is not final because setMapNBMaxRessource replaces it.
	 * The constructor aims it at mapNBMaxRessourceV4 by reference, so both fields name the same
	 * HashMap object until it is replaced.
	 */
	private HashMap<Class<?>, Integer> mapNBMaxRessource = new HashMap<Class<?>, Integer>();
	/**
	 * Smaller set of per-type limits; mapNBMaxRessourceV4P holds the larger set. For every type
	 * listed in both tables, the V4P value is equal or greater, for example GroupeV4 12 against 16
	 * and UtilisateurV4 192 against 384.
	 */
	private final HashMap<Class<?>, Integer> mapNBMaxRessourceV4 = new HashMap<Class<?>, Integer>();
	private final HashMap<Class<?>, Integer> mapNBMaxRessourceV4P = new HashMap<Class<?>, Integer>();
	/**
	 * Tab titles keyed by integer codes that are grouped by hundreds. Each code comes from a
	 * bundle lookup made in the constructor.
	 */
	private final HashMap<Integer, String> nomOnglet = new HashMap<Integer, String>();
	/**
	 * Public and replaced by newAlarmeEvt, so anyone holding a reference taken earlier keeps the
	 * old collection rather than the new one.
	 */
	public AllAlarme alarmes;
	public AllEvt evenements;

	/**
	 * Swaps the active limit table by reference, with no copy. Later edits to the passed map are
	 * seen directly by getNbMaxRessource. Passing null makes every later limit lookup throw, and
	 * getNombreRessource turns that into a count of 0.
	 */
	public void setMapNBMaxRessource(final HashMap<Class<?>, Integer> mapNBMaxRessource) {
		this.mapNBMaxRessource = mapNBMaxRessource;
	}

	/**
	 * Returns the live table rather than a copy, so it can be handed to setMapNBMaxRessource to
	 * make these limits active again, and any edit through it changes them in place.
	 */
	public HashMap<Class<?>, Integer> getMapNBMaxRessourceV4() {
		return this.mapNBMaxRessourceV4;
	}

	/**
	 * Live larger table; passing it to setMapNBMaxRessource switches every clamp and the Sirene
	 * index split to the larger limits.
	 */
	public HashMap<Class<?>, Integer> getMapNBMaxRessourceV4P() {
		return this.mapNBMaxRessourceV4P;
	}

	/**
	 * Exposes the live class-to-list map; adding or replacing a list through it changes what
	 * getRessources and the array builders below return.
	 */
	public HashMap<Class<?>, ArrayList<? extends Ressource>> getMAP() {
		return this.map;
	}

	/**
	 * Order matters here. All lists and both limit tables are built before mapNBMaxRessource is
	 * aimed at the V4 table, and AlarmeEvenement.initMap is called before AllAlarme and AllEvt are
	 * constructed. No counts are read during construction, so the Installation singleton is not
	 * touched here.
	 */
	public RessourcesVaruna4() {
		creationRessource();
		creationPluriel();
		creationSingulier();
		creationMaxRessourceV4();
		creationMaxRessourceV4Plus();
		// Until setMapNBMaxRessource is called, the smaller V4 limits govern every clamp and
		// lookup.
		mapNBMaxRessource = mapNBMaxRessourceV4;
		AlarmeEvenement.initMap();
		this.alarmes = new AllAlarme();
		this.evenements = new AllEvt();

		// Every title is read from the appareil/traduction bundle. A key missing from it makes
		// getString throw MissingResourceException, which aborts the whole constructor. Codes that
		// are exact multiples of 100 carry a group heading, and the codes just above each one,
		// such as 101 to 105, follow it.
		nomOnglet.put(100, ResourceBundle.getBundle("appareil/traduction").getString("1. GÉNÉRAL"));
		nomOnglet.put(101, ResourceBundle.getBundle("appareil/traduction").getString("1. RESSOURCES LOGIQUES 1/2"));
		nomOnglet.put(102, ResourceBundle.getBundle("appareil/traduction").getString("2. RESSOURCES LOGIQUES 2/2"));
		nomOnglet.put(103, ResourceBundle.getBundle("appareil/traduction").getString("3. ACQUITTEMENT & DÉFAUTS GÉNÉRAUX"));
		nomOnglet.put(104, ResourceBundle.getBundle("appareil/traduction").getString("4. DIVERS"));
		nomOnglet.put(105, ResourceBundle.getBundle("appareil/traduction").getString("nomOngletEvt"));
		nomOnglet.put(200, ResourceBundle.getBundle("appareil/traduction").getString("2. TECHNOLOGIES"));
		nomOnglet.put(201, ResourceBundle.getBundle("appareil/traduction").getString("1. ENTRÉES FILAIRES"));
		nomOnglet.put(202, ResourceBundle.getBundle("appareil/traduction").getString("3. ENTRÉES KNX"));
		nomOnglet.put(203, ResourceBundle.getBundle("appareil/traduction").getString("5. ENTRÉES ENOCEAN"));
		nomOnglet.put(204, ResourceBundle.getBundle("appareil/traduction").getString("7. HESTIA RADIO"));
		nomOnglet.put(205, ResourceBundle.getBundle("appareil/traduction").getString("8. ENTRÉES X10"));
		nomOnglet.put(206, ResourceBundle.getBundle("appareil/traduction").getString("10. OREGON"));
		nomOnglet.put(207, ResourceBundle.getBundle("appareil/traduction").getString("11. PROTOCOLE HTTP HESTIA"));
		nomOnglet.put(300, ResourceBundle.getBundle("appareil/traduction").getString("3. ALARME VOL, CTRL D'ACCÈS & SOS"));
		nomOnglet.put(301, ResourceBundle.getBundle("appareil/traduction").getString("GeneralUsers"));
		nomOnglet.put(302, ResourceBundle.getBundle("appareil/traduction").getString("1. UTILISATEURS (SOS,...)"));
		nomOnglet.put(303, ResourceBundle.getBundle("appareil/traduction").getString("GroupeUsers"));
		nomOnglet.put(304, ResourceBundle.getBundle("appareil/traduction").getString("GeneralAlarme"));
		nomOnglet.put(305, ResourceBundle.getBundle("appareil/traduction").getString("2. GROUPES"));
		nomOnglet.put(306, ResourceBundle.getBundle("appareil/traduction").getString("3. BOUCLES"));
		nomOnglet.put(307, ResourceBundle.getBundle("appareil/traduction").getString("4. LECTEURS/CLAVIERS/GÂCHES"));
		nomOnglet.put(308, ResourceBundle.getBundle("appareil/traduction").getString("5. SIRÈNES & BUZZER"));
		nomOnglet.put(309, ResourceBundle.getBundle("appareil/traduction")
				.getString("6. BOUCLES AP(CENTRALE,BC ET INDIVIDUELLES)"));
		nomOnglet.put(310, ResourceBundle.getBundle("appareil/traduction").getString("7. ALARME CONTRAINTE RADIO"));
		nomOnglet.put(311, ResourceBundle.getBundle("appareil/traduction").getString("8. DIVERS"));
		nomOnglet.put(400, ResourceBundle.getBundle("appareil/traduction").getString("4. ENERGIE"));
		nomOnglet.put(401, ResourceBundle.getBundle("appareil/traduction").getString("1. ZONES D'ÉNERGIE"));
		nomOnglet.put(402, ResourceBundle.getBundle("appareil/traduction").getString("2. CONSIGNES/MODE"));
		nomOnglet.put(403, ResourceBundle.getBundle("appareil/traduction").getString("3. PROGRAMMATION HORAIRE"));
		nomOnglet.put(404, ResourceBundle.getBundle("appareil/traduction").getString("4. VANNES 3 VOIES / DALLES ELECT."));
		nomOnglet.put(405, ResourceBundle.getBundle("appareil/traduction").getString("5. DÉLESTAGE"));
		nomOnglet.put(406, ResourceBundle.getBundle("appareil/traduction").getString("6. TÉLÉINFO & TARIF EDF"));
		nomOnglet.put(407, ResourceBundle.getBundle("appareil/traduction").getString("7. TABLEAU DE BORD ÉNERGÉTIQUE"));
		nomOnglet.put(408, ResourceBundle.getBundle("appareil/traduction").getString("generalCompteur"));
		nomOnglet.put(409, ResourceBundle.getBundle("appareil/traduction").getString("8. COMPTEURS UNIV."));
		nomOnglet.put(410, ResourceBundle.getBundle("appareil/traduction").getString("9. GROUPES COMPTEURS"));
		nomOnglet.put(500, ResourceBundle.getBundle("appareil/traduction").getString("5. TECHNIQUES & AUTOMATISMES"));
		nomOnglet.put(501, ResourceBundle.getBundle("appareil/traduction").getString("generalTechnique"));
		nomOnglet.put(502, ResourceBundle.getBundle("appareil/traduction").getString("1. ENT. TECHNIQUES"));
		nomOnglet.put(503, ResourceBundle.getBundle("appareil/traduction").getString("2. GROUPES ENT. TECHNIQUES"));
		nomOnglet.put(504, ResourceBundle.getBundle("appareil/traduction").getString("UnivGen"));
		nomOnglet.put(505, ResourceBundle.getBundle("appareil/traduction").getString("3. SORT. UNIVERSELLES"));
		nomOnglet.put(506, ResourceBundle.getBundle("appareil/traduction").getString("4. SCÉNARIOS"));
		nomOnglet.put(507, ResourceBundle.getBundle("appareil/traduction").getString("generalCalendrier"));
		nomOnglet.put(508, ResourceBundle.getBundle("appareil/traduction").getString("5. COMMANDES CALENDRIER"));
		nomOnglet.put(509, ResourceBundle.getBundle("appareil/traduction").getString("6. PROFILS TEMPORELS"));
		nomOnglet.put(510, ResourceBundle.getBundle("appareil/traduction").getString("7. ASSERVISSEMENTS PRIMAIRES"));
		nomOnglet.put(511, ResourceBundle.getBundle("appareil/traduction").getString("10. TIMERS"));
		nomOnglet.put(512, ResourceBundle.getBundle("appareil/traduction").getString("11. SCRIPTS"));
		nomOnglet.put(513, ResourceBundle.getBundle("appareil/traduction").getString("12. LABELS LOGIQUES"));
		nomOnglet.put(600, ResourceBundle.getBundle("appareil/traduction").getString("6. COMMUNICATION"));
		nomOnglet.put(601, ResourceBundle.getBundle("appareil/traduction").getString("1.IP"));
		nomOnglet.put(602, ResourceBundle.getBundle("appareil/traduction").getString("5. GSM/GPRS"));
		nomOnglet.put(603, ResourceBundle.getBundle("appareil/traduction").getString("3. NOTIFICATIONS"));
		nomOnglet.put(604, ResourceBundle.getBundle("appareil/traduction").getString("9. MESSAGES PERSONNALISÉS"));
		nomOnglet.put(605, ResourceBundle.getBundle("appareil/traduction").getString("4. STOCKAGE"));
		nomOnglet.put(700, ResourceBundle.getBundle("appareil/traduction").getString("7. SUPERVISION & MULTIMÉDIA"));
		nomOnglet.put(701, ResourceBundle.getBundle("appareil/traduction").getString("generalSupervision"));
		nomOnglet.put(702, ResourceBundle.getBundle("appareil/traduction")
				.getString("1. PROFILS SUPERVISION/DRANONOR"));
		nomOnglet.put(703, ResourceBundle.getBundle("appareil/traduction").getString("2. ÉQUIPEMENTS IP"));
		nomOnglet.put(704, ResourceBundle.getBundle("appareil/traduction").getString("3. CAMÉRAS IP"));
		nomOnglet.put(705, ResourceBundle.getBundle("appareil/traduction").getString("4. HAUT-PARLEURS IP"));
		nomOnglet.put(706, ResourceBundle.getBundle("appareil/traduction").getString("5. MICROPHONES IP"));
		// Codes 707, 709 and 710 are never put, so getNomOnglet returns null for them, as it does
		// for any code not listed here.
		nomOnglet.put(708, ResourceBundle.getBundle("appareil/traduction").getString("6. ÉQUIPEMENTS IP UNIVERSELS"));
		nomOnglet.put(711, ResourceBundle.getBundle("appareil/traduction").getString("7. MESSAGES PERSONNALISÉS"));
		nomOnglet.put(800, ResourceBundle.getBundle("appareil/traduction").getString("8. STATISTIQUES"));
		nomOnglet.put(900, ResourceBundle.getBundle("appareil/traduction").getString("9. MÉTÉO"));
		nomOnglet.put(901, ResourceBundle.getBundle("appareil/traduction").getString("1. SONDE TEMPÉRATURE"));
		nomOnglet.put(902, ResourceBundle.getBundle("appareil/traduction").getString("2. SONDE LUMINOSITÉ"));
		nomOnglet.put(903, ResourceBundle.getBundle("appareil/traduction").getString("3. ANÉMOMÉTRE (MOYEN)"));
		nomOnglet.put(904, ResourceBundle.getBundle("appareil/traduction").getString("4. ANÉMOMÉTRE (INSTANTANÉ)"));
		nomOnglet.put(905, ResourceBundle.getBundle("appareil/traduction").getString("5. GIROUETTE"));
		nomOnglet.put(906, ResourceBundle.getBundle("appareil/traduction").getString("6. HYGROMÉTRE"));
		nomOnglet.put(907, ResourceBundle.getBundle("appareil/traduction").getString("7. UV"));
		nomOnglet.put(908, ResourceBundle.getBundle("appareil/traduction").getString("8. POLLUTION"));
		nomOnglet.put(909, ResourceBundle.getBundle("appareil/traduction").getString("9. PLUVIOMÉTRE (MM/H)"));
		nomOnglet.put(910, ResourceBundle.getBundle("appareil/traduction").getString("10. PLUVIOMÉTRE (TOTAL)"));
		nomOnglet.put(1000, ResourceBundle.getBundle("appareil/traduction").getString("10. EXPLOITATION"));
		nomOnglet.put(1100, ResourceBundle.getBundle("appareil/traduction").getString("11. RÉSEAUX HESTIA"));
		nomOnglet.put(1101, ResourceBundle.getBundle("appareil/traduction").getString("1. SCENES HESTIA"));
		nomOnglet.put(1102, ResourceBundle.getBundle("appareil/traduction").getString("2. OPTION HESTIA"));
		nomOnglet.put(1200, ResourceBundle.getBundle("appareil/traduction").getString("12. DIAGNOSTIQUE"));
	}

	/**
	 * The int argument is boxed for the lookup. Any code missing from the table, including every
	 * negative one, returns null, so callers must handle a null title.
	 */
	public String getNomOnglet(final int ind) {
		return nomOnglet.get(ind);
	}

	/**
	 * Replaces both collections with fresh ones. Unlike the constructor, it does not call
	 * AlarmeEvenement.initMap first.
	 */
	public void newAlarmeEvt() {
		this.alarmes = new AllAlarme();
		this.evenements = new AllEvt();
	}

	/**
	 * Returns whatever the public field holds at the moment, which changes after newAlarmeEvt.
	 */
	public AllAlarme getAlarmes() {
		return this.alarmes;
	}

	/**
	 * Applies the filter to the shared event collection in place and returns that same object. The
	 * filtered state therefore persists for anyone reading the public evenements field or calling
	 * this method again.
	 */
	public AllEvt getEvt(final FiltreAlarme e) {
		this.evenements.filtre(e);
		return this.evenements;
	}

	/**
	 * Fetches one object by class and index without checking the active count, so any index inside
	 * the prebuilt list succeeds even if it is above getNombreRessource. The generic cast to T is
	 * unchecked and erased. A caller expecting the wrong subtype gets its ClassCastException at
	 * its own assignment, outside this try block.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Ressource> T getRessources(final Class<?> c, final int indice) {
		try {
			// An index of -1 means no selection and yields a fresh VideV4 placeholder. No map
			// lookup happens, so this works for any class, even one absent from the map.
			if (indice == -1)
				return (T) new VideV4();
			// Sirene has no list of its own: group sirens come first, then fixed sirens at codes
			// 16 to 20. With the V4P table the GroupeV4 limit is 16, so indices 0 to 15 return
			// SireneGroupe entries. Codes 16 to 20 return two interior, two exterior and one radio
			// siren, 21 in all. With the V4 table the group limit is 12, so indices 12 to 15 reach
			// the switch and hit the default.
			if (c.equals(Sirene.class)) {
				if (indice < getNbMaxRessource(GroupeV4.class))
					return (T) this.map.get(SireneGroupe.class).get(indice);
				switch (indice) {
				case 16:
					return (T) this.map.get(SireneSystemeInterieureV4.class).get(0);
				case 17:
					return (T) this.map.get(SireneSystemeInterieureV4.class).get(1);
				case 18:
					return (T) this.map.get(SireneSystemeExterieureV4.class).get(0);
				case 19:
					return (T) this.map.get(SireneSystemeExterieureV4.class).get(1);
				case 20:
					return (T) this.map.get(SireneRadioExterieureV4.class).get(0);
				default:
					return (T) new VideV4();
				}
			}
			// SOS surveillance objects are not stored in the map. Index i returns the object owned
			// by UtilisateurV4 number i, so the valid range is the 384 prebuilt users.
			if (c.equals(SurveillanceSOSV4.class))
				return (T) ((UtilisateurV4) this.map.get(UtilisateurV4.class).get(indice)).getAlarmeSos();
			// A class missing from the map gives a null list, and an index outside the list
			// throws. Both cases land in the catch below and produce VideV4 instead of an
			// exception.
			return (T) this.map.get(c).get(indice);
		} catch (final Exception e) {
		}
		// Reached only after an exception inside the try; the exception is dropped, so callers
		// cannot tell a missing class from a bad index.
		return (T) new VideV4();
	}

	/**
	 * Maps a statistics index from 0 to 9 onto the single instance of each weather type, in the
	 * same order as the bundle keys behind tab codes 901 to 910. An index outside that range
	 * leaves the switch without a match and returns VideV4.
	 */
	public Ressource getMeteoForStat(final int indice) {
		try {
			switch (indice) {
			case 0: {
				// If getRessources had fallen back to VideV4, this cast throws ClassCastException,
				// which the catch below turns into a VideV4 result. The same holds for every case
				// in this switch.
				final SondeExterieurV4 ressources = (SondeExterieurV4) getRessources(SondeExterieurV4.class, 0);
				return (SondeExterieurV4) ressources;
			}
			case 1: {
				final CelluleCrepusculaireV4 ressources = (CelluleCrepusculaireV4) getRessources(
						CelluleCrepusculaireV4.class, 0);
				return (CelluleCrepusculaireV4) ressources;
			}
			case 2: {
				final AnemometreV4Moyenne ressources = (AnemometreV4Moyenne) getRessources(AnemometreV4Moyenne.class, 0);
				return (AnemometreV4Moyenne) ressources;
			}
			case 3: {
				final AnemometreV4Inst ressources = (AnemometreV4Inst) getRessources(AnemometreV4Inst.class, 0);
				return (AnemometreV4Inst) ressources;
			}
			case 4: {
				final GirouetteV4 ressources = (GirouetteV4) getRessources(GirouetteV4.class, 0);
				return (GirouetteV4) ressources;
			}
			case 5: {
				final HygrometrieV4 ressources = (HygrometrieV4) getRessources(HygrometrieV4.class, 0);
				return (HygrometrieV4) ressources;
			}
			case 6: {
				final UVV4 ressources = (UVV4) getRessources(UVV4.class, 0);
				return (UVV4) ressources;
			}
			case 7: {
				final PollutionV4 ressources = (PollutionV4) getRessources(PollutionV4.class, 0);
				return (PollutionV4) ressources;
			}
			case 8: {
				final PluviometreRain ressources = (PluviometreRain) getRessources(PluviometreRain.class, 0);
				return (PluviometreRain) ressources;
			}
			case 9: {
				final PluviometreTotal ressources = (PluviometreTotal) getRessources(PluviometreTotal.class, 0);
				// This case returns the typed local directly; the result is the same as in the
				// other cases.
				return ressources;
			}
			}
		} catch (final Exception e) {
		}
		return new VideV4();
	}

	/**
	 * Builds a selector array: null first, then the active objects, with one position removed. The
	 * index counts in the shifted list, so 0 removes the null and k removes active object k-1.
	 * Example: active A, B, C give [null, A, B, C]; an index of 2 removes B and returns [null, A,
	 * C]. An index outside 0 to n throws IndexOutOfBoundsException, which is not caught here.
	 */
	public Ressource[] getRessourcesAvecNullMoinsIndice(final Class<?> c, final int ind) {
		// ArrayList.class.cast returns null for a null argument, so a class with no list fails
		// only when getNombreRessource is above zero and the loop dereferences it.
		final ArrayList<?> list = ArrayList.class.cast(this.map.get(c));
		final ArrayList<Ressource> plop = new ArrayList<Ressource>();
		// The loop test calls getNombreRessource on every pass. Each call reads Installation and
		// may write back a clamped count, so a count changed elsewhere during the copy changes how
		// many objects are taken.
		for (int i = 0; i < getNombreRessource(c); i++)
			plop.add((Ressource) list.get(i));
		// Inserting at index 0 shifts every copied object right by one, which is why the removal
		// index counts the null slot.
		plop.add(0, null);

		// The argument is an int, so this selects ArrayList.remove(int index) rather than
		// remove(Object); it drops a position, not a matching object.
		plop.remove(ind);

		final int size = plop.size();
		// Because the array is presized to exactly the list size, toArray fills and returns this
		// same array, so the result length equals the list size.
		final Ressource[] tmp = new Ressource[size];
		return plop.toArray(tmp);
	}

	/**
	 * Same copy as above without the removal. The result has getNombreRessource(c) + 1 slots with
	 * null at index 0; for example, four active timers give an array of length five whose index i
	 * + 1 holds timer i.
	 */
	public Ressource[] getRessourceDynamiqueAvecNull(final Class<?> c) {
		final ArrayList<?> list = ArrayList.class.cast(this.map.get(c));
		final ArrayList<Ressource> plop = new ArrayList<Ressource>();
		for (int i = 0; i < getNombreRessource(c); i++)
			plop.add((Ressource) list.get(i));
		plop.add(0, null);

		final int size = plop.size();
		final Ressource[] tmp = new Ressource[size];
		return plop.toArray(tmp);
	}

	/**
	 * Returns only the active objects, with no null slot. For ProfilConnexionV4 it also appends
	 * list element 20, which is the ProfilConnexionV4(-1) that creationRessource adds after the 20
	 * numbered profiles. For example, six active profiles give seven entries ending with that
	 * extra one. The AlarmeSysteme branch adds nothing.
	 */
	public Ressource[] getRessourceDynamique(final Class<?> c) {
		final ArrayList<?> list = ArrayList.class.cast(this.map.get(c));
		final ArrayList<Ressource> plop = new ArrayList<Ressource>();
		for (int i = 0; i < getNombreRessource(c); i++)
			plop.add((Ressource) list.get(i));
		if (c == AlarmeSysteme.class) {

		} else if (c == ProfilConnexionV4.class) {
			plop.add((Ressource) list.get(20));
		}
		final int size = plop.size();
		final Ressource[] tmp = new Ressource[size];
		return plop.toArray(tmp);
	}

	/**
	 * The stored Integer is auto-unboxed, so a class with no entry in the active table throws
	 * NullPointerException here instead of returning a default.
	 */
	public int getNbMaxRessource(final Class<?> c) {
		return this.mapNBMaxRessource.get(c);
	}

	/**
	 * Returns null for classes that creationSingulier never registered.
	 */
	public String getNomTypeRessourceSingulier(final Class<?> c) {
		return this.mapNomRessourceSingulier.get(c);
	}

	/**
	 * Returns null for classes that creationPluriel never registered.
	 */
	public String getNomTypeRessourcePluriel(final Class<?> c) {
		return this.mapNomRessourcePluriel.get(c);
	}

	/**
	 * Most counts come from the ARM parameters or the dynamic IP block of the Installation
	 * singleton; others are fixed constants or derived from another limit. The first matching
	 * branch wins, and a class with no branch gets 0. CompteurPersonneV4 is the group count plus
	 * one. SortieUniverselleB8R is half the universal outputs using integer division, so 96 gives
	 * 48 and 127 gives 63. Clavier takes the GacheV4 limit, and the CycleNotification types and
	 * EntreeEnOcean take their own limit.
	 */
	public int getNombreRessource(final Class<?> c) {// NombreDynamique
		// Each call fetches the singleton afresh, so a count always reflects the current
		// installation parameters rather than a value cached here.
		final Installation installation = Installation.getInstance();
		int res;
		if (c == BoucleSurveillanceV4.class)
			res = installation.getParamARM().getNbr_bc();
		else if (c == CommandeCalendrierV4.class)
			res = installation.getParamARM().getNbr_calendrier();
		else if (c == CompteurV4.class)
			res = installation.getParamARM().getNbr_compteur();
		else if (c == CompteurGroupe.class)
			res = installation.getParamARM().getNbr_compteur_gr();
		else if (c == TableauEnergie.class)
			res = 1;
		else if (c == CumulusV4.class)
			res = installation.getParamARM().getNbr_ECS();
		else if (c == GroupeTechniqueV4.class)
			res = installation.getParamARM().getNbr_groupe_Technique();
		else if (c == GroupeSortieUniverselleV4.class)
			res = installation.getParamARM().getNbr_groupe_universelle();
		else if (c == EntreeTechniqueV4.class)
			res = installation.getParamARM().getNbr_technique();
		else if (c == APIndividuelle.class)
			res = installation.getParamARM().getNbr_Ap_Ind();
		else if (c == GroupeV4.class)
			res = installation.getParamARM().getNbr_gr();
		else if (c == LabelLogiqueV4.class)
			res = installation.getParamARM().getNbr_label_log();
		else if (c == MemoireAnalogiqueV4.class)
			res = installation.getParamARM().getNbr_memoire();
		else if (c == ProfilTemporelV4.class)
			res = installation.getParamARM().getNbr_profil();
		else if (c == ScenarioV4.class)
			res = installation.getParamARM().getNbr_scenario();
		else if (c == ScriptV4.class)
			res = installation.getParamARM().getNbr_script();
		else if (c == SortieUniverselleV4.class)
			res = installation.getParamARM().getNbr_sort_univ();
		else if (c == TimerV4.class)
			res = installation.getParamARM().getNbr_timer();
		else if (c == UtilisateurV4.class)
			res = installation.getParamARM().getNbr_utilisateur();
		else if (c == VanneV4.class)
			res = installation.getParamARM().getNbr_vanne();
		else if (c == ZoneV4.class || c == ZoneV4.SortieChauffageV4.class || c == ZoneV4.SortieClimatisationV4.class)
			res = installation.getParamARM().getNbr_zone();
		// IP dynamique
		else if (c == CameraV4.class)
			res = installation.getParamIP().getRessource_ip_dyn().getNbr_cam();
		else if (c == MicroV4.class)
			res = installation.getParamIP().getRessource_ip_dyn().getNbr_mic();
		else if (c == HPV4.class)
			res = installation.getParamIP().getRessource_ip_dyn().getNbr_HP();
		else if (c == IPUNIVV4.class)
			res = installation.getParamIP().getRessource_ip_dyn().getNbr_IPuniv();
		else if (c == ProfilConnexionV4.class)
			res = installation.getParamIP().getRessource_ip_dyn().getNbr_profil_utilisateur();
		else if (c == FrappeCodeAcces.class)
			res = 1;
		else if (c == Buzzer.class)
			res = 1;
		else if (c == SondeExterieurV4.class)
			res = 1;
		else if (c == CelluleCrepusculaireV4.class)
			res = 1;
		else if (c == AnemometreV4Moyenne.class)
			res = 1;
		else if (c == AnemometreV4Inst.class)
			res = 1;
		else if (c == GirouetteV4.class)
			res = 1;
		else if (c == HygrometrieV4.class)
			res = 1;
		else if (c == UVV4.class)
			res = 1;
		else if (c == PollutionV4.class)
			res = 1;
		else if (c == PluviometreRain.class)
			res = 1;
		else if (c == PluviometreTotal.class)
			res = 1;
		else if (c == CptGeneral.class)
			res = 1;
		else if (c == ModeEnergie.class)
			res = 1;
		else if (c == ModeEnergieHorsGelV4.class)
			res = 1;
		else if (c == TuileSysteme.class)
			res = 1;
		else if (c == AsservissementPrimaireCommunV4.class)
			res = 15;
		else if (c == SireneGroupe.class)
			res = installation.getParamARM().getNbr_gr();
		else if (c == Sirene.class)
			if (Installation.getInstance().getSauv()
					.getTypeUC() == DialInstallation.TYPEUC.V4
					|| Installation.getInstance().getSauv()
							.getTypeUC() == DialInstallation.TYPEUC.V4DIN
					|| Installation.getInstance().getSauv()
							.getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP) {
				// V4, V4DIN and V4DIN_IP units add 3 fixed sirens to the group count, and every
				// other unit type adds 5. For example, 12 groups give 15, matching the Sirene
				// limit in the V4 table, and 16 groups give 21, matching the V4P limit and the
				// index range 0 to 20 that getRessources serves for Sirene.
				res = installation.getParamARM().getNbr_gr() + 3;
			} else
				res = installation.getParamARM().getNbr_gr() + 5;
		else if (c == CycleNotificationV4.class)
			res = getNbMaxRessource(c);
		else if (c == CycleNotificationDynV4.class)
			res = getNbMaxRessource(c);
		else if (c == AlarmeSysteme.class)
			res = 13;
		else if (c == CycleJournalierV4.class)
			res = 11;
		else if (c == LecteursDeSortie.class)
			res = 6;
		else if (c == LecteursDeSortieReseau.class)
			res = 6;
		else if (c == ClavierRadio.class)
			res = 24;
		else if (c == Clavier.class)
			res = getNbMaxRessource(GacheV4.class);
		else if (c == CompteurPersonneV4.class)
			res = installation.getParamARM().getNbr_gr() + 1;
		else if (c == APIndividuelle.class)
			res = 16;
		else if (c == GacheV4.class)
			res = installation.getParamARM().getNbr_gache();
		else if (c == CentraleV4.class)
			res = 1;
		else if (c == DiversV4.class)
			res = 1;
		else if (c == ProtocoleChristianKNX.class)
			res = 1;
		else if (c == AP_UC.class)
			res = 1;
		else if (c == SurveillanceSOSV4.class)
			res = installation.getParamARM().getNbr_utilisateur();
		else if (c == PhaseSecteurV4.class)
			res = 3;
		else if (c == TarifEDF.class)
			res = 1;
		else if (c == SceneKNX.class)
			res = 16;
		else if (c == SIPV4.class)
			res = 1;
		else if (c == PortierVideoV4.class)
			res = 1;
		else if (c == WidgetV4.class)
			res = 32;
		else if (c == TexteV4.class)
			res = 128;
		else if (c == SyntheseVocaleV4.class)
			res = 127;
		else if (c == SceneHestia.class)
			res = 255;
		else if (c == PeripheriqueControle.class)
			res = 24;
		else if (c == PeripheriqueControleReseau.class)
			res = 24;
		else if (c == UDV4.class)
			res = installation.getParamARM().getNbr_UD();
		else if (c == GroupeUtilisateurV4.class)
			res = installation.getParamARM().getNbr_gr_utilisateur();
		else if (c == SortieUniverselleB8R.class)
			res = installation.getParamARM().getNbr_sort_univ() / 2;
		else if (c == EntreeEnOcean.class)
			res = getNbMaxRessource(c);
		else
			res = 0;
		// Clamps the chosen count to the active limit table. Example: nbr_utilisateur at 500 under
		// the V4P table, with a limit of 384, becomes 384. A negative value is replaced by the
		// full limit rather than by 0.
		try {
			if (res < 0 || res > getNbMaxRessource(c)) {
				res = getNbMaxRessource(c);
				// Writes the clamped count back into the installation parameters so later reads
				// agree without clamping again. For classes with no branch in setNombreRessourcec
				// the write does nothing, and the clamp repeats on every read.
				setNombreRessourcec(c, res);
			}
		} catch (final Exception e) {
			// Reached when the class has no entry in the active limit table, because unboxing null
			// throws, or when the write-back throws. The count becomes 0 even if a branch above
			// chose a positive value; AP_UC, for instance, is absent from both built-in limit
			// tables and so reports 0.
			res = 0;
		}
		return res;
	}

	/**
	 * Fixed value, independent of both limit tables and of the 28 SortieFilaireAnalV4 objects
	 * built in creationRessource.
	 */
	public int getNBSortieAnalogiqueMAX() {
		return 64;
	}

	/**
	 * Stores a count into the installation parameters; getNombreRessource calls it after clamping.
	 * Only the classes tested below are stored, and any other class is ignored without error. Most
	 * counts pass through a (byte) cast, which keeps the low eight bits, so 128 becomes -128.
	 * UtilisateurV4 uses a short, which holds its V4P limit of 384. ZoneV4 is written, but not its
	 * two nested output types that share its count.
	 */
	public void setNombreRessourcec(final Class<?> c, final int nb) {
		// The same singleton that getNombreRessource reads, so a value stored here is what the
		// next count read sees.
		final Installation installation = Installation.getInstance();
		if (c == BoucleSurveillanceV4.class)
			installation.getParamARM().setNbr_bc((byte) nb);
		else if (c == CommandeCalendrierV4.class)
			installation.getParamARM().setNbr_calendrier((byte) nb);
		else if (c == CompteurV4.class)
			installation.getParamARM().setNbr_compteur((byte) nb);
		else if (c == CompteurGroupe.class)
			installation.getParamARM().setNbr_compteur_gr((byte) nb);
		else if (c == CumulusV4.class)
			installation.getParamARM().setNbr_ECS((byte) nb);
		else if (c == EntreeTechniqueV4.class)
			installation.getParamARM().setNbr_technique((byte) nb);
		else if (c == GroupeTechniqueV4.class)
			installation.getParamARM().setNbr_groupe_Technique((byte) nb);
		else if (c == APIndividuelle.class)
			installation.getParamARM().setNbr_Ap_Ind((byte) nb);
		else if (c == GroupeV4.class)
			installation.getParamARM().setNbr_gr((byte) nb);
		else if (c == LabelLogiqueV4.class)
			installation.getParamARM().setNbr_label_log((byte) nb);
		else if (c == MemoireAnalogiqueV4.class)
			installation.getParamARM().setNbr_memoire((byte) nb);
		else if (c == ProfilTemporelV4.class)
			installation.getParamARM().setNbr_profil((byte) nb);
		else if (c == ScenarioV4.class)
			installation.getParamARM().setNbr_scenario((byte) nb);
		else if (c == ScriptV4.class)
			installation.getParamARM().setNbr_script((byte) nb);
		else if (c == SortieUniverselleV4.class)
			installation.getParamARM().setNbr_sort_univ((byte) nb);
		else if (c == GroupeSortieUniverselleV4.class)
			installation.getParamARM().setNbr_groupe_universelle((byte) nb);
		else if (c == TimerV4.class)
			installation.getParamARM().setNbr_timer((byte) nb);
		else if (c == UtilisateurV4.class)
			installation.getParamARM().setNbr_utilisateur((short) nb);
		else if (c == VanneV4.class)
			installation.getParamARM().setNbr_vanne((byte) nb);
		else if (c == ZoneV4.class)
			installation.getParamARM().setNbr_zone((byte) nb);
		// IP DYN
		else if (c == CameraV4.class) {
			// Dynamic IP counts exist in two places: the IP parameter block, which
			// getNombreRessource reads, and the nbr_ressourcesIPdyn fields of the ARM image. Each
			// branch sets both so the two copies stay in step.
			Installation.getInstance().getParamIP().getRessource_ip_dyn().setNbr_cam(nb);
			// The ARM image copy is a byte field, while the IP block setter receives the int
			// unchanged, so only this copy is truncated.
			installation.getParamARM().image_ARM.nbr_ressourcesIPdyn.nbr_cam = (byte) nb;
		} else if (c == GacheV4.class)
			installation.getParamARM().setNbr_gache((byte) nb);
		else if (c == MicroV4.class) {
			// Microphone count, written to both copies like the camera count above.
			Installation.getInstance().getParamIP().getRessource_ip_dyn().setNbr_mic(nb);
			installation.getParamARM().image_ARM.nbr_ressourcesIPdyn.nbr_mic = (byte) nb;
		} else if (c == HPV4.class) {
			// Loudspeaker count, written to both copies.
			Installation.getInstance().getParamIP().getRessource_ip_dyn().setNbr_HP(nb);
			installation.getParamARM().image_ARM.nbr_ressourcesIPdyn.nbr_HP = (byte) nb;
		} else if (c == IPUNIVV4.class) {
			// Universal IP device count, written to both copies.
			Installation.getInstance().getParamIP().getRessource_ip_dyn().setNbr_IPuniv(nb);
			installation.getParamARM().image_ARM.nbr_ressourcesIPdyn.nbr_IPuniv = (byte) nb;
		} else if (c == ProfilConnexionV4.class) {
			// Profile count, written to both copies. The IP block setter receives the int, while
			// the ARM field is nbr_profilUtil.
			Installation.getInstance().getParamIP().getRessource_ip_dyn().setNbr_profil_utilisateur(nb);
			installation.getParamARM().image_ARM.nbr_ressourcesIPdyn.nbr_profilUtil = (byte) nb;
		} else if (c == UDV4.class)
			installation.getParamARM().setNbr_UD((byte) nb);
		else if (c == GroupeUtilisateurV4.class)
			installation.getParamARM().setNbr_gr_utilisateur((byte) nb);

	}

	/**
	 * Builds every object in the pool once. Each list is at least as long as the larger of its
	 * type's two limits, for example 384 users against limits of 192 and 384. A later switch to
	 * the V4P table therefore needs no new objects. Types that share a size are filled in one
	 * loop, and each constructor receives the element's position.
	 */
	private void creationRessource() {
		// Single-element lists for types whose count is 1, or which are not counted at all; their
		// only valid index is 0.
		final ArrayList<AP_UC> listap_uc = new ArrayList<AP_UC>();
		listap_uc.add(new AP_UC());
		this.map.put(AP_UC.class, listap_uc);
		final ArrayList<TuileSysteme> listSystem = new ArrayList<TuileSysteme>();
		listSystem.add(new TuileSysteme(0));
		this.map.put(TuileSysteme.class, listSystem);
		final ArrayList<TableauEnergie> listTabEnerg = new ArrayList<TableauEnergie>();
		listTabEnerg.add(new TableauEnergie(0));
		this.map.put(TableauEnergie.class, listTabEnerg);
		final ArrayList<CptGeneral> listCptGen = new ArrayList<CptGeneral>();
		listCptGen.add(new CptGeneral(0));
		this.map.put(CptGeneral.class, listCptGen);
		final ArrayList<AlarmeContrainte> listContrainte = new ArrayList<AlarmeContrainte>();
		listContrainte.add(new AlarmeContrainte(0));
		this.map.put(AlarmeContrainte.class, listContrainte);
		final ArrayList<VariableAction10mnENV4> listVAA10 = new ArrayList<VariableAction10mnENV4>();
		// These three variable-action types are built with -1 rather than a position.
		listVAA10.add(new VariableAction10mnENV4(-1));
		this.map.put(VariableAction10mnENV4.class, listVAA10);
		final ArrayList<VariableActionCommuneAPV4> listVACAP = new ArrayList<VariableActionCommuneAPV4>();
		listVACAP.add(new VariableActionCommuneAPV4(-1));
		this.map.put(VariableActionCommuneAPV4.class, listVACAP);
		final ArrayList<VariableActionCommuneSOS> listVACSOS = new ArrayList<VariableActionCommuneSOS>();
		listVACSOS.add(new VariableActionCommuneSOS(-1));
		this.map.put(VariableActionCommuneSOS.class, listVACSOS);
		final ArrayList<ParametrageDelaisSirenesV4> listParamDelaiSirene = new ArrayList<ParametrageDelaisSirenesV4>();
		listParamDelaiSirene.add(new ParametrageDelaisSirenesV4());
		this.map.put(ParametrageDelaisSirenesV4.class, listParamDelaiSirene);
		final ArrayList<ParametrageTempoSirenesV4> listParamTempoSirene = new ArrayList<ParametrageTempoSirenesV4>();
		listParamTempoSirene.add(new ParametrageTempoSirenesV4());
		this.map.put(ParametrageTempoSirenesV4.class, listParamTempoSirene);
		final ArrayList<CelluleCrepusculaireV4> listCelluleCrepusculaire = new ArrayList<CelluleCrepusculaireV4>();
		listCelluleCrepusculaire.add(new CelluleCrepusculaireV4());
		this.map.put(CelluleCrepusculaireV4.class, listCelluleCrepusculaire);
		final ArrayList<SondeExterieurV4> listSondeExt = new ArrayList<SondeExterieurV4>();
		listSondeExt.add(new SondeExterieurV4());
		this.map.put(SondeExterieurV4.class, listSondeExt);
		final ArrayList<ModeEnergie> listModeE = new ArrayList<ModeEnergie>();
		// ModeEnergie, and PhaseSecteurV4 further down, receive null as their second constructor
		// argument.
		listModeE.add(new ModeEnergie(0, null));
		this.map.put(ModeEnergie.class, listModeE);
		final ArrayList<ModeEnergieEteV4> listModeEte = new ArrayList<ModeEnergieEteV4>();
		listModeEte.add(new ModeEnergieEteV4());
		this.map.put(ModeEnergieEteV4.class, listModeEte);
		final ArrayList<ModeEnergieHiverV4> listModeEnergieHiverV4 = new ArrayList<ModeEnergieHiverV4>();
		listModeEnergieHiverV4.add(new ModeEnergieHiverV4());
		this.map.put(ModeEnergieHiverV4.class, listModeEnergieHiverV4);
		final ArrayList<ModeEnergieHorsGelV4> listModeEnergieHorsGelV4 = new ArrayList<ModeEnergieHorsGelV4>();
		listModeEnergieHorsGelV4.add(new ModeEnergieHorsGelV4());
		this.map.put(ModeEnergieHorsGelV4.class, listModeEnergieHorsGelV4);
		final ArrayList<ModePermanent> listpermanent = new ArrayList<ModePermanent>();
		listpermanent.add(new ModePermanent());
		this.map.put(ModePermanent.class, listpermanent);
		final ArrayList<ModeEnergieHiver_Absence> listModeEnergieHiver_AbsenceV4 = new ArrayList<ModeEnergieHiver_Absence>();
		listModeEnergieHiver_AbsenceV4.add(new ModeEnergieHiver_Absence());
		this.map.put(ModeEnergieHiver_Absence.class, listModeEnergieHiver_AbsenceV4);
		final ArrayList<ModeEnergieETE_Absence> listModeEnergieETE_AbsenceV4 = new ArrayList<ModeEnergieETE_Absence>();
		listModeEnergieETE_AbsenceV4.add(new ModeEnergieETE_Absence());
		this.map.put(ModeEnergieETE_Absence.class, listModeEnergieETE_AbsenceV4);
		final ArrayList<CentraleV4> listCentrale = new ArrayList<CentraleV4>();
		listCentrale.add(new CentraleV4());
		this.map.put(CentraleV4.class, listCentrale);
		final ArrayList<DateV4> listDate = new ArrayList<DateV4>();
		listDate.add(new DateV4());
		this.map.put(DateV4.class, listDate);
		final ArrayList<HeureV4> listHeure = new ArrayList<HeureV4>();
		listHeure.add(new HeureV4());
		this.map.put(HeureV4.class, listHeure);
		final ArrayList<SireneRadioExterieureV4> listSireneRadio = new ArrayList<SireneRadioExterieureV4>();
		listSireneRadio.add(new SireneRadioExterieureV4(0));
		this.map.put(SireneRadioExterieureV4.class, listSireneRadio);
		final ArrayList<FrappeCodeAcces> listCodeAcces = new ArrayList<FrappeCodeAcces>();
		listCodeAcces.add(new FrappeCodeAcces());
		this.map.put(FrappeCodeAcces.class, listCodeAcces);
		final ArrayList<AcquittementAlarmeV4> listAcqt = new ArrayList<AcquittementAlarmeV4>();
		listAcqt.add(new AcquittementAlarmeV4());
		this.map.put(AcquittementAlarmeV4.class, listAcqt);
		final ArrayList<DeclenchementAlarme> listDecalr = new ArrayList<DeclenchementAlarme>();
		listDecalr.add(new DeclenchementAlarme(0));
		this.map.put(DeclenchementAlarme.class, listDecalr);
		final ArrayList<Buzzer> listBuzz = new ArrayList<Buzzer>();
		listBuzz.add(new Buzzer());
		this.map.put(Buzzer.class, listBuzz);
		final ArrayList<DiversCA> listDiversCA = new ArrayList<DiversCA>();
		listDiversCA.add(new DiversCA());
		this.map.put(DiversCA.class, listDiversCA);
		final ArrayList<AnemometreV4Moyenne> listAne = new ArrayList<AnemometreV4Moyenne>();
		listAne.add(new AnemometreV4Moyenne());
		this.map.put(AnemometreV4Moyenne.class, listAne);
		final ArrayList<AnemometreV4Inst> listAne2 = new ArrayList<AnemometreV4Inst>();
		listAne2.add(new AnemometreV4Inst());
		this.map.put(AnemometreV4Inst.class, listAne2);
		final ArrayList<PollutionV4> listPollution = new ArrayList<PollutionV4>();
		listPollution.add(new PollutionV4());
		this.map.put(PollutionV4.class, listPollution);
		final ArrayList<GirouetteV4> listGirouette = new ArrayList<GirouetteV4>();
		listGirouette.add(new GirouetteV4());
		this.map.put(GirouetteV4.class, listGirouette);
		final ArrayList<PluviometreRain> listPR = new ArrayList<PluviometreRain>();
		listPR.add(new PluviometreRain());
		this.map.put(PluviometreRain.class, listPR);
		final ArrayList<PluviometreTotal> listPT = new ArrayList<PluviometreTotal>();
		listPT.add(new PluviometreTotal());
		this.map.put(PluviometreTotal.class, listPT);
		final ArrayList<HygrometrieV4> listHy = new ArrayList<HygrometrieV4>();
		listHy.add(new HygrometrieV4());
		this.map.put(HygrometrieV4.class, listHy);
		final ArrayList<UVV4> listUV = new ArrayList<UVV4>();
		listUV.add(new UVV4());
		this.map.put(UVV4.class, listUV);
		final ArrayList<ScenarioDernier> listScenarioDernier = new ArrayList<ScenarioDernier>();
		listScenarioDernier.add(new ScenarioDernier());
		this.map.put(ScenarioDernier.class, listScenarioDernier);
		final ArrayList<SortieFilaireAnalV4> listSortieFilaireAnal = new ArrayList<SortieFilaireAnalV4>();
		// Builds 28 analog wired outputs although both limit tables allow 1; getRessources can
		// still return any of the 28, because it does not check limits.
		for (int i = 0; i < 28; i++)
			listSortieFilaireAnal.add(new SortieFilaireAnalV4(i));
		this.map.put(SortieFilaireAnalV4.class, listSortieFilaireAnal);
		final ArrayList<DelestageV4> listPhaseSecteur = new ArrayList<DelestageV4>();
		listPhaseSecteur.add(new DelestageV4());
		this.map.put(DelestageV4.class, listPhaseSecteur);
		final ArrayList<SIPV4> listSIP = new ArrayList<SIPV4>();
		listSIP.add(new SIPV4());
		this.map.put(SIPV4.class, listSIP);
		final ArrayList<PortierVideoV4> listPortier = new ArrayList<PortierVideoV4>();
		listPortier.add(new PortierVideoV4());
		this.map.put(PortierVideoV4.class, listPortier);
		final ArrayList<SireneSystemeInterieureV4> listSireneInterieure = new ArrayList<SireneSystemeInterieureV4>();
		// Exactly two interior and two exterior system sirens are built, which the Sirene switch
		// in getRessources reaches at codes 16 to 19.
		listSireneInterieure.add(new SireneSystemeInterieureV4(0));
		listSireneInterieure.add(new SireneSystemeInterieureV4(1));
		this.map.put(SireneSystemeInterieureV4.class, listSireneInterieure);
		final ArrayList<SireneSystemeExterieureV4> listSireneExterieur = new ArrayList<SireneSystemeExterieureV4>();
		listSireneExterieur.add(new SireneSystemeExterieureV4(0));
		listSireneExterieur.add(new SireneSystemeExterieureV4(1));
		this.map.put(SireneSystemeExterieureV4.class, listSireneExterieur);
		final ArrayList<TarifEDF> listEDF = new ArrayList<TarifEDF>();
		listEDF.add(new TarifEDF(0));
		this.map.put(TarifEDF.class, listEDF);
		final ArrayList<DiversV4> listDivers = new ArrayList<DiversV4>();
		listDivers.add(new DiversV4());
		this.map.put(DiversV4.class, listDivers);
		final ArrayList<ProtocoleChristianKNX> listChristan = new ArrayList<ProtocoleChristianKNX>();
		listChristan.add(new ProtocoleChristianKNX());
		this.map.put(ProtocoleChristianKNX.class, listChristan);

		final ArrayList<SortieEIBDate> listSortieEIBDate = new ArrayList<SortieEIBDate>();
		listSortieEIBDate.add(new SortieEIBDate(0));
		this.map.put(SortieEIBDate.class, listSortieEIBDate);
		final ArrayList<SortieEIBHeure> listSortieEIBHeure = new ArrayList<SortieEIBHeure>();
		listSortieEIBHeure.add(new SortieEIBHeure(0));
		this.map.put(SortieEIBHeure.class, listSortieEIBHeure);

		final ArrayList<PhaseSecteurV4> listPhase = new ArrayList<PhaseSecteurV4>();
		final ArrayList<SortieEIBTI> listEIBTI = new ArrayList<SortieEIBTI>();
		// Three phases, matching both limit tables and the constant count of 3 in
		// getNombreRessource; the SortieEIBTI list of the same length shares the loop.
		for (int i = 0; i < 3; i++) {
			listPhase.add(new PhaseSecteurV4(i, null));
			listEIBTI.add(new SortieEIBTI(i));
		}
		this.map.put(PhaseSecteurV4.class, listPhase);
		this.map.put(SortieEIBTI.class, listEIBTI);

		final ArrayList<VanneV4> listVanne = new ArrayList<VanneV4>();
		final ArrayList<CycleNotificationDynV4> listNotifDyn = new ArrayList<CycleNotificationDynV4>();
		// Four valves and four dynamic notification cycles: the V4P limits, while the V4 table
		// allows one valve and two cycles.
		for (int i = 0; i < 4; i++) {
			listVanne.add(new VanneV4(i));
			listNotifDyn.add(new CycleNotificationDynV4(i));
		}
		this.map.put(VanneV4.class, listVanne);
		this.map.put(CycleNotificationDynV4.class, listNotifDyn);

		final ArrayList<LecteursDeSortie> listLectSort = new ArrayList<LecteursDeSortie>();
		final ArrayList<LecteursDeSortieReseau> listLectSortReseau = new ArrayList<LecteursDeSortieReseau>();
		for (int i = 0; i < 6; i++) {
			listLectSort.add(new LecteursDeSortie(i));
			listLectSortReseau.add(new LecteursDeSortieReseau(i));
		}
		this.map.put(LecteursDeSortie.class, listLectSort);
		this.map.put(LecteursDeSortieReseau.class, listLectSortReseau);

		final ArrayList<GroupeTechniqueV4> listGR_TECH = new ArrayList<GroupeTechniqueV4>();
		final ArrayList<CompteurGroupe> listGR_CPT = new ArrayList<CompteurGroupe>();
		for (int i = 0; i < 8; i++) {
			listGR_TECH.add(new GroupeTechniqueV4(i));
			listGR_CPT.add(new CompteurGroupe(i));
		}
		this.map.put(GroupeTechniqueV4.class, listGR_TECH);
		this.map.put(CompteurGroupe.class, listGR_CPT);

		final ArrayList<CycleJournalierV4> listCJ = new ArrayList<CycleJournalierV4>();
		// Eleven daily cycles, equal to both limits and to the constant count in
		// getNombreRessource.
		for (int i = 0; i < 11; i++) {
			final CycleJournalierV4 c = new CycleJournalierV4(i);
			listCJ.add(c);
		}
		this.map.put(CycleJournalierV4.class, listCJ);

		final ArrayList<EntreeFilaireAnalogiqueV4> listEntreeFilaireAnalogique = new ArrayList<EntreeFilaireAnalogiqueV4>();
		for (int i = 0; i < 13; i++)
			listEntreeFilaireAnalogique.add(new EntreeFilaireAnalogiqueV4(i));
		this.map.put(EntreeFilaireAnalogiqueV4.class, listEntreeFilaireAnalogique);

		// The order of this list fixes each system alarm's index for
		// getRessources(AlarmeSysteme.class, i). Its 13 entries match the constant count of 13 in
		// getNombreRessource and the limit of 13 in both tables, so the clamp never changes that
		// count.
		final ArrayList<AlarmeSysteme> listAlarmeSysteme = new ArrayList<AlarmeSysteme>();
		listAlarmeSysteme.add(new DefautBatterieV4());
		listAlarmeSysteme.add(new SupervisionV4());
		listAlarmeSysteme.add(new ManqueSecteurV4());
		listAlarmeSysteme.add(new Al_Sys_PileFaible());
		listAlarmeSysteme.add(new Al_Sys_AutoCoupure());
		listAlarmeSysteme.add(new Al_Sys_Brouillage433());
		listAlarmeSysteme.add(new Al_Sys_Brouillage868());
		listAlarmeSysteme.add(new Al_Sys_DefautInterne());
		listAlarmeSysteme.add(new Al_Sys_BlocageWiegand());
		listAlarmeSysteme.add(new Al_Sys_BlocageDistant());
		listAlarmeSysteme.add(new Al_Sys_CycleNotif());
		listAlarmeSysteme.add(new Al_Sys_ConnectIp());
		listAlarmeSysteme.add(new Al_Sys_ddp_KNX());

		this.map.put(AlarmeSysteme.class, listAlarmeSysteme);

		final ArrayList<AsservissementPrimaireCommunV4> listAsservissementPrimaireCommun = new ArrayList<AsservissementPrimaireCommunV4>();
		final ArrayList<GroupeSortieUniverselleV4> listGroupeSortieUniverselleV4 = new ArrayList<GroupeSortieUniverselleV4>();
		final ArrayList<CycleNotificationV4> listAppel = new ArrayList<CycleNotificationV4>();
		// Fifteen of each: the V4P limit for all three types, and the constant count of 15 that
		// getNombreRessource gives AsservissementPrimaireCommunV4.
		for (int i = 0; i < 15; i++) {
			listAsservissementPrimaireCommun.add(new AsservissementPrimaireCommunV4(i));
			listGroupeSortieUniverselleV4.add(new GroupeSortieUniverselleV4(i));
			listAppel.add(new CycleNotificationV4(i));
		}
		this.map.put(AsservissementPrimaireCommunV4.class, listAsservissementPrimaireCommun);
		this.map.put(GroupeSortieUniverselleV4.class, listGroupeSortieUniverselleV4);
		this.map.put(CycleNotificationV4.class, listAppel);

		final ArrayList<SireneGroupe> listsirene = new ArrayList<SireneGroupe>();
		final ArrayList<GroupeV4> listGroupe = new ArrayList<GroupeV4>();
		final ArrayList<ZoneV4> listZoneEnergie = new ArrayList<ZoneV4>();
		final ArrayList<CumulusV4> listCumulus = new ArrayList<CumulusV4>();
		final ArrayList<APIndividuelle> listAPIndividuelle = new ArrayList<APIndividuelle>();
		final ArrayList<SceneKNX> listsceneKNX = new ArrayList<SceneKNX>();
		// Each SireneGroupe is given the GroupeV4 built earlier in the same iteration, so adding
		// the group before the siren in the loop body is required for listGroupe.get(i) to
		// succeed.
		for (int i = 0; i < 16; i++) {
			listGroupe.add(new GroupeV4(i));
			listZoneEnergie.add(new ZoneV4(i));
			listCumulus.add(new CumulusV4(i));
			listAPIndividuelle.add(new APIndividuelle(i));
			listsceneKNX.add(new SceneKNX(i));
			listsirene.add(new SireneGroupe(i, listGroupe.get(i)));
		}
		this.map.put(GroupeV4.class, listGroupe);
		this.map.put(ZoneV4.class, listZoneEnergie);
		this.map.put(CumulusV4.class, listCumulus);
		this.map.put(APIndividuelle.class, listAPIndividuelle);
		this.map.put(SceneKNX.class, listsceneKNX);
		this.map.put(SireneGroupe.class, listsirene);

		final ArrayList<CompteurPersonneV4> listcptP = new ArrayList<CompteurPersonneV4>();
		// Seventeen person counters: the V4P limit, and one more than the 16 groups, matching the
		// group count plus one in getNombreRessource.
		for (int i = 0; i < 17; i++)
			listcptP.add(new CompteurPersonneV4(i));
		this.map.put(CompteurPersonneV4.class, listcptP);

		final ArrayList<ProfilConnexionV4> listProfilCo = new ArrayList<ProfilConnexionV4>();
		final ArrayList<EntreeFilaireTORV4> listEntreeFilaireTOR = new ArrayList<EntreeFilaireTORV4>();
		// Twenty numbered profiles fill positions 0 to 19. EntreeFilaireTORV4 shares the loop, so
		// 20 are built against a limit of 13 in both tables.
		for (int i = 0; i < 20; i++) {
			listProfilCo.add(new ProfilConnexionV4(i));
			listEntreeFilaireTOR.add(new EntreeFilaireTORV4(i));
		}
		// The extra profile with index -1 lands at position 20. getRessourceDynamique appends it
		// to every ProfilConnexionV4 result, and the V4P limit of 20 keeps it outside the counted
		// range.
		listProfilCo.add(new ProfilConnexionV4(-1));
		this.map.put(ProfilConnexionV4.class, listProfilCo);
		this.map.put(EntreeFilaireTORV4.class, listEntreeFilaireTOR);

		final ArrayList<GacheV4> listGache = new ArrayList<GacheV4>();
		final ArrayList<ClavierRadio> listClavierRadio = new ArrayList<ClavierRadio>();
		final ArrayList<PeripheriqueControle> listPeri = new ArrayList<PeripheriqueControle>();
		final ArrayList<PeripheriqueControleReseau> listPeriReseau = new ArrayList<PeripheriqueControleReseau>();
		final ArrayList<Clavier> listClavier = new ArrayList<Clavier>();
		// Twenty-four of each access type, the V4P limit. Clavier here is the _07._02_objet_web
		// type, whose active count getNombreRessource takes from the GacheV4 limit.
		for (int i = 0; i < 24; i++) {
			listGache.add(new GacheV4(i));
			listClavierRadio.add(new ClavierRadio(i));
			listClavier.add(new Clavier(i));
			listPeri.add(new PeripheriqueControle(i));
			listPeriReseau.add(new PeripheriqueControleReseau(i));
		}
		this.map.put(GacheV4.class, listGache);
		this.map.put(ClavierRadio.class, listClavierRadio);
		this.map.put(PeripheriqueControle.class, listPeri);
		this.map.put(PeripheriqueControleReseau.class, listPeriReseau);
		this.map.put(Clavier.class, listClavier);

		final ArrayList<CanauxOregon> listCanauxOregon = new ArrayList<CanauxOregon>();
		final ArrayList<CanauxOregonHygro> listCanauxOregonHygro = new ArrayList<CanauxOregonHygro>();
		for (int i = 0; i < 27; i++) {
			listCanauxOregon.add(new CanauxOregon(i));
			listCanauxOregonHygro.add(new CanauxOregonHygro(i));
		}
		this.map.put(CanauxOregon.class, listCanauxOregon);
		this.map.put(CanauxOregonHygro.class, listCanauxOregonHygro);

		final ArrayList<SortieEIBTexteV4> listSortieEIBTexte = new ArrayList<SortieEIBTexteV4>();
		for (int i = 0; i < 32; i++)
			listSortieEIBTexte.add(new SortieEIBTexteV4(i));
		this.map.put(SortieEIBTexteV4.class, listSortieEIBTexte);

		final ArrayList<CompteurV4> listCompteur = new ArrayList<CompteurV4>();
		final ArrayList<WidgetV4> listWidget = new ArrayList<WidgetV4>();
		final ArrayList<ProfilTemporelV4> listProfilTemporel = new ArrayList<ProfilTemporelV4>();
		final ArrayList<CommandeCalendrierV4> listCommandeCalendrier = new ArrayList<CommandeCalendrierV4>();
		final ArrayList<CameraV4> listCam = new ArrayList<CameraV4>();
		final ArrayList<MicroV4> listMic = new ArrayList<MicroV4>();
		final ArrayList<HPV4> listHP = new ArrayList<HPV4>();
		final ArrayList<IPUNIVV4> listIPUNIV = new ArrayList<IPUNIVV4>();
		final ArrayList<UDV4> listUD = new ArrayList<UDV4>();
		final ArrayList<GroupeUtilisateurV4> listGroupeUsers = new ArrayList<GroupeUtilisateurV4>();
		// Thirty-two of each, matching the V4P limit of every type in this loop. Widgets also get
		// the constant count of 32 in getNombreRessource, which the V4 limit of 16 clamps down to
		// 16.
		for (int i = 0; i < 32; i++) {
			listWidget.add(new WidgetV4(i));
			listCompteur.add(new CompteurV4(i));
			listProfilTemporel.add(new ProfilTemporelV4(i));
			listCommandeCalendrier.add(new CommandeCalendrierV4(i));
			listCam.add(new CameraV4(i));
			listMic.add(new MicroV4(i));
			listHP.add(new HPV4(i));
			listIPUNIV.add(new IPUNIVV4(i));
			listUD.add(new UDV4(i));
			listGroupeUsers.add(new GroupeUtilisateurV4(i));
		}
		this.map.put(CompteurV4.class, listCompteur);
		this.map.put(WidgetV4.class, listWidget);
		this.map.put(ProfilTemporelV4.class, listProfilTemporel);
		this.map.put(CommandeCalendrierV4.class, listCommandeCalendrier);
		this.map.put(CameraV4.class, listCam);
		this.map.put(MicroV4.class, listMic);
		this.map.put(HPV4.class, listHP);
		this.map.put(IPUNIVV4.class, listIPUNIV);
		this.map.put(UDV4.class, listUD);
		this.map.put(GroupeUtilisateurV4.class, listGroupeUsers);

		final ArrayList<LabelLogiqueV4> listLabelLogique = new ArrayList<LabelLogiqueV4>();
		final ArrayList<ScriptV4> listScript = new ArrayList<ScriptV4>();
		// Sixty-three labels and scripts, equal to their V4P limits; the V4 table allows 32 of
		// each.
		for (int i = 0; i < 63; i++) {
			listLabelLogique.add(new LabelLogiqueV4(i));
			listScript.add(new ScriptV4(i));
		}
		this.map.put(LabelLogiqueV4.class, listLabelLogique);
		this.map.put(ScriptV4.class, listScript);

		final ArrayList<SortieUniverselleB8R> listVoletB8R = new ArrayList<SortieUniverselleB8R>();
		final ArrayList<BoucleSurveillanceV4> listBoucleSurveillance = new ArrayList<BoucleSurveillanceV4>();
		final ArrayList<EntreeTechniqueV4> listEntreeTechnique = new ArrayList<EntreeTechniqueV4>();
		final ArrayList<TimerV4> listTimer = new ArrayList<TimerV4>();
		final ArrayList<MemoireAnalogiqueV4> listMemoireAnalogique = new ArrayList<MemoireAnalogiqueV4>();
		// Sixty-four of each, the V4P limit. SortieUniverselleB8R is counted as half the universal
		// outputs, so 128 outputs give 64 and reach the end of this list.
		for (int i = 0; i < 64; i++) {
			listBoucleSurveillance.add(new BoucleSurveillanceV4(i));
			listEntreeTechnique.add(new EntreeTechniqueV4(i));
			listTimer.add(new TimerV4(i));
			listMemoireAnalogique.add(new MemoireAnalogiqueV4(i));
			listVoletB8R.add(new SortieUniverselleB8R(i));
		}
		this.map.put(BoucleSurveillanceV4.class, listBoucleSurveillance);
		this.map.put(EntreeTechniqueV4.class, listEntreeTechnique);
		this.map.put(TimerV4.class, listTimer);
		this.map.put(MemoireAnalogiqueV4.class, listMemoireAnalogique);
		this.map.put(SortieUniverselleB8R.class, listVoletB8R);

		final ArrayList<SortieFilaireTORV4> listSortieFilaireTor = new ArrayList<SortieFilaireTORV4>();
		// Seventy-four wired on/off outputs are built against a limit of 68 in both tables.
		for (int i = 0; i < 74; i++)
			listSortieFilaireTor.add(new SortieFilaireTORV4(i));
		this.map.put(SortieFilaireTORV4.class, listSortieFilaireTor);

		final ArrayList<SyntheseVocaleV4> listsynthese = new ArrayList<SyntheseVocaleV4>();
		for (int i = 0; i < 127; i++)
			listsynthese.add(new SyntheseVocaleV4(i));
		this.map.put(SyntheseVocaleV4.class, listsynthese);

		final ArrayList<ScenarioV4> listScenario = new ArrayList<ScenarioV4>();
		final ArrayList<SortieUniverselleV4> listSortieUniverselle = new ArrayList<SortieUniverselleV4>();
		final ArrayList<SortieX10V4> listSortieX10 = new ArrayList<SortieX10V4>();
		final ArrayList<TexteV4> listTexte = new ArrayList<TexteV4>();
		for (int i = 0; i < 128; i++) {
			listScenario.add(new ScenarioV4(i));
			listSortieUniverselle.add(new SortieUniverselleV4(i));
			listSortieX10.add(new SortieX10V4(i));
			listTexte.add(new TexteV4(i));
		}
		this.map.put(SortieUniverselleV4.class, listSortieUniverselle);
		this.map.put(SortieX10V4.class, listSortieX10);
		this.map.put(ScenarioV4.class, listScenario);
		this.map.put(TexteV4.class, listTexte);

		final ArrayList<EntreeX10V4> listEntreeX10 = new ArrayList<EntreeX10V4>();
		final ArrayList<SortieEIBAnalogiqueV4> listSortieEIBAnalogique = new ArrayList<SortieEIBAnalogiqueV4>();
		// 192 of each, the larger limit for both X10 inputs and analog KNX outputs.
		for (int i = 0; i < 192; i++) {
			listEntreeX10.add(new EntreeX10V4(i));
			listSortieEIBAnalogique.add(new SortieEIBAnalogiqueV4(i));
		}
		this.map.put(EntreeX10V4.class, listEntreeX10);
		this.map.put(SortieEIBAnalogiqueV4.class, listSortieEIBAnalogique);

		final ArrayList<SceneHestia> listSceneHestia = new ArrayList<SceneHestia>();
		// 255 scenes, equal to both limits and to the constant count in getNombreRessource, so
		// every index below 255 is valid.
		for (int i = 0; i < 255; i++)
			listSceneHestia.add(new SceneHestia(i));
		this.map.put(SceneHestia.class, listSceneHestia);

		final ArrayList<EntreeEIBV4> listEntreeEIB = new ArrayList<EntreeEIBV4>();
		final ArrayList<SortieEIBTORV4> listSortieEIBTOR = new ArrayList<SortieEIBTORV4>();
		final ArrayList<EntreeEnOcean> listEntreeEnOcean = new ArrayList<EntreeEnOcean>();
		// 256 of each, the V4P limit; EntreeEnOcean takes its limit as its count, so all 256 can
		// become active under the V4P table.
		for (int i = 0; i < 256; i++) {
			listEntreeEIB.add(new EntreeEIBV4(i));
			listSortieEIBTOR.add(new SortieEIBTORV4(i));
			listEntreeEnOcean.add(new EntreeEnOcean(i));
		}
		this.map.put(EntreeEIBV4.class, listEntreeEIB);
		this.map.put(SortieEIBTORV4.class, listSortieEIBTOR);
		this.map.put(EntreeEnOcean.class, listEntreeEnOcean);

		final ArrayList<UtilisateurV4> listUtilisateur = new ArrayList<UtilisateurV4>();
		final ArrayList<SOSTuile> listSOSTuile = new ArrayList<SOSTuile>();
		// Each user owns the SOS surveillance object that getRessources returns for
		// SurveillanceSOSV4, so these 384 users also bound that type, whose limits equal the user
		// limits. SOSTuile gets a parallel list of the same length.
		for (int i = 0; i < 384; i++) {
			listUtilisateur.add(new UtilisateurV4(i));
			listSOSTuile.add(new SOSTuile(i));
		}
		this.map.put(UtilisateurV4.class, listUtilisateur);
		this.map.put(SOSTuile.class, listSOSTuile);

	}

	/**
	 * Plural labels for getNomTypeRessourcePluriel, read from the translation bundle except for
	 * two fixed strings, the last entry being one of them. A missing bundle key throws
	 * MissingResourceException and aborts the constructor.
	 */
	private void creationPluriel() {
		this.mapNomRessourcePluriel.put(BoucleSurveillanceV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("BOUCLES DE SURVEILLANCE"));
		this.mapNomRessourcePluriel.put(CommandeCalendrierV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("COMMANDES CALENDRIERS"));
		this.mapNomRessourcePluriel.put(CompteurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("COMPTEURS"));
		this.mapNomRessourcePluriel.put(CompteurGroupe.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPES COMPTEURS"));
		this.mapNomRessourcePluriel.put(CumulusV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("CUMULUS"));
		this.mapNomRessourcePluriel.put(EntreeTechniqueV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ENTRÉES TECHNIQUES"));
		this.mapNomRessourcePluriel.put(GroupeTechniqueV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPES ENTRÉES TECHNIQUES"));
		this.mapNomRessourcePluriel.put(GroupeV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPES DE SURVEILLANCE"));
		this.mapNomRessourcePluriel.put(LabelLogiqueV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("LABELS LOGIQUES"));
		this.mapNomRessourcePluriel.put(MemoireAnalogiqueV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("MÉMOIRES ANALOGIQUES"));
		this.mapNomRessourcePluriel.put(ProfilTemporelV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("PROFILS TEMPORELS"));
		this.mapNomRessourcePluriel.put(ScenarioV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SCÉNARIOS"));
		this.mapNomRessourcePluriel.put(ScriptV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SCRIPTS"));
		this.mapNomRessourcePluriel.put(SortieUniverselleV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SORTIES UNIVERSELLES"));
		this.mapNomRessourcePluriel.put(GroupeSortieUniverselleV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPES SORTIES UNIVERSELLES"));
		this.mapNomRessourcePluriel.put(SurveillanceSOSV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SURVEILLANCES SOS"));
		this.mapNomRessourcePluriel.put(TimerV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("TIMERS"));
		this.mapNomRessourcePluriel.put(UDV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("U.D."));
		this.mapNomRessourcePluriel.put(VanneV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("VANNES 3 VOIES /DALLES ELECT."));
		this.mapNomRessourcePluriel.put(UtilisateurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("UTILISATEURS"));
		this.mapNomRessourcePluriel.put(ZoneV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ZONES D'ÉNERGIE"));
		this.mapNomRessourcePluriel.put(CameraV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("CAMÉRAS"));
		this.mapNomRessourcePluriel.put(HPV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("HAUT-PARLEURS IP"));
		this.mapNomRessourcePluriel.put(MicroV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("MICROPHONES IP"));
		this.mapNomRessourcePluriel.put(IPUNIVV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("EQUIPEMENTS IP UNIVERSELS"));
		this.mapNomRessourcePluriel.put(GacheV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GÂCHES"));
		this.mapNomRessourcePluriel.put(ProfilConnexionV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("PROFILS SUPERVISION/CONFIG."));
		this.mapNomRessourcePluriel.put(AsservissementPrimaireCommunV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ASSERVISSEMENTS PRIMAIRES"));
		this.mapNomRessourcePluriel.put(CentraleV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("CENTRALES"));
		this.mapNomRessourcePluriel.put(DiversV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("DIVERS"));
		this.mapNomRessourcePluriel.put(ProtocoleChristianKNX.class, "KNX Smart");
		this.mapNomRessourcePluriel.put(APIndividuelle.class,
				ResourceBundle.getBundle("appareil/traduction").getString("AP INDIVIDUELLES"));
		this.mapNomRessourcePluriel.put(TarifEDF.class,
				ResourceBundle.getBundle("appareil/traduction").getString("TARIFS EDF"));
		this.mapNomRessourcePluriel.put(PhaseSecteurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("PHASES SECTEUR"));
		this.mapNomRessourcePluriel.put(SceneKNX.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SCÈNES KNX"));
		this.mapNomRessourcePluriel.put(CycleNotificationV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPES DE DESTINAIRES"));
		this.mapNomRessourcePluriel.put(CycleJournalierV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("CYCLES JOURNALIERS"));
		this.mapNomRessourcePluriel.put(SceneHestia.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SCENES HESTIA"));
		this.mapNomRessourcePluriel.put(GroupeUtilisateurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPES UTILISATEUR"));
		// Fixed label, not looked up in the bundle, so it stays the same in every locale.
		this.mapNomRessourcePluriel.put(SortieUniverselleB8R.class, "Volets B8R");

	}

	/**
	 * Singular labels for getNomTypeRessourceSingulier. This table also covers AlarmeContrainte,
	 * the date, the time and several weather types that have no plural label. Several plural
	 * entries, such as HPV4, MicroV4 and SceneHestia, have no singular label, so each getter can
	 * return null independently.
	 */
	private void creationSingulier() {
		this.mapNomRessourceSingulier.put(AlarmeContrainte.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ALARME CONTRAINTE"));
		this.mapNomRessourceSingulier.put(BoucleSurveillanceV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("BOUCLE DE SURVEILLANCE"));
		this.mapNomRessourceSingulier.put(CommandeCalendrierV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("COMMANDE CALENDRIER"));
		this.mapNomRessourceSingulier.put(CompteurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("COMPTEUR"));
		this.mapNomRessourceSingulier.put(CompteurGroupe.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPE COMPTEUR"));
		this.mapNomRessourceSingulier.put(CumulusV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("CUMULUS"));
		this.mapNomRessourceSingulier.put(CycleNotificationV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPE DE DESTINAIRES"));
		this.mapNomRessourceSingulier.put(GroupeTechniqueV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPE D'ENTRÉES TECHNIQUES"));
		this.mapNomRessourceSingulier.put(EntreeTechniqueV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ENTRÉE TECHNIQUE"));
		this.mapNomRessourceSingulier.put(GroupeV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPE"));
		this.mapNomRessourceSingulier.put(LabelLogiqueV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("LABEL LOGIQUE"));
		this.mapNomRessourceSingulier.put(MemoireAnalogiqueV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("MÉMOIRE ANALOGIQUE"));
		this.mapNomRessourceSingulier.put(ProfilTemporelV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("PROFILS TEMPOREL"));
		this.mapNomRessourceSingulier.put(ScenarioV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SCÉNARIO"));
		this.mapNomRessourceSingulier.put(ScriptV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SCRIPT"));
		this.mapNomRessourceSingulier.put(GroupeSortieUniverselleV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPE DE SORTIES UNIVERSELLES"));
		this.mapNomRessourceSingulier.put(SortieUniverselleV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SORTIE UNIVERSELLE"));
		this.mapNomRessourceSingulier.put(SurveillanceSOSV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SURVEILLANCE SOS"));
		this.mapNomRessourceSingulier.put(TimerV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("TIMER"));
		this.mapNomRessourceSingulier.put(UDV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("U.D."));
		this.mapNomRessourceSingulier.put(VanneV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("VANNE 3 VOIES / DALLE ELECT."));
		this.mapNomRessourceSingulier.put(UtilisateurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("UTILISATEUR"));
		this.mapNomRessourceSingulier.put(ZoneV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ZONE D'ÉNERGIE"));
		this.mapNomRessourceSingulier.put(CameraV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("CAMÉRA"));
		this.mapNomRessourceSingulier.put(GacheV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GÂCHE"));
		this.mapNomRessourceSingulier.put(ProfilConnexionV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("PROFIL DE CONNEXION"));
		this.mapNomRessourceSingulier.put(AsservissementPrimaireCommunV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ASSERVISSEMENT PRIMAIRE"));
		this.mapNomRessourceSingulier.put(CentraleV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("CENTRALE"));
		this.mapNomRessourceSingulier.put(DiversV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("DIVER"));
		this.mapNomRessourceSingulier.put(ProtocoleChristianKNX.class, "KNX Smart");
		this.mapNomRessourceSingulier.put(APIndividuelle.class,
				ResourceBundle.getBundle("appareil/traduction").getString("AP INDIVIDUELLE"));
		this.mapNomRessourceSingulier.put(TarifEDF.class,
				ResourceBundle.getBundle("appareil/traduction").getString("TARIF EDF"));
		this.mapNomRessourceSingulier.put(PhaseSecteurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("PHASE SECTEUR"));
		this.mapNomRessourceSingulier.put(SceneKNX.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SCÈNE KNX"));
		this.mapNomRessourceSingulier.put(CycleJournalierV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("CYCLE JOUR."));
		this.mapNomRessourceSingulier.put(SondeExterieurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SONDE TEMPÉRATURE EXTÉRIEURE"));
		this.mapNomRessourceSingulier.put(CelluleCrepusculaireV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("SONDE LUMINOSITÉ EXTÉRIEURE"));
		this.mapNomRessourceSingulier.put(DateV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("DATE"));
		this.mapNomRessourceSingulier.put(HeureV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("HEURE"));
		this.mapNomRessourceSingulier.put(AnemometreV4Moyenne.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ANÉMOMÈTRE (MOYENNE)"));
		this.mapNomRessourceSingulier.put(AnemometreV4Inst.class,
				ResourceBundle.getBundle("appareil/traduction").getString("ANÉMOMÈTRE (INST)"));
		this.mapNomRessourceSingulier.put(GirouetteV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GIROUETTE"));
		this.mapNomRessourceSingulier.put(UVV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("UV"));
		this.mapNomRessourceSingulier.put(GroupeUtilisateurV4.class,
				ResourceBundle.getBundle("appareil/traduction").getString("GROUPE UTILISATEUR"));
		// Fixed label, like its plural counterpart, not read from the bundle.
		this.mapNomRessourceSingulier.put(SortieUniverselleB8R.class, "Volet B8R");
	}

	/**
	 * Smaller limit table, active from construction. Values of 1 mark types with a single
	 * instance. The limits bound counts only; every list built in creationRessource is at least
	 * this long, so getRessources never runs short below these values.
	 */
	private void creationMaxRessourceV4() {
		this.mapNBMaxRessourceV4.put(SortieFilaireAnalV4.class, 1);
		this.mapNBMaxRessourceV4.put(SIPV4.class, 1);
		this.mapNBMaxRessourceV4.put(PortierVideoV4.class, 1);
		this.mapNBMaxRessourceV4.put(CentraleV4.class, 1);
		this.mapNBMaxRessourceV4.put(DiversV4.class, 1);
		this.mapNBMaxRessourceV4.put(ProtocoleChristianKNX.class, 1);
		this.mapNBMaxRessourceV4.put(SondeExterieurV4.class, 1);
		this.mapNBMaxRessourceV4.put(CelluleCrepusculaireV4.class, 1);
		this.mapNBMaxRessourceV4.put(AnemometreV4Inst.class, 1);
		this.mapNBMaxRessourceV4.put(AnemometreV4Moyenne.class, 1);
		this.mapNBMaxRessourceV4.put(GirouetteV4.class, 1);
		this.mapNBMaxRessourceV4.put(UVV4.class, 1);
		this.mapNBMaxRessourceV4.put(PollutionV4.class, 1);
		this.mapNBMaxRessourceV4.put(HygrometrieV4.class, 1);
		this.mapNBMaxRessourceV4.put(PluviometreRain.class, 1);
		this.mapNBMaxRessourceV4.put(PluviometreTotal.class, 1);
		this.mapNBMaxRessourceV4.put(ModeEnergie.class, 1);
		this.mapNBMaxRessourceV4.put(ModeEnergieHorsGelV4.class, 1);
		this.mapNBMaxRessourceV4.put(TarifEDF.class, 1);
		this.mapNBMaxRessourceV4.put(Buzzer.class, 1);
		this.mapNBMaxRessourceV4.put(TableauEnergie.class, 1);
		this.mapNBMaxRessourceV4.put(CptGeneral.class, 1);
		this.mapNBMaxRessourceV4.put(FrappeCodeAcces.class, 1);
		// One valve here against four in the V4P table, while four valve objects are always built.
		this.mapNBMaxRessourceV4.put(VanneV4.class, 1);
		this.mapNBMaxRessourceV4.put(TuileSysteme.class, 1);
		this.mapNBMaxRessourceV4.put(CycleNotificationDynV4.class, 2);
		this.mapNBMaxRessourceV4.put(PhaseSecteurV4.class, 3);
		this.mapNBMaxRessourceV4.put(LecteursDeSortie.class, 4);
		this.mapNBMaxRessourceV4.put(LecteursDeSortieReseau.class, 4);
		this.mapNBMaxRessourceV4.put(SortieFilaireTORV4.class, 68);
		this.mapNBMaxRessourceV4.put(GroupeTechniqueV4.class, 6);
		this.mapNBMaxRessourceV4.put(CompteurGroupe.class, 6);
		this.mapNBMaxRessourceV4.put(CumulusV4.class, 6);
		this.mapNBMaxRessourceV4.put(ProfilConnexionV4.class, 6);
		this.mapNBMaxRessourceV4.put(CycleNotificationV4.class, 8);
		this.mapNBMaxRessourceV4.put(GroupeSortieUniverselleV4.class, 10);
		this.mapNBMaxRessourceV4.put(CycleJournalierV4.class, 11);
		this.mapNBMaxRessourceV4.put(EntreeFilaireAnalogiqueV4.class, 11);
		this.mapNBMaxRessourceV4.put(GroupeV4.class, 12);
		this.mapNBMaxRessourceV4.put(APIndividuelle.class, 12);
		// Sirene allows 15, which equals the 12 groups here plus the 3 fixed sirens that
		// getNombreRessource adds for V4-family units.
		this.mapNBMaxRessourceV4.put(SireneGroupe.class, 12);
		this.mapNBMaxRessourceV4.put(ZoneV4.class, 12);
		this.mapNBMaxRessourceV4.put(ZoneV4.SortieChauffageV4.class, 12);
		this.mapNBMaxRessourceV4.put(ZoneV4.SortieClimatisationV4.class, 12);
		this.mapNBMaxRessourceV4.put(EntreeFilaireTORV4.class, 13);
		this.mapNBMaxRessourceV4.put(AlarmeSysteme.class, 13);
		this.mapNBMaxRessourceV4.put(CompteurPersonneV4.class, 13);
		this.mapNBMaxRessourceV4.put(AsservissementPrimaireCommunV4.class, 15);
		this.mapNBMaxRessourceV4.put(Sirene.class, 15);
		this.mapNBMaxRessourceV4.put(GacheV4.class, 16);
		this.mapNBMaxRessourceV4.put(Clavier.class, 16);
		this.mapNBMaxRessourceV4.put(PeripheriqueControle.class, 16);
		this.mapNBMaxRessourceV4.put(PeripheriqueControleReseau.class, 16);
		this.mapNBMaxRessourceV4.put(ClavierRadio.class, 16);
		this.mapNBMaxRessourceV4.put(SceneKNX.class, 16);
		this.mapNBMaxRessourceV4.put(MicroV4.class, 16);
		this.mapNBMaxRessourceV4.put(HPV4.class, 16);
		this.mapNBMaxRessourceV4.put(IPUNIVV4.class, 16);
		this.mapNBMaxRessourceV4.put(CameraV4.class, 16);
		this.mapNBMaxRessourceV4.put(CompteurV4.class, 16);
		this.mapNBMaxRessourceV4.put(WidgetV4.class, 16);
		this.mapNBMaxRessourceV4.put(CommandeCalendrierV4.class, 24);
		this.mapNBMaxRessourceV4.put(ProfilTemporelV4.class, 24);
		this.mapNBMaxRessourceV4.put(CanauxOregon.class, 27);
		this.mapNBMaxRessourceV4.put(CanauxOregonHygro.class, 27);
		this.mapNBMaxRessourceV4.put(TimerV4.class, 32);
		this.mapNBMaxRessourceV4.put(LabelLogiqueV4.class, 32);
		this.mapNBMaxRessourceV4.put(ScriptV4.class, 32);
		this.mapNBMaxRessourceV4.put(MemoireAnalogiqueV4.class, 32);
		this.mapNBMaxRessourceV4.put(UDV4.class, 32);
		this.mapNBMaxRessourceV4.put(BoucleSurveillanceV4.class, 48);
		this.mapNBMaxRessourceV4.put(EntreeTechniqueV4.class, 48);
		this.mapNBMaxRessourceV4.put(ScenarioV4.class, 64);
		this.mapNBMaxRessourceV4.put(SortieUniverselleV4.class, 96);
		this.mapNBMaxRessourceV4.put(SyntheseVocaleV4.class, 127);
		this.mapNBMaxRessourceV4.put(TexteV4.class, 128);
		// SurveillanceSOSV4 mirrors UtilisateurV4 because each user owns one SOS surveillance
		// object.
		this.mapNBMaxRessourceV4.put(SurveillanceSOSV4.class, 192);
		this.mapNBMaxRessourceV4.put(UtilisateurV4.class, 192);
		this.mapNBMaxRessourceV4.put(SceneHestia.class, 255);
		this.mapNBMaxRessourceV4.put(EntreeEIBV4.class, 192);
		this.mapNBMaxRessourceV4.put(EntreeX10V4.class, 192);
		this.mapNBMaxRessourceV4.put(SortieEIBTORV4.class, 192);
		this.mapNBMaxRessourceV4.put(SortieEIBAnalogiqueV4.class, 128);
		this.mapNBMaxRessourceV4.put(SortieEIBTexteV4.class, 28);
		this.mapNBMaxRessourceV4.put(SortieX10V4.class, 96);
		this.mapNBMaxRessourceV4.put(GroupeUtilisateurV4.class, 16);
		this.mapNBMaxRessourceV4.put(SortieUniverselleB8R.class, 48);
		this.mapNBMaxRessourceV4.put(EntreeEnOcean.class, 192);
	}

	/**
	 * Larger limit table, made active by passing getMapNBMaxRessourceV4P to setMapNBMaxRessource.
	 * Every limit here is equal to or above its counterpart in the smaller table, and no limit
	 * exceeds the length of the matching list built in creationRessource.
	 */
	private void creationMaxRessourceV4Plus() {
		this.mapNBMaxRessourceV4P.put(SIPV4.class, 1);
		this.mapNBMaxRessourceV4P.put(PortierVideoV4.class, 1);
		this.mapNBMaxRessourceV4P.put(SortieFilaireAnalV4.class, 1);
		this.mapNBMaxRessourceV4P.put(CentraleV4.class, 1);
		this.mapNBMaxRessourceV4P.put(DiversV4.class, 1);
		this.mapNBMaxRessourceV4P.put(ProtocoleChristianKNX.class, 1);
		this.mapNBMaxRessourceV4P.put(SondeExterieurV4.class, 1);
		this.mapNBMaxRessourceV4P.put(CelluleCrepusculaireV4.class, 1);
		this.mapNBMaxRessourceV4P.put(AnemometreV4Inst.class, 1);
		this.mapNBMaxRessourceV4P.put(AnemometreV4Moyenne.class, 1);
		this.mapNBMaxRessourceV4P.put(GirouetteV4.class, 1);
		this.mapNBMaxRessourceV4P.put(UVV4.class, 1);
		this.mapNBMaxRessourceV4P.put(PollutionV4.class, 1);
		this.mapNBMaxRessourceV4P.put(HygrometrieV4.class, 1);
		this.mapNBMaxRessourceV4P.put(PluviometreRain.class, 1);
		this.mapNBMaxRessourceV4P.put(PluviometreTotal.class, 1);
		this.mapNBMaxRessourceV4P.put(ModeEnergie.class, 1);
		this.mapNBMaxRessourceV4P.put(ModeEnergieHorsGelV4.class, 1);
		this.mapNBMaxRessourceV4P.put(TarifEDF.class, 1);
		this.mapNBMaxRessourceV4P.put(Buzzer.class, 1);
		this.mapNBMaxRessourceV4P.put(FrappeCodeAcces.class, 1);
		this.mapNBMaxRessourceV4P.put(TableauEnergie.class, 1);
		this.mapNBMaxRessourceV4P.put(CptGeneral.class, 1);
		this.mapNBMaxRessourceV4P.put(TuileSysteme.class, 1);
		this.mapNBMaxRessourceV4P.put(PhaseSecteurV4.class, 3);
		this.mapNBMaxRessourceV4P.put(VanneV4.class, 4);
		this.mapNBMaxRessourceV4P.put(CycleNotificationDynV4.class, 4);
		this.mapNBMaxRessourceV4P.put(SortieFilaireTORV4.class, 68);
		this.mapNBMaxRessourceV4P.put(LecteursDeSortie.class, 6);
		this.mapNBMaxRessourceV4P.put(LecteursDeSortieReseau.class, 6);
		this.mapNBMaxRessourceV4P.put(GroupeTechniqueV4.class, 8);
		this.mapNBMaxRessourceV4P.put(CompteurGroupe.class, 8);
		this.mapNBMaxRessourceV4P.put(CycleJournalierV4.class, 11);
		this.mapNBMaxRessourceV4P.put(EntreeFilaireAnalogiqueV4.class, 11);
		this.mapNBMaxRessourceV4P.put(EntreeFilaireTORV4.class, 13);
		this.mapNBMaxRessourceV4P.put(AlarmeSysteme.class, 13);
		this.mapNBMaxRessourceV4P.put(AsservissementPrimaireCommunV4.class, 15);
		this.mapNBMaxRessourceV4P.put(GroupeSortieUniverselleV4.class, 15);
		this.mapNBMaxRessourceV4P.put(CycleNotificationV4.class, 15);
		this.mapNBMaxRessourceV4P.put(CumulusV4.class, 16);
		this.mapNBMaxRessourceV4P.put(GroupeV4.class, 16);
		this.mapNBMaxRessourceV4P.put(SireneGroupe.class, 16);
		this.mapNBMaxRessourceV4P.put(ZoneV4.class, 16);
		this.mapNBMaxRessourceV4P.put(ZoneV4.SortieChauffageV4.class, 16);
		this.mapNBMaxRessourceV4P.put(ZoneV4.SortieClimatisationV4.class, 16);
		this.mapNBMaxRessourceV4P.put(APIndividuelle.class, 16);
		this.mapNBMaxRessourceV4P.put(SceneKNX.class, 16);
		this.mapNBMaxRessourceV4P.put(CompteurPersonneV4.class, 17);
		// Twenty profiles match the numbered ones, so the extra -1 profile at position 20 is never
		// counted.
		this.mapNBMaxRessourceV4P.put(ProfilConnexionV4.class, 20);
		// 21 equals 16 groups plus the 5 fixed sirens added for non-V4 units, which covers exactly
		// the indices 0 to 20 that getRessources resolves for Sirene.
		this.mapNBMaxRessourceV4P.put(Sirene.class, 21);
		this.mapNBMaxRessourceV4P.put(GacheV4.class, 24);
		this.mapNBMaxRessourceV4P.put(Clavier.class, 24);
		this.mapNBMaxRessourceV4P.put(PeripheriqueControle.class, 24);
		this.mapNBMaxRessourceV4P.put(PeripheriqueControleReseau.class, 24);
		this.mapNBMaxRessourceV4P.put(ClavierRadio.class, 24);
		this.mapNBMaxRessourceV4P.put(CanauxOregon.class, 27);
		this.mapNBMaxRessourceV4P.put(CanauxOregonHygro.class, 27);
		this.mapNBMaxRessourceV4P.put(CommandeCalendrierV4.class, 32);
		this.mapNBMaxRessourceV4P.put(CompteurV4.class, 32);
		this.mapNBMaxRessourceV4P.put(WidgetV4.class, 32);
		this.mapNBMaxRessourceV4P.put(ProfilTemporelV4.class, 32);
		this.mapNBMaxRessourceV4P.put(MicroV4.class, 32);
		this.mapNBMaxRessourceV4P.put(HPV4.class, 32);
		this.mapNBMaxRessourceV4P.put(IPUNIVV4.class, 32);
		this.mapNBMaxRessourceV4P.put(CameraV4.class, 32);
		this.mapNBMaxRessourceV4P.put(UDV4.class, 32);
		this.mapNBMaxRessourceV4P.put(LabelLogiqueV4.class, 63);
		this.mapNBMaxRessourceV4P.put(ScriptV4.class, 63);
		this.mapNBMaxRessourceV4P.put(TimerV4.class, 64);
		this.mapNBMaxRessourceV4P.put(BoucleSurveillanceV4.class, 64);
		this.mapNBMaxRessourceV4P.put(EntreeTechniqueV4.class, 64);
		this.mapNBMaxRessourceV4P.put(MemoireAnalogiqueV4.class, 64);
		// SurveillanceSOSV4 is 384, the same as UtilisateurV4 below, so each user's SOS object
		// stays in range.
		this.mapNBMaxRessourceV4P.put(SurveillanceSOSV4.class, 384);
		this.mapNBMaxRessourceV4P.put(SyntheseVocaleV4.class, 127);
		this.mapNBMaxRessourceV4P.put(ScenarioV4.class, 128);
		this.mapNBMaxRessourceV4P.put(SortieUniverselleV4.class, 128);
		this.mapNBMaxRessourceV4P.put(TexteV4.class, 128);
		this.mapNBMaxRessourceV4P.put(EntreeX10V4.class, 192);
		this.mapNBMaxRessourceV4P.put(SceneHestia.class, 255);
		this.mapNBMaxRessourceV4P.put(UtilisateurV4.class, 384);
		this.mapNBMaxRessourceV4P.put(EntreeEIBV4.class, 256);
		this.mapNBMaxRessourceV4P.put(SortieEIBTORV4.class, 256);
		this.mapNBMaxRessourceV4P.put(SortieEIBAnalogiqueV4.class, 192);
		this.mapNBMaxRessourceV4P.put(SortieEIBTexteV4.class, 32);
		this.mapNBMaxRessourceV4P.put(SortieX10V4.class, 128);
		this.mapNBMaxRessourceV4P.put(GroupeUtilisateurV4.class, 32);
		this.mapNBMaxRessourceV4P.put(EntreeEnOcean.class, 256);
		this.mapNBMaxRessourceV4P.put(SortieUniverselleB8R.class, 64);
	}
}
