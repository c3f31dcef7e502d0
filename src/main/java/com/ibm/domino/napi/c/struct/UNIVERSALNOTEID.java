/*
 * Note id struct over a pointer; uses the constructor without Cleaner registration.
 */
package com.ibm.domino.napi.c.struct;

public class UNIVERSALNOTEID extends NotesStruct {
	public UNIVERSALNOTEID(long ptr) {
		super(ptr);
	}
}
