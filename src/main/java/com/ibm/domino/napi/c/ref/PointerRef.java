package com.ibm.domino.napi.c.ref;

/**
 * A pointer that a native call fills in.
 */
public class PointerRef {
	/**
	 * Filled with a native address; meaningful only after a successful call.
	 */
	public long value;
}
