/*
 * Holds one statistic available on the server: its type, index and date range. The range is
 * converted from seconds into UTC calendars.
 */
package _10.statistiques;

import _10.systeme.ExplSysteme;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 *  Conteneur de ressources pour les cyanosses
 */
public class RessourceStat {
    
    private String type;
    private int index;
    private Calendar dateMin;
    private Calendar dateMax;

    public RessourceStat(String type, int index, int dateMin, int dateMax) {
        this.type = type;
        this.index = index;
        this.dateMin = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // Converts the seconds count the same way ValueStat converts sample dates. Multiplying by
        // 1000L keeps the product in long, and the ExplSysteme.nbmilliSec702012 offset is added
        // after.
        this.dateMin.setTimeInMillis(dateMin * 1000L + ExplSysteme.nbmilliSec702012);
        this.dateMax = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        this.dateMax.setTimeInMillis(dateMax * 1000L + ExplSysteme.nbmilliSec702012);
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public Calendar getDateMin() {
        return dateMin;
    }

    public Calendar getDateMax() {
        return dateMax;
    }
    
}
