package lotus.domino;

/**
 * Error raised by the back-end classes: a numeric id and its text.
 */
public class NotesException extends Exception {
	public int id;
	public String text;

	public NotesException(int id, String text) {
		super(text);
		this.id = id;
		this.text = text;
	}

	public NotesException(int id, String text, Throwable cause) {
		// initCause succeeds here because super(text) leaves the cause unset.
		this(id, text);
		initCause(cause);
	}
}
