/*
 * Builds sorted lookup tables that pair decoded 16-bit floating values, and two linear 8-bit
 * scales, with their raw codes. It also turns packed or split integer codes into the configured
 * resources that bus inputs and outputs refer to. Each lookup reads the type first and the index
 * second, then asks MainPrincipal.MIB for the resource of the matching class at that index,
 * sometimes returning a part of it; unknown codes yield a new VideV4. A second group of helpers
 * renders X10-style command settings as display text, choosing between implicit, personalised and
 * extended forms through getProtocole. The three static tables are filled only when an instance is
 * constructed, and every construction replaces them.
 */
package _02._03_entree_eib;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;

import ressources2.APIndividuelle;
import ressources2.AcquittementAlarmeV4;
import ressources2.AlarmeSysteme;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.BoucleSurveillanceV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.DateV4;
import ressources2.DelestageV4;
import ressources2.EntreeEIBV4;
import ressources2.EntreeEnOcean;
import ressources2.EntreeTechniqueV4;
import ressources2.EntreeX10V4;
import ressources2.FrappeCodeAcces;
import ressources2.GacheV4;
import ressources2.GirouetteV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.HeureV4;
import ressources2.HygrometrieV4;
import ressources2.LabelLogiqueV4;
import ressources2.ManqueSecteurV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.ModeEnergie;
import ressources2.ModeEnergieETE_Absence;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHiver_Absence;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.RessourceAffectee;
import ressources2.ScenarioDernier;
import ressources2.ScenarioV4;
import ressources2.SceneKNX;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBTORV4;
import ressources2.SortieEIBTexteV4;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.SortieX10V4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.TimerV4;
import ressources2.UVV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

/**
 * Holds only static helpers and static tables; creating an instance is what fills the tables.
 */
public class FonctioneibIN {

	/**
	 * Holds one DUO per 16-bit code 0 to 65535, pairing the decoded value rounded to two decimals
	 * with its code. Many values appear under several codes: 1.00 comes from mantissa 100 with
	 * exponent 0 and also from mantissa 50 with exponent 1.
	 */
	public static ArrayList<DUO> tmpFloat = new ArrayList<DUO>();
	/**
	 * Holds 256 pairs of i times 1.4, rounded to two decimals, with i, so values run from 0.00 to
	 * 357.00 in steps of 1.4.
	 */
	public static ArrayList<DUO> tmpDegre = new ArrayList<DUO>();
	/**
	 * Holds 256 pairs of i times 0.4, rounded to two decimals, with i, running from 0.00 to
	 * 102.00.
	 */
	public static ArrayList<DUO> tmpPourcentage = new ArrayList<DUO>();

	/**
	 * Rebuilds all three static tables from scratch. Code still holding an older list keeps that
	 * list, and the tables stay empty until the first instance is made.
	 */
	public FonctioneibIN() {
		tmpFloat = new ArrayList<DUO>();
		tmpDegre = new ArrayList<DUO>();
		tmpPourcentage = new ArrayList<DUO>();
		for (int i = 0; i < 65536; i++) {
			// The mask keeps only the low 16 bits, which changes nothing here since i never
			// exceeds 65535.
			int valueTMP = i & 0xffff;
			// Bit 15 is the sign, the four bits from bit 11 are a power-of-two exponent, and the
			// low 11 bits are the mantissa.
			boolean negatif = Fonction.getBit(valueTMP, 15);
			int exp = Fonction.getBits(valueTMP, 11, 4);
			int mantise;
			// A negative code holds its mantissa in two's complement over 12 bits: inverting the
			// 11 bits, keeping them, adding one and negating gives m minus 2048. For code 0x87FF
			// the raw mantissa 2047 becomes -1, giving -0.01, and 0x8000 gives -2048, or -20.48.
			if (negatif) {
				mantise = Fonction.getBits(valueTMP, 0, 11);
				mantise = mantise ^ 0xffffffff;
				mantise = Fonction.getBits(mantise, 0, 11);
				mantise++;
				mantise *= -1;
			} else {
				mantise = Fonction.getBits(valueTMP, 0, 11);
			}
			// The value is 0.01 times mantissa times 2 to the exponent: 0x0864 has exponent 1 and
			// mantissa 100, so 2.00. The largest positive code 0x7FFF gives 0.01 * 2047 * 32768 =
			// 670760.96.
			BigDecimal bd = new BigDecimal(0.01 * mantise * Math.pow(2, exp));
			
			
			// Rounding half-even to two places removes the binary error left by the double
			// product, so every entry holds a value with at most two decimals.
			bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
			tmpFloat.add(new DUO(bd.doubleValue(),i));
		}
		// Sorts by DUO's natural ordering. Afterwards an entry's position no longer equals its
		// code, so the code must be read from the entry itself.
		Collections.sort(tmpFloat);

		// These two lists are never sorted, so each entry's index equals its raw byte.
		for (int i = 0; i < 256; i++) {
			BigDecimal bd = new BigDecimal(i * 1.4);
			// A double product such as 3 * 1.4, which is 4.199999999999999, becomes 4.20 here.
			bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
			tmpDegre.add(new DUO(bd.doubleValue(),i));
			
			// Same scheme with step 0.4: byte 100 gives 40.00 and byte 255 gives 102.00.
			BigDecimal bd2 = new BigDecimal(i * 0.4);
			bd2 = bd2.setScale(2, BigDecimal.ROUND_HALF_EVEN);
			tmpPourcentage.add(new DUO(bd2.doubleValue(),i));
		}

	}

