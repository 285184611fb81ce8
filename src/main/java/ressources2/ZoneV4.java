/*
 * Models one heating and cooling regulation zone. Its settings live in bit fields of six resource
 * words, read and written through getBitsRessource and setBitsRessource. Other settings live in
 * per-zone entries of the installation's ParamARM: the name, probe values, heating and cooling
 * enable flags and the weekly program. The constructor creates the child resources, each with the
 * zone as parent, and the getters return those same instances. Most inner classes only report a
 * packed type-and-index code and a label made of the parent's text plus a translated suffix.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Word 0 holds threshold 1 in bits 0-11, the four Grip flags in bits 12-15, the pilot-wire flag in
 * bit 22, the assignment value in bits 24-27 and single flags in bits 28-31. Words 1 and 2 start
 * with thresholds 2 and 3. Words 3 to 5 hold deltas, supplements, times and circulator numbers.
 */
public class ZoneV4 extends RessourceAffectee implements InterfaceRessourceAvecVariableActionV4,InterfaceRessourceAvecSeuil, InterfaceRessourceStat{


	/**
	 * The constructor fills all twelve entries, and getVariableAction indexes this array directly,
	 * so only indices 0 to 11 are valid and any other index throws ArrayIndexOutOfBoundsException.
	 */
	VariableActionV4[] variableActionZone;
	Derogation derogation;
	ConsigneClimV4 climatisation;
	ConsigneChauffageV4 chauffage;
	SortieChauffageV4 sortieChauffage;
	SortieChauffageClimatisationV4 sortieChauffClim;
	SortieClimatisationV4 sortieClimatisation;
	FilPilote filPilote;
	FilPiloteRelais1 filPiloteR1;
	FilPiloteRelais2 filPiloteR2;
	ZoneSeuil seuil1,seuil2,seuil3;
        ZoneEtatRegulationAbsence etatRegulationAbsence ;
        ZoneEtatRegulationPresence etatRegulationPresence ;
        ZoneEtatRegulationConfort etatRegulationConfort ;
        Regulation regulation ;
	ConsigneIN_OUTEnCours consigneINEnCours;
	
	public ZoneV4(int index) {
		// The zone itself gets no parent resource; every child built below receives this zone as
		// parent, so its getText can prefix the zone's label.
		super(index, null);
		// The second argument is the threshold's own number, 1 to 3; ZoneSeuil adds it to 13 for
		// its type code and shows it in its label.
		seuil1 = new ZoneSeuil(index, 1,this);
		seuil2 = new ZoneSeuil(index, 2,this);
		seuil3 = new ZoneSeuil(index, 3,this);
		derogation = new Derogation(index,this);
		regulation = new Regulation(index,this);
		climatisation = new ConsigneClimV4(index,this);
		chauffage = new ConsigneChauffageV4(index,this);
		sortieChauffage = new SortieChauffageV4(index, this);
		sortieChauffClim = new SortieChauffageClimatisationV4(index, this);
		sortieClimatisation = new SortieClimatisationV4(index, this);
		filPilote = new FilPilote(index, this);
		filPiloteR1 = new FilPiloteRelais1(index,this);
		filPiloteR2 = new FilPiloteRelais2(index,this);
		variableActionZone = new VariableActionV4[12];
		for(int i=0;i<12;i++)
			variableActionZone[i] = new VariableActionV4(i, this);
		etatRegulationAbsence = new ZoneEtatRegulationAbsence(index,this);
		etatRegulationPresence = new ZoneEtatRegulationPresence(index,this);
		etatRegulationConfort = new ZoneEtatRegulationConfort(index,this);
		consigneINEnCours = new ConsigneIN_OUTEnCours(index,this);
		
	}

	@Override
	public int getTypeAndIndiceSortieTOR() {
		
		// The zone reports no on/off output code and exposes only the analog code below.
		return -1;
	}

	@Override
	public int getTypeAndIndiceSortieAnal() {
		int tmp;
		// The zone index fills the 10-bit field at offset 0 and type code 11 fills the 6-bit field
		// at offset 10, so zone 5 gives 11·1024 + 5 = 11269. The inner classes build their codes
		// the same way with their own type numbers.
		tmp = Fonction.setBits(0, 0, 10, getIndice());
		tmp = Fonction.setBits(tmp, 10, 6, 11);
		return tmp;
	}

