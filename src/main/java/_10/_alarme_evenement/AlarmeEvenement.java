/*
 * Decodes one alarm or event record received as a byte array and turns it into French display
 * text. The constructor parses a fixed 16-byte header plus an optional trailing UTF-8 text, and
 * initMap must fill the shared static label tables before any description method runs. Display
 * starts at getDescriptifEvt or getDescriptifEvtForExpOrt. When Connexion.com is a ComSerie, the
 * text is built locally by getDescriptifEvtSimple, which hands alarms to getDescriptifAlarme and
 * uses getSeuilDescription, DefautNotif and StatutCMDIP for sub-parts; over any other connection
 * the text received with the record is returned as is. Resource names come from MainPrincipal.MIB
 * by class and 0-based position, and an exception during that lookup makes the entry points return
 * "Exception".
 */
package _10._alarme_evenement;

import _10.all.ExploitationAL;
import _10.exploitationCom.ExploitationTrame31;

import galneNo.Fonction;

import communication.ComSerie;
import communication.Connexion;

import dranonor.MainPrincipal;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import ressources2.APIndividuelle;
import ressources2.AllEvt;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.BoucleSurveillanceV4;
import ressources2.CameraV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CommandeCalendrierV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GirouetteV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.HPV4;
import ressources2.HygrometrieV4;
import ressources2.IPUNIVV4;
import ressources2.LabelLogiqueV4;
import ressources2.MicroV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.ScriptV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleV4;
import ressources2.TimerV4;
import ressources2.UDV4;
import ressources2.UVV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * Instances are built only from a byte array and are not changed afterwards, apart from the
 * masking of date done by the date getters; compareTo orders them by index alone.
 */
public class AlarmeEvenement implements Comparable<AlarmeEvenement> {
	/**
	 * Two-bit record kind from byte 0: 1 is an alarm, 2 an event, and 0 and 3 both map to DEUX in
	 * getType; most description code branches on this raw value.
	 */
	private int type;
	/**
	 * Three-bit threshold code (0..7) from byte 0, used as the key into mapSeuil, mapSeuilVide and
	 * mapSeuilBoucle, which each hold exactly the keys 0..7.
	 */
	private int typeSeuil;
	/**
	 * Set only for alarms (type 1); events and types 0 and 3 keep false, so isDisparition returns
	 * true for all of those.
	 */
	private boolean isApparitionAlarme;
	/**
	 * Bit 1 of byte 0 for alarms; false for every other type, which is what
	 * isAcquittementNecessaire reports.
	 */
	private boolean isAlarmeAvecAcquit;
	/**
	 * Two-bit event phase for type 2 records, keyed like mapEvtSolo: 1 apparition or ON, 2
	 * disparition or OFF; forced to 0 for alarms and left at 0 for types 0 and 3.
	 */
	private int typeEvtSolo;

	/**
	 * Byte 1, 0..255: the alarm or event code that selects the decoding branch and the label in
	 * mapIndex or mapIndexEvt.
	 */
	private int index;
	/**
	 * Seconds value from bytes 2..5, least significant byte first; the date getters turn it into
	 * milliseconds and add ExploitationAL.nbSec702012.
	 */
	private long date;
	/**
	 * Byte 6; 0 is shown as the central unit ("[Centrale]"), any other value as its number inside
	 * the "[UD/V4DIN n]" prefix.
	 */
	private int source;

	/**
	 * Bytes 7..15 of the record, each 0..255; their meaning depends on type and index, and several
	 * branches combine neighbours into wider numbers, e.g. data2data1 = data2 * 256 + data1.
	 */
	private int data1;
	private int data2;
	private int data3;
	private int data4;
	private int data5;
	private int data6;
	private int data7;
	private int data8;
	private int data9;
	/**
	 * UTF-8 text following the 16 header bytes, set only when the array is longer than 16 and null
	 * otherwise; on a non-serial connection the description methods return it unchanged.
	 */
	private String descriptifIP;

	/**
	 * Label tables shared by all instances; they stay null until initMap runs, and every label
	 * lookup in this class relies on that call having happened.
	 */
	public static HashMap<Integer, String> mapIndex;
	public static HashMap<Integer, String> mapIndexEvt;
	/**
	 * Package-visible tables: mapType is keyed by the raw type, the three mapSeuil tables by
	 * typeSeuil, and mapEvtSolo by typeEvtSolo.
	 */
	static HashMap<Integer, String> mapType;
	static HashMap<Integer, String> mapSeuil;
	static HashMap<Integer, String> mapSeuilBoucle;
	static HashMap<Integer, String> mapSeuilVide;
	static HashMap<Integer, String> mapEvtSolo;
	static HashMap<Integer, String> mapSuperieur;

	/**
	 * Parses the record from the start of tab; tab needs at least 16 bytes or an
	 * ArrayIndexOutOfBoundsException is thrown. Example: tab[0] = 0x64 (0110 0100) gives type 1
	 * (bits 6..7 = 01), typeSeuil 4 (bits 3..5 = 100), apparition true (bit 2) and no
	 * acknowledgement (bit 1), and mapSeuil turns the 4 into "&lt; Seuil 2".
	 */
	public AlarmeEvenement(byte[] tab) {// index 0 = indice debut de l'évt
		// indice et type evt
		int tmp = (tab[0] & 0xFF);
		type = Fonction.getBits(tmp, 6, 2);
		typeSeuil = Fonction.getBits(tmp, 3, 3);
		// The flag bits are read only for alarms; for type 2 the same low bits hold typeEvtSolo
		// instead, and types 0 and 3 leave all three fields at their defaults.
		if (type == 1) {
			isApparitionAlarme = Fonction.getBit(tmp, 2);
			isAlarmeAvecAcquit = Fonction.getBit(tmp, 1);
			typeEvtSolo = 0;
		}
		if (type == 2) {
			isApparitionAlarme = false;
			isAlarmeAvecAcquit = false;
			typeEvtSolo = Fonction.getBits(tmp, 1, 2);
		}

		index = (tab[1] & 0xFF);

		// date de l'evt
		int pf = (tab[2] & 0xFF);
		// Least significant byte first: bytes 0x10, 0x00, 0x00, 0x00 give 16, and 0x00, 0x01,
		// 0x00, 0x00 give 256.
		int pm = (tab[3] & 0xFF) << 8;
		int Pm = (tab[4] & 0xFF) << 16;
		int PF = (tab[5] & 0xFF) << 24;
		date = pf | pm | Pm | PF;

		// source de l'evt
		source = (tab[6] & 0xFF);

		// data
		data1 = (tab[7] & 0xFF);
		data2 = (tab[8] & 0xFF);
		data3 = (tab[9] & 0xFF);
		data4 = (tab[10] & 0xFF);
		data5 = (tab[11] & 0xFF);
		data6 = (tab[12] & 0xFF);
		data7 = (tab[13] & 0xFF);
		data8 = (tab[14] & 0xFF);
		data9 = (tab[15] & 0xFF);

		// descriptif évt ip
		if (tab.length > 16) {// footer
			// The result is used as the end position of the text that starts at byte 16, so taille
			// - 16 is its byte length; a result of 16 yields an empty string.
			int taille = Fonction.recherchePositionFinChaine(tab, 16);
			descriptifIP = new String(tab, 16, taille - 16,
					Charset.forName("UTF8"));
		}
	}

