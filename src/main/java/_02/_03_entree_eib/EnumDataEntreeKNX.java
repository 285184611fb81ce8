/*
 * Catalogues the KNX data formats an input can be set to receive; each constant pairs a display
 * label, a numeric id and an optional unit. getDataByType maps a clicked resource to the formats
 * it may use, and its element 0 serves as the default choice. getDataByID turns a stored id back
 * into a constant. Several labels are read from the traduction resource bundle when the enum
 * loads, so a missing key there makes ResourceBundle throw and the enum fails to initialise.
 * toString returns the label, so anything that prints a constant shows that text.
 */
package _02._03_entree_eib;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.APIndividuelle;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.BoucleSurveillanceV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurV4;
import ressources2.ConsigneAbsence;
import ressources2.ConsigneChauffageV4;
import ressources2.ConsigneClimV4;
import ressources2.ConsigneConfort;
import ressources2.ConsignePresence;
import ressources2.CptGeneral;
import ressources2.DateV4;
import ressources2.EntreeTechniqueV4;
import ressources2.FrappeCodeAcces;
import ressources2.GacheV4;
import ressources2.GirouetteV4;
import ressources2.HeureV4;
import ressources2.HygrometrieV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.ModeEnergie;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.PhaseSecteurV4;
import ressources2.PollutionV4;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;
import ressources2.SceneKNX;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleB8R;
import ressources2.TimerV4;
import ressources2.UVV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

public enum EnumDataEntreeKNX
{
    /**
     * Labels given as bundle keys are replaced by their translated value at load time; the others
     * are shown as written. Units come from MainPrincipal.BANQUE_UNITE and are null for formats
     * with no physical unit, such as the 1-bit ones. Ids 1 and 2 are each shared by several
     * constants, so the id alone does not single out BIT_1_ON_OFF_BC, BIT_1_ON_OFF_B8R,
     * BIT_1_INC_DEC or BIT_1_ON_B8R.
     */
    BIT_8_MODE_ENERGIE(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("8 BIT [DPT 1.100]-> 0:ÉTÉ 1:HIVER"), 0, null), BIT_1_ON_OFF("1 bit [DPT 1.xxx]-> On(1)/Off(0) ", 1,
            null), BIT_1_ON_OFF_BC("1 bit [DPT 1.009]-> Open(0)/Close(1) ", 1, null), BIT_1_ON_OFF_B8R("1 bit [DPT 1.xxx]-> Down(1)/Up(0) ", 1, null), BIT_1_INC_DEC(
            "1 bit [DPT 1.xxx]-> +0,1°C(1)  /  -0,1°C(0) ", 1,
            null), BIT_1_ON("1 bit [DPT 1.xxx]-> On", 2, null), BIT_1_ON_B8R("1 bit [DPT 1.xxx]-> Stop", 2, null), BIT_8_0_255_POURCENT("8 bits [DPT 5.004]-> 0-100% (0-100) ",
                    3, MainPrincipal.BANQUE_UNITE.pourcentageHestia), BIT_8_DEGRE("8 bits [DPT 5.003]-> 0-359°", 4,
                            MainPrincipal.BANQUE_UNITE.degre), BIT_8_0_100_POURCENT("8 bits [DPT 5.001]-> 0-100% (0-255)", 5,
                                    MainPrincipal.BANQUE_UNITE.pourcentageHestia), BIT_8_0_255("8 bits [DPT 5.xxx]-> 0-255", 6,
                                            MainPrincipal.BANQUE_UNITE.sansU_0_255), BIT_16_SECONDE("Secondes [DPT 7.005]", 7,
                                                    null), BIT_16_MINUTE("Minutes [DPT 7.006]", 8, null), BIT_16_0_LUX("16 bits (lux) [DPT 7.013]-> Luminosité (%)", 9,
                                                            MainPrincipal.BANQUE_UNITE.pourcentageHestia), BIT_16_0_4095("16 bits (0-4095) [DPT 7.xxx]-> 0-4095", 10,
                                                                    MainPrincipal.BANQUE_UNITE.sans_unite), BIT_16_0_65535("16 bits [DPT 7.xxx]-> 0-65535", 11,
                                                                            MainPrincipal.BANQUE_UNITE.sans_unite), BIT_16_TEMPERATURE(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (°C) [DPT 9.001] -> TEMPÉRATURE (°C)"), 12,
                                                                                    MainPrincipal.BANQUE_UNITE.temperatureHestia), BIT_16_LUMINOSITE(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (LUX) [DPT 9.004] -> LUMINOSITÉ (%)"), 13,
                                                                                            MainPrincipal.BANQUE_UNITE.pourcentageHestia),

