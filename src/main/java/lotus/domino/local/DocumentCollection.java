/*
 * Local document collection over a native handle with type code 4, which FindOrCreate maps back to
 * this class.
 */
package lotus.domino.local;

public class DocumentCollection extends NotesBase implements lotus.domino.DocumentCollection {
	DocumentCollection(Session session, long handle) {
		super(handle, 4, session);
	}
}
