/*
 * Checks that countRows counts only the records after the header. Three data lines give 3, and a
 * header alone gives 0.
 */
package com.evralor.pojotools.csv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CSVRowCounterTest {

	@Test
	public void countsRecordsBelowTheHeader() throws Exception {
		CSVRowCounter counter = new CSVRowCounter();
		assertEquals(3, counter.countRows("h1,h2\na,1\nb,2\nc,3\n".getBytes()));
		assertEquals(0, counter.countRows("h1,h2\n".getBytes()));
	}
}