    /**
     * The 16-bit DPT 9.x formats each carry the unit of the quantity named in their label, and
     * both wind speeds share vitesse_M. Time, date, the 32-bit counters, the access code and the
     * scene all have a null unit.
     */
    BIT_16_VENT(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (M/S) [DPT 9.005] -> VITESSE VENT (M/S)"), 14,
            MainPrincipal.BANQUE_UNITE.vitesse_M), BIT_16_PRESSION(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (PA) [DPT 9.006] -> PRESSION (BAR)"), 15,
                    MainPrincipal.BANQUE_UNITE.pression), BIT_16_HYGRO(
                            ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (%) [DPT 9.007] -> HYGROMÉTRIE (%)"), 16, MainPrincipal.BANQUE_UNITE.pourcentageHestia), BIT_16_CO2(
                                    ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (PPM) [DPT 9.008] -> TAUX DE CO2 (PPM)"), 17,
                                    MainPrincipal.BANQUE_UNITE.pollution), BIT_16_TENSION(
                                            ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (MV) [DPT 9.020] -> TENSION (V)"), 18,
                                            MainPrincipal.BANQUE_UNITE.tension), BIT_16_INTENSITE(
                                                    ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (MA) [DPT 9.021] -> INTENSITÉ (A)"), 19,
                                                    MainPrincipal.BANQUE_UNITE.intensite), BIT_16_KILO_WATT(
                                                            ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (KW)  [DPT 9.024]-> PUISSANCE (W)"), 20,
                                                            MainPrincipal.BANQUE_UNITE.puissance), BIT_16_VENT_KM(
                                                                    ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("16 BITS (KM/H)  [DPT 9.028]-> VITESSE VENT (M/S)"), 21,
                                                                    MainPrincipal.BANQUE_UNITE.vitesse_M), HEURE(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("HEURE [DPT 10.001]"),
                                                                            22, null), DATE("Date [DPT 11.001]", 23, null), BIT_32_("32 bits [DPT 12.001]", 24,
                                                                                    null), BIT_32_W("32 bits (Wh)[DPT 13.010]", 25, null), BIT_32_KW("32 bits (kWh)[DPT 13.013]", 26,
                                                                                            null), CODE_ACCES(
                                                                                                    ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("32 BITS [DPT 15.000]-> EX CODE TAPÉ = 123451 => 0X12 0X34 0X51 0X00 "),
                                                                                                    27, null), SCENE("Scénes KNX [DPT 18.001]", 28, null),

    /**
     * BIT_8_PROG is offered only to ZoneV4.Derogation. BIT_1_OFF_ON_BC has the opposite polarity
     * to BIT_1_ON_OFF_BC and is offered alongside it.
     */
    BIT_8_PROG(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("8 BITS [DPT 20.102] -> 0:SOUS-PROG., 1: CONF., 2:PRÉ., 3:ABS. "), 29, null), BIT_1_OFF_ON_BC(
                    "1 bit [DPT 1.019]-> Open(1)/Close(0) ", 30, null);

    /**
     * Display text; for bundle-backed constants this holds the translated value, not the key.
     */
    private final String nom;
    /**
     * Numeric identifier that getDataByID matches against; it is not unique across constants.
     */
    private final int id;
    /**
     * Unit used with the value; null where the format has none, so callers of getUnit must check
     * for null.
     */
    private final UNITE unit;

    EnumDataEntreeKNX(String nom, int id, UNITE unit)
    {
        this.nom = nom;
        this.id = id;
        this.unit = unit;
    }

    public String getNom()
    {
        return nom;
    }

    public int getID()
    {
        return id;
    }

    public UNITE getUnit()
    {
        return unit;
    }

