package com.ibm.domino.napi.c.ref;

/**
 * A handle that a native call fills in.
 */
public class DHANDLERef {
	/**
	 * Set by the native call; read it only after the call returns.
	 */
	public int value;
}
