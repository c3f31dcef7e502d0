/*
 * Checked exception with a message; NotesStruct.checkHandle throws it for address zero.
 */
package com.ibm.designer.domino.napi;

public class NotesAPIException extends Exception {
	public NotesAPIException(String message) {
		super(message);
	}
}
