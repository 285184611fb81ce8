/*
 * Zone override choices, each with a one-byte code, a full translated label that toString returns,
 * and a short label for compact displays. getEnumDerogationZoneByCode maps a received code back to
 * its constant. All texts are read from the shared translation bundle when the class initialises,
 * so a missing key prevents the enum from loading at all.
 */
package _10.energie;

import java.util.ResourceBundle;

public enum EnumerationDerogationZone
{
    /**
     * Codes run from 0 to 4, then start at 13 for CYCLE1 and rise by 8 per cycle, ending at 93 for
     * CYCLE11 (13 + 8×10).
     */
    NU(0, ResourceBundle.getBundle("_10/energie/traduction").getString("PAS DE MODIFICATION"), ResourceBundle.getBundle("_10/energie/traduction").getString("N.U.")),
    SOUS_PROG(1, ResourceBundle.getBundle("_10/energie/traduction").getString("SOUS PROGRAMMATION"), ResourceBundle.getBundle("_10/energie/traduction").getString("PROG.")),
    ABSENCE(2, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION EN ABSENCE"), ResourceBundle.getBundle("_10/energie/traduction").getString("ABSENCE")),
    PRESENCE(3, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION EN PRÉSENCE"), ResourceBundle.getBundle("_10/energie/traduction").getString("PRÉSENCE")),
    CONFORT(4, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION EN CONFORT"), ResourceBundle.getBundle("_10/energie/traduction").getString("CONFORT")),
    CYCLE1(13, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 1"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 1")),
    CYCLE2(21, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 2"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 2")),
    CYCLE3(29, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 3"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 3")),
    CYCLE4(37, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 4"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 4")),
    CYCLE5(45, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 5"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 5")),
    CYCLE6(53, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 6"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 6")),
    CYCLE7(61, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 7"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 7")),
    CYCLE8(69, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 8"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 8")),
    CYCLE9(77, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 9"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 9")),
    CYCLE10(85, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 10"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 10")),
    CYCLE11(93, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION AVEC LE CYCLE JOURNALIER 11"), ResourceBundle.getBundle("_10/energie/traduction").getString("CYCLE 11"));

    private final byte code;
    private final String texte;
    /**
     * Short label, kept alongside the full text that toString uses.
     */
    private final String petitTexte;
    
    private EnumerationDerogationZone(int num, String text, String t)
    {
        // Keeps the low 8 bits before the cast; all codes here are below 128, so each stored byte
        // is non-negative.
        code = (byte) (num & 0xFF);
        texte = text;
        petitTexte = t;
    }
    
    public byte getCode()
    {
        return code;
    }
    
    public String getTexte()
    {
        return texte;
    }

    public String getPetitTexte()
    {
        return petitTexte;
    }

    /**
     * Linear scan over values() that returns the first constant whose code equals the argument, or
     * null when none matches; for example, 5 or 14 give null. The byte code widens to int for the
     * comparison, so 21 finds CYCLE2, while 277, whose low byte is 21, finds nothing.
     */
    public static EnumerationDerogationZone getEnumDerogationZoneByCode(int code)
    {
        EnumerationDerogationZone[] tmp = EnumerationDerogationZone.values();
        EnumerationDerogationZone val = null;
        for (int i = 0; i < tmp.length; i++)
        {
            if (code == tmp[i].getCode())
            {
                val = tmp[i];
                break;
            }
        }
        return val;
    }
    
    @Override
    public String toString()
    {
        return getTexte();
    }
}
