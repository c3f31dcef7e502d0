package com.ibm.designer.domino.napi;

import java.io.PrintStream;

/**
 * A C struct in native memory, at address data.
 */
public abstract class NotesStruct {
	static {
		// Every subclass's native methods need nativestub loaded before first use.
		System.loadLibrary("nativestub");
	}

	protected long data;

	protected NotesStruct(NotesDatabase db, long data) throws NotesAPIException {
		this.data = data;
	}

	/**
	 * Fails for a struct with no memory.
	 */
	protected void checkHandle() throws NotesAPIException {
		if (data == 0)
			throw new NotesAPIException(getClass().getSimpleName() + ": no native memory");
	}

	public long getDataPtr() {
		return data;
	}

	protected abstract void doDump(PrintStream p) throws NotesAPIException;

	/**
	 * dump is the public entry point; subclasses implement only doDump.
	 */
	public void dump(PrintStream p) throws NotesAPIException {
		doDump(p);
	}
}
