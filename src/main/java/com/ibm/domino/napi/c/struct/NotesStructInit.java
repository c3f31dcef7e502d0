package com.ibm.domino.napi.c.struct;

/**
 * Struct layouts come from nativestub at class initialisation, never from Java constants.
 */
public class NotesStructInit {
	static {
		System.loadLibrary("nativestub");
	}

	private NotesStructInit() {
	}

	/**
	 * Fills members with the native layout of struct structId: its size, then the offset of each
	 * field; answers members.
	 */
	public static native int[] initMembers(int structId, int[] members);
}
