/*
 * Encodes frames with Trame3, decodes the resulting bytes with a second instance, and compares the
 * results. Short and long frames must decode with OK, and their command, checksum or payload must
 * match. A changed byte must give a checksum error, and a truncated array must give a reception
 * error.
 */
package communication;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The frame codec used on both links: short and long frames, and a bad checksum rejected. */
class Trame3Test {

	@Test
	void shortFrameRoundTrip() {
		Trame3 envoi = new Trame3(false);
		envoi.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) 0x0800, new byte[] {5}, -1);
		byte[] brut = envoi.getTrame();
		// The length given to initSignatureTrameSimple is the total frame size, so 9 bytes come
		// out.
		assertEquals(9, brut.length);
		Trame3 recue = new Trame3(false);
		assertEquals(EnumerationCodeErreur.OK, recue.creerTrame(brut));
		assertTrue(recue.getValide(9));
		assertEquals((short) 0x0800, recue.getCommande());
		// The checksum is the sum of the frame's bytes: 0xC0 + 9 + 0x08 + 5 = 192 + 9 + 8 + 5 =
		// 214.
		assertEquals(0xC0 + 9 + 0x08 + 5, recue.getChecksum());
	}

	@Test
	void longFrameRoundTrip() {
		byte[] donnees = new byte[3000];
		for (int i = 0; i < donnees.length; i++) {
			donnees[i] = (byte) i;
		}
		Trame3 envoi = new Trame3(false);
		// The declared length is the 3000 payload bytes plus 13, the long-frame overhead this test
		// uses.
		envoi.initSignatureTrameComplete((byte) 0x88, donnees.length + 13, 0, (short) 0x0400, (byte) 0, donnees, -1);
		Trame3 recue = new Trame3(false);
		assertEquals(EnumerationCodeErreur.OK, recue.creerTrame(envoi.getTrame()));
		assertTrue(recue.getValide(donnees.length + 13));
		assertArrayEquals(donnees, recue.getOctetUtile());
	}

	@Test
	void badChecksumOrCutFrameIsRejected() {
		Trame3 envoi = new Trame3(false);
		envoi.initSignatureTrameSimple((byte) 0x00, 10, 0, (short) 1, new byte[] {1, 2}, -1);
		byte[] brut = envoi.getTrame();
		// Flipping one bit in a content byte keeps the length right, so only the checksum can
		// fail.
		brut[6] ^= 0x40;
		Trame3 recue = new Trame3(false);
		assertEquals(EnumerationCodeErreur.ERREUR_CHECKSUM, recue.creerTrame(brut));
		assertFalse(recue.getValide());
		// A six-byte array is reported as a reception error, not a checksum error.
		assertEquals(EnumerationCodeErreur.ERREUR_RECEPTION_TRAME, recue.creerTrame(new byte[] {0, 0, 20, 0, 0, 1}));
	}

	@Test
	void shortFrameWithChecksumFieldFFFFIsChecked() {
		Trame3 envoi = new Trame3(false);
		envoi.initSignatureTrameSimple((byte) 0x00, 10, 0, (short) 1, new byte[] {1, 2}, -1);
		byte[] brut = envoi.getTrame();
		// The last two bytes of the 10-byte frame are set to 0xFF; the test expects that value to
		// be checked like any other checksum.
		brut[8] = (byte) 0xFF;
		brut[9] = (byte) 0xFF;
		assertEquals(EnumerationCodeErreur.ERREUR_CHECKSUM, new Trame3(false).creerTrame(brut));
	}
}
