/*
 * Reads only the first CSV record and returns its number of fields, or 0 when the input has no
 * records. The bytes are decoded with the platform default charset.
 */
package com.evralor.pojotools.csv;

import com.opencsv.CSVReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public class CSVColumnCounter {
	
	public int countRows(byte [] csvFile) throws IOException {
		
		int numberOfColumns = 0;
		
		Reader byteReader = new StringReader(new String(csvFile));
		
		CSVReader reader = new CSVReader(byteReader);
		 
		String [] header = reader.readNext();
		
		if(null != header) {
			numberOfColumns = header.length;
		}
		
		reader.close();
		return numberOfColumns;
	}

}
