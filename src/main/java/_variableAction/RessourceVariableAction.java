/*
 * Builds, once per instance, the lookup tables used to describe variable actions: threshold labels
 * for each kind of source resource, target kinds numbered 0 to 35, and the actions each target
 * accepts, keyed by DoubleKey(target number, action number). Almost every label is fetched from
 * the _variableAction/traduction bundle, and a few are literal strings. Each target pairs a label
 * with an icon and a resource class. An action may carry an ArgumentKey whose ArgumentEnum code
 * says what value the caller must ask for, with an optional prefix and resource class. Everything
 * is filled in the constructor and exposed as mutable fields.
 */
package _variableAction;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.util.HashMap;
import java.util.ResourceBundle;

import ressources2.AcquittementAlarmeV4;
import ressources2.Buzzer;
import ressources2.CameraV4;
import ressources2.CompteurPersonneV4;
import ressources2.CompteurV4;
import ressources2.CumulusV4;
import ressources2.CycleNotificationDynV4;
import ressources2.CycleNotificationV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeUtilisateurV4;
import ressources2.GroupeV4;
import ressources2.HPV4;
import ressources2.IPUNIVV4;
import ressources2.LabelLogiqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.MicroV4;
import ressources2.ModeEnergie;
import ressources2.ProfilTemporelV4;
import ressources2.SIPV4;
import ressources2.ScenarioV4;
import ressources2.Sirene;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.SyntheseVocaleV4;
import ressources2.TimerV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * Tables des libell&eacute;s des seuils, des cibles et des actions des variables d'actions.
 *
 * Les actions sont index&eacute;es par (num&eacute;ro de cible, num&eacute;ro d'action) et portent
 * &eacute;ventuellement un argument.
 */

public final class RessourceVariableAction {

    // libell&eacute;s des seuils (indices 0 &agrave; 7) selon le type de ressource
    public HashMap<Integer, String> listSeuilStandard;
    /**
     * Single-threshold table where no index holds a state label: 0, 1 and 3 are blank, while 2 and
     * 4 to 7 all resolve to the ERREUR key, so a lookup of 3 yields an empty string rather than
     * null.
     */
    public HashMap<Integer, String> listSeuilUnique;
    /**
     * Same content as listSeuilLabel: index 2 is INACTIF, 3 is ACTIF, and 4 to 7 are ERREUR.
     */
    public HashMap<Integer, String> listSeuilInterrupteur;
    /**
     * Only index 3 carries a state (ACTIF); every other non-blank index is ERREUR.
     */
    public HashMap<Integer, String> listSeuilPoussoir1;
    /**
     * Two-state variant: index 3 gives ACTIF 1 and index 5 gives ACTIF 2, each one step above an
     * ERREUR slot, and 6 and 7 are ERREUR.
     */
    public HashMap<Integer, String> listSeuilPoussoir2;
    /**
     * Open/closed pair on indices 2 (FERMÉE) and 3 (OUVERTE); 4 to 7 are ERREUR.
     */
    public HashMap<Integer, String> listSeuilRADAR;
    /**
     * Indices 2 and 3 give FERMÉE and OUVERTE; after that, 4 and 6 give FERMÉE again while 5 and 7
     * give the delay labels >= DÉLAI 1 and >= DÉLAI 2.
     */
    public HashMap<Integer, String> listSeuilCONTACT_imm;
    /**
     * Every odd index from 3 to 7 is a delay step (>= DÉLAI 1, 2, 3) and every even index from 2
     * to 6 is FERMÉE, so there is no OUVERTE entry here.
     */
    public HashMap<Integer, String> listSeuilCONTACT;
    /**
     * Indices come in pairs per step: 2/3 for T1, 4/5 for T2 and 6/7 for T3, with RETOUR on the
     * even index and MANQUE on the odd one.
     */
    public HashMap<Integer, String> listSeuilSecteur;
    /**
     * OK on 2, DÉFAUT on 3 and ERREUR on 4 to 7; listSeuilTensionKNX and listSeuilSupervision are
     * filled with the same keys.
     */
    public HashMap<Integer, String> listSeuilBatterie;
    /**
     * Counter table: index 3 is = INDEX, indices 4 and 5 hold the two delta bounds, and the rest
     * are ERREUR.
     */
    public HashMap<Integer, String> listSeuilCompteur;
    /**
     * Only index 3 (TIMER = 0) is a real state; 2 and 4 to 7 are ERREUR.
     */
    public HashMap<Integer, String> listSeuilTimer;
    /**
     * Tariff table: index 3 is HC and 5 is HP; the even indices and 7 are ERREUR.
     */
    public HashMap<Integer, String> listSeuilHCHP;
    /**
     * Six tariff labels cover indices 2 to 7 with no ERREUR slot, unlike listSeuilHCHP and
     * listSeuilEJP.
     */
    public HashMap<Integer, String> listSeuilTEMPO;
    /**
     * Index 3 is HPM and 5 is HN; the rest are ERREUR, the same layout as listSeuilHCHP.
     */
    public HashMap<Integer, String> listSeuilEJP;
    /**
     * Same keys as listSeuilBatterie: OK on 2, DÉFAUT on 3.
     */
    public HashMap<Integer, String> listSeuilTensionKNX;
    /**
     * Same keys as listSeuilBatterie and listSeuilTensionKNX.
     */
    public HashMap<Integer, String> listSeuilSupervision;
    /**
     * Logical label table with the same keys as listSeuilInterrupteur.
     */
    public HashMap<Integer, String> listSeuilLabel;

    // cibles des actions, index&eacute;es par num&eacute;ro de cible
    public HashMap<Integer, CibleVariableAction> listCible = new HashMap<Integer, CibleVariableAction>();

    // actions index&eacute;es par (num&eacute;ro de cible, num&eacute;ro d'action)
    public HashMap<DoubleKey, ActionVariableAction> map = new HashMap<DoubleKey, ActionVariableAction>();
    /**
     * Ranges of 32 indices keyed 0 to 11: key k covers 32k+1 to 32k+32, so key 3 gives "97-128"
     * and key 11 gives "353-384". Keys 12 to 14 are never put, so get returns null for them.
     * Package-private, unlike the public tables.
     */
    HashMap<Integer, String> plage = new HashMap<Integer, String>();     // plages d'indices, 15 = tous
    /**
     * Six handling labels keyed 0 to 5: keys 0 to 3 describe how an alarm is treated, and keys 4
     * and 5 whether the source counts as an event.
     */
    HashMap<Integer, String> alarme = new HashMap<Integer, String>();     // types d'alarme / d'&eacute;v&eacute;nement


    /**
     * Kind of value an action needs besides its number; each ArgumentKey carries one code. In the
     * map built below: ArgumentTemporisationSeconde16Bits goes on (7,5) and (28,3),
     * ArgumentTemporisationSeconde8Bits on (8,5), ArgumentTemporisationMinuteSeconde15Bits on
     * (9,0) to (9,3), ArgumentTemporisationMinuteSeconde15BitsTimer on (12,0), ArgumentArgument on
     * (13,2) to (13,4), ArgumentTemporisationDureeMinuteSecondeDerogation on (15,1) to (15,3),
     * ArgumentStoppeCycle on (18,0), ArgumentAcquittement on (19,3), ArgumentScene on (29,0), and
     * ArgumentVOLETB8R on (34,5) and (34,6).
     */
    public enum ArgumentEnum {

        /**
         * Used by (17,3) only. Constants are compared by identity, so callers can switch on them.
         * If anything relies on ordinal() or on the order of values(), inserting a constant before
         * another shifts every later ordinal.
         */
        ArgumentCodeAcces,

        /**
         * Used by (1,6), (6,2), (10,2) and (30,6), each built with the one-argument ArgumentKey.
         * ArgumentSortieUniverselleDialog serves (1,9), (1,10), (11,0), (30,9) and (30,10).
         * ArgumentActionSortieMem serves (1,11), (1,12), (11,1) to (11,9), (16,6) to (16,11),
         * (30,11) and (30,12), always with a source class. ArgumentDegre serves (16,0) to (16,5)
         * and (35,2), and ArgumentDegreAbaissement serves (16,12) and (16,13). ArgumentCommandeIP
         * serves action 0 of targets 22 to 26, and ArgumentEnregistrementIP serves (25,1).
         */
        ArgumentTemporisationDureeMinuteSeconde15Bits                       // pour la dur&eacute;e d'une temporisation
        , ArgumentSortieUniverselleDialog                                       // pour la valeur

        , ArgumentActionSortieMem                     // chargement avec la valeur d'une autre ressource (via une cible)

        //motif 7 :
        , ArgumentTemporisationSeconde16Bits
        //motif 8 :
        , ArgumentTemporisationSeconde8Bits

        //motif 9 :
        , ArgumentTemporisationMinuteSeconde15Bits

        //timer fixe la valeur :
        ,ArgumentTemporisationMinuteSeconde15BitsTimer

        //compteur, index moins, plus ou &eacute;gal &agrave; une valeur
        ,  ArgumentArgument

        //motif 15 :
        , ArgumentTemporisationDureeMinuteSecondeDerogation

		//motif 16 :
        , ArgumentDegre, ArgumentDegreAbaissement

        // motif 18 pour gestions des cycles d'envois
        , ArgumentStoppeCycle

        // acquittement + &eacute;ffacement s&eacute;lectif
        , ArgumentAcquittement

        , ArgumentCommandeIP

// Envoie de sc&eacute;ne HESTIA
        , ArgumentScene

        , ArgumentEnregistrementIP

        , ArgumentEnregistrementIP_NOTIF

        // Volet b8r (positionnement analogique)
        , ArgumentVOLETB8R
    }

// *****************************************    CONSTRUCTEUR *****

    /**
     * construction de tous les objets propres &agrave; la gestion des variables d'actions
     */
    public RessourceVariableAction() {

        System.currentTimeMillis();

        // Each instance builds its own maps and fills them eagerly, so every construction repeats
        // all bundle lookups and icon fetches; nothing here is static or shared between instances.
        listSeuilStandard = new HashMap<Integer, String>();
        listSeuilUnique = new HashMap<Integer, String>();
        listSeuilInterrupteur = new HashMap<Integer, String>();
        listSeuilPoussoir1 = new HashMap<Integer, String>();
        listSeuilPoussoir2 = new HashMap<Integer, String>();
        listSeuilRADAR = new HashMap<Integer, String>();
        listSeuilCONTACT_imm = new HashMap<Integer, String>();
        listSeuilCONTACT = new HashMap<Integer, String>();
        listSeuilSecteur = new HashMap<Integer, String>();
        listSeuilBatterie = new HashMap<Integer, String>();
        listSeuilCompteur = new HashMap<Integer, String>();
        listSeuilTimer = new HashMap<Integer, String>();
        listSeuilHCHP = new HashMap<Integer, String>();
        listSeuilEJP = new HashMap<Integer, String>();
        listSeuilTEMPO = new HashMap<Integer, String>();
        listSeuilTensionKNX = new HashMap<Integer, String>();
        listSeuilSupervision = new HashMap<Integer, String>();
        listSeuilLabel = new HashMap<Integer, String>();


        listCible = new HashMap<>();

        map = new HashMap<DoubleKey, ActionVariableAction>();

        plage = new HashMap<Integer, String>();
        alarme = new HashMap<Integer, String>();


        System.currentTimeMillis();


        // Each getBundle call resolves the base name _variableAction/traduction against the
        // default locale. A missing bundle or key throws MissingResourceException and aborts the
        // constructor. Indices 0 and 1 are blank strings in every threshold table, so a caller can
        // display them without a null check.
        listSeuilLabel.put(0, "");
        listSeuilLabel.put(1, "");
        listSeuilLabel.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("INACTIF"));
        listSeuilLabel.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("ACTIF"));
        listSeuilLabel.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilLabel.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilLabel.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilLabel.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        listSeuilStandard.put(0, "");
        listSeuilStandard.put(1, "");
        // Bundle keys must match character for character, and this one ends with a space while the
        // >= keys do not. Index 2k holds "< SEUIL k" and index 2k+1 holds ">= SEUIL k" for k from
        // 1 to 3; for example, index 5 reads >= SEUIL 2.
        listSeuilStandard.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("< SEUIL 1 "));
        listSeuilStandard.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString(">= SEUIL 1"));
        listSeuilStandard.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("< SEUIL 2"));
        listSeuilStandard.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString(">= SEUIL 2"));
        listSeuilStandard.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("< SEUIL 3"));
        listSeuilStandard.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString(">= SEUIL 3"));

        listSeuilUnique.put(0, "");
        listSeuilUnique.put(1, "");
        listSeuilUnique.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        // Index 3 is a literal empty string, not a bundle lookup, so it stays blank in every
        // locale.
        listSeuilUnique.put(3, "");
        listSeuilUnique.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilUnique.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilUnique.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilUnique.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        listSeuilInterrupteur.put(0, "");
        listSeuilInterrupteur.put(1, "");
        listSeuilInterrupteur.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("INACTIF"));
        listSeuilInterrupteur.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("ACTIF"));
        listSeuilInterrupteur.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilInterrupteur.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilInterrupteur.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilInterrupteur.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));


        listSeuilPoussoir1.put(0, "");
        listSeuilPoussoir1.put(1, "");
        // Index 2 is ERREUR here, whereas listSeuilInterrupteur maps it to INACTIF; a source using
        // this table has no labelled inactive state.
        listSeuilPoussoir1.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilPoussoir1.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("ACTIF"));
        listSeuilPoussoir1.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilPoussoir1.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilPoussoir1.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilPoussoir1.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));


        listSeuilPoussoir2.put(0, "");
        listSeuilPoussoir2.put(1, "");
        listSeuilPoussoir2.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilPoussoir2.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("ACTIF 1"));
        listSeuilPoussoir2.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilPoussoir2.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ACTIF 2"));
        listSeuilPoussoir2.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilPoussoir2.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        listSeuilRADAR.put(0, "");
        listSeuilRADAR.put(1, "");
        listSeuilRADAR.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("FERM\u00c9E"));
        listSeuilRADAR.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("OUVERTE"));
        listSeuilRADAR.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilRADAR.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilRADAR.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilRADAR.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        // les seuils 5 et 7 ont des d&eacute;lais
        listSeuilCONTACT_imm.put(0, "");
        // Compared with listSeuilCONTACT below, this table keeps OUVERTE on index 3 and shifts the
        // delay steps up by two, so its last delay step is DÉLAI 2 rather than DÉLAI 3.
        listSeuilCONTACT_imm.put(1, "");
        listSeuilCONTACT_imm.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("FERM\u00c9E"));
        listSeuilCONTACT_imm.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("OUVERTE"));
        listSeuilCONTACT_imm.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("FERM\u00c9E"));
        listSeuilCONTACT_imm.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString(">= D\u00c9LAI 1"));
        listSeuilCONTACT_imm.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("FERM\u00c9E"));
        listSeuilCONTACT_imm.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString(">= D\u00c9LAI 2"));

        listSeuilCONTACT.put(0, "");
        listSeuilCONTACT.put(1, "");
        listSeuilCONTACT.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("FERM\u00c9E"));
        // Here index 3 is already a delay step, so this table has three delay labels, against two
        // in listSeuilCONTACT_imm.
        listSeuilCONTACT.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString(">= D\u00c9LAI 1"));
        listSeuilCONTACT.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("FERM\u00c9E"));
        listSeuilCONTACT.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString(">= D\u00c9LAI 2"));
        listSeuilCONTACT.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("FERM\u00c9E"));
        listSeuilCONTACT.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString(">= D\u00c9LAI 3"));

        listSeuilSecteur.put(0, "");
        listSeuilSecteur.put(1, "");
        // Each RETOUR/MANQUE pair uses the same T number, so index 2k and 2k+1 describe the same
        // step k for k from 1 to 3.
        listSeuilSecteur.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("RETOUR T1"));
        listSeuilSecteur.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("MANQUE T1"));
        listSeuilSecteur.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("RETOUR T2"));
        listSeuilSecteur.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("MANQUE T2"));
        listSeuilSecteur.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("RETOUR T3"));
        listSeuilSecteur.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("MANQUE T3"));

        listSeuilTEMPO.put(0, "");
        listSeuilTEMPO.put(1, "");
        // Entries are put out of numeric order. A HashMap lookup depends only on the key, so the
        // order of puts does not change which label an index returns: 3 HC BLEUS, 5 HP BLEUS, 7 HC
        // BLANCS, 2 HP BLANCS, 4 HC ROUGES, 6 HP ROUGES.
        listSeuilTEMPO.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("HC BLEUS"));
        listSeuilTEMPO.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("HP BLEUS"));
        listSeuilTEMPO.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("HC BLANCS"));
        listSeuilTEMPO.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("HP BLANCS"));
        listSeuilTEMPO.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("HC ROUGES"));
        listSeuilTEMPO.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("HP ROUGES"));

        listSeuilHCHP.put(0, "");
        listSeuilHCHP.put(1, "");
        // As with listSeuilTEMPO, the odd indices are put first; only indices 3 and 5 receive
        // tariff labels.
        listSeuilHCHP.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("HC"));
        listSeuilHCHP.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("HP"));
        listSeuilHCHP.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilHCHP.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilHCHP.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilHCHP.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        listSeuilEJP.put(0, "");
        listSeuilEJP.put(1, "");
        listSeuilEJP.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("HPM"));
        listSeuilEJP.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("HN"));
        listSeuilEJP.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilEJP.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilEJP.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilEJP.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        listSeuilBatterie.put(0, "");
        listSeuilBatterie.put(1, "");
        // Same OK/DÉFAUT keys as the KNX and supervision tables further down; changing one bundle
        // entry changes all three.
        listSeuilBatterie.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("OK"));
        listSeuilBatterie.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9FAUT"));
        listSeuilBatterie.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilBatterie.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilBatterie.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilBatterie.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        listSeuilCompteur.put(0, "");
        listSeuilCompteur.put(1, "");
        listSeuilCompteur.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilCompteur.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("= INDEX"));
        listSeuilCompteur.put(4, "< \u0394 min");
        listSeuilCompteur.put(5, "> \u0394 max");
        listSeuilCompteur.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilCompteur.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        listSeuilTimer.put(0, "");
        listSeuilTimer.put(1, "");
        listSeuilTimer.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        // Index 3 is the only non-error entry of the timer table, shown for a timer that has
        // reached zero.
        listSeuilTimer.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("TIMER = 0"));
        listSeuilTimer.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilTimer.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilTimer.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilTimer.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        // sp&eacute;cifique KNX
        listSeuilTensionKNX.put(0, "");
        listSeuilTensionKNX.put(1, "");
        listSeuilTensionKNX.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("OK"));
        listSeuilTensionKNX.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9FAUT"));
        listSeuilTensionKNX.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilTensionKNX.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilTensionKNX.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilTensionKNX.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));

        listSeuilSupervision.put(0, "");
        listSeuilSupervision.put(1, "");
        listSeuilSupervision.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("OK"));
        listSeuilSupervision.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9FAUT"));
        listSeuilSupervision.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilSupervision.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilSupervision.put(6, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));
        listSeuilSupervision.put(7, ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR"));


        // Keys 0 to 5 are contiguous. Each label needs an exact bundle key, including apostrophes
        // and escaped accents, or construction stops with MissingResourceException.
        alarme.put(0, ResourceBundle.getBundle("_variableAction/traduction").getString("PAS CONSID\u00c9R\u00c9E COMME ALARME"));
        alarme.put(1, ResourceBundle.getBundle("_variableAction/traduction").getString("AL. QUI NE N\u00c9CESSITE PAS D'ACQUIT (RAZ PAR FIN D'ALARME)"));
        alarme.put(2, ResourceBundle.getBundle("_variableAction/traduction").getString("AL. QUI N\u00c9CESSITE UN ACQUIT POUR \u00caTRE RAZ"));
        alarme.put(3, ResourceBundle.getBundle("_variableAction/traduction").getString("FIN D'ALARME SI PAS DE N\u00c9CESSIT\u00c9 D'UN ACQUIT"));
        alarme.put(4, ResourceBundle.getBundle("_variableAction/traduction").getString("PAS CONSID\u00c9R\u00c9E COMME \u00c9V\u00c9NEMENT"));
        alarme.put(5, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSID\u00c9R\u00c9E COMME \u00c9V\u00c9NEMENT"));

        // The range strings are literals and are not translated.
        plage.put(0, "1-32");
        plage.put(1, "33-64");
        plage.put(2, "65-96");
        plage.put(3, "97-128");
        plage.put(4, "129-160");
        plage.put(5, "161-192");
        plage.put(6, "193-224");
        plage.put(7, "225-256");
        plage.put(8, "257-288");
        plage.put(9, "289-320");
        plage.put(10, "321-352");
        plage.put(11, "353-384");
        // Key 15 is the only translated range label and stands for all indices; keys 12 to 14 stay
        // absent.
        plage.put(15, ResourceBundle.getBundle("_variableAction/traduction").getString("TOUS"));


        // Target 0 holds null for both icon and resource class, and map holds no action whose
        // DoubleKey starts with 0.
        listCible.put(0, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("AUCUNE"), null, null));
        // Each target pairs a translated label, an icon fetched through MainPrincipal.IMAGE, and
        // the resource class to choose from. MainPrincipal.IMAGE must be set before this
        // constructor runs, or this first dereference throws NullPointerException. Target numbers
        // 0 to 35 are contiguous and form the first component of every DoubleKey in map.
        listCible.put(1, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SORTIE UNIVERSELLE"), MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class, 0), SortieUniverselleV4.class));
        // Targets 2, 3 and 4 all select a ZoneV4 but take their icon from the nested
        // ZoneV4.SortieChauffageV4 class, using variants 0, 1 and 2.
        listCible.put(2, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SORTIE CHAUFFAGE"), MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.SortieChauffageV4.class, 0), ZoneV4.class));
        listCible.put(3, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SORTIE CLIMATISATION"), MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.SortieChauffageV4.class, 1), ZoneV4.class));
        listCible.put(4, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SORTIE CHAUF./CLIM."), MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.SortieChauffageV4.class, 2), ZoneV4.class));
        listCible.put(5, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SORTIE CUMULUS"), MainPrincipal.IMAGE.getImageIconNormal(CumulusV4.class, 0), CumulusV4.class));

        listCible.put(6, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SORTIE SIR\u00c8NE"), MainPrincipal.IMAGE.getImageIconNormal(Sirene.class, 0), Sirene.class));
        // Buzzer (7), energy mode (14), alarm acknowledgement (19) and HESTIA scene (29) carry a
        // null resource class, as does target 0; code that lists resources for a target has to
        // handle that null.
        listCible.put(7, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SORTIE BUZZER"), MainPrincipal.IMAGE.getImageIconNormal(Buzzer.class, 0), null));

        listCible.put(8, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SORTIE G\u00c2CHE"), MainPrincipal.IMAGE.getImageIconNormal(GacheV4.class, 0), GacheV4.class));
        listCible.put(9, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SC\u00c9NARIO"), MainPrincipal.IMAGE.getImageIconNormal(ScenarioV4.class, 0), ScenarioV4.class));
        listCible.put(10, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("LABEL LOGIQUE"), MainPrincipal.IMAGE.getImageIconNormal(LabelLogiqueV4.class, 0), LabelLogiqueV4.class));
        // Analog memory is also the source class of the ArgumentActionSortieMem arguments of
        // targets 1, 16 and 30, so the same resource appears both as a target and as a value
        // source.
        listCible.put(11, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("M\u00c9MOIRE ANALOGIQUE"), MainPrincipal.IMAGE.getImageIconNormal(MemoireAnalogiqueV4.class, 0), MemoireAnalogiqueV4.class));
        listCible.put(12, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("TIMER"), MainPrincipal.IMAGE.getImageIconNormal(TimerV4.class, 0), TimerV4.class));
        listCible.put(13, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("COMPTEUR"), MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class, 0), CompteurV4.class));
        listCible.put(14, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MODE D'\u00c9NERGIE"), MainPrincipal.IMAGE.getImageIconNormal(ModeEnergie.class, 0), null));
        listCible.put(15, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9ROGATION CHAUF./CLIM."), MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class, 0), ZoneV4.class));
        listCible.put(16, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CHAUF./CLIM."), MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class, 0), ZoneV4.class));

        listCible.put(17, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("UTILISATEUR"), MainPrincipal.IMAGE.getImageIconNormal(UtilisateurV4.class, 0), UtilisateurV4.class));
        listCible.put(18, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("GROUPES DE DESTINATAIRES"), MainPrincipal.IMAGE.getImageIconNormal(CycleNotificationV4.class, 0), CycleNotificationV4.class));
        listCible.put(19, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ACQUITTEMENT ALARME"), MainPrincipal.IMAGE.getImageIconNormal(AcquittementAlarmeV4.class, 0), null));
        listCible.put(20, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("VALIDIT\u00c9 PROFIL TEMPOREL"), MainPrincipal.IMAGE.getImageIconNormal(ProfilTemporelV4.class, 0), ProfilTemporelV4.class));

        // The icon is the CompteurV4 one while the resource class is UtilisateurV4, so the icon
        // and the class come from different resource types.
        listCible.put(21, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("RAZ ANTI-PASSBACK"), MainPrincipal.IMAGE.getImageIconNormal(CompteurV4.class, 0), UtilisateurV4.class));

        listCible.put(22, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CAM\u00c9RA IP"), MainPrincipal.IMAGE.getImageIconNormal(CameraV4.class, 0), CameraV4.class));
        // Targets 22 to 26 share the IP command action numbered 0 in map; only target 25 has
        // further actions.
        listCible.put(23, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("EQUIPEMENT IP UNIVERSEL"), MainPrincipal.IMAGE.getImageIconNormal(IPUNIVV4.class, 0), IPUNIVV4.class));
        listCible.put(24, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("HAUT-PARLEUR IP"), MainPrincipal.IMAGE.getImageIconNormal(HPV4.class, 0), HPV4.class));
        listCible.put(25, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MICROPHONE IP"), MainPrincipal.IMAGE.getImageIconNormal(MicroV4.class, 0), MicroV4.class));

        // The icon is the IPUNIVV4 one while the resource class is SIPV4.
        listCible.put(26, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("EQUIPEMENT SIP"), MainPrincipal.IMAGE.getImageIconNormal(IPUNIVV4.class, 0), SIPV4.class));
        listCible.put(27, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("COMPTEUR DE PERSONNE"), MainPrincipal.IMAGE.getImageIconNormal(CompteurPersonneV4.class, 0), CompteurPersonneV4.class));
        listCible.put(28, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("EN/HORS SURV. GROUPE"), MainPrincipal.IMAGE.getImageIconNormal(GroupeV4.class, 0), GroupeV4.class));
        // This icon comes from EnumerationIconeFinal rather than MainPrincipal.IMAGE, as does the
        // icon of target 34.
        listCible.put(29, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SC\u00c8NE HESTIA"), EnumerationIconeFinal.SCENEHESTIA.getImage(), null));
        listCible.put(30, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("GR. DE SORTIES UNIV."), MainPrincipal.IMAGE.getImageIconNormal(SortieUniverselleV4.class, 0), GroupeSortieUniverselleV4.class));

        listCible.put(31, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MODIF. GROUPE DEST. DYNAMIQUE"), MainPrincipal.IMAGE.getImageIconNormal(CycleNotificationDynV4.class, 0), CycleNotificationDynV4.class));
        // Icon variant 1 of VanneV4 is requested here, unlike variant 0 used by most targets.
        listCible.put(32, new CibleVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("DALLES \u00c9LECTRIQUES"), MainPrincipal.IMAGE.getImageIconNormal(VanneV4.class, 1), VanneV4.class));

        // GR.UTILISATEURS
        listCible.put(33
                , new CibleVariableAction("Gr. utilisateurs", MainPrincipal.IMAGE.getImageIconNormal(GroupeUtilisateurV4.class, 0), GroupeUtilisateurV4.class));
        // VOLET B8R
        listCible.put(34, new CibleVariableAction("Volet B8R", EnumerationIconeFinal.VOLETB8R.getImage(), SortieUniverselleB8R.class));

        // Targets 33 to 35 use literal labels, so they are not translated when the locale changes.
        // Target 35 reuses ZoneV4 for its icon and class, like targets 15 and 16.
        listCible.put(35,
                new CibleVariableAction("Consigne en cours",
                        MainPrincipal.IMAGE.getImageIconNormal(ZoneV4.class, 0),
                        ZoneV4.class));


        System.currentTimeMillis();

        // From here on, each entry is keyed by DoubleKey(target, action). A lookup with a new
        // DoubleKey finds an entry only if DoubleKey compares by value, and putting the same pair
        // twice keeps the last ActionVariableAction. Action numbers are not contiguous for every
        // target: targets 2, 3 and 14 use 0 to 2 and 8 to 10.
        map = new HashMap<DoubleKey, ActionVariableAction>();

        // SORTIE UNIVERSELLE
        map.put(new DoubleKey(1, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF AVEC RAZ TEMPO"), null));
        // Target 1 uses action numbers 0 to 12 with no gap; target 30 repeats the same thirteen
        // numbers and labels.
        map.put(new DoubleKey(1, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ON AVEC RAZ TEMPO"), null));
        map.put(new DoubleKey(1, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF AVEC RAZ TEMPO"), null));
        map.put(new DoubleKey(1, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON AVEC RAZ TEMPO"), null));
        map.put(new DoubleKey(1, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE"), null));
        map.put(new DoubleKey(1, 5), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION TOR PROPRE \u00c0 LA SORTIE"), null));
        // The one-argument ArgumentKey leaves the prefix empty and the resource class null, so
        // getS() contributes nothing before the value.
        map.put(new DoubleKey(1, 6), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION TOR \u00c0 D\u00c9FINIR"), new ArgumentKey(ArgumentEnum.ArgumentTemporisationDureeMinuteSeconde15Bits)));
        map.put(new DoubleKey(1, 7), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("INVERSION D'\u00c9TAT"), null));
        map.put(new DoubleKey(1, 8), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF (TOR) ET RAZ VALEUR ANALOG. AVEC RAZ TEMPO"), null));

        // partie analogique de la sortie universelle
        map.put(new DoubleKey(1, 9), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT EN MODE NON TEMPORIS\u00c9 AVEC LA VALEUR ANALOG."), new ArgumentKey(ArgumentEnum.ArgumentSortieUniverselleDialog)));
        // Actions 9 and 10 share the same argument kind; only the label separates the timed load
        // from the untimed one.
        map.put(new DoubleKey(1, 10), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT EN MODE TEMPORIS\u00c9 AVEC LA VALEUR ANALOG."), new ArgumentKey(ArgumentEnum.ArgumentSortieUniverselleDialog)));
        // ArgumentActionSortieMem carries both a translated prefix and MemoireAnalogiqueV4.class.
        // That class is not SyntheseVocaleV4, so the ArgumentKey keeps the prefix as given.
        map.put(new DoubleKey(1, 11), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT EN MODE NON TEMPORIS\u00c9 AVEC LA M\u00c9M. ANALOG."), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("NON TEMPORIS\u00c9E [VALEUR :  M\u00c9M. ANAL."), MemoireAnalogiqueV4.class)));
        map.put(new DoubleKey(1, 12), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT EN MODE TEMPORIS\u00c9 AVEC LA M\u00c9M. ANALOG."), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORIS\u00c9E [VALEUR :  M\u00c9M. ANAL."), MemoireAnalogiqueV4.class)));


        // SORTIE CHAUFFAGE
        map.put(new DoubleKey(2, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF"), null));
        map.put(new DoubleKey(2, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON"), null));
        map.put(new DoubleKey(2, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE"), null));
        // Each winter-only variant sits exactly 8 above its unrestricted counterpart (0 to 8, 1 to
        // 9, 2 to 10). Actions 3 to 7 are absent for this target, so a lookup of (2,5) returns
        // null.
        map.put(new DoubleKey(2, 8), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF EN MODE HIVER UNIQUEMENT"), null));
        map.put(new DoubleKey(2, 9), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON EN MODE HIVER UNIQUEMENT"), null));
        map.put(new DoubleKey(2, 10), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE EN MODE HIVER UNIQUEMENT"), null));

        // SORTIE CLIMATISATION
        map.put(new DoubleKey(3, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF"), null));
        map.put(new DoubleKey(3, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON"), null));
        map.put(new DoubleKey(3, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE"), null));
        // Target 3 reuses the numbering of target 2, with summer-only variants on 8 to 10 instead
        // of winter-only ones.
        map.put(new DoubleKey(3, 8), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF EN MODE \u00c9T\u00c9 UNIQUEMENT"), null));
        map.put(new DoubleKey(3, 9), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON EN MODE \u00c9T\u00c9 UNIQUEMENT"), null));
        map.put(new DoubleKey(3, 10), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE EN MODE \u00c9T\u00c9 UNIQUEMENT"), null));

        // SORTIE CHAUFFAGE / CLIMATISATION
        map.put(new DoubleKey(4, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF, LE CHAUFFAGE EN MODE HIVER, LA CLIMATISATION EN MODE \u00c9T\u00c9"), null));
        // Target 4 stops at action 2 and has no 8 to 10 variants, since each label already names
        // both seasons.
        map.put(new DoubleKey(4, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON, LE CHAUFFAGE EN MODE HIVER, LA CLIMATISATION EN MODE \u00c9T\u00c9"), null));
        map.put(new DoubleKey(4, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE, LE CHAUFFAGE EN MODE HIVER, LA CLIMATISATION EN MODE \u00c9T\u00c9"), null));


        // CUMULUS
        map.put(new DoubleKey(5, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF"), null));
        // Cumulus actions run from 0 to 4, with no arguments.
        map.put(new DoubleKey(5, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ON"), null));
        map.put(new DoubleKey(5, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF"), null));
        map.put(new DoubleKey(5, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON AVEC D\u00c9VERROUILLAGE AUTOMATIQUE"), null));
        map.put(new DoubleKey(5, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE ET OFF"), null));

        // SIRENES
        map.put(new DoubleKey(6, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF AVEC RAZ DES TEMPOS"), null));
        // Actions 1 and 2 of the siren use literal labels instead of bundle keys, so they read the
        // same in every locale; the same holds for every other label below written as a plain
        // string literal.
        map.put(new DoubleKey(6, 1), new ActionVariableAction("ON temporis\u00e9 (tempo. propre \u00e0 la sir\u00e8ne)", null));
        map.put(new DoubleKey(6, 2), new ActionVariableAction("ON temporis\u00e9 (tempo. \u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentTemporisationDureeMinuteSeconde15Bits)));

        // BUZZER
        map.put(new DoubleKey(7, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF AVEC RAZ DES TEMPOS"), null));
        map.put(new DoubleKey(7, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ON AVEC RAZ DES TEMPOS"), null));
        map.put(new DoubleKey(7, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF"), null));
        // Buzzer actions 0 to 4 follow the same order as the strike actions of target 8, and
        // action 5 is the only one that needs a value.
        map.put(new DoubleKey(7, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON"), null));
        map.put(new DoubleKey(7, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE"), null));
        // Buzzer action 5 asks for ArgumentTemporisationSeconde16Bits, while strike action (8,5)
        // asks for ArgumentTemporisationSeconde8Bits. Both use the same literal label, so only the
        // ArgumentEnum tells the caller which kind of delay to accept.
        map.put(new DoubleKey(7, 5), new ActionVariableAction("ON temporis\u00e9 (tempo. \u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentTemporisationSeconde16Bits)));

        //GACHES
        map.put(new DoubleKey(8, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF AVEC RAZ DES TEMPOS"), null));
        map.put(new DoubleKey(8, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ON SUR TEMPORISATION DE LA G\u00c2CHE"), null));
        map.put(new DoubleKey(8, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF"), null));
        map.put(new DoubleKey(8, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON"), null));
        // This bundle key ends with a space, unlike the DÉVERROUILLAGE key used for targets 1, 2
        // and 7, so the two are looked up as separate keys.
        map.put(new DoubleKey(8, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE "), null));
        map.put(new DoubleKey(8, 5), new ActionVariableAction("ON temporis\u00e9 (tempo. \u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentTemporisationSeconde8Bits)));

        // SCENARIOS
        map.put(new DoubleKey(9, 0), new ActionVariableAction("Lancement temporis\u00e9 (tempo. \u00e0 d\u00e9finir) avec cond. prim. + script", new ArgumentKey(ArgumentEnum.ArgumentTemporisationMinuteSeconde15Bits, "Lancement avec cond. prim. + script apr\u00e8s : ")));
        // Scenario launches 0 to 3 share ArgumentTemporisationMinuteSeconde15Bits and differ only
        // in the prefix passed to ArgumentKey, which ends with a space before the delay value.
        map.put(new DoubleKey(9, 1), new ActionVariableAction("Lancement temporis\u00e9 (tempo. \u00e0 d\u00e9finir) avec cond. prim.", new ArgumentKey(ArgumentEnum.ArgumentTemporisationMinuteSeconde15Bits, "Lancement avec cond. prim. apr\u00e8s : ")));
        map.put(new DoubleKey(9, 2), new ActionVariableAction("Lancement temporis\u00e9 (tempo. \u00e0 d\u00e9finir) avec script", new ArgumentKey(ArgumentEnum.ArgumentTemporisationMinuteSeconde15Bits, "Lancement avec script apr\u00e8s : ")));
        map.put(new DoubleKey(9, 3), new ActionVariableAction("Lancement temporis\u00e9 (tempo. \u00e0 d\u00e9finir) sans condition", new ArgumentKey(ArgumentEnum.ArgumentTemporisationMinuteSeconde15Bits, "Lancement sans condition apr\u00e8s : ")));
        // Action 4 takes no argument, so a caller gets null instead of an ArgumentKey for it.
        map.put(new DoubleKey(9, 4), new ActionVariableAction("RAZ des lancements diff\u00e9r\u00e9s", null));


        // LABELS LOGIQUES
        map.put(new DoubleKey(10, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF AVEC RAZ DES TEMPOS"), null));
        map.put(new DoubleKey(10, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ON AVEC RAZ DES TEMPOS"), null));
        // Same argument kind as (1,6) and (6,2), but with a literal label.
        map.put(new DoubleKey(10, 2), new ActionVariableAction("ON temporis\u00e9 (tempo. \u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentTemporisationDureeMinuteSeconde15Bits)));

        // MEMOIRES ANALOGIQUES
        map.put(new DoubleKey(11, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC UNE VALEUR"), new ArgumentKey(ArgumentEnum.ArgumentSortieUniverselleDialog)));
        // For actions 1 to 9, the argument names the resource class whose value is loaded:
        // EntreeTechniqueV4 for 1, ZoneV4 for 2 to 8, and SortieUniverselleV4 for 9.
        map.put(new DoubleKey(11, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC UNE TECHNIQUE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC L'ENTR\u00c9E TECHNIQUE "), EntreeTechniqueV4.class)));
        // Seven entries read from a ZoneV4 and differ only in label and prefix, so the class alone
        // does not tell which zone value is meant; the action number does.
        map.put(new DoubleKey(11, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC UNE SONDE DE T\u00b0"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC LA SONDE DE T\u00b0 "), ZoneV4.class)));
        map.put(new DoubleKey(11, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC LA CONSIGNE ABS CHAUF DE LA ZONE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC LA CONSIGNE D'ABSENCE CHAUF. DE LA ZONE "), ZoneV4.class)));
        map.put(new DoubleKey(11, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC LA CONSIGNE PRE CHAUF DE LA ZONE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC LA CONSIGNE PR\u00c9SENCE CHAUF. DE LA ZONE "), ZoneV4.class)));
        map.put(new DoubleKey(11, 5), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC LA CONSIGNE CONF CHAUF DE LA ZONE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC LA CONSIGNE CONFORT CHAUF. DE LA ZONE "), ZoneV4.class)));
        map.put(new DoubleKey(11, 6), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC LA CONSIGNE ABS CLIM DE LA ZONE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC LA CONSIGNE D'ABSENCE CLIM. DE LA ZONE "), ZoneV4.class)));
        map.put(new DoubleKey(11, 7), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC LA CONSIGNE PRE CLIM ZONE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC LA CONSIGNE PR\u00c9SENCE CLIM. DE LA ZONE "), ZoneV4.class)));
        map.put(new DoubleKey(11, 8), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC LA CONSIGNE CONF CLIM DE LA ZONE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC LA CONSIGNE CONFORT CLIM. DE LA ZONE "), ZoneV4.class)));
        map.put(new DoubleKey(11, 9), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC UNE SORTIE UNIVERSELLE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGT. AVEC LA SORTIE UNIVERSELLE "), SortieUniverselleV4.class)));
        // Action 10 has no argument and therefore no source class, unlike actions 1 to 9.
        map.put(new DoubleKey(11, 10), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT AVEC LA CELLULE DE LUMINOSIT\u00c9"), null));

        // TIMER
        map.put(new DoubleKey(12, 0), new ActionVariableAction("Valeur =", new ArgumentKey(ArgumentEnum.ArgumentTemporisationMinuteSeconde15BitsTimer, "Valeur = ")));

        // COMPTEUR
        map.put(new DoubleKey(13, 0), new ActionVariableAction("Index - 1", null));
        // Actions 0 and 1 step the index by one with no argument; actions 2 to 4 ask for a value
        // through ArgumentArgument.
        map.put(new DoubleKey(13, 1), new ActionVariableAction("Index + 1", null));
        // Each prefix ends with a space, so appending a value such as 5 to "Index - " gives "Index
        // - 5".
        map.put(new DoubleKey(13, 2), new ActionVariableAction("Index - valeur (\u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentArgument, "Index - ")));
        map.put(new DoubleKey(13, 3), new ActionVariableAction("Index + valeur (\u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentArgument, "Index + ")));
        map.put(new DoubleKey(13, 4), new ActionVariableAction("Index = valeur (\u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentArgument, "Index = ")));

        // MODE D'ENERGIE
        map.put(new DoubleKey(14, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MODE \u00c9T\u00c9/HIVER INCHANG\u00c9 ET RAZ ABSENCE PROLONG\u00c9E"), null));
        // Entries are put in the order 0, 8, 1, 9, 2, 10. Each entry n+8 keeps the summer/winter
        // part of entry n and differs in its prolonged-absence part. Numbers 3 to 7 are absent.
        map.put(new DoubleKey(14, 8), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MODE \u00c9T\u00c9/HIVER INCHANG\u00c9 ET ABSENCE PROLONG\u00c9E"), null));
        map.put(new DoubleKey(14, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MODE HIVER ET ABSENCE PROLONG\u00c9E INCHANG\u00c9E"), null));
        map.put(new DoubleKey(14, 9), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MODE HIVER AVEC ABSENCE PROLONG\u00c9E"), null));
        map.put(new DoubleKey(14, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MODE \u00c9T\u00c9 ET ABSENCE PROLONG\u00c9E INCHANG\u00c9E"), null));
        map.put(new DoubleKey(14, 10), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("MODE \u00c9T\u00c9 AVEC ABSENCE PROLONG\u00c9E"), null));

        // DEROGATION CHAUFFAGE / CLIMATISATION
        map.put(new DoubleKey(15, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("SOUS-PROGRAMMATION AVEC RAZ DES TEMPOS"), null));
        // Derogations 1 to 3 share ArgumentTemporisationDureeMinuteSecondeDerogation and differ
        // only in label and prefix; actions 0 and 4 take no argument.
        map.put(new DoubleKey(15, 1), new ActionVariableAction("Absence temporis\u00e9 (tempo. \u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentTemporisationDureeMinuteSecondeDerogation, "Absence apr\u00e8s : ")));
        map.put(new DoubleKey(15, 2), new ActionVariableAction("Pr\u00e9sence temporis\u00e9 (tempo. \u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentTemporisationDureeMinuteSecondeDerogation, "Pr\u00e9sence apr\u00e8s : ")));
        map.put(new DoubleKey(15, 3), new ActionVariableAction("Confort temporis\u00e9 (tempo. \u00e0 d\u00e9finir)", new ArgumentKey(ArgumentEnum.ArgumentTemporisationDureeMinuteSecondeDerogation, "Confort apr\u00e8s : ")));
        map.put(new DoubleKey(15, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("RAZ DES TEMPOS"), null));


        // CONSIGNES CHAUFFAGE
        map.put(new DoubleKey(16, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE ABSENCE CHAUF. = VALEUR"), new ArgumentKey(ArgumentEnum.ArgumentDegre, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE ABSENCE CHAUF. = "))));
        // Setpoints 0 to 2 are for heating and 3 to 5 for cooling. Each uses ArgumentDegre with a
        // translated prefix ending in "= ".
        map.put(new DoubleKey(16, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE PR\u00c9SENCE CHAUF. = VALEUR"), new ArgumentKey(ArgumentEnum.ArgumentDegre, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE PR\u00c9SENCE CHAUF. = "))));
        map.put(new DoubleKey(16, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CONFORT CHAUF. = VALEUR"), new ArgumentKey(ArgumentEnum.ArgumentDegre, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CONFORT CHAUF. = "))));

        // CONSIGNES CLIMATISATION
        map.put(new DoubleKey(16, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE ABSENCE CLIM. = VALEUR"), new ArgumentKey(ArgumentEnum.ArgumentDegre, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE ABSENCE CLIM. = "))));
        map.put(new DoubleKey(16, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE PR\u00c9SENCE CLIM. = VALEUR"), new ArgumentKey(ArgumentEnum.ArgumentDegre, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE PR\u00c9SENCE CLIM. = "))));
        map.put(new DoubleKey(16, 5), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CONFORT CLIM. = VALEUR"), new ArgumentKey(ArgumentEnum.ArgumentDegre, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CONFORT CLIM. = "))));

        // consignes = valeur d'une m&eacute;moire analogique
        map.put(new DoubleKey(16, 6), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE ABSENSE CHAUF. = VALEUR DE LA M\u00c9MOIRE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE ABSENSE CHAUF. = VALEUR DE LA M\u00c9MOIRE "), MemoireAnalogiqueV4.class)));
        // Actions 6 to 11 repeat the six setpoints of 0 to 5 in the same order, but read the value
        // from a MemoireAnalogiqueV4 instead of an entered degree: 6 matches 0 and 11 matches 5.
        map.put(new DoubleKey(16, 7), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE PR\u00c9SENCE CHAUF. = VALEUR DE LA M\u00c9MOIRE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE PR\u00c9SENCE CHAUF. = VALEUR DE LA M\u00c9MOIRE "), MemoireAnalogiqueV4.class)));
        map.put(new DoubleKey(16, 8), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CONFORT CHAUF. = VALEUR DE LA M\u00c9MOIRE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CONFORT CHAUF. = VALEUR DE LA M\u00c9MOIRE "), MemoireAnalogiqueV4.class)));
        map.put(new DoubleKey(16, 9), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE ABSENCE CLIM. = VALEUR DE LA M\u00c9MOIRE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE ABSENCE CLIM. = VALEUR DE LA M\u00c9MOIRE "), MemoireAnalogiqueV4.class)));
        map.put(new DoubleKey(16, 10), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE PR\u00c9SENCE CLIM. = VALEUR DE LA M\u00c9MOIRE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE PR\u00c9SENCE CLIM. = VALEUR DE LA M\u00c9MOIRE "), MemoireAnalogiqueV4.class)));
        map.put(new DoubleKey(16, 11), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CONFORT CLIM. = VALEUR DE LA M\u00c9MOIRE"), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("CONSIGNE CONFORT CLIM. = VALEUR DE LA M\u00c9MOIRE "), MemoireAnalogiqueV4.class)));

        // abaissement / augmentation des consignes
        map.put(new DoubleKey(16, 12), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ABAISSEMENT DES CONSIGNES CHAUFFAGE "), new ArgumentKey(ArgumentEnum.ArgumentDegreAbaissement, ResourceBundle.getBundle("_variableAction/traduction").getString("ABAISSEMENT DU CHAUFFAGE DE "))));
        // The heating decrease (12) and the cooling increase (13) share ArgumentDegreAbaissement.
        map.put(new DoubleKey(16, 13), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("AUGMENTATION DES CONSIGNES CLIMATISATION "), new ArgumentKey(ArgumentEnum.ArgumentDegreAbaissement, ResourceBundle.getBundle("_variableAction/traduction").getString("AUGMENTATION DE LA CLIMATISATION  DE "))));
        // Action 14 undoes both 12 and 13 and takes no argument.
        map.put(new DoubleKey(16, 14), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ANNULATION DE L'ABAISSEMENT/AUGMENTATION DES CONSIGNES"), null));


        // UTILISATEURS
        map.put(new DoubleKey(17, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 VALID\u00c9"), null));
        // Actions 0 to 2 also appear for user groups (target 33); only target 17 adds action 3.
        map.put(new DoubleKey(17, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 INVALID\u00c9"), null));
        map.put(new DoubleKey(17, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("AUTO"), null));
        // The prefix is the translated label followed by " : ", so the same bundle key is looked
        // up twice for this one entry.
        map.put(new DoubleKey(17, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHANGEMENT DU CODE D'ACC\u00c8S "), new ArgumentKey(ArgumentEnum.ArgumentCodeAcces, ResourceBundle.getBundle("_variableAction/traduction").getString("CHANGEMENT DU CODE D'ACC\u00c8S ") + " : ")));


        // GROUPES DE DESTINATAIRES
        map.put(new DoubleKey(18, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9CLENCHE LES NOTIFICATIONS"), new ArgumentKey(ArgumentEnum.ArgumentStoppeCycle, ResourceBundle.getBundle("_variableAction/traduction").getString("PR\u00c9VENIR VIA ("))));

        // ACQUITTEMENT DES ALARMES
        map.put(new DoubleKey(19, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ACQUIT SANS EFFACEMENT"), null));
        // Acknowledgements 0 to 2 need no argument; only action 3, the selective erase, carries
        // ArgumentAcquittement.
        map.put(new DoubleKey(19, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ACQUIT + EFFACE TOUTES LES ALARMES SAUF CELLES NON DISPARUES (FIN D'ALARME)"), null));
        map.put(new DoubleKey(19, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ACQUIT + EFFACE TOUTES LES ALARMES"), null));
        map.put(new DoubleKey(19, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ACQUIT + EFFACEMENT S\u00c9LECTIF"), new ArgumentKey(ArgumentEnum.ArgumentAcquittement)));

        // VALIDITE PROFIL TEMPOREL
        map.put(new DoubleKey(20, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("INVALIDE AVEC \u00c9TAT A 0"), null));
        // Four states numbered 0 to 3, combining validity with an output state of 0 or 1, none
        // with an argument.
        map.put(new DoubleKey(20, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("INVALIDE AVEC \u00c9TAT A 1"), null));
        map.put(new DoubleKey(20, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("VALIDE AVEC \u00c9TAT A 0"), null));
        map.put(new DoubleKey(20, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("VALIDE AVEC \u00c9TAT A 1"), null));

        // RAZ ANTI-PASSBACK
        map.put(new DoubleKey(21, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("RAZ DES TIMERS APB"), null));


        // *******************************************     CAMERA
        map.put(new DoubleKey(22, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ENVOI COMMANDE IP"), new ArgumentKey(ArgumentEnum.ArgumentCommandeIP)));

        // *******************************************     IPUNIV
        map.put(new DoubleKey(23, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ENVOI COMMANDE IP"), new ArgumentKey(ArgumentEnum.ArgumentCommandeIP)));

        // *******************************************     HP
        map.put(new DoubleKey(24, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ENVOI COMMANDE IP"), new ArgumentKey(ArgumentEnum.ArgumentCommandeIP)));

        // *******************************************     MICRO
        map.put(new DoubleKey(25, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ENVOI COMMANDE IP"), new ArgumentKey(ArgumentEnum.ArgumentCommandeIP)));
        // The microphone is the only IP target with more than one action: 0 sends a command, 1
        // starts recording with ArgumentEnregistrementIP, and 2 stops it without an argument.
        map.put(new DoubleKey(25, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ENREGISTREMENT SON"), new ArgumentKey(ArgumentEnum.ArgumentEnregistrementIP)));
        map.put(new DoubleKey(25, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("STOP ENREGISTREMENT SON"), null));

        // *******************************************     SIP
        map.put(new DoubleKey(26, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ENVOI COMMANDE IP"), new ArgumentKey(ArgumentEnum.ArgumentCommandeIP)));


        // COMPTEUR DE PERSONNE
        map.put(new DoubleKey(27, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9CR\u00c9MENTATION"), null));
        // Person-counter actions 0 to 2 take no value, unlike counter target 13, whose actions 2
        // to 4 ask for one.
        map.put(new DoubleKey(27, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("INCR\u00c9MENTATION"), null));
        map.put(new DoubleKey(27, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("RAZ COMPTEUR"), null));

        // EN / HORS SURVEILLANCE DES GROUPES
        map.put(new DoubleKey(28, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("HORS SURVEILLANCE"), null));
        // Actions 0 to 2 need no value; only action 3 asks for a delay.
        map.put(new DoubleKey(28, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("EN SURVEILLANCE IMM\u00c9DIATE"), null));
        map.put(new DoubleKey(28, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("EN SURVEILLANCE APR\u00c9S D\u00c9LAI DE SORTIE"), null));
        // Action 3 shares ArgumentTemporisationSeconde16Bits with (7,5).
        map.put(new DoubleKey(28, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("EN SURVEILLANCE APR\u00c9S TEMPO A D\u00c9FINIR"), new ArgumentKey(ArgumentEnum.ArgumentTemporisationSeconde16Bits)));

        // SC&Egrave;NES HESTIA
        map.put(new DoubleKey(29, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ENVOIE DE SC\u00c8NES HESTIA SUR LE R\u00c9SEAU"), new ArgumentKey(ArgumentEnum.ArgumentScene)));


        // GROUPES DE SORTIES UNIVERSELLES (m&ecirc;mes actions que le motif 1)
        System.currentTimeMillis();
        // Target 30 repeats every label and argument kind of target 1 under the same action
        // numbers. Each entry is a separate ActionVariableAction with its own ArgumentKey, so
        // editing one target's entries does not change the other's.
        map.put(new DoubleKey(30, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF AVEC RAZ TEMPO"), null));
        map.put(new DoubleKey(30, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ON AVEC RAZ TEMPO"), null));
        map.put(new DoubleKey(30, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF AVEC RAZ TEMPO"), null));
        map.put(new DoubleKey(30, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 ON AVEC RAZ TEMPO"), null));
        map.put(new DoubleKey(30, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE"), null));
        map.put(new DoubleKey(30, 5), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION TOR PROPRE \u00c0 LA SORTIE"), null));
        map.put(new DoubleKey(30, 6), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION TOR \u00c0 D\u00c9FINIR"), new ArgumentKey(ArgumentEnum.ArgumentTemporisationDureeMinuteSeconde15Bits)));
        map.put(new DoubleKey(30, 7), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("INVERSION D'\u00c9TAT"), null));
        map.put(new DoubleKey(30, 8), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF (TOR) ET RAZ VALEUR ANALOG. AVEC RAZ TEMPO"), null));

        // Same argument kind as (1,9) and (1,10), kept in step with target 1.
        map.put(new DoubleKey(30, 9), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT EN MODE NON TEMPORIS\u00c9 AVEC LA VALEUR ANALOG."), new ArgumentKey(ArgumentEnum.ArgumentSortieUniverselleDialog)));
        map.put(new DoubleKey(30, 10), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT EN MODE TEMPORIS\u00c9 AVEC LA VALEUR ANALOG."), new ArgumentKey(ArgumentEnum.ArgumentSortieUniverselleDialog)));
        // Same MemoireAnalogiqueV4 source and prefixes as (1,11) and (1,12).
        map.put(new DoubleKey(30, 11), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT EN MODE NON TEMPORIS\u00c9 AVEC LA M\u00c9M. ANALOG."), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("NON TEMPORIS\u00c9E [VALEUR :  M\u00c9M. ANAL."), MemoireAnalogiqueV4.class)));
        map.put(new DoubleKey(30, 12), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("CHARGEMENT EN MODE TEMPORIS\u00c9 AVEC LA M\u00c9M. ANALOG."), new ArgumentKey(ArgumentEnum.ArgumentActionSortieMem, ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORIS\u00c9E [VALEUR :  M\u00c9M. ANAL."), MemoireAnalogiqueV4.class)));

        // GROUPE DE DESTINATAIRES DYNAMIQUE
        map.put(new DoubleKey(31, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= AUCUN GROUPE DE DESTINATAIRE"), null));
        // Sixteen entries: 0 for no group and 1 to 15 for groups 1 to 15, each a separate bundle
        // key with no argument.
        map.put(new DoubleKey(31, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 1"), null));
        map.put(new DoubleKey(31, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 2"), null));
        map.put(new DoubleKey(31, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 3"), null));
        map.put(new DoubleKey(31, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 4"), null));
        map.put(new DoubleKey(31, 5), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 5"), null));
        map.put(new DoubleKey(31, 6), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 6"), null));
        map.put(new DoubleKey(31, 7), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 7"), null));
        map.put(new DoubleKey(31, 8), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 8"), null));
        map.put(new DoubleKey(31, 9), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 9"), null));
        map.put(new DoubleKey(31, 10), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 10"), null));
        map.put(new DoubleKey(31, 11), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 11"), null));
        map.put(new DoubleKey(31, 12), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 12"), null));
        map.put(new DoubleKey(31, 13), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 13"), null));
        map.put(new DoubleKey(31, 14), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 14"), null));
        map.put(new DoubleKey(31, 15), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("= GROUPE DE DESTINATAIRE 15"), null));

        // DALLE
        map.put(new DoubleKey(32, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("OFF"), null));
        // Five states numbered 0 to 4, none with an argument.
        map.put(new DoubleKey(32, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("ON EN CHRONOPROPORTIONEL"), null));
        map.put(new DoubleKey(32, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 OFF"), null));
        map.put(new DoubleKey(32, 3), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE + OFF"), null));
        map.put(new DoubleKey(32, 4), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("D\u00c9VERROUILLAGE + ON"), null));

        // GROUPE D'UTILISATEURS
        map.put(new DoubleKey(33, 0), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 VALID\u00c9"), null));
        // Same labels as actions 0 to 2 of target 17, without the access-code action.
        map.put(new DoubleKey(33, 1), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("FORC\u00c9 INVALID\u00c9"), null));
        map.put(new DoubleKey(33, 2), new ActionVariableAction(ResourceBundle.getBundle("_variableAction/traduction").getString("AUTO"), null));

        // VOLET B8R
        map.put(new DoubleKey(34, 0), new ActionVariableAction("Mont\u00e9e", null));
        // Shutter labels are literals. Actions 0 to 4 are moves and an unlock without a value, and
        // actions 5 and 6 ask for a position through ArgumentVOLETB8R.
        map.put(new DoubleKey(34, 1), new ActionVariableAction("Descente", null));
        map.put(new DoubleKey(34, 2), new ActionVariableAction("Mont\u00e9e forc\u00e9e", null));
        map.put(new DoubleKey(34, 3), new ActionVariableAction("Descente forc\u00e9e", null));
        map.put(new DoubleKey(34, 4), new ActionVariableAction("D\u00e9verrouillage", null));
        map.put(new DoubleKey(34, 5), new ActionVariableAction("Positionnement analogique", new ArgumentKey(ArgumentEnum.ArgumentVOLETB8R)));
        map.put(new DoubleKey(34, 6), new ActionVariableAction("Positionnement analogique forc\u00e9", new ArgumentKey(ArgumentEnum.ArgumentVOLETB8R)));

        // CONSIGNE EN COURS
        map.put(new DoubleKey(35, 0), new ActionVariableAction("Diminution de 0,1\u00b0C", null));
        // Actions 0 and 1 step the current setpoint by the fixed 0.1 °C written in the label. Only
        // action 2 asks for a value, and it reuses ArgumentDegre like the setpoint actions of
        // target 16.
        map.put(new DoubleKey(35, 1), new ActionVariableAction("Augmentation de 0,1\u00b0C", null));
        map.put(new DoubleKey(35, 2), new ActionVariableAction("Consigne en cours = valeur (T\u00b0C)", new ArgumentKey(ArgumentEnum.ArgumentDegre, "Consigne en cours = ")));


    }// fin du constructeur g&eacute;n&eacute;ral

    /**
     * Argument d'une action
     *
     * chaque argument porte un code, un libell&eacute; pr&eacute;fixe et &eacute;ventuellement la classe de la ressource li&eacute;e
     */
    public class ArgumentKey {

        /**
         * Set once by the constructor; none of the methods shown changes it afterwards.
         */
        ArgumentEnum code;
        /**
         * Empty string, never null, when a constructor without a prefix is used. For
         * SyntheseVocaleV4 it holds the translated ENONCE LE MESSAGE label instead of the given
         * prefix.
         */
        String s;                               // libell&eacute; pr&eacute;fixe pour la description

        /**
         * Raw Class type; the (code, prefix) and (code) constructors leave it null.
         */
        Class c;                                // &agrave; null si l'argument n'est pas une ressource

        /**
         * All other constructors delegate here. Because ArgumentKey is an inner, non-static class,
         * every instance keeps a reference to the RessourceVariableAction that created it, and
         * code outside needs an instance to create one (outer.new ArgumentKey(...)).
         */
        public ArgumentKey(ArgumentEnum code, String prefix, Class ressourceClass) {
            this.code = code;
            // la synth&egrave;se vocale a son propre libell&eacute;
            if (ressourceClass == SyntheseVocaleV4.class){
                // Compared with ==, so only the exact SyntheseVocaleV4 class triggers this label,
                // not a subclass. The prefix argument is then ignored, and a missing key throws
                // MissingResourceException.
                this.s=ResourceBundle.getBundle("_variableAction/traduction").getString("ENONCE LE MESSAGE ");
            }
            else {
                // For every other class, including null, the prefix is stored unchanged, so a null
                // prefix passed explicitly remains null.
                this.s=prefix;
            }
            // The class is stored as given in both branches, so getC returns
            // SyntheseVocaleV4.class even though the prefix was replaced.
            this.c = ressourceClass;
        }

        /**
         * Passing a bare null as the second argument does not compile, because it matches this
         * overload and the Class one equally well; cast it to String or Class to choose one.
         */
        public ArgumentKey(ArgumentEnum code, String prefix) {
            this(code, prefix, null);
        }

        /**
         * Empty prefix with a resource class; it goes through the same SyntheseVocaleV4 check as
         * the three-argument form.
         */
        public ArgumentKey(ArgumentEnum code, Class ressourceClass) {
            this(code, "", ressourceClass);
        }

        /**
         * Empty prefix and null class; getS then returns "" and getC returns null.
         */
        public ArgumentKey(ArgumentEnum code) {
            this(code, "", null);
        }

        /**
         * Returns the stored code. The fields have no setters among the methods shown, but they
         * are package-private, so code in _variableAction can still reassign them.
         */
        public ArgumentEnum getCode() {
            return this.code;
        }

        /**
         * Returns "" for keys built without a prefix, so callers can concatenate it without a null
         * check unless a null prefix was passed explicitly.
         */
        public String getS() {
            return this.s;
        }

        /**
         * Null for arguments that do not name a resource, which includes every key built with the
         * one-argument or (code, prefix) constructor.
         */
        public Class getC() {
            return this.c;
        }
    }

}
