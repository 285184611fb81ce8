/*
 * Builds one set of measurement units, each a UNITE or its subtype UNITETEMP with a label read
 * from the dranonor/traduction bundle, and exposes them three ways: as public fields, through
 * getters, and through a map keyed by each unit's getReference() value. Only the units registered
 * in the constructor can be found by getUnite; the rest are reached only through their fields or
 * getters. getUnites and getUnitesHestia build a fresh list on each call, but the entries are the
 * same objects held in the fields, so a change to a unit taken from a list is seen everywhere in
 * this bank.
 */
package dranonor;

import _uiTools.UNITE;
import _uiTools.UNITETEMP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

public class BanqueUnite {

    /**
     * Every labelled field calls ResourceBundle.getString, which throws MissingResourceException
     * for an absent key, so one missing translation stops the whole bank from being created.
     */
    public UNITE sans_unite = new UNITE(0, ResourceBundle.getBundle("dranonor/traduction").getString("SANS UNITÉ"), 0, 4095, 0, 0, 4095, 0, "", false, -1);
    /**
     * The numbers of the scaled units agree with a linear mapping from the sixth and seventh
     * arguments to the third and fourth: here 4095 × 1/16 = 255.9375, and −55 + 255.9375 =
     * 200.9375, the upper bound given.
     */
    public UNITETEMP temperatureHestia = new UNITETEMP(1, ResourceBundle.getBundle("dranonor/traduction").getString("TEMPERATURE (HESTIA)"), -55, 200.9375f, 1, 0, 4095, 0, "°C", true, 1 / 16.0d, 0);
    /**
     * Shares its first argument (1) and its label with temperatureHestia but has a narrower span,
     * 80 × 1/16 = 5; it is not registered in the map.
     */
    public UNITETEMP temperatureHestiaAbaissement = new UNITETEMP(1, ResourceBundle.getBundle("dranonor/traduction").getString("TEMPERATURE (HESTIA)"), 0, 5f, 1, 0, 80, 0, "°C", true, 1 / 16.0d, 0);

    public UNITE pourcentageHestia = new UNITE(2, ResourceBundle.getBundle("dranonor/traduction").getString("POURCENTAGE (HESTIA)"), 0, 100, 3, 0, 4000, 0, "%", true, 0.025d);
    /**
     * Shares its first argument (2) and its label with pourcentageHestia; only pourcentageHestia
     * is registered, so lumiere is reached only through getLumiere.
     */
    public UNITE lumiere = new UNITE(2, ResourceBundle.getBundle("dranonor/traduction").getString("POURCENTAGE (HESTIA)"), 0, 100, 2, 0, 4000, 0, "%", true, 1.0d / 4.0d);
    public UNITE uv = new UNITE(3, ResourceBundle.getBundle("dranonor/traduction").getString("UV"), 0, 25, 0, 0, 25, 0, ResourceBundle.getBundle("dranonor/traduction").getString("UV"), true, 1.0d);
    public UNITE pourcentage = new UNITE(4, ResourceBundle.getBundle("dranonor/traduction").getString("POURCENTAGE"), 0, 100, 1, 0, 100, 0, "%", false, -1);
    public UNITE vitesse_M = new UNITE(5, ResourceBundle.getBundle("dranonor/traduction").getString("VITESSE"), 0, 100, 1, 0, 1000, 0, "m/s", true, 0.1d);

