package com.ibm.domino.napi.c.callback;

/**
 * Holds only the native registration call and loads nativestub for it.
 */
public class NotesProcInit {
	static {
		System.loadLibrary("nativestub");
	}

	private NotesProcInit() {
	}

	/**
	 * Registers the class whose callback method the native side calls for callbacks of that slot.
	 */
	public static native void initNative(int slot, Class procClass);
}
