/*
 * Lists selectable time zones. Each entry has a signed hour offset, a minute part, a subtype that
 * tells apart entries with the same offset, a Java TimeZone id and a label of places. toString
 * builds the "GMT±HH:MM (places)" text shown to the user. getTimeZone turns the id into a
 * TimeZone.
 */
package _uiTools;

import java.text.DecimalFormat;
import java.util.TimeZone;

/**
 * Constants run from the most negative offset to the most positive. sousType counts the entries
 * that share an offset from 0: for -5, New York is 0 and Cuba is 1.
 */
public enum EnumFuseauHoraire {

    GMT_1400(-14, 0, 0, "Etc/GMT-14", ""),
    GMT_1300(-13, 0, 0, "Etc/GMT-13", ""),
    GMT_1200(-12, 0, 0, "Etc/GMT+12", "Eniwetok"),
    GMT_1100(-11, 0, 0, "Pacific/Midway", "Midway Isl., Samoa"),
    GMT_1000(-10, 0, 0, "US/Hawaii", "Hawaii, Aleutian Isl."),
    GMT_0900(-9, 0, 0, "US/Alaska", "Alaska"),
    GMT_0800(-8, 0, 0, "America/Vancouver", "Las Vegas, San Francisco, Vancouver"),
    GMT_0700(-7, 0, 0, "America/Denver", "Calgary, Denver, Salt Lake City"),
    GMT_0600a(-6, 0, 0, "America/Chicago", "Chicago, Dallas, New Orleans"),
    GMT_0600b(-6, 0, 1, "America/Mexico_City", "Mexico City"),
    GMT_0500a(-5, 0, 0, "America/New_York", "New York, Toronto, Washington DC"),
    GMT_0500b(-5, 0, 1, "Cuba", "Cuba"),
    /**
     * Here minute is -30 while the hour is already negative. toString prints only the absolute
     * minute, so the label reads GMT-04:30 (Bolivarian Republic of Venezuela).
     */
    GMT_0430(-4, -30, 0, "Etc/GMT+4", "Bolivarian Republic of Venezuela"),
    GMT_0400a(-4, 0, 0, "America/Manaus", "Charlottetown, Manaus"),
    GMT_0400b(-4, 0, 1, "Chile/Continental", "Chile"),
    GMT_0400c(-4, 0, 2, "Etc/GMT+4", "Paraguay"),
    GMT_0330(-3, 30, 0, "Canada/Newfoundland", "Newfoundland"),
    GMT_0300(-3, 0, 0, "America/Sao_Paulo", "Brazilia, Sao Paulo"),
    GMT_0200(-2, 0, 0, "America/Noronha", "Noronha, Mid-Atlantic"),
    GMT_0100(-1, 0, 0, "Atlantic/Azores", "Azores, Cap Verde Isl."),
    GMT_0000(0, 0, 0, "Europe/London", "Dublin, Lisbon, London, Reykjavik"),
    GMT0100(1, 0, 0, "Europe/Paris", "Amsterdam, Berlin, Rome, Paris, Stockholm, Warsaw"),
    GMT0200a(2, 0, 0, "Europe/Athens", "Athens, Helsinki, Istanbul, Riga"),
    GMT0200b(2, 0, 1, "Egypt", "Egypt"),
    GMT0200c(2, 0, 2, "Israel", "Israel"),
    GMT0200d(2, 0, 3, "Africa/Johannesburg", "Johannesburg"),
    GMT0200e(2, 0, 4, "Etc/GMT-2", "Lebanon"),
    GMT0200f(2, 0, 5, "Etc/GMT-2", "Syria"),
    GMT0300a(3, 0, 0, "Europe/Moscow", "Moscow, Riyadh"),
    GMT0300b(3, 0, 1, "Etc/GMT-3", "Iraq"),
    GMT0330(3, 30, 0, "Iran", "Iran"),
    GMT0400(4, 0, 0, "Asia/Baku", "Abu Dhabi, Baku"),
    GMT0430(4, 30, 0, "Asia/Kabul", "Kabul"),
    GMT0500(5, 0, 0, "Asia/Karachi", "Islamabad, Karachi, Tashkent"),
    GMT0530(5, 30, 0, "Asia/Calcutta", "Bombay, Calcutta, New Delhi"),
    GMT0545(5, 45, 0, "Asia/Kathmandu", "Kathmandu"),
    GMT0600(6, 0, 0, "Asia/Novosibirsk", "Novosibirsk, Omsk"),
    GMT0630(6, 30, 0, "Asia/Rangoon", "Rangoon"),
    GMT0700(7, 0, 0, "Asia/Bangkok", "Bangkok, Hanoi, Jakarta"),
    GMT0800a(8, 0, 0, "Asia/Shanghai", "Beijing, Hong Kong, Shanghai"),
    GMT0800b(8, 0, 1, "Australia/Perth", "Perth"),
    GMT0900(9, 0, 0, "Asia/Tokyo", "Osaka, Sapporo, Tokyo, Seoul"),
    GMT0930a(9, 30, 0, "Australia/Adelaide", "Adelaide"),
    GMT0930b(9, 30, 1, "Australia/Darwin", "Darwin"),
    GMT1000(10, 0, 0, "Australia/Canberra", "Canberra, Hobart, Melbourne, Sydney"),
    GMT1100(11, 0, 0, "Etc/GMT-11", "Solomon Isl."),
    GMT1130(11, 30, 0, "Pacific/Norfolk", "Norfolk"),
    GMT1200a(12, 0, 0, "Pacific/Auckland", "Auckland, Wellington"),
    GMT1200b(12, 0, 0, "Asia/Kamchatka", "Kamchatka"),
    GMT1200c(12, 0, 0, "Etc/GMT-12", "Marshall Isl."),
    GMT1200d(12, 0, 0, "Pacific/Fiji", "Fiji"),
    GMT1245(12, 45, 0, "Pacific/Chatham", "Chatham"),
    GMT1300(13, 0, 0, "Pacific/Tongatapu", "Tongatapu, Nuku'alofa");

