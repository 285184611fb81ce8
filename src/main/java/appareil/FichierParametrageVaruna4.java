package appareil;

import _installation.FichierParametrageUD;

import galneNo.Fonction;

import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Configuration image of the central unit. Each name in tab_nomVariable must match a field of this
 * class exactly, and getStringTab hands that array to the FichierParametrageUD side.
 */
public class FichierParametrageVaruna4 extends FichierParametrageUD implements Serializable {

	/**
	 * The fixed UID keeps Java serialization from rejecting older streams after fields change, so
	 * field changes must stay compatible with that.
	 */
	static final long serialVersionUID = 1L;

    //Le tableau des noms de variable java, chaque nom doit etre identique au nom du champ dans cette classe
    @Override
    public String[] getStringTab() {
        // Returns the field array itself, not a copy, so callers share it with this instance.
        return tab_nomVariable;
    }

    /**
     * Adding a field means adding its name here as well. Renaming a field without renaming its
     * entry breaks the match between the two.
     */
    String[] tab_nomVariable = {
        "indice_centrale",
        "nbr_utilisateur",
        //Ne pas modifié l ordre des variables ci dessus !!!!!
        "type_UC_UD",
        "nbr_gr",
        "nbr_bc",
        "nbr_zone",
        "nbr_ECS",
        "nbr_vanne",
        "nbr_technique",
        "param_nbr_AP_ind",
        "nbr_sort_univ",
        "nbr_scenario",
        "nbr_label_log",
        "nbr_timer",
        "nbr_memoire",
        "nbr_script",
        "nbr_compteur",
        "nbr_profil",
        "reserve_nbr_UD",
        "num_varuna4_res",
        "nbr_calendrier",
        "nbr_gache",
        "param_al_gen",
        "param_nbr_bad_code",
        "param_time_bad_code",
        "param_divers_wiegand",
        "param_AP_UC",
        "param_AP_clavier_radio",
        "param_nbr_gr_util",
        "param_protoc_christ",
        "reserve_page0_16",
        "reserve_page0_13",
        "reserve_page0_14",
        "param_10mn_en",
        "param_acquit",
        "param_gache",
        "param_delai_sir_syst",
        "param_tempo_sir_syst",
        "param_contrainte",
        "param_evt_label",
        "param_divers1",
        "param_divers2",
        "param_sort_anal",
        "param_bc_AP",
        "param_ent_ana",
        "phys_add_EIB",
        "nbr_rep_EIB",
        "param_sort_sir",
        "param_buzzer_OFF",
        "en_hors_sir_radio",
        "reserve_page0_12",
        "param_ent_TOR",
        "reserve_page0_15",
        "param_sort_TOR",
        "param_nbr_gr_univ",
        "param_nbr_gr_tech",
        "param_ent_oregon",
        "param_delai_APB",
        "param_RAZ_APB",
        "param_ephemeride",
        "general",
        "prefixeReseauIPV4",
        "portHTTPS",
        "adresseIPV4",
        "adresseRouteur",
        "portHTTP",
        "ntp",
        "bourrage2",
        "reserve",
        "param_nbr_compteur_gen",
        "politique_dst",
        "offsetTimeZone",
        "latitude",
        "longitude",
        "param_B8R_sect_OFF",
        "param_gache_bis",
        "phys_add_EIB_UD",
        "gr_add_EIB_UD",
        "reserve_page0",
        "version_parametrage_modif",
        "version_parametrage_faible_correctif",
        "version_parametrage_fort_correctif",
        "param_technique",
        "param_bc",
        "param_gr",
        "param_util",
        "reserve_page26",
        "param_gr_tech",
        "reserve_page27",
        "param_calendrier",
        "reserve_page33",
        "param_sonde_zone",
        "param_anemo_inst_ext",
        "param_anemo_moy_ext",
        "param_girou_ext",
        "param_pluv_taux_ext",
        "param_pluv_total_ext",
        "param_pollut_ext",
        "param_UV_ext",
        "param_hygro_ext",
        "param_sonde_ext",
        "reserve_page34_1",
        "param_sonde_vanne",
        "consigne_chauf",
        "consigne_clim",
        "prog_cycle_ch_cl",
        "prog_heb_ch_cl",
        "param_ch_zone",
        "param_cl_zone",
        "reserve_page34_3",
        "param_hiver",
        "param_ete",
        "param_comm_SOS",
        "reserve_page34_0",
        "param_tab_energ",
        "param_cpt_gen",
        "param_perm_zone",
        "reserve_page34_2",
        "param_H_Gel",
        "reserve_page34",
        "param_gr_util",
        "reserve_page35",
        "code_radio_SOS",
        "param_scenario",
        "param_timer",
        "param_compteur",
        "param_univ",
        "param_univ_demar",
        "code_radio_clavier",
        "clavier_radio",
        "param_cp_gen",
        "reserve_page47",
        "param_cellule",
        "param_secteur",
        "param_bat",
        "param_supervision",
        "param_delestage",
        "al_pile_faible",
        "al_auto_coupure",
        "al_brouillage_433",
        "al_brouillage_868",
        "al_def_interne",
        "al_blocage_wiegand",
        "al_blocage_distant",
        "al_cycle_notif",
        "al_connec_IP",
        "al_ddp_KNX",
        "param_tarif",
        "reserve_page48",
        "code_acces_util",
        "reserve_page22",
        "badge_code",
        "reserve_page23",
        "reserve_page50",
        "param_nbr_UD",
        "num_serie_UD",
        "param_VA_label",
        "param_label_bis",
        "reserve_page52",
        "param_X10_out",
        "param_X10_in",
        "reserve_page53",
        "param_EIB_in",
        "param_EIB_out_TOR",
        "param_EIB_out_anal",
        "param_EIB_out_texte",
        "param_EIB_out_TI",
        "param_EIB_out_heure",
        "param_EIB_out_date",
        "param_flag_RE_EIB_out_TOR",
        "param_flag_RE_EIB_out_anal",
        "reserve_page56",
        "param_script",
        "param_evt_script",
        "param_primaire",
        "param_primaire_bis",
        "reserve_page64",
        "param_primaire_bis_gr_tech",
        "reserve_page65",
        "code_radio_AP",
        "code_radio_telec",
        "code_radio_vol",
        "code_radio_technique",
        "param_EIB_out_anal_objet",
        "param_EIB_out_TOR_objet",
        "reserve_page67",
        "reserve_page68",
        "reserve_page69",
        "reserve_page70",
        "nom_scenario",
        "nom_cycle",
        "nom_cp_gen",
        "nom_cp",
        "nom_gr",
        "nom_bc",
        "nom_utilisateur",
        "nom_zone",
        "nom_ECS",
        "reserve_76",
        "nom_AP_ind",
        "nom_technique",
        "nom_gr_univ",
        "nom_gr_tech",
        "nom_gr_util",
        "reserve_76_1",
        "reserve_page77",
        "nom_univ",
        "nom_timer",
        "nom_mem",
        "nom_label",
        "nom_script",
        "nom_systeme",
        "nom_gache",
        "nom_vanne",
        "nom_profil",
        "nom_primaire",
        "nom_divers",
        "reserve_page81",
        "param_profil",
        "nom_UD",
        "nom_scene",
        "reserve_page88",
        "param_scene",
        "reserve_page99",
        "checksum_param_UD",
        "param_UD",
        "gache_scen",
        "gache_reseau_scen",
        "gache_reseau_gr",
        "param_droit_util_reseau",
        "param_filtre_UD_UC",
        "param_filtre_UC_UD",
        "param_inter_trame_KNX_UD",
        "param_inter_trame_KNX_UC",
        "ad_res_hestia_KNX",
        "bourrage_103",
        "reserve_page104",
        "reserve_page114",
        "image_ARM",
        "reserve_page119",
        "enocean_ID_in",
        "param_enocean_in",
        "enocean_TOR_ID_RE",
        "param_enocean_out_TOR",
        "enocean_anal_ID_RE",
        "param_enocean_out_anal",
        "nbr_base_ID",
        "enocean_repeater",
        "reserve_page121_0",
        "reserve_enocean",
        "param_SOS",
        "reserve_page133",
    };

