package com.ibm.domino.napi.c;

/**
 * Native memory and the C types in it.
 */
public class C {
	static {
		System.loadLibrary("nativestub");
	}

	/**
	 * Size in bytes of a USHORT; WORD fields use the same size.
	 */
	public static final int sizeOfUSHORT = 2;

	private C() {
	}

	public static native long malloc(int size);

	public static native void free(long ptr);

	/**
	 * Plain address arithmetic with no checks: ptrAdd(0x1000, 4) gives 0x1004.
	 */
	public static long ptrAdd(long ptr, int offset) {
		return ptr + offset;
	}

	public static native short getUSHORT(long ptr, int offset);

	public static native void setUSHORT(long ptr, int offset, short value);

	/**
	 * The NUMBER (a C double) at ptr + offset.
	 */
	public static native double getNUMBER(long ptr, int offset);

	public static native void setBytes(long ptr, int offset, byte[] bytes);
}
