/*
 * Keeps the full parameter set of one Varuna4 unit as typed fields and exposes their names, in a
 * fixed order, to the inherited serialization through getStringTab. Almost every setter sends the
 * new value through a testEnregistre overload. That overload returns the value and, only when it
 * differs from the stored one, clears the saved flag held by the save object of the Installation
 * singleton. The inner classes PARAM_UD and IMAGE_ARM, with their helper classes, pack per-UD
 * wiring and per-resource display data into bit fields and byte tables. valDefault seeds both
 * these fields and the resource objects reached through MainPrincipal.MIB. tobyteTab refreshes the
 * UD checksums before serializing, and calculeMD5 hashes that output.
 */
package appareil;

import _installation.FichierParametrageUD;

import galneNo.Fonction;

import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Arrays;
import _01._04_alarme_systeme.ClimaxPAN;
import _02._03_entree_eib.EnumPrioriteSortieEIB;
import _uiTools.EnumFuseauHoraire;
import _uiTools.EnumTypeAffectation;
import dranonor.MainPrincipal;
import ressources2.APIndividuelle;
import ressources2.AP_UC;
import ressources2.AcquittementAlarmeV4;
import ressources2.Al_Sys_AutoCoupure;
import ressources2.Al_Sys_BlocageWiegand;
import ressources2.Al_Sys_CycleNotif;
import ressources2.Al_Sys_DefautInterne;
import ressources2.Al_Sys_PileFaible;
import ressources2.Al_Sys_ddp_KNX;
import ressources2.AlarmeSysteme;
import ressources2.AsservissementPrimaireCommunV4;
import ressources2.AsservissementPrimaireV4;
import ressources2.BoucleSurveillanceV4;
import ressources2.CameraV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.ClavierRadio;
import ressources2.CommandeCalendrierV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.CycleJournalierV4;
import ressources2.CycleNotificationV4;
import ressources2.DateV4;
import ressources2.DefautBatterieV4;
import ressources2.DelestageV4;
import ressources2.DiversCA;
import ressources2.DiversV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeUtilisateurV4;
import ressources2.GroupeV4;
import ressources2.HPV4;
import ressources2.HeureV4;
import ressources2.IPUNIVV4;
import ressources2.LabelLogiqueV4;
import ressources2.ManqueSecteurV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.MicroV4;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.ProfilTemporelV4;
import ressources2.ScenarioV4;
import ressources2.SceneHestia;
import ressources2.ScriptV4;
import ressources2.SireneGroupe;
import ressources2.SireneRadioExterieureV4;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieEIBDate;
import ressources2.SortieEIBHeure;
import ressources2.SortieEIBTI;
import ressources2.SortieUniverselleV4;
import ressources2.SupervisionV4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.TimerV4;
import ressources2.UDV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VariableAction10mnENV4;
import ressources2.VariableActionCommuneAPV4;
import ressources2.ZoneV4;
import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;
import _02._03_entree_eib.FonctioneibIN;
import _installation.Installation;
import java.text.DecimalFormat;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieUniverselleB8R;
import ressources2.VideV4;
import ressources2.SortieFilaireAnalV4;

/**
 * Fields are package-private and are meant to change through the setters below. Direct
 * assignments, as in valDefault or setActifNTP, skip the unsaved check unless they test for a
 * change themselves. The class is Serializable, so renaming or retyping a field also changes what
 * Java serialization writes and reads for existing instances.
 */
public class FichierParametrageVaruna4 extends FichierParametrageUD implements Serializable {

	/**
	 * Fixed serialization version. A stream written with a different serialVersionUID is rejected
	 * when it is deserialized into this class.
	 */
	static final long serialVersionUID = 1L;

    //Le tableau des noms de variable java, chaque nom doit etre identique au nom du champ dans cette classe
    @Override
    public String[] getStringTab() {
        // Returns the live array, not a copy. A caller that edits it changes the field list seen
        // by every later serialization of this instance.
        return tab_nomVariable;
    }

    /**
     * Each entry must match a field of this class by exact name. The order here, not the
     * declaration order, is the order getStringTab exposes, which is why fields such as
     * param_filtre_UC_UD or param_enocean_in can be declared far below their slot. Nested
     * components such as param_UD and image_ARM appear as single entries.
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

    /**
     * Stored as a signed 16-bit value. getIndice_centrale masks it with 0xFFFF, so callers see 0
     * to 65535; valDefault assigns 258.
     */
    short indice_centrale;
    /**
     * Read back through & 0xFFFF, so counts up to 65535 survive the signed short; valDefault
     * assigns 16.
     */
    short nbr_utilisateur;
    /**
     * valDefault assigns 0x00 here, which its own comment marks as the UD choice.
     */
    byte type_UC_UD;
    /**
     * Each nbr_ count is a signed byte read back with & 0xFF, so values 128 to 255 survive a
     * set/get round trip. The trailing numbers are the field's position in tab_nomVariable,
     * counting from 0.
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

    /**
     * Plain 32-bit word, stored and returned whole by getParam_al_gen/setParam_al_gen.
     */
    int param_al_gen;
    byte param_nbr_bad_code;
    byte param_time_bad_code;
    byte param_divers_wiegand;

    /**
     * Byte exposed as 0 to 255 by getParam_AP_UC.
     */
    byte param_AP_UC;
    /**
     * One flag per bit, read and written by isClavierAP and setClavierAP with the bit index passed
     * as given.
     */
    int param_AP_clavier_radio;

    /**
     * Number of user groups; valDefault sets 4 and the accessors are
     * getNbr_gr_utilisateur/setNbr_gr_utilisateur.
     */
    byte param_nbr_gr_util;
    /**
     * Exposed as 0 to 255 through getParam_protoc_christ.
     */
    byte param_protoc_christ;
    byte[] reserve_page0_16 = new byte[2];

    int[] reserve_page0_13 = new int[22];
    int[] reserve_page0_14 = new int[24];
    /**
     * 24 words, exposed whole by getParam_10mn_en() or one word at a time.
     */
    int[] param_10mn_en = new int[24];
    /**
     * Whole word stored by setParam_acquit through testEnregistre.
     */
    int param_acquit;

    /**
     * 30 shorts, hence the 60 bytes in the trailing note. The accessors mask with 0xFFFF, so each
     * entry reads as 0 to 65535.
     */
    short[] param_gache = new short[30]; //60
    /**
     * Six delay bytes, each returned as 0 to 255 by getParam_delai_sir_syst.
     */
    byte[] param_delai_sir_syst = new byte[6];

    /**
     * Six bytes with the same masking as the delay bytes above.
     */
    byte[] param_tempo_sir_syst = new byte[6];
    int[] param_contrainte = new int[24];
    int[] param_evt_label = new int[2];
    int param_divers1;
    int param_divers2;
    int param_sort_anal;

    /**
     * 40 words, exposed whole by getParam_bc_AP() or indexed.
     */
    int[] param_bc_AP = new int[40];
    /**
     * Eleven words; getParam_ent_ana() returns this array itself.
     */
    int[] param_ent_ana = new int[11];
    /**
     * Packed by setPhys_add_EIB as zone, line and device number; getPhys_add_EIB returns the 16
     * bits unsigned.
     */
    short phys_add_EIB;
    /**
     * Holds the repeat count twice, in bits 0-2 and bits 5-7, so the raw byte differs from the
     * count once the count is non-zero.
     */
    byte nbr_rep_EIB;
    /**
     * Only bits 0 and 1 are read by isLogiqueInverseSort_Sir; setLogiqueInverse can write any bit.
     */
    byte param_sort_sir;
    /**
     * Whole word handled by getParam_buzzer and setParam_buzzer despite the different field name.
     */
    int param_buzzer_OFF;
    /**
     * Bit flags indexed directly by isEn_Hors_surveillance_sir_radio and its setter.
     */
    short en_hors_sir_radio;
    short reserve_page0_12;
    /**
     * Thirteen inputs, one word each; getParam_ent_TOR() returns this array itself.
     */
    int[] param_ent_TOR = new int[13];//4octets por chaque entree TOR
    int[] reserve_page0_15 = new int[7];
    /**
     * 74 outputs; getParam_sort_TOR masks each entry to 0 to 65535.
     */
    short[] param_sort_TOR = new short[74];// short par sorties
    byte param_nbr_gr_univ;
    byte param_nbr_gr_tech;
    /**
     * 27 shorts, returned masked by index or as the live array by getParam_ent_oregon().
     */
    short[] param_ent_oregon = new short[27];
    /**
     * Sixteen delay bytes, returned as 0 to 255 by getParam_delai_APB.
     */
    byte[] param_delai_APB = new byte[16];
    /**
     * Exposed unsigned through getParam_RAZ_APB.
     */
    short param_RAZ_APB;
    /**
     * setLatitude rewrites bits 0-7 with the integer degrees and the sign in bit 7, while
     * setParamEphemeride replaces all 16 bits at once.
     */
    short param_ephemeride;
    /**
     * Bit flags: 0 IPv4 on, 1 static IP, 3 ARP on, 4 Bonjour off when set, 7 maintenance off when
     * set. Bits 4 and 7 are stored inverted by their accessors.
     */
    byte general;
    /**
     * Network prefix length handled by getNetmask/setNetmask; valDefault stores 24.
     */
    byte prefixeReseauIPV4;
    short portHTTPS;
    /**
     * Index 3 holds the first octet. valDefault writes 192, 168, 1 and 10 into indices 3 down to
     * 0, giving 192.168.1.10. adresseRouteur below uses the same order.
     */
    byte[] adresseIPV4 = new byte[4];
    byte[] adresseRouteur = new byte[4];
    short portHTTP;
    /**
     * Only bit 0 is used here, through isActifNTP and setActifNTP.
     */
    byte ntp;
    byte bourrage2;
    int[] reserve = new int[27];
    byte param_nbr_compteur_gen;
    /**
     * Handled by getPaysFuseau/setPaysFuseau as an unsigned byte.
     */
    byte politique_dst;
    /**
     * getMinuteFuseau returns it without masking, so a negative offset comes back negative.
     */
    short offsetTimeZone;
    /**
     * Compared with != in setLatitude, so any bit-level change of the double raises the unsaved
     * flag.
     */
    double latitude;
    double longitude;
    byte[] param_B8R_sect_OFF = new byte[16];
    /**
     * Second table of 30 shorts, masked like param_gache.
     */
    short[] param_gache_bis = new short[30];//60
    /**
     * One 16-bit physical address per UD, 32 entries in step with param_UD.
     */
    short[] phys_add_EIB_UD = new short[32];
    short[] gr_add_EIB_UD = new short[32];
    int[] reserve_page0 = new int[166];

    /**
     * Public version parts, written together by setVersion and combined by getVersion.
     */
    public short version_parametrage_modif;
    public byte version_parametrage_faible_correctif;
    public byte version_parametrage_fort_correctif;
    /**
     * Two-dimensional tables here and below are indexed [resource][word], matching the
     * (indiceRessource, indiceEntier) pairs of their accessors. The first dimension therefore
     * bounds the resource index: 64 technical inputs of 56 words each here.
     */
    int[][] param_technique = new int[64][56];

    /**
     * 64 loops of 32 words.
     */
    int[][] param_bc = new int[64][32];
    /**
     * 16 groups of 128 words.
     */
    int[][] param_gr = new int[16][128];
    /**
     * 384 users of 14 words, the same user count valDefault loops over.
     */
    int[][] param_util = new int[384][14];
    int[] reserve_page26 = new int[256];
    /**
     * 8 technical groups of 50 words.
     */
    int[][] param_gr_tech = new int[8][50];
    int[] reserve_page27 = new int [112];

    /**
     * 32 calendar commands of 64 words.
     */
    int[][] param_calendrier = new int[32][64];
    int[] reserve_page33 = new int[12];

    /**
     * 16 zones of 44 words; each outdoor sensor block below is also 44 words.
     */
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
    /**
     * 4 valves of 44 words.
     */
    int[][] param_sonde_vanne = new int[4][44];
    /**
     * 48 setpoints, masked to 0..65535 by getConsigne_chauf.
     */
    short[] consigne_chauf = new short[48];
    short[] consigne_clim = new short[48];
    /**
     * 32 words, handled by getProg_cycle_ch_cl/setProg_cycle_ch_cl.
     */
    int[] prog_cycle_ch_cl = new int[32];
    int[] prog_heb_ch_cl = new int[64];
    /**
     * Per-zone flags addressed bit by bit through getParam_ch_zone/setParam_ch_zone; param_cl_zone
     * below works the same way.
     */
    short param_ch_zone;
    short param_cl_zone;
    int[] reserve_page34_3 = new int[2];
    int[] param_hiver = new int[2];
    int[] param_ete = new int[2];
    int[] param_comm_SOS = new int[24];
    short[] reserve_page34_0 = new short[64];
    int[] param_tab_energ = new int[4];
    int[] param_cpt_gen = new int[3];
    /**
     * Permission bit per zone, read by getParam_perm_zone.
     */
    short param_perm_zone;
    short reserve_page34_2;
    int[] param_H_Gel = new int[3];

    int[] reserve_page34 = new int[14];

    /**
     * 32 user groups of 14 words.
     */
    int[][] param_gr_util = new int[32][14];
    int [] reserve_page35 = new int [704];
    /**
     * 384 words, one per user.
     */
    int[] code_radio_SOS = new int[384];
    /**
     * 128 scenarios of 24 words.
     */
    int[][] param_scenario = new int[128][24];
    /**
     * 64 timers of 16 words.
     */
    int[][] param_timer = new int[64][16];
    /**
     * 32 counters of 16 words.
     */
    int[][] param_compteur = new int[32][16];
    /**
     * 128 universal outputs of 2 words.
     */
    int[][] param_univ = new int[128][2];
    /**
     * 128 start-up flags packed 32 per int and addressed by getParam_univ_demar.
     */
    int[] param_univ_demar = new int[4];
    int[] code_radio_clavier = new int[24];//96
    int[] clavier_radio = new int[24];//96
    /**
     * 8 general counters of 13 words, reached through getParam_compteur_gr.
     */
    int[][] param_cp_gen = new int[8][13];
    int[] reserve_page47 = new int[100];
    int[] param_cellule = new int[75];
    int[] param_secteur = new int[49];
    int[] param_bat = new int[18];
    int[] param_supervision = new int[19];
    int[] param_delestage = new int[22];
    /**
     * Each system alarm table below holds 19 words and has indexed getters and setters of the same
     * name.
     */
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
     * 96 * 4 = 384 words.
     */
    int[] code_acces_util = new int[96 * 4];
    int[] reserve_page22 = new int[128];
    /**
     * 384 words, set from a long through setBadge_code.
     */
    int[] badge_code = new int[96 * 4];
    int[] reserve_page23=new int[111];

    byte[] reserve_page50=new byte[3];
    /**
     * Number of UDs; valDefault sets 0.
     */
    byte param_nbr_UD;
    /**
     * One serial number per UD, read back unsigned by getSerialUD.
     */
    short[] num_serie_UD = new short[32];
    /**
     * 63 labels of 9 words; param_label_bis holds one extra word per label.
     */
    int[][] param_VA_label = new int[63][9];
    int[] param_label_bis = new int[63];
    int[] reserve_page52 = new int[394];

    /**
     * 128 entries of 2 words.
     */
    int[][] param_X10_out = new int[128][2];
    /**
     * 192 shorts, masked by getParam_X10_in(int).
     */
    short[] param_X10_in = new short[192];
    int[] reserve_page53 = new int[160];

    //pour EIB
    int[][] param_EIB_in = new int[256][2];
    /**
     * 256 entries of 3 words, with one flag bit each in param_flag_RE_EIB_out_TOR.
     */
    int[][] param_EIB_out_TOR = new int[256][3];
    /**
     * 192 entries of 2 words, with one flag bit each in param_flag_RE_EIB_out_anal.
     */
    int[][] param_EIB_out_anal = new int[192][2];

    /**
     * 32 text entries of 10 words.
     */
    int[][] param_EIB_out_texte = new int[32][10];
    int[] param_EIB_out_TI = new int[3];
    int param_EIB_out_heure;
    int param_EIB_out_date;
    /**
     * 8 ints of 32 bits give 256 flags, one per param_EIB_out_TOR row.
     */
    int[] param_flag_RE_EIB_out_TOR = new int[8];
    /**
     * 6 ints of 32 bits give 192 flags, one per param_EIB_out_anal row.
     */
    int[] param_flag_RE_EIB_out_anal = new int[6];
    int[] reserve_page56 = new int[45];

    /**
     * 63 scripts of 64 lines, addressed by (ressource, ligne).
     */
    int[][] param_script = new int[63][64];
    int[] param_evt_script = new int[2];

    /**
     * 15 entries of 2 words, reached through getParam_asservissement_commun.
     */
    int[][] param_primaire = new int[15][2];
    /**
     * One extra byte per entry of param_primaire.
     */
    byte[] param_primaire_bis = new byte[15];
    byte reserve_page64;
    /**
     * Eight bytes, reached through getParam_asservissement_gr_tech_bis.
     */
    byte[] param_primaire_bis_gr_tech = new byte[8];
    int[] reserve_page65 = new int[10];

    /**
     * Each radio code table stores 32-bit codes; setters take a long and keep its low 32 bits.
     */
    int[] code_radio_AP = new int[16];
    int[] code_radio_telec = new int[384];
    int[] code_radio_vol = new int[64];
    int[] code_radio_technique = new int[64];

    /**
     * One 16-bit object number per analog EIB output, 192 like param_EIB_out_anal.
     */
    short[] param_EIB_out_anal_objet = new short[192];
    /**
     * One per TOR EIB output, 256 like param_EIB_out_TOR.
     */
    short[] param_EIB_out_TOR_objet = new short[256];

    int reserve_page67[] = new int[288];
    int reserve_page68[] = new int[512];
    int reserve_page69[] = new int[512];
    int reserve_page70[] = new int[512];

    /**
     * Each name is a 16-byte row. The setters replace the whole row with the caller's array
     * instead of copying into it, so the row takes that array's length and any later change the
     * caller makes to it.
     */
    byte[][] nom_scenario = new byte[128][16];
    byte[][] nom_cycle = new byte[8][16];
    byte[][] nom_cp_gen = new byte[8][16];
    byte[][] nom_cp = new byte[32][16];
    byte[][] nom_gr = new byte[16][16];
    byte[][] nom_bc = new byte[64][16];
    /**
     * 384 user names, one per user.
     */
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
    /**
     * Single 32-byte name, filled to 32 bytes by setNom_systeme.
     */
    byte[] nom_systeme = new byte[32];
    byte[][] nom_gache = new byte[24][16];
    byte[][] nom_vanne = new byte[4][16];
    byte[][] nom_profil = new byte[32][16];
    byte[][] nom_primaire = new byte[15][16];
    /**
     * Single 32-byte block replaced whole by setNom_divers.
     */
    byte[] nom_divers = new byte[32];
	
	
	
