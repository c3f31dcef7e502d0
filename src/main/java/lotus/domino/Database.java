/*
 * Declares a database that creates DominoQuery objects for its documents.
 */
package lotus.domino;

/**
 * A database.
 */
public interface Database extends Base {
	DominoQuery createDominoQuery() throws NotesException;
}
