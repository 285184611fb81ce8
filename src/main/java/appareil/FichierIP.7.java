package appareil;

import _08.stats.Create_Modif_stat;
import _08.stats.StatOnglet;
import _08.stats.StatV4Ligne;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;
import _uiTools.UNITE;

import dranonor.MainPrincipal;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.ImageIcon;
import ressources2.CycleJournalierV4;
import ressources2.EntreeTechniqueV4;
import ressources2.InterfaceRessourceStat;
import ressources2.Meteo;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;
import ressources2.VanneV4;
import ressources2.ZoneV4;

public class FichierIP extends ComposantIP {

	public final class StatV4 extends Ressource{

		public static final int UNITE_1_MINUTE  = 0;
		public static final int UNITE_5_MINUTE  = 1;
		public static final int UNITE_15_MINUTE = 2;
		public static final int UNITE_1_HEURE   = 3;

		public static final int TYPE_PERIODIQUE   = 0;
		public static final int TYPE_EVENT        = 1;
		public static final int TYPE_JOURNALIERE  = 2;
		public static final int TYPE_HEBDOMADAIRE = 3;
		public static final int TYPE_MENSUELLE    = 4;

		public static final int TRI_L1   = 0x01000000;
		public static final int TRI_L2   = 0x02000000;
		public static final int TRI_L3   = 0x03000000;
		public static final int TRI_L4   = 0x04000000;
		public static final int TRI_L5   = 0x05000000;
		public static final int TRI_L6   = 0x06000000;
		public static final int TRI_L7   = 0x07000000;
		public static final int TRI_L8   = 0x08000000;
		public static final int TRI_L127 = 0x7F000000;

		public static final int TRI_DRANONOR_GRO             = 0;
		public static final int TRI_DRANONOR_BOU             = 1;
		public static final int TRI_DRANONOR_ZONE_TEMP       = 2;
		public static final int TRI_DRANONOR_ZONE_CHAUFF     = 3;
		public static final int TRI_DRANONOR_ZONE_CLIM       = 4;
		public static final int TRI_DRANONOR_ZONE_CONSIG     = 5;
		public static final int TRI_DRANONOR_V3V             = 6;
		public static final int TRI_DRANONOR_ECS             = 7;
		public static final int TRI_DRANONOR_TABLEAU_ENERGETIQUE=8;
		public static final int TRI_DRANONOR_CPT             = 9;
		public static final int TRI_DRANONOR_GR_CPT   	      = 10;
		public static final int TRI_DRANONOR_ENT             = 11;
		public static final int TRI_DRANONOR_SOR             = 12;
		public static final int TRI_DRANONOR_GR_SOR          = 13;
		public static final int TRI_DRANONOR_PROFIL_TEMP     = 14;
		public static final int TRI_DRANONOR_ASSERV          = 15;
		public static final int TRI_DRANONOR_TIM             = 16;
		public static final int TRI_DRANONOR_LAB			  = 17;
		public static final int TRI_DRANONOR_MEM 			  = 18;
		public static final int TRI_DRANONOR_METEO		  	  = 19;
		public static final int TRI_DRANONOR_PHASE	 	 	  = 20;

		private short ressourceAssociee;

		private byte heureMesure;

		private byte type;
		private int  reserve;

		private StatV4_PERIODIQUE  periodique;
		private StatV4_EVENEMENTIEL event;
		private StatV4_JOURNALIERE journaliere;
		private StatV4_HEBDOMADAIRE hebdomadaire;
		private StatV4_MENSUELLE    mensuelle;

		private transient int indice;

		public StatV4(int indice) {
			this.indice = indice;
			this.reset();
		}

		/**
		 * The dialog is modal, so the list is refreshed only after it closes, using the dialog's
		 * result.
		 */
		public void editStat() {
			Create_Modif_stat dial = new Create_Modif_stat(this);
			dial.setModal(true);
			dial.setVisible(true);
			StatOnglet.getInstance().updateListe(dial.res);
		}

