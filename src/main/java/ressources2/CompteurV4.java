/*
 * Describes one energy or fluid counter whose settings are bit fields packed into small integer
 * words. Every getter and setter here reads or writes a slice of one word through
 * getBitsRessource, getBitRessource, setBitsRessource and setBitRessource, called with a word
 * number, a start bit and a width. getIntRessource and setIntRessource send word access to the
 * counter table of the installation's ARM parameters, keyed by this counter's index. Around that
 * storage sit the link to a logical source resource (a packed type and index), conversion of a raw
 * reading to a number and a unit text, statistics identifiers, and the enums that turn stored
 * codes into labelled values.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.ResourceBundle;

public class CompteurV4 extends RessourceAffectee implements InterfaceRessourceAvecVariableActionV4, Interfacelogique, InterfaceRessourceAvecIconeModifiable, InterfaceRessourceStat,InterfaceCompteur{

	/**
	 * One action variable per slot; getVariableAction only accepts 0 to 2, and any other index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	VariableActionV4[] variableActionCompteur=new VariableActionV4[3];
	/**
	 * Sub-resource that exposes this counter's index as an output; it shares the counter's index
	 * and has this counter as parent.
	 */
	CompteurValeur valeur;
		
	/**
	 * Passes a null parent, since a counter is a top-level resource. It then builds the three
	 * action variables with positions 0 to 2, and the value sub-resource that uses the same index.
	 */
	public CompteurV4(int indice) {
		super(indice, null);
		for(int i=0;i<3;i++)
			variableActionCompteur[i]=new VariableActionV4(i, this);
		valeur=new CompteurValeur(indice, this);
	}

	/**
	 * Scans every counter group and collects those that claim this counter. It returns their
	 * 1-based indices joined by commas, so groups 0 and 2 give "1,3", a single group 4 gives "5",
	 * and no group gives "".
	 */
	public String getGroupeAssocie(){
		ArrayList<CompteurGroupe> listGrCPT=new ArrayList<CompteurGroupe>();
		for(int i=0;i<MainPrincipal.MIB.getNombreRessource(CompteurGroupe.class);i++){
			CompteurGroupe cptGr=(CompteurGroupe)MainPrincipal.MIB.getRessources(CompteurGroupe.class, i);
			if(cptGr.isAssocieCPT(getIndice()))
				listGrCPT.add(cptGr);
		}
		if(listGrCPT.isEmpty())
			return "";
		if(listGrCPT.size()==1)
			return ""+(listGrCPT.get(0).getIndice()+1);
		String s="";
		for(int i=0;i<listGrCPT.size();i++){
			s+=(listGrCPT.get(i).getIndice()+1)+"";
			if(i!=listGrCPT.size()-1)
				s+=",";
		}
		return s;
	}
	
	public CompteurValeur getCompteurValeur(){
		return valeur;
	}

	/**
	 * 10-bit field at the top of word 2 (bits 22 to 31), so values run from 0 to 1023.
	 */
	public int getCoefForGroupe(){
		return getBitsRessource(2, 22, 10);
	}
	public void setCoefForGroupe(int value){
		setBitsRessource(2, 22, 10, value);
	}
	
	/**
	 * Word 6 holds two 8-bit deltas, low in bits 0 to 7 and high in bits 8 to 15, followed by
	 * their 4-bit reset modes in bits 16 to 19 and 20 to 23.
	 */
	public int getDeltaBas(){
		return getBitsRessource(6, 0, 8);
	}
	public int getDeltaHaut(){
		return getBitsRessource(6, 8, 8);
	}
	public void setDeltaBas(int value) {
		setBitsRessource(6, 0, 8, value);
	}
	public void setDeltaHaut(int value) {
		setBitsRessource(6, 8, 8, value);
	}
	public EnumRAZDelta getRAZDeltaBas(){
		return EnumRAZDelta.getModebyID(getBitsRessource(6, 16, 4));
	}
	public EnumRAZDelta getRAZDeltaHaut(){
		return EnumRAZDelta.getModebyID(getBitsRessource(6, 20, 4));
	}
	public void setRAZDeltaHaut(EnumRAZDelta value) {
		setBitsRessource(6, 20, 4, value.code);
	}
	public void setRAZDeltaBas(EnumRAZDelta value) {
		setBitsRessource(6, 16, 4, value.code);
	}
	/**
	 * Turning a delta on always picks the hourly reset and turning it off stores NU.
	 * isActiveDeltaHaut treats any non-NU mode as active, including modes chosen by
	 * setRAZDeltaHaut.
	 */
	public void setActiveDeltaHaut(boolean b){
		if(b)setRAZDeltaHaut(EnumRAZDelta.HEURE);
		else setRAZDeltaHaut(EnumRAZDelta.NU);
	}
	
	public void setActiveDeltaBas(boolean b){
		if(b)setRAZDeltaBas(EnumRAZDelta.HEURE);
		else setRAZDeltaBas(EnumRAZDelta.NU);
	}
	
	public boolean isActiveDeltaHaut(){
		return getRAZDeltaHaut()!=EnumRAZDelta.NU;
	}
	
	public boolean isActiveDeltaBas(){
		return getRAZDeltaBas()!=EnumRAZDelta.NU;
	}
	
	/**
	 * Gives only the inherited assignment state, without the temporal-mode rule that isAffectee
	 * adds.
	 */
	public boolean isAffecteePhysique(){
		return super.isAffectee();
	}
	
	/**
	 * Maps the UI assignment type to the stored direct-assignment code; getValeurAffectation maps
	 * it back. IP has no UI counterpart, so a stored IP reads back as AUCUN's value, and an
	 * unrecognised type stores AUCUN.
	 */
	public void affecte(int val) {
		EnumTypeAffectation tmp=EnumTypeAffectation.rechercheType(val);
		switch(tmp)
		{
		case TILEM	:setAffectationDirecte(EnumAffectationDirect.TECHNIQUE);break;
		case KNX		:setAffectationDirecte(EnumAffectationDirect.EIB);break;
		case UCTOR	:setAffectationDirecte(EnumAffectationDirect.FILAIRETOR);break;
		case UDTOR	:setAffectationDirecte(EnumAffectationDirect.FILAIRETORUD);break;
		case ENOCEAN 	:setAffectationDirecte(EnumAffectationDirect.ENOCEAN);break;
		default			:setAffectationDirecte(EnumAffectationDirect.AUCUN);break;
		}
	}
	
	/**
	 * Runs the inherited unassignment first, then clears the direct-assignment field in word 0.
	 */
	public void desaffecte() {
		superdesaffecte();
		setAffectationDirecte(EnumAffectationDirect.AUCUN);

	}
	
	public int getValeurAffectation(){
		switch(this.getAffectionDirecte())
		{
		case TECHNIQUE: 	return EnumTypeAffectation.TILEM.getVal();
		case EIB: 	return EnumTypeAffectation.KNX.getVal();
		case FILAIRETOR: 	return EnumTypeAffectation.UCTOR.getVal();
		case FILAIRETORUD: 	return EnumTypeAffectation.UDTOR.getVal();
		case ENOCEAN: return EnumTypeAffectation.ENOCEAN.getVal();
		default: return EnumTypeAffectation.AUCUN.getVal();
		}	
	}
	
	/**
	 * A counter in TEMPOREL mode counts as assigned even with no linked resource, because it needs
	 * no external source.
	 */
	public boolean isAffectee() {
		//c'est vrai s'il renvoie vers une ressource
		boolean b=super.isAffectee();
		//c'est vrai si le compteur est en mode temporel
		boolean b1=this.getModeFonctionnement()==EnumModeFonctionnement.TEMPOREL;
		return b || b1;
	}
	
	public boolean isScrutationKNX(){
		return getBitRessource(2, 16);
	}

	public void setScrutationKNX(boolean b) {
		setBitRessource(2, 16, b);
	}
	
	/**
	 * Word 0 layout: coefficient in bits 0 to 15, unit in 16 to 23, reset in 24 to 25, direct
	 * assignment in 26 to 28 and mode in 29 to 30. The 2-bit mode field can hold 3, which has no
	 * constant, so getModebyID returns null for it.
	 */
	public EnumModeFonctionnement getModeFonctionnement() {
		int tmp=getBitsRessource(0, 29, 2);
		return EnumModeFonctionnement.getModebyID(tmp);
	}

	public void setModeFonctionnement(EnumModeFonctionnement mode) {
		setBitsRessource(0, 29, 2, mode.getCode());
	}

	/**
	 * The 3-bit field can hold 7, which has no constant and yields null.
	 */
	public EnumAffectationDirect getAffectionDirecte() {
		int tmp=getBitsRessource(0, 26, 3);
		return EnumAffectationDirect.getModebyID(tmp);
	}

	/**
	 * Besides storing the code, this marks the resource as used.
	 */
	public void setAffectationDirecte(EnumAffectationDirect affect) {
		setBitsRessource(0, 26, 3, affect.getCode());
		setUtilise(true);
	}

	public EnumRAZ getRAZ() {
		int tmp=getBitsRessource(0, 24, 2);
		return EnumRAZ.getModebyID(tmp);
	}

	public void setRAZ(EnumRAZ raz) {
		setBitsRessource(0, 24, 2, raz.getCode());
	}

	/**
	 * SANS_UNITE_index and SANS_UNITE_seconde share code 0. In TEMPOREL mode the lookup runs only
	 * over the temporal list, so 0 gives SANS_UNITE_seconde and codes 3 to 5 give null. In other
	 * modes the full search returns SANS_UNITE_index, because it is declared first.
	 */
	public EnumUnite getUNITE2() {
		int tmp=getBitsRessource(0, 16, 8);
		if(getModeFonctionnement()==EnumModeFonctionnement.TEMPOREL)
			return EnumUnite.getModebyIDForTemporel(tmp);
		else
			return EnumUnite.getModebyID(tmp);	
	}
	
	/**
	 * Ignores the mode, so code 0 always gives SANS_UNITE_index here.
	 */
	public EnumUnite getUNITE() {
		int tmp=getBitsRessource(0, 16, 8);
		return EnumUnite.getModebyID(tmp);	
	}

	public void setUNITE(EnumUnite unit) {
		setBitsRessource(0, 16, 8, unit.getCode());
	}

	/**
	 * 16-bit multiplier in hundredths: getValueDouble scales by coef*0.01, so 150 means 1.5 and
	 * the maximum 65535 means 655.35.
	 */
	public int getCoefMultiplicateur() {
		return getBitsRessource(0, 0, 16);
	}

	public void setCoefMultiplicateur(int value) {
		setBitsRessource(0, 0, 16, value);
	}
	
	/**
	 * Word 1 packs the KNX group address in bits 16 to 31, as principal (5 bits), median (3 bits)
	 * and secondary (8 bits) parts, with the linked resource's type and index below them.
	 */
	public int getAddEIBPrincipale() {
		return getBitsRessource(1, 27, 5);
	}

	public void setAddEIBPrincipale(int value) {
		setBitsRessource(1, 27, 5, value);
	}
	
	public int getAddEIBMedian() {
		return getBitsRessource(1, 24, 3);
	}

	public void setAddEIBMedian(int val) {
		setBitsRessource(1, 24, 3, val);
	}
	
	public int getAddEIBSecondaire() {
		return getBitsRessource(1, 16, 8);
	}

	public void setAddEIBSecondaire(int value) {
		setBitsRessource(1, 16, 8, value);
	}
	
	/**
	 * Decodes a 6-bit type and a 10-bit index from word 1 into the linked resource. Types 0, 1 and
	 * anything unlisted give a fresh VideV4 on each call.
	 */
	public Ressource getRessourceLogiqueAffectee() {
		int type=getBitsRessource(1, 10, 6);
		int indice=getBitsRessource(1, 0, 10);
		switch(type){
		case 0 : return new VideV4();
		case 1 : return new VideV4();
		case 2 : return ((SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indice)).getEtat();
		case 3 : return ((ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSortieChauffage();
		case 4 : return ((ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSortieClimatisation();
		case 5 : return ((CumulusV4)MainPrincipal.MIB.getRessources(CumulusV4.class, indice)).getSortieCumulus();
		case 6 : return ((BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice)).getEtatBoucleAlarme();
		case 7 : return ((LabelLogiqueV4)MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, indice)).getEtatlabel();
		case 8 : return ((EntreeTechniqueV4)MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).getSeuil1();
		case 9 : return ((EntreeTechniqueV4)MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).getSeuil2();
		case 10: return ((EntreeTechniqueV4)MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).getSeuil3();
		// Types 11 to 13 share one index space: 0 to 15 are zones, 16 to 20 are valves (index
		// minus 16) and 21 is the single outdoor sensor. A stored index of 19 with type 12 gives
		// valve 3's second threshold.
		case 11: if(indice < 16)return ((ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSeuil1();	// 0~15 -> Zone
				 else if(indice < 21)return ((VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class, indice - 16)).getSeuil1();	// 16~20 -> Vanne
				 else if(indice == 21) return ((SondeExterieurV4)MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).getSeuil1();	// 21 -> Météo
		case 12: if(indice < 16)return ((ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSeuil2();	// 0~15 -> Zone
		 		 else if(indice < 21)return ((VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class, indice - 16)).getSeuil2();	// 16~20 -> Vanne
		 		 else if(indice == 21) return ((SondeExterieurV4)MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).getSeuil2();	// 21 -> Météo
		case 13: if(indice < 16)return ((ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class, indice)).getSeuil3();	// 0~15 -> Zone
		 		 else if(indice < 21)return ((VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class, indice - 16)).getSeuil3();	// 16~20 -> Vanne
		 		 else if(indice == 21) return ((SondeExterieurV4)MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).getSeuil3();	// 21 -> Météo
		case 14: return ((VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class, indice)).getDalle();
		default :	return new VideV4();
		}
	}
	
	/**
	 * Reverses getRessourceLogiqueAffectee. A null or unrecognised resource, or a threshold whose
	 * own number is not 1 to 3, leaves type 0 and index 0, which reads back as VideV4. Both fields
	 * are always written and the resource is marked used.
	 */
	public void setRessourceLogiqueAffectee(Ressource r){
		int type=0;
		int indice=0;
		
		if(r instanceof SortieUniverselleV4.SortieUniverselleEtat){
			type=2;
			indice=r.getIndice();
		}
		else if(r instanceof ZoneV4.SortieChauffageV4){
			type=3;
			indice=r.getIndice();
		}
		else if(r instanceof ZoneV4.SortieClimatisationV4){
			type=4;
			indice=r.getIndice();
		}
		else if(r instanceof CumulusV4.CumulusSortieCumulus){
			type=5;
			indice=r.getIndice();
		}
		else if(r instanceof BoucleSurveillanceV4.EtatBoucleAlarme){
			type=6;
			indice=r.getIndice();
		}
		else if(r instanceof LabelLogiqueV4.LabelLogiqueEtat){
			type=7;
			indice=r.getIndice();
		}
		else if(r instanceof EntreeTechniqueV4.EntreeTechniqueSeuil){
			EntreeTechniqueV4.EntreeTechniqueSeuil tmp=(EntreeTechniqueV4.EntreeTechniqueSeuil)r;
			switch(tmp.indicePropre){
			case 1:type=8;indice=r.getIndice();break;
			case 2:type=9;indice=r.getIndice();break;
			case 3:type=10;indice=r.getIndice();break;
			}
			
		}
		else if(r instanceof ZoneV4.ZoneSeuil){
			ZoneV4.ZoneSeuil tmp=(ZoneV4.ZoneSeuil)r;
			switch(tmp.indicePropre){
			case 1:type=11;indice=r.getIndice();break;
			case 2:type=12;indice=r.getIndice();break;
			case 3:type=13;indice=r.getIndice();break;
			}
		}
		else if(r instanceof VanneV4.VanneSeuil){
			VanneV4.VanneSeuil tmp = (VanneV4.VanneSeuil)r;
			switch(tmp.indicePropre){
				// Valve thresholds are shifted by 16 into the index space shared with zones, so
				// valve 3's threshold 2 is stored as type 12, index 19.
				case 1:type=11;indice=r.getIndice() + 16;break;
				case 2:type=12;indice=r.getIndice() + 16;break;
				case 3:type=13;indice=r.getIndice() + 16;break;
			}
		}
		else if(r instanceof VanneV4.Dalle){
			type=14;
			indice=r.getIndice();
		}
		else if(r instanceof MeteoSeuil){
			MeteoSeuil tmp = (MeteoSeuil)r;
			switch(tmp.indicePropre){
				// The outdoor sensor has no index of its own here; it always takes slot 21 of the
				// shared threshold space.
				case 1:type=11;indice=21;break;
				case 2:type=12;indice=21;break;
				case 3:type=13;indice=21;break;
			}
		}
		setBitsRessource(1, 10, 6, type);
		setBitsRessource(1, 0, 10, indice);
		setUtilise(true);
	}
	
	/**
	 * Word 2 holds the voltage in bits 0 to 8 (0 to 511), the power factor in 9 to 15 (0 to 127),
	 * the KNX polling flag in bit 16 and the group coefficient in 22 to 31.
	 */
	public int getFacteurPuissance() {
		return getBitsRessource(2, 9, 7);
	}

	public void setFacteurPuissance(int val) {
		setBitsRessource(2, 9, 7, val);
	}
	
	public int getTensionTI() {
		return getBitsRessource(2, 0, 9);
	}

	public void setTensionTI(int val) {
		setBitsRessource(2, 0, 9, val);
	}
	
	/**
	 * Word 3 holds the RT2012 coefficient in bits 0 to 14, the RT unit flag in bit 15, the RT2012
	 * type in 16 to 19, the distribution-key flag in bit 21, the heat-pump flag in bit 22 and the
	 * efficiency in 24 to 31.
	 */
	public int getRendement() {
		return getBitsRessource(3, 24, 8);
	}

	public void setRendement(int val) {
		setBitsRessource(3, 24, 8, val);
	}
	
	public boolean isPACreverse(){
		return getBitRessource(3, 22);
	}
	
	public void setPACReverse(boolean b){
		setBitRessource(3, 22, b);
	}
	
	public boolean isCleRepartitionValide() {
		return getBitRessource(3, 21);
	}

	public void setCleRepartitionValide(boolean b) {
		setBitRessource(3, 21, b);
	}

	/**
	 * The 4-bit field holds 0 to 15; codes 14 and 15 match no constant and give null.
	 */
	public EnumTypeAffectionRT2012 getTypeRT2012(){
		int tmp=getBitsRessource(3, 16, 4);
		return EnumTypeAffectionRT2012.getModebyID(tmp);
	}

	public void setTypeRT2012(EnumTypeAffectionRT2012 rt){
		setBitsRessource(3, 16, 4, rt.getCode());
	}

	/**
	 * One bit chooses between the two units: set means M3 and clear means LITRE. setUniteRT sets
	 * it only for code 1.
	 */
	public EnumUniteRT2012 getUniteRT(){
		boolean b=getBitRessource(3, 15);
		if(b)return EnumUniteRT2012.M3;
		else return EnumUniteRT2012.LITRE;
	}
	
	public void setUniteRT(EnumUniteRT2012 en){
		setBitRessource(3, 15, en.getCode()==1);
	}
	
	public int getCoefRT(){
		return getBitsRessource(3, 0, 15);
	}

	public void setCoefRT(int value){
		setBitsRessource(3, 0, 15, value);
	}
	
	/**
	 * Word 4 holds four 8-bit seasonal distribution shares, spring in the top byte down to winter
	 * in the low byte.
	 */
	public int getRepartitionPrintemps(){
		return getBitsRessource(4, 24, 8);
	}

	public void setRepartitionPrintemps(int value){
		setBitsRessource(4, 24, 8, value);
	}
	
	public int getRepartitionEte(){
		return getBitsRessource(4, 16, 8);
	}

	public void setRepartitionEte(int value){
		setBitsRessource(4, 16, 8, value);
	}
	
	public int getRepartitionAutomne(){
		return getBitsRessource(4, 8, 8);
	}

	public void setRepartitionAutomne(int value){
		setBitsRessource(4, 8, 8, value);
	}
	
	public int getRepartitionHiver(){
		return getBitsRessource(4, 0, 8);
	}

	public void setRepartitionHiver(int value){
		setBitsRessource(4, 0, 8, value);
	}
	
	/**
	 * The whole of word 5. It is returned as a signed int, so readings above 2147483647 come back
	 * negative; getValueDouble masks them back to unsigned.
	 */
	public int getIndex(){
		return getBitsRessource(5, 0, 32);
	}

	/**
	 * The cast keeps only the low 32 bits: 4294967295L is stored as -1 and later reads as
	 * 4294967295 through getValueDouble.
	 */
	public void setIndex(long value){
		int t=(int)value;
		setBitsRessource(5, 0, 32, t);
	}
	
	/**
	 * Packs the counter index into bits 0 to 9 and type 14 into bits 10 to 15; counter 3 gives 3 +
	 * 14*1024 = 14339.
	 */
	@Override
	public int getTypeAndIndiceSortieAnal() {
		int tmp=Fonction.setBits(0, 0, 10, this.getIndice());
		tmp=Fonction.setBits(tmp, 10, 6, 14);
		return tmp;
	}

	@Override
	public int getTypeAndIndiceSortieTOR() {
		return -1;
	}
	
	/**
	 * Word number indice of this counter's row in the ARM parameter table; the bit accessors above
	 * use words 0 to 6.
	 */
	@Override
	public int getIntRessource(int indice){
		return Installation.getInstance().getParamARM().getParam_compteur(getIndice(), indice);
	}
	
	@Override
	public void setIntRessource(int indice, int val){
		Installation.getInstance().getParamARM().setParam_compteur(getIndice(), indice, val);
	}

	@Override
	public VariableActionV4 getVariableAction(int indice) {
		return variableActionCompteur[indice];
	}

	/**
	 * Returns 7, one past the highest word (6) that this class's bit fields use.
	 */
	@Override
	public int getFirstIndiceVariableActionInFichierParametrage() {
		return 7;
	}

	@Override
	public void setNom(String s) {
		Installation.getInstance().getParamARM().setNom_cp(this.getIndice(), Fonction.stringToByteTab(s));
	}

	@Override
	public String getNom() {
		// Names are stored as one byte array per counter, indexed by the counter's index.
		byte[] tmp=Installation.getInstance().getParamARM().getNom_cp()[this.getIndice()];
		return Fonction.byteTabToString(tmp);
	}

	@Override
	public boolean isAffectationUniqueEntree() {
		return true;
	}
	
	/**
	 * Same packing as the analog output but with type 8: counter 3 gives 3 + 8*1024 = 8195.
	 */
	@Override
	public int getTypeAndIndiceEntreeKNX_EnOcean() {
		int tmp=Fonction.setBits(0, 0, 10, this.getIndice());
		tmp=Fonction.setBits(tmp, 10, 6, 8);
		return tmp;
	}

	@Override
	public int getTypeTechnoFilaireEntreeTor() {
		return 10;
	}

	@Override
	public boolean getSuperviseEIBEntree() {
		return false;
	}

	@Override
	public String getText() {
		 // Type name, 1-based number and name in brackets, for example the type name followed by
		 // "2 [name]" for index 1.
		 return MainPrincipal.MIB.getNomTypeRessourceSingulier(CompteurV4.class)+" "+(this.getIndice()+1)+" ["+getNom()+"]";
	}

	/**
	 * Writes the icon code to both the IP parameter copy and the ARM image copy, so they stay
	 * equal; getCodeImage reads only the ARM copy.
	 */
	public void setCodeImage(int value){
		Installation.getInstance().getParamIP().getInfo_objetARM().setCp(this.getIndice(), value);
		Installation.getInstance().getParamARM().image_ARM.info_objetsARM.setCp(this.getIndice(), value);
	}

	public int getCodeImage(){
		return Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getCp(this.getIndice());
	}
	
	/**
	 * Converts a raw 32-bit reading to a displayed number. It masks the int to an unsigned value,
	 * scales it by the coefficient in hundredths and rounds to three decimals.
	 */
	public double getValueDouble(int valeur){
		long index;
		try{
			CompteurV4 cpt=this;
			int coef=cpt.getCoefMultiplicateur();
			// The mask turns a negative int into its unsigned value, for example -1 becomes
			// 4294967295.
			index=(long)(valeur&0xFFFFFFFFL);
			// Coefficient 150 and index 7 give 1.5*7 = 10.5. BigDecimal(double) starts from the
			// exact binary value of the product, and setScale then rounds it half-even to three
			// places.
			double tmp=(double)coef*0.01*(double)index;
			BigDecimal bd=new BigDecimal(tmp);
			bd=bd.setScale(3,RoundingMode.HALF_EVEN);
			// IMPULSIONNEL returns the scaled value for physical units and the raw count for
			// unitless ones. TEMPOREL returns the raw count, or -1.0 for volumes. DIRECT falls out
			// of the switch and returns the raw count unscaled.
			switch(cpt.getModeFonctionnement()){
			case IMPULSIONNEL:
				switch(cpt.getUNITE()){
				case SANS_UNITE_index: return (double)index;
				case SANS_UNITE_seconde: return (double)index;
				case WH: return bd.doubleValue();
				case KWH: return bd.doubleValue();
				case CM3: return bd.doubleValue();
				case LITRE: return bd.doubleValue();
				case M3: return bd.doubleValue();
				default: return -1.0;
				}
			case TEMPOREL :
				switch(cpt.getUNITE()){
				case SANS_UNITE_index: return (double)index;
				case SANS_UNITE_seconde: return (double)index;
				case CM3: return -1.0;
				case LITRE: return -1.0;
				case M3: return -1.0;
				case KWH: return (double)index;
				case WH: return (double)index; 
				default: return -1.0;
				}
			case DIRECT :
				switch(cpt.getUNITE()){
				case SANS_UNITE_index:break;
				case SANS_UNITE_seconde:break;
				case WH:break;
				case KWH:break;
				case CM3:break;
				case LITRE:break;
				case M3:break;
				default: return -1.0;
				}
			}
		}catch(Exception e){
			return -1.0;
		}
		return (double)index;
	}
	
	/**
	 * Picks the unit suffix from the mode and unit, each with a leading space, or "" when no
	 * suffix applies. toStringValue appends it to the number from getValueDouble.
	 */
	public String getSymboleForValue(){
		CompteurV4 cpt = this;
		String s="";
		switch(cpt.getModeFonctionnement()){
	    case IMPULSIONNEL:
	        switch(cpt.getUNITE()){
	        case SANS_UNITE_index: s = "";break;
	        case SANS_UNITE_seconde: s = " min";break;
	        case WH: s = " Wh";break;
	        case KWH: s = " kWh";break;
	        case CM3: s = " cm3";break;
	        case LITRE: s = " L";break;
	        case M3: s = " m3";break;
	        }
	        break;
	    case TEMPOREL : 
	        switch(cpt.getUNITE()){
	        case SANS_UNITE_index: s = " min";break;
	        case SANS_UNITE_seconde: s = " min";break;
	        case CM3: s = "";break;
	        case LITRE: s = "";break;
	        case M3: s = "";break;
	        case KWH: s = " kWh";break;
	        case WH: s = " Wh";break;
	        }
	        break;
	    case DIRECT :  
	        switch(cpt.getUNITE())
	        {
	        case SANS_UNITE_index :  s = ""; break;
	        case SANS_UNITE_seconde :  s = " min"; break;
	        case WH: s = " Wh";break;
	        case KWH: s = " kWh";break;
	        case CM3: s = " cm3";break;
	        case LITRE: s = " L";break;
	        case M3: s = " m3";break;
	        }
	        break;
	    }
		return s;
	}
	
	/**
	 * Mode 0 with unit WH, coefficient 100 and raw value 2500 gives "2500.0 Wh".
	 */
	public String toStringValue(int valeur)
    {
        return this.getValueDouble(valeur)+this.getSymboleForValue();
    }

    /**
     * Codes 0 to 2 are stored in the 2-bit mode field of word 0; the labels come from the
     * ressources2/traduction bundle when the enum loads.
     */
    public enum EnumModeFonctionnement
    {
    	IMPULSIONNEL(0,ResourceBundle.getBundle("ressources2/traduction").getString("IMPULSIONNEL"))
		,TEMPOREL(1,ResourceBundle.getBundle("ressources2/traduction").getString("TEMPOREL"))
		,DIRECT(2,ResourceBundle.getBundle("ressources2/traduction").getString("COMPTAGE DIRECT D'ÉNERGIE"));

		private int code;
		private String nom;

		private EnumModeFonctionnement(int code,String n)
		{
			this.code=code;
			this.nom=n;
		}

		public int getCode(){
			return code;
		}
		
		public String getNom(){
			return nom;
		}
		
		public String toString() {
	    	return nom;
	    }
		
		/**
		 * Linear search over the constants; a code with no constant gives null.
		 */
		public static EnumModeFonctionnement getModebyID(int code){
    		for(EnumModeFonctionnement item:values()){
    			if(item.getCode()==code) return item;			
    		}
    		return null;		
		}
		
		/**
		 * Lists the modes other than TEMPOREL, in the order IMPULSIONNEL then DIRECT.
		 */
		public static EnumModeFonctionnement[] valuesWithOutTemporel(){
			EnumModeFonctionnement[] tab=new EnumModeFonctionnement[2];
			tab[0]=IMPULSIONNEL;
			tab[1]=DIRECT;
			return tab;
		}
    }
    
    /**
     * Codes 0 to 6 fit the 3-bit field of word 0.
     */
    public enum EnumAffectationDirect
    {
    	AUCUN(0,ResourceBundle.getBundle("ressources2/traduction").getString("NON AFFECTÉ"))
		,TECHNIQUE(1,ResourceBundle.getBundle("ressources2/traduction").getString("TI LEM"))
		,EIB(2,"KNX"),
		IP(3,"IP")
		,ENOCEAN(4,"EnOcean")
		,FILAIRETOR(5,ResourceBundle.getBundle("ressources2/traduction").getString("FILAIRE TOR"))
		,FILAIRETORUD(6,"UD TOR");

		private int code;
		private String nom;

		private EnumAffectationDirect(int code,String n)
		{
			this.code=code;
			this.nom=n;
		}

		public int getCode(){
			return code;
		}
		
		public String getNom(){
			return nom;
		}
		
		public String toString() {
	    	return nom;
	    }
		
		public static EnumAffectationDirect getModebyID(int code){
    		for(EnumAffectationDirect item:values()){
    			if(item.getCode()==code) return item;			
    		}
    		return null;		
		}
    }

	/**
	 * Codes 0 to 3 fill the 2-bit reset field exactly.
	 */
	public enum EnumRAZ
    {
		NON_RAZ(0,ResourceBundle.getBundle("ressources2/traduction").getString("AUCUNE"))
		,RAZ_1(1,ResourceBundle.getBundle("ressources2/traduction").getString("TOUS LES 1ER DE CHAQUE MOIS À 00H00"))
		,RAZ_2(2,ResourceBundle.getBundle("ressources2/traduction").getString("LE 1ER JANVIER À 00H00"))
		,RAZ_3(3,ResourceBundle.getBundle("ressources2/traduction").getString("SUR INDEX PRÉCISÉ CI-DESSOUS"));

		private int code;
		private String nom;

		private EnumRAZ(int code,String n)
		{
			this.code=code;
			this.nom=n;
		}

		public int getCode(){
			return code;
		}
		
		public String getNom(){
			return nom;
		}
		
		public String toString() {
	    	return nom;
	    }
		
		public static EnumRAZ getModebyID(int code){
    		for(EnumRAZ item:values()){
    			if(item.getCode()==code) return item;			
    		}
    		return null;		
		}
    }

    /**
     * Both unitless constants use code 0, so which one a stored 0 means depends on which lookup is
     * used.
     */
    public enum EnumUnite
    {
		SANS_UNITE_index(0,"Impulsions",""),
		SANS_UNITE_seconde(0,"Minutes","min"),
		WH(1,"WattHeure (Wh)","Wh"),
		KWH(2,"KiloWattHeure (KWh)","Kwh"),
		CM3(3,"Centimètre cube (cm3)","cm3"),
		LITRE(4,"Litre (L)","L"),
		M3(5,"Mètre cube (m3)","m3");

		private int code;
		private String nom;
		private String symbole;

		private EnumUnite(int code,String libelle,String symbole){
			this.code=code;
			this.nom=libelle;
			this.symbole=symbole;
		}

		public int getCode(){
			return code;
		}
		
		public String getSymbole(){
			return symbole;
		}
		
		public String getNom(){
			return nom;
		}
		
		public String toString() {
	    	return nom;
	    }
		
		/**
		 * Returns the first constant with a matching code, so 0 always gives SANS_UNITE_index.
		 */
		public static EnumUnite getModebyID(int code){
    		for(EnumUnite item:values()){
    			if(item.getCode()==code) return item;			
    		}
    		return null;		
		}
		
		/**
		 * Searches only the temporal list, where code 0 gives SANS_UNITE_seconde and volume codes
		 * give null.
		 */
		public static EnumUnite getModebyIDForTemporel(int code){
			EnumUnite[] valeurs=EnumUnite.getUnitTemporel();
    		for (EnumUnite item:valeurs){
    			if(item.getCode()==code) return item;			
    		}
    		return null;		
		}
		
		/**
		 * All units except SANS_UNITE_seconde; getUnitDirecte returns the same six in the same
		 * order.
		 */
		public static EnumUnite[] getUnitNormal(){
			EnumUnite[] tab=new EnumUnite[6];
			tab[0]=SANS_UNITE_index;
			tab[1]=WH;
			tab[2]=KWH;
			tab[3]=CM3;
			tab[4]=LITRE;
			tab[5]=M3;
			return tab;
		}
		
		public static EnumUnite[] getUnitDirecte(){
			EnumUnite[] tab=new EnumUnite[6];
			tab[0]=SANS_UNITE_index;
			tab[1]=WH;
			tab[2]=KWH;
			tab[3]=CM3;
			tab[4]=LITRE;
			tab[5]=M3;
			return tab;
		}
		
		/**
		 * Temporal counters offer only the unitless time choice and the two energy units.
		 */
		public static EnumUnite[] getUnitTemporel(){
			EnumUnite[] tab=new EnumUnite[3];
			tab[0]=SANS_UNITE_seconde;
			tab[1]=WH;
			tab[2]=KWH;
			return tab;
		}

    }
    
	public enum EnumTypeEnergie
    {
		ELECT(0,ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE"))
		,AUTRE(1,ResourceBundle.getBundle("ressources2/traduction").getString("AUTRES"));

		private int code;
		private String nom;

		private EnumTypeEnergie(int code,String n)
		{
			this.code=code;
			this.nom=n;
		}

		public int getCode(){
			return code;
		}
		
		public String getNom(){
			return nom;
		}
		
		public String toString() {
	    	return nom;
	    }
		
		public static EnumTypeEnergie getModebyID(int code){
    		for(EnumTypeEnergie item:values()){
    			if(item.getCode()==code) return item;			
    		}
    		return null;		
		}
    }
    
	/**
	 * Codes are not in declaration order: the "other" variants of heating, cooling and hot water
	 * take 11 to 13, after the plain ones 1 to 10.
	 */
	public enum EnumTypeAffectionRT2012
    {
		NON_AFFECTE(	0,	ResourceBundle.getBundle("ressources2/traduction").getString("NON UTILISÉ"))
		,CHAUFF_ELEC(	1,	"Poste chauffage - électrique (KWh)")
		,CHAUFF_AUTRE(	11,	"Poste chauffage - autre (KWh)")
		,FROID_ELEC(	2,	"Poste refroidissement - électrique (KWh)")
		,FROID_AUTRE(	12,	"Poste refroidissement - autre (KWh)")
		,ECS_ELEC(		3,  "Poste eau chaude - électrique (KWh)")
		,ECS_AUTRE(		13, "Poste eau chaude - autre (KWh)")
		,PRISE(		4,	ResourceBundle.getBundle("ressources2/traduction").getString("POSTE PRISES (KWH)"))
		,AUTRE(		5,	ResourceBundle.getBundle("ressources2/traduction").getString("POSTE AUTRES (KWH)"))
		,ECLAIRAGE(	6,	ResourceBundle.getBundle("ressources2/traduction").getString("POSTE ÉCLAIRAGE (KWH)"))
		,VENTILATION(7,	ResourceBundle.getBundle("ressources2/traduction").getString("POSTE VENTILATION (KWH)"))
		,VOITURE(	8,	ResourceBundle.getBundle("ressources2/traduction").getString("POSTE VOITURE ÉLECTRIQUE (KWH)"))
		,EAU_FROIDE(9,	ResourceBundle.getBundle("ressources2/traduction").getString("POSTE EAU FROIDE (L)"))
		,AUTRES_FLUIDES(10,ResourceBundle.getBundle("ressources2/traduction").getString("POSTE AUTRES FLUIDES (L OU M3)"));

		private int code;
		private String nom;

		private EnumTypeAffectionRT2012(int code,String n)
		{
			this.code=code;
			this.nom=n;
		}

		public int getCode(){
			return code;
		}
		
		public String getNom(){
			return nom;
		}
		
		public String toString() {
	    	return nom;
	    }
		
		public static EnumTypeAffectionRT2012 getModebyID(int code){
    		for(EnumTypeAffectionRT2012 item:values()){
    			if(item.getCode()==code) return item;			
    		}
    		return null;		
		}
    }

    /**
     * The code matches the single bit stored by setUniteRT: 0 for LITRE and 1 for M3.
     */
    public enum EnumUniteRT2012
    {
		LITRE(0,ResourceBundle.getBundle("ressources2/traduction").getString("LITRE (L)"))
		,M3(1,ResourceBundle.getBundle("ressources2/traduction").getString("MÉTRE CUBE (M3)"));

		private int code;
		private String nom;

		private EnumUniteRT2012(int code,String n)
		{
			this.code=code;
			this.nom=n;
		}

		public int getCode(){
			return code;
		}
		
		public String getNom(){
			return nom;
		}
		
		public String toString() {
	    	return nom;
	    }
		
		public static EnumUniteRT2012 getModebyID(int code){
    		for(EnumUniteRT2012 item:values()){
    			if(item.getCode()==code) return item;			
    		}
    		return null;		
		}
    }
    
	/**
	 * The codes fit the 4-bit reset fields of word 6. Here getNom and toString return the short
	 * period text, while getDebut returns the long description.
	 */
	public enum EnumRAZDelta
	{
		NU(0,"NU",""),
		HEURE(1,"(RAZ toutes les heures)","1h"),
		_12H(2,"(RAZ tous les jours à 00h & 12h)","12h"),
		JOUR(3,"(RAZ tous les jours à 00h)","24h"),
		SEMAINE(4,"(RAZ les lundis à 00h)","7 jours"),
		MOIS(5,"(RAZ les 1er de chaque mois à 00h)","1 mois");

		private int code;
		private String nom;
		private String nom2;

		private EnumRAZDelta(int code,String n,String n2){
			this.code=code;
			this.nom=n;
			this.nom2=n2;
		}

		public int getCode(){
			return code;
		}
		
		public String getNom(){
			return nom2;
		}
		
		public String getDebut(){
			return nom;
		}
		
		public String toString() {
	    	return nom2;
	    }
		
		/**
		 * Unlike the other lookups, an unknown code falls back to NU instead of null, so a stored
		 * 6 to 15 reads as inactive.
		 */
		public static EnumRAZDelta getModebyID(int code){
			EnumRAZDelta[] valeurs=values();
    		for(EnumRAZDelta item:valeurs){
    			if(item.getCode()==code) return item;			
    		}
    		return NU;		
		}
		
		/**
		 * Offers only the active periods; NU is left out, because turning a delta off is handled
		 * by setActiveDeltaHaut and setActiveDeltaBas.
		 */
		public static EnumRAZDelta[] getValuesForCombo(){
			EnumRAZDelta[] tab=new EnumRAZDelta[5];
			tab[0]=HEURE;
			tab[1]=_12H;
			tab[2]=JOUR;
			tab[3]=SEMAINE;
			tab[4]=MOIS;
			return tab;
		}
	}
	
	/**
	 * Inner, non-static class, so each instance belongs to one counter; its text is built from
	 * that counter as parent.
	 */
	public class CompteurValeur extends RessourceAffectee{
		public CompteurValeur(int indice,	Ressource parent){
			super(indice, parent);
		}
		/**
		 * Same packing as the counter's own analog output: its index in bits 0 to 9 and type 14
		 * above.
		 */
		@Override
		public int getTypeAndIndiceSortieAnal() {
			int tmp=Fonction.setBits(0, 0, 10, this.getIndice());
			tmp=Fonction.setBits(tmp, 10, 6, 14);
			return tmp;
		}

		@Override
		public int getTypeAndIndiceSortieTOR() {
			return -1;
		}

		@Override
		public boolean getEcritureEIBSortie() {
			return true;
		}

		/**
		 * Appends the translated index suffix to the parent counter's text.
		 */
		@Override
		public String getText() {
			return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString(" : INDEX");
		}

		@Override
		public String getTextCourt() {
			return parent.getTextCourt()+ResourceBundle.getBundle("ressources2/traduction").getString(" : INDEX");
		}
	}
	
	/**
	 * Statistics identifiers start at 292 for counter 0, so counter 4 gives 296.
	 */
	@Override
	public int getTypeIndiceStat() {
		return 292+this.getIndice();
	}

	@Override
	public String getNomStat() {
		return "counter";
	}
	
	@Override
	public String getHeaderForCSV() {
		return "Compteur "+(this.getIndice()+1);
	}
	
	/**
	 * Sort key 90000 plus the index, which keeps counters in index order.
	 */
	@Override
	public int getCoefTriStatDranonor() {
		return 90000+this.getIndice();
	}
}
