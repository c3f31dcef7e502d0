package lotus.domino;

/**
 * A reference found in the HTML made from rich text.
 */
public interface HTMLReference extends Base {
	String getURL() throws NotesException;
	String getFileName() throws NotesException;
	int getCommandID() throws NotesException;
	int getType() throws NotesException;
	/**
	 * Both forms take the target file name; the second adds an excludeAPI flag.
	 */
	void extractFile(String filename) throws NotesException;
	void extractFile(String filename, boolean excludeAPI) throws NotesException;
}
