/*
 * Checks that the EEP registry finds profiles by RORG, function and type, returns null for unknown
 * combinations and filters its lists by RORG. It also checks that the A5-09 profiles report the
 * bit offsets, sizes and scale ends used to decode their readings. Each test starts the program
 * before querying the registry.
 */
package _02.enOcean.utils;

import static org.junit.jupiter.api.Assertions.*;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.A5.A509.A50902;
import _02.enOcean.utils.A5.A509.A50904;
import _02.enOcean.utils.A5.A509.A50908;
import dranonor.Programme;
import org.junit.jupiter.api.Test;
import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;

/** Profile lookups by RORG, function and type, and the bit fields the A5-09 gas profiles decode. */
class EEPRegistryTest {

	private static EEP eep(int rorg, int fonction, int type) {
		// The int arguments are narrowed to bytes, so 0xA5 becomes the byte -91 and only the low
		// eight bits of each argument count.
		return EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) rorg), (byte) fonction, (byte) type));
	}

	@Test
	void rechercheParRorgFonctionType() throws Exception {
		Programme.demarre();
		assertInstanceOf(A50904.class, eep(0xA5, 0x09, 0x04));
		assertEquals("A5-09-04", eep(0xA5, 0x09, 0x04).getEEPIdentifier().asEEPString());
		// Each null case changes one part of a known identifier: first the type, then the
		// function, then the RORG.
		assertNull(eep(0xA5, 0x09, 0x7F));
		assertNull(eep(0xA5, 0x7E, 0x02));
		assertNull(eep(0x42, 0x09, 0x02));
		assertFalse(EEPRegistry.getInstance().getListEEPForRORG(A5.RORG).isEmpty());
		for (EEP e : EEPRegistry.getInstance().getListEEPForRORG(A5.RORG)) {
			assertEquals(A5.RORG, e.getEEPIdentifier().getRorg());
		}
		// A null RORG yields more profiles than A5 alone, so null does not narrow the list to one
		// RORG.
		assertTrue(EEPRegistry.getInstance().getListEEPForRORG(null).size()
				> EEPRegistry.getInstance().getListEEPForRORG(A5.RORG).size());
	}

	@Test
	void decalagesA509() throws Exception {
		Programme.demarre();
		A50902 co = (A50902) eep(0xA5, 0x09, 0x02);
		assertEquals(8, co.getOffset());
		assertEquals(8, co.getSize());
		assertEquals(1020f, co.getScaleFin());
		A50908 co2 = (A50908) eep(0xA5, 0x09, 0x08);
		assertEquals(16, co2.getOffset());
		assertEquals(2000f, co2.getScaleFin());
		MultiFonction m = (MultiFonction) eep(0xA5, 0x09, 0x04);
		assertEquals(0, m.getOffset(TYPE_FONCTION_ENOCEAN.HUMIDITE));
		assertEquals(8, m.getOffset(TYPE_FONCTION_ENOCEAN.GAZ));
		assertEquals(16, m.getOffset(TYPE_FONCTION_ENOCEAN.TEMPERATURE));
		assertEquals(200f, m.getValidRangeFin(TYPE_FONCTION_ENOCEAN.HUMIDITE));
		assertEquals(51f, m.getScaleFin(TYPE_FONCTION_ENOCEAN.TEMPERATURE));
	}
}