	/**
	 * Returns the live two-dimensional array; nom_UD itself is declared further down with the
	 * other UD fields.
	 */
	public byte[][] getNom_UD() {
		return nom_UD;
	}

	/**
	 * Row indiceRessource becomes val itself. The unsaved flag drops only when the contents differ
	 * according to Arrays.equals.
	 */
	public void setNom_UD(int indiceRessource, byte[] val) {
		nom_UD[indiceRessource] = testEnregistre(nom_UD[indiceRessource], val);
	}

	
	

	/**
	 * Same live-array getter as getNom_UD, for the 32 profile names.
	 */
	public byte[][] getNom_profil() {
		return nom_profil;
	}

	/**
	 * Same row replacement and content comparison as setNom_UD.
	 */
	public void setNom_profil(int indiceRessource, byte[] val) {
		nom_profil[indiceRessource] = testEnregistre(nom_profil[indiceRessource], val);
	}

	public byte[][] getNom_primaire() {
		return nom_primaire;
	}

	/**
	 * Same row replacement, 15 rows.
	 */
	public void setNom_primaire(int indiceRessource, byte[] val) {
		nom_primaire[indiceRessource] = testEnregistre(nom_primaire[indiceRessource], val);
	}

	public byte[] getNom_divers() {
		return nom_divers;
	}

	/**
	 * Replaces the whole 32-byte block with the argument; a null argument becomes the stored value
	 * and still passes the Arrays.equals test.
	 */
	public void setNom_divers(byte[] nom_divers) {
		this.nom_divers = testEnregistre(this.nom_divers, nom_divers);
	}

	/**
	 * The saved flag lives in the save object of the Installation singleton, not in this instance.
	 * Every unsaved notification in this class ends here or in the PARAM_UD copy of this method.
	 */
	public void setEstEnregistre(boolean s) {
		Installation.getInstance().getSauv().setEstEnregistre(s);
	}

	/**
	 * Stored outside this object, in the same save object as the saved flag.
	 */
	public void setDateTransmission(int d) {
		Installation.getInstance().getSauv().setDateTransmission(d);
	}

	public int getDateTransmission() {
		return Installation.getInstance().getSauv().getDateTransmission();
	}

	/**
	 * Splits on dots and needs at least three numeric parts. Fewer parts throw
	 * ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException, both before any
	 * field is touched. "1.9.3" gives fort 1, faible 9 and modif 3. The fields are written
	 * directly, so this raises no unsaved flag.
	 */
	public void setVersion(String s) {
		int un = Integer.valueOf(s.split("\\.")[0]);
		int deux = Integer.valueOf(s.split("\\.")[1]);
		int trois = Integer.valueOf(s.split("\\.")[2]);
		version_parametrage_fort_correctif = (byte) ( un & 0x000000FF);
		version_parametrage_faible_correctif = (byte) ( deux & 0x000000FF);
		version_parametrage_modif = (short) ( trois & 0x0000FFFF);
	}

	//Renvoi la version sous la forme d'un entier
	public int getVersion() {
		// Each part is widened without sign, then written with 3, 3 and 5 digits. For 1.9.3 this
		// gives "001" + "009" + "00003" = "00100900003", parsed as 100900003.
		int un = version_parametrage_fort_correctif & 0x000000FF;
		int deux = version_parametrage_faible_correctif & 0x000000FF;
		int trois = version_parametrage_modif & 0x0000FFFF;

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
		 * Three ints per analog input, so 30 ints cover inputs 0 to 9. Word 0: bits 0-9 index,
		 * 10-15 type, 16-20 integration time, 22-31 operating mode. Word 1: bits 0-11 threshold 1,
		 * 16-23 calibration. Word 2: bits 0-11 threshold 2, 16-27 threshold 3.
		 */
		int[] param_ent_ana_UD = new int[30]; 
		/**
		 * One int per TOR input, 7 inputs. Bits 0-9 index, 10-15 type, 16-20 integration time, bit
		 * 22 high impedance (read from input 0 only), bit 23 normally closed.
		 */
		int[] param_ent_TOR_UD = new int[7]; 
		/**
		 * Bits 0-9 resource index, 10-15 type, 16-21 ID of the KNX data type chosen for that
		 * resource.
		 */
		int param_sort_anal_UD; 
		/**
		 * One short per TOR output, 35 outputs. Bits 0-9 index and 10-15 type are written together
		 * from getTypeAndIndiceSortieTOR.
		 */
		short[] param_sort_TOR_UD = new short[35]; 
		/**
		 * Option bits: 0 AP, 1 light cell, 2 868 emission, 3 EnOcean emission, 4 delay buzzer, 5
		 * time-slot buzzer, 6 badge/code buzzer.
		 */
		short option_UD; 
		/**
		 * Bits 0-4 hold the siren code decoded by getSirene; bit 7 holds the inverted-logic flag.
		 */
		byte sirene_sort_UD; 
		/**
		 * Low 4 bits select the UART5 function; the other bits are kept by setTeleInfo.
		 */
		byte fct_UART5; 
		short reserve_UD_2; 
		/**
		 * Four outputs per byte in the low nibble, covering outputs 3 to 34.
		 */
		byte[] param_B8R_sect_OFF_UD = new byte[8];

        /**
         * Clears index, type and KNX data ID in one step by zeroing the whole word.
         */
        public void razSortieAnal() {
            setEstEnregistre(false);
            this.param_sort_anal_UD = 0;
        }

        /**
         * Bits 0-15 must be written first, because the next step reads the resource back from them
         * to pick its data types. The first allowed type's ID then goes into bits 16-21, so a new
         * affectation always starts on that default type.
         */
        public void setAffecteRessourceSortieAnal(RessourceAffectee r) {
            setEstEnregistre(false);
            int tmp;
            tmp = r.getTypeAndIndiceSortieAnal();
            this.param_sort_anal_UD = Fonction.setBits(this.param_sort_anal_UD, 0, 16, tmp);
            SortieFilaireAnalV4.EnumDataSortieAnal plop[] = SortieFilaireAnalV4.EnumDataSortieAnal.getDataByType(this.getRessourceAffecteSortieAnal());
            this.param_sort_anal_UD = Fonction.setBits(this.param_sort_anal_UD, 16, 6, plop[0].getID());
        }

        /**
         * Decodes bits 0-9 as index and 10-15 as type and leaves the mapping to FonctioneibIN, the
         * same decoder used for EIB analog outputs.
         */
        public RessourceAffectee getRessourceAffecteSortieAnal() {
            int indice = Fonction.getBits(this.param_sort_anal_UD, 0, 10);
            int type = Fonction.getBits(this.param_sort_anal_UD, 10, 6);
            return FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indice, type);
        }

        /**
         * Looks up the stored ID among the data types allowed for the current resource. An ID not
         * in that list, for example one left over from a previous resource, yields BIT_erreur.
         */
        public SortieFilaireAnalV4.EnumDataSortieAnal getDataKNXSortieAnal() {
            int tmp = Fonction.getBits(this.param_sort_anal_UD, 16, 6);
            SortieFilaireAnalV4.EnumDataSortieAnal plop[] = SortieFilaireAnalV4.EnumDataSortieAnal.getDataByType(this.getRessourceAffecteSortieAnal());
            for (int i = 0; i < plop.length; i++) {
                if (plop[i].getID() == tmp)
                    return plop[i];
            }
            return SortieFilaireAnalV4.EnumDataSortieAnal.BIT_erreur;
        }

        /**
         * Any ID is accepted here; it is only checked against the resource's list when
         * getDataKNXSortieAnal reads it back.
         */
        public void setDataSortieAnal(SortieFilaireAnalV4.EnumDataSortieAnal en) {
            setEstEnregistre(false);
            this.param_sort_anal_UD = Fonction.setBits(this.param_sort_anal_UD, 16, 6, en.getID());
        }

        /**
         * Outputs start at 3: output 10 gives lig 7, byte 7/4 = 1 and bit 7%4 = 3. With 8 bytes
         * the valid range is 3 to 34, the range valDefault walks.
         */
        public void setB8RSortieTOR(int index_sortie, boolean b) {
            setEstEnregistre(false);
            // n°sortie - 3
            int lig = index_sortie - 3;
            int indice = lig / 4;
            int bit = lig % 4;
            this.param_B8R_sect_OFF_UD[indice] = (byte) (Fonction.setBit(this.param_B8R_sect_OFF_UD[indice], bit, b) & 0xFF);
        }

        /**
         * Same mapping as the setter: output 3 is byte 0 bit 0 and output 34 is byte 7 bit 3.
         */
        public boolean getB8RSortieTOR(int index_sortie) {
            // n°sortie - 3
            int lig = index_sortie - 3;
            int indice = lig / 4;
            int bit = lig % 4;
            return Fonction.getBit(this.param_B8R_sect_OFF_UD[indice], bit);
        }

        @Override
        public String[] getStringTab() {
            // Lists two fields declared after this method; the order here is this component's
            // layout.
            String res[] = {"param_ent_ana_UD", "param_ent_TOR_UD", "param_sort_anal_UD",
                    "param_sort_TOR_UD", "option_UD", "sirene_sort_UD", "fct_UART5",
                    "reserve_UD_2", "param_B8R_sect_OFF_UD", "param_cellule_UD",
                    "reserve_UD_3"};
            return res;
        } 
		/**
		 * One word per cell: bits 0-11 threshold and bits 16-23 hysteresis, written by setSeuil
		 * and setHyste.
		 */
		int[] param_cellule_UD = new int[3]; 
		byte[] reserve_UD_3 = new byte[8]; 

		/**
		 * Copy of the outer method. PARAM_UD setters call it without comparing values, so unlike
		 * testEnregistre they flag unsaved even when rewriting the same value.
		 */
		public void setEstEnregistre(boolean s) {
			Installation.getInstance().getSauv().setEstEnregistre(s);
		}

		/**
		 * Renvoi la fonction selectionnée pour UART5
		 * @return
		 */
		public int getTeleInfo() {
			// Reads only the low 4 bits, so values 0 to 15.
			int k = Fonction.getBits(fct_UART5, 0, 4);
			
			return k;
		}

		/**
		 * Precise le protocole activé sur UART5
		 * @param value
		 */
		public void setTeleInfo(int value) {
			setEstEnregistre(false);
			// setBits keeps bits 4-7, and the & 0xFF narrows the result back into the byte.
			fct_UART5 = (byte) ((Fonction.setBits(fct_UART5, 0, 4, value)) & 0x000000FF);
		}

		/**
		 * Affecte un hysteresis à la cellule
		 * @param indice
		 * @param valeur
		 */
		public void setHyste(int indice, int valeur) {
			setEstEnregistre(false);
			// Bits 16-23 of cell word indice, with indice 0 to 2; the threshold bits stay
			// untouched.
			param_cellule_UD[indice] = Fonction.setBits(param_cellule_UD[indice], 16, 8, valeur);
		}

		/**
		 * Affecte le seuil à la cellule
		 * @param indice
		 * @param valeur
		 */
		public void setSeuil(int indice, int valeur) {
			setEstEnregistre(false);
			// Bits 0-11, so 0 to 4095; the hysteresis in bits 16-23 is kept.
			param_cellule_UD[indice] = Fonction.setBits(param_cellule_UD[indice], 0, 12, valeur);
		}

		/**
		 * Renvoi la logique de la sirène
		 * @return 
		 */
		public boolean isSireneLogiqueInverse() {
			// Bit 7 of sirene_sort_UD, independent of the siren code in bits 0-4.
			return Fonction.getBit(sirene_sort_UD, 7);
		}

		/**
		 * Affecte la logique active
		 * @param b
		 */
		public void setSireneLogiqueInverse(boolean b) {
			setEstEnregistre(false);
			// Only bit 7 changes, so the selected siren stays.
			sirene_sort_UD = (byte) ((Fonction.setBit(sirene_sort_UD, 7, b)) & 0x000000FF);

		}

