/*
 * Checked exception thrown when copying values between a bean and a map fails, optionally keeping
 * the reflection error as its cause.
 */
package com.evralor.pojotools.exceptions;

public class InvalidMappingException extends Exception {

	private static final long serialVersionUID = -2688780954845918679L;

	public InvalidMappingException() {
	}

	public InvalidMappingException(String message) {
		super(message);
	}
	
	public InvalidMappingException(String message, Throwable e) {
		super(message, e);
	}

}
