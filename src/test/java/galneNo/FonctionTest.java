/*
 * Checks the bit-field and byte-buffer helpers at their edges. A field may span the whole 32-bit
 * word or sit at bit 31, and a value wider than its field is masked. Strings fill a fixed-size,
 * zero-padded buffer and read back whole, and a character that cannot fit whole under the byte cap
 * is dropped.
 */
package galneNo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The bit and byte helpers that every configuration field is read and written through. */
class FonctionTest {

	@Test
	void fieldOf32BitsTakesTheWholeWord() {
		assertEquals(0xCAFEBABE, Fonction.getBits(0xCAFEBABE, 0, 32));
		assertEquals(0x12345678, Fonction.setBits(0xCAFEBABE, 0, 32, 0x12345678));
	}

	@Test
	void fieldAtTheTopBitKeepsTheOtherBits() {
		int v = Fonction.setBits(0x0000FFFF, 31, 1, 1);
		assertEquals(0x8000FFFF, v);
		assertEquals(1, Fonction.getBits(v, 31, 1));
		assertTrue(Fonction.getBit(v, 31));
		assertEquals(0x0000FFFF, Fonction.setBit(v, 31, false));
		assertEquals(0x3F, Fonction.getBits(Fonction.setBits(0, 10, 6, 0xFF), 10, 6), "a value wider than its field is cut to the field");
		// Bits 16 to 30 of 0xFFFF0000 are all set, so a 15-bit field there reads 0x7FFF, without
		// the sign bit 31.
		assertEquals(0x7FFF, Fonction.getBits(0xFFFF0000, 16, 15));
	}

	@Test
	void stringThatFillsItsBufferComesBackWhole() {
		String nom = "ABCDEFGHIJKLMNOP";
		byte[] tab = Fonction.stringToByteTab(nom);
		assertEquals(16, tab.length);
		assertEquals(nom, Fonction.byteTabToString(tab));
		byte[] court = Fonction.stringToByteTab("AB", 32);
		assertEquals(32, court.length);
		assertEquals(0, court[2]);
		assertEquals("AB", Fonction.byteTabToString(court));
		// 0x1FF narrows to the single byte 0xFF, which reads back unsigned as 255.
		assertEquals(255, Fonction.byteToInteger(Fonction.integerToByte(0x1FF)));
	}

	@Test
	void emojiCutAtTheByteCapIsDroppedWhole() {
		JtextFieldPerso champ = new JtextFieldPerso(4);
		champ.setText("ab\uD83D\uDE00");
		assertEquals("ab", champ.getText());
		assertEquals("abcdefghijklmn", Fonction.byteTabToString(Fonction.stringToByteTab("abcdefghijklmn\uD83D\uDE00", 16)));
	}
}
