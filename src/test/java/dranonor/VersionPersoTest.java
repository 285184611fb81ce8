/*
 * Checks that VersionPerso compares each part as a number (1.9.3 before 1.10.0), trims spaces,
 * compares only the first two parts in compareToXY, and rejects non-numeric text.
 */
package dranonor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VersionPersoTest {

	@Test
	void comparaison() {
		VersionPerso v = new VersionPerso("1.9.3");
		assertEquals(-1, v.compareTo(new VersionPerso("1.10.0")));
		assertEquals(1, v.compareTo(new VersionPerso("1.9.2")));
		assertEquals(0, v.compareTo(new VersionPerso(" 1.9.3 ")));
		assertEquals(0, v.compareToXY(new VersionPerso("1.9.7")));
		assertEquals(-1, v.compareToXY(new VersionPerso("2.0.0")));
		assertEquals("1.9", v.toStringXY());
		assertThrows(NumberFormatException.class, () -> new VersionPerso("x.y"));
	}
}
