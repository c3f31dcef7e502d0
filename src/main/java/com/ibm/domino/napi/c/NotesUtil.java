package com.ibm.domino.napi.c;

/**
 * Text conversion for native buffers; len is a byte count, not a character count.
 */
public class NotesUtil {
	static {
		System.loadLibrary("nativestub");
	}

	private NotesUtil() {
	}

	/**
	 * The string in the len LMBCS bytes at ptr + offset.
	 */
	public static native String fromLMBCSLen(long ptr, int offset, int len);
}
