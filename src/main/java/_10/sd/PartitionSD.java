/*
 * Models the SD card partitions: six static singletons, one per concrete subclass, supply sizes,
 * names and formatting status through abstract methods. Static methods combine those statuses with
 * the card status read from trame 32 of MainPrincipal.FICHIER_EXPLOITATION. The predicates
 * canPartitionne, canEject, isVert and isRouge decide which actions are allowed and which green,
 * orange or red status colour applies. Partition and used sizes are divided by ten and shown with
 * one decimal in Go. Requests to partition, eject, mount, format or query used space go through
 * Connexion.com; most of them first check for a connection in exploitation mode and otherwise show
 * the not-connected popup.
 */
package _10.sd;

import _10.exploitationCom.ExploitationTrame32;

import galneNo.Fonction;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.math.BigDecimal;
import java.util.ResourceBundle;

public abstract class PartitionSD {

    /**
     * Fallback capacity; equal to the literal 80 that PartionnementPan.defaultVal uses when the
     * card reports zero.
     */
    public static final int MAX_DEFAULT = 80;
    /**
     * One shared instance per partition type, exposed through getPublic and the other static
     * getters; every status check below reads these six.
     */
    private static final Partition_public PUBLICQUE = new Partition_public();
    private static final Partition_systeme SYSTEME = new Partition_systeme();
    private static final Partition_stats STATS = new Partition_stats();
    private static final Partition_log LOGS = new Partition_log();
    private static final Partition_reserve1 RSV1 = new Partition_reserve1();
    private static final Partition_reserve2 RSV2 = new Partition_reserve2();
    /**
     * Per-partition formatting status codes, as returned by getStatutFormatage.
     */
    public final static int STATUT_PART_INCONNU = 0;
    public final static int STATUT_PART_OK = 1;
    public final static int STATUT_PART_FORMATAGE_EN_COURS = 2;
    public final static int STATUT_PART_FICHIER_INCORRECT = 3;
    //SD
    public final static int STATUT_SD_NO = 0;
    public final static int STATUT_SD_OK = 1;
    public final static int STATUT_SD_PARTITION_EN_COURS = 2;
    public final static int STATUT_SD_PARTITION_OK = 3;
    public final static int STATUT_SD_PARTITION_ERROR = 4;
    public final static int STATUT_SD_SMALL = 5;
    public final static int STATUT_SD_EJECTION_EN_COURS = 6;
    //Couleur
    public final static int STATUT_SD_COLOR_VERT = 0;
    public final static int STATUT_SD_COLOR_ORANGE = 1;
    public final static int STATUT_SD_COLOR_ROUGE = 2;
    public final static int LARGEUR_NORMAL = 60;
    public final static int LARGEUR_NORMAL_PLUS = 120;

    /**
     * True when the card is present (STATUT_SD_OK), this partition is either OK or has an
     * incorrect file system, and none of the six partitions is being formatted; an unknown status
     * on this partition blocks formatting.
     */
    public boolean canFormat() {
        return (
                getStatutSD() == STATUT_SD_OK && (getStatutFormatage() == STATUT_PART_OK || getStatutFormatage() == STATUT_PART_FICHIER_INCORRECT) && PUBLICQUE.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && SYSTEME.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && STATS.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && LOGS.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && RSV1.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && RSV2.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS);
    }

    /*
     * Test si la carte peut-être partitionné
     */
    public static boolean canPartitionne() {
        // Unlike canFormat, the partitions' own statuses matter here only for the
        // formatting-in-progress check, so an unknown status or an incorrect file system does not
        // block partitioning.
        return (
                getStatutSD() == STATUT_SD_OK && PUBLICQUE.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && SYSTEME.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && STATS.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && LOGS.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && RSV1.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && RSV2.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS);

    }

    /**
     * Allows ejection in any card state except partitioning in progress, including when the card
     * is reported absent, as long as no partition is being formatted.
     */
    public static boolean canEject() {
        return (

                getStatutSD() != STATUT_SD_PARTITION_EN_COURS && PUBLICQUE.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && SYSTEME.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && STATS.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && LOGS.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && RSV1.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS && RSV2.getStatutFormatage() != STATUT_PART_FORMATAGE_EN_COURS);

    }

