package _10.systeme;

import java.util.Date;

/**
 * Trame X10 (courant porteur ou radio) relevee par le moniteur.
 */
public class ObjetX10 {

	private static final String[] FONCTIONS = { "ALL UNITS OFF", "ALL LIGHTS ON", "ON", "OFF", "DIM", "BRIGHT",
			"ALL LIGHTS OFF", "EXTENDED CODE", "HAIL REQUEST", "HAIL ACK", "PRESET DIM 1", "PRESET DIM 2",
			"EXTENDED DATA", "STATUS ON", "STATUS OFF", "STATUS REQUEST" };

	int indice;
	Date date;
	String s;

	/**
	 * @param x octets : maison (0..15), unite (0..15), fonction (0..15), origine (0 courant porteur, 1 radio)
	 */
	ObjetX10(int indice, Date date, byte[] x) {
		this.indice = indice;
		this.date = date;
		s = (x[3] != 0 ? "RF " : "CPL ") + (char) ('A' + (x[0] & 0xF)) + ((x[1] & 0xF) + 1) + " " + FONCTIONS[x[2] & 0xF];
	}
}