	public int getChauffSupp()
	{
		// The heating supplement takes the top byte of word 3, above the cooling supplement in
		// bits 16-23 and the heating delta in bits 0-9. Neither supplement has a setter here.
		return getBitsRessource(3, 24, 8);
	}
	
	public int getFroidSupp()
	{
		return getBitsRessource(3, 16, 8);
	}

	public boolean isAutoriseConsigneEnCoursAbsence()
	{
		// The three AutoriseConsigneEnCours flags sit in word 2: bit 12 for absence, 13 for
		// presence and 14 for comfort, just above threshold 3 in bits 0-11.
		return getBitRessource(2, 12);
	}
        
	public void setAutoriseConsigneEnCoursAbsence(boolean b)
	{
		  setBitRessource(2,12,b);
	}
        
	public boolean isAutoriseConsigneEnCoursPresence()
	{
		return getBitRessource(2, 13);
	}
        
	public void setAutoriseConsigneEnCoursPresence(boolean b)
	{
		  setBitRessource(2,13,b);
	}
        
	public boolean isAutoriseConsigneEnCoursConfort()
	{
		return getBitRessource(2, 14);
	}
        
	public void setAutoriseConsigneEnCoursConfort(boolean b)
	{
		  setBitRessource(2,14,b);
	}
        @Override
	public boolean isActiveBas(int indice)
	{
		// The active-low flag is stored in word 1 at bit indice+11, so indice 1 to 3 uses bits 12
		// to 14; indice 1 gives bit 12.
		return getBitRessource(1, indice+11);
	}
	
        @Override
	public void setActiveBas(int indice, boolean b)
	{
		setBitRessource(1, indice+11, b); 
	}
	
	public boolean isFilPilote()
	{
		// The pilot-wire mode flag is bit 22 of word 0, clear of the Grip flags and the assignment
		// field.
		return getBitRessource(0, 22);
	}
	public void setFilPilote(boolean b)
	{
		setBitRessource(0, 22, b);
	}
        
	public boolean isGripChauffChauff()
	{
		// The four Grip flags share word 0 bits 12 to 15: ClimUniv 12, ClimClim 13, ChauffUniv 14
		// and ChauffChauff 15. They sit directly above threshold 1's 12-bit value.
		return getBitRessource(0, 15);
	}
	public void setGripChauffChauff(boolean b)
	{
		setBitRessource(0, 15, b);
	}
	public boolean isGripChauffUniv() 
	{
		return getBitRessource(0, 14);
	}
	
	public void setGripChauffUniv(boolean b)
	{
		setBitRessource(0, 14, b);
	}
	public boolean isGripClimClim()
	{
		return getBitRessource(0, 13);
	}
	public void setGripClimClim(boolean b)
	{
		setBitRessource(0, 13, b);
	}
	public boolean isGripClimUniv()
	{
		return getBitRessource(0, 12);
	}
	
	public void setGripClimUniv(boolean b)
	{
		setBitRessource(0, 12, b);
	}
        
        

	@Override
	public void desaffecte() {
		// Runs the base-class unassignment first, then zeroes the 4-bit field in word 0 bits
		// 24-27. That is the field affecte writes and getValeurAffectation reads.
		superdesaffecte();
		setBitsRessource(0, 24, 4, 0);

	}

	@Override
	public void affecte(int val) {
		// Stores val in the same 4-bit field, which holds 0 to 15; unlike desaffecte, no
		// base-class method is called here.
		setBitsRessource(0, 24, 4, val);
	}
	
	public boolean getValideChauff()
	{
		// The heating and cooling enable flags are not kept in the resource words but in ParamARM,
		// keyed by the zone index. Reading and writing them therefore goes to the shared
		// installation parameters.
		return Installation.getInstance().getParamARM().getParam_ch_zone(getIndice());
	}
	
	
	
	public boolean getValideClim()
	{
		return Installation.getInstance().getParamARM().getParam_cl_zone(getIndice());
	}
	
	public void setValideChauff(boolean b)
	{
		Installation.getInstance().getParamARM().setParam_ch_zone(getIndice(), b);
	}
	
	
	public void setValideClim(boolean b)
	{
		Installation.getInstance().getParamARM().setParam_cl_zone(getIndice(), b);
	}

	public int getTypeRegulation()
	{
		// The 2-bit regulation type spans word 0 bits 29-30, the same bits that isPID and
		// isRegulExterne read one at a time, so writing either side changes what the other
		// returns.
		return getBitsRessource(0, 29, 2);
	}
	
