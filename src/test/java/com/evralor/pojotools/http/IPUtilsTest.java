/*
 * Tests isWhitelistedIP with inclusive ranges, exact entries and IPv6 addresses written in
 * different forms, and tests ipToLong's packing of IPv4 octets.
 */
package com.evralor.pojotools.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class IPUtilsTest {

	@Test
	public void rangeHoldsAtBothEnds() {
		List<String> acl = Collections.singletonList("10.0.0.5-10.0.0.9");
		assertTrue(IPUtils.isWhitelistedIP("10.0.0.5", acl));
		assertTrue(IPUtils.isWhitelistedIP("10.0.0.9", acl));
		assertFalse(IPUtils.isWhitelistedIP("10.0.0.10", acl));
		// The address is outside the range because its db8 group falls below the range's db9.
		assertFalse(IPUtils.isWhitelistedIP("2001:db8::5", Collections.singletonList("2001:db9::1-2001:db9::9")));
	}

	@Test
	public void exactEntriesMatchAndOtherShapesAreSkipped() {
		// "10.1.2" is not a full address, so it is skipped without failing the whole check, and
		// the later exact entry still matches.
		assertTrue(IPUtils.isWhitelistedIP("10.1.2.3", Arrays.asList("10.1.2", "10.1.2.3")));
		// An incomplete entry is not treated as a prefix.
		assertFalse(IPUtils.isWhitelistedIP("10.1.2.0", Collections.singletonList("10.1.2")));
		// The compressed and fully written forms of the same IPv6 address count as equal.
		assertTrue(IPUtils.isWhitelistedIP("2001:db8::1",
				Collections.singletonList("2001:0db8:0000:0000:0000:0000:0000:0001")));
		assertFalse(IPUtils.isWhitelistedIP("2001:db9::1",
				Collections.singletonList("2001:0db8:0000:0000:0000:0000:0000:0001")));
	}

	@Test
	public void ipToLongPacksTheOctets() {
		// 1*16777216 + 2*65536 + 3*256 + 4 = 16909060.
		assertEquals(16909060L, IPUtils.ipToLong("1.2.3.4"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void ipToLongRefusesANonAddress() {
		IPUtils.ipToLong("example.invalid");
	}
}
