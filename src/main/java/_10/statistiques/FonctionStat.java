/*
 * Downloads statistics from an HTTPS API and stores each response in a local file under the user's
 * home folder. The API host and bearer token come from the DialogueStatExpl singleton. getFile
 * checks the cancel flag and its arguments. It then calls getFileProfond, which builds the request
 * path from the resource's stat name, index and date, calls doGET, and copies the response to
 * disk. getFirstValue moves forward one day at a time, downloading and reading each day until a
 * value is found. getJSONForAllRessource downloads the full listing and parses it with Gson. Most
 * failures end in a null return.
 */
package _10.statistiques;

import com.google.gson.Gson;

import dranonor.MainPrincipal;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.logging.Level;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;

import ressources2.InterfaceRessourceStat;
import ressources2.Meteo;
import ressources2.Ressource;
import ressources2.TableauEnergie;

/**
 * Calsse utilitaire pour les stats
 */
public class FonctionStat {

    /**
     * When true, getFile returns null before any request is made. getFirstValue checks
     * DialogueStatExpl.demandeAnnulationStat instead.
     */
    static boolean demandeAnnulation = false;

    /**
     * Deletes f if it exists and ignores any error. It then returns a new path named nom in the
     * stats folder under the user's home, marked for deletion when the JVM exits. The returned
     * path does not depend on f, and the folder is not created here.
     */
    public static File preparerFichier(File f, String nom) {
        try {
            try {
                if (f != null && f.exists()) {
                    f.delete();
                }
            } catch (Exception e) {
            }
            f = new File(System.getProperty("user.home") + "/Nexalis/Varuna4/Stats/" + nom);
            f.deleteOnExit();
            return f;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * getFirstValue est un peut comme getFile
     *
     * @param o
     * @param dateDebut
     * @param dateFin
     * @return
     */
    public static ValueStat getFirstValue(InterfaceRessourceStat o, Calendar dateDebut, Calendar dateFin) {
        // Works on a clone, so calling date.add below does not move the caller's dateDebut.
        Calendar date = (Calendar) dateDebut.clone();
        // The end day is included. For example, a start on the 3rd and an end on the 5th tries
        // days 3, 4 and 5, so at most three downloads.
        while (date.before(dateFin) || date.compareTo(dateFin) == 0) {
            if (DialogueStatExpl.demandeAnnulationStat) {
                MainPrincipal.logger.log(Level.INFO, "Annulation - 3");
                return null;
            }
            // One download per day. The reader is closed before the value is checked, so a hit
            // returns right away.
            FichierStatRessource res = new FichierStatRessource(FonctionStat.getFile(o, date));
            ValueStat valeur = res.readValue();
            res.close();
            if (valeur != null) {
                return valeur;
            }
            date.add(Calendar.DAY_OF_YEAR, 1);
        }
        return null;
    }
    /**
     * Keeps the last listing file, so the next listing call deletes it before writing a new one.
     */
    static File fichierJSONDiskAll;

    private static File getFileProfond(InterfaceRessourceStat o, Calendar cal) throws MalformedURLException, IOException {
        int jour = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added to give 1 to 12 for the URL and for the
        // Trame8 comparison.
        int mois = cal.get(Calendar.MONTH) + 1;
        int annee = cal.get(Calendar.YEAR);
        String extra = "";
        if (jour == (MainPrincipal.FICHIER_EXPLOITATION.getTrame8().getJour())
                && mois == (MainPrincipal.FICHIER_EXPLOITATION.getTrame8().getMois())
                && annee == (MainPrincipal.FICHIER_EXPLOITATION.getTrame8().getAnnee())) {
            //Si on veut la date du jour actuel on lance l'ordre synchro
            extra = "?syncBeforeAnswering=1";
        }

        String nom;

        // Meteo and TableauPoste always use index segment 1. Other types are cast to Ressource and
        // use getIndice()+1, so indice 2 gives "/3/". Month and day are not zero-padded. If the
        // cast fails, getFile catches the exception and returns null.
        if (o instanceof Meteo || o instanceof TableauEnergie.TableauPoste) {
            nom = o.getNomStat() + "/1/" + annee + "/" + mois + "/" + jour + "" + extra;
        } else {
            nom = o.getNomStat() + "/" + (((Ressource) o).getIndice() + 1) + "/" + annee + "/" + mois + "/" + jour + "" + extra;
        }
        String urlAPI = "https://" + DialogueStatExpl.getInstance().url + "/api/stat/" + nom;

        // The local file name depends only on getTypeIndiceStat. Each download of the same type
        // deletes and replaces the previous file.
        String s = "stat_" + o.getTypeIndiceStat() + ".hs4";
        File f = new File(s);
        f = FonctionStat.preparerFichier(f, s);
        // doGET returns a stream only on HTTP 200. In every other case it returns null.
        FileUtils.copyInputStreamToFile(doGET(urlAPI, DialogueStatExpl.getInstance().token), f);
        return f;
    }

    /**
     * Retourne un fichier contenant une statistique particulière à une ressource
     *
     * @param o
     * @param dateForJour
     * @return
     */
    public static File getFile(InterfaceRessourceStat o, Calendar dateForJour) {
        /**
         * Nom = statISerie/valIndice/Annee/Mois/Jour
         */
        try {
            if (demandeAnnulation) {
                return null;
            }
            if (o == null || dateForJour == null) {
                return null;
            }
            return getFileProfond(o, dateForJour);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the URL with a 5-second connect timeout and a bearer Authorization header. The cast to
     * HttpsURLConnection requires an https URL. Any exception, including a failed cast, yields
     * null.
     */
    private static InputStream doGET(String url, String token) {
        try {
            String charset = "UTF-8";
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestProperty("Accept-Charset", charset);
            connection.setRequestProperty("Authorization", " Bearer " + token);
            //Connect
            HttpsURLConnection co = (HttpsURLConnection) connection;
            co.setAllowUserInteraction(true);
            // getResponseCode performs the actual connection and request.
            int responseCode = co.getResponseCode();
            if (responseCode == 200) {
                return co.getInputStream();
            } else {
                MainPrincipal.logger.log(Level.INFO, "ResponseCode : {0}", responseCode);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads 512-byte chunks until read returns -1. Each chunk is decoded with the platform default
     * charset and appended. Any exception, including a null stream, returns null.
     */
    public static String getStringFrom(InputStream in
    ) {
        try {
            byte[] buffer = new byte[512];
            int bytesRead = 0;
            String res = "";
            while ((bytesRead = in.read(buffer)) >= 0) {
                res += new String(buffer, 0, bytesRead);
            }
            return res;
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONStatAll getJSONForAllRessource() {
        try {
            Gson gson = new Gson();
            String urlAPI = "https://" + DialogueStatExpl.getInstance().url + "/api/stat/listAll";
            // Passing the previous file lets preparerFichier delete the older listing before it is
            // overwritten.
            fichierJSONDiskAll = FonctionStat.preparerFichier(fichierJSONDiskAll, "fichierJSONStatAll.json");
            FileUtils.copyInputStreamToFile(doGET(urlAPI, DialogueStatExpl.getInstance().token), fichierJSONDiskAll);
            try (FileReader fr = new FileReader(fichierJSONDiskAll)) {
                gson.newJsonReader(fr);

                // Gson fills JSONStatAll.stats from the "stats" array of the downloaded JSON.
                return gson.fromJson(fr, JSONStatAll.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
