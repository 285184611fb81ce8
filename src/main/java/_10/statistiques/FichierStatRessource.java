package _10.statistiques;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Classe permettant de lire des fichiers de statistiques. Un fichier de
 * statistique est composé d'un entête décrit par {@link ValueEntete} et d'un
 * grand nombre de couples de valeurs décrit par {@link ValueStat}.
 *
 * @see ValueEntete
 * @see ValueStat
 */
public class FichierStatRessource {

    /**
     * All three stay null when the file cannot be opened or its header cannot be read, and
     * readValue then returns null.
     */
    FileInputStream fis = null;
    DataInputStream dis = null;
    ValueEntete tete = null;

    /**
     * Constructeur
     *
     * @param fichier fichier de statistique à lire
     * @see FichierStatRessource
     */
    public FichierStatRessource(File fichier) {
        try {
            // A null, missing, non-regular or unreadable file leaves the object empty instead of
            // throwing.
            if (fichier != null && fichier.exists() && fichier.isFile() && fichier.canRead()) {
                fis = new FileInputStream(fichier);
                dis = new DataInputStream(fis);
                tete = readEnTete();
            }

        } catch (IOException ex) {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
            fis = null;
            dis = null;
            tete = null;
        }
    }

    /**
     * Lit l'entête du fichier de statistique
     *
     * @return value
     * @throws IOException
     * @see ValueEntete
     */
    private ValueEntete readEnTete() throws IOException {
        if (dis != null) {
            // Header is 16 bytes: two single bytes, one 16-bit value and three 32-bit values, read
            // in file order. Multi-byte fields are little-endian, while DataInputStream reads
            // big-endian. So the bytes 01 00 read as 0x0100, and reverseBytes turns that into 1.
            return new ValueEntete(dis.readByte(), dis.readByte(), Short.reverseBytes(dis.readShort()),
                    Integer.reverseBytes(dis.readInt()), Integer.reverseBytes(dis.readInt()), Integer.reverseBytes(dis.readInt()));
        } else {
            return null;
        }
    }


    /**
     * Lit les données de la statistique (après l'entête)
     *
     * @return valueStat
     * @see ValueStat
     * @see ValueEntete
     */
    public ValueStat readValue() {
        // Returns null on any IOException from ValueStat, end of file included, so callers read
        // until null.
        try {
            if (dis != null && tete != null) {
                return new ValueStat(dis, tete);
            }
            return null;
        } catch (IOException ex) {
            return null;
        }
    }

    public String getStringForEntete() {
        return "Entete";
    }

    /**
     * Ferme les flux de lecture
     *
     * @see #dis
     * @see #fis
     */
    public void close() {
        // Any exception is ignored, including the NullPointerException when nothing was opened.
        // Afterwards readValue always returns null.
        try {
            dis.close();
            fis.close();
        } catch (Exception e) {
        }
        fis = null;
        dis = null;
        tete = null;
    }
}