	public void setTypeRegulation(int tmp)
	{
		setBitsRessource(0, 29, 2,tmp);
	}
	
	public int getCirculateurEauChaude()
	{
		// The hot-water circulator uses word 5 bits 0-7 and the cold-water circulator uses bits
		// 8-15.
		return getBitsRessource(5, 0, 8);
	}
	
	public int getCirculateurEauFroide()
	{
		return getBitsRessource(5, 8, 8);
	}
	
	public void setCirculateurEauFroide(int value)
	{
		setBitsRessource(5,8,8,value);
	}
	
	public void setCirculateurEauChaude(int value)
	{
		setBitsRessource(5,0,8,value);
	}
	
	@Override
	public int getValeurAffectation()
	{
              return getBitsRessource(0, 24, 4);
	}
    public ZoneEtatRegulationAbsence  getEtatRegulationAbsence()
        {
            return etatRegulationAbsence;
        }
    public ZoneEtatRegulationPresence  getEtatRegulationPresence()
        {
            return etatRegulationPresence;
        }
    public ZoneEtatRegulationConfort  getEtatRegulationConfort()
        {
            return etatRegulationConfort;
        }
	
	public ConsigneClimV4 getConsigneClim() {
		return climatisation;
	}
	
	public ConsigneIN_OUTEnCours getConsigneINEncours() {
		return consigneINEnCours;
	}

	
	public ConsigneChauffageV4 getConsigneChauffage() {
		return chauffage;
	}
	
	public SortieChauffageV4 getSortieChauffage() {
		return sortieChauffage;
	}

	public SortieChauffageClimatisationV4 getSortieChauffageClimatisation() {
		return sortieChauffClim;
	}
        
	public FilPilote getFilPilote() {
		return filPilote;
	}

	public FilPiloteRelais1 getFilPiloteR1() {
		return filPiloteR1;
	}
	public FilPiloteRelais2 getFilPiloteR2() {
		return filPiloteR2;
	}
	
	
	public SortieClimatisationV4 getSortieClimatisation() {
		return sortieClimatisation;
	}
	
	public Regulation getRegulation() {
		return regulation;
	}	
	
	public Derogation getDerogation() {
		return derogation;
	}
	
	public ZoneSeuil getSeuil1() {
		return seuil1;
	}

	public ZoneSeuil getSeuil2() {
		return seuil2;
	}

	public ZoneSeuil getSeuil3() {
		return seuil3;
	}

	@Override
	public int getIntRessource(int indice) {
		// Probe values come from ParamARM's per-zone sonde table, addressed by this zone's index
		// and the caller's indice.
		return Installation.getInstance().getParamARM().getParam_sonde_zone(this.getIndice(),indice);
	}

	@Override
	public void setIntRessource(int indice, int val) {
		Installation.getInstance().getParamARM().setParam_sonde_zone(this.getIndice(),indice,val);
	}

	@Override
	public VariableActionV4 getVariableAction(int indice) {
		return variableActionZone[indice];
	}

	@Override
	public int getFirstIndiceVariableActionInFichierParametrage() {
		return 8;
	}

	@Override
	public void setNom(String s) {
		// The name is stored as bytes in ParamARM's per-zone name table. getNom reads back row
		// getIndice() of that table and turns it into a String with Fonction.
		Installation.getInstance().getParamARM().setNom_zone(this.getIndice(), Fonction.stringToByteTab(s));
	}

	@Override
	public String getNom()
	{
		byte[] tmp =Installation.getInstance().getParamARM().getNom_zone()[this.getIndice()];
		return Fonction.byteTabToString(tmp);
	}
	
	
	@Override
	public String getText()
	{
		// The label numbers zones from one, so zone index 0 shows as 1, followed by the stored
		// name in brackets.
		return MainPrincipal.MIB.getNomTypeRessourceSingulier(ZoneV4.class)+" "+(getIndice()+1)+" ["+getNom()+"]";
	}

	@Override
	public String getAffichageAffectationCourt() {
		return ResourceBundle.getBundle("ressources2/traduction").getString("SONDE");
	}

	
	
	@Override
	public String getAffichageAffectationLong()
	{
		// The long form appends the translated " : SONDE" text to the full zone label from
		// getText.
		return getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : SONDE");
	}

