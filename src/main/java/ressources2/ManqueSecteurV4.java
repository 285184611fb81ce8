/*
 * Represents the mains-failure system alarm, built with index 15. It reads its words from the
 * installation's secteur parameters by index. In each word, the field at offset 0 holds the
 * failure duration and the field at offset 16 holds the return duration, each 16 bits wide and
 * counted in seconds. The getters split these durations into hours, minutes and seconds, while
 * fixed min/max getters bound the editable fields. A zero failure duration is turned into one
 * second when its seconds are read.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ImageIcon;

public class ManqueSecteurV4 extends AlarmeSysteme {

    public ManqueSecteurV4() {
        // Index 15 is passed to AlarmeSysteme.
        super(15);
    }

    /**
     * Packs 0 as the index, with 7 written at offset 10 and width 16.
     */
    public int getTypeAndIndiceSortieTOR() {
        int tmp = Fonction.setBits(0, 0, 10, 0);
        tmp = Fonction.setBits(tmp, 10, 16, 7);
        return tmp;
    }

    /**
     * Packs the index in the low 10 bits with code 19 in the 6 bits at offset 10.
     */
    public int getTypeAndIndiceSortieAnal() {
        int tmp = Fonction.setBits(0, 0, 10, this.getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 19);
        return tmp;
    }

    /**
     * These bounds are constants and ignore indice. 18 h 12 min 14 s makes 65534 s, which fits the
     * 16-bit field.
     */
    public int getRetourSecteurHeureMax(int indice) {
        return 18;
    }

    public int getRetourSecteurHeureMin(int indice) {
        return 0;
    }

    public int getRetourSecteurMinuteMin(int indice) {
        return 0;
    }

    public int getRetourSecteurSecondeMin(int indice) {
        return 1;
    }

    public int getRetourSecteurMinuteMax(int indice) {
        return 12;
    }

    public int getRetourSecteurSecondeMax(int indice) {
        return 14;
    }

    /**
     * The return duration is stored as seconds, so 3725 gives 3725 / 3600 = 1 hour.
     */
    public int getRetourSecteurHeure(int indice) {
        int val = getBitsRessource(indice, 16, 16);
        return val / 3600;
    }

    /**
     * For 3725: 3725 % 3600 = 125, and 125 / 60 = 2 minutes.
     */
    public int getRetourSecteurMinute(int indice) {
        int val = getBitsRessource(indice, 16, 16);
        val = val % 3600;

        return val / 60;
    }

    public int getRetourSecteurSeconde(int indice) {
        // For 3725 the result is 125 % 60 = 5 seconds; the first modulo does not change the result
        // of the second.
        int val = getBitsRessource(indice, 16, 16);
        val = val % 3600;
        val = val % 60;
        return val;
    }

    public int getRetourSecteur(int indice) {
        return getBitsRessource(indice, 16, 16);
    }

    /**
     * Stores the total in seconds: 1 h 2 min 5 s gives 3725. The total must fit in 16 bits, at
     * most 65535 s.
     */
    public void setRetourSecteur(int indice, int heure, int minute, int seconde) {
        int value = heure * 3600 + minute * 60 + seconde;
        setBitsRessource(indice, 16, 16, value);
    }

    public int getManqueSecteurHeureMax(int indice) {
        return 18;
    }

    public int getManqueSecteurMinuteMax(int indice) {
        return 12;
    }

    public int getManqueSecteurSecondeMax(int indice) {
        return 14;
    }

    /**
     * The failure duration uses the same encoding as the return duration, but in the field at
     * offset 0.
     */
    public int getManqueSecteurHeure(int indice) {
        int val = getBitsRessource(indice, 0, 16);
        return val / 3600;
    }

    public int getManqueSecteurMinute(int indice) {
        int val = getBitsRessource(indice, 0, 16);
        val = val % 3600;

        return val / 60;
    }

    // une duree nulle est remplacee par une seconde
    public int getManqueSecteurSeconde(int indice) {
        int val = getBitsRessource(indice, 0, 16);
        val = val % 3600;
        val = val % 60;
        // Only when hours, minutes and seconds are all zero does this getter write 0 h 0 min 1 s
        // back into the parameters. The recursive call then reads the stored 1 and returns it, so
        // a read can change stored data.
        if (val == 0 && (this.getManqueSecteurHeure(indice) == 0) && (this.getManqueSecteurMinute(indice) == 0)) {
            this.setManqueSecteur(indice, this.getManqueSecteurHeure(indice), this.getManqueSecteurMinute(indice), 1);
            return this.getManqueSecteurSeconde(indice);
        }
        return val;
    }

    /**
     * Uses the same seconds encoding as setRetourSecteur: 0 h 1 min 30 s stores 90.
     */
    public void setManqueSecteur(int indice, int heure, int minute, int seconde) {
        int value = heure * 3600 + minute * 60 + seconde;
        setBitsRessource(indice, 0, 16, value);
    }

    public int getManqueSecteur(int indice) {
        return getBitsRessource(indice, 0, 16);

    }

    /**
     * Clears the calendar and uses GMT, so the Date lies exactly that many seconds after the
     * epoch. Formatting it in GMT then shows the duration as a time of day, for example 3725 gives
     * 01:02:05.
     */
    public Date getManqueSecteurDate(int indice) {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(java.util.TimeZone.getTimeZone("GMT+0:00"));

        long value = getManqueSecteur(indice);
        value = value * 1000;
        max.setTimeInMillis(value);
        return max.getTime();

    }

    /**
     * Words are read from and written to the installation-wide secteur parameters by index, so all
     * instances share them.
     */
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_secteur(indice);

    }

    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_secteur(indice, val);
    }

    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 4;
    }

    /**
     * The name and both assignment texts return the same translated label.
     */
    public String getNom() {

        return ResourceBundle.getBundle("ressources2/traduction").getString("PR\u00c9SENCE SECTEUR");
    }

    public String getAffichageAffectationCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("PR\u00c9SENCE SECTEUR");
    }

    public String getAffichageAffectationLong() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("PR\u00c9SENCE SECTEUR");
    }

    public boolean getEcritureEIBSortie() {
        return false;
    }
    
    public ImageIcon getIconNormal() {
        return EnumerationIconeFinal.MANQUE_RETOUR_SECTEUR.getImage();
    }
}
