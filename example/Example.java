/*
 * Runs three small checks on fixed inputs and prints each result. The row counter reports the
 * records under the header line, and the column counter reports how many fields the header has.
 */
import com.evralor.pojotools.csv.CSVColumnCounter;
import com.evralor.pojotools.csv.CSVRowCounter;
import com.evralor.pojotools.http.IPUtils;
import com.evralor.pojotools.primitives.Strings;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Uses the library as a caller would: counts a small CSV's rows and columns, parses key=value
 * pairs and checks an address against an allow-list with a range.
 */
public class Example {

	public static void main(String[] args) throws Exception {

		byte[] csv = "name,city,age\nAda,London,36\nAlan,Wilmslow,41\n".getBytes(StandardCharsets.UTF_8);
		System.out.println("rows: " + new CSVRowCounter().countRows(csv));
		// The header "name,city,age" has three fields, so this prints 3. The row count above
		// prints 2, because only the two lines under the header count.
		System.out.println("columns: " + new CSVColumnCounter().countRows(csv));

		System.out.println("pairs: " + Strings.parseKeyValuePairs("user=ada,role=admin"));

		String address = "192.168.1.20";
		// The range is inclusive at both ends and 20 lies between 10 and 50, so this prints true
		// even though no entry matches the address exactly.
		System.out.println(address + " allowed: "
				+ IPUtils.isWhitelistedIP(address, Arrays.asList("10.0.0.1", "192.168.1.10-192.168.1.50")));
	}
}