		/**
		 * Renvoi la sirene attribuée
		 * @return
		 */
		public Ressource getSirene() {
			// Code 0 or anything above 20 returns null. Codes 1-16 are group sirens, 17-18
			// interior system sirens 0-1, and 19-20 exterior system sirens 0-1.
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
				// Code 1 maps to group 0: the code is the group index plus one.
				GroupeV4 grp = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, sirr - 1);
				return grp.getSireneGroupe();
			}
			// Interior system siren index is code minus 17.
			case 17:
				return MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class,
						0);

			case 18:
				return MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class,
						1);
			case 19:
				// Exterior system siren index is code minus 19.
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
			// Inverse of getSirene. A group siren with index 2 stores 3, an interior siren with
			// index 1 stores 18, and an exterior siren with index 1 stores 20.
			if (r instanceof GroupeV4.GroupeSirene) {
				setEstEnregistre(false);
				sirene_sort_UD = (byte) ((Fonction.setBits(sirene_sort_UD, 0, 5, r.getIndice() + 1)) & 0x000000FF);
			}
			else if (r instanceof SireneSystemeInterieureV4) {
				setEstEnregistre(false);
				sirene_sort_UD = (byte) ((Fonction.setBits(sirene_sort_UD, 0, 5, r.getIndice() + 17)) & 0x000000FF);
			}
			else if (r instanceof SireneSystemeExterieureV4) {
				setEstEnregistre(false);
				sirene_sort_UD = (byte) ((Fonction.setBits(sirene_sort_UD, 0, 5, r.getIndice() + 19)) & 0x000000FF);
			} else {
				setEstEnregistre(false);
				// The fallback zeroes the whole byte, which also clears the inverted-logic bit 7.
				// A following setBits writes 0 again to bits 0-4.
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
			// Only word 0 of the input's three words is decoded here; its bits 0-9 are the index
			// and 10-15 the type.
			int type = Fonction.getBits(param_ent_ana_UD[index_entree * 3], 10, 6);

			int indice = Fonction.getBits(param_ent_ana_UD[index_entree * 3], 0, 10);

			// Type 0 and unknown types give a new VideV4 instead of null. Types 1 to 12 select the
			// MIB resource family, and some families return a sub-object instead of the resource
			// itself.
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
				// Type 6 does not index a load-shedding resource: it always takes resource 0 and
				// uses indice as its phase number.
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
			// Flags unsaved even when r is null or equal to the current resource.
			setEstEnregistre(false);
			
			if(r == null){
				// Null clears index and type but keeps the integration time and operating mode.
				param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 		0, 10, 0);
				param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 		10, 6, 	0);
			}
			else{
				param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 		0, 10, 	r.getIndice());

				// The type code comes from the resource, so the same index can mean different
				// resources depending on this type.
				int type = ((RessourceAffectee) r).getTypeTechnoFilaireEntreeAnal();
				param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 		10, 6, 	type);
	
				
				// The unit follows the mode already stored in bits 22-31 of this input: percent
				// for ANALOGIQUE, temperature for LM335 and STD4, no unit for the TOR and
				// current/voltage modes. Changing the mode later does not update the unit.
				if(r instanceof EntreeTechniqueV4){	
					EntreeTechniqueV4 ent = (EntreeTechniqueV4)r;
					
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
			// Writes bits 0-15, index and type together, with no check that they form a valid
			// resource.
			setEstEnregistre(false);
			
			param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 	0, 16, val);
		}

		/**
		 * Impose directement une valeur dans les paramètres de l'entree (0 à 1023)
		 * @param index_entree
		 * @param val
		 */
		public void setInconnu2EntreeAnalUD(int index_entree, int val) {
			// Writes the 10-bit operating mode in bits 22-31 that getFonctionnementEntreeAnalUD
			// decodes.
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 	22, 10, val);
		}
		
		
		
		/**
		 * Translates the stored mode code through
		 * EnumFonctionnementAnalogique.rechercheFonctionnemnt.
		 */
		public EnumFonctionnementAnalogique getFonctionnementEntreeAnalUD(int index_entree) {
			int res = Fonction.getBits(param_ent_ana_UD[index_entree * 3], 	22, 10);
			return EnumFonctionnementAnalogique.rechercheFonctionnemnt(res);
		}

		/**
		 * Bits 16-20 of word 0, so 0 to 31.
		 */
		public int getTempsIntregationEntreeAnalUD(int index_entree) {
			return Fonction.getBits(param_ent_ana_UD[index_entree * 3], 16, 5);
		}

		public void setTempsIntregationEntreeAnalUD(int index_entree, int temps) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3] = Fonction.setBits(param_ent_ana_UD[index_entree * 3], 16, 5, temps);
		}

		

		/**
		 * Calibration lives in word 1, bits 16-23, next to threshold 1.
		 */
		public void setEtalonnageEntreeAnalUD(int index_entree, int value) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3 + 1] = Fonction.setBits(param_ent_ana_UD[index_entree * 3 + 1], 16, 8,
					value);
		}

		/**
		 * Word 1, bits 0-11; calibration in bits 16-23 is kept.
		 */
		public void setSeuil1EntreeAnalUD(int index_entree, int value) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3 + 1] = Fonction.setBits(param_ent_ana_UD[index_entree * 3 + 1], 0, 12,
					value);
		}

		/**
		 * Word 2, bits 0-11.
		 */
		public void setSeuil2EntreeAnalUD(int index_entree, int value) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3 + 2] = Fonction.setBits(param_ent_ana_UD[index_entree * 3 + 2], 0, 12,
					value);
		}

		/**
		 * Word 2, bits 16-27, beside threshold 2.
		 */
		public void setSeuil3EntreeAnalUD(int index_entree, int value) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3 + 2] = Fonction.setBits(param_ent_ana_UD[index_entree * 3 + 2], 16, 12,
					value);
		}

		/**
		 * Clears index and type only; time, mode, thresholds and calibration survive.
		 */
		public void razEntreeAnalUD(int index_entree) {
			setEstEnregistre(false);
			param_ent_ana_UD[index_entree * 3] = Fonction
					.setBits(param_ent_ana_UD[index_entree * 3], 0, 16, 0);

		}

		/**
		 * Bit 23 of the input's word.
		 */
		public boolean isNFEntreeTorUD(int index_entree) {
			return (Fonction.getBit(param_ent_TOR_UD[index_entree], 23));
		}

		public void setNFEntreeTorUD(int index_entree, boolean b) {
			setEstEnregistre(false);
			param_ent_TOR_UD[index_entree] = Fonction.setBit(param_ent_TOR_UD[index_entree], 23, b);
		}

		/**
		 * Bits 16-20, so 0 to 31.
		 */
		public int getTempsIntegrationEntreeTorUD(int index_entree) {
			
			return Fonction.getBits(param_ent_TOR_UD[index_entree], 16, 5);
		}

		public void setTempsIntegrationEntreeTorUD(int index_entree, int tmp) {
			setEstEnregistre(false);
			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 16, 5, tmp);
		}

		/**
		 * Global setting stored in bit 22 of input 0's word only; the other inputs' bit 22 is not
		 * consulted.
		 */
		public boolean isHauteImpedance() {
			return Fonction.getBit(param_ent_TOR_UD[0], 22);
		}

		public void setHauteImpedance(boolean b) {
			setEstEnregistre(false);
			param_ent_TOR_UD[0] = Fonction.setBit(param_ent_TOR_UD[0], 22, b);
		}

		/**
		 * Each option_UD accessor below reads or toggles one bit and keeps the others; the masks
		 * with 0xFFFF narrow the int result back into the short.
		 */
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

		/**
		 * Bit 1 records whether the light cell is dedicated to this UD.
		 */
		public boolean isCellule() {
			
			return Fonction.getBit(option_UD, 1);
		}

	
		/**
		 * Light cell resource 0 is shared by all UDs. Enabling here detaches it from its previous
		 * owner and affects it as UD-dedicated; disabling only detaches it.
		 */
		public void setCellule(boolean b) {
			setEstEnregistre(false);
			
		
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
		 * Clears bit 1 without touching the light cell resource, unlike setCellule(false).
		 */
		public void setRAZCellule(){
			setEstEnregistre(false);
			option_UD = (short) ((Fonction.setBit(option_UD, 1, false)) & 0x0000FFFF);
		}


		
		/**
		 * Type 0 and unknown types give a new VideV4. Types 1 and 2 return the alarm and AP views
		 * of the same loop, type 9 a contact of tariff resource 0, and type 11 a general counter.
		 */
		public RessourceAffectee getRessourceAffecteEntreeTorUD(int index_entree) {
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
				return ((TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0)).getContact(indice);

			
			
			case 10:
				return (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, indice);

			case 11:
				return (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, indice);

			default:
				return new VideV4();

			}

		}

		/**
		 * Clears index and type but keeps the normally-closed bit, integration time and, on input
		 * 0, the high-impedance bit.
		 */
		public void razEntreeTorUD(int index_entree) {
			setEstEnregistre(false);
		
			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 0, 10, 0);
			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 10, 6, 0);

		}

		
		/**
		 * r must be non-null: its index is read before anything else.
		 */
		public void setAffecteRessourceEntreeTORUD(int index_entree, RessourceAffectee r) {
			setEstEnregistre(false);
			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 0, 10, r.getIndice());

			int type = ((RessourceAffectee) r).getTypeTechnoFilaireEntreeTor();

			param_ent_TOR_UD[index_entree] = Fonction.setBits(param_ent_TOR_UD[index_entree], 10, 6, type);

			// Loops and individual AP are forced normally closed and counters are forced open;
			// other resources keep the previous NF bit.
			if(r instanceof  BoucleSurveillanceV4.BoucleAlarme || r instanceof APIndividuelle){
				this.setNFEntreeTorUD(index_entree,  true);
				
			}
			
			if(r instanceof  CompteurV4 || r instanceof CptGeneral){
				this.setNFEntreeTorUD(index_entree,  false);
				
			}
			

		}

	
		/**
		 * Uses the EIB TOR/text decoder with the same 10/6 bit split as the analog output.
		 */
		public RessourceAffectee getRessourceAffecteSortieTOR(int index_sortie) {
			int indice = Fonction.getBits(param_sort_TOR_UD[index_sortie], 0, 10);
			int type = Fonction.getBits(param_sort_TOR_UD[index_sortie], 10, 6);
			
			return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indice, type);

		}

		/**
		 * Supprime l'affectation associé à une sortie TOR
		 * @param index_sortie
		 */
		public void razSortieTorUD(int index_sortie) {
			// Zeroes the whole short, index and type together.
			setEstEnregistre(false);
			param_sort_TOR_UD[index_sortie] = 0;
		}

		
		
		/**
		 * Affecte une ressource à une sortie TOR
		 * @param index_sortie
		 * @param r
		 */
		public void setAffecteRessourceSortieTOR(int index_sortie, RessourceAffectee r) {
			// One write covers both index and type, taken from the resource's own encoding.
			setEstEnregistre(false);
			param_sort_TOR_UD[index_sortie] = (short)(Fonction.setBits(param_sort_TOR_UD[index_sortie], 0, 16, r.getTypeAndIndiceSortieTOR())& 0x0000FFFF);

			// Index 3 and above only, because the B8R bits cover outputs 3 to 34. For lock state
			// and siren resources that output's B8R bit is cleared.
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

    /**
     * Display-side data for IP resources: a 16-byte name and a one-byte image number per item. Its
     * fields are serialized in the order of its getStringTab, and its setters report changes
     * through the outer testEnregistre.
     */
    public class IMAGE_ARM extends ComposantARM {
        byte[][] nom_profilCo = new byte[20][16];//320
        byte[] image_profilCo = new byte[20];//20
        public INFO_ARM_ARM info_objetsARM = new INFO_ARM_ARM();
        public NBR_RES_IP_ARM nbr_ressourcesIPdyn = new NBR_RES_IP_ARM();

        byte[][] nom_camera = new byte[32][16];//512
        byte[] image_camera = new byte[32];//32
        byte[][] nom_micro = new byte[32][16];//512
        byte[] image_micro = new byte[32];//32

        byte[][] nom_hp = new byte[32][16];//512
        byte[] image_hp = new byte[32];//32

        byte[][] nom_ip_univ = new byte[32][16];//512
        byte[] image_ip_univ = new byte[32];//32

        byte[] nom_portier_video = new byte[16];//16
        byte image_portier_video;//1

        byte[] image_widget_specifique = new byte[32];//32
        byte[] image_utilisateur = new byte[384];//384

        /**
         * Filled by the constructor with 32 instances, so no entry is null after construction.
         */
        public WIDGET_ARM[] widgets;

        byte[][] nom_gr_destinataire = new byte[15][16];//240
        byte[] image_gr_destinataire = new byte[15];//15

        public IMAGE_ARM() {
            this.widgets = new WIDGET_ARM[32];
            for (int i = 0; i < this.widgets.length; i++) {
                this.widgets[i] = new WIDGET_ARM();
            }
        }

        /**
         * Like the outer name setters, the row becomes val itself, and unsaved is flagged only
         * when the contents differ.
         */
        public void setNomProfilCo(int indiceRessource, byte[] val) {
            this.nom_profilCo[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_profilCo[indiceRessource], val);
        }

        /**
         * Decodes the 16-byte row with Fonction.byteTabToString.
         */
        public String getNomProfilCo(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_profilCo[indiceRessource]);
        }

        /**
         * The int is narrowed to a byte, so 256 stores as 0 and 300 as 44.
         */
        public void setImageProfilCo(int indiceRessource, int val) {
            this.image_profilCo[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_profilCo[indiceRessource], (byte) val);
        }

        /**
         * Masks with 0xFF so images 128 to 255 come back positive.
         */
        public int getImageProfilCo(int indiceRessource) {
            return this.image_profilCo[indiceRessource] & 0xFF;
        }

        public void setNomCamera(int indiceRessource, byte[] val) {
            this.nom_camera[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_camera[indiceRessource], val);
        }

        public String getNomCamera(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_camera[indiceRessource]);
        }

        public void setImageCamera(int indiceRessource, int val) {
            this.image_camera[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_camera[indiceRessource], (byte) val);
        }

        public int getImageCamera(int indiceRessource) {
            return this.image_camera[indiceRessource] & 0xFF;
        }

        public void setNomMicro(int indiceRessource, byte[] val) {
            this.nom_micro[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_micro[indiceRessource], val);
        }

        public String getNomMicro(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_micro[indiceRessource]);
        }

        public void setImageMicro(int indiceRessource, int val) {
            this.image_micro[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_micro[indiceRessource], (byte) val);
        }

        public int getImageMicro(int indiceRessource) {
            return this.image_micro[indiceRessource] & 0xFF;
        }

        public void setNomHP(int indiceRessource, byte[] val) {
            this.nom_hp[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_hp[indiceRessource], val);
        }

        public String getNomHP(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_hp[indiceRessource]);
        }

        public void setImageHP(int indiceRessource, int val) {
            this.image_hp[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_hp[indiceRessource], (byte) val);
        }

        public int getImageHP(int indiceRessource) {
            return this.image_hp[indiceRessource] & 0xFF;
        }

        public void setNomUnivIP(int indiceRessource, byte[] val) {
            this.nom_ip_univ[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_ip_univ[indiceRessource], val);
        }

        public String getNomUnivIP(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_ip_univ[indiceRessource]);
        }

        public void setImageUnivIP(int indiceRessource, int val) {
            this.image_ip_univ[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_ip_univ[indiceRessource], (byte) val);
        }

        public int getImageUnivIP(int indiceRessource) {
            return this.image_ip_univ[indiceRessource] & 0xFF;
        }

        /**
         * The portier has a single name and image, not an indexed table.
         */
        public void setNomPortier(byte[] val) {
            this.nom_portier_video = FichierParametrageVaruna4.this.testEnregistre(this.nom_portier_video, val);
        }

        public String getNomPortier() {
            return Fonction.byteTabToString(this.nom_portier_video);
        }

        public void setImagePortier(int val) {
            this.image_portier_video = FichierParametrageVaruna4.this.testEnregistre(this.image_portier_video, (byte) val);
        }

        public int getImagePortier() {
            return this.image_portier_video & 0xFF;
        }

        public void setImageWidgetSpecifique(int indiceRessource, int val) {
            this.image_widget_specifique[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_widget_specifique[indiceRessource], (byte) val);
        }

        public int getImageWidgetSpecifique(int indiceRessource) {
            return image_widget_specifique[indiceRessource] & 0xFF;
        }

        public void setImageUtilisateur(int indiceRessource, int val) {
            this.image_utilisateur[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_utilisateur[indiceRessource], (byte) val);
        }

        public int getImageUtilisateur(int indiceRessource) {
            return image_utilisateur[indiceRessource] & 0xFF;
        }

        public void setNomGroupeDestinataire(int indiceRessource, byte[] val) {
            this.nom_gr_destinataire[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_gr_destinataire[indiceRessource], val);
        }

        public String getNomGroupeDestinataire(int indiceRessource) {
            return Fonction.byteTabToString(nom_gr_destinataire[indiceRessource]);
        }

        public void setImageGroupeDestinataire(int indiceRessource, int val) {
            this.image_gr_destinataire[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_gr_destinataire[indiceRessource], (byte) val);
        }

        public int getImageGroupeDestinataire(int indiceRessource) {
            return image_gr_destinataire[indiceRessource] & 0xFF;
        }

        /**
         * Layout order for this component; the nested info_objetsARM, nbr_ressourcesIPdyn and
         * widgets appear as single entries.
         */
        @Override
        public String[] getStringTab() {
            String res[] = {"nom_profilCo", "image_profilCo", "info_objetsARM", "nbr_ressourcesIPdyn",
                    "nom_camera", "image_camera", "nom_micro", "image_micro",
                    "nom_hp", "image_hp", "nom_ip_univ", "image_ip_univ",
                    "nom_portier_video", "image_portier_video", "image_widget_specifique", "image_utilisateur",
                    "widgets", "nom_gr_destinataire", "image_gr_destinataire"};
            return res;
        }
    }

    /**
     * Per technical input: display bounds, offset and decimals. Every setter goes through
     * FichierIP.actionSet instead of the outer testEnregistre.
     */
    public class INFO_ENT_ARM extends ComposantARM {
        byte generique;//1
        byte type;//1
        byte unite;//1
        byte divers;//1 bit0 : analogique
        /**
         * Plain float fields; the getters return them as stored.
         */
        float borneINF;//4
        float borneSUP;//4
        float Offset;//4
        byte nbDecimaleAffiche;//1
        byte[] reserve = new byte[3];//3

        /**
         * Layout order; reserve pads the block after nbDecimaleAffiche.
         */
        public String[] getStringTab() {
            String res[] = {"generique", "type", "unite", "divers", "borneINF", "borneSUP", "Offset", "nbDecimaleAffiche", "reserve"};
            return res;
        }

        public int getGenerique() {
            // Masked so codes 128 to 255 come back positive.
            return generique & 0xFF;
        }

        public void setGenerique(int generique) {
            this.generique = FichierIP.actionSet(this.generique, (byte) (generique & 0xFF));
        }

        /**
         * Only bit 0 of divers changes; the other bits are kept.
         */
        public void setAnalogique(boolean b) {
            int tmp = Fonction.setBit(this.divers, 0, b);
            this.divers = FichierIP.actionSet(this.divers, (byte) (tmp & 0xFF));
        }

        public boolean isAnalogique() {
            return Fonction.getBit(this.divers, 0);
        }

        public void setType(int type) {
            this.type = FichierIP.actionSet(this.type, (byte) (type & 0xFF));
        }

        public int getType() {
            return type & 0xFF;
        }

        public void setUnite(int unite) {
            this.unite = FichierIP.actionSet(this.unite, (byte) (unite & 0xFF));
        }

        public int getUNITE() {
            return unite & 0xFF;
        }

        public float getBorneINF() {
            return borneINF;
        }

        public void setBorneINF(float borneINF) {
            this.borneINF = FichierIP.actionSet(this.borneINF, borneINF);
        }

        public float getBorneSUP() {
            return borneSUP;
        }

        public void setBorneSUP(float borneSUP) {
            this.borneSUP = FichierIP.actionSet(this.borneSUP, borneSUP);
        }

        public float getOffset() {
            return Offset;
        }

        public void setOffset(float offset) {
            Offset = FichierIP.actionSet(Offset, offset);
        }

        /**
         * Returned as long, although the field is a single unsigned byte.
         */
        public long getNb_decimale_affiche() {
            return nbDecimaleAffiche & 0xFF;
        }

        public void setNb_decimale_affiche(long nb_decimale_affiche) {
            // Only the low 8 bits of the long are kept.
            this.nbDecimaleAffiche = FichierIP.actionSet(this.nbDecimaleAffiche, (byte) (nb_decimale_affiche & 0xFFl));
        }
    }

    /**
     * One widget: its name and image plus six IP-universal names and images. The fields are
     * reached only through its layout list.
     */
    public class WIDGET_ARM extends ComposantARM {
        byte[] nom_widget = new byte[16];//16
        byte image_widget;//1
        byte[][] nom_ip_univ_widget = new byte[6][16];//96
        byte[] image_ip_univ_widget = new byte[6];//6
        byte reserve;//1

        public String[] getStringTab() {
            String res[] = {"nom_widget", "image_widget", "nom_ip_univ_widget", "image_ip_univ_widget", "reserve"};
            return res;
        }
    }

    /**
     * One display byte per resource of each family. The array lengths follow the resource counts,
     * for example 64 loops, 24 locks and 128 scenarios.
     */
    public class INFO_ARM_ARM extends ComposantARM {
        public byte[] gr = new byte[16];//16
        public byte[] bc = new byte[64];//64
        public byte[] gache = new byte[24];//24
        public byte[] zone = new byte[16];//16
        public byte[] ECS = new byte[16];//16
        public byte[] vanne = new byte[4];//4
        /**
         * 64 objects created by the constructor, one per technical input.
         */
        public INFO_ENT_ARM[] technique = new INFO_ENT_ARM[64];
        public byte[] groupe_technique = new byte[8];//8
        public byte[] cp = new byte[32];//32
        public byte[] AP_ind = new byte[16];//16
        public byte[] script = new byte[63];//63
        public byte bourrage0;
        public byte[] scenario = new byte[128];//128
        public byte[] commandeCalendrier = new byte[32];//32
        public byte[] univ = new byte[128];//128
        public byte[] groupe_univ = new byte[15];//15
        public byte bourrage8;
        public byte[] cycle_journalier = new byte[11];//11
        public byte bourrage1;
        public byte[] asservissement_Primaire = new byte[15];//15
        public byte bourrage2;
        public byte[] label = new byte[63];//63
        public byte bourrage3;
        public byte[] mem = new byte[64];//64
        public byte[] profil = new byte[32];//32
        public byte[] timer = new byte[64];//64
        public byte UC;//1
        /**
         * Byte-sized fillers keep the layout between the arrays; they appear in getStringTab like
         * any other field.
         */
        public byte[] bourrage4 = new byte[3];

        public byte[] UD = new byte[250];
        public byte[] bourrage5 = new byte[2];
        public byte[] nom_divers = new byte[2];
        public byte[] bourrage6 = new byte[2];
        public byte[] scene = new byte[255];//255
        public byte bourrage7;

        public byte[] groupesCPT = new byte[8];//8
        public byte[] groupes_utilisateur = new byte[32];//32
        public byte[] reserve = new byte[448];//448

        /**
         * Fills every technique slot so getTechnique never returns null.
         */
        public INFO_ARM_ARM() {
            for (int i = 0; i < this.technique.length; i++) {
                this.technique[i] = new INFO_ENT_ARM();
            }
        }

        /**
         * All byte getters below mask with 0xFF; all setters truncate val to 8 bits and go through
         * FichierIP.actionSet.
         */
        public int getBc(int indice) {
            return this.bc[indice] & 0xFF;
        }

        public void setBc(int indice, int val) {
            this.bc[indice] = FichierIP.actionSet(this.bc[indice], (byte) (val & 0xFF));
        }

        public int getGache(int indice) {
            return this.gache[indice] & 0xFF;
        }

        public void setGache(int indice, int val) {
            this.gache[indice] = FichierIP.actionSet(this.gache[indice], (byte) (val & 0xFF));
        }

        public int getZone(int indice) {
            return this.zone[indice] & 0xFF;
        }

        public void setZone(int indice, int val) {
            this.zone[indice] = FichierIP.actionSet(this.zone[indice], (byte) (val & 0xFF));
        }

        public int getECS(int indice) {
            return this.ECS[indice] & 0xFF;
        }

        public void setECS(int indice, int val) {
            this.ECS[indice] = FichierIP.actionSet(this.ECS[indice], (byte) (val & 0xFF));
        }

        public int getVanne(int indice) {
            return this.vanne[indice] & 0xFF;
        }

        public void setVanne(int indice, int val) {
            this.vanne[indice] = FichierIP.actionSet(this.vanne[indice], (byte) (val & 0xFF));
        }

        /**
         * Returns the live object, so callers edit its fields in place.
         */
        public INFO_ENT_ARM getTechnique(int indice) {
            return this.technique[indice];
        }

        public int getGroupeTECH(int indice) {
            return this.groupe_technique[indice] & 0xFF;
        }

        public void setGroupeTECH(int indice, int val) {
            this.groupe_technique[indice] = FichierIP.actionSet(this.groupe_technique[indice], (byte) (val & 0xFF));
        }

        public int getGroupeUSER(int indice) {
            return this.groupes_utilisateur[indice] & 0xFF;
        }

        public void setGroupeUSER(int indice, int val) {
            this.groupes_utilisateur[indice] = FichierIP.actionSet(this.groupes_utilisateur[indice], (byte) (val & 0xFF));
        }

        public int getCp(int indice) {
            return this.cp[indice] & 0xFF;
        }

        public void setCp(int indice, int val) {
            this.cp[indice] = FichierIP.actionSet(this.cp[indice], (byte) (val & 0xFF));
        }

        public int getCp_gr(int indice) {
            // Reads groupesCPT, the counter-group table, although the name says Cp_gr.
            return this.groupesCPT[indice] & 0xFF;
        }

        public void setCp_gr(int indice, int val) {
            this.groupesCPT[indice] = FichierIP.actionSet(this.groupesCPT[indice], (byte) (val & 0xFF));
        }

        public int getAP_ind(int indice) {

            return this.AP_ind[indice] & 0xFF;
        }

        public void setAP_ind(int indice, int val) {
            this.AP_ind[indice] = FichierIP.actionSet(this.AP_ind[indice], (byte) (val & 0xFF));
        }

        public int getScript(int indice) {
            return this.script[indice] & 0xFF;
        }

        public void setScript(int indice, int val) {
            this.script[indice] = FichierIP.actionSet(this.script[indice], (byte) (val & 0xFF));
        }

        public int getScenario(int indice) {
            return this.scenario[indice] & 0xFF;
        }

        public void setScenario(int indice, int val) {
            this.scenario[indice] = FichierIP.actionSet(this.scenario[indice], (byte) (val & 0xFF));
        }

        public int getCommandeCalendrier(int indice) {
            return this.commandeCalendrier[indice] & 0xFF;
        }

        public void setCommandeCalendrier(int indice, int val) {
            this.commandeCalendrier[indice] = FichierIP.actionSet(this.commandeCalendrier[indice], (byte) (val & 0xFF));
        }

        public int getUniv(int indice) {
            return this.univ[indice] & 0xFF;
        }

        public void setUniv(int indice, int val) {
            this.univ[indice] = FichierIP.actionSet(this.univ[indice], (byte) (val & 0xFF));
        }

        public int getGroupeUNIV(int indice) {
            return this.groupe_univ[indice] & 0xFF;
        }

        public void setGroupeUNIV(int indice, int val) {
            this.groupe_univ[indice] = FichierIP.actionSet(this.groupe_univ[indice], (byte) (val & 0xFF));
        }

        public int getCycle_journalier(int indice) {
            return this.cycle_journalier[indice] & 0xFF;
        }

        public void setCycle_journalier(int indice, int val) {
            this.cycle_journalier[indice] = FichierIP.actionSet(this.cycle_journalier[indice], (byte) (val & 0xFF));
        }

        public int getLabel(int indice) {
            return this.label[indice] & 0xFF;
        }

        public void setLabel(int indice, int val) {
            this.label[indice] = FichierIP.actionSet(this.label[indice], (byte) (val & 0xFF));
        }

        public int getMem(int indice) {
            return this.mem[indice] & 0xFF;
        }

        public void setMem(int indice, int val) {
            this.mem[indice] = FichierIP.actionSet(this.mem[indice], (byte) (val & 0xFF));
        }

        public int getProfil(int indice) {
            return this.profil[indice] & 0xFF;
        }

        public void setProfil(int indice, int val) {
            this.profil[indice] = FichierIP.actionSet(this.profil[indice], (byte) (val & 0xFF));
        }

        public int getTimer(int indice) {
            return this.timer[indice] & 0xFF;
        }

        public void setTimer(int indice, int val) {
            this.timer[indice] = FichierIP.actionSet(this.timer[indice], (byte) (val & 0xFF));
        }

        public int getUC() {
            return this.UC & 0xFF;
        }

        public void setUC(int val) {
            this.UC = FichierIP.actionSet(this.UC, (byte) (val & 0xFF));
        }

        public int getUD(int indice) {
            return this.UD[indice] & 0xFF;
        }

        public void setUD(int indice, int val) {
            this.UD[indice] = FichierIP.actionSet(this.UD[indice], (byte) (val & 0xFF));
        }

        public int getNom_divers(int indice) {
            return this.nom_divers[indice] & 0xFF;
        }

        public void setNom_divers(int indice, int val) {
            this.nom_divers[indice] = FichierIP.actionSet(this.nom_divers[indice], (byte) (val & 0xFF));
        }

        public int getScene(int indice) {
            return this.scene[indice] & 0xFF;
        }

        public void setScene(int indice, int val) {
            this.scene[indice] = FichierIP.actionSet(this.scene[indice], (byte) (val & 0xFF));
        }

        /**
         * Layout order, fillers included, for this component.
         */
        public String[] getStringTab() {
            String res[] = {"gr", "bc", "gache", "zone", "ECS", "vanne", "technique", "groupe_technique", "cp", "AP_ind", "script",
                    "bourrage0", "scenario", "commandeCalendrier", "univ", "groupe_univ", "bourrage8",
                    "cycle_journalier", "bourrage1", "asservissement_Primaire", "bourrage2", "label", "bourrage3",
                    "mem", "profil", "timer", "UC", "bourrage4", "UD", "bourrage5",
                    "nom_divers", "bourrage6", "scene", "bourrage7",
                    "groupesCPT", "groupes_utilisateur", "reserve"};
            return res;
        }
    }

    /**
     * Counts of dynamic IP resources. valDefault writes 6 profiles and 4 each of cameras,
     * microphones, speakers and IP universals.
     */
    public class NBR_RES_IP_ARM extends ComposantARM {
        byte nbr_profilUtil;
        byte nbr_cam;
        public byte nbr_mic;
        public byte nbr_HP;
        public byte nbr_IPuniv;
        public byte[] reserve = new byte[3];

        public String[] getStringTab() {
            String res[] = {"nbr_profilUtil", "nbr_cam", "nbr_mic", "nbr_HP", "nbr_IPuniv", "reserve"};
            return res;
        }
    }
    byte[] reserve_page81 = new byte[816];

    int [][] param_profil = new int [32][64];
    byte[][] nom_UD = new byte[32][16];
    byte[][] nom_scene = new byte[255][16];
    byte[] reserve_page88 = new byte[1552];


    /**
     * 255 scenes of 5 + 4*4 = 21 words.
     */
    int [][] param_scene = new int[255][5+4*4];
    int [] reserve_page99 = new int[261];

    /**
     * One 16-bit checksum per UD, written by setCRCUD and refreshed for every UD by tobyteTab.
     */
    short[] checksum_param_UD = new short[32];
    /**
     * 32 slots filled by the constructor, one PARAM_UD per UD; valDefault dereferences every slot.
     */
    public PARAM_UD [] param_UD = new PARAM_UD[32] ;

    /**
     * One byte per lock, 30 entries, returned as 0 to 255 by getSceneGache.
     */
    byte[] gache_scen = new byte[30];
    byte[] gache_reseau_scen = new byte[30];
    /**
     * One 16-bit group mask per lock, tested bit by bit by getSceneGacheReseauGroupe.
     */
    short[] gache_reseau_gr = new short[24];
    /**
     * Per-index right bits in the low part and a 2-bit reader mode in bits 30-31, so right indices
     * above 29 would overlap the mode.
     */
    int param_droit_util_reseau;
    /**
     * Bit flags tested by getFiltreReseau.
     */
    int param_filtre_UD_UC;

	/* ********************************************************************* */
	/* *************** GESTION PROPRE à L'Objet Varuna4 ******************** */
	

	/**
	 * Quatre lignes par octet, en commençant à la ligne 10.
	 * @param indiceLigne indice de la ligne
	 */
	public boolean getParamB8R(int indiceLigne) {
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
	
		// The whole byte goes through testEnregistre, so unsaved drops only when the chosen bit
		// actually changes.
		param_B8R_sect_OFF[indice]=testEnregistre(param_B8R_sect_OFF[indice],(byte) (Fonction.setBit(param_B8R_sect_OFF[indice], bit, b)&0xFF));
	}
	
	public int getSerialUD(int indiceUD) {
		return num_serie_UD[indiceUD]&0xFFFF;
	}

	public void setSerialUD(int indiceUD,int numSerie ) {
		// Truncated to 16 bits; 70000 stores as 4464.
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
		// Address 1.1.10 gives numero 10 in bits 0-7, ligne 1 in 8-11 and zone 1 in 12-15, that is
		// 0x110A = 4362. Each part is cut to its width before packing.
		int valeur = 0;
		valeur = Fonction.setBits(valeur, 0, 8, numero);
		valeur = Fonction.setBits(valeur, 8, 4, ligne);
		valeur = Fonction.setBits(valeur, 12, 4, zone);
		short test=(short) (valeur&0xFFFF);
		phys_add_EIB = testEnregistre(phys_add_EIB, test);
	}

	/**
	 * Returns the raw byte, so after setNbr_rep_EIB(1) this gives 0x21 = 33, not 1.
	 */
	public int getNbr_rep_EIB() {
		return nbr_rep_EIB&0xFF;
	}

	/**
	 * Paramètre Physique Bus EIB En 1 octet : la même valeur est placée sur les bits 0 à 2 et sur les bits 5 à 7
	 * 
	 */
	public void setNbr_rep_EIB(int nbr_rep_EIB) {
		// A count of 3 gives 0b011 in bits 0-2 and again in bits 5-7, so 0x63; only the low 3 bits
		// of the count are kept.
		int valeur = 0;
		valeur = Fonction.setBits(valeur, 0, 3, nbr_rep_EIB);
		valeur = Fonction.setBits(valeur, 5, 3, nbr_rep_EIB);
		byte test=(byte) (valeur&0xFFFF);
		this.nbr_rep_EIB = testEnregistre(this.nbr_rep_EIB, test);
	}

	/**
	 * Indices 0 and 1 read bits 0 and 1; any other index reports true.
	 */
	public boolean isLogiqueInverseSort_Sir(int indice) {
		switch(indice){
		case 0:return Fonction.getBit(param_sort_sir, 0);
		case 1:return Fonction.getBit(param_sort_sir, 1);
		default:return true;
		}
	}

	public void setLogiqueInverse(int indice, boolean b) {
		// Starts from the unsigned byte so setBit does not see sign bits.
		int valeur=param_sort_sir&0xFF;
		valeur=Fonction.setBit(valeur, indice, b);
		byte test = (byte) (valeur&0xFF);
		param_sort_sir = testEnregistre(param_sort_sir, test);
	}

	/**
	 * Compares before writing and flags unsaved only on a real change, without going through
	 * testEnregistre.
	 */
	public void setActifNTP(boolean actif) {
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

	/**
	 * Whole word, compared as an int by testEnregistre.
	 */
	public void setParam_al_gen(int param_al_gen) {
		this.param_al_gen =testEnregistre(this.param_al_gen,param_al_gen);
	}

	public int getParam_buzzer() {
		
		return param_buzzer_OFF;
	}

	public void setParam_buzzer(int param_al_gen) {
		// Writes param_buzzer_OFF; the parameter name param_al_gen is only a local name.
		this.param_buzzer_OFF =testEnregistre(this.param_buzzer_OFF,param_al_gen);
	}

	public boolean isEn_Hors_surveillance_sir_radio(int indice) {
		
		return Fonction.getBit(en_hors_sir_radio, indice);
	}

	public void setEn_Hors_surveillance_sir_radior(int indice, boolean b) {
		// Works on a widened copy, then truncates back to 16 bits before the compare-and-store.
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
		// Bit index taken as given; 0 to 31 covers the whole word.
		int tmp=param_AP_clavier_radio;
		tmp=Fonction.setBit(tmp, indice, b);
		this.param_AP_clavier_radio = testEnregistre(this.param_AP_clavier_radio,tmp);
	}



	/**
	 * The alarm accessors below each index one of the 19-word tables and store through
	 * testEnregistre.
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
		// Replaces all 16 bits, including the latitude byte kept up to date by setLatitude.
		param_ephemeride = testEnregistre(this.param_ephemeride,(short) (value&0xFFFF));
	}
	
	public short getMinuteFuseau() {
		// Returned signed, so a negative minute offset keeps its sign.
		return this.offsetTimeZone;
	}

	public void setMinuteFuseau(int value) {
		// Truncated to 16 bits; offsets outside -32768..32767 wrap.
		this.offsetTimeZone = testEnregistre(this.offsetTimeZone,(short) (value&0xFFFF)) ;
	}

	public void setPaysFuseau(int value) {
		this.politique_dst = testEnregistre(this.politique_dst,(byte) (value&0xFF));
	}
	
	public int getPaysFuseau() {
		return this.politique_dst & 0xFF;
	}


	/**
	 * The unsaved flag and the field update happen only when the value changes. The ephemeris byte
	 * below is rewritten in every case.
	 */
	public void setLatitude(double d) {
		if(latitude != d){
			setEstEnregistre(false);
			latitude = d;
		}
		// The int cast truncates toward zero, so 50.529736 gives 50 and -33.9 gives -33; the
		// division by 1 changes nothing.
		int tmp=(int)d/1;
		// A negative latitude stores its magnitude with bit 7 set: -33 gives 33 | 0x80 = 161. A
		// positive one clears bit 7, so 50 stays 50. Magnitudes up to 90 fit in bits 0-6.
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
	 * Stores only the double; unlike setLatitude nothing is packed into param_ephemeride.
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
	
	/**
	 * Truncated to 16 bits before the compare-and-store.
	 */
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
	
	/**
	 * indice_groupe picks one bit of the lock's 16-bit mask.
	 */
	public boolean getSceneGacheReseauGroupe(int indice,int indice_groupe) {
		return Fonction.getBit(this.gache_reseau_gr[indice],indice_groupe);
	}

	public void setSceneGacheReseauGroupe(int indice,int indice_groupe, boolean b) {
		// Works on the stored short; the result is cut back to 16 bits, so group bits above 15 are
		// lost.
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
	
	/**
	 * Bits 30-31, so 0 to 3.
	 */
	public int getModeLecteurReseau() {
		return Fonction.getBits(this.param_droit_util_reseau, 30, 2);
	}

	
	public void setModeLecteurReseau(int val) {
		// Only the two top bits change; the right bits below are kept.
		int value=Fonction.setBits(param_droit_util_reseau, 30, 2,val);
		param_droit_util_reseau =testEnregistre(param_droit_util_reseau,value);
	}
	
	public boolean getFiltreReseau(int indiceBit) {
		return Fonction.getBit(this.param_filtre_UD_UC,indiceBit);
	}
	
	public void setFiltreReseau(int indiceBit,boolean b) {
		// Bit index as given, on the 32-bit word.
		int tmp=Fonction.setBit(this.param_filtre_UD_UC,indiceBit,b);
		param_filtre_UD_UC=testEnregistre(param_filtre_UD_UC, (tmp));
	}
	
	/**
	 * Four words, indexed directly.
	 */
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
		// Truncated to 8 bits; read back as 0 to 255.
		this.param_delai_APB[indice]=testEnregistre(this.param_delai_APB[indice],(byte) (value&0xFF));
	}

	public int getPortHTTPs() {
		return portHTTPS &0xFFFF;
	}
	
	public void setPortHTTPs(int val) {
		// Truncated to 16 bits, so 65535 is the largest port; valDefault sets 443.
		this.portHTTPS=testEnregistre(this.portHTTPS,(short) (val & 0xFFFF));
		
	}
	
	public int getPortHTTP() {
		return this.portHTTP & 0xFFFF;
	}
	
	public void setPortHTTP(int val) {
		// Same truncation; valDefault sets 80.
		this.portHTTP=  testEnregistre(this.portHTTP,(short) (val & 0xFFFF));
	}

	public int getNetmask() {
		return this.prefixeReseauIPV4 &0xFF;
	}
	
	public void setNetmask(int val) {
		// Stores a prefix length such as 24, truncated to 8 bits.
		this.prefixeReseauIPV4=  testEnregistre(this.prefixeReseauIPV4,(byte)(val & 0xFF));
	}

	/**
	 * 
	 * @param indice de 0 à 3
	 * @return 
	 */
	public int getIP(int indice) {
		// Index 3 is the first octet, as valDefault's writes show.
		return this.adresseIPV4[indice]&0xFF;
	}

	/**
	 * 
	 * @param indice de 0 à 3
	 */
	public void setIP(int indice,int val) {
		// Each octet is cut to 8 bits; 256 stores as 0.
		this.adresseIPV4[indice]=  testEnregistre(this.adresseIPV4[indice],(byte)(val & 0xFF));
	}

	/**
	 * 
	 * @param indice de 0 à 3
	 * @return int
	 */
	public int getPasserelle(int indice) {
		// Same octet order as getIP.
		return adresseRouteur[indice]&0xFF;
	}

	public void setPasserelle(int indice,int val) {
		this.adresseRouteur[indice]=testEnregistre(this.adresseRouteur[indice],(byte)(val & 0xFF)) ;
	}

	public boolean isActivIPV4() {
		return Fonction.getBit(this.general, 0);
	}
	
	/**
	 * Bit 0 of general; the other flags in that byte are kept.
	 */
	public void setActifIPV4(boolean b){
		this.general = testEnregistre(this.general,(byte)(Fonction.setBit(this.general,0, b)&0xFF));
	}
	
	
	/**
	 * Inverted: bit 4 clear means Bonjour on, so a zeroed byte reads as enabled.
	 */
	public boolean isBonjour(){
		return !Fonction.getBit(this.general,4);
	}
	public void setBonjour(boolean b){
		// Stores the negation, keeping the inverted encoding of bit 4.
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
	
	/**
	 * Bit 3 of general.
	 */
	public void setActifARP(boolean b){
		this.general = testEnregistre(this.general,(byte) (Fonction.setBit(this.general,3,b)&0xFF));
	}

	public boolean isActifMaintenance(){
		// Inverted like Bonjour: bit 7 clear means maintenance on.
		return !Fonction.getBit(this.general,7);
	}
	public void setActifMaintenance(boolean b){
		this.general=testEnregistre(this.general,(byte) (Fonction.setBit(this.general,7, !b)&0xFF)) ;
	}
	
	public int getIndice_centrale() {
		return this.indice_centrale & 0xFFFF;
	}

	public void setIndice_centrale(int indice_centrale) {
		// Truncated to 16 bits and read back unsigned.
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
		// Works on the unsigned 16-bit value so bit 15 round-trips; indices above 15 are dropped
		// by the final truncation.
		int tmp=this.param_perm_zone &0xFFFF;
		tmp=Fonction.setBit(tmp, indice, b);
		this.param_perm_zone=testEnregistre(this.param_perm_zone,(short)(tmp & 0xFFFF));
	}
	
	public boolean getParam_ch_zone(int indice) {
		return Fonction.getBit(this.param_ch_zone, indice);
	}
	
	public void setParam_ch_zone(int indice,boolean b) {
		// Same 16-bit bit handling as setParam_perm_zone.
		int tmp=this.param_ch_zone &0xFFFF;
		tmp=Fonction.setBit(tmp, indice, b);
		this.param_ch_zone=testEnregistre(this.param_ch_zone,(short)(tmp & 0xFFFF));
	}
	
	public boolean getParam_cl_zone(int indice) {
		return Fonction.getBit(this.param_cl_zone, indice);
	}
	
	public void setParam_cl_zone(int indice,boolean b) {
		// Same 16-bit bit handling for the cooling zones.
		int tmp=this.param_cl_zone &0xFFFF;
		tmp=Fonction.setBit(tmp, indice, b);
		this.param_cl_zone=testEnregistre(this.param_cl_zone,(short)(tmp & 0xFFFF));
	}
	
	public int getNbr_gr_utilisateur() {
		return this.param_nbr_gr_util & 0xFF;
	}

	public void setNbr_gr_utilisateur(int nbr_utilisateur) {
		// Stores into param_nbr_gr_util, truncated to 8 bits.
		this.param_nbr_gr_util = testEnregistre(this.param_nbr_gr_util,(byte) (nbr_utilisateur & 0xFF)) ;
	}
	
	public int getNbr_utilisateur() {
		return this.nbr_utilisateur & 0xFFFF;
	}

	public void setNbr_utilisateur(int nbr_utilisateur) {
		// Truncated to 16 bits; 384 users fit.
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
		// Truncated to 8 bits; read back as 0 to 255.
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
	 * Returns the live array, so writes through it bypass testEnregistre.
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
	 * Live array as well; prefer setParam_bc_AP to keep the unsaved flag accurate.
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
	 * Live array, same caution as above.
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
	 * Live array, same caution as above.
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
		// Truncated to 16 bits before the compare-and-store.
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
	 * Live array of signed shorts; use getParam_ent_oregon(int) for unsigned values.
	 */
	public short[] getParam_ent_oregon() {
		return this.param_ent_oregon;
	}
    /**
     * Declared here but serialized at its tab_nomVariable position, right after
     * param_filtre_UD_UC.
     */
    int param_filtre_UC_UD;
    /**
     * One byte per UD, 32 entries.
     */
    byte[] param_inter_trame_KNX_UD = new byte[32];
    byte param_inter_trame_KNX_UC;
    byte ad_res_hestia_KNX;
    byte [] bourrage_103 = new byte[2];
    byte [] reserve_page104 = new byte[1892];

    int [] reserve_page114= new int[5120];
    /**
     * Created with the object, so image_ARM and its nested widgets exist before valDefault runs.
     */
    public IMAGE_ARM image_ARM=new IMAGE_ARM();

	public void  valDefault() {
		// Needs the constructor to have filled param_UD, which the loop near the end dereferences.
		// MainPrincipal.MIB must serve every index it asks for: up to 384 users, 255 scenes and
		// 128 universal outputs and scenarios.
		int i, j;

		// Written straight into the nested object, so these counts bypass every unsaved check.
		image_ARM.nbr_ressourcesIPdyn.nbr_cam = 4;
		image_ARM.nbr_ressourcesIPdyn.nbr_mic = 4;
		image_ARM.nbr_ressourcesIPdyn.nbr_HP = 4;
		image_ARM.nbr_ressourcesIPdyn.nbr_IPuniv = 4;
		image_ARM.nbr_ressourcesIPdyn.nbr_profilUtil = 6;

		// Tout d'abord une valeur limite pour chaque technique
		for (i=0; i<64; i++) image_ARM.info_objetsARM.technique[i].setBorneSUP(100);

		// User 0 gets image 1 and the 383 others image 2; every user also gets keyboard action
		// enabled.
		for (i=0; i<384; i++)
		{
			// Admin par défaut
			if (i==0) image_ARM.setImageUtilisateur(i, (byte) 1);
			else image_ARM.setImageUtilisateur(i, (byte) 2);
			UtilisateurV4 us = (UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
			us.setActionClavier(true);
		}

		// Twenty connection profiles: index 0 is named "Admin" with image 3, and the rest "Profil
		// 2" to "Profil 20" with image 4.
		for (i=0; i<20; i++)
		{
			if (i==0)
			{
				image_ARM.setNomProfilCo(i, Fonction.stringToByteTab("Admin"));
				image_ARM.setImageProfilCo(i, (byte) 3);
			}
			else
			{
				image_ARM.setNomProfilCo(i, Fonction.stringToByteTab("Profil "+(i+1)));
				image_ARM.setImageProfilCo(i, (byte) 4);
			}
		}

		
		
		// Outputs 0 to 63 get the suffix " TOR/Ana" and 64 to 127 " TOR"; all 128 are set
		// inverted.
		for (i=0; i<128; i++)
		{
			String complement;
			if (i<64) complement = " TOR/Ana";
			else complement = " TOR";
			SortieUniverselleV4 su = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i);
			su.setInverse( true );

			// equals("FR") picks the French names; any other language value, including another
			// case of FR, takes the second branch. Here the branches differ only in the scenario
			// label accent.
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i).setNom("Univ. "+(i+1)+complement);
				MainPrincipal.MIB.getRessources(ScenarioV4.class, i).setNom("Scén. "+(i+1)); 
			}
			else
			{
				MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i).setNom("Univ. "+(i+1)+complement);
				MainPrincipal.MIB.getRessources(ScenarioV4.class, i).setNom("Scen. "+(i+1)); 
			}
		}

		// Each naming loop below is bounded by the resource count of the types it touches: 64
		// here, then 63, 32, 24, 16, 15, 8 and 255.
		for (i=0; i<64; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,i).setNom("Bc "+(i+1));
				MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,i).setNom("Tech. "+(i+1));
				MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class,i).setNom("Mém. "+(i+1));
				MainPrincipal.MIB.getRessources(TimerV4.class,i).setNom("Timer "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,i).setNom("Bz "+(i+1));
				MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,i).setNom("Tech. "+(i+1));
				MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class,i).setNom("Mem. "+(i+1));
				MainPrincipal.MIB.getRessources(TimerV4.class,i).setNom("Timer "+(i+1));
			}
		}
		
		for (i=0; i<63; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(ScriptV4.class,i).setNom("Script "+(i+1));
				MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,i).setNom("Label "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(ScriptV4.class,i).setNom("Script "+(i+1));
				MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,i).setNom("Bin. lab. "+(i+1));
			}
		}

		// The 32 bound covers user groups, counters, calendar commands, profiles, UDs and the four
		// IP resource families.
		for (i=0; i<32; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(GroupeUtilisateurV4.class,i).setNom("Gr. util. "+(i+1));
				MainPrincipal.MIB.getRessources(CompteurV4.class,i).setNom("Cpt. "+(i+1));
				MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class,i).setNom("Cmd. cal. "+(i+1));
				MainPrincipal.MIB.getRessources(ProfilTemporelV4.class,i).setNom("Plage "+(i+1));

				MainPrincipal.MIB.getRessources(UDV4.class,i).setNom("UD "+(i+1));
				MainPrincipal.MIB.getRessources(CameraV4.class,i).setNom("Cam. "+(i+1));
				MainPrincipal.MIB.getRessources(HPV4.class,i).setNom("HP "+(i+1));
				MainPrincipal.MIB.getRessources(MicroV4.class,i).setNom("Micro. "+(i+1));
				MainPrincipal.MIB.getRessources(IPUNIVV4.class,i).setNom("IP univ. "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(GroupeUtilisateurV4.class,i).setNom("User gr. "+(i+1));
				MainPrincipal.MIB.getRessources(CompteurV4.class,i).setNom("Count. "+(i+1));
				MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class,i).setNom("Cal. cmd. "+(i+1));
				MainPrincipal.MIB.getRessources(ProfilTemporelV4.class,i).setNom("Time zo. "+(i+1));

				MainPrincipal.MIB.getRessources(UDV4.class,i).setNom("UD "+(i+1));
				MainPrincipal.MIB.getRessources(CameraV4.class,i).setNom("Cam. "+(i+1));
				MainPrincipal.MIB.getRessources(HPV4.class,i).setNom("Speak. "+(i+1));
				MainPrincipal.MIB.getRessources(MicroV4.class,i).setNom("Micro. "+(i+1));
				MainPrincipal.MIB.getRessources(IPUNIVV4.class,i).setNom("Univ. IP"+(i+1));
			}
		}

		for (i=0; i<24; i++){
			if(MainPrincipal.LANGUE.equals("FR")) MainPrincipal.MIB.getRessources(GacheV4.class,i).setNom("Porte "+(i+1));
			else MainPrincipal.MIB.getRessources(GacheV4.class,i).setNom("Lock "+(i+1));
		}

		for (i=0; i<16; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(GroupeV4.class, i).setNom("Part. "+(i+1));
				MainPrincipal.MIB.getRessources(APIndividuelle.class, i).setNom("AP ind. "+(i+1));
				MainPrincipal.MIB.getRessources(ZoneV4.class, i).setNom("Zone ch/cl "+(i+1));
				MainPrincipal.MIB.getRessources(CumulusV4.class, i).setNom("ECS "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(GroupeV4.class, i).setNom("Part. "+(i+1));
				MainPrincipal.MIB.getRessources(APIndividuelle.class, i).setNom("Ind. AP"+(i+1));
				MainPrincipal.MIB.getRessources(ZoneV4.class, i).setNom("HVAC "+(i+1));
				MainPrincipal.MIB.getRessources(CumulusV4.class, i).setNom("DHW "+(i+1));
			}
		}

		for (i=0; i<15; i++){
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, i).setNom("Gr. univ. "+(i+1));
				MainPrincipal.MIB.getRessources(AsservissementPrimaireV4.class, i).setNom("Cond. prim. "+(i+1));
				MainPrincipal.MIB.getRessources(CycleNotificationV4.class, i).setNom("Gr dest. "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, i).setNom("Univ. gr."+(i+1));
				MainPrincipal.MIB.getRessources(AsservissementPrimaireV4.class, i).setNom("Prim. cond. "+(i+1));
				MainPrincipal.MIB.getRessources(CycleNotificationV4.class, i).setNom("Recip. Gr. "+(i+1));
			}
		}

		for (i=0; i<8; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(CompteurGroupe.class, i).setNom("Gr. cpt. "+(i+1));
				MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, i).setNom("Gr. tech. "+(i+1));
			}

			else
			{
				MainPrincipal.MIB.getRessources(CompteurGroupe.class, i).setNom("Count. gr. "+(i+1));
				MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, i).setNom("Techn. gr. "+(i+1));
			}
		}

		// 255 scenes, matching nom_scene and param_scene.
		for (i=0; i<255; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(SceneHestia.class, i).setNom("Sce. Hes. "+(i+1));
			}

			else
			{
				MainPrincipal.MIB.getRessources(SceneHestia.class, i).setNom("Hes sce. "+(i+1));
			}
		}

		// From here the count fields are assigned directly, bypassing testEnregistre, so these
		// defaults never lower the saved flag by themselves.
		indice_centrale = 258;
		// Choix entre UC et UD
		type_UC_UD = 0x00;  //UD

		// 16 active users, 4 groups, 16 loops, 4 locks and so on; each count is at most its table
		// size, for example 16 of 384 users.
		nbr_utilisateur = 16;
		nbr_gr = 4;
		nbr_bc = 16;
		nbr_gache = 4;
		nbr_zone = 4;
		nbr_ECS = 1;
		nbr_vanne = 1;
		nbr_technique = 12;
		nbr_compteur = 4;
		param_nbr_AP_ind = 2;
		nbr_script = 4;
		nbr_scenario = 20;
		nbr_calendrier = 4;

		// Au libre choix
		nbr_sort_univ = 24;

		nbr_profil = 2;
		nbr_memoire = 4;
		nbr_timer = 4;
		nbr_label_log = 4;
		param_nbr_gr_tech = 2;
		param_nbr_gr_univ = 4;
		param_nbr_compteur_gen = 2;
		param_nbr_UD = 0;
		param_nbr_gr_util = 4;
		// Splits into 1, 9 and 3 without flagging unsaved; setNom_systeme then strips spaces and
		// fills 32 bytes.
		setVersion("1.9.3");
		setNom_systeme("MyVaruna4");
		// Also fills the ephemeris byte: 50.529736 truncates to 50, positive, so bits 0-7 become
		// 50 with bit 7 clear.
		setLatitude(50.529736);
		setLongitude(3.178868);

		// Acknowledgement resource 0 gets buzzer, output reset, loop reset and siren entries 16 to
		// 20 enabled.
		AcquittementAlarmeV4 acquit = (AcquittementAlarmeV4) MainPrincipal.MIB.getRessources(AcquittementAlarmeV4.class, 0);
		acquit.setBuzzer(true);
		acquit.setRazUniv(true);
		acquit.setRazBoucle(true);
		acquit.setSir(16, true);
		acquit.setSir(17, true);
		acquit.setSir(18, true);
		acquit.setSir(19, true);
		acquit.setSir(20, true);

		// Shared settings resource 0: operating counter edits allowed, summer time on, time zone
		// GMT0100.
		DiversV4 diversV4 = (DiversV4) MainPrincipal.MIB.getRessources(DiversV4.class, 0);
		diversV4.setAutoriseModifCPTExpl(true);
		diversV4.setGestionHeureEte(true);
		diversV4.setFuseauhoraire(EnumFuseauHoraire.GMT0100);

		((DefautBatterieV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 0)).getVariableAction(0).setSeuil(3);
		((DefautBatterieV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 0)).getVariableAction(0).setAlarme(2);
		// Onglet alarme "Supervision"
		((SupervisionV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 1)).setDelaiClimax(ClimaxPAN.AlarmeHestiaRadio._8H00);
		((SupervisionV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 1)).setDelaiEIB(4);
		((SupervisionV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 1)).getVariableAction(0).setSeuil(3);
		((SupervisionV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 1)).getVariableAction(0).setAlarme(2);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setManqueSecteur(0, 0, 0x1E, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setManqueSecteur(1, 0x2, 0, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setManqueSecteur(2, 0x5, 0, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).getVariableAction(0).setSeuil(3);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).getVariableAction(0).setAlarme(5);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setRetourSecteur(0, 0, 0x1E, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setRetourSecteur(1, 0x2, 0, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setRetourSecteur(2, 0x5, 0, 0);
		((Al_Sys_PileFaible) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 3)).setGeree(true);
		((Al_Sys_PileFaible) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 3)).getVariableAction(0).setSeuil(3);
		((Al_Sys_PileFaible) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 3)).getVariableAction(0).setAlarme(2);
		((Al_Sys_AutoCoupure) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 4)).setGeree(true);
		((Al_Sys_AutoCoupure) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 4)).getVariableAction(0).setSeuil(3);
		((Al_Sys_AutoCoupure) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 4)).getVariableAction(0).setAlarme(2);
		((Al_Sys_DefautInterne) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 7)).setGeree(true);
		((Al_Sys_DefautInterne) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 7)).getVariableAction(0).setSeuil(3);
		((Al_Sys_DefautInterne) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 7)).getVariableAction(0).setAlarme(2);
		((Al_Sys_BlocageWiegand) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 8)).setGeree(true);
		((Al_Sys_BlocageWiegand) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 8)).getVariableAction(0).setSeuil(3);
		((Al_Sys_BlocageWiegand) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 8)).getVariableAction(0).setAlarme(5);
		((Al_Sys_CycleNotif) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 10)).setGeree(true);
		((Al_Sys_CycleNotif) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 10)).getVariableAction(0).setSeuil(3);
		((Al_Sys_CycleNotif) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 10)).getVariableAction(0).setAlarme(5);
		((Al_Sys_ddp_KNX) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 12)).setGeree(true);
		((Al_Sys_ddp_KNX) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 12)).getVariableAction(0).setSeuil(3);
		((Al_Sys_ddp_KNX) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 12)).getVariableAction(0).setAlarme(5);

		// Affectation forcée sur 64 sorties TOR universelles
		for (i=10; i<74; i++) setParamB8R(i,true);

		// Les sorties universelles affectées aux voies locales
		for (i=0; i<32; i++)
			for (j=3; j<35; j++)
				param_UD[i].setB8RSortieTOR(j, true);

		((DateV4)MainPrincipal.MIB.getRessources(DateV4.class,0)).affecte(EnumTypeAffectation.UCDEDIE.getVal());
		((HeureV4)MainPrincipal.MIB.getRessources(HeureV4.class,0)).affecte(EnumTypeAffectation.UCDEDIE.getVal());
		// Tariff resource 0 gets link value 1. setNbr_rep_EIB(1) then stores 1 in both 3-bit
		// slots, a raw byte of 0x21.
		TarifEDF edf = (TarifEDF)MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
		edf.setLiaisonPero(1);
		setNbr_rep_EIB(1);
		// The three TI outputs get delta 5, low priority, read and transmit; the hour and date
		// outputs after the loop get the same flags without the delta.
		for (i=0; i<3; i++)
		{
			((SortieEIBTI) MainPrincipal.MIB.getRessources(SortieEIBTI.class, i)).setDelta(5);
			((SortieEIBTI) MainPrincipal.MIB.getRessources(SortieEIBTI.class, i)).setPriorite(EnumPrioriteSortieEIB.BASSE);
			((SortieEIBTI) MainPrincipal.MIB.getRessources(SortieEIBTI.class, i)).setLecture( true );
			((SortieEIBTI) MainPrincipal.MIB.getRessources(SortieEIBTI.class, i)).setTransmission( true );
		}
		((SortieEIBHeure) MainPrincipal.MIB.getRessources(SortieEIBHeure.class, 0)).setPriorite(EnumPrioriteSortieEIB.BASSE);
		((SortieEIBHeure) MainPrincipal.MIB.getRessources(SortieEIBHeure.class, 0)).setLecture( true );
		((SortieEIBHeure) MainPrincipal.MIB.getRessources(SortieEIBHeure.class, 0)).setTransmission( true );
		((SortieEIBDate) MainPrincipal.MIB.getRessources(SortieEIBDate.class, 0)).setPriorite(EnumPrioriteSortieEIB.BASSE);
		((SortieEIBDate) MainPrincipal.MIB.getRessources(SortieEIBDate.class, 0)).setLecture( true );
		((SortieEIBDate) MainPrincipal.MIB.getRessources(SortieEIBDate.class, 0)).setTransmission( true );

		// All 384 users are renamed and given super-user and UC affectation. Each also gets
		// setBitsRessource(0, 0, 16, 0xF) and every SOS, remote, badge and pendant validity flag.
		for (i=0; i<384; i++)
		{
			UtilisateurV4 user = (UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
			if (MainPrincipal.LANGUE.equals("FR")) user.setNom("Util. "+(i+1));
			else user.setNom("User "+(i+1));
			user.setSuperU(true);
			user.setAffecteUC(true);
			user.setBitsRessource(0, 0, 16, 0xF);
			user.setActionCommuneSOS( true );
			user.setTelecommandeSos(true);
			user.setTelecommandeAux(true);
			user.setBadgeValide(true);
			user.setTelecommandeValide(true);
			user.setPendatifSOSValide(true);
		}

		// Eight common AP action variables get alarm 0, and eight daily cycles are named "Cycle 1"
		// to "Cycle 8"; they share the loop since both counts are 8.
		for (i=0; i<8; i++)
		{
			((VariableActionCommuneAPV4) MainPrincipal.MIB.getRessources(VariableActionCommuneAPV4.class, 0)).variableAction[i].setAlarme(0);
			MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i).setNom("Cycle "+(i+1));
		}

		((AP_UC) MainPrincipal.MIB.getRessources(AP_UC.class, 0)).setValide(true);

		// Same alarm reset for the eight 10-minute action variables.
		for (i=0; i<8; i++)
		{
			((VariableAction10mnENV4)MainPrincipal.MIB.getRessources(VariableAction10mnENV4.class, 0)).variableAction[i].setAlarme(0);
		}

		// Per group: siren duration 180, entry delay 15, exit delay 180, APB delay 6, three
		// switches on. Alarm 0 is set on 16 riposte variables and on 8 of each of the other three
		// action sets.
		for (i=0; i<16; i++)
		{
			((SireneGroupe) MainPrincipal.MIB.getRessources(SireneGroupe.class, i)).setDuree(0, 180);
			// Fetched once and reused, since the loop body touches many of its settings.
			GroupeV4 grp = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, i);
			grp.setDelaiEntree2(15);
			grp.setDelaiSortie2(180);
			grp.setDelaiAPB(6);

			grp.setArretSir(true);
			grp.setForcageON(true);
			grp.setDevSimu(true);

			for (j=0; j<16; j++) grp.riposte.getVariableAction(j).setAlarme(0);

			for (j=0; j<8; j++)
			{
				grp.immediat.getVariableAction(j).setAlarme(0);
				grp.horsSurveillance.getVariableAction(j).setAlarme(0);
				grp.delaiSurveillance.getVariableAction(j).setAlarme(0);
			}
		}

		// Both interior and both exterior system sirens get duration 180, like the radio exterior
		// siren after the loop.
		for (i=0; i<2; i++)
		{
			((SireneSystemeInterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, i)).setDuree(0, 180);
			((SireneSystemeExterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, i)).setDuree(0, 180);
		}

		((SireneRadioExterieureV4) MainPrincipal.MIB.getRessources(SireneRadioExterieureV4.class, 0)).setDuree(0, 180);

		// Every loop is allowed to arm and gets group 1, no-movement time 72, and delays 12 and 24
		// in slots 2 and 3.
		for (i=0; i<64; i++)
		{
			BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
			bc.setAutorisationMiseEnSurv(true);
			bc.setTempsSansMouvement(72);
			bc.setGroupe(1);
			bc.setDelais(2, 12);
			bc.setDelais(3, 24);
		}

		((DiversCA) MainPrincipal.MIB.getRessources(DiversCA.class, 0)).setTimeMauvaisCode(3);

		// Every one of the 24 locks gets tempo 6.
		for (i=0; i<24; i++)
		{
			((GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, i)).setTempoGache(6);
		}

		
		// Each of the 24 radio keyboards gets scenario value 0xFF and AP on.
		for (i=0; i<24; i++)
		{
			((ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, i)).setScenariopf(0xFF);
			((ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, i)).setAP(true);
		}

		// Load-shedding resource 0 carries three phases, each given threshold 30.
		DelestageV4 del = (DelestageV4)MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
		del.getPhase(0).setSeuil(30);
		del.getPhase(1).setSeuil(30);
		del.getPhase(2).setSeuil(30);
		
		// All 16 zones get heating and cooling enabled with absence, presence and comfort
		// setpoints, in the raw hex form the resources take.
		for (i=0; i<16; i++)
		{
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setValideChauff(true);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setAutoriseConsigneEnCoursConfort(true);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setAutoriseConsigneEnCoursPresence(true);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneChauffage().getAbsence().setValeur(0x460);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneChauffage().getPresence().setValeur(0x4A0);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneChauffage().getConfort().setValeur(0x4C0);

			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setValideClim(true);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneClim().getAbsence().setValeur(0x520);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneClim().getPresence().setValeur(0x4E0);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneClim().getConfort().setValeur(0x4B0);
		}


		((ModeEnergieHorsGelV4) MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0)).setConsigneChauff(0x3E0);
		((ModeEnergieHorsGelV4) MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0)).setConsigneClim(0x550);

		// Calibration 128 for every zone, the same value used below for valves, technical inputs
		// and the outdoor sensor.
		for (i=0; i<16; i++)
		{
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class,i)).setEtalonnage(128);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setDeltaClim(0xA0);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setDeltaChauff(0xA0);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class,i)).setTempsMiniChauff((short)01);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class,i)).setTempsMaxiClim((short)01);
		}

		// Summer and winter modes get 0xFFFF over bits 0-15 of word 0; frost mode gets 0xFFFF over
		// both halves of word 1.
		MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0).setBitsRessource(0, (short)0, (short)16, 0xFFFF);
		MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0).setBitsRessource(0, (short)0, (short)16, 0xFFFF);
		MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0).setBitsRessource(1, (short)0, (short)16, 0xFFFF);
		MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0).setBitsRessource(1, (short)16, (short)16, 0xFFFF);

		// Four valves are named "Dalle/V3V 1" to "Dalle/V3V 4" and given calibration, limitation,
		// min and max temperature, and the slab flag.
		for (i=0; i<4; i++)
		{
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class,i)).setNom("Dalle/V3V "+(i+1));
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, i)).setEtalonnage(128);
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, i)).setLimitation(0x690);
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class,i)).setTemperatureMin(0x410);
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class,i)).setTemperatureMax(0x280);
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class,i)).setIsDalle(true );
		}

		// General counter 0 gets multiplier 100; technical inputs, scenarios, calendar commands
		// and outputs follow in one-line loops.
		CptGeneral gen = (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
		gen.setCoefMultiplicateur(100);
		for (i=0; i<64; i++) ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i)).setEtalonnage(128);
		for (i =0; i<128; i++) ((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, i)).setUtilise(true);
		for (i=0; i<32; i++) ((CommandeCalendrierV4) MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class, i)).setUtilise( true );
		for (i=0; i<128; i++) ((SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i)).setDuree(0,0, 10);

		// Slots 1 to 8 of each of the eight daily cycles are set to absence at 23:59.
		for (i=0;i<8; i++)
		{
			for (j=1; j<9; j++)
			{
				((CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i)).setEtatTranche(j, CycleJournalierV4.EnumerationProgrammation.ABSENCE);
				((CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i)).setHeureTranche(j, 23);
				((CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i)).setMinuteTranche(j, 59);
			}
		}

		// All 32 counters get 100 for each season split, group coefficient 1, multiplier 100, RT
		// coefficient 1000 and efficiency 100.
		for (i=0;i<32; i++)
		{
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRepartitionPrintemps(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRepartitionEte(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRepartitionAutomne(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRepartitionHiver(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setCoefForGroupe(1);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setCoefMultiplicateur(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setCoefRT(1000);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRendement(100);
		}
		
		// The eight counter groups are marked used with the same multiplier, RT coefficient and
		// efficiency.
		for (i=0; i<8; i++)
		{
			((CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i)).setUtilise(true);
			((CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i)).setCoefMultiplicateur(100);
			((CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i)).setCoefRT(1000);
			((CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i)).setRendement(100);
		}

		// Energy board resource 0 gets five consumption categories switched on.
		TableauEnergie tableauEnergie = (TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);
		tableauEnergie.setEclairage(true);
		tableauEnergie.setVentilation(true);
		tableauEnergie.setVoiture(true);
		tableauEnergie.setEauFroide(true);
		tableauEnergie.setAutreFluide(true);

		for (i=0; i<15; i++) MainPrincipal.MIB.getRessources(AsservissementPrimaireCommunV4.class, i).setNom("Cond. prim."+(i+1));

		setIP(3, 192);
		setIP(2, 168);
		setIP(1, 1);
		setIP(0, 10);
		setPasserelle(3, 192);
		setPasserelle(2, 168);
		setPasserelle(1, 1);
		setPasserelle(0, 1);
		setActifIPV4(true);
		setActifARP(true);
		setIPStatique(false);
		setNetmask(24);
		setPortHTTPs(443);
		setPortHTTP(80);

		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).affecte(EnumTypeAffectation.UCDEDIE.getVal());
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setHyste(1, 50);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setHyste(2, 50);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setHyste(3, 50);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setSeuil(1, 700*4);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setSeuil(2, 800*4);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setSeuil(3, 900*4);

		((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).setEtalonnage(128);
		((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).setSeuil(1, 340*4);
		((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).setSeuil(2, 360*4);
		((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).setSeuil(3, 380*4);
	}
    int [] reserve_page119= new int[22];


    /**
     * One ID per EnOcean input, 256 rows like param_enocean_in declared further down.
     */
    int[] enocean_ID_in = new int[256];
    
    /**
     * Indexed [input][word], with 5 words per input.
     */
    public int getParam_EnOcean_in(int ressource, int indice) {
            return param_enocean_in[ressource][indice];
	}
    public int getParam_EnOcean_in_ID(int ressource) {
            return enocean_ID_in[ressource];
	}
    /**
     * Bit indice%32 of word indice/32: flag 40 is word 1, bit 8. The 8 words cover flags 0 to 255.
     */
    public boolean getFlag_EIB_TOR(int indice) {
		return Fonction.getBit(param_flag_RE_EIB_out_TOR[indice/32], indice%32);
	}
	
    /**
     * Same mapping over 6 words, flags 0 to 191.
     */
    public boolean getFlag_EIB_ANAL(int indice) {
		return Fonction.getBit(param_flag_RE_EIB_out_anal[indice/32], indice%32);
	}
	
    public void setFlag_EIB_TOR(int indice , boolean b) {
        // Only the addressed bit changes, and the word goes through testEnregistre so an unchanged
        // bit keeps the saved state.
        int value = Fonction.setBit(param_flag_RE_EIB_out_TOR[indice/32], indice%32, b);
            param_flag_RE_EIB_out_TOR[indice/32] = testEnregistre(param_flag_RE_EIB_out_TOR[indice/32], value);
	}
        
    public void setFlag_EIB_ANAL(int indice , boolean b) {
		int value = Fonction.setBit(param_flag_RE_EIB_out_anal[indice/32], indice%32, b);
            param_flag_RE_EIB_out_anal[indice/32] = testEnregistre(param_flag_RE_EIB_out_anal[indice/32], value);
	}
	
    /**
     * Returns the live row, so writes through it bypass the unsaved check.
     */
    public int[] getParam_EIB_in(int indice30) {
		return param_EIB_in[indice30];
	}
    
    public int[][] getParam_EIB_in() {
		return param_EIB_in;
	}

    public void setParam_EIB_in(int indice30, int indice31, int val) {
		// Compare-and-store on one word of the 256 by 2 table.
		param_EIB_in[indice30][indice31] = testEnregistre(param_EIB_in[indice30][indice31], val);
	}
    
    /**
     * Same compare-and-store on one of the 5 words of an EnOcean input.
     */
    public void setParam_enOcean_in(int ressource, int indice, int val){
        param_enocean_in[ressource][indice] = testEnregistre(param_enocean_in[ressource][indice], val);
    }
    public void setParam_enOcean_in_ID(int ressource, int id){
        enocean_ID_in[ressource] = testEnregistre(enocean_ID_in[ressource], id);
    }
    
    public int getParam_EIB_out_TOR(int indice1,int indice2) {
		return param_EIB_out_TOR[indice1][indice2];
	}
    
    public void setParam_EIB_out_TOR(int indice1, int j,int val) {
		// Compare-and-store on one of the 3 words of a TOR EIB output.
		param_EIB_out_TOR[indice1][j] = testEnregistre(param_EIB_out_TOR[indice1][j], val);
	}
    
    public int getParam_EIB_out_TOR_objet(int indice) {
		return (param_EIB_out_TOR_objet[indice]&0xFFFF);
	}
    
    /**
     * Truncated to 16 bits and read back unsigned.
     */
    public void setParam_EIB_out_TOR_objet(int indice, int val) {
		param_EIB_out_TOR_objet[indice] = testEnregistre(param_EIB_out_TOR_objet[indice], (short) (val&0xFFFF));
	}
    public int getParam_EIB_out_anal(int indice1,int indice2) {
		return param_EIB_out_anal[indice1][indice2];
	}
    
    public void setParam_EIB_out_anal(int indice1, int indice2, int val) {
		param_EIB_out_anal[indice1][indice2] = testEnregistre(param_EIB_out_anal[indice1][indice2], val);
	}
    
    public int getParam_EIB_out_anal_objet(int indice) {
            return (param_EIB_out_anal_objet[indice]&0xFFFF);
	}
    
    public void setParam_EIB_out_anal_objet(int indice, int val) {
            // Same 16-bit truncation as the TOR object numbers.
            param_EIB_out_anal_objet[indice] = testEnregistre(param_EIB_out_anal_objet[indice], (short) (val&0xFFFF));
	}
    
    public int getParam_EIB_out_TI(int indice1) {
            return param_EIB_out_TI[indice1];
        }   
    
    public void setParam_EIB_out_TI(int indice1,int val) {
            // Three TI words, indexed directly.
            param_EIB_out_TI[indice1] = testEnregistre(param_EIB_out_TI[indice1], val);
	}
    public int getParam_EIB_out_DATE() {
            return param_EIB_out_date;
        }
     public void setParam_EIB_out_DATE(int val) {
            param_EIB_out_date = testEnregistre(param_EIB_out_date, val);
            
	}
    public int getParam_EIB_out_HEURE() {
            return param_EIB_out_heure;
        }
     public void setParam_EIB_out_HEURE(int val) {
            param_EIB_out_heure = testEnregistre(param_EIB_out_heure, val);
            
	}
     public int getParam_EIB_out_texte(int index1,int index2) {
            return param_EIB_out_texte[index1][index2];
        }
     public void setParam_EIB_out_texte(int index1,int index2, int val) {
            param_EIB_out_texte[index1][index2] = testEnregistre(param_EIB_out_texte[index1][index2], val);
            
	}
     
     /**
      * 63 scripts of 64 lines, indexed as [script][line].
      */
     public int getParam_script(int ressource, int ligne){
         return param_script[ressource][ligne];
     }
     public void setParam_script(int ressource, int ligne, int val){
          param_script[ressource][ligne] = testEnregistre(param_script[ressource][ligne], val);
     }
     public int getParam_evt_script(int ressource){
         return param_evt_script[ressource];
     }
     public void setParam_evt_script(int ressource, int val){
          param_evt_script[ressource] = testEnregistre(param_evt_script[ressource], val);
     }
     
     /**
      * Reaches param_primaire; the accessor names do not match the field name.
      */
     public int getParam_asservissement_commun(int index0,int index1) {
            return param_primaire[index0][index1];
	}
     public void setParam_asservissement_commun(int index0, int index1, int val) {
            param_primaire[index0][index1] = testEnregistre(param_primaire[index0][index1], val);
	}
     
     public int getParam_asservissement_commun_bis(int index) {
            // Masked, so 0 to 255.
            return (param_primaire_bis[index]&0xff);
	}
     public void setParam_asservissement_commun_bis(int index, int val) {
            param_primaire_bis[index] = testEnregistre(param_primaire_bis[index], (byte) (val&0xff));
	}
     public int getParam_asservissement_gr_tech_bis(int index) {
            return (param_primaire_bis_gr_tech[index]&0xff);
	}
     public void setParam_asservissement_gr_tech_bis(int index, int val) {
            param_primaire_bis_gr_tech[index] = testEnregistre(param_primaire_bis_gr_tech[index], (byte) (val&0xff));
	}
     
     /**
      * Each count getter below masks with 0xFF, and each setter truncates to 8 bits before the
      * compare-and-store.
      */
     public int getNbr_gr(){return (nbr_gr&0xff);}
     
    public void setNbr_gr(int nbr_gr) {
            this.nbr_gr = testEnregistre(this.nbr_gr, (byte)(nbr_gr&0xff));    
	}
    
    public int getNbr_bc(){return (nbr_bc&0xff);}
    public void setNbr_bc(int nbr_bc) {
            this.nbr_bc = testEnregistre(this.nbr_bc, (byte)(nbr_bc&0xff));    
	}
    public int getNbr_zone(){return (nbr_zone&0xff);}
    public void setNbr_zone(int nbr_zone) {
            this.nbr_zone = testEnregistre(this.nbr_zone, (byte)(nbr_zone&0xff));    
	}
    public int getNbr_ECS(){return (nbr_ECS&0xff);}
    public void setNbr_ECS(int nbr_ECS) {
            this.nbr_ECS = testEnregistre(this.nbr_ECS, (byte)(nbr_ECS&0xff));    
	}
    public int getNbr_vanne(){return (nbr_vanne&0xff);}
    public void setNbr_vanne(int nbr_vanne) {
            this.nbr_vanne = testEnregistre(this.nbr_vanne, (byte)(nbr_vanne&0xff));    
	}
    public int getNbr_technique(){return (nbr_technique&0xff);}
    
    public void setNbr_technique(int nbr_technique) {
            this.nbr_technique = testEnregistre(this.nbr_technique, (byte)(nbr_technique&0xff));    
	}
    
    /**
     * Maps to param_nbr_AP_ind despite the shorter accessor name.
     */
    public int getNbr_Ap_Ind(){return (param_nbr_AP_ind&0xff);}
    
    public void setNbr_Ap_Ind(int nbr_AP_IND) {
            this.param_nbr_AP_ind = testEnregistre(this.param_nbr_AP_ind, (byte)(nbr_AP_IND&0xff));    
	}
    public int getNbr_sort_univ(){return (nbr_sort_univ&0xff);}
          
    public void setNbr_sort_univ(int nbr_sort_univ) {
            this.nbr_sort_univ = testEnregistre(this.nbr_sort_univ, (byte)(nbr_sort_univ&0xff));    
	}

    public int getNbr_scenario(){return (nbr_scenario&0xff);}
    public void setNbr_scenario(int nbr_scenario){
        this.nbr_scenario = testEnregistre(this.nbr_scenario, (byte)(nbr_scenario&0xff));
    }

    public int getNbr_label_log(){return (nbr_label_log&0xff);}
    public void setNbr_label_log(int nbr_label_log){
        this.nbr_label_log = testEnregistre(this.nbr_label_log, (byte)(nbr_label_log&0xff));
    }

    public int getNbr_timer(){return (nbr_timer&0xff);}
    public void setNbr_timer(int nbr_timer){
        this.nbr_timer = testEnregistre(this.nbr_timer, (byte)(nbr_timer&0xff));
    }
    
    public int getNbr_memoire(){return (nbr_memoire&0xff);}
    public void setNbr_memoire(int nbr_memoire){
        this.nbr_memoire = testEnregistre(this.nbr_memoire, (byte)(nbr_memoire&0xff));
    }

    public int getNbr_script(){return (nbr_script&0xff);}
    public void setNbr_script(int nbr_script){
        this.nbr_script = testEnregistre(this.nbr_script, (byte)(nbr_script&0xff));
    }

    public int getNbr_compteur(){

        return (nbr_compteur&0xff);
    }
    public void setNbr_compteur(int nbr_compteur){
        this.nbr_compteur = testEnregistre(this.nbr_compteur, (byte)(nbr_compteur&0xff));
    }
    
    /**
     * Reads param_nbr_compteur_gen; the accessor says gr, the field says gen.
     */
    public int getNbr_compteur_gr(){

        return (param_nbr_compteur_gen&0xff);
    }
    public void setNbr_compteur_gr(int nbr_compteur){
        this.param_nbr_compteur_gen = testEnregistre(this.param_nbr_compteur_gen, (byte)(nbr_compteur&0xff));
    }

    public int getNbr_profil(){return (nbr_profil&0xff);}
    public void setNbr_profil(int nbr_profil){
        this.nbr_profil = testEnregistre(this.nbr_profil, (byte)(nbr_profil&0xff));
    }
    /**
     * Reads param_nbr_UD, not reserve_nbr_UD.
     */
    public int getNbr_UD(){return (param_nbr_UD&0xff);}
    public void setNbr_UD(int nbr_UD){
        this.param_nbr_UD = testEnregistre(this.param_nbr_UD, (byte)(nbr_UD&0xff));
    }
    
    public int getNbr_calendrier(){return (nbr_calendrier&0xff);}
    public void setNbr_calendrier(int nbr_calendrier){
        this.nbr_calendrier = testEnregistre(this.nbr_calendrier, (byte)(nbr_calendrier&0xff));
    }
    
    public int getNbr_gache(){return (nbr_gache&0xff);}
    public void setNbr_gache(int nbr_gache){
        this.nbr_gache = testEnregistre(this.nbr_gache, (byte)(nbr_gache&0xff));
    }
    
    /**
     * Reads param_nbr_gr_tech.
     */
    public int getNbr_groupe_Technique(){return (param_nbr_gr_tech&0xff);}
    public void setNbr_groupe_Technique(int nbr_gr_technique){
        this.param_nbr_gr_tech = testEnregistre(this.param_nbr_gr_tech, 
                (byte)(nbr_gr_technique&0xff));
    }
    
    /**
     * Reads param_nbr_gr_univ.
     */
    public int getNbr_groupe_universelle(){return (param_nbr_gr_univ&0xff);}
    public void setNbr_groupe_universelle(int nbr_gr_univ){
        this.param_nbr_gr_univ = testEnregistre(this.param_nbr_gr_univ, 
                (byte)(nbr_gr_univ&0xff));
    }
    
    public int getParam_divers2() {return param_divers2;}
    public void setParam_divers2(int val) {
            param_divers2 = testEnregistre(param_divers2, val);
        }
    
    public int getParam_tarif(int indice) {
            return param_tarif[indice];
	}
    
    public void setParam_tarif(int indice, int val) {
            param_tarif[indice] = testEnregistre(param_tarif[indice], val);
	}
    
    /**
     * Live nom_cycle array despite the spelling of the accessor.
     */
    public byte[][] getNomCyle() {
            return nom_cycle;
	}
    
    public void setNomCyle(int i, byte[] val) {
            nom_cycle[i] = testEnregistre(nom_cycle[i], val);
	}

    public byte[][] getNom_cp() {
            return nom_cp;
	}
    
    public void setNom_cp(int i, byte[] val) {
            nom_cp[i] = testEnregistre(nom_cp[i], val);
	}
    /**
     * Returns nom_cp_gen, the 8 general counter names.
     */
    public byte[][] getNom_cp_gr() {
            return nom_cp_gen;
	}
    
    public void setNom_cp_gr(int i, byte[] val) {
            nom_cp_gen[i] = testEnregistre(nom_cp_gen[i], val);
	}
    
    public byte[][] getNom_gr() {
            return nom_gr;
	}
    
    public void setNom_gr(int i, byte[] val) {
            nom_gr[i] = testEnregistre(nom_gr[i], val);
	}

    public byte[][] getNom_bc(){
        return nom_bc;
    }

    public void setNom_bc(int i, byte[] val){
        nom_bc[i] = testEnregistre(nom_bc[i], val);
    }

    public byte[][] getNom_utilisateur(){
        return nom_utilisateur;
    }

    public void setNom_utilisateur(int i, byte[] val){
        nom_utilisateur[i] = testEnregistre(nom_utilisateur[i], val);
    }
    
    public byte[][] getNom_Gr_utilisateur(){
        return nom_gr_util;
    }

    public void setNom_Gr_utilisateur(int i, byte[] val){
        nom_gr_util[i] = testEnregistre(nom_gr_util[i], val);
    }
    
    public byte[][] getNom_zone(){
        return nom_zone;
    }

    public void setNom_zone(int i, byte[] val){
        nom_zone[i] = testEnregistre(nom_zone[i], val);
    }    
 
    public byte[][] getNom_ECS(){
        return nom_ECS;
    }

    public void setNom_ECS(int i, byte[] val){
        nom_ECS[i] = testEnregistre(nom_ECS[i], val);
    }
  
    public byte[][] getNom_Ap_Ind(){
            return nom_AP_ind;
    }

    public void setNom_ap_ind(int i, byte[] val){
            nom_AP_ind[i] = testEnregistre(nom_AP_ind[i], val);
    }
  
    public byte[][] getNom_technique(){
            return nom_technique;
    }

    public void setNom_technique(int i, byte[] val){
            nom_technique[i] = testEnregistre(nom_technique[i], val);
    }

    public byte[][] getGroupe_Nom_technique(){
            return nom_gr_tech;
    }

    public void setGroupe_Nom_technique(int i, byte[] val){
            nom_gr_tech[i] = testEnregistre(nom_gr_tech[i], val);
    }
    
    /**
     * Each name setter below replaces the row with val itself, and unsaved drops only if the
     * contents differ.
     */
    public byte[][] getNom_scenario(){
            return nom_scenario;
    }

    public void setNom_scenario(int i, byte[] val){
            nom_scenario[i] = testEnregistre(nom_scenario[i], val);
    }

    public byte[][] getNom_scene(){
            return nom_scene;
    }

    public void setNom_scene(int i, byte[] val){
            nom_scene[i] = testEnregistre(nom_scene[i], val);
    }
     public byte[][] getNom_univ(){
            return nom_univ;
    }

    public void setNom_univ(int i, byte[] val){
            nom_univ[i] = testEnregistre(nom_univ[i], val);
    }

    public byte[][] getGroupe_Nom_univ(){
            return nom_gr_univ;
    }

    public void setGroupe_Nom_univ(int i, byte[] val){
            nom_gr_univ[i] = testEnregistre(nom_gr_univ[i], val);
    }
    
    public byte[][] getNom_timer(){
            return nom_timer;
    }

    public void setNom_timer(int i, byte[] val){
            nom_timer[i] = testEnregistre(nom_timer[i], val);
    }
        
    public byte[][] getNom_mem(){
            return nom_mem;
    }

    public void setNom_mem(int i, byte[] val){
            nom_mem[i] = testEnregistre(nom_mem[i], val);
    }
    public byte[][] getNom_label(){
            return nom_label;
    }
    public void setNom_label(int i, byte[] val){
            nom_label[i] = testEnregistre(nom_label[i], val);
    }
    
    public byte[][] getNom_script(){
            return nom_script;
    }
    public void setNom_script(int i, byte[] val){
            nom_script[i] = testEnregistre(nom_script[i], val);
    }
     
    /**
     * Decodes the full 32-byte buffer with Fonction.byteTabToString.
     */
    public String getNom_systeme(){
            return Fonction.byteTabToString(nom_systeme);
    }

    public void setNom_systeme(String nom_systeme) {
            // Spaces are removed before anything else, so "My Site" is stored as "MySite", and a
            // name made only of spaces is treated as empty.
            nom_systeme = nom_systeme.replace(" ", "");
            
            // Read before the overwrite so the change test below can compare old and new text.
            String ancien = getNom_systeme();
            
            // An empty name is replaced by "V4"; both paths fill a 32-byte buffer.
            if(nom_systeme.isEmpty())
                    this.nom_systeme = Fonction.stringToByteTab("V4", 32);
            else
                    this.nom_systeme = Fonction.stringToByteTab(nom_systeme, 32);
            // The unsaved flag is raised only when the main frame exists and the decoded text
            // changed. Without a main frame, as during early setup, a rename leaves the flag as it
            // was.
            if(MainPrincipal.MAINFRAME!= null){
                    MainPrincipal.MAINFRAME.setTitle2();
                    if(!getNom_systeme().equals(ancien))
                            setEstEnregistre(false);
            }
    }

    public byte[][] getNom_gache(){
            return nom_gache;
    }
    public void setNom_gache(int i, byte[] val){
            nom_gache[i] = testEnregistre(nom_gache[i], val);
    }
    
    public byte[][] getNom_vanne(){
            return nom_vanne;
    }
    public void setNom_vanne(int i, byte[] val){
            nom_vanne[i] = testEnregistre(nom_vanne[i], val);
    }
    /**
     * 256 EnOcean inputs of 5 words, paired with enocean_ID_in.
     */
    int[][] param_enocean_in = new int[256][5];
    /**
     * One ID per TOR EnOcean output, 256 rows like param_enocean_out_TOR.
     */
    int[] enocean_TOR_ID_RE = new int[256];
    int[][] param_enocean_out_TOR = new int[256][5];
    /**
     * One ID per analog EnOcean output, 128 rows like param_enocean_out_anal.
     */
    int[] enocean_anal_ID_RE = new int[128];
    int[][] param_enocean_out_anal = new int[128][5];
    byte nbr_base_ID;
    byte enocean_repeater;
    byte[] reserve_page121_0 = new byte[2];
    int[] reserve_enocean = new int[767];
    /**
     * 384 users of 6 words, the last parameter table in tab_nomVariable before the final reserve.
     */
    int[][] param_SOS = new int[384][6];

    public void setParam_ent_oregon(int indiceEntier, int val) {
        // Truncated to 16 bits; getParam_ent_oregon reads it back unsigned.
        this.param_ent_oregon[indiceEntier] = testEnregistre(this.param_ent_oregon[indiceEntier], (short) (val & 0xFFFF));
    }

    /**
     * Param code radio individuel
     *
     * @param indice
     * @return
     */
    public int getCode_radio_tele(int indice) {
        return code_radio_telec[indice];
    }

    public void setCode_radio_tele(int indice, long valeur) {
        // The cast to int keeps the low 32 bits of the long.
        this.code_radio_telec[indice] = testEnregistre(this.code_radio_telec[indice], (int) (valeur & 0xFFFFFFFF));
    }

    public int getCode_radio_vol(int indice) {
        return code_radio_vol[indice];
    }

    public void setCode_radio_vol(int indice, long valeur) {
        this.code_radio_vol[indice] = testEnregistre(this.code_radio_vol[indice], (int) (valeur & 0xFFFFFFFF));
    }

    /**
     * Retourne le code de gache indiceEntier
     *
     * @param indiceEntier code entier
     * @return
     */
    public int getParam_gache(int indiceEntier) {
        // Masked so the code reads as 0 to 65535.
        return this.param_gache[indiceEntier] & 0xFFFF;
    }

    public void setParam_Gache(int indiceEntier, int val) {
        // Truncated to 16 bits before the compare-and-store.
        this.param_gache[indiceEntier] = testEnregistre(this.param_gache[indiceEntier], (short) (0xFFFF & val));
    }

    /**
     * Retourne le code de gache bis indiceEntier
     *
     * @param indiceEntier code entier
     * @return
     */
    public int getParam_gache_bis(int indiceEntier) {
        return this.param_gache_bis[indiceEntier] & 0xFFFF;
    }

    public void setParam_Gache_bis(int indiceEntier, int val) {
        this.param_gache_bis[indiceEntier] = testEnregistre(this.param_gache_bis[indiceEntier], (short) (0xFFFF & val));
    }

    public int getParam_delai_sir_syst(int indiceEntier) {
        // Masked so the delay reads as 0 to 255.
        return this.param_delai_sir_syst[indiceEntier] & 0xFF;
    }

    public void setParam_delai_sir_syst(int indiceEntier, int val) {
        this.param_delai_sir_syst[indiceEntier] = testEnregistre(this.param_delai_sir_syst[indiceEntier], (byte) (val & 0xFF));
    }

    public int getParam_tempo_sir_syst(int indiceEntier) {
        return this.param_tempo_sir_syst[indiceEntier] & 0xFF;
    }

    public void setParam_tempo_sir_syst(int indiceEntier, int val) {
        this.param_tempo_sir_syst[indiceEntier] = testEnregistre(this.param_tempo_sir_syst[indiceEntier], (byte) (val & 0xFF));
    }

    /**
     * Live array; writes through it skip the unsaved check.
     */
    public int[] getParam_contrainte() {
        return this.param_contrainte;
    }

    public int getParam_contrainte(int indiceEntier) {
        return this.param_contrainte[indiceEntier];
    }

    public void setParam_contrainte(int indiceEntier, int val) {
        this.param_contrainte[indiceEntier] = testEnregistre(this.param_contrainte[indiceEntier], val);
    }

    /**
     * Retourne le code e evt_label indiceEntier
     *
     * @param indiceEntier code entier
     * @return
     */
    public int getParam_evt_label(int indiceEntier) {
        return this.param_evt_label[indiceEntier];
    }

    public void setParam_evt_label(int indiceEntier, int val) {
        this.param_evt_label[indiceEntier] = testEnregistre(this.param_evt_label[indiceEntier], val);
    }

    /**
     * Retourne le param_VA_label de la ressource indiceEntier
     *
     * @param indiceRessource code ressource
     * @param indiceEntier
     * @return
     */
    public int getParam_VA_label(int indiceRessource, int indiceEntier) {
        // Indexed [label][word], 63 labels of 9 words.
        return this.param_VA_label[indiceRessource][indiceEntier];
    }

    public void setParam_VA_label(int indiceRessource, int indiceEntier, int val) {
        this.param_VA_label[indiceRessource][indiceEntier] = testEnregistre(this.param_VA_label[indiceRessource][indiceEntier],
                val);
    }

    /**
     * Retourne le param_labelbis de la ressource indiceEntier
     *
     * @param indiceRessource code ressource
     * @return
     */
    public int getParam_labelbis(int indiceRessource) {
        return this.param_label_bis[indiceRessource];
    }

    public void setParam_labelbis(int indiceRessource, int val) {
        this.param_label_bis[indiceRessource] = testEnregistre(this.param_label_bis[indiceRessource], val);
    }

    public int getParam_divers1() {
        return this.param_divers1;
    }

    public void setParam_divers1(int param_divers1) {
        this.param_divers1 = testEnregistre(this.param_divers1, param_divers1);
    }

    public int getParam_technique(int indiceRessource, int indiceEntier) {
        // Indexed [input][word], 64 inputs of 56 words.
        return this.param_technique[indiceRessource][indiceEntier];
    }

    public void setParam_technique(int indiceRessource, int indiceEntier, int param_technique) {
        this.param_technique[indiceRessource][indiceEntier] = testEnregistre(
                this.param_technique[indiceRessource][indiceEntier], param_technique);
    }

    // Groupe technique

    public int getGroupeParam_technique(int indiceRessource, int indiceEntier) {
        // Reaches param_gr_tech, 8 groups of 50 words.
        return this.param_gr_tech[indiceRessource][indiceEntier];
    }

    public void setGroupeParam_technique(int indiceRessource, int indiceEntier, int param_technique) {
        this.param_gr_tech[indiceRessource][indiceEntier] = testEnregistre(this.param_gr_tech[indiceRessource][indiceEntier],
                param_technique);
    }

    // Boucle de confort

    public int getParam_bc(int indiceRessource, int indiceEntier) {
        return this.param_bc[indiceRessource][indiceEntier];
    }

    public void setParam_bc(int indiceRessource, int indiceEntier, int val) {
        this.param_bc[indiceRessource][indiceEntier] = testEnregistre(this.param_bc[indiceRessource][indiceEntier], val);
    }

    // Groupe de ressource

    public int getParam_gr(int indiceRessource, int indiceEntier) {
        return this.param_gr[indiceRessource][indiceEntier];
    }

    public void setParam_gr(int indiceRessource, int indiceEntier, int val) {
        this.param_gr[indiceRessource][indiceEntier] = testEnregistre(this.param_gr[indiceRessource][indiceEntier], val);
    }

    // code radio de chaque plg individuel du cablage, commande clavier

    public int getCode_radio_clavier(int indice) {
        return this.code_radio_clavier[indice];
    }

    public void setCode_radio_clavier(int indice, long val) {
        // The cast keeps the low 32 bits of the long.
        this.code_radio_clavier[indice] = testEnregistre(this.code_radio_clavier[indice], (int) (val & 0xFFFFFFFF));
    }

    public int getClavier_radio(int indice) {
        return this.clavier_radio[indice];
    }

    public void setClavier_radio(int indice, int val) {
        this.clavier_radio[indice] = testEnregistre(this.clavier_radio[indice], val);
    }

    public int getCode_radio_technique(int indice) {
        return this.code_radio_technique[indice];
    }

    public void setCode_radio_technique(int indice, long val) {
        this.code_radio_technique[indice] = testEnregistre(this.code_radio_technique[indice], (int) (val & 0xFFFFFFFF));
    }

    public int getParam_util(int indiceRessource, int indiceEntier) {
        return this.param_util[indiceRessource][indiceEntier];
    }

    public void setParam_util(int indiceRessource, int indiceEntier, int val) {
        // Indexed [user][word], 384 users of 14 words.
        this.param_util[indiceRessource][indiceEntier] = testEnregistre(param_util[indiceRessource][indiceEntier], val);
    }

    public int getParam_Gr_util(int indiceRessource, int indiceEntier) {
        return this.param_gr_util[indiceRessource][indiceEntier];
    }

    public void setParam_Gr_util(int indiceRessource, int indiceEntier, int val) {
        this.param_gr_util[indiceRessource][indiceEntier] = testEnregistre(param_gr_util[indiceRessource][indiceEntier], val);
    }

    public int getCode_acces_util(int indiceEntier) {
        // Flat table of 384 words.
        return this.code_acces_util[indiceEntier];
    }

    public void setCode_acces_util(int indiceEntier, int val) {
        this.code_acces_util[indiceEntier] = testEnregistre(code_acces_util[indiceEntier], val);
    }

    public int getBadge_code(int indiceEntier) {
        return this.badge_code[indiceEntier];
    }

    public void setBadge_code(int indiceEntier, long val) {
        // Same long-to-int narrowing as the radio codes.
        this.badge_code[indiceEntier] = testEnregistre(badge_code[indiceEntier], (int) (val & 0xFFFFFFFF));
    }

    // profil limite 32
    public int getParam_profil(int indiceRessource, int indiceEntier) {
        // 32 profiles of 64 words.
        return this.param_profil[indiceRessource][indiceEntier];
    }

    public void setParam_profil(int indiceRessource, int indiceEntier, int val) {
        this.param_profil[indiceRessource][indiceEntier] = testEnregistre(this.param_profil[indiceRessource][indiceEntier],
                val);
    }

    public int getParam_calendrier(int indiceRessource, int indiceEntier) {
        // 32 calendar commands of 64 words.
        return this.param_calendrier[indiceRessource][indiceEntier];
    }

    public void setParam_calendrier(int indiceRessource, int indiceEntier, int val) {
        this.param_calendrier[indiceRessource][indiceEntier] = testEnregistre(
                this.param_calendrier[indiceRessource][indiceEntier], val);
    }

    public int getParam_sonde_zone(int indiceRessource, int indiceEntier) {
        return this.param_sonde_zone[indiceRessource][indiceEntier];
    }

    public void setParam_sonde_zone(int indiceRessource, int indiceEntier, int val) {
        this.param_sonde_zone[indiceRessource][indiceEntier] = testEnregistre(
                this.param_sonde_zone[indiceRessource][indiceEntier], val);
    }
    // -------------------- CADRE 7 ----------------------

    public int getCode_radio_SOS(int indiceEntier) {
        return this.code_radio_SOS[indiceEntier];
    }

    public void setCode_radio_SOS(int indiceEntier, long val) {
        // Flat table of 384 codes; the cast keeps the low 32 bits.
        this.code_radio_SOS[indiceEntier] = testEnregistre(this.code_radio_SOS[indiceEntier], (int) (val & 0xFFFFFFFF));
    }

    public int getParam_sonde_vanne(int indiceRessource, int indiceEntier) {
        return this.param_sonde_vanne[indiceRessource][indiceEntier];
    }

    public void setParam_sonde_vanne(int indiceRessource, int indiceEntier, int val) {
        this.param_sonde_vanne[indiceRessource][indiceEntier] = testEnregistre(
                this.param_sonde_vanne[indiceRessource][indiceEntier], val);
    }

    public int getParam_sonde_ext(int indiceEntier) {
        // 44 words, like each outdoor measurement table below.
        return this.param_sonde_ext[indiceEntier];
    }

    public void setParam_sonde_ext(int indiceEntier, int val) {
        this.param_sonde_ext[indiceEntier] = testEnregistre(this.param_sonde_ext[indiceEntier], val);
    }

    public int getParam_anemo_inst_ext(int indice) {
        return this.param_anemo_inst_ext[indice];
    }

    public void setParam_anemo_inst_ext(int indiceEntier, int val) {
        this.param_anemo_inst_ext[indiceEntier] = testEnregistre(this.param_anemo_inst_ext[indiceEntier], val);
    }

    public int getParam_anemo_moy_ext(int indice) {
        return this.param_anemo_moy_ext[indice];
    }

    public void setParam_anemo_moy_ext(int indiceEntier, int val) {
        this.param_anemo_moy_ext[indiceEntier] = testEnregistre(this.param_anemo_moy_ext[indiceEntier], val);
    }

    public int getParam_girou_ext(int indice) {
        return this.param_girou_ext[indice];
    }

    public void setParam_girou_ext(int indiceEntier, int val) {
        this.param_girou_ext[indiceEntier] = testEnregistre(this.param_girou_ext[indiceEntier], val);
    }

    public int getParam_pluv_taux_ext(int indice) {
        return this.param_pluv_taux_ext[indice];
    }

    public void setParam_pluv_taux_ext(int indiceEntier, int val) {
        this.param_pluv_taux_ext[indiceEntier] = testEnregistre(this.param_pluv_taux_ext[indiceEntier], val);
    }

    public int getParam_pluv_total_ext(int indice) {
        return this.param_pluv_total_ext[indice];
    }

    public void setParam_pluv_total_ext(int indiceEntier, int val) {
        this.param_pluv_total_ext[indiceEntier] = testEnregistre(this.param_pluv_total_ext[indiceEntier], val);
    }

    public int getParam_pollut_ext(int indice) {
        return this.param_pollut_ext[indice];
    }

    public void setParam_pollut_ext(int indiceEntier, int val) {
        this.param_pollut_ext[indiceEntier] = testEnregistre(this.param_pollut_ext[indiceEntier], val);
    }

    public int getParam_UV_ext(int indice) {
        return this.param_UV_ext[indice];
    }

    public void setParam_UV_ext(int indiceEntier, int val) {
        this.param_UV_ext[indiceEntier] = testEnregistre(this.param_UV_ext[indiceEntier], val);
    }

    public int getParam_hygro_ext(int indice) {
        return this.param_hygro_ext[indice];
    }

    public void setParam_hygro_ext(int indiceEntier, int val) {
        this.param_hygro_ext[indiceEntier] = testEnregistre(this.param_hygro_ext[indiceEntier], val);
    }

    /**
     * Retourne le code de consigne_chauf indiceEntier
     *
     * @param indiceEntier code entier
     * @return
     */
    public int getConsigne_chauf(int indiceEntier) {
        // Masked so the setpoint reads as 0 to 65535.
        return this.consigne_chauf[indiceEntier] & 0xFFFF;
    }

    public void setConsigne_chauf(int indiceEntier, int val) {
        // Truncated to 16 bits before the compare-and-store.
        this.consigne_chauf[indiceEntier] = testEnregistre(this.consigne_chauf[indiceEntier], (short) (val & 0xFFFF));
    }

    /**
     * Retourne le code de consigne_clim indiceEntier
     *
     * @param indiceEntier code entier
     * @return
     */
    public int getConsigne_clim(int indiceEntier) {
        return this.consigne_clim[indiceEntier] & 0xFFFF;
    }

    public void setConsigne_clim(int indiceEntier, int val) {
        this.consigne_clim[indiceEntier] = testEnregistre(this.consigne_clim[indiceEntier], (short) (val & 0xFFFF));
    }

    /**
     * Retourne le param_cycle_chcl de la ressource indiceEntier
     *
     * @param indiceEntier code ressource
     * @return
     */
    public int getProg_cycle_ch_cl(int indiceEntier) {
        return this.prog_cycle_ch_cl[indiceEntier];
    }

    public void setProg_cycle_ch_cl(int indiceEntier, int val) {
        this.prog_cycle_ch_cl[indiceEntier] = testEnregistre(this.prog_cycle_ch_cl[indiceEntier], val);
    }

    /**
     * Retourne le param_heb_chcl de la ressource indiceEntier
     *
     * @param indiceEntier code ressource
     * @return
     */
    public int getProg_heb_ch_cl(int indiceEntier) {
        return this.prog_heb_ch_cl[indiceEntier];
    }

    public void setProg_heb_ch_cl(int indiceEntier, int val) {
        this.prog_heb_ch_cl[indiceEntier] = testEnregistre(this.prog_heb_ch_cl[indiceEntier], val);
    }

    /**
     * Retourne le param_H_Gel indiceEntier
     *
     * @param indiceEntier code entier
     * @return
     */
    public int getParam_H_Gel(int indiceEntier) {
        return this.param_H_Gel[indiceEntier];
    }

    public void setParam_H_Gel(int indiceEntier, int val) {
        this.param_H_Gel[indiceEntier] = testEnregistre(this.param_H_Gel[indiceEntier], val);
    }

    /**
     * Retourne le param_hiver de la ressource indiceEntier
     *
     * @param indiceEntier code ressource
     * @return
     */
    public int getParam_hiver(int indiceEntier) {
        return this.param_hiver[indiceEntier];
    }

    public void setParam_hiver(int indiceEntier, int val) {
        this.param_hiver[indiceEntier] = testEnregistre(this.param_hiver[indiceEntier], val);
    }

    /**
     * Retourne le param_ete de la ressource indiceEntier
     *
     * @param indiceEntier code ressource
     * @return
     */
    public int getParam_ete(int indiceEntier) {
        return this.param_ete[indiceEntier];
    }

    public void setParam_ete(int indiceEntier, int val) {
        this.param_ete[indiceEntier] = testEnregistre(this.param_ete[indiceEntier], val);
    }

    /**
     * Retourne le code comm_SOS indiceEntier
     *
     * @param indiceEntier code entier
     * @return
     */
    public int getParam_comm_SOS(int indiceEntier) {
        return this.param_comm_SOS[indiceEntier];
    }

    public void setParam_comm_SOS(int indiceEntier, int val) {
        this.param_comm_SOS[indiceEntier] = testEnregistre(this.param_comm_SOS[indiceEntier], val);
    }

    /**
     * Retourne le param_SOS de la ressource indiceEntier
     *
     * @param indiceRessource code ressource
     * @param indiceEntier
     * @return
     */
    public int getParam_SOS(int indiceRessource, int indiceEntier) {
        // Indexed [user][word], 6 words each.
        return this.param_SOS[indiceRessource][indiceEntier];
    }

    public void setParam_SOS(int indiceRessource, int indiceEntier, int val) {
        this.param_SOS[indiceRessource][indiceEntier] = testEnregistre(this.param_SOS[indiceRessource][indiceEntier], val);
    }

    public int getParam_scenario(int indiceRessource, int indiceEntier) {
        return this.param_scenario[indiceRessource][indiceEntier];
    }

    public void setParam_scenario(int indiceRessource, int indiceEntier, int val) {
        this.param_scenario[indiceRessource][indiceEntier] = testEnregistre(this.param_scenario[indiceRessource][indiceEntier],
                val);
    }

    // scene
    public int getParam_scene(int indiceRessource, int indiceEntier) {
        // 255 scenes of 21 words.
        return this.param_scene[indiceRessource][indiceEntier];
    }

    public void setParam_scene(int indiceRessource, int indiceEntier, int val) {
        this.param_scene[indiceRessource][indiceEntier] = testEnregistre(this.param_scene[indiceRessource][indiceEntier], val);
    }

    // timer
    public int getParam_timer(int indiceRessource, int indiceEntier) {
        return this.param_timer[indiceRessource][indiceEntier];
    }

    public void setParam_timer(int indiceRessource, int indiceEntier, int val) {
        this.param_timer[indiceRessource][indiceEntier] = testEnregistre(this.param_timer[indiceRessource][indiceEntier], val);
    }

    public int getParam_compteur(int indiceRessource, int indiceEntier) {
        return this.param_compteur[indiceRessource][indiceEntier];
    }

    public void setParam_compteur(int indiceRessource, int indiceEntier, int val) {
        this.param_compteur[indiceRessource][indiceEntier] = testEnregistre(this.param_compteur[indiceRessource][indiceEntier],
                val);
    }

    // compteur general
    public int getParam_compteur_gr(int indiceRessource, int indiceEntier) {
        // Reaches param_cp_gen, 8 entries of 13 words.
        return this.param_cp_gen[indiceRessource][indiceEntier];
    }

    public void setParam_compteur_gr(int indiceRessource, int indiceEntier, int val) {
        this.param_cp_gen[indiceRessource][indiceEntier] = testEnregistre(this.param_cp_gen[indiceRessource][indiceEntier], val);
    }

    public int getParam_univ(int indiceRessource, int indiceEntier) {
        return this.param_univ[indiceRessource][indiceEntier];
    }

    public void setParam_univ(int indiceRessource, int indiceEntier, int val) {
        this.param_univ[indiceRessource][indiceEntier] = testEnregistre(this.param_univ[indiceRessource][indiceEntier], val);
    }

    public boolean getParam_univ_demar(int indiceSortie) {
        // 32 flags per int: output 70 is int 2, bit 6. The 4 ints cover outputs 0 to 127.
        int indice = (int) (indiceSortie / (8 * 4));
        int bit = indiceSortie % (8 * 4);
        return Fonction.getBit(this.param_univ_demar[indice], bit);
    }

    public void setParam_univ_demar(int indiceSortie, boolean b) {
        int indice = (int) (indiceSortie / (8 * 4));
        int bit = indiceSortie % (8 * 4);
        // Only the addressed bit changes, and an unchanged bit leaves the saved state alone.
        this.param_univ_demar[indice] = testEnregistre(this.param_univ_demar[indice],
                Fonction.setBit(this.param_univ_demar[indice], bit, b));
    }

    // cellule
    public int getParam_cellule(int indiceEntier) {
        return this.param_cellule[indiceEntier];
    }

    public void setParam_cellule(int indiceEntier, int val) {
        this.param_cellule[indiceEntier] = testEnregistre(this.param_cellule[indiceEntier], val);
    }

    // secteur
    public int getParam_secteur(int indiceEntier) {
        return this.param_secteur[indiceEntier];
    }

    public void setParam_secteur(int indiceEntier, int val) {
        this.param_secteur[indiceEntier] = testEnregistre(this.param_secteur[indiceEntier], val);
    }

    // batiment
    public int getParam_bat(int indiceEntier) {
        return this.param_bat[indiceEntier];
    }

    public void setParam_bat(int indiceEntier, int val) {
        this.param_bat[indiceEntier] = testEnregistre(this.param_bat[indiceEntier], val);
    }

    // supervision
    public int getParam_supervision(int indiceEntier) {
        return this.param_supervision[indiceEntier];
    }

    public void setParam_supervision(int indiceEntier, int val) {
        this.param_supervision[indiceEntier] = testEnregistre(this.param_supervision[indiceEntier], val);
    }

    // delestage
    public int getParam_delestage(int indiceEntier) {
        return this.param_delestage[indiceEntier];
    }

    public void setParam_delestage(int indiceEntier, int val) {
        this.param_delestage[indiceEntier] = testEnregistre(this.param_delestage[indiceEntier], val);
    }

    // Paramètre des blocs ------------------
    public int getParam_X10_out(int indiceRessource, int indiceEntier) {
        return this.param_X10_out[indiceRessource][indiceEntier];
    }

    public void setParam_X10_out(int indiceRessource, int indiceEntier, int val) {
        this.param_X10_out[indiceRessource][indiceEntier] = testEnregistre(this.param_X10_out[indiceRessource][indiceEntier], val);
    }

    public int getParam_X10_in(int indice) {
        // Widened and masked, so 0 to 65535.
        return (int) (this.param_X10_in[indice] & 0xFFFF);
    }

    /**
     * Live array of signed shorts.
     */
    public short[] getParam_X10_in() {
        return this.param_X10_in;
    }

    public void setParam_X10_in(int indice, int val) {
        this.param_X10_in[indice] = testEnregistre(this.param_X10_in[indice], (short) (val & 0xFFFF));
    }

    public int getParam_EIB_in(int indiceRessource, int indiceEntier) {
        return this.param_EIB_in[indiceRessource][indiceEntier];
    }
    /**
     * Last entry of tab_nomVariable, declared at the end of the class.
     */
    int reserve_page133[] = new int[256];

    //Constructeur
    public FichierParametrageVaruna4() {
        // Every slot must be built before valDefault or any caller reaches param_UD, since the
        // array starts full of nulls.
        for(int i=0;i<param_UD.length;i++) param_UD[i]=new PARAM_UD();
    }

    //Permet d enregistrer la nouvelle valeur et de passer estEnregistre à faux si la valeur a été modifié
    int testEnregistre(int valueSource, int newValue) {
        // Always returns newValue, so the caller's assignment happens either way; only a differing
        // value flags unsaved.
        if (valueSource != newValue) {
            setEstEnregistre(false);
        }
        return newValue;
    }

    byte[] testEnregistre(byte[] valueSource, byte[] newValue) {
        // Compares contents with Arrays.equals and returns newValue itself, so the field then
        // shares the caller's array.
        if (!Arrays.equals(valueSource, newValue)) {
            setEstEnregistre(false);
        }
        return newValue;
    }

    short testEnregistre(short valueSource, short newValue) {
        // Signed compare of the two shorts; equal bit patterns never flag.
        if (valueSource != newValue) {
            setEstEnregistre(false);
        }
        return newValue;
    }

    byte testEnregistre(byte valueSource, byte newValue) {
        // Same rule for bytes.
        if (valueSource != newValue) {
            setEstEnregistre(false);
        }
        return newValue;
    }

    public void setCRCUD(int indiceUD, int value) {
        // Truncated to 16 bits and stored without any unsaved check.
        checksum_param_UD[indiceUD] = (short) (value & 0x0000FFFF);
    }

	//Met a jour le CRC de chaque UD avant la serialisation
	@Override
	public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException,
			IllegalArgumentException, IllegalAccessException {
		// Refreshes the checksum of each of the 32 UDs before the parent serializes, so the bytes
		// carry checksums of the current PARAM_UD contents.
		for(int i=0;i<32;i++) {
			Fonction.updateCRCUD(i);
		}
		return super.tobyteTab();
	}

	public byte[] calculeMD5() {
		try {
			// Serializes through the overridden tobyteTab, so the UD checksums are refreshed
			// before hashing.
			byte []param=tobyteTab();
	        MessageDigest md = MessageDigest.getInstance("MD5");
			return md.digest(param);
		} catch (Exception ex) {
			// Any exception, including a failed serialization, yields 16 zero bytes, the same
			// length as an MD5 digest.
			return new byte[16];
		}
	}

}
