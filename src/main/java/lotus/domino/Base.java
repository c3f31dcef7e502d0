package lotus.domino;

/**
 * Every back-end object.
 */
public interface Base {
	/**
	 * Frees the object; it is not valid afterwards.
	 */
	void recycle() throws NotesException;
}