    /**
     * Green only when the card is present and all six partitions report OK.
     */
    public static boolean isVert() {
        return (
                getStatutSD() == STATUT_SD_OK && PUBLICQUE.getStatutFormatage() == STATUT_PART_OK && SYSTEME.getStatutFormatage() == STATUT_PART_OK && STATS.getStatutFormatage() == STATUT_PART_OK && LOGS.getStatutFormatage() == STATUT_PART_OK && RSV1.getStatutFormatage() == STATUT_PART_OK && RSV2.getStatutFormatage() == STATUT_PART_OK);
    }

    /**
     * Red when the card is absent, unusable or too small, or when no partition at all is OK
     * outside a partitioning in progress; a single OK partition is enough to avoid the second
     * case.
     */
    public static boolean isRouge() {
        return getStatutSD() == STATUT_SD_NO
                || getStatutSD() == STATUT_SD_PARTITION_ERROR
                || getStatutSD() == STATUT_SD_SMALL
                || (PUBLICQUE.getStatutFormatage() != STATUT_PART_OK
                && SYSTEME.getStatutFormatage() != STATUT_PART_OK
                && STATS.getStatutFormatage() != STATUT_PART_OK
                && LOGS.getStatutFormatage() != STATUT_PART_OK
                && RSV1.getStatutFormatage() != STATUT_PART_OK
                && RSV2.getStatutFormatage() != STATUT_PART_OK
                && getStatutSD() != STATUT_SD_PARTITION_EN_COURS);
    }

    /**
     * isVert and isRouge cannot both hold, since green needs STATUT_SD_OK and every partition OK.
     * Anything else falls to orange, for example a present card with some partitions OK and others
     * not, or a partitioning in progress.
     */
    public static int getColorStatutSD() {
        if (isVert()) {
            return STATUT_SD_COLOR_VERT;
        } else if (isRouge()) {
            return STATUT_SD_COLOR_ROUGE;
        } else {
            return STATUT_SD_COLOR_ORANGE;
        }
    }

    public abstract int getTailleUtilise();

    public abstract int getTailleMin();

    /**
     * For a modifiable partition, this is the largest size it can take while every partition keeps
     * at least its minimum: max minus all six minimums plus its own. Example: with max 80,
     * minimums summing to 30 and its own minimum 5, the result is 80 - 30 + 5 = 55. A
     * non-modifiable partition returns its minimum, which fixes its size. The result falls below
     * the minimum when max is smaller than the sum of the minimums.
     */
    public int getTailleMax(int max) {
        if (isModifiable()) {
            int dispo = max - getPublic().getTailleMin() - getSystem().getTailleMin() - getStats().getTailleMin() - getLog().getTailleMin() - getReserve1().getTailleMin() - getReserve2().getTailleMin() + getTailleMin();
            return dispo;
        } else {
            return getTailleMin();
        }
    }

    public abstract int getTailleTotale();

    /*
     * Retourne le statut du formatage de la partition (voir STATUT_PART_*)
     */
    public abstract int getStatutFormatage();

    public abstract int getByteFormatageTaille();

    /*
     * Retourne le libellé de la partition
     */
    public abstract String getName();

    /*
     * Retourne le texte de l'info bulle
     */
    public abstract String getInfoBulleText();

    /*
     * Retourne si la partition possède une info bulle
     */
    public abstract boolean isInfoBull();

    /*
     * Retourne retourne true si la partition est modifiable
     */
    public abstract boolean isModifiable();

    public abstract void formatter();

    /**
     * Retourne le texte de l'utilisation de la partition (utilisé / total)
     *
     * @return texte de l'utilisation
     */
    public String getStatutUtilisation() {
        // Sizes are in tenths, so 75 becomes 7.5; rounding the BigDecimal to one decimal,
        // half-even, trims the binary residue of the division before printing.
        double total = getTailleTotale() / 10.0;

        BigDecimal bd2 = new BigDecimal(total);
        bd2 = bd2.setScale(1, BigDecimal.ROUND_HALF_EVEN);

        // A used size of zero is shown as a question mark rather than as 0.
        if (getTailleUtilise() == 0) {

            return "? / " + bd2.doubleValue() + " Go";
        }
        double used = getTailleUtilise() / 10.0;
        BigDecimal bd = new BigDecimal(used);
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_EVEN);