		public String getStringDelta() {

			float value = this.getDelta();
			InterfaceRessourceStat res = this.getRessource();

			String val ="";
			String symbole = "";
			if(res instanceof EntreeTechniqueV4) {
				EntreeTechniqueV4 tech = (EntreeTechniqueV4) res;
				if(tech.isAnalogique()) {
					UNITE unit = tech.getUnite();
					symbole = unit.getSymbole();
					BigDecimal bd = new BigDecimal(value);
					// new BigDecimal(float) keeps the exact binary value before rounding. With 1
					// decimal and HALF_EVEN, 0.25 becomes 0.2.
					bd = bd.setScale((int) unit.getNbDecimale(),RoundingMode.HALF_EVEN);
					val =  " / Delta : "+bd.doubleValue();
				}
			}else if(res instanceof VanneV4 || res instanceof ZoneV4) {
				UNITE unit = MainPrincipal.BANQUE_UNITE.temperatureHestia;
				symbole = unit.getSymbole();
				BigDecimal bd = new BigDecimal(value);
				bd = bd.setScale(1,RoundingMode.HALF_EVEN);
				val =  " / Delta : "+bd.doubleValue();
			}else if(res instanceof Meteo) {
				UNITE unit = ((Meteo) res).getUnite();
				symbole = unit.getSymbole();
				BigDecimal bd = new BigDecimal(value);
				bd = bd.setScale(1,RoundingMode.HALF_EVEN);
				val =	 " / Delta : "+bd.doubleValue();
			}
			// A resource with no known unit, or a non-analog technical input, returns "  " with no
			// delta.
			return val+" "+symbole+" ";
		}

		public File exporter() {
			return null;
		}

		/**
		 * 
		 * @return valeur pour le tri
		 */
		public int getCoefPourTriForIP() {
			if(this.getRessource()==null)
				return 0x7F000000;
			// The literal cases 0 to 4 are the TYPE_ constants.
			switch (this.type) {
				case 0:
					switch (this.getUniteTemps()) {
						case UNITE_1_MINUTE:
							return TRI_L1+(this.getCoefTemps()& (0xFFFF));
						case UNITE_5_MINUTE:
							return TRI_L2+(this.getCoefTemps()& (0xFFFF));
						case UNITE_15_MINUTE:
							return TRI_L3+(this.getCoefTemps()& (0xFFFF));
						case UNITE_1_HEURE:
							return TRI_L4+(this.getCoefTemps()& (0xFFFF));						
						default:
							return TRI_L5+(this.getCoefTemps()& (0xFFFF));
					}

				case 1:

					// A purely event-driven stat (coefTemps 0) sorts after monthly ones, at level
					// 8. An event stat with an unknown unit goes to level 127.
					if(this.getCoefTemps()==0) {
						return TRI_L8+(this.getCoefTemps()& (0xFFFF));
					}else {
						switch (this.getUniteTemps()) {
							case UNITE_1_MINUTE:
								return TRI_L1+(this.getCoefTemps()& (0xFFFF));
							case UNITE_5_MINUTE:
								return TRI_L2+(this.getCoefTemps()& (0xFFFF));
							case UNITE_15_MINUTE:
								return TRI_L3+(this.getCoefTemps()& (0xFFFF));
							case UNITE_1_HEURE:
								return TRI_L4+(this.getCoefTemps()& (0xFFFF));						
							default:
								return TRI_L127;
						}
					}
				case 2:
					return TRI_L5+(this.getCoefTemps()& (0xFFFF));
				case 3:
					return TRI_L6+(this.getIndiceJour()<<16 & (0x00FF0000))+(this.getCoefTemps()& (0xFFFF));
				case 4:
					return TRI_L7+(this.getIndiceJour()<<16 & (0x00FF0000))+(this.getCoefTemps()& (0xFFFF));

				default:
					break;
			}		
			return 0x7F000000;
		}
		/**
		 * 
		 * @return valeur pour le tri
		 */
		public int getCoefPourTriForConfig() {
			try {
				// Any exception, including a missing resource, gives key 0.
				return this.getRessource().getCoefTriStatDranonor();
			}catch(Exception e) {
				return 0;
			}
		}

