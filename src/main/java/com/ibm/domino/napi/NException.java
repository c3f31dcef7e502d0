/*
 * Checked exception with a message; Data.DataArray.readValue throws it for other types.
 */
package com.ibm.domino.napi;

public class NException extends Exception {
	public NException(String message) {
		super(message);
	}
}
