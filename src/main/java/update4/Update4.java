package update4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

/**
 *  Contient les infos d'une mise à jour (ARM, noyau et RootFS).
 */
public class Update4 implements Serializable {
	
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
	
	/** Nb de paquet du noyau. **/
	public int nb_Noyau;
	/** Nb de paquet du RootFS. **/
	public int nb_RootFS;
	
	/** MD5 du noyau. **/
	public byte[] md5_Noyau = new byte[16];
	/** MD5 du RootFS. **/
	public byte[] md5_RootFS = new byte[16];
	
	/** Liste de paquet pour le noyau. **/
	public ArrayList<byte[]> listPaquetNoyau = new ArrayList<byte[]>();
	/** Liste de paquet pour le RootFS. **/
	public ArrayList<byte[]> listPaquetRootFS = new ArrayList<byte[]>();
	
	/**
	 * Constructeur
	 * @param descriptif descriptif de la mise à jour
	 * @param X_ARM premier numéro de version de l'ARM
	 * @param Y_ARM deuxième numéro de version de l'ARM
	 * @param Z_ARM troisième numéro de version de l'ARM
	 * @param data_ARM les données pour l'ARM
	 * @param td données pour le noyau et le rootFS
	 * @throws IOException
	 */
	public Update4(String descriptif, byte X_ARM, byte Y_ARM, short Z_ARM, byte[][] data_ARM, byte[] td) throws IOException {
		
		/**
		 * Recuperation du descriptif de cette MAJ
		 */
		this.descriptif = descriptif;
		
		
		/**
		 * Lecteur des données du noyau et du RootFS
		 */
		ByteArrayInputStream bais = new ByteArrayInputStream(td);
		// Fields are read in big-endian order, and any read past the end of td throws
		// EOFException. Bytes left after the last RootFS packet are ignored.
		DataInputStream dis = new DataInputStream(bais);
		
		/**
		 * Initialisation des composants pour l'ARM
		 */
		this.X_ARM = X_ARM & 0xFF;
		this.Y_ARM = Y_ARM & 0xFF;
		this.Z_ARM = Z_ARM & 0xFFFF;		
		this.data_ARM = data_ARM;	
		// data_ARM needs 240 rows of at least 2048 bytes, otherwise
		// ArrayIndexOutOfBoundsException. Bytes are added as signed values, so 0xFF adds -1. The
		// sum stays between -62,914,560 and 52,002,720, so it cannot overflow an int.
		crc_ARM = 0;
		for (int i = 0; i < 240; i++) {
			for (int j = 0; j < 2048; j++) {
				this.crc_ARM = this.crc_ARM + data_ARM[i][j];
			}
		}
		
		
		/**
		 * Initialisation des composants pour Noyau et RootFS
		 */
		int i, j;
		byte[] tmp;
		
		// Masking turns the signed reads into unsigned values: byte 0xFF gives 255, not -1, and
		// short 0xFFFF gives 65535.
		this.X_Noyau = dis.readByte() & 0xFF;
		this.Y_Noyau = dis.readByte() & 0xFF;
		this.Z_Noyau = dis.readShort() & 0xFFFF;
		this.X_RootFS = dis.readByte() & 0xFF;
		this.Y_RootFS = dis.readByte() & 0xFF;
		this.Z_RootFS = dis.readShort()& 0xFFFF;
		
		// Packet counts are unsigned, from 0 to 65535. A count of 0 skips its loop.
		this.nb_Noyau = dis.readShort()& 0xFFFF;
		this.nb_RootFS = dis.readShort()& 0xFFFF;
		
		for(i = 0; i < 16; i++) {
			this.md5_Noyau[i] = dis.readByte();
		}
		for(i = 0; i < 16; i++) {
			this.md5_RootFS[i] = dis.readByte();
		}
		
		for (i = 0; i < this.nb_Noyau; i++) {
			// Each packet header is a 4-byte length followed by a 2-byte field that is read and
			// discarded.
			j = dis.readInt();
			dis.readShort();
			
			System.out.println(i+" "+j);
			
			// The length is checked before allocating. A negative length, or one larger than the
			// bytes left, throws EOFException instead of allocating a huge array.
			verifierLongueurPaquet(j, dis);
			tmp = new byte[j];
			for(int l = 0; l < j; l++)
				tmp[l] = dis.readByte();
			this.listPaquetNoyau.add(tmp);
		}
		
		for (i = 0; i < this.nb_RootFS; i++) {
			j = dis.readInt(); // longueur paquet		
			dis.readShort(); //longueur du bloc
			
			verifierLongueurPaquet(j, dis);
			tmp = new byte[j];
			// The check above guarantees that the byte-array stream holds j bytes, so this single
			// read fills tmp.
			dis.read(tmp);
			this.listPaquetRootFS.add(tmp);
		}		
	}
	