    /**
     * Signed whole-hour part of the offset. Its sign also picks which prefix toString uses.
     */
    public int heure;
    /**
     * Minute part of the offset. toString shows it without its sign.
     */
    public int minute;
    /**
     * Places shown in the label. It is empty for the first two entries, so their labels end in "
     * ()".
     */
    public String pays;
    public String idTZ;
    /**
     * Tells apart entries that have the same heure and minute. None of this enum's own methods
     * read it.
     */
    public int sousType;

    EnumFuseauHoraire(int heure, int minute, int sousType, String idTimeZone, String pays) {
        this.heure = heure;
        this.minute = minute;

        this.pays = pays;
        this.sousType = sousType;
        this.idTZ = idTimeZone;
    }

    @Override
    public String toString() {
        // With the two-digit pattern, DecimalFormat keeps the minus sign, so heure -5 gives "-05"
        // and the negative branch adds no sign. A positive hour needs an explicit plus: 9 gives
        // "GMT+09:00 (Osaka, Sapporo, Tokyo, Seoul)".
        DecimalFormat df = new DecimalFormat("00");
        if (heure < 0) {
            return "GMT" + df.format(heure) + ":" + df.format(Math.abs(minute)) + " (" + pays + ")";
        } else {
            return "GMT+" + df.format(heure) + ":" + df.format(Math.abs(minute)) + " (" + pays + ")";
        }
    }

    public TimeZone getTimeZone() {
        try {
            // TimeZone.getTimeZone returns GMT for an unknown id instead of throwing. The UTC
            // fallback below is reached only if the call throws, such as on a null id.
            return TimeZone.getTimeZone(idTZ);
        } catch (Exception e) {
            return TimeZone.getTimeZone("UTC");
        }
    }
}
