package update4;

import java.io.IOException;
import java.io.Serializable;

/**
 *  Stocke les données d'une mise à jour du module ARM seul.
 */
public class UpdateUD4 implements Serializable {

    /** Descriptif de la mise à jour **/
    public String descriptif;

    /** Numéro de version de l'ARM (X.Y.Z). */
    public int X_ARM;
    public int Y_ARM;
    public int Z_ARM;
    /** Tableau de données de l'ARM */
    public byte[][] data_ARM = new byte[240][2048];
    /** Checksum des données ARM. **/
    public int crc_ARM;

    /** Numéro de version du noyau (X.Y.Z). */
    public int X_Noyau;
    public int Y_Noyau;
    public int Z_Noyau;

    /** Numéro de version du RootFS (X.Y.Z). */
    public int X_RootFS;
    public int Y_RootFS;
    public int Z_RootFS;


    /**
     * Constructeur
     * @param descriptif descriptif de la mise à jour
     * @param X_ARM premier numéro de version de l'ARM
     * @param Y_ARM deuxième numéro de version de l'ARM
     * @param Z_ARM troisième numéro de version de l'ARM
     * @param data_ARM les données pour l'ARM
     * @throws IOException
     */
    public UpdateUD4(String descriptif, byte X_ARM, byte Y_ARM, short Z_ARM, byte[][] data_ARM)
            throws IOException {

        /**
         * Récupération du descriptif de cette MAJ
         */
        this.descriptif = descriptif;


        /**
         * Initialisation des composants pour l'ARM
         */
        this.X_ARM = X_ARM & 0xFF;
        this.Y_ARM = Y_ARM & 0xFF;
        this.Z_ARM = Z_ARM & 0xFFFF;
        this.data_ARM = data_ARM;
        crc_ARM = 0;
        // data_ARM needs 240 rows of at least 2048 bytes. Signed bytes are summed, so 0x80 adds
        // -128. The total always fits in an int.
        for (int i = 0; i < 240; i++) {
            for (int j = 0; j < 2048; j++) {
                this.crc_ARM = this.crc_ARM + data_ARM[i][j];
            }
        }


        /**
         * On met la version du noyau et du rootFS à 0.
         */		
        this.X_Noyau = 0;
        // The int fields already default to 0. These assignments make the zero versions explicit
        // for toString and any reader of these fields.
        this.Y_Noyau = 0;
        this.Z_Noyau = 0;
        this.X_RootFS = 0;
        this.Y_RootFS = 0;
        this.Z_RootFS = 0;
    }


    /**
     * Afficher les informations principales de la MAJ.
     */
    @Override
    public String toString() {

        String s = "";
        s = s + "Version ARM : " + X_ARM + "." + Y_ARM + "." + Z_ARM + "\n";
        s = s + "Data ARM : ";
        // Prints the last 10 bytes of row 239 in unpadded hex, so row 239 needs at least 10 bytes.
        for (int j = data_ARM[239].length - 10; j < data_ARM[239].length; j++) s = s + "" + Integer.toHexString(data_ARM[239][j] & 0xFF) + " ";
        s = s + "\n";
        s = s + "CRC ARM : " + crc_ARM + "\n";
        s = s + "Descriptif : " + descriptif + "\n";
        return s;
    }
}
