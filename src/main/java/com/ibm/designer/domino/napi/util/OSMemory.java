package com.ibm.designer.domino.napi.util;

import com.ibm.designer.domino.napi.NotesAPIException;

public class OSMemory {
	static {
		System.loadLibrary("nativestub");
	}

	/**
	 * Static helper only; never instantiated.
	 */
	private OSMemory() {
	}

	/**
	 * Native memory of that size, zero-filled.
	 */
	public static native long allocMemory(int size) throws NotesAPIException;
}