	/**
	 * Fills every static table; calling it again replaces the tables with fresh ones holding the
	 * same content. After it runs, mapIndex and mapIndexEvt each hold every key from 0 to 255, so
	 * a label lookup by the byte-sized index never returns null.
	 */
	public static void initMap() {
		// ****** alarmes *******
		// *****TYPES
		mapIndex = new HashMap<Integer, String>();
		// Alarm labels: 1..64 technical inputs, 65..80 groups, 81 self-protection, 82..101
		// temperature thresholds, single codes from 102 to 122, and "Inconnu n" for the rest of
		// the byte range.
		mapIndex.put(0, "Inconnu 0");
		for (int i = 1; i < 65; i++) {
			mapIndex.put(i, "Technique " + i);
		}
		for (int i = 65; i < 81; i++) {
			mapIndex.put(i, "Groupe");
		}
		mapIndex.put(81, "A-P");
		for (int i = 82; i < 102; i++) {
			mapIndex.put(i, "Seuil température");
		}
		mapIndex.put(102, "Méteo");
		mapIndex.put(103, "SOS/Détresse");
		mapIndex.put(104, "Manque secteur");
		mapIndex.put(105, "Batterie basse");
		mapIndex.put(106, "Pile faible");
		mapIndex.put(107, "Supervision");
		mapIndex.put(108, "Boucle ouverte");
		mapIndex.put(109, "Auto-coupure");
		mapIndex.put(110, "Alarme contrainte");
		mapIndex.put(111, "Brouillage radio");
		mapIndex.put(112, "Défault interne");
		mapIndex.put(113, "Blocage bus wiegand");
		mapIndex.put(114, "Blocage connexion IP");
		mapIndex.put(115, "Défaut notification");
		mapIndex.put(116, "Saturation connexion IP");
		mapIndex.put(117, "Scénario");
		mapIndex.put(118, "Timer");
		mapIndex.put(119, "Compteur sur index");
		mapIndex.put(120, "Boucle");
		mapIndex.put(121, "Tension bus KNX");
		mapIndex.put(122, "Groupe technique");
		for (int i = 123; i < 256; i++) {
			mapIndex.put(i, "Inconnu " + i);
		}

		// Event labels by code, grouped below by family (access, tariff, technical, common).
		mapIndexEvt = new HashMap<Integer, String>();
		// *********acces
		ArrayList<Integer> idsAlarmeCode = new ArrayList<Integer>();
		idsAlarmeCode.add(1);
		idsAlarmeCode.add(2);
		idsAlarmeCode.add(3);
		idsAlarmeCode.add(4);
		idsAlarmeCode.add(7);
		idsAlarmeCode.add(8);
		idsAlarmeCode.add(22);
		idsAlarmeCode.add(103);
		idsAlarmeCode.add(111);// boucle
		idsAlarmeCode.add(105);// boucle
		idsAlarmeCode.add(106);

		mapIndexEvt.put(1, "Code d'accès");
		mapIndexEvt.put(2, "En/Hors surveillance");
		mapIndexEvt.put(3, "Action sur gâche");
		mapIndexEvt.put(4, "Action sur sirène");
		mapIndexEvt.put(7, "Changement de code d'accès");
		mapIndexEvt.put(8, "Acquittement alarme");
		mapIndexEvt.put(22, "Badge");
		mapIndexEvt.put(103, "SOS/Détresse");
		// ***** à verifier
		mapIndexEvt.put(111, "Boucle");// boucle nouvelle
		mapIndexEvt.put(105, "Boucle ouverte");
		mapIndexEvt.put(106, "Alarme contrainte");

		// ********tarif
		ArrayList<Integer> idsTarif = new ArrayList<Integer>();
		idsTarif.add(5);
		idsTarif.add(6);
		idsTarif.add(15);
		idsTarif.add(16);

		mapIndexEvt.put(5, "Tarification EDF");
		mapIndexEvt.put(6, "Délestage");
		mapIndexEvt.put(15, "Mode d'énergie");
		mapIndexEvt.put(16, "Dérogation zone");

		// *****techniques
		ArrayList<Integer> idsTechnique = new ArrayList<Integer>();
		idsTechnique.add(10);
		idsTechnique.add(11);
		idsTechnique.add(100);
		idsTechnique.add(101);
		idsTechnique.add(102);

		idsTechnique.add(107);
		idsTechnique.add(108);
		idsTechnique.add(109);
		idsTechnique.add(110);
		idsTechnique.add(112);
		mapIndexEvt.put(10, "Sortie universelle TOR");
		mapIndexEvt.put(11, "Label logique");
		mapIndexEvt.put(100, "Technique");
		mapIndexEvt.put(101, "Seuil température");
		mapIndexEvt.put(102, "Météo");
		mapIndexEvt.put(107, "Scénario");

		mapIndexEvt.put(108, "Commande calendrier");
		mapIndexEvt.put(109, "Timer");
		mapIndexEvt.put(110, "Compteur");
		mapIndexEvt.put(112, "Scripts");
		mapIndexEvt.put(124, "Gr. entrées techniques");

		// **********commun
		ArrayList<Integer> idsSysteme = new ArrayList<Integer>();
		idsSysteme.add(14);
		idsSysteme.add(17);
		idsSysteme.add(18);
		idsSysteme.add(19);
		idsSysteme.add(104);

		mapIndexEvt.put(14, "Secteur");
		mapIndexEvt.put(17, "Connexion/Déconnexion via IP");
		mapIndexEvt.put(18, "Notification");
		mapIndexEvt.put(19, "Réseau GSM/GPRS");
		mapIndexEvt.put(20, "Horodatage");
		mapIndexEvt.put(21, "Reset");
		// ***** à verifier
		mapIndexEvt.put(104, "Supervision");
		mapIndexEvt.put(113, "Pile faible");
		mapIndexEvt.put(114, "Auto-coupure");
		mapIndexEvt.put(115, "Brouillage radio");
		mapIndexEvt.put(116, "Défaut interne");
		mapIndexEvt.put(117, "Blocage bus wiegand");
		mapIndexEvt.put(118, "Blocage distant");
		mapIndexEvt.put(119, "Défaut notification");
		mapIndexEvt.put(120, "Saturation IP");
		mapIndexEvt.put(121, "Alarme ddp KNX");
		mapIndexEvt.put(122, "Secteur");
		mapIndexEvt.put(123, "Batterie basse");
		// This second put for 124 replaces "Gr. entrées techniques" set above, so code 124 reads
		// "Groupe technique".
		mapIndexEvt.put(124, "Groupe technique");
		mapIndexEvt.put(125, "Notification effectuée");
		mapIndexEvt.put(126, "Statut commande IP");

		// evt inconnus
		mapIndexEvt.put(0, "Inconnu 0");
		// The gaps between named codes (0, 9, 12, 13, 23..99, 127..255) get "Inconnu n", so the
		// map covers the whole byte range.
		mapIndexEvt.put(9, "Inconnu 9");
		mapIndexEvt.put(12, "Inconnu 12");
		mapIndexEvt.put(13, "Inconnu 13");

		for (int i = 23; i < 100; i++) {
			mapIndexEvt.put(i, "Inconnu " + i);
		}
		for (int i = 127; i < 256; i++) {
			mapIndexEvt.put(i, "Inconnu " + i);
		}

		// Keys 0..3 cover every value the two-bit type field can take.
		mapType = new HashMap<Integer, String>();
		mapType.put(0, "Aucun");
		mapType.put(1, "Alarme");
		mapType.put(2, "Evénement");
		mapType.put(3, "Autre");

		// seuil/data1data2
		mapSeuil = new HashMap<Integer, String>();
		// "&lt;" is escaped because these strings end up inside the "<html>" label built by
		// getDescriptifEvt, where a raw "<" would be read as the start of a tag.
		mapSeuil.put(0, "");
		mapSeuil.put(1, "");
		mapSeuil.put(2, "&lt; Seuil 1");
		mapSeuil.put(3, ">= Seuil 1");
		mapSeuil.put(4, "&lt; Seuil 2");
		mapSeuil.put(5, ">= Seuil 2");
		mapSeuil.put(6, "&lt; Seuil 3");
		mapSeuil.put(7, ">= Seuil 3");

		// seuil/data1data2
		mapSeuilVide = new HashMap<Integer, String>();
		// Chosen for index 107 by getSeuilDescription, so that code shows no threshold wording at
		// all.
		mapSeuilVide.put(0, "");
		mapSeuilVide.put(1, "");
		mapSeuilVide.put(2, "");
		mapSeuilVide.put(3, "");
		mapSeuilVide.put(4, "");
		mapSeuilVide.put(5, "");
		mapSeuilVide.put(6, "");
		mapSeuilVide.put(7, "");

		// seuil/data1data2
		mapSeuilBoucle = new HashMap<Integer, String>();
		// Open/closed loop wording used for loop codes (108, 111, 120) in place of the numeric
		// threshold texts.
		mapSeuilBoucle.put(0, "");
		mapSeuilBoucle.put(1, "");
		mapSeuilBoucle.put(2, " Fermée");
		mapSeuilBoucle.put(3, " Ouverte");
		mapSeuilBoucle.put(4, " Fermée");
		mapSeuilBoucle.put(5, ">= Délai 1");
		mapSeuilBoucle.put(6, " Fermée");
		mapSeuilBoucle.put(7, ">= Délai 2");

		// Labels for the two-bit typeEvtSolo values.
		mapEvtSolo = new HashMap<Integer, String>();
		mapEvtSolo.put(0, "Aucun");
		mapEvtSolo.put(1, "Apparition");
		mapEvtSolo.put(2, "Disparition");
		mapEvtSolo.put(3, "Visu");

		mapSuperieur = new HashMap<Integer, String>();
		mapSuperieur.put(0, "<");
		mapSuperieur.put(1, ">=");
	}

	/**
	 * Builds a 16-byte test record with random type bits, date bytes, source and data1; byte 1
	 * (index) and data2..data9 stay 0.
	 */
	private byte[] random() {
		byte tab[] = new byte[16];
		// index et type evt
		tab[0] = (byte) Fonction.aleatoire(0, 255);
		tab[2] = (byte) Fonction.aleatoire(0xFF, 0xFF);
		tab[3] = (byte) Fonction.aleatoire(0xFF, 0xFF);
		tab[4] = (byte) Fonction.aleatoire(0xFF, 0xFF);
		tab[5] = (byte) Fonction.aleatoire(0x7E, 0x7F);
		tab[6] = (byte) Fonction.aleatoire(1, 255);
		tab[7] = (byte) Fonction.aleatoire(1, 255);

		return tab;
	}

	/**
	 * Formats the record date as "dd/MM/yyyy à HH:mm:ss" in the JVM default time zone, and also
	 * prints it to standard output on every call.
	 */
	public String getDateText() {
		// The masked value is written back into the field, so both date getters leave date in the
		// same state.
		date = date & 0xFFFFFFFF;
		// Seconds become milliseconds, then ExploitationAL.nbSec702012 is added as a millisecond
		// offset; e.g. date 16 gives 16000 plus that offset.
		long tmp = date * 1000 + ExploitationAL.nbSec702012;
		Calendar cal = Calendar.getInstance();
		cal.clear(); // important
		cal.setTimeInMillis(tmp);
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy à HH:mm:ss");
		Date d = cal.getTime();
		System.out.println("DATE EVT " + tmp + "" + df.format(d));

		return df.format(d);
	}

