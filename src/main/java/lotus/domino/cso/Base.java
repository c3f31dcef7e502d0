package lotus.domino.cso;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.IBase;

/**
 * Base of the remote back-end classes: the remote object that stands behind this one and the
 * session it was made in.
 */
public class Base implements lotus.domino.Base {
	/**
	 * Read once when the class loads, so setting the property later in the run has no effect.
	 */
	private static final boolean TRACE = Boolean.getBoolean("lotus.domino.cso.trace");

	private transient IBase rBase;
	private transient Session session;
	private transient boolean invalid = false;

	Base() {
	}

	/*
	 * parent is the object this one was made from; the session is taken from it.
	 */
	Base(IBase rBase, Base parent) {
		// A null parent leaves session null, so validateVersion cannot be used on such an object.
		this.rBase = rBase;
		if (parent != null)
			session = parent.getSession();
	}

	IBase getRBase() {
		return rBase;
	}

	Session getSession() {
		return session;
	}

	/*
	 * Throws appropriate NotesException if object is invalid
	 */
	void checkValid() throws NotesException {
		// Once markInvalid has run, every checked call fails with 4376; nothing resets the flag.
		if (invalid)
			throw new NotesException(4376, JavaString.getString("object_removed"));
	}

	void markInvalid() throws NotesException {
		// Dropping the handle makes getRBase return null from now on.
		rBase = null;
		invalid = true;
	}

	public void recycle() throws NotesException {
		// Locks the instance so that calls which hold the same lock see the handle either live or
		// cleared, never half-changed.
		synchronized (this) {
			markInvalid();
		}
	}

	/*
	 * Refuses a call the server of this session does not support before the given protocol
	 * version.
	 */
	void validateVersion(int major, int minor) throws NotesException {
		if (!getSession().isProtocolVersionAtLeast(major, minor))
			throw getSession().notSupported();
	}

	NotesException notImplemented() {
		return new NotesException(4474, JavaString.getString("not_implemented"));
	}

	/*
	 * null goes to the server as ""
	 */
	String STR(String s) {
		return s == null ? "" : s;
	}

	/*
	 * Prints the message when the system property lotus.domino.cso.trace is true.
	 */
	void TRACE_MSG(String msg) {
		if (TRACE)
			System.err.println(msg);
	}
}