    short indice_centrale;
    short nbr_utilisateur;
    byte type_UC_UD;
    /**
     * Java bytes are signed. A count above 127, for example 128, reads back as -128 unless masked
     * with 0xFF.
     */
    byte nbr_gr; //3
    byte nbr_bc; //4
    byte nbr_zone; //5
    byte nbr_ECS; //6
    byte nbr_vanne; //7
    byte nbr_technique; //8
    byte param_nbr_AP_ind; //9
    byte nbr_sort_univ; //10
    byte nbr_scenario;  //11
    byte nbr_label_log;
    byte nbr_timer;
    byte nbr_memoire;
    byte nbr_script;
    byte nbr_compteur;
    byte nbr_profil;
    byte reserve_nbr_UD;
    byte num_varuna4_res;
    byte nbr_calendrier;
    byte nbr_gache;

    int param_al_gen;
    byte param_nbr_bad_code;
    byte param_time_bad_code;
    byte param_divers_wiegand;

    byte param_AP_UC;
    int param_AP_clavier_radio;

    byte param_nbr_gr_util;
    byte param_protoc_christ;
    byte[] reserve_page0_16 = new byte[2];

    int[] reserve_page0_13 = new int[22];
    int[] reserve_page0_14 = new int[24];
    int[] param_10mn_en = new int[24];
    int param_acquit;

