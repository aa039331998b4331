/*
 * Counts every CSV record and subtracts one for the header. A quoted field that spans lines counts
 * as one record, and empty input gives -1.
 */
package com.evralor.pojotools.csv;

import com.opencsv.CSVReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public class CSVRowCounter {

	public int countRows(byte [] csvFile) throws IOException {
		
		int numberOfRows = 0;
		
		Reader byteReader = new StringReader(new String(csvFile));
		
		CSVReader reader = new CSVReader(byteReader);
		 
		while (reader.readNext() != null) {
			numberOfRows++;
		}
		
		reader.close();
		//The header row is not counted
		return numberOfRows - 1;
	}
	
}
