/*
 * Tests XMLSingleRow against OpenCSV readers over a header and three records. captureHeader reads
 * and returns the header, and after that getRowAtIndex numbers the remaining records from 0.
 * convertTwoMatrix joins two equal-length arrays into two comma-separated lines.
 */
package com.evralor.pojotools.csv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;

import org.junit.Test;

import com.opencsv.CSVReader;

public class XMLSingleRowTest {

	private final XMLSingleRow rows = new XMLSingleRow();

	/**
	 * A new reader is built for each use because reading moves its position forward, and indexes
	 * are counted from where the reader stands.
	 */
	private static CSVReader reader() {
		return new CSVReader(new StringReader("h1,h2\na,1\nb,2\nc,3\n"));
	}

	@Test
	public void indexCountsFromTheRecordAfterTheHeader() throws Exception {
		CSVReader first = reader();
		assertArrayEquals(new String[] {"h1", "h2"}, rows.captureHeader(first));
		assertArrayEquals(new String[] {"a", "1"}, rows.getRowAtIndex(first, 0));

		// A fresh reader ensures index 2 counts from the first record after the header: a is 0, b
		// is 1 and c is 2.
		CSVReader later = reader();
		rows.captureHeader(later);
		assertArrayEquals(new String[] {"c", "3"}, rows.getRowAtIndex(later, 2));
	}

	@Test
	public void indexPastTheLastRecordGivesNull() throws Exception {
		CSVReader reader = reader();
		rows.captureHeader(reader);
		// The records take indexes 0 to 2, so 3 is one past the last and gives null instead of an
		// exception.
		assertNull(rows.getRowAtIndex(reader, 3));
	}

	@Test
	public void convertTwoMatrixJoinsTwoRecords() {
		// The first array becomes the first line and the second array the next, each joined with
		// commas.
		assertEquals("a,b\n1,2", rows.convertTwoMatrix(new String[] {"a", "b"}, new String[] {"1", "2"}));
	}

	@Test(expected = IllegalArgumentException.class)
	public void convertTwoMatrixRefusesUnequalLengths() {
		rows.convertTwoMatrix(new String[] {"a", "b"}, new String[] {"1"});
	}
}
