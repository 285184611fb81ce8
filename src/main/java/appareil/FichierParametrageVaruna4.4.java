package appareil;

import _installation.FichierParametrageUD;

import galneNo.Fonction;
import java.io.Serializable;

/**
 * Classe de fichier parametrage. A maintenir à jour en cas de modification!
 *
 */
public class FichierParametrageVaruna4 extends FichierParametrageUD implements Serializable {
    // _______________ MEMOIRE PARAMETRE ___________________________
    // ---------------- CADRE 1 -----------------------------------    
    /**
     * Parametrage des gaches
     */
    short[] param_gache = new short[30];
    /**
     * parametrage du delai des systemes sirenes 6 temps differents
     */
    byte[] param_delai_sir_syst = new byte[6];
    /**
     * parametrage de la tempo des systemes sirenes 6 temps differents
     */
    byte[] param_tempo_sir_syst = new byte[6];

    // ---------------- CADRE 3 -----------------------------------    
    /**
     * parametrage des entrees
     */
    int[] param_contrainte = new int[24];
    /**
     * parametrage utilisateur label
     */
    int[] param_evt_label = new int[2];
    /**
     * A single int rather than an array, read and written as a whole through getParam_divers1 and
     * setParam_divers1.
     */
    int param_divers1;
    /**
     * parametrage des entrees oregon
     */
    short[] param_ent_oregon = new short[27];
    /**
     * Parametrage des Gaches
     */
    short[] param_gache_bis = new short[30];
    // ---------------- CADRE 4 -----------------------------------
    /**
     * parametrage technique
     */
    int[][] param_technique = new int[64][56];
    /**
     * parametrage des boucles de confort
     */
    int[][] param_bc = new int[64][32];
    /**
     * parametrage des groupes de ressources
     */
    int[][] param_gr = new int[16][128];
    /**
     * parametrage des utilisateurs
     */
    int[][] param_util = new int[384][14];
    /**
     * parametrage des groupes de ressources techniques
     */
    int[][] param_gr_tech = new int[8][50];

    /**
     * parametrage du calendrier
     */
    int[][] param_calendrier = new int[32][64];

    /**
     * 16 rows of 44 ints, read and written through getParam_sonde_zone and setParam_sonde_zone.
     */
    int[][] param_sonde_zone = new int[16][44];

    // ----------------- CADRE 5 --------------------------
    int[] param_anemo_inst_ext = new int[44];

    /**
     * 44 ints, the same width as the other outdoor arrays of this block and the rows of
     * param_sonde_zone and param_sonde_vanne.
     */
    int[] param_anemo_moy_ext = new int[44];

    int[] param_girou_ext = new int[44];

    int[] param_pluv_taux_ext = new int[44];

    int[] param_pluv_total_ext = new int[44];

    int[] param_pollut_ext = new int[44];

    int[] param_UV_ext = new int[44];

    int[] param_hygro_ext = new int[44];

    int[] param_sonde_ext = new int[44];

    /**
     * 4 rows of 44 ints, so indiceRessource is 0 to 3.
     */
    int[][] param_sonde_vanne = new int[4][44];

    // ------------------ CADRE 6 --------------------------
    short[] consigne_chauf = new short[48];
    /**
     * 48 entries like consigne_chauf, stored as shorts and read back unsigned.
     */
    short[] consigne_clim = new short[48];
    /**
     * parametrage des cycles pour chauffage
     */
    int[] prog_cycle_ch_cl = new int[32];
    /**
     * parametrage des cycles pour chauffage
     */
    int[] prog_heb_ch_cl = new int[64];

    // heure debut et fin mois saison hiver definie par jour d'une plage
    int[] param_hiver = new int[2];
    // heure debut et fin mois saison ete definie par jour d'une plage
    int[] param_ete = new int[2];
    /**
     * parametrage des groupes de capteurs assures par le SOS
     */
    int[] param_comm_SOS = new int[24];
    /**
     * parametrage de l'heure de debut et de fin du hors gel
     */
    int[] param_H_Gel = new int[3];

    // -------------------- CADRE 7 ----------------------
    /**
     * parametrage des groupes d'utilisateurs
     */
    int[][] param_gr_util = new int[32][14];

