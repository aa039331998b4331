package com.evralor.pojotools.primitives;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * String operations class, for all functions that operate primarily against primitives.
 *
 */
public class Strings {


    /**
     * Utility method for converting java exceptions to string data.
     */
    public static String stackAsString(Throwable throwable) {

        StringWriter sw = new StringWriter();
        // Closing the PrintWriter also closes the StringWriter, which has no effect, so sw can
        // still be read.
        try (PrintWriter pw = new PrintWriter(sw);) {
            throwable.printStackTrace(pw);
            return sw.toString();
        }
    }

    /**
     * Method to strip newline characters from a supplied string.
     *
     */
    public static String stripNewlineCharacters(String stripMe) {

        if (stripMe != null) {
            // Every \n and \r is removed with no separator added; "a\r\nb" becomes "ab".
            return stripMe.replaceAll("\n", "").replaceAll("\r", "");
        }

        // null input is returned as null.
        return stripMe;
    }

    /**
     * Unmarshalls a simple String of comma separated key=value pairs to a {@link Map} object.
     * @param keyValueString The string representation of the Key/Value pairs to be parsed into map form.
     */
    public static Map<String, String> parseKeyValuePairs(String keyValueString) {

        Map<String, String> values = new HashMap<String, String>();

        if(null != keyValueString && !keyValueString.isEmpty()) {

            // "a=1,b=2" gives {a=1, b=2}. Values can't contain commas or '=', and spaces are kept.
            String [] arguments = keyValueString.split(",");

            //Break each listed argument set by comma, so each output will be a key/value set
            for(String argument : arguments) {

                String [] keyValues = argument.split("=");

                // "a=" splits into one part, so an empty value also throws.
                if(keyValues.length != 2)
                    throw new IllegalArgumentException("Key/Value pairs must be separated by the equal(=) sign");

                // A repeated key keeps its last value.
                values.put(keyValues[0], keyValues[1]);
            }
        }

        return values;

    }
}
