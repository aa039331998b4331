/*
 * Checks that countRows gives the header's field count, treating a quoted comma as part of one
 * field, and gives 0 for empty input.
 */
package com.evralor.pojotools.csv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CSVColumnCounterTest {

	@Test
	public void countsTheHeadersFields() throws Exception {
		CSVColumnCounter counter = new CSVColumnCounter();
		assertEquals(3, counter.countRows("id,\"last, first\",age\n1,\"Doe, Jo\",30\n".getBytes()));
		assertEquals(0, counter.countRows(new byte[0]));
	}
}
