package appareil;

import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;
import _02._03_entree_eib.FonctioneibIN;

import _installation.FichierParametrageUD;
import _installation.Installation;

import galneNo.Fonction;
import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;
import java.io.Serializable;
import java.text.DecimalFormat;

import ressources2.APIndividuelle;
import ressources2.BoucleSurveillanceV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.DelestageV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GroupeV4;
import ressources2.LabelLogiqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleB8R;
import ressources2.TarifEDF;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

public class FichierParametrageVaruna4 extends FichierParametrageUD implements Serializable {

	//Gestion des versions de parametrage
	public short version_parametrage_modif;
	public byte version_parametrage_faible_correctif;
	public byte version_parametrage_fort_correctif;
	
	/**
	 * Fixed name tables of 16 bytes per entry. An index out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	byte[][] nom_UD = new byte[32][16];
	byte[][] nom_profil = new byte[32][16];
	byte[][] nom_primaire = new byte[15][16];
	byte[] nom_divers = new byte[32];
	
	
	
	public byte[][] getNom_UD() {
		return nom_UD;
	}

	public void setNom_UD(int indiceRessource, byte[] val) {
		// The returned array replaces the stored row, so a reference taken earlier through
		// getNom_UD may no longer match it.
		nom_UD[indiceRessource] = testEnregistre(nom_UD[indiceRessource], val);
	}

	
	

	public byte[][] getNom_profil() {
		return nom_profil;
	}

	public void setNom_profil(int indiceRessource, byte[] val) {
		nom_profil[indiceRessource] = testEnregistre(nom_profil[indiceRessource], val);
	}

	public byte[][] getNom_primaire() {
		return nom_primaire;
	}

	public void setNom_primaire(int indiceRessource, byte[] val) {
		nom_primaire[indiceRessource] = testEnregistre(nom_primaire[indiceRessource], val);
	}

	public byte[] getNom_divers() {
		return nom_divers;
	}

	public void setNom_divers(byte[] nom_divers) {
		this.nom_divers = testEnregistre(this.nom_divers, nom_divers);
	}

	/**
	 * The saved flag is kept by the installation, so every setter here marks the whole
	 * installation as unsaved.
	 */
	public void setEstEnregistre(boolean s) {
		Installation.getInstance().getSauv().setEstEnregistre(s);
	}

	public void setDateTransmission(int d) {
		Installation.getInstance().getSauv().setDateTransmission(d);
	}

	public int getDateTransmission() {
		return Installation.getInstance().getSauv().getDateTransmission();
	}

	public void setVersion(String s) {
		// Expects at least three dot-separated integers, as in "1.2.345". Fewer parts throw
		// ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
		int un = Integer.valueOf(s.split("\\.")[0]);
		int deux = Integer.valueOf(s.split("\\.")[1]);
		int trois = Integer.valueOf(s.split("\\.")[2]);
		// The first part goes to the fort correctif field and the second to the faible one. Only
		// the low 8 bits are kept, so "300.1.2" stores 44.
		version_parametrage_fort_correctif = (byte) ( un & 0x000000FF);
		version_parametrage_faible_correctif = (byte) ( deux & 0x000000FF);
		version_parametrage_modif = (short) ( trois & 0x0000FFFF);
	}

	//Renvoi la version sous la forme d'un entier
	public int getVersion() {
		// The masks undo sign extension, so a byte holding 200 (stored as -56) reads back as 200.
		int un = version_parametrage_fort_correctif & 0x000000FF;
		int deux = version_parametrage_faible_correctif & 0x000000FF;
		int trois = version_parametrage_modif & 0x0000FFFF;

		// The version becomes one integer by zero-padding the parts to 3, 3 and 5 digits, so
		// 1.2.345 gives "00100200345", read as 100200345.
		DecimalFormat df = new DecimalFormat("000");
		DecimalFormat df2 = new DecimalFormat("00000");
		String s = df.format(un) + df.format(deux) + df2.format(trois);
		return Integer.valueOf(s);
	}

	
	/**
	 * Classe gerant les parametres de l'UD
	 *
	 */
	public class PARAM_UD extends ComposantARM {

