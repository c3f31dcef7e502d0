package lotus.domino.local;

import lotus.domino.JavaString;
import lotus.domino.NotesException;

/**
 * Base of the local back-end classes: the native handle of the object, its type code and the
 * session it belongs to. The properties of the object live on the native side.
 */
public class NotesBase implements lotus.domino.Base {
	static {
		// Loaded once with the class, before any native method below can be called.
		System.loadLibrary("nativestub");
	}

	/**
	 * Native handle; 0 for an object that has none or has been recycled.
	 */
	long handle;
	int type;
	Session session;

	NotesBase() {
	}

	NotesBase(long handle, int type, Session session) {
		this.handle = handle;
		this.type = type;
		this.session = session;
		// The session's own constructor passes null, because it is not built yet; the session is
		// never in its own map.
		if (session != null)
			session.register(this);
	}

	/**
	 * Fails for an object with no handle, or one that has been recycled.
	 */
	void CheckObject() throws NotesException {
		if (handle == 0)
			throw new NotesException(4376, JavaString.getString("object_removed"));
	}

	public void recycle() throws NotesException {
		synchronized (this) {
			if (handle == 0)
				return;
			// Removed while the handle is still set, because the map is keyed by handle.
			if (session != null)
				session.forget(this);
			NRecycle();
			// A second recycle then returns early, with no second native release.
			handle = 0;
		}
	}

	private native void NRecycle();

	// numbered properties of the native object
	native int PropGetInt(int prop);
	native void PropSetInt(int prop, int value);
	native boolean PropGetBool(int prop);
	native void PropSetBool(int prop, boolean value);
	native String PropGetString(int prop);
	native void PropSetString(int prop, String value);
	/**
	 * The handle of the date held by the property, 0 when none is set.
	 */
	native long PropGetAdt(int prop);
	native void PropSetDate(int prop, DateTime value);
}
