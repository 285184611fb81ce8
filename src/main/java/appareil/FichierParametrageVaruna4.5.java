package appareil;

import _installation.FichierParametrageUD;

import galneNo.Fonction;

import dranonor.MainPrincipal;
import java.io.Serializable;

/**
 * Holds one Varuna4 parameter file in fixed-size arrays and counters. Every setter except
 * setNom_systeme stores whatever testEnregistre returns for the old and new value, so change
 * tracking goes through that one call. Indices are not checked; out-of-range values throw
 * ArrayIndexOutOfBoundsException.
 */
public class FichierParametrageVaruna4 extends FichierParametrageUD implements Serializable {

    /**
     * Counts are kept as signed bytes but read through &0xff, so each ranges 0..255. A count of
     * 200 is stored as -56 and read back as 200.
     */
    byte	nbr_gr,
	nbr_bc,
	nbr_zone,
	nbr_ECS,
	nbr_vanne,
	nbr_technique,
        param_nbr_AP_ind,
        nbr_sort_univ,
        nbr_scenario,
        nbr_label_log,
        nbr_timer,
        nbr_memoire,
        nbr_script,
        nbr_compteur,
        nbr_profil,
        nbr_calendrier,
        nbr_gache;
    int param_divers2;
    byte param_nbr_gr_univ,
        param_nbr_gr_tech,
        param_nbr_compteur_gen;
    int param_tarif[] = new int[74];
    byte param_nbr_UD;
    
    /**
     * Row counts here match the flag bit arrays below: 256 TOR outputs and 8 flag words, 192
     * analog outputs and 6 flag words, at 32 bits per word.
     */
    int 	param_EIB_in[][] = new int[256][2],
		param_EIB_out_TOR[][] = new int[256][3],
		param_EIB_out_anal[][] = new int[192][2],
		param_EIB_out_texte[][] = new int[32][10],
		param_EIB_out_TI[] = new int[3],
		param_EIB_out_heure,
		param_EIB_out_date;
                        
    int 	param_flag_RE_EIB_out_TOR[] = new int[8],
		param_flag_RE_EIB_out_anal[] = new int[6];
    /**
     * There are 63 scripts of 64 lines each, the same 63 rows as nom_script.
     */
    int param_script[][] = new int[63][64];
    int param_evt_script[] = new int[2];
    
    int param_primaire[][] = new int[15][2];
    byte param_primaire_bis[] = new byte[15];
    byte param_primaire_bis_gr_tech[] = new byte[8];

    /**
     * Object numbers are unsigned 16-bit values held in shorts. The accessors mask with 0xFFFF so
     * they read as 0..65535.
     */
    short param_EIB_out_anal_objet[] = new short[192],
	param_EIB_out_TOR_objet[] = new short[256];

    /**
     * Each name row is 16 bytes, except nom_systeme, which is one 32-byte buffer filled by
     * setNom_systeme.
     */
    byte nom_scenario[][] = new byte[128][16],
                nom_cycle[][] = new byte[8][16],
                nom_cp_gen[][] = new byte[8][16],
                nom_cp[][] = new byte[32][16],
                nom_gr[][] = new byte[16][16],
                nom_bc[][] = new byte[64][16],
                nom_utilisateur[][] = new byte[384][16],
                nom_zone[][] = new byte[16][16],
                nom_ECS[][] = new byte[16][16],
                nom_AP_ind[][] = new byte[16][16],
                nom_technique[][] = new byte[64][16],
                nom_gr_univ[][] = new byte[15][16],
                nom_gr_tech[][] = new byte[8][16],
                nom_gr_util[][] = new byte[32][16],
                nom_univ[][] = new byte[128][16],
                nom_timer[][] = new byte[64][16],
                nom_mem[][] = new byte[64][16],
                nom_label[][] = new byte[63][16],
                nom_script[][] = new byte[63][16],
                nom_systeme[] = new byte[32],
                nom_gache[][] = new byte[24][16],
                nom_vanne[][] = new byte[4][16],
                nom_scene[][] = new byte[255][16];

    int enocean_ID_in[] = new int[256],
        param_enocean_in[][] = new int[256][5];
    
    public int getParam_EnOcean_in(int ressource, int indice) {
            return param_enocean_in[ressource][indice];
	}
    public int getParam_EnOcean_in_ID(int ressource) {
            return enocean_ID_in[ressource];
	}
    /**
     * Bit indice lives in word indice/32 at bit indice%32. Indice 70 reads word 2, bit 6. Valid
     * indices are 0..255.
     */
    public boolean getFlag_EIB_TOR(int indice) {
		return Fonction.getBit(param_flag_RE_EIB_out_TOR[indice/32], indice%32);
	}
	
    /**
     * Same bit layout as the TOR flags, with 6 words, so indices run 0..191.
     */
    public boolean getFlag_EIB_ANAL(int indice) {
		return Fonction.getBit(param_flag_RE_EIB_out_anal[indice/32], indice%32);
	}
	
    /**
     * Only the one 32-bit word holding the bit goes through testEnregistre, and the other 31 bits
     * of that word are carried over unchanged.
     */
    public void setFlag_EIB_TOR(int indice , boolean b) {
        int value = Fonction.setBit(param_flag_RE_EIB_out_TOR[indice/32], indice%32, b);
            param_flag_RE_EIB_out_TOR[indice/32] = testEnregistre(param_flag_RE_EIB_out_TOR[indice/32], value);
	}
        