    /**
     * Tests the runtime class of the resource branch by branch, and the first match wins. A type
     * that extends one tested earlier receives that earlier list, so a subtype branch must stay
     * above its supertype. Every branch builds a new array of at least one element and fills every
     * slot. A null or unlisted resource falls to the last branch, so element 0 always exists and
     * callers use it as the default format.
     */
    public static EnumDataEntreeKNX[] getDataByType(RessourceAffectee ressourceClique)
    {
        EnumDataEntreeKNX[] tab;

        // Generic technical inputs get the widest set: 17 formats covering 1-bit, 8-bit and the
        // 16-bit kinds, except seconds, minutes and 0-65535.
        if (ressourceClique instanceof EntreeTechniqueV4)
        {
            tab = new EnumDataEntreeKNX[17];
            tab[0] = BIT_1_ON_OFF;
            tab[1] = BIT_8_0_100_POURCENT;
            tab[2] = BIT_8_DEGRE;
            tab[3] = BIT_8_0_255_POURCENT;
            tab[4] = BIT_8_0_255;
            tab[5] = BIT_16_0_LUX;
            tab[6] = BIT_16_0_4095;
            tab[7] = BIT_16_TEMPERATURE;
            tab[8] = BIT_16_LUMINOSITE;
            tab[9] = BIT_16_VENT;
            tab[10] = BIT_16_PRESSION;
            tab[11] = BIT_16_HYGRO;
            tab[12] = BIT_16_CO2;
            tab[13] = BIT_16_TENSION;
            tab[14] = BIT_16_INTENSITE;
            tab[15] = BIT_16_VENT_KM;
            tab[16] = BIT_16_KILO_WATT;
        } else if (ressourceClique instanceof ScenarioV4.Scenariolancement)
        {
            // A scenario launch only receives a 1-bit On.
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_1_ON;
        } else if (ressourceClique instanceof ZoneV4 || ressourceClique instanceof VanneV4 || ressourceClique instanceof ConsigneChauffageV4 || ressourceClique instanceof ConsigneClimV4
                || ressourceClique instanceof SondeExterieurV4 || ressourceClique instanceof ConsigneAbsence || ressourceClique instanceof ConsignePresence || ressourceClique instanceof ConsigneConfort)
        {
            // Zones, valves, setpoints and the outdoor probe take only a DPT 9.001 temperature.
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_16_TEMPERATURE;
        }

        else if (ressourceClique instanceof ZoneV4.Derogation)
        {
            // A derogation takes the 8-bit program-mode value listed in BIT_8_PROG's label.
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_8_PROG;
        } else if (ressourceClique instanceof PhaseSecteurV4)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_16_INTENSITE;
        } else if (ressourceClique instanceof FrappeCodeAcces)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = CODE_ACCES;
        } else if (ressourceClique instanceof GacheV4.GacheSortie || ressourceClique instanceof UtilisateurV4.UtilisateurSOS)
        {
            // Strike outputs and SOS users also need only a 1-bit On.
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_1_ON;
        } else if (ressourceClique instanceof HygrometrieV4)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_16_HYGRO;
        }

        else if (ressourceClique instanceof CelluleCrepusculaireV4)
        {
            // Twilight sensors can read either the raw 16-bit lux shown as a percentage (id 9) or
            // the DPT 9.004 value (id 13); the 7.013 form at index 0 is the default.
            tab = new EnumDataEntreeKNX[2];
            tab[0] = BIT_16_0_LUX;
            tab[1] = BIT_16_LUMINOSITE;
        } else if (ressourceClique instanceof AnemometreV4Inst || ressourceClique instanceof AnemometreV4Moyenne)
        {
            tab = new EnumDataEntreeKNX[2];
            tab[0] = BIT_16_VENT;
            tab[1] = BIT_16_VENT_KM;
        } else if (ressourceClique instanceof GirouetteV4)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_8_DEGRE;
        } else if (ressourceClique instanceof PollutionV4)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_16_CO2;
        } else if (ressourceClique instanceof UVV4)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_8_0_255;
        } else if (ressourceClique instanceof HeureV4)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = HEURE;
        } else if (ressourceClique instanceof DateV4)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = DATE;
        }

        else if (ressourceClique instanceof MemoireAnalogiqueV4)
        {
            // Analogue memories offer 8, 16 and 32-bit integers plus the kW value; counters
            // further down share the integer sizes and add Wh, kWh and a 1-bit On instead.
            tab = new EnumDataEntreeKNX[4];

            tab[0] = BIT_8_0_255;
            tab[1] = BIT_16_0_65535;
            tab[2] = BIT_32_;
            tab[3] = BIT_16_KILO_WATT;
        } else if (ressourceClique instanceof ModeEnergieHorsGelV4)
        {
            // ModeEnergieHorsGelV4 resolves here to On/Off, because this test comes before the
            // next branch.
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_1_ON_OFF;
        } else if (ressourceClique instanceof ModeEnergieEteV4 || ressourceClique instanceof ModeEnergieHiverV4 || ressourceClique instanceof ModeEnergieHorsGelV4)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_1_ON;
        }

        else if (ressourceClique instanceof ModeEnergie)
        {
            // Plain energy mode uses the 8-bit summer/winter value. If the seasonal mode classes
            // extend ModeEnergie, the branch above must remain first for them to get BIT_1_ON.
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_8_MODE_ENERGIE;
        } else if (ressourceClique instanceof CompteurV4)
        {
            tab = new EnumDataEntreeKNX[6];
            tab[0] = BIT_8_0_255;
            tab[1] = BIT_16_0_65535;
            tab[2] = BIT_32_;
            tab[3] = BIT_32_W;
            tab[4] = BIT_32_KW;
            tab[5] = BIT_1_ON;
        } else if (ressourceClique instanceof CptGeneral)
        {
            tab = new EnumDataEntreeKNX[2];
            tab[0] = BIT_32_W;
            tab[1] = BIT_32_KW;

        } else if (ressourceClique instanceof TimerV4)
        {
            // Timers take a 16-bit duration in either seconds or minutes.
            tab = new EnumDataEntreeKNX[2];
            tab[0] = BIT_16_SECONDE;
            tab[1] = BIT_16_MINUTE;
        } else if (ressourceClique instanceof SceneKNX)
        {
            tab = new EnumDataEntreeKNX[1];
            tab[0] = SCENE;
        }

        else if (ressourceClique instanceof BoucleSurveillanceV4.BoucleAlarme || ressourceClique instanceof BoucleSurveillanceV4.BoucleAp || ressourceClique instanceof APIndividuelle)
        {
            // Alarm loops, BoucleAp loops and APIndividuelle choose the contact polarity: index 0
            // is Open=0/Close=1, and index 1 is the reverse.
            tab = new EnumDataEntreeKNX[2];
            tab[0] = BIT_1_ON_OFF_BC;
            tab[1] = BIT_1_OFF_ON_BC;
        }

        else if (ressourceClique instanceof SortieUniverselleB8R)
        {
            // Universal B8R outputs accept Down/Up, Stop and both 8-bit percentage scalings.
            tab = new EnumDataEntreeKNX[4];
            tab[0] = BIT_1_ON_OFF_B8R;
            tab[1] = BIT_1_ON_B8R;
            tab[2] = BIT_8_0_255_POURCENT;
            tab[3] = BIT_8_0_100_POURCENT;
        } else if (ressourceClique instanceof ZoneV4.ConsigneIN_OUTEnCours)
        {
            // The setpoint in progress takes either a ±0.1 °C step bit or an absolute temperature.
            tab = new EnumDataEntreeKNX[2];
            tab[0] = BIT_1_INC_DEC;
            tab[1] = BIT_16_TEMPERATURE;

        } else
        {
            // Fallback, also reached for null because instanceof is false on null: a single 1-bit
            // On/Off format.
            tab = new EnumDataEntreeKNX[1];
            tab[0] = BIT_1_ON_OFF;
        }

        return tab;
    }

    /**
     * Scans the constants in declaration order and returns the first with the given id, or null
     * when none matches (for example 31 or -1). Because ids repeat, 1 yields BIT_1_ON_OFF and 2
     * yields BIT_1_ON, never the later constants that share those ids.
     */
    public static EnumDataEntreeKNX getDataByID(int id)
    {
        EnumDataEntreeKNX[] tab = values();
        for (EnumDataEntreeKNX tab1 : tab)
            if (tab1.getID() == id)
                return tab1;
        return null;
    }

    /**
     * Returns the label, so printing a constant shows its display text instead of the constant
     * name.
     */
    @Override
    public String toString()
    {
        return getNom();
    }

}