	@Override
	public int getTypeAndIndiceEntreeKNX_EnOcean() {
		int tmp;
		// The input code uses type number 3 in the 6-bit field, so zone 2 gives 3·1024 + 2 = 3074.
		tmp = Fonction.setBits(0, 0, 10, this.getIndice());
		tmp = Fonction.setBits(tmp, 10, 6, 3);
		return tmp;
	}

	@Override
	public boolean getSuperviseEIBEntree() {
		return false;
	}

	@Override
	public int getTypeTechnoFilaireEntreeAnal() {
		return 3;
	}
	
	@Override
	public int getTypeTechnoORegon() {
		// Adds 65 to the zone index: zone 0 returns 65 and zone 3 returns 68.
		return this.getIndice()+65;
	}


	@Override
	public boolean getEcritureEIBSortie() {
		return false;
	}
	
	@Override
	public boolean isAffectationUniqueEntree() {
		return true;
	}

	public int getEtalonage() {
		// Calibration uses the top byte of word 2, above the cooling hysteresis in bits 16-22.
		return getBitsRessource(2,24,8);
	}
	
	public void setEtalonnage(int val)
	{
		setBitsRessource(2,24,8,val);
	}

	@Override
	public void setSeuil(int indice, int valeur)
	{
		// Threshold indice 1 to 3 maps to words 0 to 2, always in bits 0-11, so each value spans 0
		// to 4095. For example, indice 2 reads and writes word 1.
		setBitsRessource(indice-1, 0, 12, valeur);
	}

	@Override
	public int getSeuil(int indice)
	{
		return getBitsRessource(indice-1, 0, 12);
	}

	/**
	 * Units are fixed: this setter ignores its argument, and getUnite always returns
	 * MainPrincipal.BANQUE_UNITE.getTempHestia().
	 */
	@Override
	public void setUnite(UNITE e) {
	}

	@Override
	public UNITE getUnite() {
		return MainPrincipal.BANQUE_UNITE.getTempHestia();
	}

	public boolean getEnregistrementDerogEvt()
	{
		// Bits 28 to 31 of word 0 are four separate flags: anticipation 28, PID 29, external
		// regulation 30 and derogation event recording 31.
		return getBitRessource(0, 31);
	}

	public void setEnregistrementDerogEvt(boolean b)
	{
		setBitRessource(0, 31, b);
	}

	public boolean isRegulExterne()
	{
		return getBitRessource(0, 30);
	}

	public void setRegulExterne(boolean b)
	{
		setBitRessource(0, 30, b);
	}

	public boolean isPID()
	{
		return getBitRessource(0, 29);
	}

	public void setPID(boolean b)
	{
		setBitRessource(0, 29, b);
	}

	public boolean isAnticipi()
	{
		return getBitRessource(0, 28);
	}

	public void setAnticipi(boolean b)
	{
		setBitRessource(0, 28, b);
	}

	public int getTempsIntegral()
	{
		// The integral time fills word 1 bits 24-31, above the 7-bit field at bits 16-22.
		return getBitsRessource(1,24,8);
	}

	public void setTempsIntegral(int val)
	{
		setBitsRessource(1,24,8,val);
	}

	public int getHysteresisChauff()
	{
		// getHysteresisChauff and getBande use the same 7-bit field, word 1 bits 16-22, range 0 to
		// 127, so setting either one changes what both return.
		return getBitsRessource(1,16,7);
	}

	public void setHysteresisChauff(int val)
	{
		setBitsRessource(1,16,7,val);
	}

	public int getBande()
	{
		return getBitsRessource(1,16,7);
	}

	public void setBande(int val)
	{
		setBitsRessource(1,16,7,val);
	}

	public int getHysteresisClim()
	{
		// The cooling hysteresis is the matching 7-bit field in word 2 bits 16-22.
		return getBitsRessource(2,16,7);
	}

	public void setHysteresisClim(int val)
	{
		setBitsRessource(2,16,7,val);
	}

	public int getTempsMiniChauff()
	{
		// Word 4 packs the cooling maximum time in bits 0-7, the heating minimum time in bits 8-15
		// and the cooling delta in bits 16-25.
		return getBitsRessource(4,8,8);
	}

	public void setTempsMiniChauff(int val)
	{
		setBitsRessource(4,8,8,val);
	}

	public int getTempsMaxiClim()
	{
		return getBitsRessource(4,0,8);
	}