    public UNITE intensite = new UNITE(7, ResourceBundle.getBundle("dranonor/traduction").getString("INTENSITÉ"), 0, 400, 1, 0, 4000, 0, "A", true, 0.1d);
    public UNITE tension = new UNITE(8, ResourceBundle.getBundle("dranonor/traduction").getString("TENSION"), 0, 400, 1, 0, 4000, 0, "V", true, 0.1d);
    public UNITE precipitation = new UNITE(9, ResourceBundle.getBundle("dranonor/traduction").getString("PRÉCIPITATIONS"), 0, 4095, 0, 0, 4095, 0, "mm", true, 1);
    public UNITE pluviometrie = new UNITE(10, ResourceBundle.getBundle("dranonor/traduction").getString("PLUVIOMÉTRIE"), 0, 4095, 0, 0, 4095, 0, "mm/h", true, 1);
    public UNITE degre = new UNITE(11, ResourceBundle.getBundle("dranonor/traduction").getString("DEGRE"), 0, 360, 1, 0, 720, 0, "°", true, 0.5d);
    public UNITE pollution = new UNITE(12, ResourceBundle.getBundle("dranonor/traduction").getString("PARTICULES"), 0, 4000, 0, 0, 4000, 0, "ppm", true, 1);
    public UNITE pression = new UNITE(13, ResourceBundle.getBundle("dranonor/traduction").getString("PRESSION"), 0, 4, 3, 0, 4000, 0, "bar", true, 0.001d);
    public UNITE puissance = new UNITE(14, ResourceBundle.getBundle("dranonor/traduction").getString("PUISSANCE"), 0, 40000, 0, 0, 4000, 0, "W", true, 10d);
    public UNITE vide = new UNITE(15, "", 0, 100, 1, 0, 100, 0, "", false, -1);
    /**
     * The one unit whose sixth argument is not 0; the fit still holds: (2320 − 1200) × 0.0625 = 70
     * = 90 − 20.
     */
    public UNITE vanne3V = new UNITE(16, "", 20.0f, 90.0f, 1, 1200, 2320, 0, "°C", true, 0.0625);
    public UNITE hysteresis = new UNITE(17, ResourceBundle.getBundle("dranonor/traduction").getString("HYSTERESIS"), 0, 25.5f, 1, 0, 255, 0, "%", true, 0.1d);
    public UNITE hysteresisTemp = new UNITE(18, ResourceBundle.getBundle("dranonor/traduction").getString("HYSTERESIS"), 0, 15.9375f, 1, 0, 255, 0, "°C", true, 0.0625d);
    public UNITE etallonage = new UNITE(-1, "", -7.93, 7.93, 1, 0, 255, 0, "°C", true, 0.0625d);
    public UNITE variation = new UNITE(19, ResourceBundle.getBundle("dranonor/traduction").getString("VARIATION"), 0, 100, 0, 0, 255, 0, "%", true, 1.0);

    public UNITE SansUnite1 = new UNITE(20, ResourceBundle.getBundle("dranonor/traduction").getString("SANS UNITÉ (1 OCTET)"), 0, 255, 0, 0, 255, 0, "", true, 1.0);
    public UNITE SansUnite2 = new UNITE(21, ResourceBundle.getBundle("dranonor/traduction").getString("SANS UNITÉ (2 OCTETS)"), 0, 65535, 0, 0, 65535, 0, "", true, 1.0);
    /**
     * -Integer.MAX_VALUE - 1 is Integer.MIN_VALUE; SansUnite4 passes 4294967295L, so the matching
     * constructor parameters must accept values wider than int.
     */
    public UNITE SansUnite4Signe = new UNITE(22, ResourceBundle.getBundle("dranonor/traduction").getString("SIGNÉE SANS UNITÉ (4 OCTETS)"), -Integer.MAX_VALUE - 1, Integer.MAX_VALUE, 0, 0, Integer.MAX_VALUE, 0, "", true, 1.0);
    public UNITE SansUnite4 = new UNITE(23, ResourceBundle.getBundle("dranonor/traduction").getString("SANS UNITÉ (4 OCTETS)"), 0, 4294967295L, 0, 0, 4294967295L, 0, "", true, 1.0);

    /**
     * Same arguments as SansUnite1 except the first (24 instead of 20); this one, not SansUnite1,
     * is registered and returned by getSansUNITE_BYTE.
     */
    public UNITE sansU_0_255 = new UNITE(24, ResourceBundle.getBundle("dranonor/traduction").getString("SANS UNITÉ (1 OCTET)"), 0, 255, 0, 0, 255, 0, "", true, 1.0);
    public UNITE distance_metre = new UNITE(25, ResourceBundle.getBundle("dranonor/traduction").getString("DISTANCE"), 0, 255, 0, 0, 255, 0, "m", true, 1.0);

    public UNITETEMP deltaTemp = new UNITETEMP(26, ResourceBundle.getBundle("dranonor/traduction").getString("DELTA TEMP."), 0, 64, 1, 0, 1024, 0, "°C", true, 1.0 / 16.0, 0);

    /**
     * HashMap.put replaces on a repeated key, so if two registered units report the same
     * reference, the one put later wins.
     */
    HashMap<Integer, UNITE> map = new HashMap<>();

