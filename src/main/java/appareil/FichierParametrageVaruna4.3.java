package appareil;

import _installation.FichierParametrageUD;

import galneNo.Fonction;
import java.io.Serializable;

/**
 * Parameter file of a Varuna4 unit, kept as narrow fields (byte, short, int) and fixed-length
 * arrays. Almost every setter passes the old and new value through testEnregistre, and the result
 * is stored back. The class is Serializable and declares no serialVersionUID, so renaming,
 * retyping or removing a field changes the default UID. Objects serialized before such a change
 * will then no longer deserialize.
 */
public class FichierParametrageVaruna4 extends FichierParametrageUD implements
		Serializable {
	
	short indice_centrale;
	short nbr_utilisateur;
	byte type_UC_UD;
	int param_al_gen;
	byte param_nbr_bad_code;
	byte param_time_bad_code;
	byte param_divers_wiegand;
	byte param_AP_UC;
	int param_AP_clavier_radio;
	byte param_nbr_gr_util;
	byte param_protoc_christ;
	int[] param_10mn_en = new int[24];
	int param_acquit;
	int param_sort_anal;
	int[] param_bc_AP = new int[40];
	int[] param_ent_ana = new int[11];
	short phys_add_EIB;
	byte nbr_rep_EIB;
	byte param_sort_sir;
	int param_buzzer_OFF;
	short en_hors_sir_radio;

	int[] param_ent_TOR =new int[13];
	short[] param_sort_TOR=new short[74];
	short[] param_ent_oregon = new short[27];

	byte[] param_delai_APB  = new byte[16];
	short param_RAZ_APB;
	short param_ephemeride;
	byte general;
	byte prefixeReseauIPV4;
	short portHTTPS;
	byte[] adresseIPV4 = new byte[4];
	byte[] adresseRouteur = new byte[4];
	short portHTTP;
	byte ntp;
	byte politique_dst;
	short offsetTimeZone;
	double latitude;
	double longitude;
	/**
	 * Sixteen bytes with four lines per byte give room for lines 10 to 73 through getParamB8R and
	 * setParamB8R.
	 */
	byte[] param_B8R_sect_OFF = new byte[16];
	short param_ch_zone;
	short param_cl_zone;
	int[] param_tab_energ = new int[4];
	int[] param_cpt_gen = new int[3];

	/*
	 * param entrant pour UC UD et fonction Zone_Prot
	 * sur 13 bits  bit 13, 14 et 15 vide 
	 * bit 0 le systeme
	 * bit 1 à 12 la zone (1 à 12)
	 * perm les permis (1) sinon interdit
	 */
	short param_perm_zone;
	int[] al_pile_faible = new int[19];
	int[] al_auto_coupure = new int[19];
	int[] al_brouillage_433 = new int[19];
	int[] al_brouillage_868 = new int[19];
	int[] al_def_interne = new int[19];
	int[] al_blocage_wiegand = new int[19];
	int[] al_blocage_distant = new int[19];
	int[] al_cycle_notif = new int[19];
	int[] al_connec_IP = new int[19];
	int[] al_ddp_KNX = new int[19];
	short[] num_serie_UD = new short[32];

	byte[] gache_scen  = new byte[30];
	byte[] gache_reseau_scen = new byte[30];
	short[] gache_reseau_gr = new short[24];
	int param_droit_util_reseau;
	int param_filtre_UD_UC;

	/* ********************************************************************* */
	/* *************** GESTION PROPRE à L'Objet Varuna4 ******************** */
	

	/**
	 * Quatre lignes par octet, en commençant à la ligne 10.
	 * @param indiceLigne indice de la ligne
	 */
	public boolean getParamB8R(int indiceLigne) {
		// Lines are counted from 10, and only bits 0 to 3 of each byte are used. Line 10 maps to
		// byte 0, bit 0, and line 17 maps to byte 1, bit 3. A line below 10 gives a negative index
		// and throws ArrayIndexOutOfBoundsException.
		int lig = indiceLigne - 10;
		int indice = lig / 4;
		int bit = lig % 4;
		return Fonction.getBit(param_B8R_sect_OFF[indice], bit);
	}
	
	/**
	 * Quatre lignes par octet, en commençant à la ligne 10.
	 * @param indiceLigne indice de la ligne
	 * @param b à placer sur le bit 
	 */
	public void setParamB8R(int  indiceLigne,boolean b) {
		int lig = indiceLigne - 10;
		int indice = lig / 4;
		int bit = lig % 4;
	
		// setBit works on the signed byte. The & 0xFF and byte cast keep only the low 8 bits.
		param_B8R_sect_OFF[indice]=testEnregistre(param_B8R_sect_OFF[indice],(byte) (Fonction.setBit(param_B8R_sect_OFF[indice], bit, b)&0xFF));
	}
	
	/**
	 * The short is read as unsigned, 0 to 65535, and the setter keeps only the low 16 bits. There
	 * are 32 entries, so indiceUD runs from 0 to 31.
	 */
	public int getSerialUD(int indiceUD) {
		return num_serie_UD[indiceUD]&0xFFFF;
	}

	public void setSerialUD(int indiceUD,int numSerie ) {
		num_serie_UD[indiceUD]=testEnregistre(num_serie_UD[indiceUD],(short)(numSerie&0xFFFF));
	}
	
	public int getPhys_add_EIB() {
		return phys_add_EIB&0xFFFF;
	}
	public int getParam_protoc_christ() {
		return param_protoc_christ&0xFF;
	}
	public void setParam_protoc_christ(int chri) {
		byte test =(byte) (chri&0xFF);
		param_protoc_christ=testEnregistre(param_protoc_christ, test);
		}
		
	/**
	 * Paramètre Physique Bus EIB En 2 octets les 8 bits 0 à 7 le numero d'appareil les 4 bits 8 à 11 pour la ligne les 12 à 15 pour la zone
	 * 
	 */
	public void setPhys_add_EIB(int zone, int ligne, int numero) {
		// Zone 1, line 1 and device 5 give 0x1105. Each argument must fit its width (zone and line
		// 0 to 15, device 0 to 255).
		int valeur = 0;
		valeur = Fonction.setBits(valeur, 0, 8, numero);
		valeur = Fonction.setBits(valeur, 8, 4, ligne);
		valeur = Fonction.setBits(valeur, 12, 4, zone);
		short test=(short) (valeur&0xFFFF);
		phys_add_EIB = testEnregistre(phys_add_EIB, test);
	}

	public int getNbr_rep_EIB() {
		return nbr_rep_EIB&0xFF;
	}

	/**
	 * Paramètre Physique Bus EIB En 1 octet : la même valeur est placée sur les bits 0 à 2 et sur les bits 5 à 7
	 * 
	 */
	public void setNbr_rep_EIB(int nbr_rep_EIB) {
		// The same 3-bit count is written twice, so only 0 to 7 can be stored. For example, 3
		// gives 0b011_00_011 = 0x63. Bits 3 and 4 are always cleared.
		int valeur = 0;
		valeur = Fonction.setBits(valeur, 0, 3, nbr_rep_EIB);
		valeur = Fonction.setBits(valeur, 5, 3, nbr_rep_EIB);
		byte test=(byte) (valeur&0xFFFF);
		this.nbr_rep_EIB = testEnregistre(this.nbr_rep_EIB, test);
	}

	public boolean isLogiqueInverseSort_Sir(int indice) {
		// Only outputs 0 and 1 have a stored bit. Any other index reports true without reading the
		// field.
		switch(indice){
		case 0:return Fonction.getBit(param_sort_sir, 0);
		case 1:return Fonction.getBit(param_sort_sir, 1);
		default:return true;
		}
	}

	/**
	 * The index is written as given. Only bits 0 and 1 are read back by isLogiqueInverseSort_Sir.
	 */
	public void setLogiqueInverse(int indice, boolean b) {
		int valeur=param_sort_sir&0xFF;
		valeur=Fonction.setBit(valeur, indice, b);
		byte test = (byte) (valeur&0xFF);
		param_sort_sir = testEnregistre(param_sort_sir, test);
	}

	public void setActifNTP(boolean actif) {
		// The old bit is read before the write, so the file is marked unsaved only when the NTP
		// bit really flips.
		boolean b=isActifNTP();
		ntp= (byte) (Fonction.setBit(ntp, 0, actif)&0xFF);
		if(b != actif)
			setEstEnregistre(false);
	}
	public boolean isActifNTP() {
		return Fonction.getBit(ntp, 0);
	}
	
	public int getParamEphemeride() {
		 return param_ephemeride&0xFFFF;
	}
	

	public int getParam_al_gen() {
		
		return param_al_gen;
	}

	public void setParam_al_gen(int param_al_gen) {
		this.param_al_gen =testEnregistre(this.param_al_gen,param_al_gen);
	}

	public int getParam_buzzer() {
		
		return param_buzzer_OFF;
	}

	public void setParam_buzzer(int param_al_gen) {
		this.param_buzzer_OFF =testEnregistre(this.param_buzzer_OFF,param_al_gen);
	}

	public boolean isEn_Hors_surveillance_sir_radio(int indice) {
		
		return Fonction.getBit(en_hors_sir_radio, indice);
	}

	/**
	 * The short is widened with sign extension here. Only the low 16 bits are stored back.
	 */
	public void setEn_Hors_surveillance_sir_radior(int indice, boolean b) {
		int tmp = en_hors_sir_radio;
		tmp = Fonction.setBit(tmp, indice, b);
		this.en_hors_sir_radio = testEnregistre(this.en_hors_sir_radio,(short)(tmp&0xFFFF));
	}

	public int getParam_AP_UC() {
		return param_AP_UC&0xFF;
	}

	public void setParam_AP_UC(int param_ap_uc) {
		this.param_AP_UC = testEnregistre(this.param_AP_UC,(byte)(param_ap_uc&0xFF)) ;
	}
	
	public boolean isClavierAP(int indice) {
		return Fonction.getBit(param_AP_clavier_radio, indice);
	}
	
	public void setClavierAP(int indice,boolean b) {
		int tmp=param_AP_clavier_radio;
		tmp=Fonction.setBit(tmp, indice, b);
		this.param_AP_clavier_radio = testEnregistre(this.param_AP_clavier_radio,tmp);
	}



	/**
	 * Each al_ array holds 19 entries, so indices run from 0 to 18.
	 */
	public int getAl_pile_faible(int indice) {
		return al_pile_faible[indice];
	}

	public void setAl_pile_faible(int indice,int value) {
	this.al_pile_faible[indice] = testEnregistre(this.al_pile_faible[indice],value) ;
	}

	public int getAl_auto_coupure(int indice) {
		return al_auto_coupure[indice];
	}

	public void setAl_auto_coupure(int indice, int value) {
		this.al_auto_coupure[indice] = testEnregistre(this.al_auto_coupure[indice],value);
	}

	public int getAl_brouillage_433(int indice) {
		return al_brouillage_433[indice];
	}

	public void setAl_brouillage_433(int indice, int value) {
		this.al_brouillage_433[indice] = testEnregistre(this.al_brouillage_433[indice],value);
	}

	public int getAl_brouillage_868(int indice) {
		return al_brouillage_868[indice];
	}

	public void setAl_brouillage_868(int indice, int value) {
		this.al_brouillage_868[indice] = testEnregistre(this.al_brouillage_868[indice],value);
	}

	public int getAl_def_interne(int indice) {
		return al_def_interne[indice];
	}

	public void setAl_def_interne(int indice, int value) {
		this.al_def_interne[indice] = testEnregistre(this.al_def_interne[indice],value);
	}

	public int getAl_blocage_wiegand(int indice) {
		return al_blocage_wiegand[indice];
	}

	public void setAl_blocage_wiegand(int indice, int value) {
		this.al_blocage_wiegand[indice] = testEnregistre(this.al_blocage_wiegand[indice],value);
	}

	public int getAl_blocage_distant(int indice) {
		return al_blocage_distant[indice];
	}

	public void setAl_blocage_distant(int indice, int value) {
		this.al_blocage_distant[indice] = testEnregistre(this.al_blocage_distant[indice],value);
	}

	public int getAl_cycle_notif(int indice) {
		return al_cycle_notif[indice];
	}

	public void setAl_cycle_notif(int indice, int value) {
		this.al_cycle_notif[indice] = testEnregistre(this.al_cycle_notif[indice],value);
	}

	public int getAl_connec_IP(int indice) {
		return al_connec_IP[indice];
	}

	public void setAl_connec_IP(int indice, int value) {
		this.al_connec_IP[indice] = testEnregistre(this.al_connec_IP[indice],value);
	}

	public int getAl_ddp_KNX(int indice) {
		return al_ddp_KNX[indice];
	}

	public void setAl_ddp_KNX(int indice, int value) {
		this.al_ddp_KNX[indice] = testEnregistre(this.al_ddp_KNX[indice],value);
	}
	
	public void setParamEphemeride(int value) {
		param_ephemeride = testEnregistre(this.param_ephemeride,(short) (value&0xFFFF));
	}
	
	/**
	 * Returned without masking, so a negative offset keeps its sign, unlike the other short
	 * getters.
	 */
	public short getMinuteFuseau() {
		return this.offsetTimeZone;
	}

	/**
	 * Only the low 16 bits are kept. A value outside -32768 to 32767 wraps around.
	 */
	public void setMinuteFuseau(int value) {
		this.offsetTimeZone = testEnregistre(this.offsetTimeZone,(short) (value&0xFFFF)) ;
	}

	public void setPaysFuseau(int value) {
		this.politique_dst = testEnregistre(this.politique_dst,(byte) (value&0xFF));
	}
	
	public int getPaysFuseau() {
		return this.politique_dst & 0xFF;
	}


	public void setLatitude(double d) {
		// The unsaved flag is set only when the stored double actually changes. The
		// param_ephemeride update below runs on every call and does not go through testEnregistre.
		if(latitude != d){
			setEstEnregistre(false);
			latitude = d;
		}
		// The cast truncates toward zero and the division by 1 changes nothing, so -45.7 becomes
		// -45. The magnitude goes in bits 0 to 7, then bit 7 is overwritten with the sign. The
		// magnitude must stay below 128, which any latitude does. For -45.7 the low byte becomes
		// 0x2D | 0x80 = 0xAD.
		int tmp=(int)d/1;
		if(tmp < 0){
			tmp=Math.abs(tmp);
			param_ephemeride= (short) (Fonction.setBits(param_ephemeride, 0, 8, tmp)&0xFFFF);
			param_ephemeride=(short) (Fonction.setBit(param_ephemeride, 7,true)&0xFFFF);
		}
		else{
			param_ephemeride= (short) (Fonction.setBits(param_ephemeride, 0, 8, tmp)&0xFFFF);
			param_ephemeride = (short) (Fonction.setBit(param_ephemeride, 7, false)&0xFFFF);
		}
	}

	/**
	 * Unlike setLatitude, this setter only stores the double and leaves param_ephemeride
	 * untouched.
	 */
	public void setLongitude(double d) {
		if(longitude != d){
			setEstEnregistre(false);
			longitude = d;
		}
	}
	
	public double getLatitude() {
		return this.latitude;
	}
	
	public double getLongitude() {
		return this.longitude;
	}
	

	public int getParam_RAZ_APB() {
		 return this.param_RAZ_APB & 0xFFFF;
	}
	
	public void setParam_RAZ_APB(int param_RAZ_APB) {
		this.param_RAZ_APB = testEnregistre(this.param_RAZ_APB,(short) (param_RAZ_APB & 0xFFFF));
	}
	
	public int getSceneGache(int indice) {
		return this.gache_scen[indice] & 0xFF;
	}

	public void setSceneGache(int indice, int value) {
		this.gache_scen[indice] = testEnregistre(this.gache_scen[indice],(byte) (value & 0xFF));
	}

	public int getSceneGacheReseau(int indice) {
		return this.gache_reseau_scen[indice] & 0xFF;
	}

	public void setSceneGacheReseau(int indice, int value) {
		this.gache_reseau_scen[indice] = testEnregistre(this.gache_reseau_scen[indice],(byte) (value & 0xFF));
	}
	
	public boolean getSceneGacheReseauGroupe(int indice,int indice_groupe) {
		return Fonction.getBit(this.gache_reseau_gr[indice],indice_groupe);
	}

	/**
	 * Each of the 24 entries is a 16-bit mask, so group indices run from 0 to 15.
	 */
	public void setSceneGacheReseauGroupe(int indice,int indice_groupe, boolean b) {
		int value=Fonction.setBit(this.gache_reseau_gr[indice],indice_groupe,b) ;
		this.gache_reseau_gr[indice] = testEnregistre(this.gache_reseau_gr[indice],(short) (value & 0xFFFF));
	}
	
	public boolean getDroitReseau(int indice) {
		return Fonction.getBit(this.param_droit_util_reseau,indice);
	}

	public void setDroitReseau(int indice,boolean b) {
		int value=Fonction.setBit(param_droit_util_reseau, indice, b);
		param_droit_util_reseau =testEnregistre(param_droit_util_reseau,value);
	}
	
	public int getModeLecteurReseau() {
		return Fonction.getBits(this.param_droit_util_reseau, 31, 2);
	}

	
	public void setModeLecteurReseau(int val) {
		int value=Fonction.setBits(param_droit_util_reseau, 31, 2,val);
		param_droit_util_reseau =testEnregistre(param_droit_util_reseau,value);
	}
	
	public boolean getFiltreReseau(int indiceBit) {
		return Fonction.getBit(this.param_filtre_UD_UC,indiceBit);
	}
	
	public void setFiltreReseau(int indiceBit,boolean b) {
		int tmp=Fonction.setBit(this.param_filtre_UD_UC,indiceBit,b);
		param_filtre_UD_UC=testEnregistre(param_filtre_UD_UC, (tmp));
	}
	
	public int getParam_Tableau_Energie (int indice) {
		return this.param_tab_energ[indice];
	}
	
	public void setParam_Tableau_Energie(int indice,int value) {
		this.param_tab_energ[indice]=testEnregistre(this.param_tab_energ[indice],value);
	}
	
	public int getParam_cpt_gen (int indice) {
		return this.param_cpt_gen[indice];
	}
	
	public void setParam_cpt_gen(int indice,int value) {
		this.param_cpt_gen[indice]=testEnregistre(this.param_cpt_gen[indice],value);
	}



	public int getParam_delai_APB(int indice) {
		return this.param_delai_APB[indice] &0xFF;
	}
	
	public void setParam_delai_APB(int indice,int value) {
		this.param_delai_APB[indice]=testEnregistre(this.param_delai_APB[indice],(byte) (value&0xFF));
	}

	public int getPortHTTPs() {
		return portHTTPS &0xFFFF;
	}
	
	public void setPortHTTPs(int val) {
		this.portHTTPS=testEnregistre(this.portHTTPS,(short) (val & 0xFFFF));
		
	}
	
	public int getPortHTTP() {
		return this.portHTTP & 0xFFFF;
	}
	
	public void setPortHTTP(int val) {
		this.portHTTP=  testEnregistre(this.portHTTP,(short) (val & 0xFFFF));
	}

	public int getNetmask() {
		return this.prefixeReseauIPV4 &0xFF;
	}
	
	public void setNetmask(int val) {
		this.prefixeReseauIPV4=  testEnregistre(this.prefixeReseauIPV4,(byte)(val & 0xFF));
	}

	/**
	 * 
	 * @param indice de 0 à 3
	 * @return 
	 */
	public int getIP(int indice) {
		// Stored as signed bytes and read back as 0 to 255. Setting 192 and reading it back
		// returns 192, not -64.
		return this.adresseIPV4[indice]&0xFF;
	}

	/**
	 * 
	 * @param indice de 0 à 3
	 */
	public void setIP(int indice,int val) {
		this.adresseIPV4[indice]=  testEnregistre(this.adresseIPV4[indice],(byte)(val & 0xFF));
	}

	/**
	 * 
	 * @param indice de 0 à 3
	 * @return int
	 */
	public int getPasserelle(int indice) {
		return adresseRouteur[indice]&0xFF;
	}

	public void setPasserelle(int indice,int val) {
		this.adresseRouteur[indice]=testEnregistre(this.adresseRouteur[indice],(byte)(val & 0xFF)) ;
	}

	/**
	 * Layout of general as used here: bit 0 is IPv4 active, bit 1 is static IP, bit 3 is ARP, bit
	 * 4 is Bonjour (inverted) and bit 7 is maintenance (inverted).
	 */
	public boolean isActivIPV4() {
		return Fonction.getBit(this.general, 0);
	}
	
	public void setActifIPV4(boolean b){
		this.general = testEnregistre(this.general,(byte)(Fonction.setBit(this.general,0, b)&0xFF));
	}
	
	
	/**
	 * This bit is inverted: a cleared bit 4 means enabled. A zeroed general byte therefore reports
	 * the feature as on.
	 */
	public boolean isBonjour(){
		return !Fonction.getBit(this.general,4);
	}
	public void setBonjour(boolean b){
		this.general=testEnregistre(this.general,(byte) (Fonction.setBit(this.general, 4, !b)&0xFF)) ;
	}

	/**
	 * si true alors l'IP et le DNS sont statique et non géré par le serveur DHCP
	 * @return si true alors l'IP et le DNS sont statique et non géré par le serveur DHCP
	 */
	public boolean isIpstatique(){
		return Fonction.getBit(this.general, 1);
	}
	
	public void setIPStatique(boolean b){
		this.general=testEnregistre(this.general,(byte)(Fonction.setBit(this.general, 1,b)&0xFF));
	}

	public boolean isActifARP(){
		return Fonction.getBit(this.general,3);
	}
	
	public void setActifARP(boolean b){
		this.general = testEnregistre(this.general,(byte) (Fonction.setBit(this.general,3,b)&0xFF));
	}

	/**
	 * This bit is also inverted: a cleared bit 7 means maintenance is active.
	 */
	public boolean isActifMaintenance(){
		return !Fonction.getBit(this.general,7);
	}
	public void setActifMaintenance(boolean b){
		this.general=testEnregistre(this.general,(byte) (Fonction.setBit(this.general,7, !b)&0xFF)) ;
	}
	
	public int getIndice_centrale() {
		return this.indice_centrale & 0xFFFF;
	}

	public void setIndice_centrale(int indice_centrale) {
		this.indice_centrale = testEnregistre(this.indice_centrale,(short) (indice_centrale & 0xFFFF)) ;
	}

	/**
	 * type permission par zone par UC UD
	 * @param indice se défini de 0 à 12
	 * @return si true alors permission sur la zone , sinon interdit
	 */
	public boolean getParam_perm_zone(int indice) {
		return Fonction.getBit(this.param_perm_zone, indice);
	}
	
	public void setParam_perm_zone(int indice,boolean b) {
		// The 16-bit value is widened without its sign before the bit change, then cut back to a
		// short.
		int tmp=this.param_perm_zone &0xFFFF;
		tmp=Fonction.setBit(tmp, indice, b);
		this.param_perm_zone=testEnregistre(this.param_perm_zone,(short)(tmp & 0xFFFF));
	}
	
	public boolean getParam_ch_zone(int indice) {
		return Fonction.getBit(this.param_ch_zone, indice);
	}
	
	public void setParam_ch_zone(int indice,boolean b) {
		int tmp=this.param_ch_zone &0xFFFF;
		tmp=Fonction.setBit(tmp, indice, b);
		this.param_ch_zone=testEnregistre(this.param_ch_zone,(short)(tmp & 0xFFFF));
	}
	
	public boolean getParam_cl_zone(int indice) {
		return Fonction.getBit(this.param_cl_zone, indice);
	}
	
	public void setParam_cl_zone(int indice,boolean b) {
		int tmp=this.param_cl_zone &0xFFFF;
		tmp=Fonction.setBit(tmp, indice, b);
		this.param_cl_zone=testEnregistre(this.param_cl_zone,(short)(tmp & 0xFFFF));
	}
	
	public int getNbr_gr_utilisateur() {
		return this.param_nbr_gr_util & 0xFF;
	}

	public void setNbr_gr_utilisateur(int nbr_utilisateur) {
		this.param_nbr_gr_util = testEnregistre(this.param_nbr_gr_util,(byte) (nbr_utilisateur & 0xFF)) ;
	}
	
	public int getNbr_utilisateur() {
		return this.nbr_utilisateur & 0xFFFF;
	}

	public void setNbr_utilisateur(int nbr_utilisateur) {
		this.nbr_utilisateur = testEnregistre(this.nbr_utilisateur,(short) (nbr_utilisateur & 0xFFFF)) ;
	}

	public int getType_UC_UD() {
		return this.type_UC_UD & 0xFF;
	}

	public void setType_UC_UD(int type_UC_UD) {
		this.type_UC_UD = testEnregistre(this.type_UC_UD,(byte) (type_UC_UD & 0xFF)) ;
	}

	public int getParam_nbr_bad_code() {
		return this.param_nbr_bad_code & 0xFF;
	}

	public void setParam_nbr_bad_code(int param_nbr_bad_code) {
		this.param_nbr_bad_code = testEnregistre(this.param_nbr_bad_code,(byte) (0xFF & param_nbr_bad_code)) ;
	}
	
	public int getParam_acquit() {
		return this.param_acquit ;
	}

	public void setParam_acquit(int val) {
		this.param_acquit=testEnregistre(this.param_acquit,val) ;
	}

	public int getParam_time_bad_code() {
		return this.param_time_bad_code & 0xFF;
	}

	public void setParam_time_bad_code(int param_time_bad_code) {
		this.param_time_bad_code = testEnregistre(this.param_time_bad_code,(byte) (0xFF & param_time_bad_code)) ;
	}

	public int getParam_Divers_Wiegand() {
		return this.param_divers_wiegand & 0xFF;
	}

	public void setParam_Divers_Wiegand(int val) {
		this.param_divers_wiegand=testEnregistre(this.param_divers_wiegand,(byte) (0xFF & val)) ;
	}

	/**
	 * Returns the field itself, not a copy. Writes made through it skip testEnregistre and do not
	 * mark the file unsaved.
	 */
	public int[] getParam_10mn_en() {
		return this.param_10mn_en;
	}
	public int getParam_10mn_en(int indiceEntier) {
		return this.param_10mn_en[indiceEntier];
	}

	public void setParam_10mn_en(int indiceEntier,int val) {
		this.param_10mn_en[indiceEntier]=testEnregistre(this.param_10mn_en[indiceEntier],val);
	}
	

	/**
	 * Returns the live array. Changes through it bypass testEnregistre.
	 */
	public int[] getParam_bc_AP() {
		return this.param_bc_AP;
	}
	public int getParam_bc_AP(int indiceEntier) {
		return this.param_bc_AP[indiceEntier];
	}

	public void setParam_bc_AP(int indiceEntier,int val) {
		this.param_bc_AP[indiceEntier]=testEnregistre(this.param_bc_AP[indiceEntier],val);
	}

	public int getParam_ent_ana(int indiceEntier) {
		return this.param_ent_ana[indiceEntier];
	}

	/**
	 * Returns the live array. Changes through it bypass testEnregistre.
	 */
	public int[] getParam_ent_ana() {
		return this.param_ent_ana;
	}
	
	public void setParam_ent_ana(int indiceEntier,int val) {
		this.param_ent_ana[indiceEntier] = testEnregistre(this.param_ent_ana[indiceEntier],val) ;
	}
	
	public int getParam_ent_TOR(int indiceEntier) {
		return this.param_ent_TOR[indiceEntier];
	}

	/**
	 * Returns the live array. Changes through it bypass testEnregistre.
	 */
	public int[] getParam_ent_TOR() {
		return this.param_ent_TOR;
	}
	public void setParam_ent_TOR(int indiceEntier,int val) {
		this.param_ent_TOR[indiceEntier] =testEnregistre(this.param_ent_TOR[indiceEntier],val) ;
	}

	public int getParam_sort_TOR(int indiceEntier) {
		return this.param_sort_TOR[indiceEntier] & 0xFFFF;
	}
	public void setParam_sort_TOR(int indiceEntier,int val) {
		this.param_sort_TOR[indiceEntier] = testEnregistre(this.param_sort_TOR[indiceEntier],(short)( val & 0xFFFF)) ;
	}

	public int getParam_sort_anal() {
		return this.param_sort_anal;
	}


	public void setParam_sort_anal(int val) {
		this.param_sort_anal = testEnregistre(this.param_sort_anal,val) ;
	}
	
	public int getParam_ent_oregon(int indiceEntier) {
		return this.param_ent_oregon[indiceEntier]&0xFFFF;
	}

	/**
	 * Returns the live array of signed shorts, while the indexed getter gives 0 to 65535.
	 */
	public short[] getParam_ent_oregon() {
		return this.param_ent_oregon;
	}
}