        return "" + bd.doubleValue() + " Go  /  " + bd2.doubleValue() + " Go";
    }

    public static String getStatutUtilisationTOTAL() {
        // Sum of the six used sizes in tenths, rounded to one decimal; the total is printed as the
        // trame returns it, without rounding.
        double used = getTailleTotalUtilise() / 10.0;
        double total = MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotalSDDouble();

        BigDecimal bd = new BigDecimal(used);
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_EVEN);

        return "" + bd.doubleValue() + " Go  /  " + total + " Go";
    }

    public String getStatutFormatageString() {
        // OK is a fixed string; the other known codes come from the translation bundle, and an
        // unexpected code is shown as Inconnu followed by the number.
        switch (getStatutFormatage()) {
            case STATUT_PART_INCONNU: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("INCONNU");
            }
            case STATUT_PART_OK: {
                return "OK";
            }
            case STATUT_PART_FORMATAGE_EN_COURS: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("FORMATAGE EN COURS");
            }
            case STATUT_PART_FICHIER_INCORRECT: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("SYSTÈME DE FICHIER INCORRECT");
            }
            default: {
                return "Inconnu " + getStatutFormatage();
            }


        }
    }

    /*
     * Retourne le statut de la carte SD (voir STATUT_SD_*)
     */
    public static int getStatutSD() {
        // Reads the card status from the current exploitation file on each call; nothing is
        // cached.
        ExploitationTrame32 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame32();
        return trame.getStatutSD();
    }

    /**
     * Adds the six used sizes, in the same tenths unit as getTailleUtilise.
     */
    public static int getTailleTotalUtilise() {
        int res = 0;
        res += getPublic().getTailleUtilise();
        res += getSystem().getTailleUtilise();
        res += getStats().getTailleUtilise();
        res += getLog().getTailleUtilise();
        res += getReserve1().getTailleUtilise();
        res += getReserve2().getTailleUtilise();
        return (res);
    }
    public static String getStatutSDString() {
        // Every code maps to a translated message; unknown codes use the same INCONNU key as
        // STATUT_PART_INCONNU's text.
        switch (getStatutSD()) {

            case STATUT_SD_NO: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("NON PRÉSENTE (VOUS POUVEZ RETIRER VOTRE CARTE SD EN TOUTE SÉCURITÉ)");
            }
            case STATUT_SD_OK: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("PRÉSENTE (NE PAS RETIRER)");
            }
            case STATUT_SD_PARTITION_EN_COURS: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("PARTIONNEMENT EN COURS");
            }
            case STATUT_SD_PARTITION_OK: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("PARTIONNEMENT TERMINÉ / FORMATAGE EN COURS");
            }
            case STATUT_SD_PARTITION_ERROR: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("CARTE SD INUTILISABLE");
            }
            case STATUT_SD_SMALL: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("CAPACITÉ INSUFFISANTE (4GO MINIMUM)");
            }
            case STATUT_SD_EJECTION_EN_COURS: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("EN COURS D'ÉJECTION");
            }
            default: {
                return ResourceBundle.getBundle("_10/sd/traduction").getString("INCONNU");
            }
        }
    }

    /**
     * Envoie une demande de partitionnement de la carte SD
     *
     * @param valuePublic
     * @param valueSystem
     * @param valueStats
     * @param valueLog
     * @param valueReserve1
     * @param valueReserve2
     */
    public static void partitionne(int valuePublic, int valueSystem, int valueStats, int valueLog, int valueReserve1, int valueReserve2) {
        // Sizes are summed as ints and checked against the capacity from trame 32; a total equal
        // to the capacity is accepted. Connexion.com is used here without a null check, so callers
        // check the connection first, as the partition button in PartionnementPan does.
        int somme = valuePublic + valueSystem + valueStats + valueLog + valueReserve1 + valueReserve2;
        int max = MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotaleSD();
        if (somme <= max) {
            Connexion.com.envoiePartitionSD(valuePublic, valueSystem, valueStats, valueLog, valueReserve1, valueReserve2);
        } else {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/sd/traduction").getString("VEUILLEZ VÉRIFIER LA TAILLE DE VOS PARTITIONS, LA SOMME DE CELLES-CI NE DOIT PAS DÉPASSER LA CAPACITÉ MAXIMUM DE LA CARTE SD"));
        }
    }

    /**
     * Envoie une demande d'éjection de la carte SD
     */
    public static void ejection() {
        // Same connection guard as montage and the request methods below: a null Connexion.com or
        // a connection outside exploitation mode shows the not-connected popup instead of sending.
        if (Connexion.com != null && Connexion.com.isExploitation) {
            Connexion.com.envoieEjectionSD();
        } else {
            Fonction.affichePOPupPasCO();
        }
    }

    /**
     * Envoie une demande de montage de la carte SD
     */
    public static void montage() {
        if (Connexion.com != null && Connexion.com.isExploitation) {
            Connexion.com.envoieMontageSD();
        } else {
            Fonction.affichePOPupPasCO();
        }
    }

    /**
     * Envoi un message de demande de formatage des partitions
     *
     * @param valuePublic
     * @param valueSystem
     * @param valueStats
     * @param valueLog
     * @param valueReserve1
     * @param valueReserve2
     */
    public final void format(boolean valuePublic,
            boolean valueSystem,
            boolean valueStats,
            boolean valueLog,
            boolean valueReserve1,
            boolean valueReserve2) {


        if (Connexion.com != null && Connexion.com.isExploitation) {

            // At least one partition must be selected; the flags are sent as given, and the
            // receiving instance plays no part in the request.
            if (valuePublic || valueSystem || valueStats || valueLog || valueReserve1 || valueReserve2) {
                Connexion.com.envoieDemandeFormatagePartition(valuePublic, valueSystem, valueStats, valueLog, valueReserve1, valueReserve2);
            } else {
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/sd/traduction").getString("AUCUNE PARTITION SÉLECTIONNÉE"));
            }
        } else {
            Fonction.affichePOPupPasCO();
        }



    }

    /**
     * Demande la taille utilisé de la carte SD
     */
    public static void demandeTailleUtiliseeTOTAL() {



        // Sends the request for the total used size over the connection; no result is returned
        // here.
        if (Connexion.com != null && Connexion.com.isExploitation) {
            Connexion.com.envoieDemandeTailleUtiliseTOTAL();
        } else {
            Fonction.affichePOPupPasCO();
        }


    }

    /**
     * Demande la taille utilisé de la partition
     */
    public void demandeTailleUtilise() {



        if (Connexion.com != null && Connexion.com.isExploitation) {
            // Identifies this partition in the request by the value of getByteFormatageTaille.
            Connexion.com.envoieDemandeTaillePartition(getByteFormatageTaille());
        } else {
            Fonction.affichePOPupPasCO();
        }


    }

    /**
     * @return the PUBLICQUE
     */
    public static Partition_public getPublic() {
        return PUBLICQUE;
    }

    /**
     * @return the SYSTEME
     */
    public static Partition_systeme getSystem() {
        return SYSTEME;
    }

    /**
     * @return the STATS
     */
    public static Partition_stats getStats() {
        return STATS;
    }

    /**
     * @return the LOGS
     */
    public static Partition_log getLog() {
        return LOGS;
    }

    /**
     * @return the RSV1
     */
    public static Partition_reserve1 getReserve1() {
        return RSV1;
    }

    /**
     * @return the RSV2
     */
    public static Partition_reserve2 getReserve2() {
        return RSV2;
    }

    /**
     * Retourne le temps de formatage nécessaire pour formater 100 Mo
     *
     * @return temps de formatage
     */
    public abstract int getTempsPour100Mo();
    /*
     * Retourne la largeur de la collonne
     */
    public abstract int getLargeurColonne();
}
