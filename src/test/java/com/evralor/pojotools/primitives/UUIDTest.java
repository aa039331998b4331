/*
 * Tests UUID's helpers. getUUID returns a canonical id that java.util.UUID parses back to the same
 * text and that differs on the next call. The random helpers stay within their ranges over 1000
 * draws.
 */
package com.evralor.pojotools.primitives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UUIDTest {

	@Test
	public void getUUIDGivesDistinctParsableIds() {
		String id = UUID.getUUID();
		assertEquals(id, java.util.UUID.fromString(id).toString());
		assertNotEquals(id, UUID.getUUID());
	}

	@Test
	public void randomNumbersStayInTheirRanges() {
		for (int i = 0; i < 1000; i++) {
			int between = UUID.randomIntBetween(5, 8);
			// The upper bound is exclusive, so (5, 8) gives 5, 6 or 7.
			assertTrue("" + between, between >= 5 && between <= 7);
			long positive = UUID.randomPositiveLong();
			// Positive values stay within 0 to 19999, and negative values mirror them within
			// -19999 to 0.
			assertTrue("" + positive, positive >= 0 && positive <= 19999);
			long negative = UUID.randomNegativeLong();
			assertTrue("" + negative, negative >= -19999 && negative <= 0);
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void randomIntBetweenRefusesAnEmptyRange() {
		// Equal bounds leave no value to pick, so the call throws.
		UUID.randomIntBetween(5, 5);
	}
}
