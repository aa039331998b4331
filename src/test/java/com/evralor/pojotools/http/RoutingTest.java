/*
 * Checks that each entry is a regular expression that must match the entire path: "/api" rejects
 * "/api/users", "/api/.*" accepts it, and an empty list allows nothing.
 */
package com.evralor.pojotools.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class RoutingTest {

	@Test
	public void theWholePathMustFitAnEntry() {
		assertTrue(Routing.isWhitelistedContextPath("/api/users", Collections.singletonList("/api/.*")));
		assertFalse(Routing.isWhitelistedContextPath("/api/users", Collections.singletonList("/api")));
		assertFalse(Routing.isWhitelistedContextPath("/api", Collections.<String>emptyList()));
	}
}
