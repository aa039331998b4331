/*
 * Helpers for byte and text streams: turning a string into a UTF-8 stream, reading a whole stream
 * into a string, and copying streams or files through NIO channels. The file copy delegates to
 * stream.
 */
package com.evralor.pojotools.primitives;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class Streams {
	
	public static InputStream toInputStream(String string) throws IOException {
		try {
			return new ByteArrayInputStream(string.getBytes(StandardCharsets.UTF_8));
		}catch(Exception e) {
			throw new IOException("Failed to generate input stream from string.", e);
		}
	}
	
	public static String inputStreamToString(InputStream stream) throws IOException {
		
		try(Scanner s = new Scanner(stream)) {
			// The \\A delimiter matches only at the start of input, so next() returns the whole
			// stream as one token, and an empty stream gives "". Closing the Scanner also closes
			// the stream.
			return s.useDelimiter("\\A").hasNext() ? s.next() : "";
		}
	}
	
	public static long stream(InputStream input, OutputStream output) throws IOException {
		    try (
		        ReadableByteChannel inputChannel = Channels.newChannel(input);
		        WritableByteChannel outputChannel = Channels.newChannel(output);
		    ) {
		        // Each pass reads up to 10 KiB. flip prepares the buffer to be written out, and
		        // clear prepares it for the next read.
		        ByteBuffer buffer = ByteBuffer.allocateDirect(10 * 1024);
		        long size = 0;
		        
		        while (inputChannel.read(buffer) != -1) {
		            buffer.flip();
		            size += outputChannel.write(buffer);
		            buffer.clear();
		        }
		        
		        return size;
		    }
		}
	
	
	public static void copyFileUsingStream(File source, File dest) throws IOException {
		
	    // FileOutputStream truncates an existing destination, so its old content is replaced
	    // rather than appended to.
	    if(!dest.exists()){
	    	dest.createNewFile();
	    }
		
	    try (
	        InputStream is = new FileInputStream(source);
	        OutputStream os = new FileOutputStream(dest);
	    ){
	        Streams.stream(is, os);
	    }
	}


}