	public void setTempsMaxiClim(int val)
	{
		setBitsRessource(4,0,8,val);
	}

	public void setDeltaClim(int val)
	{
		// Both deltas are 10-bit values from 0 to 1023: the cooling delta is in word 4 bits 16-25
		// and the heating delta in word 3 bits 0-9.
		setBitsRessource(4,16,10,val);
	}

	public void setDeltaChauff(int val)
	{
		setBitsRessource(3,0,10,val);
	}

	public int getDeltaClim()
	{
		return getBitsRessource(4,16,10);
	}

	public int getDeltaChauff()
	{
		return getBitsRessource(3,0,10);
	}

	public int getFacteurRotation()
	{
		// The rotation factor sits in bits 28-29 of the zone's first weekly program word, at
		// getIndice()*4; getCycle and setCycle use it to fold week numbers.
		int tmp = Installation.getInstance().getParamARM().getProg_heb_ch_cl(getIndice()*4);
		return Fonction.getBits(tmp, 28, 2);
	}

	public void setFacteurRotation(int val)
	{
		int tmp = Installation.getInstance().getParamARM().getProg_heb_ch_cl(getIndice()*4);
		// Reads the word, changes it and writes it back, which keeps the day cycles stored in the
		// lower bits of that same word.
		tmp = Fonction.setBits(tmp, 28, 2, val);
		Installation.getInstance().getParamARM().setProg_heb_ch_cl(getIndice()*4, tmp);
	}

	/**
	 * Each zone owns four program words, from getIndice()*4 to getIndice()*4+3, one per week. Each
	 * word holds a 4-bit daily cycle number per day at bits jour*4.
	 */
	public CycleJournalierV4 getCycle(int semaine, int jour)
	{
		int c = 0;
		// Factor 0 keeps only week 0; factor 1 folds weeks 2 and 3 onto 0 and 1; factor 2 folds
		// week 3 onto 0; factor 3 leaves all four weeks distinct.
		int facteur = getFacteurRotation();
		// La semaine est ramenée dans la période de rotation
		if (facteur == 0)
			semaine = 0;
		else if (facteur == 1)
		{
			if (semaine == 2 || semaine == 3)
				semaine -= 2;
		}
		else if (facteur == 2 && semaine == 3)
			semaine = 0;
		// Example: zone 2, week 3, factor 1 folds to week 1, so the word is 2*4+1 = 9, and day 2
		// reads bits 8-11. Days 0 to 6 stay within bits 0-27, clear of the rotation factor in week
		// 0's word.
		int tmp = Installation.getInstance().getParamARM().getProg_heb_ch_cl(getIndice()*4+semaine);
		c = Fonction.getBits(tmp, jour*4, 4);
		// The 4-bit value, 0 to 15, is used as the index of a CycleJournalierV4 resource. If MIB
		// returns anything else for it, the method returns null.
		Ressource ress = MainPrincipal.MIB.getRessources(CycleJournalierV4.class, c);
		if (ress instanceof CycleJournalierV4)
		{
			CycleJournalierV4 cycle = (CycleJournalierV4) ress;
			return cycle;
		}
		return null;
	}

	public void setCycle(int semaine, int jour, CycleJournalierV4 c)
	{
		// A null cycle leaves the program unchanged.
		if (c != null)
		{
			int indice = c.getIndice();
			// Uses the same week folding as getCycle, so two weeks that share a slot under the
			// current factor both write that shared word.
			int facteur = getFacteurRotation();
			// La semaine est ramenée dans la période de rotation
			if (facteur == 0)
				semaine = 0;
			else if (facteur == 1)
			{
				if (semaine == 2 || semaine == 3)
					semaine -= 2;
			}
			else if (facteur == 2 && semaine == 3)
				semaine = 0;
			int tmp = Installation.getInstance().getParamARM().getProg_heb_ch_cl(getIndice()*4+semaine);
			// Only the day's 4-bit field is replaced. The other days in the word are kept, and so
			// is the rotation factor when the word is week 0's.
			tmp = Fonction.setBits(tmp, jour*4, 4, indice);
			Installation.getInstance().getParamARM().setProg_heb_ch_cl(getIndice()*4+semaine, tmp);
		}
	}

	/**
	 * The regulation state is exposed only as an analog output, type code 9, with no on/off code.
	 * Its label is the zone label plus the translated ETAT RÉGULATION text.
	 */
	public class Regulation extends RessourceAffectee
	{
		public Regulation(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 9);
			return tmp;
		}
		
