/*
 * Lists the data formats a KNX output can send, each with a display label and a numeric id. Most
 * labels are read from the "traduction" resource bundle when the enum is loaded; the rest are
 * fixed literals and are not translated. getDataByType narrows the full list to the formats
 * offered for one clicked resource. getDataByID maps an id back to a constant and falls back to
 * BIT_erreur. toString returns the label, so string conversion shows text rather than the constant
 * name.
 */
package _02._04_sortieKNX;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import java.util.ResourceBundle;

import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.ConsigneAbsence;
import ressources2.ConsigneConfort;
import ressources2.ConsignePresence;
import ressources2.CptGeneral;
import ressources2.EntreeTechniqueV4;
import ressources2.GirouetteV4;
import ressources2.HygrometrieV4;
import ressources2.ManqueSecteurV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.RessourceAffectee;
import ressources2.ScenarioDernier;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleV4;
import ressources2.TableauEnergie;
import ressources2.UVV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * Every bundle lookup below runs during class initialization; if a key is missing, ResourceBundle
 * throws and the whole enum fails to load.
 */
public enum EnumDataSortieKNX {

    /**
     * Gestion pourcentage des analogiques
     */
    BIT_8_0_100_POURCENT(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("POURCENTAGE (%) -> 8 BITS 0-255 [DPT 5.001]"),1),
    /**
     * Position d'un volet
     */
    BIT_Pf_position(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("POSITION VOLET (%) -> 8 BITS 0-255 [DPT 5.001]"),1),

