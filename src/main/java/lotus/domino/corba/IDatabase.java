package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IDatabase extends IBase {
	/**
	 * Answers the new document's remote object; IDocument then creates its items.
	 */
	IDocument createDocument() throws NotesException;
	/**
	 * Null when the database has no view of that name.
	 */
	IView getView(String name) throws NotesException;
}