		/**
		 * Three ints per analog input. Word index*3 holds resource index in bits 0-9, type in bits
		 * 10-15, integration time in bits 16-20 and mode in bits 22-31. Word +1 holds seuil1 in
		 * bits 0-11 and calibration in bits 16-23. Word +2 holds seuil2 in bits 0-11 and seuil3 in
		 * bits 16-27.
		 */
		int[] param_ent_ana_UD = new int[30]; 
		/**
		 * One int per TOR input: index in bits 0-9, type in bits 10-15, integration time in bits
		 * 16-20 and NF in bit 23. Bit 22 of word 0 only holds the high-impedance setting.
		 */
		int[] param_ent_TOR_UD = new int[7]; 
		int param_sort_anal_UD; 
		/**
		 * One short per TOR output: index in bits 0-9 and type in bits 10-15.
		 */
		short[] param_sort_TOR_UD = new short[35]; 
		/**
		 * Option bits: 0 AP, 1 cellule, 2 868 emission, 3 EnOcean, 4 to 6 buzzer options.
		 */
		short option_UD; 
		/**
		 * Bits 0-4 hold the sirene code (0 to 20); bit 7 holds the inverse logic.
		 */
		byte sirene_sort_UD; 
		byte fct_UART5; 
		short reserve_UD_2; 
		byte[] param_B8R_sect_OFF_UD = new byte[8]; 
		/**
		 * Per cellule, the seuil is in bits 0-11 and the hysteresis in bits 16-23.
		 */
		int[] param_cellule_UD = new int[3]; 
		byte[] reserve_UD_3 = new byte[8]; 

		public void setEstEnregistre(boolean s) {
			Installation.getInstance().getSauv().setEstEnregistre(s);
		}

		/**
		 * Renvoi la fonction selectionnée pour UART5
		 * @return
		 */
		public int getTeleInfo() {
			// Only the low 4 bits select the UART5 function; the setter leaves the other bits
			// untouched.
			int k = Fonction.getBits(fct_UART5, 0, 4);
			
			return k;
		}

		/**
		 * Precise le protocole activé sur UART5
		 * @param value
		 */
		public void setTeleInfo(int value) {
			setEstEnregistre(false);
			fct_UART5 = (byte) ((Fonction.setBits(fct_UART5, 0, 4, value)) & 0x000000FF);
		}

		/**
		 * Affecte un hysteresis à la cellule
		 * @param indice
		 * @param valeur
		 */
		public void setHyste(int indice, int valeur) {
			setEstEnregistre(false);
			param_cellule_UD[indice] = Fonction.setBits(param_cellule_UD[indice], 16, 8, valeur);
		}

		/**
		 * Affecte le seuil à la cellule
		 * @param indice
		 * @param valeur
		 */
		public void setSeuil(int indice, int valeur) {
			setEstEnregistre(false);
			param_cellule_UD[indice] = Fonction.setBits(param_cellule_UD[indice], 0, 12, valeur);
		}

		/**
		 * Renvoi la logique de la sirène
		 * @return 
		 */
		public boolean isSireneLogiqueInverse() {
			return Fonction.getBit(sirene_sort_UD, 7);
		}

		/**
		 * Affecte la logique active
		 * @param b
		 */
		public void setSireneLogiqueInverse(boolean b) {
			setEstEnregistre(false);
			sirene_sort_UD = (byte) ((Fonction.setBit(sirene_sort_UD, 7, b)) & 0x000000FF);

		}

