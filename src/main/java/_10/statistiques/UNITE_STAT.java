/*
 * Lazily created singleton that maps numeric unit codes to display symbols. ValueStat.getUnite
 * looks up its unit byte here.
 */
package _10.statistiques;

import java.util.HashMap;

public class UNITE_STAT {

    static UNITE_STAT instance;

    public static UNITE_STAT getInstance() {
        if (instance == null) {
            instance = new UNITE_STAT();
        }
        return instance;
    }

    HashMap<Integer, String> map = new HashMap<Integer, String>();

    private UNITE_STAT() {
        // Codes follow insertion order from 0 upward. For example, 1 is "°C", 30 is "%" and 35 is
        // "MWh". Inserting a line in the middle shifts every later code.
        int i = 0;
        map.put(i++, "");
        map.put(i++, "°C");
        map.put(i++, "°F");
        map.put(i++, "K");
        map.put(i++, "mm/h");
        map.put(i++, "m/s");
        map.put(i++, "km/h");
        map.put(i++, "mph");
        map.put(i++, "secondes");
        map.put(i++, "minutes");
        map.put(i++, "heures");
        map.put(i++, "jours");
        map.put(i++, "mA");
        map.put(i++, "A");
        map.put(i++, "kA");
        map.put(i++, "mV");
        map.put(i++, "V");
        map.put(i++, "kV");
        map.put(i++, "mm");
        map.put(i++, "m");
        map.put(i++, "km");
        map.put(i++, "mbar");
        map.put(i++, "bar");
        map.put(i++, "W");
        map.put(i++, "kW");
        map.put(i++, "MW");
        map.put(i++, "cm3");
        map.put(i++, "L");
        map.put(i++, "m3");
        map.put(i++, "");
        map.put(i++, "%");
        map.put(i++, "°");
        map.put(i++, "ppm");
        map.put(i++, "Wh");
        map.put(i++, "kWh");
        map.put(i++, "MWh");
    }

    /**
     * Codes with no entry, such as negative numbers or anything above 35, give the same blank
     * symbol as codes 0 and 29.
     */
    public String getSymboleForID(int id) {
        String s = map.get(id);
        if (s == null) {
            return "";
        }
        return s;
    }
}
