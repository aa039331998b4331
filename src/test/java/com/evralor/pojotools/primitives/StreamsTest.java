/*
 * Tests the Streams helpers. A string survives a trip into a stream and back, including the empty
 * case. stream copies data longer than one read and returns the byte count. copyFileUsingStream
 * creates a missing destination and replaces a longer existing file completely.
 */
package com.evralor.pojotools.primitives;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StreamsTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void stringRoundTripsThroughAStream() throws Exception {
		assertEquals("line one\nline two", Streams.inputStreamToString(Streams.toInputStream("line one\nline two")));
		assertEquals("", Streams.inputStreamToString(new ByteArrayInputStream(new byte[0])));
	}

	@Test
	public void streamCopiesEveryBufferAndCountsTheBytes() throws Exception {
		// 25 KiB plus 3 bytes leaves a short remainder, so a final partial read must also be
		// written and counted.
		byte[] data = new byte[25 * 1024 + 3];
		// The fixed seed 1 makes the random data the same on every run.
		new Random(1).nextBytes(data);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertEquals(data.length, Streams.stream(new ByteArrayInputStream(data), out));
		assertArrayEquals(data, out.toByteArray());
	}

	@Test
	public void copyFileCreatesOrOverwritesTheDestination() throws Exception {
		File source = temp.newFile();
		Files.write(source.toPath(), "short".getBytes(StandardCharsets.UTF_8));

		File missing = new File(temp.getRoot(), "missing.txt");
		Streams.copyFileUsingStream(source, missing);
		assertEquals("short", new String(Files.readAllBytes(missing.toPath()), StandardCharsets.UTF_8));

		// This old text is longer than "short", so any leftover bytes would show up after the new
		// content if the destination were not truncated.
		File longer = temp.newFile();
		Files.write(longer.toPath(), "a much longer old text".getBytes(StandardCharsets.UTF_8));
		Streams.copyFileUsingStream(source, longer);
		assertEquals("short", new String(Files.readAllBytes(longer.toPath()), StandardCharsets.UTF_8));
	}
}
