/*
 * Parses a dotted version string into three integers and compares two versions field by field,
 * either on all three fields or on the first two only.
 */
package dranonor;

/**
 * Numéro de version "x.y.z" comparable champ par champ.
 */
public class VersionPerso {

    private final int[] v = new int[3];

    public VersionPerso(String version) {
        // Missing fields stay 0, so "2.1" equals "2.1.0". Fields past the third are ignored. A
        // non-numeric field throws NumberFormatException.
        String[] t = version.trim().split("\\.");
        for (int i = 0; i < 3 && i < t.length; i++) {
            v[i] = Integer.parseInt(t[i].trim());
        }
    }

    /** -1, 0 ou 1 selon x.y.z. */
    public int compareTo(VersionPerso o) {
        return compare(o, 3);
    }

    /** -1, 0 ou 1 selon x.y seulement. */
    public int compareToXY(VersionPerso o) {
        return compare(o, 2);
    }

    private int compare(VersionPerso o, int nb) {
        for (int i = 0; i < nb; i++) {
            if (v[i] != o.v[i]) {
                return v[i] < o.v[i] ? -1 : 1;
            }
        }
        return 0;
    }

    public String toStringXY() {
        return v[0] + "." + v[1];
    }
}