    /**
     * The trailing 60 is the size in bytes: 30 shorts at 2 bytes each.
     */
    short[] param_gache = new short[30]; //60
    byte[] param_delai_sir_syst = new byte[6];

    byte[] param_tempo_sir_syst = new byte[6];
    int[] param_contrainte = new int[24];
    int[] param_evt_label = new int[2];
    int param_divers1;
    int param_divers2;
    int param_sort_anal;

    int[] param_bc_AP = new int[40];
    int[] param_ent_ana = new int[11];
    short phys_add_EIB;
    byte nbr_rep_EIB;
    byte param_sort_sir;
    int param_buzzer_OFF;
    short en_hors_sir_radio;
    short reserve_page0_12;
    /**
     * 13 inputs at 4 bytes each make 52 bytes.
     */
    int[] param_ent_TOR = new int[13];//4octets por chaque entree TOR
    int[] reserve_page0_15 = new int[7];
    /**
     * One short per output, so 74 outputs take 148 bytes.
     */
    short[] param_sort_TOR = new short[74];// short par sorties
    byte param_nbr_gr_univ;
    byte param_nbr_gr_tech;
    short[] param_ent_oregon = new short[27];
    byte[] param_delai_APB = new byte[16];
    short param_RAZ_APB;
    short param_ephemeride;
    byte general;
    byte prefixeReseauIPV4;
    short portHTTPS;
    /**
     * Bytes are signed, so an octet of 192 is stored as -64. Mask with 0xFF before display.
     */
    byte[] adresseIPV4 = new byte[4];
    byte[] adresseRouteur = new byte[4];
    /**
     * Like portHTTPS, a port above 32767 is stored negative. For example, 65535 becomes -1.
     */
    short portHTTP;
    byte ntp;
    byte bourrage2;
    int[] reserve = new int[27];
    byte param_nbr_compteur_gen;
    byte politique_dst;
    short offsetTimeZone;
    double latitude;
    double longitude;
    byte[] param_B8R_sect_OFF = new byte[16];
    /**
     * As with param_gache, 30 shorts make 60 bytes.
     */
    short[] param_gache_bis = new short[30];//60
    short[] phys_add_EIB_UD = new short[32];
    short[] gr_add_EIB_UD = new short[32];
    int[] reserve_page0 = new int[166];

