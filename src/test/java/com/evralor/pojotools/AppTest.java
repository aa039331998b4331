/*
 * Runs App.main with System.out redirected into memory, then checks that the only output is "Hello
 * World!" once surrounding whitespace is trimmed.
 */
package com.evralor.pojotools;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {

	@Test
	public void mainPrintsGreeting() {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		try {
			App.main(new String[0]);
		} finally {
			// Restoring System.out in finally keeps later tests printing to the real console even
			// if main throws.
			System.setOut(out);
		}
		assertEquals("Hello World!", captured.toString().trim());
	}
}
