package com.ibm.domino.napi.c.struct;

import java.lang.ref.Cleaner;

import com.ibm.domino.napi.c.C;

/**
 * A C struct in native memory, at pointer.
 */
public class NotesStruct {
	/**
	 * One shared Cleaner serves every struct.
	 */
	private static final Cleaner cleaner = Cleaner.create();

	protected final long pointer;

	public NotesStruct(long ptr) {
		pointer = ptr;
	}

	/**
	 * With autoDelete, the memory is freed once this struct is no longer used.
	 */
	public NotesStruct(long ptr, boolean autoDelete) {
		this(ptr);
		// The cleanup action captures ptr, not this, so the struct can still become unreachable
		// and be cleaned.
		if (autoDelete)
			cleaner.register(this, () -> C.free(ptr));
	}

	public final short getWORD(int offset) {
		return C.getUSHORT(pointer, offset);
	}

	public final short getUSHORT(int offset) {
		return C.getUSHORT(pointer, offset);
	}

	public final void setUSHORT(int offset, short value) {
		C.setUSHORT(pointer, offset, value);
	}
}