	/**
	 * Vérifie que la longueur d'un paquet est cohérente avec les données restantes.
	 */
	private static void verifierLongueurPaquet(int longueur, DataInputStream dis) throws IOException {
		if (longueur < 0 || longueur > dis.available()) {
			throw new EOFException("Longueur de paquet invalide : " + longueur);
		}
	}
		
		
	/**
	 * Renvoie la première trame de données au format "Envoie_IP"
	 * @return byte[] : envoie IP
	 * @throws IOException
	 */
	public byte[] getFirstEnvoieIP() throws IOException {
		
		/**
		 * Construction des trames pour l'envoie IP
		 */
		// Construction d'un trame au format "Envoie_IP"
		// les numéros de version pour l'ARM.		
		ByteArrayOutputStream envoieIP_BAOS = new ByteArrayOutputStream();
		DataOutputStream envoieIP_DOS = new DataOutputStream(envoieIP_BAOS);
		
		// writeByte and writeShort keep only the low 8 and 16 bits, matching the masks used when
		// reading.
		envoieIP_DOS.writeByte(X_ARM);
		envoieIP_DOS.writeByte(Y_ARM);
		envoieIP_DOS.writeShort(Z_ARM);	
		// les données pour l'ARM.
		for (int i = 0; i < 240; i++) {
			// Each row is written in full. With 2048-byte rows the frame is 4 + 491,520 + 8 + 4 +
			// 32 = 491,568 bytes. No packets are included.
			envoieIP_DOS.write(data_ARM[i]);
		}
		
		// les numéros de version pour le noyau et le rootFS.
		envoieIP_DOS.writeByte(X_Noyau);
		envoieIP_DOS.writeByte(Y_Noyau);		
		envoieIP_DOS.writeShort(Z_Noyau);		

		envoieIP_DOS.writeByte(X_RootFS);	
		envoieIP_DOS.writeByte(Y_RootFS);
		envoieIP_DOS.writeShort(Z_RootFS);

		// nb de paquet pour le noyau,
		envoieIP_DOS.writeShort(nb_Noyau);
		
		// nb de paquet pour le RootFS.
		envoieIP_DOS.writeShort(nb_RootFS);

		// md5 du noyau
		envoieIP_DOS.write(md5_Noyau);
		
		// md5 du rootFS.
		envoieIP_DOS.write(md5_RootFS);
		
		// Closing flushes the DataOutputStream. toByteArray still works after close.
		envoieIP_DOS.close();	
		
		
		
		return envoieIP_BAOS.toByteArray();
	
	}

    /**
     * Afficher les informations principales de la MAJ.
     */
    @Override
    public String toString() {

        String s = "";
        s = s + "Version ARM : " + X_ARM + "." + Y_ARM + "." + Z_ARM + "\n";
        s = s + "Version Noyau : " + X_Noyau + "." + Y_Noyau + "." + Z_Noyau + "\n";
        s = s + "Version RootFS : " + X_RootFS + "." + Y_RootFS + "." + Z_RootFS + "\n";
        s = s + "Data ARM : ";
        // Shows the last 10 bytes of row 239 in hex without padding, so 0x0A prints as "a". The
        // row needs at least 10 bytes.
        for (int j = data_ARM[239].length - 10; j < data_ARM[239].length; j++) s = s + "" + Integer.toHexString(data_ARM[239][j] & 0xFF) + " ";
        s = s + "\n";
        s = s + "Nb Noyau : " + nb_Noyau + "\n";
        s = s + "Nb RootFS : " + nb_RootFS + "\n";
        s = s + "CRC ARM : " + crc_ARM + "\n";
        s = s + "Descriptif : " + descriptif + "\n";
        return s;
    }
}
