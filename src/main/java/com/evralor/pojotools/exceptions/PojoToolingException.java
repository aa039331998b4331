/*
 * Checked exception for general tool failures, with an optional message and optional underlying
 * cause.
 */
package com.evralor.pojotools.exceptions;

public class PojoToolingException extends Exception {

	private static final long serialVersionUID = -2688780954845918679L;

	public PojoToolingException() {
	}

	public PojoToolingException(String message) {
		super(message);
	}
	
	public PojoToolingException(String message, Throwable e) {
		super(message, e);
	}

}