    public void setFlag_EIB_ANAL(int indice , boolean b) {
		int value = Fonction.setBit(param_flag_RE_EIB_out_anal[indice/32], indice%32, b);
            param_flag_RE_EIB_out_anal[indice/32] = testEnregistre(param_flag_RE_EIB_out_anal[indice/32], value);
	}
	
    /**
     * Returns the row itself. Writing into it skips setParam_EIB_in and testEnregistre.
     */
    public int[] getParam_EIB_in(int indice30) {
		return param_EIB_in[indice30];
	}
    
    /**
     * Returns the whole table itself, not a copy. Changes made through it skip testEnregistre.
     */
    public int[][] getParam_EIB_in() {
		return param_EIB_in;
	}

    public void setParam_EIB_in(int indice30, int indice31, int val) {
		param_EIB_in[indice30][indice31] = testEnregistre(param_EIB_in[indice30][indice31], val);
	}
    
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
		param_EIB_out_TOR[indice1][j] = testEnregistre(param_EIB_out_TOR[indice1][j], val);
	}
    
    public int getParam_EIB_out_TOR_objet(int indice) {
		return (param_EIB_out_TOR_objet[indice]&0xFFFF);
	}
    
    public void setParam_EIB_out_TOR_objet(int indice, int val) {
		// Only the low 16 bits are kept. 70000 is stored as 4464, and 40000 is stored as -25536
		// but read back as 40000.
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
            param_EIB_out_anal_objet[indice] = testEnregistre(param_EIB_out_anal_objet[indice], (short) (val&0xFFFF));
	}
    
    public int getParam_EIB_out_TI(int indice1) {
            return param_EIB_out_TI[indice1];
        }   
    
    public void setParam_EIB_out_TI(int indice1,int val) {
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
     
     public int getParam_asservissement_commun(int index0,int index1) {
            return param_primaire[index0][index1];
	}
     public void setParam_asservissement_commun(int index0, int index1, int val) {
            param_primaire[index0][index1] = testEnregistre(param_primaire[index0][index1], val);
	}
     
     public int getParam_asservissement_commun_bis(int index) {
            // The byte is masked so values 128..255 come back positive instead of negative.
            return (param_primaire_bis[index]&0xff);
	}
     public void setParam_asservissement_commun_bis(int index, int val) {
            // Values above 255 lose their high bits, so 300 is stored as 44.
            param_primaire_bis[index] = testEnregistre(param_primaire_bis[index], (byte) (val&0xff));
	}
     public int getParam_asservissement_gr_tech_bis(int index) {
            return (param_primaire_bis_gr_tech[index]&0xff);
	}
     public void setParam_asservissement_gr_tech_bis(int index, int val) {
            param_primaire_bis_gr_tech[index] = testEnregistre(param_primaire_bis_gr_tech[index], (byte) (val&0xff));
	}
     
     public int getNbr_gr(){return (nbr_gr&0xff);}
     
    public void setNbr_gr(int nbr_gr) {
            // Same truncation applies to every count setter. 256 becomes 0 and 300 becomes 44.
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
    
    public int getNbr_groupe_Technique(){return (param_nbr_gr_tech&0xff);}
    public void setNbr_groupe_Technique(int nbr_gr_technique){
        this.param_nbr_gr_tech = testEnregistre(this.param_nbr_gr_tech, 
                (byte)(nbr_gr_technique&0xff));
    }
    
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
     * All name getters return the live 2D array. Writes into a returned row skip testEnregistre.
     */
    public byte[][] getNomCyle() {
            return nom_cycle;
	}
    
    /**
     * The row is replaced by testEnregistre's result. The length of val is not checked here, so a
     * row can end up shorter or longer than 16 bytes.
     */
    public void setNomCyle(int i, byte[] val) {
            nom_cycle[i] = testEnregistre(nom_cycle[i], val);
	}

    public byte[][] getNom_cp() {
            return nom_cp;
	}
    
    public void setNom_cp(int i, byte[] val) {
            nom_cp[i] = testEnregistre(nom_cp[i], val);
	}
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
     * This is the only name exposed as a String. Fonction.byteTabToString converts the 32-byte
     * buffer.
     */
    public String getNom_systeme(){
            return Fonction.byteTabToString(nom_systeme);
    }

    /**
     * Spaces are removed before the empty check, so an all-space name falls back to "V4" like an
     * empty one. A null argument throws NullPointerException at replace. Only ' ' is removed; tabs
     * and other whitespace stay.
     */
    public void setNom_systeme(String nom_systeme) {
            nom_systeme = nom_systeme.replace(" ", "");
            
            // The old name is read before the buffer is replaced so the comparison below can tell
            // whether anything really changed.
            String ancien = getNom_systeme();
            
            // This does not go through testEnregistre. The save flag is handled by hand below.
            if(nom_systeme.isEmpty())
                    this.nom_systeme = Fonction.stringToByteTab("V4", 32);
            else
                    this.nom_systeme = Fonction.stringToByteTab(nom_systeme, 32);
            // The title refresh and setEstEnregistre(false) both happen only when MAINFRAME
            // exists. Without a main frame, a rename is never marked as unsaved here.
            if(MainPrincipal.MAINFRAME!= null){
                    MainPrincipal.MAINFRAME.setTitle2();
                    // Comparing the converted strings means that setting the same name again, or a
                    // name that differs only by spaces, does not clear the saved state.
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
   }