		public void reset() {
			// The resource is released first so its reverse slot is cleared while the old index is
			// still known. Then the type returns to periodic and every variant is rebuilt empty.
			this.setRessource(null);
			this.heureMesure = 0;
			this.reserve = 0;

			this.setType(StatV4.TYPE_PERIODIQUE);
			this.periodique   = new StatV4_PERIODIQUE();
			this.event        = new StatV4_EVENEMENTIEL();
			this.journaliere  = new StatV4_JOURNALIERE();
			this.hebdomadaire = new StatV4_HEBDOMADAIRE();
			this.mensuelle    = new StatV4_MENSUELLE();
		}

		@Override
		public String[] getStringTab() {
			String[] tmp = new String[5];
			tmp[0] = "ressourceAssociee";
			tmp[1] = "heureMesure";
			tmp[2] = "type";
			tmp[3] = "reserve";
			// Names the header fields in order, followed by only the variant that is active for
			// the type. An unknown type falls back to periodique.
			switch (this.type) {
				case StatV4.TYPE_PERIODIQUE  :
					tmp[4] = "periodique";
					break;
				case StatV4.TYPE_EVENT  :
					tmp[4] = "event";
					break;
				case StatV4.TYPE_JOURNALIERE  :
					tmp[4] = "journaliere";
					break;
				case StatV4.TYPE_HEBDOMADAIRE  :
					tmp[4] = "hebdomadaire";
					break;
				case StatV4.TYPE_MENSUELLE  :
					tmp[4] = "mensuelle";
					break;

				default:
					tmp[4] = "periodique";
					break;
			}
			return tmp;
		}

		@Override
		public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
			// toutes les variantes ont la taille de la structure periodique
			byte[] cam2 = new byte[this.periodique.tobyteTab().length];

			// Only the resource index is byte-swapped. The header fields are read as
			// DataInputStream reads them, and the type byte must be read before the switch below
			// picks a variant.
			this.ressourceAssociee = Short.reverseBytes(dis.readShort());
			this.heureMesure = dis.readByte();
			this.type = dis.readByte();
			this.reserve = dis.readInt();
			for(int i = 0;i<cam2.length;i++)
				cam2[i] = dis.readByte();
			// The same 12 bytes are decoded only into the variant that matches the type. An
			// unknown type still consumes them but leaves every variant unchanged.
			switch (this.type) {
				case StatV4.TYPE_PERIODIQUE  :
					this.periodique.init(cam2);
					break;
				case StatV4.TYPE_EVENT  :
					this.event.init(cam2);
					break;
				case StatV4.TYPE_JOURNALIERE  :
					this.journaliere.init(cam2);
					break;
				case StatV4.TYPE_HEBDOMADAIRE  :
					this.hebdomadaire.init(cam2);
					break;
				case StatV4.TYPE_MENSUELLE  :
					this.mensuelle.init(cam2);
					break;
			}			
		}


		public void setRessource(InterfaceRessourceStat res) {
			if(res != null) {
				// The stored value is the resource index plus one, so 0 means no resource. Index 4
				// is stored as 5, and slot 4 of the reverse table then holds this stat's indice+1,
				// masked to one byte.
				this.ressourceAssociee = actionSet(this.ressourceAssociee,(short) (((res.getTypeIndiceStat() + 1) & 0xFFFF)));
				statAssocieeAressource[this.ressourceAssociee-1] = (byte) ((indice + 1) & 0xFF);
			}else {
				// The reverse slot is cleared before the index is zeroed, because the old index is
				// needed to find that slot.
				if(this.ressourceAssociee != 0x0000) {
					statAssocieeAressource[this.ressourceAssociee-1] = 0;
				}
				this.ressourceAssociee=actionSet(this.ressourceAssociee,(short) 0);
			}

		}

		public InterfaceRessourceStat getRessource() {
			// The field is a signed short, so values of 0x8000 and above read as negative here and
			// count as no resource.
			if(this.ressourceAssociee<=0)
				return null;
			return Fonction.getRessourceStat((this.ressourceAssociee&0xFFFF) - 1);
		}

