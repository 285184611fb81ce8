/*
 * Decodes one statistic sample from a stream. The sample holds a little-endian timestamp in
 * seconds, a size byte, a unit byte, and a value whose layout depends on the size.
 */
package _10.statistiques;

import _10.systeme.ExplSysteme;

import dranonor.MainPrincipal;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.DiversV4;
import ressources2.InterfaceRessourceStat;
import ressources2.MemoireAnalogiqueV4;
import ressources2.TimerV4;

/**
 * Une valeur de statistique
 */
public final class ValueStat {

    /**
     * This initializer runs before the constructor body. It calls getTimeZone, so
     * MainPrincipal.MIB must already hold a DiversV4 at index 0.
     */
    private final Calendar date = new GregorianCalendar(getTimeZone());
    private final int octet_a_lire;
    private final int unite;
    private final Double value;

    /**
     * Long de 16 octets (même non connu ...)
     *
     * @param dis
     * @param tete
     * @throws IOException
     */
    public ValueStat(DataInputStream dis, ValueEntete tete) throws IOException {
        // DataInputStream reads big-endian, so reversing the bytes reads the little-endian field.
        int val = Integer.reverseBytes(dis.readInt());
        date.setTimeInMillis(val * 1000L + ExplSysteme.nbmilliSec702012);
        octet_a_lire = dis.readUnsignedByte();
        unite = dis.readUnsignedByte();
        // After the 6 header bytes, sizes 1 and 2 consume 2 more bytes, for 8 in total. Sizes 4
        // and 8 consume 10 more, for 16 in total. Any other size n consumes n more.
        switch (octet_a_lire) {
            case 1:
                dis.skipBytes(1);
                value = new Double(dis.readUnsignedByte());
                break;
            case 2:
                value = new Double(Short.reverseBytes(dis.readShort()) & 0xffff);
                break;
            case 4:
                dis.skipBytes(2);
                InterfaceRessourceStat rstat = tete.getRessource();
                // Counters, group counters, analog memories and timers store a 32-bit integer.
                // Every other resource stores float bits in the same 4 bytes.
                if (rstat instanceof CompteurV4 || rstat instanceof CompteurGroupe
                        || rstat instanceof MemoireAnalogiqueV4 || rstat instanceof TimerV4) {
                    value = new Double(Integer.reverseBytes(dis.readInt()));
                } else {
                    value = new Double(Float.intBitsToFloat(Integer.reverseBytes(dis.readInt())));
                }
                dis.skipBytes(4);
                break;
            case 8:
                dis.skipBytes(2);
                value = Double.longBitsToDouble(Long.reverseBytes(dis.readLong()));
                break;
            default:
                // An unknown size skips that many bytes and keeps the value 0.
                dis.skipBytes(octet_a_lire);
                value = 0d;
                break;
        }

    }

    public TimeZone getTimeZone() {
        DiversV4 div = (DiversV4) MainPrincipal.MIB.getRessources(DiversV4.class, 0);
        return div.getFuseauHoraire().getTimeZone();
    }

    /**
     * Retourne la date dans le fuseau horaire de l'installation
     *
     * @return
     */
    public Calendar getDate() {
        return date;
    }

    /**
     * float ou int cela sera un double
     *
     * @return
     */
    public Double getValue() {
        return value;
    }

    public String getUnite() {
        return UNITE_STAT.getInstance().getSymboleForID(unite);
    }

    public int getUnit() {
        // unite already lies between 0 and 255 because it comes from readUnsignedByte, so the mask
        // leaves it unchanged.
        return unite & 0xff;
    }

}