	/**
	 * Same conversion as getDateText, returned as a Date and without printing.
	 */
	public Date getDateDate() {
		date = date & 0xFFFFFFFF;
		long tmp = date * 1000 + ExploitationAL.nbSec702012;
		Calendar cal = Calendar.getInstance();
		cal.clear(); // important
		cal.setTimeInMillis(tmp);
		Date d = cal.getTime();
		return d;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Uses the alarm table for type 1 and the event table for every other type, including 0 and 3.
	 */
	public String getIndexDescriptif() {
		if (getType() == AllEvt.EvtAll.ALARME) {
			return mapIndex.get(index);
		} else {
			return mapIndexEvt.get(index);
		}
	}

	/**
	 * Static form that always reads the alarm table, whatever kind of record the index came from.
	 */
	public static String getIndexDescriptif(int index) {
		return mapIndex.get(index);
	}

	/**
	 * Types 0 and 3, and any value outside 0..3, all report DEUX.
	 */
	public AllEvt.EvtAll getType() {
		switch (type) {
		case 0:
			return AllEvt.EvtAll.DEUX;
		case 1:
			return AllEvt.EvtAll.ALARME;
		case 2:
			return AllEvt.EvtAll.EVT;
		case 3:
			return AllEvt.EvtAll.DEUX;
		}
		return AllEvt.EvtAll.DEUX;
	}

	public String getTypeDescriptif() {
		return mapType.get(type);
	}

	public static String getTypeDescriptif(int type) {
		return mapType.get(type);
	}

	/**
	 * Raw three-bit threshold code 0..7, not its text.
	 */
	public int getSeuil() {
		return (typeSeuil);
	}

	/**
	 * Builds the threshold or state suffix placed after a resource name. Alarms whose index is a
	 * loop, user or scenario code get a resource-based text; every other alarm index drops out of
	 * the inner switch into case 2 and on to the index switch at the end, as do all events, while
	 * types 0 and 3 go straight to mapSeuil.
	 */
	public String getSeuilDescription() {
		switch (type) {
		case 1:
			// data2 is the high byte: data2 = 0x01 and data1 = 0x02 give 0x0102 = 258.
			int data2data1 = (data2 << 8) | data1;
			// Group alarms: data1 is the 1-based loop number, so loop resource data1 - 1 is looked
			// up.
			if (65 <= index && index <= 80) {
				String s = "" + MainPrincipal.MIB
						.getRessources(BoucleSurveillanceV4.class, data1 - 1)
						.getText() + "";
				return s;
			}
			switch (index) {
			case 103:
				// Only the low 10 bits hold the 1-based user number; e.g. 0x0405 (1029) keeps 5
				// and reads user resource 4.
				int tmp = Fonction.getBits(data2data1, 0, 10);
				return "" + MainPrincipal.MIB
						.getRessources(UtilisateurV4.class, tmp - 1).getText()
						+ "";
			// Loop name, then its open/closed wording, then the unarmed group (data3, 1-based)
			// when data2 is 1.
			case 108:
				String s = "" + MainPrincipal.MIB
						.getRessources(BoucleSurveillanceV4.class, data1 - 1)
						.getText() + "";
				s += " " + mapSeuilBoucle.get(typeSeuil);
				if (data2 == 1) {
					GroupeV4 grp = (GroupeV4) MainPrincipal.MIB.getRessources(
							GroupeV4.class, data3 - 1);
					s += ", " + grp.getText() + " non mis en surveillance";
				}
				return s;
			case 110:
				tmp = Fonction.getBits(data2data1, 0, 10);
				return "" + MainPrincipal.MIB
						.getRessources(UtilisateurV4.class, tmp - 1).getText()
						+ "";
			// Shows the raw scenario number, with no resource lookup.
			case 117:
				return "scénario " + data1;
			// Loop name directly followed by its state text, which already starts with a space for
			// codes 2, 3, 4 and 6.
			case 120:
				s = "" + MainPrincipal.MIB
						.getRessources(BoucleSurveillanceV4.class, data1 - 1)
						.getText() + "";
				return s + "" + mapSeuilBoucle.get(typeSeuil);
			}
		// Also reached from case 1 when the alarm index matched none of the cases above; the break
		// leads to the index switch below.
		case 2:
			break;
		default:
			return mapSeuil.get(typeSeuil);
		}

		// Shared tail for events and unmatched alarm indexes: 107 gives no text, 111 the loop
		// wording, anything else the numeric threshold text, which is empty for codes 0 and 1.
		switch (index) {
		case 107:
			return mapSeuilVide.get(typeSeuil);
		case 111:
			return mapSeuilBoucle.get(typeSeuil);
		default:
			return mapSeuil.get(typeSeuil);

		}

	}

	/**
	 * True only for alarms decoded with bit 2 set.
	 */
	public boolean isApparition() {
		return isApparitionAlarme;
	}

	/**
	 * Plain negation of isApparition, so it is true for every event and for types 0 and 3 as well.
	 */
	public boolean isDisparition() {
		return !isApparitionAlarme;
	}

	public boolean isAcquittementNecessaire() {
		return isAlarmeAvecAcquit;
	}

	/**
	 * Returns "" when no acknowledgement is required, never null.
	 */
	public String isAcquittementNecessaireText() {
		String s = "";
		if (isAlarmeAvecAcquit) {
			s = "{Acquittement nécessaire}";
		}

		return s;
	}

	/**
	 * Builds the alarm text for the given code, starting with the source prefix; only type 1
	 * records get more than the prefix. Each branch finds a resource at a 0-based position derived
	 * from the code or from data1, appends its name, usually appends the getSeuilDescription
	 * suffix, and for a disparition wraps the text as "Disparition : ...". Any exception thrown
	 * while looking up or casting a resource is printed, and "Exception" is returned.
	 */
	public String getDescriptifAlarme(int index) {
		String s = "Inconnu";
		// The initial "Inconnu" is always replaced here, so the text begins with the source
		// prefix.
		if (source == 0) {
			s = "[Centrale] ";
		} else {
			s = "[UD/V4DIN " + source + "] ";
		}

		try {
			if (type == 1) {
				// Technical inputs 1..64 map to EntreeTechniqueV4 positions 0..63.
				if (1 <= index && index < 65) {
					EntreeTechniqueV4 r = (EntreeTechniqueV4) MainPrincipal.MIB
							.getRessources(EntreeTechniqueV4.class, index - 1);
					s += r.getText();
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (65 <= index && index < 81) {
					// Group alarms 65..80: group position index - 65 (index 67 gives group 2) and
					// loop position data1 - 1.
					GroupeV4 grp = (GroupeV4) MainPrincipal.MIB.getRessources(
							GroupeV4.class, index - 65);
					BoucleSurveillanceV4 bcl = (BoucleSurveillanceV4) MainPrincipal.MIB
							.getRessources(BoucleSurveillanceV4.class,
									data1 - 1);
					s += "Effraction " + grp.getText() + " via " + bcl.getText();
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (81 == index) {
					// The low 3 bits of data2 select the kind of self-protection source. Kind 0
					// with data1 = 0 is the central unit itself, kinds 4 and 5 show data1 as a
					// number, and 6 or 7 add nothing.
					switch (data2 & 0x07) {
					case 0x00:// UD
						if (data1 == 0) {
							s += "AutoProtection UC";
						} else {
							UDV4 ud = (UDV4) MainPrincipal.MIB.getRessources(
									UDV4.class, data1 - 1);
							s += "AutoProtection " + ud.getText();
						}
						break;
					case 0x01:// TOR
						BoucleSurveillanceV4 bcTOR = (BoucleSurveillanceV4) MainPrincipal.MIB
								.getRessources(BoucleSurveillanceV4.class,
										data1 - 1);
						s += "AutoProtection " + bcTOR.getText();
						break;
					case 0x02:// Court-circuit
						BoucleSurveillanceV4 bcCC = (BoucleSurveillanceV4) MainPrincipal.MIB
								.getRessources(BoucleSurveillanceV4.class,
										data1 - 1);
						s += "AutoProtection (Court-circuit) " + bcCC.getText();
						break;
					case 0x03:// AP-Ind
						APIndividuelle apInd = (APIndividuelle) MainPrincipal.MIB
								.getRessources(APIndividuelle.class, data1 - 1);
						s += "AutoProtection " + apInd.getText();
						break;
					case 0x04:// EWS
						s += "AutoProtection EWS " + data1;
						break;
					case 0x05:// clavier radio
						s += "AutoProtection clavier radio " + data1;
						break;
					default:
						s += "";
						break;
					}

					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (82 <= index && index < 98) {
					// Temperature-threshold codes 82..97 are zones 0..15, and 98..101 below are
					// valves 0..3; mapIndex labels both ranges "Seuil température".
					ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(
							ZoneV4.class, index - 82);
					s += "" + zone.getText();
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (98 <= index && index < 102) {
					VanneV4 vanne = (VanneV4) MainPrincipal.MIB.getRessources(
							VanneV4.class, index - 98);
					s += "" + vanne.getText();
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (102 == index) {
					// data1 picks the weather sensor (0..9), each kind having a single resource at
					// position 0; other values append no sensor name.
					switch (data1) {
					case 0:
						// sonde exterieur
						SondeExterieurV4 sonde = (SondeExterieurV4) MainPrincipal.MIB
								.getRessources(SondeExterieurV4.class, 0);
						s += sonde.getText();
						break;
					case 1:
						// cellule crepusculaire
						CelluleCrepusculaireV4 cellule = (CelluleCrepusculaireV4) MainPrincipal.MIB
								.getRessources(CelluleCrepusculaireV4.class, 0);
						s += cellule.getText();
						break;
					case 2:
						// anemometre
						AnemometreV4Inst anemoInst = (AnemometreV4Inst) MainPrincipal.MIB
								.getRessources(AnemometreV4Inst.class, 0);
						s += anemoInst.getText();
						break;
					case 3:
						// anemometre
						AnemometreV4Moyenne anemoMoy = (AnemometreV4Moyenne) MainPrincipal.MIB
								.getRessources(AnemometreV4Moyenne.class, 0);
						s += anemoMoy.getText();
						break;
					case 4:
						// girouette
						GirouetteV4 gir = (GirouetteV4) MainPrincipal.MIB
								.getRessources(GirouetteV4.class, 0);
						s += gir.getText();
						break;
					case 5:
						// UV
						UVV4 uv = (UVV4) MainPrincipal.MIB.getRessources(
								UVV4.class, 0);
						s += uv.getText();
						break;
					case 6:
						// pollution
						PollutionV4 pol = (PollutionV4) MainPrincipal.MIB
								.getRessources(PollutionV4.class, 0);
						s += pol.getText();
						break;
					case 7:
						// hygrometrie
						HygrometrieV4 hygro = (HygrometrieV4) MainPrincipal.MIB
								.getRessources(HygrometrieV4.class, 0);
						s += hygro.getText();
						break;
					case 8:
						// pluviometre
						PluviometreRain rain = (PluviometreRain) MainPrincipal.MIB
								.getRessources(PluviometreRain.class, 0);
						s += rain.getText();
						break;
					case 9:
						// pluviometre total
						PluviometreTotal total = (PluviometreTotal) MainPrincipal.MIB
								.getRessources(PluviometreTotal.class, 0);
						s += total.getText();
						break;

					}
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (103 == index) {
					// Full 16-bit data2:data1; 0 means shared actions, otherwise a 1-based user
					// number, e.g. 0x0003 reads user resource 2.
					int tmp = (data2 << 8) + data1;
					if (tmp == 0) {
						s += "SOS/Détresse actions communes";
					} else {
						UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB
								.getRessources(UtilisateurV4.class, tmp - 1);
						s += "SOS/Détresse " + user.getText();
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (104 == index) {
					// Bit 4 of data1 tells a return of mains power from a loss.
					boolean isRetour = Fonction.getBit(data1, 4);
					Fonction.getBits(data1, 0, 3);// 3 bits de poids faible
					if (isRetour) {
						s += "Retour secteur  - ";
					} else {
						s += "Manque secteur  - ";
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (105 == index) {
					// data1 = 0 produces the low-battery text, and any other value the OK text.
					boolean isOK = (data1 == 0);

					if (isOK) {
						s += "Batterie basse (<11V)";
					} else {
						s += "Batterie OK (>=11V)";
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (106 == index) {
					// data2:data1 is shown as a plain number after the device kind; kinds outside
					// 1..14 in the low 4 bits of data3 add nothing.
					int u5 = (data2 << 8) + data1;
					int typePile = Fonction.getBits(data3, 0, 4);
					switch (typePile) {
					case 1:
						s += "Pile faible télécommande " + u5;
						break;
					case 2:
						s += "Pile faible contact périmétrique" + u5;
						break;
					case 3:
						s += "Pile faible radar" + u5;
						break;
					case 4:
						s += "Pile faible clavier " + u5;
						break;
					case 5:
						s += "Pile faible SOS " + u5;
						break;
					case 6:
						s += "Pile faible détecteur incendie " + u5;
						break;
					case 7:
						s += "Pile faible THGR328N " + u5;
						break;

					case 8:
						s += "Pile faible THGR122NX " + u5;
						break;
					case 9:
						s += "Pile faible THGR132N " + u5;
						break;
					case 10:
						s += "Pile faible THGR810 " + u5;
						break;
					case 11:
						s += "Pile faible THWR800 " + u5;
						break;
					case 12:
						s += "Pile faible PCR800 " + u5;
						break;
					case 13:
						s += "Pile faible WGR800 " + u5;
						break;
					case 14:
						s += "Pile faible UVN " + u5;
						break;

					default:
						s += "";
						break;
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (107 == index) {

					// Only the value 2 in the low 2 bits of data3 adds a technology label; other
					// values leave tech empty.
					int typeTech = Fonction.getBits(data3, 0, 2);
					String tech = "";
					switch (typeTech) {
					case 2:
						tech = "4-20mA";
						break;
					}

					// Low nibble of data2: 0 loop, 1 technical input, 2 UDV4, each with 1-based
					// data1; other values add no name.
					switch (data2 & 0x0F) {
					case 0:
						// boucle
						BoucleSurveillanceV4 boucle = (BoucleSurveillanceV4) MainPrincipal.MIB
								.getRessources(BoucleSurveillanceV4.class,
										data1 - 1);
						s += "Supervision " + tech + " " + boucle.getText();
						break;
					case 1:
						// Entrée Tech
						EntreeTechniqueV4 ent = (EntreeTechniqueV4) MainPrincipal.MIB
								.getRessources(EntreeTechniqueV4.class,
										data1 - 1);
						s += "Supervision " + tech + " " + ent.getText();
						break;
					case 2:
						// UD
						UDV4 ud = (UDV4) MainPrincipal.MIB.getRessources(
								UDV4.class, data1 - 1);
						s += "Supervision " + tech + " " + ud.getText();
						break;
					default:
						s += "";
						break;
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (108 == index) {
					// Neither the threshold suffix nor the disparition wrapping is applied to this
					// code; the group note follows the same rule as getSeuilDescription: data3 is
					// 1-based and is read only when data2 is 1.
					BoucleSurveillanceV4 boucle = (BoucleSurveillanceV4) MainPrincipal.MIB
							.getRessources(BoucleSurveillanceV4.class,
									data1 - 1);
					s += "" + boucle.getText();
					if (data2 == 1) {
						GroupeV4 grp = (GroupeV4) MainPrincipal.MIB.getRessources(
								GroupeV4.class, data3 - 1);
						s += ", " + grp.getText() + " non mis en surveillance";
					}
				} else if (109 == index) {

					// data1 = 0 is the central unit; otherwise it is a 1-based UDV4 number.
					if (data1 == 0) {
						s += "Auto-coupure UC";
					} else {
						UDV4 ud = (UDV4) MainPrincipal.MIB.getRessources(
								UDV4.class, data1 - 1);
						s += "Auto-coupure  " + ud.getText();
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (110 == index) {
					// The low 10 bits of data2:data1 are a 1-based user number, as in
					// getSeuilDescription.
					int tmp = (data2 << 8) | data1;
					tmp = Fonction.getBits(tmp, 0, 10);// 10 bits

					UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB
							.getRessources(UtilisateurV4.class, tmp - 1);
					s += "Alarme contrainte " + user.getText();

					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (111 == index) {

					// Only data1 values 0 and 1 name a band; any other value leaves just the
					// prefix.
					if (data1 == 0) {
						s += "Brouillage radio 433 Mhz";
					} else if (data1 == 1) {
						s += "Brouillage radio 868 Mhz";
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (112 == index) {
					if (data1 == 0) {
						s += "Défault interne ARM";
					} else if (data1 == 1) {
						s += "Défault inter APF";
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (113 == index) {
					// The all-users case is decided by data1 alone, so data2 is ignored when data1
					// is 0; otherwise data2:data1 is a 1-based user number.
					if (data1 == 0) {
						s += "Blocage bus wiegand pour tous les utilisateurs";
					} else {
						int tmp = (data2 << 8) | data1;
						UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB
								.getRessources(UtilisateurV4.class, tmp - 1);
						s += "Blocage bus wiegand pour  " + user.getText();
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (114 == index) {
					if (data1 == 0) {
						s += "Blocage connexion IP pour tous les utilisateurs";
					} else {
						int tmp = (data2 << 8) | data1;
						UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB
								.getRessources(UtilisateurV4.class, tmp - 1);
						s += "Blocage connexion IP pour  " + user.getText();
					}
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (115 == index) {
					// Assignment, not append: the notification-failure text replaces the source
					// prefix.
					s = DefautNotif();
					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (116 == index) {
					s += "Saturation connexion IP";

					if (isDisparition()) {
						s = "Disparition : " + s + " ";
					} else {
						s += " ";
					}
				} else if (117 == index) {
					// Scenario and timer codes use data1 as a 1-based resource number.
					ScenarioV4 scenario = (ScenarioV4) MainPrincipal.MIB
							.getRessources(ScenarioV4.class, data1 - 1);
					s += "Lancement " + scenario.getText();
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (118 == index) {
					TimerV4 timer = (TimerV4) MainPrincipal.MIB.getRessources(
							TimerV4.class, data1 - 1);
					s += "Expiration " + timer.getText();
					if (isDisparition()) {
						s = "Disparition : " + s + "";
					} else {
						s += "";
					}
				} else if (119 == index) {
					CompteurV4 cpt;
					// data2 values 1 and 2 mean delta min and delta max, and name only counters
					// 1..32. Any other data2 names counter data1 - 1 for data1 1..32, or counter
					// group data1 - 33 above that (data1 = 35 gives group 2). No disparition
					// wrapping is applied to this code.
					switch (data2) {
					case 1:
						if (0 < data1 && data1 < 33) {
							cpt = (CompteurV4) MainPrincipal.MIB.getRessources(
									CompteurV4.class, data1 - 1);
							s += "Delta min " + cpt.getText();
						}
						break;
					case 2:
						if (0 < data1 && data1 < 33) {
							cpt = (CompteurV4) MainPrincipal.MIB.getRessources(
									CompteurV4.class, data1 - 1);
							s += "Delta max " + cpt.getText();
						}
						break;
					default:
						if (0 < data1 && data1 < 33) {
							cpt = (CompteurV4) MainPrincipal.MIB.getRessources(
									CompteurV4.class, data1 - 1);
							s += "Index " + cpt.getText();
						} else {
							CompteurGroupe cpt2 = (CompteurGroupe) MainPrincipal.MIB
									.getRessources(CompteurGroupe.class,
											data1 - 33);
							s += "Index " + cpt2.getText();
						}
						break;
					}
				} else if (120 == index) {
					// boucle
					BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) MainPrincipal.MIB
							.getRessources(BoucleSurveillanceV4.class,
									data1 - 1);
					// Nothing is appended here; the loop name reaches the text through
					// getSeuilDescription, whose case 120 starts with it.
					s += "";
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (121 == index) {
					s += "Défaut tension bus KNX";
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				} else if (122 <= index && index < 130) {
					// Technical groups 122..129 map to positions 0..7.
					GroupeTechniqueV4 r = (GroupeTechniqueV4) MainPrincipal.MIB
							.getRessources(GroupeTechniqueV4.class,
									index - 122);
					s += r.getText();
					if (isDisparition()) {
						s = "Disparition : " + s + " " + getSeuilDescription();
					} else {
						s += " " + getSeuilDescription();
					}
				}
			}
		} catch (Exception e) {
			// The stack trace goes to standard error, and the caller only gets the fixed word
			// "Exception".
			e.printStackTrace();
			return "Exception";
		}
		return s;
	}

	/**
	 * Describes the record's own index.
	 */
	public String getDescriptifAlarme() {
		return getDescriptifAlarme(index);
	}

	/**
	 * Decodes the event text for type 2 records by index, delegates type 1 to getDescriptifAlarme,
	 * and returns only the source prefix for types 0 and 3. Failures are not swallowed: the
	 * exception is printed and a new Exception with no message is thrown for the caller to handle.
	 */
	public String getDescriptifEvtSimple() throws Exception {
		String s = "Inconnu";
		if (source == 0) {
			s = "[Centrale] ";
		} else {
			s = "[UD/V4DIN " + source + "] ";
		}

		try {
			if (type == 2) {
				// Combinations of data bytes with the lower-numbered byte as the low part: data1 =
				// 0x2C, data2 = 0x01 and data3 = 0x00 give data2data1 = 300, data3data2 = 1 and
				// data3data2data1 = 300.
				int data2data1 = (data2 << 8) + data1;
				int data3data2 = (data3 << 8) + data2;
				int data3data2data1 = (data3 << 16) + (data2 << 8) + data1;
				long data1data2data3data4 = (data4 << 24) + (data3 << 16)
						+ (data2 << 8) + data1;
				long data4data5data6data7 = (data7 << 24) + (data6 << 16)
						+ (data5 << 8) + data4;
				int data6data5 = (((data6 << 8) + data5) & 0xFFFF);
				switch (index) {
				case 1:
					// Code d'accès
					int u = Fonction.getBits(data2data1, 0, 10);
					// The low 10 bits are used directly as the user position, without the - 1
					// applied to user numbers in the alarm texts; data3 is the reader or keypad
					// number.
					UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB
							.getRessources(UtilisateurV4.class, u);
					s += mapIndexEvt.get(index) + " " + user.getText()
							+ " Lecteur/Clavier " + data3;
					break;
				case 2:
					// mise en surveillance
					switch (typeEvtSolo) {
					// typeEvtSolo 1 is arming and 2 is disarming. Group data1 - 1 is shown by its
					// short text, followed by the user in data3:data2: 0 for none, 1..384 for user
					// n - 1, and 385 or above for unknown. For example, data3 = 0x01 and data2 =
					// 0x2C give 300, which is user resource 299.
					case 1:// Mis en surveillance
						s += "Mise en surveillance  - Part. : "
								+ MainPrincipal.MIB
										.getRessources(GroupeV4.class, data1 - 1)
										.getTextCourt();
						if (data3data2 == 0) {
							s += " (pas d'utilisateur)";
						} else if (data3data2 < 385) {
							Ressource users = MainPrincipal.MIB.getRessources(
									UtilisateurV4.class, data3data2 - 1);
							s += " (" + users.getText() + ")";
						} else {
							s += " (inconnu)";
						}
						break;
					case 2:// non Mis en surveillance

						s += "Mise hors surveillance - Part. : "
								+ MainPrincipal.MIB
										.getRessources(GroupeV4.class, data1 - 1)
										.getTextCourt();
						if (data3data2 == 0) {
							s += " (pas d'utilisateur)";
						} else if (data3data2 < 385) {
							Ressource users = MainPrincipal.MIB.getRessources(
									UtilisateurV4.class, data3data2 - 1);
							s += " (" + users.getText() + ")";
						} else {
							s += " (inconnu)";
						}
						break;
					default:
						break;
					}

					break;
				case 3:
					// action sur gache
					switch (typeEvtSolo) {
					case 1:// ON
						// Strike ON names the user in the same way as arming; OFF names only the
						// strike.
						s += "Mise à ON - Gâche : "
								+ MainPrincipal.MIB.getRessources(GacheV4.class,
										data1 - 1).getTextCourt();
						if (data3data2 == 0) {
							s += " (pas d'utilisateur)";
						} else if (data3data2 < 385) {
							Ressource users = MainPrincipal.MIB.getRessources(
									UtilisateurV4.class, data3data2 - 1);
							s += " (" + users.getText() + ")";
						} else {
							s += " (inconnu)";
						}
						break;
					case 2:// OFF
						s += "Mise à OFF - Gâche : "
								+ MainPrincipal.MIB.getRessources(GacheV4.class,
										data1 - 1).getTextCourt();
						break;
					default:
						break;
					}
					break;

				case 4:
					// Action sur siren
					switch (typeEvtSolo) {
					case 1:// ON
						// Siren numbers 1..16 are shown as is and 17..23 by name; other values add
						// nothing after the prefix.
						if (1 <= data1 && data1 <= 16) {
							s += "Mise à ON - Sirène part. : " + data1;
						} else if (data1 == 17) {
							s += "Mise à ON - Sirène int. 1";
						} else if (data1 == 18) {
							s += "Mise à ON - Sirène int. 2";
						} else if (data1 == 19) {
							s += "Mise à ON - Sirène ext. 1";
						} else if (data1 == 20) {
							s += "Mise à ON - Sirène ext. 2";
						} else if (data1 == 21) {
							s += "Mise à ON - Sirène radio vol";
						} else if (data1 == 22) {
							s += "Mise à ON - Sirène radio feu";
						} else if (data1 == 23) {
							s += "Mise à ON - Sirène radio préalarme";
						}
						break;
					case 2:// OFF
						s += "Mise à OFF - Sirène";
						break;
					default:
						break;
					}
					break;
				case 5:
					// tarif EDF
					switch (data1) {
					// data1 is a tariff period code 0..14; any other value gives "Tarif inconnu".
					case 0:
						s += "Toutes les heures (base)";
						break;
					case 1:
						s += "Heures creuses";
						break;
					case 2:
						s += "Heures pleines";
						break;
					case 3:
						s += "Heures normales";
						break;
					case 4:
						s += "Heures de pointe mobile";
						break;
					case 5:
						s += "Heures creuses jours bleus";
						break;
					case 6:
						s += "Heures creuses jours blancs";
						break;
					case 7:
						s += "Heures creuses jours rouges";
						break;
					case 8:
						s += "Heures pleines jours bleus";
						break;
					case 9:
						s += "Heures pleines jours blancs";
						break;
					case 10:
						s += "Heures pleines jours rouges";
						break;
					case 11:
						s += "Tempo heures creuses jours bleus";
						break;
					case 12:
						s += "Tempo heures pleines jours bleus";
						break;
					case 13:
						s += "Tempo heures creuses jours blancs";
						break;
					case 14:
						s += "Tempo heures pleines jours blancs";
						break;
					default:
						s += "Tarif inconnu";
					}

					break;
				case 6:
					// délestage
					// data1 (=0=>3)
					String phase = "";
					// Bits 0..2 of data1 are phases 1..3, each followed by a comma: data1 = 5
					// gives "1,3,", and data1 = 0 leaves the list empty.
					for (int i = 0; i < 3; i++) {
						if (Fonction.getBit(data1, i)) {
							phase += (i + 1) + ",";
						}
					}
					s += "Délestage phase : " + phase;

					break;
				case 7:
					// changement code accès
					// droit modification: data3
					// valeur data3 : 0 :modification n°u
					// valeur data3 : 1 :valeur code existe
					int userChgtCode = Fonction.getBits(data2data1, 0, 10);
					// The user position comes from the low 10 bits, used without - 1. data3 = 0
					// reports the change and data3 = 1 the rejected existing code; other values
					// add nothing.
					UtilisateurV4 userChgt = (UtilisateurV4) MainPrincipal.MIB
							.getRessources(UtilisateurV4.class, userChgtCode);
					if (data3 == 0x00) {
						s += "Changement code d'accès " + userChgt.getText();
					} else if (data3 == 0x01) {
						s += "Echec modification code d'accès utilisateur (mot de passe existant)";
					}
					break;
				case 8:
					// Acquittement Alarme
					if (data1 == 0) {
						s += "Acquittement de toutes les alarmes";
					} else {
						// data1 is an alarm code here, so its label comes from mapIndex rather
						// than mapIndexEvt.
						s += "Acquittement Alarme " + mapIndex.get(data1);
					}
					break;
				case 10:// Sortie universelle
					// Output (case 10) and label (case 11) resources are 1-based in data1 and
					// shown as switched ON or OFF according to typeEvtSolo.
					SortieUniverselleV4 sor = (SortieUniverselleV4) MainPrincipal.MIB
							.getRessources(SortieUniverselleV4.class,
									data1 - 1);
					switch (typeEvtSolo) {
					case 1:// ON
						s += "Mise à ON - " + sor.getText();
						break;
					case 2:// OFF
						s += "Mise à OFF - " + sor.getText();
						break;
					default:
						break;
					}
					break;
				case 11:// Label logique
					LabelLogiqueV4 lab = (LabelLogiqueV4) MainPrincipal.MIB
							.getRessources(LabelLogiqueV4.class, data1 - 1);
					switch (typeEvtSolo) {
					case 1:// ON
						s += "Mise à ON - " + lab.getText();
						break;
					case 2:// OFF
						s += "Mise à OFF - " + lab.getText();
						break;
					default:
						break;
					}
					break;
				case 14:// Secteur
					switch (typeEvtSolo) {
					case 1:
						s += "Alimentation sur secteur";
						break;
					case 2:
						s += "Alimentation sur batterie";
						break;
					default:
						break;
					}
					break;
				case 15:// Mode énergie
					// Bit 0 chooses summer or winter mode and bit 1 adds prolonged absence; e.g.
					// data1 = 3 gives "Mode été / absence prolongée".
					boolean ete = Fonction.getBit(data1, 0);
					boolean absence = Fonction.getBit(data1, 1);
					if (ete) {
						s += "Mode été";
					} else {
						s += "Mode hiver";
					}

					if (absence) {
						s += " / absence prolongée";
					}
					break;
				case 16:// dérogation
					// Zone data1 - 1; the low 3 bits of data2 give modes 1..4, and other values
					// add nothing.
					String zo = MainPrincipal.MIB.getRessources(ZoneV4.class,
							data1 - 1).getTextCourt();
					int modeTuep = Fonction.getBits(data2, 0, 3);
					switch (modeTuep) {
					case 1:
						s += "Sous programmation - Zone : " + zo;
						break;
					case 2:
						s += "Dérogation en absence - Zone : " + zo;
						break;
					case 3:
						s += "Dérogation en présence - Zone : " + zo;
						break;
					case 4:
						s += "Dérogation en confort - Zone : " + zo;
						break;
					default:
						break;
					}
					break;
				case 17:
					// connexion déconnexion
					int uuu = Fonction.getBits(data2data1, 0, 9);
					String detail;
					// The low 9 bits of data2:data1 give a user position used without - 1; all
					// nine bits set (511) stand for the machine password instead of a user.
					if (uuu == 0b111111111) {
						detail = "Mot de passe machine";
					} else {
						UtilisateurV4 user6 = (UtilisateurV4) MainPrincipal.MIB
								.getRessources(UtilisateurV4.class, uuu);
						detail = user6.getText();
					}

					// data4 is the outcome code, and codes not listed give "Erreur n" with its
					// decimal value. Every branch then ends with " via " and the client type
					// decoded from data3.
					switch (data4) {
					case 0x00:// XXXX via XXXX
						switch (typeEvtSolo) {
						case 1:// ON
							s += "Connexion " + detail;
							break;
						case 2:// OFF
							s += "Déconnexion " + detail;
							break;
						default:
							break;
						}
						break;
					case 0x0A:// Déconnexion logiciel XXXX via LAN
						s += "Déconnexion " + detail;
						break;
					case 0x01:// Echec d'identification utilisateur - mot de
								// passe incorrect via XXXX
						s += "Echec de connexion : login/mot de passe incorrect";
						break;
					case 0x03:// blocage utilisateur via XXXX
						s += "Echec de connexion : Blocage " + detail;
						break;
					case 0x11:// déconnexion en cours d'exploitation
						s += "Déconnexion " + detail
								+ " : opération système en cours";
						break;
					case 0x13:
						s += "Déconnexion " + detail
								+ " : autre client en apprentissage";
						break;
					case 0xDF:// Connexion refusée définitivement
						s += "Echec de connexion " + detail
								+ " : droit insuffisant";
						break;
					case 0xEF:// unautorisé
						s += "Déconnexion " + detail + " : fonction indisponible";
						break;
					case 0xFF:// Demande resynchro ARM-APF
						s += "Déconnexion " + detail
								+ " : resynchronisation ARM-APF";
						break;
					default:
						s += "Erreur " + data4;
						break;

					}
					s += " via ";
					s += ExploitationTrame31.getTypeClientStatic(data3);
					break;
				case 18:
					// Notification vers groupe déstinataire
					boolean test = Fonction.getBit(data3, 7);
					// Bits of data3: 7 test, 0 email, 1 SMS, 4 phone, 3 monitoring centre, 2 push.
					boolean email = Fonction.getBit(data3, 0);
					boolean sms = Fonction.getBit(data3, 1);
					boolean telephone = Fonction.getBit(data3, 4);
					boolean telesurveilleur = Fonction.getBit(data3, 3);
					boolean push = Fonction.getBit(data3, 2);

					// A test names only the first set channel, checked in the order email, SMS,
					// phone, monitoring, push.
					if (test) {
						s += "Test envoi : ";
						if (email) {
							s += "email";
						} else if (sms) {
							s += " SMS";
						} else if (telephone) {
							s += " téléphone";
						} else if (telesurveilleur) {
							s += " télésurveilleur";
						} else if (push) {
							s += " push notif";
						} else {
							s += "inconnu";
						}
					} else {
						s += "Demande notification vers groupe(s) de destinataires : ";
						// Bits 0..14 of data2:data1 are destination groups 1..15, e.g. 0x0005
						// gives "1 - 3 - "; every set channel is then listed after "Via".
						for (int i = 0; i < 15; i++) {
							if (Fonction.getBit(data2data1, i)) {
								s += (i + 1) + " - ";
							}
						}

						s += "Via";
						if (email) {
							s += " email";
						}
						if (sms) {
							s += " SMS";
						}
						if (telephone) {
							s += " téléphone";
						}
						if (telesurveilleur) {
							s += " télésurveilleur";
						}
						if (push) {
							s += " push notif";
						}
					}

					break;
				case 19:
					// réseau GSM/GPRS
					switch (typeEvtSolo) {
					case 1:// perte GSM
						s += "Perte réseau GSM/GPRS";
						break;
					case 2:// rétablissement GSM
						s += "Rétablissement réseau GSM/GPRS";
						break;
					default:
						break;
					}
					break;
				case 20:// Horodatage
					// The previous date is read as a seconds value from data1..data4 (data1
					// lowest) and converted in the same way as getDateText.
					long tmp = (data1data2data3data4) & 0xFFFFFFFF;
					tmp = tmp * 1000 + ExploitationAL.nbSec702012;
					Calendar call = Calendar.getInstance();
					call.clear(); // important
					call.setTimeInMillis(tmp);
					SimpleDateFormat df = new SimpleDateFormat(
							"dd/MM/yyyy à HH:mm:ss");
					Date d = call.getTime();

					s += "Modification date/heure ancienne valeur : "
							+ df.format(d);
					break;
				case 21:// reset
					switch (data1) {
					case 0:
						s += "Reset logiciel";
						break;
					case 1:
						s += "Démarrage APF";
						break;
					default:
						s += "Inconnu";
						break;
					}
					break;

				case 22:
					// Badge reading uses the same user decoding as code 1 (low 10 bits, no - 1);
					// data3 is the reader.
					int uu = Fonction.getBits(data2data1, 0, 10);
					UtilisateurV4 user5 = (UtilisateurV4) MainPrincipal.MIB
							.getRessources(UtilisateurV4.class, uu);
					s += mapIndexEvt.get(index) + " " + user5.getText()
							+ " Lecteur " + data3;
					break;
				case 100:// Entrée technique
					EntreeTechniqueV4 r = (EntreeTechniqueV4) MainPrincipal.MIB
							.getRessources(EntreeTechniqueV4.class, data1 - 1);
					// The threshold suffix is appended with no separating space.
					s += r.getText() + getSeuilDescription();
					break;
				case 101:// Seuil température
					// data1 values 1..16 name zone data1 - 1; 17 and above name valve data1 - 17,
					// so 18 gives valve 1.
					if (data1 < 17) {
						ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(
								ZoneV4.class, data1 - 1);
						s += zone.getText() + getSeuilDescription();
					} else {
						VanneV4 vanne = (VanneV4) MainPrincipal.MIB
								.getRessources(VanneV4.class, data1 - 17);
						s += vanne.getText() + getSeuilDescription();
					}
					break;
				case 102:
					// Same sensor table as alarm 102, followed by the threshold suffix even when
					// data1 names no sensor.
					switch (data1) {
					case 0:
						// sonde exterieur
						SondeExterieurV4 sonde = (SondeExterieurV4) MainPrincipal.MIB
								.getRessources(SondeExterieurV4.class, 0);
						s += sonde.getText();
						break;
					case 1:
						// cellule crepusculaire
						CelluleCrepusculaireV4 cellule = (CelluleCrepusculaireV4) MainPrincipal.MIB
								.getRessources(CelluleCrepusculaireV4.class, 0);
						s += cellule.getText();
						break;
					case 2:
						// anemometre
						AnemometreV4Inst anemoInst = (AnemometreV4Inst) MainPrincipal.MIB
								.getRessources(AnemometreV4Inst.class, 0);
						s += anemoInst.getText();
						break;
					case 3:
						// anemometre
						AnemometreV4Moyenne anemoMoy = (AnemometreV4Moyenne) MainPrincipal.MIB
								.getRessources(AnemometreV4Moyenne.class, 0);
						s += anemoMoy.getText();
						break;
					case 4:
						// girouette
						GirouetteV4 gir = (GirouetteV4) MainPrincipal.MIB
								.getRessources(GirouetteV4.class, 0);
						s += gir.getText();
						break;
					case 5:
						// UV
						UVV4 uv = (UVV4) MainPrincipal.MIB.getRessources(
								UVV4.class, 0);
						s += uv.getText();
						break;
					case 6:
						// PM2.5
						PollutionV4 pol = (PollutionV4) MainPrincipal.MIB
								.getRessources(PollutionV4.class, 0);
						s += pol.getText();
						break;
					case 7:
						// hygrometrie
						HygrometrieV4 hygro = (HygrometrieV4) MainPrincipal.MIB
								.getRessources(HygrometrieV4.class, 0);
						s += hygro.getText();
						break;
					case 8:
						// rain
						PluviometreRain rain = (PluviometreRain) MainPrincipal.MIB
								.getRessources(PluviometreRain.class, 0);
						s += rain.getText();
						break;
					case 9:
						// pluviometre total
						PluviometreTotal total = (PluviometreTotal) MainPrincipal.MIB
								.getRessources(PluviometreTotal.class, 0);
						s += total.getText();
						break;

					}
					s += getSeuilDescription();
					break;
				case 103:// SOS/Détresse
					int u3 = Fonction.getBits(data2data1, 0, 10);

					// 0 is the general SOS; otherwise it is a 1-based user number from the low 10
					// bits.
					if (u3 == 0) {
						s += "SOS/Détresse générale";
					} else {
						UtilisateurV4 user3 = (UtilisateurV4) MainPrincipal.MIB
								.getRessources(UtilisateurV4.class, u3 - 1);
						s += "SOS/Détresse " + user3.getText();
					}
					break;
				case 104:// supervision
					// The low 4 bits of data2 choose loop, technical input or UDV4 (1-based
					// data1); the low 2 bits of data3 choose plain, dry-contact or 4-20mA
					// supervision wording.
					int typeSuper = Fonction.getBits(data2, 0, 4);
					int typeTech = Fonction.getBits(data3, 0, 2);
					Ressource rr = null;
					switch (typeSuper) {
					case 0:// boucle
						rr = MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, data1 - 1);
						break;
					case 1:// Entrée technique
						rr = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, data1 - 1);
						break;
					case 2:// UD
						rr = MainPrincipal.MIB.getRessources(UDV4.class, data1 - 1);
						break;
					}
					// An unknown resource kind leaves rr null and adds nothing; typeTech 3 adds
					// only the phase word.
					if(rr != null){
						switch (typeEvtSolo) {
						case 1:// Apparition
							s += "Apparition ";
							break;
						case 2:// Disparition
							s += "Disparition ";
							break;
						default:
							break;
						}

						switch (typeTech) {
						case 0:// supervision TOR
							s += "supervision" + rr.getText();
							break;
						case 2:// supervision 4-20mA
							s += "supervision 4-20mA" + rr.getText();
							break;
						case 1:// supervision Sec
							s += "supervision" + rr.getText();
							break;
						}
					}

					break;
				case 105:// boucle ouverte
					BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) MainPrincipal.MIB
							.getRessources(BoucleSurveillanceV4.class,
									data1 - 1);
					s += bc.getText() + " ouverte aprés délai de sortie";

					break;
				case 106:
					// The low 10 bits of data2:data1 are a 1-based user number.
					int u4 = Fonction.getBits(data2data1, 0, 10);
					UtilisateurV4 user4 = (UtilisateurV4) MainPrincipal.MIB
							.getRessources(UtilisateurV4.class, u4 - 1);
					s += "Alarme contrainte " + user4.getText();
					break;
				case 107:// Scénario
					Ressource scenario = MainPrincipal.MIB.getRessources(ScenarioV4.class, data1 - 1);
					s += "Lancement " + scenario.getText();
					break;
				case 108:// Commande Calendrier
					Ressource cal = MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class, data1 - 1);
					s += "Lancement " + cal.getText();
					break;
				case 109:// Timer
					Ressource timer = MainPrincipal.MIB.getRessources(TimerV4.class, data1 - 1);
					s += "Expiration " + timer.getText();
					break;
				case 110:// Compteur
					// Same counter rules as alarm 119: data2 1 or 2 for delta min or max on
					// counters 1..32; otherwise counter data1 - 1, or counter group data1 - 33.
					switch (data2) {
					case 1:// delta min
						if (0 < data1 && data1 < 33) {
							CompteurV4 cpt = (CompteurV4) MainPrincipal.MIB
									.getRessources(CompteurV4.class, data1 - 1);
							s += "Compteur sur delta min " + cpt.getText();
						}
						break;
					case 2:// delta max
						if (0 < data1 && data1 < 33) {
							CompteurV4 cpt = (CompteurV4) MainPrincipal.MIB
									.getRessources(CompteurV4.class, data1 - 1);
							s += "Compteur sur delta max " + cpt.getText();
						}
						break;
					default:// index
						if (0 < data1 && data1 < 33) {
							Ressource cpt = (Ressource) MainPrincipal.MIB.getRessources(CompteurV4.class, data1 - 1);
							s += "Compteur sur index " + cpt.getText();
						} else {
							Ressource cpt = (Ressource) MainPrincipal.MIB.getRessources(CompteurGroupe.class, data1 - 33);
							s += "Gr. Compteur sur index " + cpt.getText();
						}
						break;
					}
					break;
				case 111:
					// boucle
					BoucleSurveillanceV4 bc2 = (BoucleSurveillanceV4) MainPrincipal.MIB
							.getRessources(BoucleSurveillanceV4.class,
									data1 - 1);
					s += bc2.getText() + getSeuilDescription();
					break;
				case 112:
					ScriptV4 script = (ScriptV4) MainPrincipal.MIB.getRessources(
							ScriptV4.class, data1 - 1);
					switch (typeEvtSolo) {
					case 1:
						s += script.getText() + " valide";
						break;
					case 2:
						s += script.getText() + " invalide";
						break;
					default:
						break;
					}
					break;
				case 113:// Pile faible
					// Only the low 10 bits of data2:data1 are shown as the device number, unlike
					// alarm 106, which shows the full 16 bits.
					int u5 = Fonction.getBits(data2data1, 0, 10);
					int typePile = Fonction.getBits(data3, 0, 4);
					switch (typePile) {
					case 1:
						s += "Pile faible télécommande " + u5;
						break;
					case 2:
						s += "Pile faible contact périmétrique" + u5;
						break;
					case 3:
						s += "Pile faible radar" + u5;
						break;
					case 4:
						s += "Pile faible clavier " + u5;
						break;
					case 5:
						s += "Pile faible SOS " + u5;
						break;
					case 6:
						s += "Pile faible détecteur incendie " + u5;
						break;
					case 7:
						s += "Pile faible THGR328N " + u5;
						break;

					case 8:
						s += "Pile faible THGR122NX " + u5;
						break;
					case 9:
						s += "Pile faible THGR132N " + u5;
						break;
					case 10:
						s += "Pile faible THGR810 " + u5;
						break;
					case 11:
						s += "Pile faible THWR800 " + u5;
						break;
					case 12:
						s += "Pile faible PCR800 " + u5;
						break;
					case 13:
						s += "Pile faible WGR800 " + u5;
						break;
					case 14:
						s += "Pile faible UVN " + u5;
						break;

					default:
						s += "";
						break;
					}
					break;
				case 114:// Autocoupure
					s += "Auto-coupure";
					break;
				case 115:// Brouillage radio
					if (data1 == 0) {
						s += "Brouillage radio 433 Mhz";
					} else {
						s += "Brouillage radio 868 Mhz";
					}
					break;
				case 116:// Défaut interne
					if (data1 == 0) {
						s += "Défaut interne ARM";
					} else {
						s += "Défaut interne APF";
					}
					break;
				case 117:// Blocage wiegand
					// data1 = 0 means every user; otherwise data1 alone is the 1-based user
					// number, shown by its short text.
					if (data1 == 0) {
						s += "Blocage wiegand de tous les utilisateurs";
					} else {
						s += "Blocage wiegand utilisateur : "
								+ MainPrincipal.MIB
										.getRessources(UtilisateurV4.class,
												data1 - 1).getTextCourt();
					}
					break;
				case 118:// Blocage distant
					if (data1 == 0) {
						s += "Blocage distant de tous les utilisateurs";
					} else {
						s += "Blocage distant utilisateur : "
								+ MainPrincipal.MIB
										.getRessources(UtilisateurV4.class,
												data1 - 1).getTextCourt();
					}
					break;
				case 119:// Défaut notif
					s += DefautNotif();
					break;
				case 120:// Saturation IP
					s += "Saturation IP";
					break;
				case 121:// ddp KNX
					switch (typeEvtSolo) {
					case 1:
						s += "Tension bus KNX en défaut";
						break;
					case 2:
						s += "Tension bus KNX OK";
						break;
					default:
						break;
					}
					break;
				case 122:// Secteur
					// Bit 4 of data1 tells a return of mains power from a loss, and the low 3 bits
					// are shown as the threshold number; e.g. 0x13 gives "Retour secteur  - Seuil
					// 3".
					boolean isRetour = Fonction.getBit(data1, 4);
					int seuilTMP = Fonction.getBits(data1, 0, 3);// 3 bits de
																	// poids
																	// faible
					if (isRetour) {
						s += "Retour secteur  - Seuil " + seuilTMP;
					} else {
						s += "Manque secteur  - Seuil " + seuilTMP;
					}
					break;
				case 123:// Batterie basse
					boolean isOK = (data1 == 0);

					if (isOK) {
						s += "Batterie basse (<11V)";
					} else {
						s += "Batterie OK (>=11V)";
					}
					break;
				case 124:// Groupe technique
					GroupeTechniqueV4 gr_tech = (GroupeTechniqueV4) MainPrincipal.MIB
							.getRessources(GroupeTechniqueV4.class, data1 - 1);
					s += gr_tech.getText() + getSeuilDescription();
					break;
				case 125:// Notification effectuée
					// Bits 5..7 of data1 are the channel, and codes 1 and 2 both count as SMS; bit
					// 0 marks a test. A non-test adds the notification time, read from
					// data4..data7 (data4 lowest) as seconds.
					int methode = Fonction.getBits(data1, 5, 3);
					boolean isTest = Fonction.getBit(data1, 0);

					switch (methode) {
					case 0:// Mail
						s += "Email envoyé";
						break;
					case 1:// SMS (AT)
					case 2:// SMS (PDU)
						s += "SMS envoyé";
						break;
					case 3:
						s += "Appel émis";
						break;
					case 4:
						s += "Télésurveilleur contacté";
						break;
					case 5:
						s += "Push notif émise";
						break;
					default:
						s += "Methode inconnu";
						break;
					}

					if (isTest) {
						s += " (test)";
					} else {
						long dateNotif = (data4data5data6data7) & 0xFFFFFFFF;
						dateNotif = dateNotif * 1000 + ExploitationAL.nbSec702012;
						Calendar call2 = Calendar.getInstance();
						call2.clear(); // important
						call2.setTimeInMillis(dateNotif);
						SimpleDateFormat dff = new SimpleDateFormat("dd/MM/yyyy à HH:mm:ss");
						Date dd = call2.getTime();
						s += " (notification du : " + dff.format(dd) + ")";
					}
					break;
				case 126:// StatutCMDIP
					s += StatutCMDIP();
					break;
				default:
					// Codes without a case give the prefix plus " événement n".
					s += " événement " + index;
					break;
				}
			} else if (type == 1) {
				// getDescriptifAlarme describes alarms fully, prefix included, so the prefix built
				// above is discarded.
				s = getDescriptifAlarme();
			}
			return s;
		} catch (Exception e) {
			e.printStackTrace();
			// The new Exception carries neither the original cause nor a message; the printed
			// stack trace above is the only record of it.
			throw new Exception();
		}
	}

	/**
	 * Plain-text variant of getDescriptifEvt. With a serial connection it decodes locally; with
	 * any other connection it returns the received text, which is null when none came with the
	 * record; with no connection it returns "". Any failure yields "Exception".
	 */
	public String getDescriptifEvtForExpOrt() {
		try {
			if(Connexion.com!=null){
				if(Connexion.com instanceof ComSerie){
					String s = getDescriptifEvtSimple();
					return s;
				}
				else{
					String s =  descriptifIP;
					return s;
					
				}
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
			
			return "Exception";
		}
		
		String s = "";
		return s;
	}

	/**
	 * Builds the HTML line shown for one record: date, index label in bold blue, then the
	 * description. Over a serial link the description is decoded locally. Over any other link only
	 * the received text is returned, without date or HTML. With no connection the line is built
	 * with an empty description. A failure anywhere, including date formatting or label lookup,
	 * yields "Exception".
	 */
	public String getDescriptifEvt() {
		try {
			String s;
			if (Connexion.com != null) {
				if (Connexion.com instanceof ComSerie) {
					s = getDescriptifEvtSimple();
				} else {
					// Early return: the received text bypasses the HTML wrapper and may be null.
					s= descriptifIP;
					return s;
				}
			} else {
				s = "";
			}

			// getIndexDescriptif depends on initMap having run; the label comes from mapIndex for
			// alarms and from mapIndexEvt otherwise.
			String res = "<html>Le " + getDateText() + " : [<font color='73A4D1'><b>" + getIndexDescriptif()
					+ "</b></font>] " + s + "</html>" ;
			return res;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "Exception";
	}

	/**
	 * Turns a notification-failure record into text. Bit 0 of data1 marks a test, bits 1..3 give
	 * the error class and bits 5..7 the channel. Only error class 0 is detailed, with channel,
	 * time and the data2/data3 reason; classes 1..5 each give one fixed message, and other classes
	 * give "".
	 */
	private String DefautNotif() {
		String s = "";
		// data4 is the low byte and data7 the high byte of the notification time in seconds.
		long data4data5data6data7 = (data7 << 24) + (data6 << 16) + (data5 << 8) + data4;
		boolean isTest = Fonction.getBit(data1, 0);
		int erreur = Fonction.getBits(data1, 1, 3);
		int methode = Fonction.getBits(data1, 5, 3);
		switch (erreur) {
		case 0:
			switch (methode) {
			case 0:// Mail
				s += "échec envoi email";
				break;
			case 1:// SMS (AT)
			case 2:// SMS (PDU)
				s += "échec envoi SMS";
				break;
			case 3:
				s += "échec appel";
				break;
			case 4:
				s += "échec contact Télésurveilleur";
				break;
			case 5:
				s += "échec émission push notif";
				break;
			default:
				s += "Methode inconnu";
				break;
			}

			if(isTest){
				s += " (test)";
			} else {
				long dateNotif = (data4data5data6data7) & 0xFFFFFFFF;
				dateNotif = dateNotif * 1000 + ExploitationAL.nbSec702012;
				Calendar call2 = Calendar.getInstance();
				call2.clear(); // important
				call2.setTimeInMillis(dateNotif);
				SimpleDateFormat dff = new SimpleDateFormat("dd/MM/yyyy à HH:mm:ss");
				Date dd = call2.getTime();
				s += " (notification du : " + dff.format(dd) + ")";
			}

			// data2 is the reason: 1 no sending means, 2 no recipient, 3 quota reached, 0xFE
			// internal error, and 0xFF a low-level code in data3; other values add nothing.
			switch (data2) {// data2
			case 1:// Aucun moyen d'envoi
				s += " Aucun moyen d'envoi";
				// For email, only data3 = 0 adds the invalid SMTP server detail.
				if (methode == 0) {// mail
					if (data3 == 0x00) {
						s += " -> Serveur SMTP invalide";
					}
				}
				// Channel codes 2 and 3 get the data3 detail; channel 1 gets none here.
				if (methode == 3 || methode == 2) {// sms et appel
					switch (data3) {
					case 0:
						s += " -> Option non souscrite";
						break;
					case 1:
						s += " -> Desactivé";
						break;
					case 2:
						s += " -> Parametre incorrect";
						break;
					case 3:
						s += " -> Modem GSM-GPRS éteint";
						break;
					default:
						s += " -> Parametre incorrect";
						break;
					}
				}
				break;
			case 2:// Pas de destinataire
				s += " Aucun destinataire";

				break;
			case 3:// Quota atteind
				s += " Quota atteint";
				break;
			case 0xFE:// 0xFE
				s += " Erreur interne";
				break;
			case 0xFF:// data3
				// For email, data3 is turned into text by Fonction.getCodeCurl.
				if (methode == 0) {// mail
					s += Fonction.getCodeCurl(data3);
				}
				if (methode == 2 || methode == 3) {// sms et appel
					switch (data3) {
					case 0xFC:// CME erreur
						// data8 is the high byte: data8 = 0x01 and data9 = 0x04 give error 260.
						s += "CME error " + ((data8 << 8) + data9);
						break;
					case 0xFD:// CMS erreur
						s += "CMS error" + ((data8 << 8) + data9);
						break;
					case 0xFE:// GPRS erreur
						s += "GPRS error" + ((data8 << 8) + data9);
						break;
					case 0xFF:// CEER erreur
						s += "CEER error" + ((data8 << 8) + data9);
						break;
					default:
						break;
					}
				}
				break;
			default:
				break;
			}

			break;
		// Classes 1..5 ignore channel, date and data2/data3.
		case 1:
			s += "Buffer overflow";
			break;
		case 2:
			s += "Aucun groupe de destinataire valide";
			break;
		case 3:
			s += "Arrêt notif";
			break;
		case 4:
			s += "Aucune méthode d'envoi/destinaire";
			break;
		case 5:
			s += "Débordement pile notification (ARM)";
			break;
		default :
			break ;
		}
		return s;
	}

	/**
	 * data1 gives the status (bit 0) and resource kind (bits 1..4), data2 the resource number (low
	 * 5 bits), data3 the command number (low 5 bits), and data4 the result code.
	 */
	private String StatutCMDIP() {
		String s = "";
		// Here data5 is the high byte and data6 the low one: data5 = 0x01 and data6 = 0x2C give
		// 300.
		int data6data5 = ((data5 << 8) + data6) & 0xFFFF;
		boolean isOK = Fonction.getBit(data1, 0);
		// data1 : type
		int typeRessource = Fonction.getBits(data1, 1, 4);
		// data2 : num ressource
		int indiceRessource = Fonction.getBits(data2, 0, 5);
		// data3 : Num action
		int indiceCommandeIP = Fonction.getBits(data3, 0, 5);
		// data4 : numero de l'erreur
		// data5+data6 : details

		String equipement = "";
		String resultat = "";

		// Builds the equipment label as "name : command name" from the resource at indiceRessource
		// (used as is, 0-based) and its universal IP command indiceCommandeIP. Kind 3 shows the
		// command number plus 1, and unknown kinds read "inconnu".
		switch (typeRessource) { // equipement = nom de l'action

		case 0:
			equipement += ((CameraV4) MainPrincipal.MIB.getRessources(CameraV4.class, indiceRessource)).getText();
			equipement += " : ";
			equipement += ((CameraV4) MainPrincipal.MIB.getRessources(CameraV4.class, indiceRessource)).getCam()
					.getCmdIP_universelles(indiceCommandeIP).getText();
			break;
		case 1:
			equipement += ((HPV4) MainPrincipal.MIB.getRessources(HPV4.class, indiceRessource)).getText();
			equipement += " : ";
			equipement += ((HPV4) MainPrincipal.MIB.getRessources(HPV4.class, indiceRessource)).getHP()
					.getCmdIP_universelles(indiceCommandeIP).getText();
			break;
		case 2:
			equipement += ((MicroV4) MainPrincipal.MIB.getRessources(MicroV4.class, indiceRessource)).getText();
			equipement += " : ";
			equipement += ((MicroV4) MainPrincipal.MIB.getRessources(MicroV4.class, indiceRessource)).getMIC()
					.getCmdIP_universelles(indiceCommandeIP).getText();
			break;
		case 3:
			equipement += "Portier vidéo : " + (indiceCommandeIP + 1);
			break;
		case 4:
			equipement += ((IPUNIVV4) MainPrincipal.MIB.getRessources(IPUNIVV4.class, indiceRessource)).getText();
			equipement += " : ";
			equipement += ((IPUNIVV4) MainPrincipal.MIB.getRessources(IPUNIVV4.class, indiceRessource)).getUNIVIP()
					.getCmdIP_universelles(indiceCommandeIP).getText();
			break;
		default:
			equipement = "inconnu";
			break;
		}

		// A success is described only for result code 3; any other code returns "".
		if (isOK) {
			switch (data4) {
			case 0x03:
				resultat += "OK commande IP " + equipement + " - code : " + data6data5;
				break;
			default:
				break;
			}
		} else {
			// Failure codes: 1 means no IP address, 2 a transfer error whose number in data6data5
			// is spelled out, and 3 a bare code; other codes return "".
			switch (data4) {
			case 0x01:
				resultat += "Défaut commande IP " + equipement + " - aucune adresse IP";
				break;
			case 0x02:
				// Known error numbers get a short label; any other number appends the decimal
				// value of data3.
				switch (data6data5) {
				case 1:
					s += " 1/unsupported protocol";
					break;
				case 2:
					s += " 2/init failed";
					break;
				case 3:
					s += " 3/malformed URL";
					break;
				case 5:
					s += " 5/couldn't resolve proxy";
					break;
				case 6:
					s += " 6/couldn't resolve host";
					break;
				case 7:
					s += " 7/couldn't connect";
					break;
				case 9:
					s += " 9/remote access denied";
					break;
				case 21:
					s += " 21/quote command failure";
					break;
				case 22:
					s += " 22/HTTP returned error";
					break;
				case 23:
					s += " 23/write error";
					break;
				case 25:
					s += " 25/failed upload \"command\"";
					break;
				case 28:
					s += " 28/timeout";
					break;
				case 34:
					s += " 34/HTTP post error";
					break;
				case 35:
					s += " 35/SSL connect error";
					break;
				case 51:
					s += " 51/peer's certificate verification failed";
					break;
				case 55:
					s += " 55/failed sending network data";
					break;
				case 56:
					s += " 56/failure in receiving network data";
					break;
				case 58:
					s += " 58/problem with the local certificate";
					break;
				case 60:
					s += " 60/problem with the CA cert";
					break;
				case 67:
					s += " 67/login denied";
					break;
				case 89:
					s += " 89/no connection available";
					break;

				default:
					s += data3;
					break;
				}
				resultat += "Défaut commande IP" + equipement + " - " + s;
				break;
			case 0x03:
				resultat += "Défaut commande IP" + equipement + " - code : " + data6data5;
				break;
			default:
				break;
			}
		}
		return resultat;
	}

	@Override
	public int compareTo(AlarmeEvenement o) {
		// Orders by index only, so records with the same code compare as equal whatever their date
		// or source, and sorting groups them by code.
		Integer i = index;
		return i.compareTo(o.getIndex());
	}
}
