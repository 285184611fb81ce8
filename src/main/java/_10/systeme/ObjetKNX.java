/*
 * Holds one raw KNX telegram with its sequence number and time, and decodes each field from the
 * bytes every time a getter is called. The getters read fixed offsets up to t[7], so the array
 * needs at least eight bytes.
 */
package _10.systeme;

import java.util.Date;

/**
 * Telegramme KNX releve par le moniteur de bus.
 */
public class ObjetKNX {

	int indice;
	Date date;
	private final byte[] t;

	ObjetKNX(int indice, Date date, byte[] telegramme) {
		this.indice = indice;
		this.date = date;
		this.t = telegramme;
	}

	public String getPriorite() {
		switch ((t[0] >> 2) & 3) {
		case 0:
			return "System";
		case 1:
			return "Normal";
		case 2:
			return "Urgent";
		default:
			return "Low";
		}
	}

	public String getAdresseSource() {
		return ((t[1] >> 4) & 0xF) + "." + (t[1] & 0xF) + "." + (t[2] & 0xFF);
	}

	public String getAdresseDestination() {
		if ((t[5] & 0x80) != 0) {
			// When bit 7 of byte 5 is set, the address is a group address in 5/3/8-bit form: t[3]
			// = 0x0A and t[4] = 3 give "1/2/3". Otherwise it is written as an individual address.
			return ((t[3] >> 3) & 0x1F) + "/" + (t[3] & 7) + "/" + (t[4] & 0xFF);
		}
		return ((t[3] >> 4) & 0xF) + "." + (t[3] & 0xF) + "." + (t[4] & 0xFF);
	}

	public String getTYPE() {
		switch (((t[6] & 3) << 2) | ((t[7] & 0xC0) >> 6)) {
		case 0:
			return "GroupValueRead";
		case 1:
			return "GroupValueResponse";
		case 2:
			return "GroupValueWrite";
		default:
			return "APCI " + (((t[6] & 3) << 2) | ((t[7] & 0xC0) >> 6));
		}
	}

	public String getData() {
		int longueur = t[5] & 0xF;
		if (longueur <= 1) {
			return String.format("%02X", t[7] & 0x3F);
		}
		StringBuilder s = new StringBuilder();
		for (int i = 8; i < Math.min(t.length, 7 + longueur); i++) {
			s.append(String.format("%02X ", t[i] & 0xFF));
		}
		return s.toString().trim();
	}
}
