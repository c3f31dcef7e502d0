package lotus.domino.local;

import java.util.HashMap;
import java.util.Map;

import lotus.domino.NotesException;

/**
 * Session with the local back-end classes; creates their objects and keeps one wrapper per
 * native handle.
 */
public class Session extends NotesBase implements lotus.domino.Session {
	/**
	 * Keyed by native handle. Recycle removes the entry, so a handle seen again later gets a new
	 * wrapper.
	 */
	private final Map<Long, NotesBase> objects = new HashMap<Long, NotesBase>();

	private static native long NCreateSession();
	private native int NGetType(long handle);
	private native String NGetEnvironmentString(String name, boolean system);
	private native long NCreateAdministrationProcess(String server);
	private native long NGetDatabase(String server, String path);
	private native long NCreateDateTime(String time);

	public Session() {
		super(NCreateSession(), 1, null);
		// Set here because super was given null; the constructor cannot pass this before the
		// native session exists.
		session = this;
	}

	synchronized void register(NotesBase obj) {
		// A second wrapper with the same handle replaces the first in the map.
		objects.put(obj.handle, obj);
	}

	synchronized void forget(NotesBase obj) {
		objects.remove(obj.handle);
	}

	/**
	 * The wrapper of a native handle: the one made before, or a new one of the class of the
	 * native object. Null for handle 0.
	 */
	synchronized NotesBase FindOrCreate(long handle) throws NotesException {
		NotesBase obj = objects.get(handle);
		if (obj != null || handle == 0)
			return obj;
		switch (NGetType(handle)) {
		case 3:
			return new DateTime(this, handle);
		case 4:
			return new DocumentCollection(this, handle);
		// Other native types get no wrapper and nothing is registered for them.
		default:
			return null;
		}
	}

	/**
	 * A setting of the settings file notes.ini; a name that is not set gives "". A name that is
	 * not a system one is looked up with a leading '$'.
	 */
	public String getEnvironmentString(String name, boolean system) throws NotesException {
		synchronized (this) {
			CheckObject();
			// Locked on the session, the same lock as register, forget and FindOrCreate.
			return NGetEnvironmentString(name, system);
		}
	}

	public lotus.domino.AdministrationProcess createAdministrationProcess(String server) throws NotesException {
		synchronized (this) {
			CheckObject();
			return new AdministrationProcess(this, NCreateAdministrationProcess(server));
		}
	}

	public lotus.domino.Database getDatabase(String server, String path) throws NotesException {
		synchronized (this) {
			CheckObject();
			return new Database(this, NGetDatabase(server, path));
		}
	}

	public lotus.domino.DateTime createDateTime(String time) throws NotesException {
		synchronized (this) {
			CheckObject();
			return new DateTime(this, NCreateDateTime(time));
		}
	}
}