		@Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}
		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT RÉGULATION");
		}
		

		@Override
		public boolean getEcritureEIBSortie() {
	
			return false;
		}
	}
	
        /**
         * The absence, presence and comfort regulation states are on/off outputs with type codes
         * 28, 29 and 30 and no analog code; the next two classes follow this one's pattern.
         */
        public class ZoneEtatRegulationAbsence extends RessourceAffectee
	{
		public ZoneEtatRegulationAbsence(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 28);
			return tmp;
                }

		@Override
		public int getTypeAndIndiceSortieAnal() {
			return -1;
		}
                
		@Override
		public boolean getEcritureEIBSortie() {
	
			return false;
		}
                @Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}
		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT RÉGULATION ABSENCE");
		}
		
	}

        public class ZoneEtatRegulationPresence extends RessourceAffectee
	{
		public ZoneEtatRegulationPresence(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 29);
			return tmp;
		}

		@Override
		public boolean getEcritureEIBSortie() {
	
			return false;
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
                      return -1;

		}
                @Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}
		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT RÉGULATION PRÉSENCE");
		}
		
	}
    
        public class ZoneEtatRegulationConfort extends RessourceAffectee
	{
		public ZoneEtatRegulationConfort(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {

			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 30);
			return tmp;
		}
		
		@Override
		public boolean getEcritureEIBSortie() {
	
			return false;
		}
                @Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}
		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT RÉGULATION CONFORT");
		}
		
	}
        
	/**
	 * The derogation is an input by KNX or EnOcean, type code 17, and an analog output, type code
	 * 10, with no on/off output.
	 */
	public class Derogation extends RessourceAffectee implements Interfacelogique
	{

		public Derogation(int index,Ressource parent) {
			super(index,parent);
		}
		
		@Override
		public void desaffecte() {
			superdesaffecte();
		}
		
		@Override
		public int getValeurAffectation()
		{
			// KNX is checked first, so a derogation linked both ways reports KNX; with neither
			// link it reports AUCUN.
			if (this.isAffecteeLienKNX())
				return EnumTypeAffectation.KNX.getVal();
			if (this.isAffecteeLienENCOean())
				return EnumTypeAffectation.ENOCEAN.getVal();
			
			return EnumTypeAffectation.AUCUN.getVal();
		}
		@Override
		public int getTypeAndIndiceSortieAnal() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 10);
			return tmp;
		}
		@Override
		public int getTypeAndIndiceSortieTOR() {
			return -1;
		}

		@Override
		public int getTypeAndIndiceEntreeKNX_EnOcean() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 17);
			return tmp;
		}

		/**
		 * Pas Superviser par esclave
		 * 
		 */
		@Override
		public boolean getSuperviseEIBEntree()
		{
			return false;
		}

		@Override
		public String getText() {
			// Unlike the other children, this label is built from the zone that MIB finds at this
			// index, not from parent.getText().
			return MainPrincipal.MIB.getRessources(ZoneV4.class,getIndice())+ ResourceBundle.getBundle("ressources2/traduction").getString(" : DÉROGATION");
					
		}

		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("DÉROGATION");
		}
		
	}
	
	/**
	 * Three pilot-wire resources follow, each an on/off output only. FilPilote has type code 36
	 * and the ABSENCE PROLONGÉE label, relay 1 has 37 and relay 2 has 38. All of them return false
	 * for both the current and the default EIB write flags.
	 */
	public class FilPilote extends RessourceAffectee
	{
		public FilPilote(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
			
			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 36);
			return tmp;
		}
		@Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}

		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("ABSENCE PROLONGÉE");
		}

		@Override
		public boolean getEcritureEIBSortie() {
			return false;
		}

		@Override
		public boolean getEcritureDefaultEIBSortie() {
			return false;
		}
		
	}
	
	public class FilPiloteRelais1 extends RessourceAffectee
	{
		public FilPiloteRelais1(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
			
			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 37);
			return tmp;
		}
		@Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}

		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("FIL PILOTE");
		}

		@Override
		public boolean getEcritureEIBSortie() {
			return false;
		}

		@Override
		public boolean getEcritureDefaultEIBSortie() {
			return false;
		}
		
	}
	
	public class FilPiloteRelais2 extends RessourceAffectee
	{
		public FilPiloteRelais2(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
			
			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 38);
			return tmp;
		}
		@Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}

		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("HORS-GEL FIL PILOTE");
		}

		@Override
		public boolean getEcritureEIBSortie() {
			return false;
		}

		@Override
		public boolean getEcritureDefaultEIBSortie() {
			return false;
		}
		
	}
	
	/**
	 * The heating, heating/cooling and cooling outputs are on/off outputs with type codes 2, 42
	 * and 3 respectively.
	 */
	public class SortieChauffageV4 extends RessourceAffectee
	{
		public SortieChauffageV4(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
			
			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 2);
			return tmp;
		}
		@Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}

		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE CHAUFFAGE");
		}
		
	}

	public class SortieChauffageClimatisationV4 extends RessourceAffectee
	{
		public SortieChauffageClimatisationV4(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
			
			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 42);
			return tmp;
		}
		@Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}

		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE CHAUFF./CLIM.");
		}
		
	}


	public class SortieClimatisationV4 extends RessourceAffectee 
	{
		public SortieClimatisationV4(int indice,Ressource parent)
		{
			super(indice,parent);
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
			
			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp;
			tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 3);
			return tmp;
		}
		@Override
		public String getText() {
			return parent.getText()+" : "+getTextCourt();
		}

		@Override
		public String getTextCourt() {
			return ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE CLIMATISATION");
		}
		
	}
	
	public class ZoneSeuil extends RessourceAffectee
	{
            /**
             * The threshold number, 1 to 3, kept apart from the zone index held by the base class.
             * It gives type code 13+indicePropre, so 14 to 16, and fills {0} in both labels.
             */
            int indicePropre;
		public ZoneSeuil(int indice, int indicePropre,Ressource parent)
		{
                    super(indice,parent);
                    this.indicePropre = indicePropre;
		}

		@Override
		public int getTypeAndIndiceSortieAnal() {
			
			return -1;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			int tmp = Fonction.setBits(0, 0, 10, this.getIndice());
			tmp = Fonction.setBits(tmp, 10, 6, 13+indicePropre);
			return tmp;
		}

		@Override
		public boolean getEcritureEIBSortie() {
	
			return false;
		}

		@Override
		public String getTextCourt() {
				// MessageFormat replaces {0} in the translated pattern with indicePropre, so
				// threshold 2 shows 2 in place of {0}.
				return MessageFormat.format( ResourceBundle.getBundle("ressources2/traduction").getString("ETAT SEUIL {0}"), indicePropre);
		}

		@Override
		public String getText() {
                    return parent.getText() +MessageFormat.format( ResourceBundle.getBundle("ressources2/traduction").getString(" : ÉTAT SEUIL {0}"), indicePropre);
		}

	}
    
	@Override
	public int getTypeIndiceStat() {
		// The statistics type is 144 plus the zone index, so zone 0 gives 144 and zone 3 gives
		// 147.
		return 144+this.getIndice();
	}

	@Override
	public int getCoefTriStatDranonor() {
		// The sort key 20000 plus the index keeps zones in index order within their block.
		return 20000+this.getIndice();
	}

	@Override
	public String getNomStat() {
		return "HVAC-temp";
	}

	@Override
	public String getHeaderForCSV() {
		// The CSV column header numbers zones from 1, matching getText.
		return "Zone d'énergie "+(getIndice()+1);
	}
    
        /**
         * The current setpoint is exposed as a KNX/EnOcean input, type code 31, and an analog
         * output, type code 23. It stores no integer values of its own: getIntRessource returns 0
         * and setIntRessource does nothing. Its labels are fixed strings, not taken from the
         * translation bundle.
         */
        public class ConsigneIN_OUTEnCours extends RessourceAffectee {

        public ConsigneIN_OUTEnCours(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceEntreeKNX_EnOcean() {
            int tmp;
            tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 31);
            return tmp;
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            int tmp;
            tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 23);
            return tmp;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            return -1;
        }
	@Override
	public int getIntRessource(int indice) {
          return 0;
	}

	@Override
	public void setIntRessource(int indice, int val) {
	}

	@Override
	public String getText() {
		  return parent.getText()+" : Consigne en cours";

	}

	@Override
	public String getTextCourt()  {
		// The short label starts from the zone's short text rather than its full text.
		return parent.getTextCourt()+" : Consigne en cours";
	}
	

	@Override
	public String getAffichageAffectationCourt() {
		return "Consigne en cours";
	}
}
}
