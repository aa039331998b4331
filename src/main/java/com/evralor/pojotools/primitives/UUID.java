package com.evralor.pojotools.primitives;

import java.util.Random;

public class UUID {
	
	/**
	 * Generates a random UUID.
	 */
	public static String getUUID() {
		
		return java.util.UUID.randomUUID().toString();
	}
	
	
	/**
	 * Random number generator primitive for integers.  Returns a random integer from begin (inclusive)
	 * to end (exclusive).
	 * 
	 */
	public static int randomIntBetween(int begin, int end){
	    // end must exceed begin, or nextInt throws IllegalArgumentException; (5, 8) yields 5, 6 or
	    // 7.
	    return new Random().nextInt(end - begin) + begin;
	}
	
	/**
	 * Utility to generate some magnituded random positive long data type.
	 */
	public static long randomPositiveLong() {
		// Two values below 10000 are summed and truncated, giving 0 to 19999.
		return Math.abs((long)( (Math.random() * 10000) + (Math.random() * 10000)));
	}
	
	/**
	 * Utility to generate some magnituded random negative long data type.
	 */
	public static long randomNegativeLong() {
		// Same range negated, so -19999 to 0.
		return -1 * Math.abs((long)( (Math.random() * 10000) + (Math.random() * 10000)));
	}
}