    public short version_parametrage_modif;
    public byte version_parametrage_faible_correctif;
    public byte version_parametrage_fort_correctif;
    /**
     * Array sizes are fixed here and never reallocated, so every instance has the same dimensions.
     */
    int[][] param_technique = new int[64][56];

    int[][] param_bc = new int[64][32];
    int[][] param_gr = new int[16][128];
    int[][] param_util = new int[384][14];
    int[] reserve_page26 = new int[256];
    int[][] param_gr_tech = new int[8][50];
    int[] reserve_page27 = new int [112];

    int[][] param_calendrier = new int[32][64];
    int[] reserve_page33 = new int[12];

    int[][] param_sonde_zone = new int[16][44];
    int[] param_anemo_inst_ext = new int[44];
    int[] param_anemo_moy_ext = new int[44];
    int[] param_girou_ext = new int[44];
    int[] param_pluv_taux_ext = new int[44];
    int[] param_pluv_total_ext = new int[44];
    int[] param_pollut_ext = new int[44];
    int[] param_UV_ext = new int[44];
    int[] param_hygro_ext = new int[44];
    int[] param_sonde_ext = new int[44];
    int[] reserve_page34_1 = new int[16];
    int[][] param_sonde_vanne = new int[4][44];
    short[] consigne_chauf = new short[48];
    short[] consigne_clim = new short[48];
    int[] prog_cycle_ch_cl = new int[32];
    int[] prog_heb_ch_cl = new int[64];
    short param_ch_zone;
    short param_cl_zone;
    int[] reserve_page34_3 = new int[2];
    int[] param_hiver = new int[2];
    int[] param_ete = new int[2];
    int[] param_comm_SOS = new int[24];
    short[] reserve_page34_0 = new short[64];
    int[] param_tab_energ = new int[4];
    int[] param_cpt_gen = new int[3];
    short param_perm_zone;
    short reserve_page34_2;
    int[] param_H_Gel = new int[3];

    int[] reserve_page34 = new int[14];

    int[][] param_gr_util = new int[32][14];
    int [] reserve_page35 = new int [704];
    int[] code_radio_SOS = new int[384];
    int[][] param_scenario = new int[128][24];
    int[][] param_timer = new int[64][16];
    int[][] param_compteur = new int[32][16];
    int[][] param_univ = new int[128][2];
    int[] param_univ_demar = new int[4];
    /**
     * 24 ints at 4 bytes each make 96 bytes, which is the trailing 96. The same holds for
     * clavier_radio.
     */
    int[] code_radio_clavier = new int[24];//96
    int[] clavier_radio = new int[24];//96
    int[][] param_cp_gen = new int[8][13];
    int[] reserve_page47 = new int[100];
    int[] param_cellule = new int[75];
    int[] param_secteur = new int[49];
    int[] param_bat = new int[18];
    int[] param_supervision = new int[19];
    int[] param_delestage = new int[22];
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

    int[] param_tarif = new int[74];

    int[] reserve_page48 = new int[65];
    /**
     * 96 * 4 gives 384 ints, the same count as the rows of nom_utilisateur and param_util.
     */
    int[] code_acces_util = new int[96 * 4];
    int[] reserve_page22 = new int[128];
    int[] badge_code = new int[96 * 4];
    int[] reserve_page23=new int[111];

    byte[] reserve_page50=new byte[3];
    byte param_nbr_UD;
    short[] num_serie_UD = new short[32];
    int[][] param_VA_label = new int[63][9];
    int[] param_label_bis = new int[63];
    int[] reserve_page52 = new int[394];

    int[][] param_X10_out = new int[128][2];
    short[] param_X10_in = new short[192];
    int[] reserve_page53 = new int[160];

    //pour EIB
    int[][] param_EIB_in = new int[256][2];
    int[][] param_EIB_out_TOR = new int[256][3];
    int[][] param_EIB_out_anal = new int[192][2];

