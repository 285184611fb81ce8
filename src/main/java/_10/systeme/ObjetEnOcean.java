package _10.systeme;

import java.util.Date;

/**
 * Telegramme radio EnOcean (ESP3) releve par le moniteur.
 */
public class ObjetEnOcean {

	int indice;
	Date date;
	String dbm;
	String senderID;
	String source;
	String rorg;
	String data;
	String statut;
	String dataOpt;

	/**
	 * @param r octets : RORG, statut, niveau en dBm (signe), longueur des donnees, identifiant emetteur (4),
	 *          donnees (14), donnees optionnelles (7)
	 */
	ObjetEnOcean(int indice, Date date, byte[] r) {
		this.indice = indice;
		this.date = date;
		rorg = String.format("%02X", r[0] & 0xFF);
		statut = String.format("%02X", r[1] & 0xFF);
		dbm = r[2] + " dBm";
		senderID = hexa(r, 4, 4, "");
		source = (r[1] & 0x0F) == 0 ? "Direct" : "Repeater " + (r[1] & 0x0F);
		data = hexa(r, 8, Math.min(r[3] & 0xFF, 14), " ");
		dataOpt = hexa(r, 22, 7, " ");
	}

	static String hexa(byte[] t, int debut, int nb, String sep) {
		StringBuilder s = new StringBuilder();
		for (int i = debut; i < debut + nb && i < t.length; i++) {
			s.append(String.format("%02X", t[i] & 0xFF)).append(sep);
		}
		return s.toString().trim();
	}
}