    /**
     * Shows the same label as BIT_Pf_position but has its own id, 28. getDataByID can therefore
     * tell the two apart, while a list shows identical text for both.
     */
    BIT_Pf_positionStore(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("POSITION VOLET (%) -> 8 BITS 0-255 [DPT 5.001]"),28),
    /**
     * Orientation des lamelles d'un store
     */
    BIT_Pm_orientation(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ORIENTATION LAMELLE (%) -> 8 BITS 0-255 [DPT 5.001]"),27),

    /**
     * Angle en degrés
     */
    BIT_8_DEGRE("0-359° -> 8 bits [DPT 5.003]",2),
    /**
     * Gestion pourcentage des analogiques
     */
    BIT_8_0_255_POURCENT(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("POURCENTAGE (%) -> 8 BITS 0-100 [DPT 5.004] "),3),
    /**
     * Valeur brute 0-255
     */
    BIT_8_0_255("0-255 -> 8 bits [DPT 5.xxx]",4),
    /**
     * Gestion pluviometre total
     */
    BIT_16_0_PLUIE(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("PRÉCIPITATIONS (MM) -> 16 BITS (MM) [DPT 7.011]"),5),
    /**
     * Gestion cellule crépusculaire
     */
    BIT_16_0_LUX(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("LUMINOSITÉ (%) -> 16 BITS (LUX) [DPT 7.013]"),6),

    /**
     * Literal label, so it is not translated; only EntreeTechniqueValeur and PluviometreRain offer
     * it.
     */
    BIT_16_0_4095("0-4095 -> 16 bits 0-4095 [DPT 7.xxx]",7),

    BIT_16_0_65535("0-65535 -> 16 bits [DPT 7.xxx]",8),

    /**
     * Gestion analog
     */
    BIT_16_TEMPERATURE(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("TEMPÉRATURE (°C) -> 16 BITS (°C) [DPT 9.001]"),9),
    /**
     * Gestion analog
     */
    BIT_16_LUMINOSITE(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("LUMINOSITÉ (%) -> 16 BITS (LUX) [DPT 9.004]"),10),
    /**
     * Anémomètre instantané / moyenne
     */
    BIT_16_VENT(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("VITESSE VENT (M/S) -> 16 BITS (M/S) [DPT 9.005]"),11),
    /**
     * Pression
     */
    BIT_16_PRESSION(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("PRESSION (BAR) -> 16 BITS (PA) [DPT 9.006]"),12),

    /**
     * Gestion hygrométrie
     */
    BIT_16_HYGRO(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("HYGROMÉTRIE (%) -> 16 BITS (%) [DPT 9.007]"),13),
    /**
     * Gestion analog
     */
    BIT_16_CO2(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("TAUX DE CO2 (PPM) -> 16 BITS (PPM) [DPT 9.008]"),14),
    /**
     * Tension secteur
     */
    BIT_16_TENSION(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("TENSION (V) -> 16 BITS (MV) [DPT 9.020]"),15),
    /**
     * intensite moyenne
     */
    BIT_16_INTENSITE(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("INTENSITÉ (A) -> 16 BITS (MA) [DPT 9.021]"),16),
    /**
     * puissance moyenne
     */
    BIT_16_KILO_WATT(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("PUISSANCE (W) -> 16 BITS (KW)  [DPT 9.024]"),17),
    /**
     * Vitesse du vent en km/h
     */
    BIT_16_VENT_KM(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("VITESSE VENT (M/S) -> 16 BITS (KM/H)  [DPT 9.028]"),18),
    /**
     * Compteurs
     */
    BIT_32_("32 bits 0-4 294 967 295[DPT 12.001]",19),
    /**
     * Mode de programmation [DPT 20.102]
     */
    BIT_8_PROG(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("0:SOUS PROG, 1:ABS, 2:PRÉ, 3:CONF -> 8 BITS 0:SOUS PROG, 1:CONF, 2:PRÉ, 3:ABS [DPT 20.102]"),20),
    /**
     * BYTE pf
     */
    BIT_Pf("Byte pf -> 8 bits [DPT 5.xxx]",21),
    /**
     * GESTION variation
     */
    BIT_Pf_variation(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("VARIATION -> 8 BITS [DPT 5.XXX]"),21),
    /**
     * GESTION scene
     */
    BIT_Pf_scene("Byte -> 8 bits [DPT 5.xxx]",21),
    /**
     * Composante bleue
     */
    BIT_Pf_bleu(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("BLEU -> 8 BITS [DPT 5.XXX]"),21),
    /**
     * BYTE pm
     */
    BIT_Pm("Byte pm -> 8 bits [DPT 5.xxx]",22),
    /**
     * Composante verte
     */
    BIT_Pm_vert(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("VERT -> 8 BITS [DPT 5.XXX]"),22),
    /**
     * BYTE PM
     */
    BIT_PM("Byte PM -> 8 bits [DPT 5.xxx]",23),

    /**
     * Composante rouge
     */
    BIT_PM_rouge(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ROUGE -> 8 BITS [DPT 5.XXX]"),23),

    /**
     * BYTE PF
     */
    BIT_PF("Byte PF -> 8 bits [DPT 5.xxx]",24),

    /**
     * Composante alpha
     */
    BIT_PF_alpha("Alpha -> 8 bits [DPT 5.xxx]",24),
    /**
     * SHORT pm pf
     */
    BIT_Pf_Pm("Short pm pf (16 bits) -> 16 bits [DPT 7.xxx]",25),
    /**
     * INTEGER PF PM pm pf
     */
    BIT_Pf_Pm_PM_PF("Integer PF PM pm pf (32 bits) -> 32 bits [DPT 12.001]",26),
    /**
     * RVB sur 32 bits
     */
    BIT_Pf_Pm_PM_PF_RVB("RVB (32 bits) -> 32 bits [DPT 12.001]",26),
    /**
     * RVB sur 24 bits
     */
    BIT_Pf_Pm_PM_RVB("RVB (24 bits) -> 24 bits [DPT 232.600]",29),

    /**
     * Incoherence
     */
    BIT_erreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("INCOHÉRENCE"),0);


    /**
     * Display label, returned by both getNom and toString.
     */
    private final String nom;

    /**
     * Numeric code in the range 0 to 29, where 0 belongs to BIT_erreur. It is not unique across
     * constants; see getDataByID.
     */
    private final int id;
    /**
     * Constructeur d'une case dans l'énumeration.
     * @param texte nom
     * @param valeur id
     */
    private EnumDataSortieKNX(String texte,int valeur) {
        nom=texte;
        id=valeur;
    }

    public String getNom(){
        return nom;
    }

    public int getID(){
        return id;
    }

    /**
     * Retourne l'ensemble des DATA en fonction de la ressource
     * @param ressourceClique ressource cliquer
     * @return toutes les data pour cette ressource
     */
    public static EnumDataSortieKNX[] getDataByType(RessourceAffectee ressourceClique){
        // Starts as null, but every branch below assigns an array, so the method never returns
        // null. A null or unmatched resource gets an empty array. Each call builds a new array, so
        // a caller may change it without affecting later calls.
        EnumDataSortieKNX[] tab=null;
        // Branches are tested in order and the first match wins. A resource that is an instance of
        // several listed types gets the list of the earliest branch. Technical input values get
        // the scalar 8-bit and 16-bit formats except BIT_16_0_PLUIE, BIT_16_0_65535 and
        // BIT_8_PROG.
        if(ressourceClique instanceof EntreeTechniqueV4.EntreeTechniqueValeur){
            tab=new EnumDataSortieKNX[16];
            tab[0]=BIT_8_0_100_POURCENT;

            tab[1]=BIT_8_DEGRE;
            tab[2]=BIT_8_0_255_POURCENT;

            tab[3]=BIT_8_0_255;
            tab[4]=BIT_16_0_LUX;
            tab[5]=BIT_16_0_4095;

            tab[6]=BIT_16_TEMPERATURE;
            tab[7]=BIT_16_LUMINOSITE;
            tab[8]=BIT_16_VENT;

            tab[9]=BIT_16_PRESSION;
            tab[10]=BIT_16_HYGRO;
            tab[11]=BIT_16_CO2;

            tab[12]=BIT_16_TENSION;
            tab[13]=BIT_16_INTENSITE;
            tab[14]=BIT_16_KILO_WATT;
            tab[15]=BIT_16_VENT_KM;
        }
        else if(ressourceClique instanceof SortieUniverselleV4.SortieUniverselleValeur || ressourceClique instanceof MemoireAnalogiqueV4.MemoireValeur){
            // For a universal output, the list depends on the analog type of its parent, reached
            // through getParent and a cast. An analog memory value has no such type here and is
            // always treated as AUCUN.
            EnumTypeSortieAnalogique type;
            if(ressourceClique instanceof SortieUniverselleV4.SortieUniverselleValeur){
                SortieUniverselleV4.SortieUniverselleValeur temp=(SortieUniverselleV4.SortieUniverselleValeur)ressourceClique;
                SortieUniverselleV4 uniPare=(SortieUniverselleV4)temp.getParent();
                type=uniPare.getTypeAnal();
            }
            else{
                MemoireAnalogiqueV4.MemoireValeur temp=(MemoireAnalogiqueV4.MemoireValeur)ressourceClique;
                MemoireAnalogiqueV4 mem=(MemoireAnalogiqueV4)temp.getParent();
                type=EnumTypeSortieAnalogique.AUCUN;
            }
            tab=new EnumDataSortieKNX[6];
            // If getTypeAnal returns null, switching on it throws NullPointerException instead of
            // reaching default.
            switch(type){
                // AUCUN and any type not listed (the default case) give the four raw bytes Pf, Pm,
                // PM and PF, plus the 16-bit and 32-bit combinations.
                case AUCUN:
                    tab=new EnumDataSortieKNX[6];
                    tab[0]=BIT_Pf;
                    tab[1]=BIT_Pm;
                    tab[2]=BIT_PM;
                    tab[3]=BIT_PF;
                    tab[4]=BIT_Pf_Pm;
                    tab[5]=BIT_Pf_Pm_PM_PF;
                    break;
                // A variation output gets only the two percentage formats.
                case VARIATION:
                    tab=new EnumDataSortieKNX[2];
                    tab[0]=BIT_8_0_100_POURCENT;
                    tab[1]=BIT_8_0_255_POURCENT;
                    break;
                case SU_1:
                    tab=new EnumDataSortieKNX[1];
                    tab[0]=BIT_Pf_scene;
                    break;
                case TEMP_2:
                    tab=new EnumDataSortieKNX[1];
                    tab[0]=BIT_16_TEMPERATURE;
                    break;
                case VITESSE_2:
                    tab=new EnumDataSortieKNX[2];
                    tab[0]=BIT_16_VENT;
                    tab[1]=BIT_16_VENT_KM;
                    break;
                case SU_2:
                    tab=new EnumDataSortieKNX[1];
                    tab[0]=BIT_Pf_Pm;
                    break;
                // SIGNE_4 and SU_4 lead to the same single 32-bit format.
                case SIGNE_4:
                    tab=new EnumDataSortieKNX[1];
                    tab[0]=BIT_Pf_Pm_PM_PF;
                    break;
                case SU_4:
                    tab=new EnumDataSortieKNX[1];
                    tab[0]=BIT_Pf_Pm_PM_PF;
                    break;
                // Each colour component is offered as one byte, or the whole colour can be sent
                // packed into 32 or 24 bits.
                case RVB:
                    tab=new EnumDataSortieKNX[6];
                    tab[0]=BIT_Pf_bleu;
                    tab[1]=BIT_Pm_vert;
                    tab[2]=BIT_PM_rouge;
                    tab[3]=BIT_PF_alpha;
                    tab[4]=BIT_Pf_Pm_PM_PF_RVB;
                    tab[5]=BIT_Pf_Pm_PM_RVB;
                    break;
                case VOLET:
                    tab=new EnumDataSortieKNX[1];
                    tab[0]=BIT_Pf_position;
                    break;
                // A store uses BIT_Pf_positionStore (id 28), not BIT_Pf_position (id 1), paired
                // with BIT_Pm_orientation for the slats.
                case STORE:
                    tab=new EnumDataSortieKNX[2];
                    tab[0]=BIT_Pf_positionStore;
                    tab[1]=BIT_Pm_orientation;
                    break;
                default:
                    tab=new EnumDataSortieKNX[6];
                    tab[0]=BIT_Pf;
                    tab[1]=BIT_Pm;
                    tab[2]=BIT_PM;
                    tab[3]=BIT_PF;
                    tab[4]=BIT_Pf_Pm;
                    tab[5]=BIT_Pf_Pm_PM_PF;
            }
        }
        else if(ressourceClique instanceof ScenarioDernier){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_8_0_255;
        }
        else if(ressourceClique instanceof ZoneV4 || ressourceClique instanceof VanneV4 ||  ressourceClique instanceof ConsigneAbsence || ressourceClique instanceof ConsignePresence || ressourceClique instanceof ConsigneConfort || ressourceClique instanceof SondeExterieurV4 || ressourceClique instanceof ZoneV4.ConsigneIN_OUTEnCours){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_16_TEMPERATURE;
        }
        else if(ressourceClique instanceof ZoneV4.Derogation){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_8_PROG;
        }
        else if(ressourceClique instanceof ZoneV4.Regulation){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_8_PROG;
        }
        else if(ressourceClique instanceof CompteurV4.CompteurValeur || ressourceClique instanceof CompteurGroupe){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_32_;
        }
        else if(ressourceClique instanceof TableauEnergie.TableauValeur){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_32_;
        }
        else if(ressourceClique instanceof CptGeneral){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_32_;
        }
        else if(ressourceClique instanceof ManqueSecteurV4){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_16_TENSION;
        }
        else if(ressourceClique instanceof HygrometrieV4){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_16_HYGRO;
        }
        else if(ressourceClique instanceof CelluleCrepusculaireV4){
            tab=new EnumDataSortieKNX[2];
            tab[0]=BIT_16_0_LUX;
            tab[1]=BIT_16_LUMINOSITE;
        }
        else if(ressourceClique instanceof AnemometreV4Inst || ressourceClique instanceof AnemometreV4Moyenne){
            tab=new EnumDataSortieKNX[2];
            tab[0]=BIT_16_VENT;
            tab[1]=BIT_16_VENT_KM;
        }
        else if(ressourceClique instanceof PluviometreTotal){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_16_0_PLUIE;
        }
        else if(ressourceClique instanceof PluviometreRain){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_16_0_4095;
        }
        else if(ressourceClique instanceof GirouetteV4){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_8_DEGRE;
        }
        else if(ressourceClique instanceof PollutionV4){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_16_CO2;
        }
        else if(ressourceClique instanceof UVV4){
            tab=new EnumDataSortieKNX[1];
            tab[0]=BIT_8_0_255;
        }
        else{
            tab=new EnumDataSortieKNX[0];
        }
        return tab;
    }

    /**
     *
     * Getter fonction de l'id
     * @param id l'id du DATA
     * @return le type de Data
     */
    public static EnumDataSortieKNX getDataByID(int id){
        // values() follows declaration order, so among constants that share an id the first
        // declared is always returned. For example, getDataByID(21) gives BIT_Pf and never
        // BIT_Pf_variation, BIT_Pf_scene or BIT_Pf_bleu, and getDataByID(1) gives
        // BIT_8_0_100_POURCENT, not BIT_Pf_position.
        EnumDataSortieKNX[] tab=values();
        for(EnumDataSortieKNX tab1:tab){
            if (tab1.getID()==id){
                return tab1;
            }
        }
        // An unknown id also gives BIT_erreur, whose own id is 0, so getDataByID(0) and
        // getDataByID(99) return the same constant.
        return BIT_erreur;
    }
    /**
     * Gestion de le nom de la donnée
     */
    @Override
    public String toString(){
        return getNom();
    }
}
