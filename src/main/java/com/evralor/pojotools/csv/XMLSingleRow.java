package com.evralor.pojotools.csv;

import com.opencsv.CSVReader;

import java.io.IOException;

public class XMLSingleRow {


    /**
     * Consumes one record from the reader's current position, so later reads start after it.
     */
    public String[] captureHeader(CSVReader reader) throws IOException {

        //Grab the first row which begins with & contains the headers
        return reader.readNext();
    }

    /**
     * Method to return a row from the specific index, 0-Based indexing.  First row has index zero, second index one, etc.
     * @throws IOException
     */
    public String[] getRowAtIndex(CSVReader reader, int index) throws IOException {

        String [] data = null;

        // The index counts from where the reader currently stands, not from the file start.
        if(index == 0) {

            data = reader.readNext();

        } else {

            int i = 0;
            // An index beyond the last record ends the loop with data null.
            while ((data = reader.readNext()) != null) {

                if(i == index)
                    break;//We've found our target row, so break and return the data

                //Otherwise update the counter and continue to grab new lines
                i++;
            }
        }

        return data;
    }

    /**
     * Method to concatenate two String[] arrays into a matrix of two newline-delimited records.
     * @param x first array to join.
     * @param y second array to join.
     */
    public String convertTwoMatrix(String[] x, String[] y){

        // Each array needs at least one element, or the final append throws
        // ArrayIndexOutOfBoundsException.
        if(x.length != y.length)
            throw new IllegalArgumentException("The two String arrays must be the same length");

        String vector = new String();
        // Values are joined unquoted; {"a","b"} and {"1","2"} give "a,b\n1,2".
        for(int i = 0; i < x.length -1; i++){
            vector += x[i] + ",";
        }
        vector += x[x.length-1] + "\n";

        for(int i = 0; i < y.length -1; i++){
            vector += y[i] + ",";
        }
        vector += y[y.length-1];

        return vector;
    }
}
