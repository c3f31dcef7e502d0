package lotus.domino;

/**
 * A date and time.
 */
public interface DateTime extends Base {
	/**
	 * Answers the date and time as text, not as a Java date object.
	 */
	String getLocalTime() throws NotesException;
}