		/**
		 * Daily, weekly and monthly stats have no time coefficient and always report 0.
		 */
		public int getCoefTemps() {
			switch(this.type) {
				case StatV4.TYPE_PERIODIQUE: {
					return this.periodique.getCoefTemps();
				}
				case StatV4.TYPE_EVENT: {
					return this.event.getCoefTemps();
				}
				case StatV4.TYPE_JOURNALIERE:{
					return 0;
				}
				case StatV4.TYPE_HEBDOMADAIRE:{
					return 0;
				}
				case StatV4.TYPE_MENSUELLE: {
					return 0;
				}			
			}
			return 0;
		}

		/**
		 * Only periodic and event stats store a coefficient. For the other types the call does
		 * nothing.
		 */
		public void setCoefTemp(int coef) {
			switch(this.type) {
				case StatV4.TYPE_PERIODIQUE: {
					this.periodique.setCoefTemp(coef);
					break;
				}
				case StatV4.TYPE_EVENT: {
					this.event.setCoefTemp(coef);
					break;
				}
			}
		}

		public int getUniteTemps() {
			switch(this.type) {
				case StatV4.TYPE_PERIODIQUE: {
					return this.periodique.getUniteTemp();
				}
				case StatV4.TYPE_EVENT: {
					return this.event.getUniteTemp();
				}
				case StatV4.TYPE_JOURNALIERE:{
					return 0;
				}
				case StatV4.TYPE_HEBDOMADAIRE:{
					return 0;
				}
				case StatV4.TYPE_MENSUELLE: {
					return 0;
				}			
			}
			return 0;
		}

		/**
		 * Stored only for periodic and event stats. Other types ignore the unit.
		 */
		public void setUniteTemp(int unite) {
			switch(this.type) {
				case StatV4.TYPE_PERIODIQUE: {
					this.periodique.setUniteTemp(unite);
					break;
				}
				case StatV4.TYPE_EVENT: {
					this.event.setUniteTemp(unite);
					break;
				}
			}
		}
		public int getHeureMesure() {
			// Masked so the byte reads as 0..255.
			return this.heureMesure&0xFF;
		}

		public void setHeureMesure(int heureMesure) {
			this.heureMesure = actionSet(this.heureMesure,(byte) (heureMesure&0x00FF));
		}


		public int getType() {
			return (this.type&0x00FF);
		}

		public void setType(int type) {
			this.type = actionSet(this.type,(byte) (type&0x00FF));
		}

		public float getDelta() {
			return this.event.delta;
		}

		public void setDelta(float f) {
			this.event.delta = actionSet(this.event.delta,f);
		}

		public int getTempsMinimumEntreDeuxMesure() {
			// The minimum interval is one unsigned byte, so 0..255 seconds.
			return (int) (this.event.secondeMinimumEntreDeuxMesures & 0xFF);
		}

		public void setTempsMinimumEntreDeuxMesure(int temps) {
			this.event.secondeMinimumEntreDeuxMesures = actionSet(this.event.secondeMinimumEntreDeuxMesures,(byte) (temps&0x00FF));
		}

		class StatV4_PERIODIQUE extends ComposantIP{		
			short coefTemps; // *1min/5min/15min/1h
			byte uniteTemps;	
			byte bourrage2;
			int reserve;
			int reserve2;

			public int getUniteTemp() {
				return this.uniteTemps &0xFF;
			}			

			public void setUniteTemp(int unit) {
				this.uniteTemps = actionSet(this.uniteTemps, (byte) ((unit&0xFF)));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = {  "coefTemps", "uniteTemps", "bourrage2","reserve","reserve2"};			
				return tmp;
			}

			public int getCoefTemps() {
				return this.coefTemps  & 0xFFFF;
			}
			
			public void setCoefTemp(int coef) {
				this.coefTemps = actionSet(this.coefTemps,(short) (coef&0xFFFF));
			}


		}
		class StatV4_EVENEMENTIEL extends ComposantIP{	
			short coefTemps;	
			byte uniteTemps;	
			byte secondeMinimumEntreDeuxMesures;//interval_min
			float delta;		
			int reserve1;

			public int getUniteTemp() {
				return this.uniteTemps  &0xFF;
			}