    int[][] param_EIB_out_texte = new int[32][10];
    int[] param_EIB_out_TI = new int[3];
    int param_EIB_out_heure;
    int param_EIB_out_date;
    int[] param_flag_RE_EIB_out_TOR = new int[8];
    int[] param_flag_RE_EIB_out_anal = new int[6];
    int[] reserve_page56 = new int[45];

    int[][] param_script = new int[63][64];
    int[] param_evt_script = new int[2];

    int[][] param_primaire = new int[15][2];
    byte[] param_primaire_bis = new byte[15];
    byte reserve_page64;
    byte[] param_primaire_bis_gr_tech = new byte[8];
    int[] reserve_page65 = new int[10];

    int[] code_radio_AP = new int[16];
    int[] code_radio_telec = new int[384];
    int[] code_radio_vol = new int[64];
    int[] code_radio_technique = new int[64];

    short[] param_EIB_out_anal_objet = new short[192];
    short[] param_EIB_out_TOR_objet = new short[256];

    int reserve_page67[] = new int[288];
    int reserve_page68[] = new int[512];
    int reserve_page69[] = new int[512];
    int reserve_page70[] = new int[512];

    /**
     * Each name is a fixed 16-byte slot. A longer name has to be cut to 16 bytes.
     */
    byte[][] nom_scenario = new byte[128][16];
    byte[][] nom_cycle = new byte[8][16];
    byte[][] nom_cp_gen = new byte[8][16];
    byte[][] nom_cp = new byte[32][16];
    byte[][] nom_gr = new byte[16][16];
    byte[][] nom_bc = new byte[64][16];
    byte[][] nom_utilisateur = new byte[384][16];
    byte[][] nom_zone = new byte[16][16];
    byte[][] nom_ECS = new byte[16][16];
    byte[] reserve_76 = new byte[256];
    byte[][] nom_AP_ind = new byte[16][16];
    byte[][] nom_technique = new byte[64][16];//noms des composants techniques
    byte[][] nom_gr_univ = new byte[15][16];
    byte[][] nom_gr_tech = new byte[8][16];
    byte[][] nom_gr_util = new byte[32][16];
    byte[][] reserve_76_1 = new byte[9][16];
    byte[] reserve_page77 = new byte[1024];

    byte[][] nom_univ = new byte[128][16];
    byte[][] nom_timer = new byte[64][16];
    byte[][] nom_mem = new byte[64][16];
    byte[][] nom_label = new byte[63][16];
    byte[][] nom_script = new byte[63][16];
    byte[] nom_systeme = new byte[32];
    byte[][] nom_gache = new byte[24][16];
    byte[][] nom_vanne = new byte[4][16];
    byte[][] nom_profil = new byte[32][16];
    byte[][] nom_primaire = new byte[15][16];
    byte[] nom_divers = new byte[32];
    byte[] reserve_page81 = new byte[816];

    int [][] param_profil = new int [32][64];
    byte[][] nom_UD = new byte[32][16];
    byte[][] nom_scene = new byte[255][16];
    byte[] reserve_page88 = new byte[1552];


    /**
     * 5+4*4 gives 21 ints per scene, for 255 scenes.
     */
    int [][] param_scene = new int[255][5+4*4];
    int [] reserve_page99 = new int[261];

    /**
     * One checksum per UD. Its 32 entries line up with param_UD, nom_UD, num_serie_UD and the loop
     * in tobyteTab.
     */
    short[] checksum_param_UD = new short[32];
    /**
     * Every entry is filled in the constructor, so none is null after construction.
     */
    public PARAM_UD [] param_UD = new PARAM_UD[32] ;

