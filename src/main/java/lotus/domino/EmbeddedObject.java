package lotus.domino;

/**
 * An object embedded in rich text.
 */
public interface EmbeddedObject extends Base {
	String getName() throws NotesException;
	/**
	 * An int, so sizes above Integer.MAX_VALUE cannot be reported through this interface.
	 */
	int getFileSize() throws NotesException;
}
