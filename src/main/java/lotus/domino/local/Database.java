/*
 * Local database over a native handle with type code 2; createDominoQuery wraps the native query
 * handle under the database lock.
 */
package lotus.domino.local;

import lotus.domino.NotesException;

public class Database extends NotesBase implements lotus.domino.Database {
	private native long NCreateDominoQuery();

	Database(Session session, long handle) {
		super(handle, 2, session);
	}

	public lotus.domino.DominoQuery createDominoQuery() throws NotesException {
		synchronized (this) {
			CheckObject();
			return new DominoQuery(session, NCreateDominoQuery());
		}
	}
}
