/*
 * Checked exception with an optional detail message; the fixed serialVersionUID keeps serialized
 * instances compatible.
 */
package com.dh.loginsdk.exception;

public class DHException extends Exception {

    private static final long serialVersionUID = -518570215009278320L;

    public DHException() {

    }

    public DHException(String detailMessage) {
        super(detailMessage);
    }
}