    // 384 ressources utilisateurs
    /**
     * parametrage de radio : code radio des ressources utilisateurs en phase d'apprentissage
     * ---------------> 384 ressources codées sur 1 mot
     */
    int[] code_radio_SOS = new int[384];

    /**
     * parametrage des scenarios
     */
    int[][] param_scenario = new int[128][24];

    /**
     * parametrage des timers
     */
    int[][] param_timer = new int[64][16];

    // 32 compteurs par.... 16x1 octet (nombre de tops, base de temps)
    /**
     * parametrage des compteurs
     */
    int[][] param_compteur = new int[32][16];

    /**
     * 128 rows of 2 ints, the same count as the 4 x 32 = 128 start bits held in param_univ_demar.
     */
    int[][] param_univ = new int[128][2];

    /**
     * bits de demarrage des sorties universelles, 32 sorties par entier
     */
    int[] param_univ_demar = new int[4];

    // transmetteur/recepteur radio
    /**
     * Code radio PLG individuels
     */
    int[] code_radio_clavier = new int[24];

    /**
     * parametrage de radio : code radio des clavier radio en phase d'apprentissage
     */
    int[] clavier_radio = new int[24];
    // -------------------- CADRE 8 ----------------------
    // compteur general (compteurs de tops)
    /**
     * parametrage des compteurs de tops
     */
    int[][] param_cp_gen = new int[8][13];
    // -------------------- CADRE 9 ----------------------
    /**
     * parametrage des cellules
     */
    int[] param_cellule = new int[75];
    /**
     * parametrage des secteurs
     */
    int[] param_secteur = new int[49];
    /**
     * parametrage des batiments
     */
    int[] param_bat = new int[18];
    // parametrage des ressources demandees par la supervision
    int[] param_supervision = new int[19];
    // parametrage des appareils a effacer en cas de risque
    /**
     * parametrage des appareils a deleste
     */
    int[] param_delestage = new int[22];
    // ---------------- CADRE 10 --------
    int[] code_acces_util = new int[384];
    /**
     * 384 entries, the same count as code_acces_util, code_radio_SOS, code_radio_telec and the
     * rows of param_util and param_SOS. The setter takes a long and keeps its low 32 bits.
     */
    int[] badge_code = new int[384];
    // --------------------- CADRE 11 (kiosque) -----------------------
    int[][] param_VA_label = new int[63][9];
    /**
     * 63 entries, the same count as the rows of param_VA_label.
     */
    int[] param_label_bis = new int[63];
    /**
     * 128 rows of 2 ints.
     */
    int[][] param_X10_out = new int[128][2];
    /**
     * 192 entries of 16 bits each, read back unsigned by getParam_X10_in(int).
     */
    short[] param_X10_in = new short[192];

    /**
     * 256 rows of 2 ints, read through getParam_EIB_in.
     */
    int[][] param_EIB_in = new int[256][2];

    /**
     * 384 codes written from longs, keeping the low 32 bits.
     */
    int[] code_radio_telec = new int[384];

    /**
     * 64 entries, set from longs like code_radio_telec.
     */
    int[] code_radio_vol = new int[64];

    /**
     * 64 entries, set from longs like code_radio_telec.
     */
    int[] code_radio_technique = new int[64];

    /**
     * 32 profils de 64 valeurs
     */
    int[][] param_profil = new int[32][64];

    /**
     * 255 rows, so indiceRessource runs from 0 to 254, each row 21 ints.
     */
    int[][] param_scene = new int[255][21];

    /**
     * 384 rows of 6 ints, indexed like the other 384-entry user arrays.
     */
    int[][] param_SOS = new int[384][6];

    public void setParam_ent_oregon(int indiceEntier, int val) {
        // val is cut to its low 16 bits before storing. There are 27 entries, index 0 to 26.
        this.param_ent_oregon[indiceEntier] = testEnregistre(this.param_ent_oregon[indiceEntier], (short) (val & 0xFFFF));
    }

    /**
     * Param code radio individuel
     *
     * @param indice
     * @return
     */
    public int getCode_radio_tele(int indice) {
        // The value comes back as a signed int, so codes set at or above 2^31 read back negative.
        // Integer.toUnsignedLong gives back the long that was set, provided it fit in 32 bits.
        return code_radio_telec[indice];
    }

