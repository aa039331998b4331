/*
 * Tests Strings. stackAsString starts with the exception's class and message.
 * stripNewlineCharacters removes \r and \n and returns null for null. parseKeyValuePairs splits
 * "a=1,b=2" into two entries, gives an empty map for null or empty input, and rejects a key with
 * no value.
 */
package com.evralor.pojotools.primitives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class StringsTest {

	@Test
	public void stackAsStringHoldsClassAndMessage() {
		String stack = Strings.stackAsString(new IllegalStateException("broken pipe"));
		assertTrue(stack, stack.startsWith("java.lang.IllegalStateException: broken pipe"));
	}

	@Test
	public void stripNewlineCharactersRemovesCarriageReturnsAndNewlines() {
		assertEquals("ab", Strings.stripNewlineCharacters("a\r\nb"));
		assertNull(Strings.stripNewlineCharacters(null));
	}

	@Test
	public void parseKeyValuePairsSplitsOnCommasAndEquals() {
		Map<String, String> pairs = Strings.parseKeyValuePairs("a=1,b=2");
		assertEquals(2, pairs.size());
		assertEquals("1", pairs.get("a"));
		assertEquals("2", pairs.get("b"));
		assertTrue(Strings.parseKeyValuePairs(null).isEmpty());
		assertTrue(Strings.parseKeyValuePairs("").isEmpty());
	}

	@Test(expected = IllegalArgumentException.class)
	public void parseKeyValuePairsRefusesAnEmptyValue() {
		Strings.parseKeyValuePairs("a=");
	}
}