    byte[] gache_scen = new byte[30];
    byte[] gache_reseau_scen = new byte[30];
    short[] gache_reseau_gr = new short[24];
    int param_droit_util_reseau;
    int param_filtre_UD_UC;
    int param_filtre_UC_UD;
    byte[] param_inter_trame_KNX_UD = new byte[32];
    byte param_inter_trame_KNX_UC;
    byte ad_res_hestia_KNX;
    byte [] bourrage_103 = new byte[2];
    byte [] reserve_page104 = new byte[1892];

    int [] reserve_page114= new int[5120];
    public IMAGE_ARM image_ARM=new IMAGE_ARM();
    int [] reserve_page119= new int[22];


    int[] enocean_ID_in = new int[256];
    int[][] param_enocean_in = new int[256][5];
    int[] enocean_TOR_ID_RE = new int[256];
    int[][] param_enocean_out_TOR = new int[256][5];
    int[] enocean_anal_ID_RE = new int[128];
    int[][] param_enocean_out_anal = new int[128][5];
    byte nbr_base_ID;
    byte enocean_repeater;
    byte[] reserve_page121_0 = new byte[2];
    int[] reserve_enocean = new int[767];
    int[][] param_SOS = new int[384][6];
    int reserve_page133[] = new int[256];

    //Constructeur
    public FichierParametrageVaruna4() {
        // Fills all 32 slots so that code reading param_UD[i] never sees null.
        for(int i=0;i<param_UD.length;i++) param_UD[i]=new PARAM_UD();
    }

    //Permet d enregistrer la nouvelle valeur et de passer estEnregistre à faux si la valeur a été modifié
    int testEnregistre(int valueSource, int newValue) {
        if (valueSource != newValue) {
            setEstEnregistre(false);
        }
        return newValue;
    }

    byte[] testEnregistre(byte[] valueSource, byte[] newValue) {
        // Compares contents, not references. Two nulls count as equal, while null against a
        // non-null array counts as a change. The returned array is newValue itself, not a copy.
        if (!Arrays.equals(valueSource, newValue)) {
            setEstEnregistre(false);
        }
        return newValue;
    }

    /**
     * The short and byte overloads compare the signed values directly. For example, (byte)-1 and
     * (byte)255 are the same value and are not a change.
     */
    short testEnregistre(short valueSource, short newValue) {
        if (valueSource != newValue) {
            setEstEnregistre(false);
        }
        return newValue;
    }

    byte testEnregistre(byte valueSource, byte newValue) {
        if (valueSource != newValue) {
            setEstEnregistre(false);
        }
        return newValue;
    }

    /**
     * indiceUD must be 0 to 31, or the array access throws. Only the low 16 bits are kept. For
     * example, 0x1ABCD is stored as 0xABCD, which is -21555 as a signed short.
     */
    public void setCRCUD(int indiceUD, int value) {
        checksum_param_UD[indiceUD] = (short) (value & 0x0000FFFF);
    }

	//Met a jour le CRC de chaque UD avant la serialisation
	@Override
	public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException,
			IllegalArgumentException, IllegalAccessException {
		// Fixed at 32, matching the length of param_UD and checksum_param_UD. If those lengths
		// change, this bound must change too.
		for(int i=0;i<32;i++) {
			// Runs before super.tobyteTab so the checksums are refreshed before the fields are
			// read out.
			Fonction.updateCRCUD(i);
		}
		// Any of the reflection exceptions declared above propagates to the caller unchanged.
		return super.tobyteTab();
	}

	/**
	 * Hashes the full serialized image. Because tobyteTab is called, the UD checksums are
	 * refreshed as a side effect of every call.
	 */
	public byte[] calculeMD5() {
		try {
			byte []param=tobyteTab();
	        // getInstance is called on every use rather than kept, which keeps the method free of
	        // shared digest state.
	        MessageDigest md = MessageDigest.getInstance("MD5");
			return md.digest(param);
		} catch (Exception ex) {
			// Any failure, whether in serialization or in getInstance, yields 16 zero bytes, the
			// same length as an MD5 digest. The length alone therefore cannot tell a failure from
			// a real digest.
			return new byte[16];
		}
	}

}