    /**
     * The int cast keeps only the low 32 bits of valeur, so 0x1_0000_0005L is stored as 5. A code
     * of 2^31 or more, such as 0xF0000000L, is stored as the negative int -268435456.
     */
    public void setCode_radio_tele(int indice, long valeur) {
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
        // Reads the stored short as unsigned, 0 to 65535. Without the mask, an entry holding
        // 0x8000 would come back as -32768.
        return this.param_gache[indiceEntier] & 0xFFFF;
    }

    public void setParam_Gache(int indiceEntier, int val) {
        this.param_gache[indiceEntier] = testEnregistre(this.param_gache_bis[indiceEntier], (short) (0xFFFF & val));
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
        return this.param_delai_sir_syst[indiceEntier] & 0xFF;
    }

    public void setParam_delai_sir_syst(int indiceEntier, int val) {
        // val is cut to 8 bits and the getter reads it unsigned, giving 0 to 255. So 300 is stored
        // as 44, and -1 reads back as 255.
        this.param_delai_sir_syst[indiceEntier] = testEnregistre(this.param_delai_sir_syst[indiceEntier], (byte) (val & 0xFF));
    }

    public int getParam_tempo_sir_syst(int indiceEntier) {
        return this.param_tempo_sir_syst[indiceEntier] & 0xFF;
    }

    public void setParam_tempo_sir_syst(int indiceEntier, int val) {
        this.param_tempo_sir_syst[indiceEntier] = testEnregistre(this.param_tempo_sir_syst[indiceEntier], (byte) (val & 0xFF));
    }

    public int[] getParam_contrainte() {
        // Returns the live field, not a copy. Writes into the returned array change this
        // configuration directly and never pass through testEnregistre.
        return this.param_contrainte;
    }

    public int getParam_contrainte(int indiceEntier) {
        return this.param_contrainte[indiceEntier];
    }

    public void setParam_contrainte(int indiceEntier, int val) {
        // testEnregistre receives the current entry and the new value, and its result, not val, is
        // what gets stored. Every setter in this class stores the result of testEnregistre.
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
        return this.param_VA_label[indiceRessource][indiceEntier];
    }