		/**
		 * Renvoi la sirene attribuée
		 * @return
		 */
		public Ressource getSirene() {
			// Codes: 0 means none; 1-16 is the sirene of group code-1; 17-18 are interior sirenes
			// 0-1; 19-20 are exterior sirenes 0-1. Codes 21-31 also give null. setSirene must keep
			// the same offsets.
			int sirr = Fonction.getBits(sirene_sort_UD, 0, 5);
			switch (sirr) {
			case 0:
				return null;

			case 1: // GroupeSirene#1
			case 2: // GroupeSirene#2
			case 3: // GroupeSirene#3
			case 4: // GroupeSirene#4
			case 5: // GroupeSirene#5
			case 6: // GroupeSirene#6
			case 7: // GroupeSirene#7
			case 8: // GroupeSirene#8
			case 9: // GroupeSirene#9
			case 10: // GroupeSirene#10
			case 11: // GroupeSirene#11
			case 12: // GroupeSirene#12
			case 13: // GroupeSirene#13
			case 14: // GroupeSirene#14
			case 15: // GroupeSirene#15
			case 16: {// GroupeSirene#16
				GroupeV4 grp = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, sirr - 1);
				return grp.getSireneGroupe();
			}
			case 17:
				return MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class,
						0);

			case 18:
				return MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class,
						1);
			case 19:
				return MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class,
						0);
			case 20:
				return MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class,
						1);

			default:
				return null;

			}

		}

		/**
		 * Affecte la sirene attribué
		 * @param r
		 */
		public void setSirene(Ressource r) {
			if (r instanceof GroupeV4.GroupeSirene) {
				setEstEnregistre(false);
				// A group sirene with index 3 is stored as code 4, which getSirene reads back
				// through group 3.
				sirene_sort_UD = (byte) ((Fonction.setBits(sirene_sort_UD, 0, 5, r.getIndice() + 1)) & 0x000000FF);
			}
			else if (r instanceof SireneSystemeInterieureV4) {
				setEstEnregistre(false);
				// Only indices 0 and 1 read back correctly; index 2 would give 19, which decodes
				// as exterior sirene 0.
				sirene_sort_UD = (byte) ((Fonction.setBits(sirene_sort_UD, 0, 5, r.getIndice() + 17)) & 0x000000FF);
			}
			else if (r instanceof SireneSystemeExterieureV4) {
				setEstEnregistre(false);
				sirene_sort_UD = (byte) ((Fonction.setBits(sirene_sort_UD, 0, 5, r.getIndice() + 19)) & 0x000000FF);
			} else {
				setEstEnregistre(false);
				// Zeroing the whole byte also clears the inverse-logic bit 7, so null or any other
				// resource resets both settings.
				sirene_sort_UD = 0;
				sirene_sort_UD = (byte) ((Fonction.setBits(sirene_sort_UD, 0, 5, 0)) & 0x000000FF);
			}
		
			
		}

		/**
		 * Renvoi la ressource attribué à une entrée analogique
		 * @param index_entree
		 * @return
		 */
		public RessourceAffectee getRessourceEntreeAnalUD(int index_entree) {
			// This type table must match getTypeTechnoFilaireEntreeAnal. Type 0 and unknown types
			// return a new VideV4, not null.
			int type = Fonction.getBits(param_ent_ana_UD[index_entree * 3], 10, 6);

			int indice = Fonction.getBits(param_ent_ana_UD[index_entree * 3], 0, 10);

			switch (type) {
			case 0:

				return new VideV4();
			case 1:
				return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice))
						.getBoucleAlarme(false);
		
			case 2:
				return (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice);

			case 3:
				return (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice);
				
			case 4:
				return (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice);
				
		

			case 5:
				return (SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, indice);
				

			case 6:
				// There is a single DelestageV4; here the index selects a phase.
				DelestageV4 del = (DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
				return del.getPhase(indice);
				
			case 7:
				return (MemoireAnalogiqueV4) MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class, indice);

			
			
			case 8:
				return (SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, indice);

			
			case 9:
				return ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice)).getSos();

		

			case 10:
				
				return ((GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, indice)).getSortieGache();

			
				
			case 11:
				return ((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, indice)).getScenarioLancement();
				
				
			case 12:
				return (LabelLogiqueV4) MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, indice);

			

			default:
				
				return new VideV4();

			}

		}

		/**
		 * Affecte une ressource à une entrée analogique
		 * @param index_entree
		 * @param r
		 */
		public void setRessourceEntreeAnalUD(int index_entree, RessourceAffectee r) {
			setEstEnregistre(false);
			
			// A null resource clears only the index and type. Mode, integration time and
			// thresholds are kept.
			if(r == null){
				param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 		0, 10, 0);
				param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 		10, 6, 	0);
			}
			else{
				param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 		0, 10, 	r.getIndice());

				int type = ((RessourceAffectee) r).getTypeTechnoFilaireEntreeAnal();
				param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 		10, 6, 	type);
	
				
				if(r instanceof EntreeTechniqueV4){	
					EntreeTechniqueV4 ent = (EntreeTechniqueV4)r;
					
					// The unit follows the mode already stored for this input, so the mode must be
					// set before the resource is assigned. A later mode change does not update the
					// unit here.
					switch (getFonctionnementEntreeAnalUD(index_entree)) {
					case ANALOGIQUE:
						ent.setUnite(MainPrincipal.BANQUE_UNITE.getPourcentHestia());
						break;
					case TORNO:
					case TORNF:
						ent.setUnite(MainPrincipal.BANQUE_UNITE.getSansUnite());
						break;
					case LM335:
					case STD4:
						ent.setUnite(MainPrincipal.BANQUE_UNITE.getTempHestia());
						break;
					case mA420:
					case m0_10V:
					case m0_1V:
						ent.setUnite(MainPrincipal.BANQUE_UNITE.getSansUnite());
						break;
					default:
						break;
					}
				}
				
				//Si reprenseintation d'une zone ou d'une sonde exterieur, la fonctionnement est automatiquement LM335
				if(r instanceof ZoneV4|| r instanceof SondeExterieurV4){
					// This overwrites whatever mode was chosen for a zone or an exterior probe.
					this.setInconnu2EntreeAnalUD(index_entree,  EnumFonctionnementAnalogique.LM335.getVal());
				}
			}

		}

	
		/**
		 * Impose directement une valeur dans les paramètres de l'entree (0 à 65535)
		 * @param index_entree
		 * @param val
		 */
		public void setInconnu1EntreeAnalUD(int index_entree, int val) {
			setEstEnregistre(false);
			
			// Bits 0-15 cover both the index and the type fields.
			param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 	0, 16, val);
		}

		/**
		 * Impose directement une valeur dans les paramètres de l'entree (0 à 1023)
		 * @param index_entree
		 * @param val
		 */
		public void setInconnu2EntreeAnalUD(int index_entree, int val) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 	22, 10, val);
		}
		
		
		
		public EnumFonctionnementAnalogique getFonctionnementEntreeAnalUD(int index_entree) {
			int res = Fonction.getBits(param_ent_ana_UD[index_entree * 3], 	22, 10);
			return EnumFonctionnementAnalogique.rechercheFonctionnemnt(res);
		}

		public int getTempsIntregationEntreeAnalUD(int index_entree) {
			return Fonction.getBits(param_ent_ana_UD[index_entree * 3], 16, 5);
		}

		public void setTempsIntregationEntreeAnalUD(int index_entree, int temps) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 16, 5, temps);
		}

		

		public void setEtalonnageEntreeAnalUD(int index_entree, int value) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3 + 1] = Fonction.setBits(param_ent_ana_UD[index_entree * 3 + 1], 16, 8,
					value);
		}

		public void setSeuil1EntreeAnalUD(int index_entree, int value) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3 + 1] = Fonction.setBits(param_ent_ana_UD[index_entree * 3 + 1], 0, 12,
					value);
		}

		public void setSeuil2EntreeAnalUD(int index_entree, int value) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3 + 2] = Fonction.setBits(param_ent_ana_UD[index_entree * 3 + 2], 0, 12,
					value);
		}

		public void setSeuil3EntreeAnalUD(int index_entree, int value) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3 + 2] = Fonction.setBits(param_ent_ana_UD[index_entree * 3 + 2], 16, 12,
					value);
		}

		public void razEntreeAnalUD(int index_entree) {
			setEstEnregistre(false);
			// Clears only the index and type. The mode, integration time and the other two words
			// are kept.
			param_ent_ana_UD[index_entree * 3] = Fonction
					.setBits(param_ent_ana_UD[index_entree * 3], 0, 16, 0);

		}

		public boolean isNFEntreeTorUD(int index_entree) {
			return (Fonction.getBit(param_ent_TOR_UD[index_entree], 23));
		}

		public void setNFEntreeTorUD(int index_entree, boolean b) {
			setEstEnregistre(false);
			param_ent_TOR_UD[index_entree] = Fonction.setBit(param_ent_TOR_UD[index_entree], 23, b);
		}

		public int getTempsIntegrationEntreeTorUD(int index_entree) {
			
			return Fonction.getBits(param_ent_TOR_UD[index_entree], 16, 5);
		}

		public void setTempsIntegrationEntreeTorUD(int index_entree, int tmp) {
			setEstEnregistre(false);
			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 16, 5, tmp);
		}

		public boolean isHauteImpedance() {
			// This bit is stored in input 0's word but applies to the whole UD. razEntreeTorUD
			// keeps it because it clears only bits 0-15.
			return Fonction.getBit(param_ent_TOR_UD[0], 22);
		}

		public void setHauteImpedance(boolean b) {
			setEstEnregistre(false);
			param_ent_TOR_UD[0] = Fonction.setBit(param_ent_TOR_UD[0], 22, b);
		}

		public boolean isAP() {
			return Fonction.getBit(option_UD, 0);
		}

		public void setAP(boolean b) {
			setEstEnregistre(false);
			option_UD = (short) ((Fonction.setBit(option_UD, 0, b)) & 0x0000FFFF);
		}

		public boolean isEmission868() {
			return Fonction.getBit(option_UD, 2);
		}

		public void setEmission868(boolean b) {
			setEstEnregistre(false);
			option_UD = (short) ((Fonction.setBit(option_UD, 2, b)) & 0x0000FFFF);
		}

		public boolean isEmissionEnOcean() {
			return Fonction.getBit(option_UD, 3);
		}

		public void setEmissionEnOCean(boolean b) {
			setEstEnregistre(false);
			option_UD = (short) ((Fonction.setBit(option_UD, 3, b)) & 0x0000FFFF);
		}

		public boolean isBuzzerDelai() {
			return Fonction.getBit(option_UD, 4);
		}

		public void setBuzzerDelai(boolean b) {
			setEstEnregistre(false);
			option_UD = (short) ((Fonction.setBit(option_UD, 4, b)) & 0x0000FFFF);
		}

		public boolean isBuzzerTranche() {
			return Fonction.getBit(option_UD, 5);
		}

		public void setBuzzerTranche(boolean b) {
			setEstEnregistre(false);
			option_UD = (short) ((Fonction.setBit(option_UD, 5, b)) & 0x0000FFFF);
		}

		public boolean isBuzzerBadgeCode() {
			return Fonction.getBit(option_UD, 6);
		}

		public void setBuzzerBadgeCode(boolean b) {
			setEstEnregistre(false);
			option_UD = (short) ((Fonction.setBit(option_UD, 6, b)) & 0x0000FFFF);
		}

		public boolean isCellule() {
			
			return Fonction.getBit(option_UD, 1);
		}

	
		public void setCellule(boolean b) {
			setEstEnregistre(false);
			
		
			// The single cellule resource is always released first. When enabled, it is assigned
			// again as UD-dedicated.
			CelluleCrepusculaireV4 cell = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
			if (b) {
			
			
				cell.desaffecte();
				cell.affecte(EnumTypeAffectation.UDDEDIE.getVal());
			} else {
				cell.desaffecte();
			}
			option_UD = (short) ((Fonction.setBit(option_UD, 1, b)) & 0x0000FFFF);
			
		}
		
		/**
		 * Clears only the option bit. The cellule resource keeps its affectation.
		 */
		public void setRAZCellule(){
			setEstEnregistre(false);
			option_UD = (short) ((Fonction.setBit(option_UD, 1, false)) & 0x0000FFFF);
		}


		
		public RessourceAffectee getRessourceAffecteEntreeTorUD(int index_entree) {
			// TOR type codes differ from the analog ones; for example, type 2 here is the AP loop.
			int type = Fonction.getBits(param_ent_TOR_UD[index_entree], 10, 6);
			int indice = Fonction.getBits(param_ent_TOR_UD[index_entree], 0, 10);

			switch (type) {
			case 0:
				return new VideV4();

			case 1:
				return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice))
						.getBoucleAlarme(false);
			case 2:
				return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice))
						.getBoucleAp();
			case 3:
				return (APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, indice);
				

			case 4:
			
				return (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice);
				

			case 5:
				return ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice)).getSos();

			case 6:
				return ((GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, indice)).getSortieGache();

			case 7:
				return ((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, indice)).getScenarioLancement();
				

			case 8:
				return (LabelLogiqueV4) MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, indice);
			

			case 9:
				// There is a single TarifEDF; here the index selects a contact.
				return ((TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0)).getContact(indice);

			
			
			case 10:
				return (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, indice);

			case 11:
				return (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, indice);

			default:
				return new VideV4();

			}

		}

		public void razEntreeTorUD(int index_entree) {
			setEstEnregistre(false);
		
			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 0, 10, 0);
			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 10, 6, 0);

		}

		
		public void setAffecteRessourceEntreeTORUD(int index_entree, RessourceAffectee r) {
			setEstEnregistre(false);
			// r must not be null, because getIndice is called on it.
			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 0, 10, r.getIndice());

			int type = ((RessourceAffectee) r).getTypeTechnoFilaireEntreeTor();

			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 10, 6, type);

			// Alarm loops and individual AP are forced to NF and counters to NO. Any other
			// resource keeps the previous NF bit.
			if(r instanceof  BoucleSurveillanceV4.BoucleAlarme || r instanceof APIndividuelle){
				this.setNFEntreeTorUD(index_entree,  true);
				
			}
			
			if(r instanceof  CompteurV4 || r instanceof CptGeneral){
				this.setNFEntreeTorUD(index_entree,  false);
				
			}
			

		}

	
		public RessourceAffectee getRessourceAffecteSortieTOR(int index_sortie) {
			int indice = Fonction.getBits(param_sort_TOR_UD[index_sortie], 0, 10);
			int type = Fonction.getBits(param_sort_TOR_UD[index_sortie], 10, 6);
			
			// Decoding uses the EIB output table, so the codes from getTypeAndIndiceSortieTOR must
			// match it.
			return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indice, type);

		}

		/**
		 * Supprime l'affectation associé à une sortie TOR
		 * @param index_sortie
		 */
		public void razSortieTorUD(int index_sortie) {
			setEstEnregistre(false);
			// Clears all 16 bits, both index and type.
			param_sort_TOR_UD[index_sortie] = 0;
		}

		
		
		/**
		 * Affecte une ressource à une sortie TOR
		 * @param index_sortie
		 * @param r
		 */
		public void setAffecteRessourceSortieTOR(int index_sortie, RessourceAffectee r) {
			setEstEnregistre(false);
			param_sort_TOR_UD[index_sortie] = (short)(Fonction.setBits(param_sort_TOR_UD[index_sortie], 0, 16, r.getTypeAndIndiceSortieTOR())& 0x0000FFFF);

			// Only outputs 3 and above change their B8R setting here; outputs 0-2 keep it.
			if(    (r instanceof GacheV4.GacheEtat
					|| r instanceof GroupeV4.GroupeSirene
					|| r instanceof SireneSystemeInterieureV4 || r instanceof SireneSystemeExterieureV4)
					&&
							index_sortie >= 3
					){
				this.setB8RSortieTOR(index_sortie, false);
			
			
			}

		}

		
		
	}
	
	

}
