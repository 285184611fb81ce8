package _10.systeme;

import java.util.Date;

/**
 * Trame radio 868 MHz relevee par le moniteur.
 */
public class Objet868 {

	int indice;
	Date date;
	String source;
	String dbm;
	String s;

	/**
	 * @param r octets : identifiant emetteur (4), niveau en dBm (signe), longueur, donnees
	 */
	Objet868(int indice, Date date, byte[] r) {
		this.indice = indice;
		this.date = date;
		source = ObjetEnOcean.hexa(r, 0, 4, "");
		dbm = r[4] + " dBm : ";
		s = ObjetEnOcean.hexa(r, 6, Math.min(r[5] & 0xFF, r.length - 6), " ");
	}
}