			public void setUniteTemp(int unit) {
				this.uniteTemps = actionSet(this.uniteTemps,(byte) ((unit&0xFF)));
			}
			@Override
			public String[] getStringTab() {
				String[] tmp = { "coefTemps", "uniteTemps","secondeMinimumEntreDeuxMesures", "delta" , "reserve1"};			
				return tmp;
			}

			public int getCoefTemps() {
				return this.coefTemps & 0xFFFF;
			}

			public void setCoefTemp(int coef) {
				this.coefTemps = actionSet(this.coefTemps,(short) (coef&0xFFFF));
			}
		}
		class StatV4_JOURNALIERE extends ComposantIP{
			byte reserve[] = new byte[8];
			int reserve2;	

			public void supprimeJour() {
				this.reserve = new byte[8];
				this.reserve2 = 0;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "reserve", "reserve2"};			
				return tmp;
			}

		}
		class StatV4_HEBDOMADAIRE extends ComposantIP{
			byte indiceJour;	
			byte bourrage[] = new byte[3];
			byte reserve[] = new byte[4];
			int reserve2;	

			public void supprimeHebdo() {
				this.indiceJour = 0;
				this.bourrage = new byte[3];
				this.reserve = new byte[4];
				this.reserve2 = 0;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "indiceJour", "bourrage", "reserve" , "reserve2"};			
				return tmp;
			}
		}
		class StatV4_MENSUELLE extends ComposantIP{
			byte indiceJour;	
			byte bourrage[] = new byte[3];
			byte reserve[] = new byte[4];
			int reserve2;	

			public void supprimeMens() {
				this.indiceJour =0;
				this.bourrage = new byte[2];
				this.reserve =new byte[4];
				this.reserve2 =0;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "indiceJour", "bourrage", "reserve" , "reserve2" };			
				return tmp;
			}
		}
		
		public int getIndiceJour() {
			switch (this.type) {
				case StatV4.TYPE_PERIODIQUE  :
					return 0;
				case StatV4.TYPE_EVENT  :
					return 0;
				case StatV4.TYPE_JOURNALIERE  :
					return  0;
				case StatV4.TYPE_HEBDOMADAIRE  :
					return hebdomadaire.indiceJour&0xFF;
				case StatV4.TYPE_MENSUELLE  :
					return  mensuelle.indiceJour&0xFF;			
				default:
					return 0;
			}
		}

		/**
		 * Only weekly and monthly stats keep a day index. Other types ignore the call.
		 */
		public void setIndiceJour(int unit) {
			switch (this.type) {
				case StatV4.TYPE_HEBDOMADAIRE  :
					this.hebdomadaire.indiceJour = actionSet(this.hebdomadaire.indiceJour,(byte) 	(unit&0xFF));
					break;
				case StatV4.TYPE_MENSUELLE  :
					this.mensuelle.indiceJour = actionSet(this.mensuelle.indiceJour,(byte) 	(unit&0xFF));
					break;
				default:
					break;
			}
		}

		@Override
		public int getIntRessource(int indice) {
			
			return 0;
		}

		@Override
		public void setIntRessource(int indice, int val) {
			
			
		}

		@Override
		public void setNom(String nom) {
			
			
		}

		@Override
		public String getNom() {
			
			Object r = this.getRessource();
			// Returns an empty name when there is no resource or it is not a Ressource.
			if(r instanceof Ressource){
				return ((Ressource)r).getNom();
			}
			return "";
		}

		@Override
		public String getText() {
			
			Object r = this.getRessource();
			if(r instanceof Ressource){
				return ((Ressource)r).getText();
			}
			return "";
		}

		public void supprimeStat() {
			this.reset();
			
		}

		public String getTextPrincipal() {			
			// Requires an associated resource that is a Ressource.
			if (getRessource() instanceof ZoneV4)
				return ((Ressource)getRessource()).getText()+" : Sonde";		
			
			return  ((Ressource) getRessource()).getText();
		}

		public ImageIcon getIcone() {			
			// Requires an associated resource that is a Ressource.
			return ((Ressource) getRessource()).getIconNormal();
		}

		public ImageIcon getIconeStat() {
			switch (this.getType()) {
			case TYPE_PERIODIQUE:
				return MainPrincipal.IMAGE.getImageIconNormal(CycleJournalierV4.class,0);
			case TYPE_EVENT:
				// A coefficient of 0 means a purely event-driven stat. Otherwise the stat is
				// event-driven and periodic.
				if(getCoefTemps()==0) {
					return EnumerationIconeFinal.STAT_EVENT.getImage();
				}
				return EnumerationIconeFinal.STAT_EVENT_PERIOD.getImage();
			case TYPE_JOURNALIERE:
			case TYPE_HEBDOMADAIRE:
			case TYPE_MENSUELLE:
				return MainPrincipal.IMAGE.getImageIconNormal(ProfilTemporelV4.class,0);
			default:
				return MainPrincipal.IMAGE.getImageIconNormal(CycleJournalierV4.class,0);
			}
		}

		public String getTemps() {
			String temps = "";
			// Unit 0..2 multiplies the coefficient by 1, 5 or 15 minutes, and unit 3 counts hours.
			// For example, coefficient 4 with unit 2 gives "toutes les 60 minutes". An unknown
			// unit is shown as minutes.
			switch (getUniteTemps()) {
			case 0:
				temps = "toutes les "+getCoefTemps()*1 +" minutes";
				break;
			case 1:
				temps = "toutes les "+getCoefTemps()*5 +" minutes";
				break;
			case 2:
				temps = "toutes les "+getCoefTemps()*15 +" minutes";
				break;
			case 3:
				temps = "toutes les "+getCoefTemps()*1 +" heures";
				break;
			default:
				temps = "toutes les "+getCoefTemps()*1 +" minutes";
				break;
			}
			return temps;
		}

		public String getTextDetails() {
			switch (getType()) {
				case TYPE_PERIODIQUE:
					switch (getUniteTemps()) {
						default:
							return "Périodique : " + getTemps() ;
					}
				case TYPE_EVENT:
					switch (getCoefTemps()) {
						case 0 :
							return "Evénementiel : temps minimum "+getTempsMinimumEntreDeuxMesure()+" secondes "+getStringDelta()+"" ;
						default:
							switch (getUniteTemps()) {
								default:
									return "Evénementiel : temps minimum "+getTempsMinimumEntreDeuxMesure()+" secondes "+getStringDelta()+" + Périodique : " + getTemps() ;
								}
					}

				case TYPE_JOURNALIERE  :
					return "Journalier : tous les jours à "+getHeureMesure()+"h00";
				case TYPE_HEBDOMADAIRE:
					// Day index 0 is Monday through 6 for Sunday. Any other value prints "???".
					switch (hebdomadaire.indiceJour) {
						case 0:
							return  "Hebdomadaire : tous les lundis à "+getHeureMesure()+"h00";
						case 1:
							return  "Hebdomadaire : tous les mardis à "+getHeureMesure()+"h00";
						case 2:
							return  "Hebdomadaire : tous les mercredis à "+getHeureMesure()+"h00";
						case 3:
							return  "Hebdomadaire : tous les jeudis à "+getHeureMesure()+"h00";
						case 4:
							return  "Hebdomadaire : tous les vendredis à "+getHeureMesure()+"h00";
						case 5:
							return  "Hebdomadaire : tous les samedis à "+getHeureMesure()+"h00";
						case 6:
							return  "Hebdomadaire : tous les dimanches à "+getHeureMesure()+"h00";
						default:
							return  "Hebdomadaire : tous les ??? à "+getHeureMesure()+"h00";
					}
				case TYPE_MENSUELLE    :
					return  "Mensuel : tous les " + mensuelle.indiceJour + " de chaque mois à "+getHeureMesure()+"h00";
				default:
					switch (getUniteTemps()) {
						default:
							return "Périodique : " + getTemps() ;
					}

			}
		}

		public StatV4Ligne getUI(boolean isSelected,boolean hasFocus) {
			return new StatV4Ligne(this,isSelected, hasFocus);
		}
	}

	/**
	 * Reverse table indexed by resource index, 1*8*163 = 1304 entries. Each entry holds the
	 * associated stat's indice+1, or 0 when the resource has no stat.
	 */
	public byte[]  statAssocieeAressource =  new byte [1*8*163];
	byte[]	bourrage    = new byte[2];

}
