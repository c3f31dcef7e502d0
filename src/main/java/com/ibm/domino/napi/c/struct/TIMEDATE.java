/*
 * Wraps a native pointer through the one-argument constructor, so no automatic free.
 */
package com.ibm.domino.napi.c.struct;

public class TIMEDATE extends NotesStruct {
	public TIMEDATE(long ptr) {
		super(ptr);
	}
}
