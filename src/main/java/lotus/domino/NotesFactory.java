package lotus.domino;

/**
 * Creates sessions on the back-end classes.
 */
public class NotesFactory {
	private NotesFactory() { }

	/**
	 * A session on the local (native) back-end classes.
	 */
	public static Session createSession() throws NotesException {
		// Each call builds a new local session; nothing is shared or cached here.
		return new lotus.domino.local.Session();
	}
}