    public void setParam_VA_label(int indiceRessource, int indiceEntier, int val) {
        // 63 rows of 9 ints, so indiceRessource is 0 to 62 and indiceEntier 0 to 8.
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

    /**
     * Like the array setters, this stores testEnregistre's result computed from the current value
     * and param_divers1.
     */
    public void setParam_divers1(int param_divers1) {
        this.param_divers1 = testEnregistre(this.param_divers1, param_divers1);
    }

    public int getParam_technique(int indiceRessource, int indiceEntier) {
        return this.param_technique[indiceRessource][indiceEntier];
    }

    public void setParam_technique(int indiceRessource, int indiceEntier, int param_technique) {
        this.param_technique[indiceRessource][indiceEntier] = testEnregistre(
                this.param_technique[indiceRessource][indiceEntier], param_technique);
    }

    // Groupe technique

    public int getGroupeParam_technique(int indiceRessource, int indiceEntier) {
        // Reads param_gr_tech, the 8 x 50 technical resource groups, not param_technique.
        // indiceRessource is 0 to 7 and indiceEntier 0 to 49.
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
        // The int cast keeps the low 32 bits of val, so 0x1_0000_0007L is stored as 7.
        this.code_radio_clavier[indice] = testEnregistre(this.code_radio_clavier[indice], (int) (val & 0xFFFFFFFF));
    }

    public int getClavier_radio(int indice) {
        return this.clavier_radio[indice];
    }

    public void setClavier_radio(int indice, int val) {
        // Takes an int, unlike setCode_radio_clavier, which takes a long and keeps its low 32
        // bits. Both arrays have 24 entries.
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
        // 384 user rows of 14 ints. Indexes outside 0 to 383 or 0 to 13 throw
        // ArrayIndexOutOfBoundsException.
        this.param_util[indiceRessource][indiceEntier] = testEnregistre(param_util[indiceRessource][indiceEntier], val);
    }

    public int getParam_Gr_util(int indiceRessource, int indiceEntier) {
        return this.param_gr_util[indiceRessource][indiceEntier];
    }

    public void setParam_Gr_util(int indiceRessource, int indiceEntier, int val) {
        // 32 group rows of 14 ints, the same row width as param_util.
        this.param_gr_util[indiceRessource][indiceEntier] = testEnregistre(param_gr_util[indiceRessource][indiceEntier], val);
    }

    public int getCode_acces_util(int indiceEntier) {
        return this.code_acces_util[indiceEntier];
    }

    public void setCode_acces_util(int indiceEntier, int val) {
        this.code_acces_util[indiceEntier] = testEnregistre(code_acces_util[indiceEntier], val);
    }

    public int getBadge_code(int indiceEntier) {
        return this.badge_code[indiceEntier];
    }

    public void setBadge_code(int indiceEntier, long val) {
        this.badge_code[indiceEntier] = testEnregistre(badge_code[indiceEntier], (int) (val & 0xFFFFFFFF));
    }

    // profil limite 32
    public int getParam_profil(int indiceRessource, int indiceEntier) {
        // indiceRessource is limited to 0 to 31 by the 32 profiles, and indiceEntier to 0 to 63.
        return this.param_profil[indiceRessource][indiceEntier];
    }

    public void setParam_profil(int indiceRessource, int indiceEntier, int val) {
        this.param_profil[indiceRessource][indiceEntier] = testEnregistre(this.param_profil[indiceRessource][indiceEntier],
                val);
    }

    public int getParam_calendrier(int indiceRessource, int indiceEntier) {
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
        // The int cast keeps the low 32 bits of val. Codes at or above 2^31 read back negative
        // through getCode_radio_SOS.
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
        return this.consigne_chauf[indiceEntier] & 0xFFFF;
    }

    public void setConsigne_chauf(int indiceEntier, int val) {
        // val is cut to its low 16 bits and read back unsigned, so values that are negative or
        // above 65535 do not round-trip. setConsigne_chauf(-5) reads back as 65531, and 70000
        // reads back as 4464.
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
        // The same 16-bit cut and unsigned read as consigne_chauf apply to the 48 entries of
        // consigne_clim.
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
        // param_H_Gel has 3 entries, index 0 to 2.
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
        // Only indices 0 and 1 exist, and param_ete has the same size.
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
        // Reads param_cp_gen (8 x 13), not param_compteur (32 x 16). indiceRessource is 0 to 7 and
        // indiceEntier 0 to 12.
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

    /**
     * Reads the start bit of one universal output with the same word and bit split as
     * setParam_univ_demar. For example, output 100 is bit 100 % 32 = 4 of word 100 / 32 = 3.
     */
    public boolean getParam_univ_demar(int indiceSortie) {
        int indice = (int) (indiceSortie / (8 * 4));
        int bit = indiceSortie % (8 * 4);
        return Fonction.getBit(this.param_univ_demar[indice], bit);
    }

    /**
     * The 128 start bits are packed 32 per int across the four words of param_univ_demar.
     * testEnregistre receives the current word together with the word Fonction.setBit builds from
     * it, so the bits of the other 31 outputs that share that word are passed along with it.
     */
    public void setParam_univ_demar(int indiceSortie, boolean b) {
        // Word index: output 37 gives 37 / 32 = 1, the second int. Outputs 0 to 127 are valid, and
        // 128 or more throws ArrayIndexOutOfBoundsException.
        int indice = (int) (indiceSortie / (8 * 4));
        // Bit within the word: output 37 gives 37 % 32 = 5. Java's % keeps the sign of the
        // dividend, so indiceSortie -1 gives word 0 and bit -1.
        int bit = indiceSortie % (8 * 4);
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
        // The mask returns the entry unsigned, 0 to 65535, matching the 16-bit cut in
        // setParam_X10_in.
        return (int) (this.param_X10_in[indice] & 0xFFFF);
    }

    public short[] getParam_X10_in() {
        // Returns the live param_X10_in array, not a copy. Entries read here are signed shorts, so
        // 0xFFFF shows as -1 here but as 65535 through getParam_X10_in(int).
        return this.param_X10_in;
    }

    public void setParam_X10_in(int indice, int val) {
        this.param_X10_in[indice] = testEnregistre(this.param_X10_in[indice], (short) (val & 0xFFFF));
    }

    public int getParam_EIB_in(int indiceRessource, int indiceEntier) {
        return this.param_EIB_in[indiceRessource][indiceEntier];
    }
}
