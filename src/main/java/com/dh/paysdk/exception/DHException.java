/*
 * Checked exception for this package, built with or without a message.
 */
package com.dh.paysdk.exception;

public class DHException extends Exception {
	private static final long serialVersionUID = -518570215009278320L;

	public DHException() {
		super();
	}

	public DHException(String msg) {
		super(msg);
	}

}
