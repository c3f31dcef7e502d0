package com.ibm.domino.napi.c.ref;

/**
 * A WORD that a native call fills in.
 */
public class WORDRef {
	/**
	 * A WORD is 16 bits held in a Java short, so values above 0x7FFF read negative.
	 */
	public short value;
}