    /**
     * Registers 17 of the 29 units; lumiere, the two hysteresis units, vanne3V, etallonage,
     * variation, the four SansUnite fields, temperatureHestiaAbaissement and deltaTemp stay out of
     * the map.
     */
    public BanqueUnite() {
        map.put(sans_unite.getReference(), sans_unite);
        map.put(pourcentageHestia.getReference(), pourcentageHestia);
        map.put(temperatureHestia.getReference(), temperatureHestia);
        map.put(pourcentage.getReference(), pourcentage);
        map.put(puissance.getReference(), puissance);
        map.put(uv.getReference(), uv);
        map.put(vitesse_M.getReference(), vitesse_M);
        map.put(intensite.getReference(), intensite);
        map.put(tension.getReference(), tension);
        map.put(precipitation.getReference(), precipitation);
        map.put(pluviometrie.getReference(), pluviometrie);
        map.put(vide.getReference(), vide);
        map.put(degre.getReference(), degre);
        map.put(pollution.getReference(), pollution);
        map.put(pression.getReference(), pression);

        map.put(sansU_0_255.getReference(), sansU_0_255);
        map.put(distance_metre.getReference(), distance_metre);
    }

    /**
     * Returns null for a reference that no registered unit reports, so callers must handle null.
     */
    public UNITE getUnite(int ref) {
        return map.get(ref);
    }

    /**
     * Differs from getUnites by holding pourcentageHestia and sansU_0_255 instead of pourcentage
     * and distance_metre, in another order; both lists have 14 entries.
     */
    public ArrayList<UNITE> getUnitesHestia() {
        ArrayList<UNITE> list = new ArrayList<>();
        list.add(getSansUnite());
        list.add(getTempHestia());
        list.add(getPourcentHestia());
        list.add(getUV());
        list.add(getPrecipitations());
        list.add(getVitesseM());
        list.add(getPluie());
        list.add(getDegre());
        list.add(getPPM());
        list.add(getIntensite());
        list.add(getTension());
        list.add(getPression());
        list.add(getPuissance());
        list.add(getSansUNITE_BYTE());
        return list;
    }

    public ArrayList<UNITE> getUnites() {
        ArrayList<UNITE> list = new ArrayList<>();
        list.add(sans_unite);
        list.add(temperatureHestia);
        list.add(pourcentage);
        list.add(uv);
        list.add(vitesse_M);
        list.add(intensite);
        list.add(tension);
        list.add(precipitation);
        list.add(pluviometrie);
        list.add(degre);
        list.add(pollution);
        list.add(pression);
        list.add(puissance);
        list.add(distance_metre);
        return list;
    }

    public UNITE getPourcentHestia() {
        return pourcentageHestia;
    }

    /**
     * @return the lumiere
     */
    public UNITE getLumiere() {
        return lumiere;
    }

    /**
     * Declared as UNITE although the field is a UNITETEMP, so callers needing UNITETEMP members
     * must cast; getDeltaTemp returns its UNITETEMP the same way.
     */
    public UNITE getTempHestia() {
        return temperatureHestia;
    }

    public UNITE getDeltaTemp() {
        return deltaTemp;
    }

    public UNITE getSansUnite() {
        return sans_unite;
    }

    public UNITE getUV() {
        return uv;
    }

    public UNITE getPuissance() {
        return puissance;
    }

    public UNITE getPression() {
        return pression;
    }

    public UNITE getVitesseM() {
        return vitesse_M;
    }

    public UNITE getPluie() {
        return pluviometrie;
    }

    public UNITE getPrecipitations() {
        return precipitation;
    }

    public UNITE getEtallonnage() {
        return etallonage;
    }

    public UNITE getDegre() {
        return degre;
    }

    /**
     * Returns the very same object as getSansUnite.
     */
    public UNITE getAucun() {
        return sans_unite;
    }

    public UNITE getPPM() {
        return pollution;
    }

    public UNITE getHysteresis() {
        return hysteresis;
    }

    public UNITE getVariation() {
        return variation;
    }

    public UNITE getHysteresisTemp() {
        return hysteresisTemp;
    }

    public UNITE getVanne3V() {
        return vanne3V;
    }

    public UNITE getIntensite() {
        return intensite;
    }

    public UNITE getTension() {
        return tension;
    }

    public UNITE getSansUNITE_BYTE() {
        return sansU_0_255;
    }
}