	/**
	 * Decodes a packed input code into the resource it designates. Type 0 gives a new VideV4. For
	 * most types the index selects the instance, but some types name one resource fetched at index
	 * 0. Several types return a part of the looked-up resource, such as a zone's set-point or a
	 * loop's alarm side, instead of the resource itself.
	 */
	public static RessourceAffectee getRessourceAffecteEntreeEIB(int indiceType) {
		// Six bits of type sit above ten bits of index, so code 0x0C05 splits into type 3 and
		// index 5, selecting zone 5; the index ranges from 0 to 1023.
		int type = Fonction.getBits(indiceType, 10, 6);
		int indice = Fonction.getBits(indiceType, 0, 10);

		switch (type) {
		case 0:
			return new VideV4();
		case 1:
			// Each cast here fails with ClassCastException if the registry hands back an object of
			// another class.
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice);
		case 2:
			BoucleSurveillanceV4 boucleAlarme = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice);
			// Types 2 and 28 both address a surveillance loop by index but return different parts
			// of it.
			return boucleAlarme.getBoucleAlarme(false);
		case 3:
			return (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice);
		case 4:
			VanneV4 vanne = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice);
			return vanne;
		case 5:
			GacheV4 gache = (GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, indice);
			return gache.getSortieGache();
		case 6:
			UtilisateurV4 sos = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice);
			return sos.getSos();
		case 7:
			ScenarioV4 scenario = (ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, indice);
			return scenario.getScenarioLancement();
		case 8:
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(CompteurV4.class, indice);
		// For type 9 the index picks one of ten single sensor resources, each fetched at index 0;
		// indexes above 9 give VideV4.
		case 9:
			switch (indice) {
				case 0:
					SondeExterieurV4 sondeEXT = (SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0);
					return sondeEXT;
				case 1:
					CelluleCrepusculaireV4 cell = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
					return cell;
				case 2:
					AnemometreV4Inst aneI = (AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0);
					return aneI;
				case 3:
					AnemometreV4Moyenne aneM = (AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0);
					return aneM;
				case 4:
					GirouetteV4 gir = (GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0);
					return gir;
				case 5:
					UVV4 uv = (UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0);
					return uv;
				case 6:
					PollutionV4 pol = (PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0);
					return pol;
				case 7:
					HygrometrieV4 hyg = (HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0);
					return hyg;
				case 8:
					PluviometreRain pluR = (PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0);
					return pluR;
				case 9:
					PluviometreTotal pluT = (PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0);
					return pluT;
				default:
					return new VideV4();
			}
		// Type 10 picks among four energy-mode resources in the same way, and index 4 or more
		// gives VideV4.
		case 10:
			switch (indice) {
				case 0:
					ModeEnergie sondeEXT = (ModeEnergie) MainPrincipal.MIB.getRessources(ModeEnergie.class, 0);
					return sondeEXT;
				case 1:
					ModeEnergieEteV4 cell = (ModeEnergieEteV4) MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
					return cell;
				case 2:
					ModeEnergieHiverV4 aneI = (ModeEnergieHiverV4) MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
					return aneI;
				case 3:
					ModeEnergieHorsGelV4 aneM = (ModeEnergieHorsGelV4) MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0);
					return aneM;
				default:
					return new VideV4();
			}
		// Types 11 to 16 reach the zone's heating and then cooling set-points, in the order
		// absence, presence, comfort.
		case 11:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneChauffage().getAbsence();
		case 12:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneChauffage().getPresence();
		case 13:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneChauffage().getConfort();
		case 14:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneClim().getAbsence();
		case 15:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneClim().getPresence();
		case 16:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneClim().getConfort();
		case 17:
			ZoneV4.Derogation derogation = ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getDerogation();
			return derogation;
		case 18:
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(APIndividuelle.class, indice);
		case 19:
			FrappeCodeAcces frappe = (FrappeCodeAcces) MainPrincipal.MIB.getRessources(FrappeCodeAcces.class, indice);
			return frappe;
		case 20:
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class, indice);
		case 21:
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(TimerV4.class, indice);
		case 22:
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, indice);
		case 23:
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(DateV4.class, indice);
		case 24:
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(HeureV4.class, indice);
		case 25:
			// Types 25 and 26 fetch the single tariff or load-shedding resource at index 0 and
			// pass the decoded index on as the contact or phase number.
			return ((TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0)).getContact(indice);
		case 26:
			DelestageV4 del = (DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
			return del.getPhase(indice);
		case 27:
			return (RessourceAffectee) MainPrincipal.MIB.getRessources(SceneKNX.class, indice);
		case 28:
			BoucleSurveillanceV4 boucleAP = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice);
			return boucleAP.getBoucleAp();
		case 29:
			CptGeneral tab = (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
			return tab;
		case 30:
			SortieUniverselleB8R voletB8R = (SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, indice);
			return voletB8R;
		case 31:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneINEncours();
		}
		// Reached for type values 32 to 63, which the 6-bit field allows but no case handles.
		return new VideV4();
	}

	/**
	 * Unlike the input lookup, type and index arrive as separate arguments and are not masked, so
	 * any int is accepted; type 0 and types above 42 give a new VideV4.
	 */
	public static RessourceAffectee getRessourceAffecteSortieEIB_tor_Texte(int indice, int type) {
		switch (type) {
		case 0:
			return new VideV4();
		case 1:
			return ((SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indice)).getEtat();
		case 2:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSortieChauffage();
		case 3:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSortieClimatisation();
		case 4:
			return ((CumulusV4) MainPrincipal.MIB.getRessources(CumulusV4.class, indice)).getSortieCumulus();
		case 5:
			// Indexes 0 to 5 select the six energy-mode resources. Any other index falls to the
			// tariff contact of that number, the same lookup that type 6 performs.
			switch (indice) {
			case 0:
				return (ModeEnergieHiverV4) MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
			case 1:
				return (ModeEnergieEteV4) MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
			case 2:
				return (ModeEnergieHiver_Absence) MainPrincipal.MIB.getRessources(ModeEnergieHiver_Absence.class, 0);
			case 3:
				return (ModeEnergieETE_Absence) MainPrincipal.MIB.getRessources(ModeEnergieETE_Absence.class, 0);
			case 4:
				return (ModeEnergieHorsGelV4) MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0);
			case 5:
				return (ModeEnergie) MainPrincipal.MIB.getRessources(ModeEnergie.class, 0);
			default:
				return ((TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0)).getContact(indice);
			}
		case 6:
			return ((TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0)).getContact(indice);
		// The indice argument is ignored: system alarm 2 is fetched and cast to ManqueSecteurV4
		// every time.
		case 7:
			return (ManqueSecteurV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2);
		case 8:
			return ((GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, indice)).getEtatGache();
		// One index range covers three families. 0 to 15 are group sirens, 16 and 17 map to
		// interior sirens 0 and 1, and 18 and 19 map to exterior sirens 0 and 1; index 17, for
		// example, returns interior siren 1. Other indexes give VideV4.
		case 9:
			if (indice <= 15) {
				return ((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, indice)).getSireneGroupe();
			} else if (indice <= 17) {
				return (SireneSystemeInterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, (indice - 16));
			} else if (indice <= 19) {
				return (SireneSystemeExterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, (indice - 18));
			}
			return new VideV4();
		case 10:
			return ((LabelLogiqueV4) MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, indice)).getEtatlabel();
		case 11:
			return ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).getSeuil1();
		case 12:
			return ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).getSeuil2();
		case 13:
			return ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).getSeuil3();
		// Types 14 to 16 share one split: indexes 0 to 15 are zones and 16 to 19 are valves 0 to
		// 3, so index 18 reaches valve 2. The type picks threshold 1, 2 or 3.
		case 14:
			if (indice <= 15) {
				return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSeuil1();
			} else if (indice <= 19) {
				return ((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice - 16)).getSeuil1();
			}
			return new VideV4();
		case 15:
			if (indice <= 15) {
				return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSeuil2();
			} else if (indice <= 19) {
				return ((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice - 16)).getSeuil2();
			}
			return new VideV4();
		case 16:
			if (indice <= 15) {
				return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSeuil3();
			} else if (indice <= 19) {
				return ((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice - 16)).getSeuil3();
			}
			return new VideV4();
		// Types 17 to 19 use the same ten-sensor index table as type 9 of the input lookup and
		// return threshold 1, 2 or 3 of the chosen sensor.
		case 17:
			switch (indice) {
			case 0:
				return ((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).getSeuil1();
			case 1:
				return ((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).getSeuil1();
			case 2:
				return ((AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0)).getSeuil1();
			case 3:
				return ((AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0)).getSeuil1();
			case 4:
				return ((GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0)).getSeuil1();
			case 5:
				return ((UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0)).getSeuil1();
			case 6:
				return ((PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0)).getSeuil1();
			case 7:
				return ((HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0)).getSeuil1();
			case 8:
				return ((PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0)).getSeuil1();
			case 9:
				return ((PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0)).getSeuil1();
			}
			return new VideV4();
		case 18:
			switch (indice) {
			case 0:
				return ((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).getSeuil2();
			case 1:
				return ((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).getSeuil2();
			case 2:
				return ((AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0)).getSeuil2();
			case 3:
				return ((AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0)).getSeuil2();
			case 4:
				return ((GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0)).getSeuil2();
			case 5:
				return ((UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0)).getSeuil2();
			case 6:
				return ((PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0)).getSeuil2();
			case 7:
				return ((HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0)).getSeuil2();
			case 8:
				return ((PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0)).getSeuil2();
			case 9:
				return ((PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0)).getSeuil2();
			}
			return new VideV4();
		case 19:
			switch (indice) {
			case 0:
				return ((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).getSeuil3();
			case 1:
				return ((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).getSeuil3();
			case 2:
				return ((AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0)).getSeuil3();
			case 3:
				return ((AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0)).getSeuil3();
			case 4:
				return ((GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0)).getSeuil3();
			case 5:
				return ((UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0)).getSeuil3();
			case 6:
				return ((PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0)).getSeuil3();
			case 7:
				return ((HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0)).getSeuil3();
			case 8:
				return ((PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0)).getSeuil3();
			case 9:
				return ((PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0)).getSeuil3();
			}
			return new VideV4();
		// Like type 7, this ignores indice and always uses the resource at index 0.
		case 20:
			return (AcquittementAlarmeV4) MainPrincipal.MIB.getRessources(AcquittementAlarmeV4.class, 0);
		case 21:
			return ((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, indice)).getEtatGroupe();
		case 22:
			return ((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, indice)).getDelaiSortie();
		case 23:
			return ((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, indice)).getDelaiEntree();
		case 24:
			return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice)).getEtatBoucleAlarme();
		case 25:
			return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice)).getEtatBoucleAP();
		case 26:
			return ((APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, indice)).getEtatBoucle();
		case 27:
			return ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice)).getSos();
		case 28:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getEtatRegulationAbsence();
		case 29:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getEtatRegulationPresence();
		case 30:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getEtatRegulationConfort();
		case 31:
			return ((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, indice)).getScenarioLancement();
		case 32:
			return ((GroupeSortieUniverselleV4) MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, indice)).getEtat();
		case 33:
			return ((GroupeTechniqueV4) MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, indice)).getSeuil1();
		case 34:
			return ((GroupeTechniqueV4) MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, indice)).getSeuil2();
		case 35:
			return ((GroupeTechniqueV4) MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, indice)).getSeuil3();
		case 36:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getFilPilote();
		case 37:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getFilPiloteR1();
		case 38:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getFilPiloteR2();
		case 39:
			return ((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice)).getVanneON();
		case 40:
			return ((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice)).getVanneOFF();
		case 41:
			return ((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice)).getDalle();
		case 42:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSortieChauffageClimatisation();
		}

		// Reached for any type outside 0 to 42.
		return new VideV4();
	}

	/**
	 * Maps an analog output's type and index to the value-bearing resource it reads. Types 0, 16
	 * to 19 and any type above 23 give a new VideV4.
	 */
	public static RessourceAffectee getRessourceAffecteSortieEIB_Anal(int indice, int type) {
		switch (type) {
		case 0:
			return new VideV4();
		case 1:
			return ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).getValeur();
		case 2:
			return ((SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indice)).getValeur();
		case 3:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneChauffage().getAbsence();
		case 4:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneChauffage().getPresence();
		case 5:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneChauffage().getConfort();
		case 6:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneClim().getAbsence();
		case 7:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneClim().getPresence();
		case 8:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneClim().getConfort();
		case 9:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getRegulation();
		case 10:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getDerogation();
		case 11:
			// Types 11 and 12 return the zone or valve object itself rather than one of its
			// values.
			return (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice);
		case 12:
			return (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice);
		case 13:
			return (ScenarioDernier) MainPrincipal.MIB.getRessources(ScenarioDernier.class, indice);
		case 14:
			return ((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, indice)).getCompteurValeur();
		case 15:
			return ((MemoireAnalogiqueV4) MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class, indice)).getValeur();
		case 16:
			return new VideV4();
		case 17:
			return new VideV4();
		case 18:
			return new VideV4();
		case 19:
			return new VideV4();
		case 20:
			switch (indice) {
			case 0:
				return (SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0);
			case 1:
				return (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
			case 2:
				return (AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0);
			case 3:
				return (AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0);
			case 4:
				return (GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0);
			case 5:
				return (UVV4) MainPrincipal.MIB.getRessources(UVV4.class, 0);
			case 6:
				return (PollutionV4) MainPrincipal.MIB.getRessources(PollutionV4.class, 0);
			case 7:
				return (HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0);
			case 8:
				return (PluviometreRain) MainPrincipal.MIB.getRessources(PluviometreRain.class, 0);
			case 9:
				return (PluviometreTotal) MainPrincipal.MIB.getRessources(PluviometreTotal.class, 0);
			}
			return new VideV4();
		// Index 39 returns the general counter; every other index is passed on to the energy
		// table's counter values.
		case 21:
			if (indice == 39) {
				return (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
			}
			return ((TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0)).getCompteurValeur(indice);
		case 22:
			return (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, indice);
		case 23:
			return ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getConsigneINEncours();
		}

		return new VideV4();
	}

	/**
	 * Maps a personalised command number to its X10 data text: 1 to 4 give ON, OFF, ALLUNITSOFF
	 * and ALLLIGHTSON through getS. Numbers 0, 5 and 6, and any other number, give an empty
	 * string. Number 6 is the one getProtocole treats as extended, and for it the display methods
	 * take their text from getDataEtendu instead.
	 */
	public static String getCommandePerso(int commandePerso) {
		int tmp = commandePerso;
		switch (tmp) {
		case 0:
			return "";
		case 1:
			return SortieX10V4.DataX10.ON.getS();
		case 2:
			return SortieX10V4.DataX10.OFF.getS();
		case 3:
			return SortieX10V4.DataX10.ALLUNITSOFF.getS();
		case 4:
			return SortieX10V4.DataX10.ALLLIGHTSON.getS();
		case 5:
			return "";
		case 6:
			return "";
		}
		return "";
	}

	/**
	 * Builds the text of an extended command from a key with type in the high nibble and function
	 * in the low nibble. Function must stay within 0 to 15, or its upper bits merge into the type
	 * part. Unrecognised keys give the string "NULL".
	 */
	public static String getDataEtendu(int data, int type, int function) {
		// Type 3 with function 1 gives key 0x31, and type 0 with function 3 gives 0x03.
		int tmp2 = (type << 4 | function) & 0xff;
		switch (tmp2) {
		case 0x03:
			// The low 5 bits times 4 give 0 to 124, which is then rounded to the nearest ten. Data
			// 7 gives 28, 2.8 rounds to 3, so 30 percent; data 31 gives 124 and ends as 120.
			int tmp = Fonction.getBits(data, 0, 5) * 4;
			tmp = Math.round(tmp / 10f);
			tmp *= 10;
			// The text comes from the traduction bundle in this package, with the rounded value
			// substituted for {0}. A missing bundle or key makes ResourceBundle throw
			// MissingResourceException.
			return MessageFormat.format((ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("VOLET À {0}%")), (int) (tmp));
		case 0x04:
			// Keys 0x04, 0x05, 0x0B and 0x0C return fixed English text without reading data.
			return "Open all group";
		case 0x05:
			return "Open all";
		case 0x0B:
			return "Close all group";
		case 0x0C:
			return "Close all";
		case 0x31:
			// The low 6 bits, 0 to 63, are scaled by this factor so that 63 gives 100, and the
			// result is again rounded to the nearest ten. For example, 20 gives about 31.7, then
			// 30.
			float d = 1.5873015873015873015873015873016f;
			int t = Fonction.getBits(data, 0, 6);
			d *= t;
			int res = Math.round(d / 10f) * 10;
			// Bits 6 and 7 choose one of four ramp durations; the default branch runs only if
			// getBits returns a value outside 0 to 3.
			switch (Fonction.getBits(data, 6, 2)) {
			case 0:
				return ("Variation " + res + " % en 3,7s");
			case 1:
				return ("Variation " + res + " % en 30s");
			case 2:
				return ("Variation " + res + " % en 60s");
			case 3:
				return ("Variation " + res + " % en 5 min");
			default:
				return "NULL";
			}
		}
		return "NULL";

	}

	/**
	 * Returns the text for the OFF transition. Implicit mode always says OFF. Personalised and
	 * extended modes show their command only when isPassageON is false, and "Pas de commande"
	 * otherwise. This mirrors getDataON, so a configured command appears on exactly one of the two
	 * transitions.
	 */
	public static String getDataOFF(boolean isPerso, boolean isPassageON, int commandePerso, int data, int type, int function) {
		switch (getProtocole(isPerso, commandePerso)) {
		case StandardImplicite:
			return "OFF";
		case StandardPersonalise:
			if (!isPassageON) {
				return "" + getCommandePerso(commandePerso) + "";
			}
			return "Pas de commande";
		case EtenduPerso:
			if (!isPassageON) {
				return "" + getDataEtendu(data, type, function);
			}
			return "Pas de commande";
		}
		// Reached only if getProtocole returns a protocol constant not handled above.
		return "NULL";
	}

	/**
	 * Returns the ON-transition text: "ON" in implicit mode, and in the other two modes the
	 * command text only when isPassageON is true.
	 */
	public static String getDataON(boolean isPerso, boolean isPassageON, int commandePerso, int data, int type, int function) {
		switch (getProtocole(isPerso, commandePerso)) {
		case StandardImplicite:
			return "ON";
		case StandardPersonalise:
			if (!isPassageON) {
				return "Pas de commande";
			}

			return "" + getCommandePerso(commandePerso);
		case EtenduPerso:
			if (!isPassageON) {
				return "Pas de commande";
			}
			return "" + getDataEtendu(data, type, function) + "";
		}
		return "NULL";
	}

	/**
	 * isPerso alone decides between implicit and personalised. commandePerso is consulted only
	 * when isPerso is true, and only the value 6 switches to the extended protocol.
	 */
	public static SortieX10V4.ProtocoleX10 getProtocole(boolean isPerso, int commandePerso) {
		boolean b = isPerso;
		if (b) {
			int tmp = commandePerso;
			if (tmp == 6) {
				return SortieX10V4.ProtocoleX10.EtenduPerso;
			}
			return SortieX10V4.ProtocoleX10.StandardPersonalise;
		} else {
			return SortieX10V4.ProtocoleX10.StandardImplicite;
		}
	}

	/**
	 * Copies the ID and integer slots 0 to 4 from src onto dest. This method changes nothing else
	 * on dest, and both arguments are dereferenced, so neither may be null.
	 */
	public static void copier(EntreeEnOcean src, EntreeEnOcean dest) {
		dest.setID(src.getID());
		dest.setIntRessource(0, src.getIntRessource(0));
		dest.setIntRessource(1, src.getIntRessource(1));
		dest.setIntRessource(2, src.getIntRessource(2));
		dest.setIntRessource(3, src.getIntRessource(3));
		dest.setIntRessource(4, src.getIntRessource(4));
	}

	/**
	 * The copier overload is chosen at compile time from the declared argument types, so an entry
	 * declared as a wider type will not reach these specific versions.
	 */
	public static void copier(EntreeEIBV4 src, EntreeEIBV4 dest) {
		dest.setIntRessource(0, src.getIntRessource(0));
		dest.setIntRessource(1, src.getIntRessource(1));
	}

	public static void copier(EntreeX10V4 src, EntreeX10V4 dest) {
		dest.setIntRessource(0, src.getIntRessource(0));
	}

	/**
	 * Copies slots 0 to 2, then sets the object type, index and variable together in one
	 * setTypeObjet call taken from src's three getters.
	 */
	public static void copier(SortieEIBTORV4 src, SortieEIBTORV4 dest) {
		dest.setIntRessource(0, src.getIntRessource(0));
		dest.setIntRessource(1, src.getIntRessource(1));
		dest.setIntRessource(2, src.getIntRessource(2));

		dest.setTypeObjet(src.getTypeObjet(), src.getIndiceObjet(), src.getVariableObjet());
	}

	/**
	 * Follows the same pattern as the TOR overload, but copies only slots 0 and 1 before the
	 * object triple.
	 */
	public static void copier(SortieEIBAnalogiqueV4 src, SortieEIBAnalogiqueV4 dest) {
		dest.setIntRessource(0, src.getIntRessource(0));
		dest.setIntRessource(1, src.getIntRessource(1));

		dest.setTypeObjet(src.getTypeObjet(), src.getIndiceObjet(), src.getVariableObjet());
	}

	/**
	 * Copies ten slots, 0 to 9, one by one; a slot above 9 is not carried over.
	 */
	public static void copier(SortieEIBTexteV4 src, SortieEIBTexteV4 dest) {
		dest.setIntRessource(0, src.getIntRessource(0));
		dest.setIntRessource(1, src.getIntRessource(1));
		dest.setIntRessource(2, src.getIntRessource(2));
		dest.setIntRessource(3, src.getIntRessource(3));
		dest.setIntRessource(4, src.getIntRessource(4));

		dest.setIntRessource(5, src.getIntRessource(5));

		dest.setIntRessource(6, src.getIntRessource(6));
		dest.setIntRessource(7, src.getIntRessource(7));

		dest.setIntRessource(8, src.getIntRessource(8));
		dest.setIntRessource(9, src.getIntRessource(9));
	}

	/**
	 * Copies slots 0 and 1 only, like the EIB input overload.
	 */
	public static void copier(SortieX10V4 src, SortieX10V4 dest) {
		dest.setIntRessource(0, src.getIntRessource(0));
		dest.setIntRessource(1, src.getIntRessource(1));
	}
}
