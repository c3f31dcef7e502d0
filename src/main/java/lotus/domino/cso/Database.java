/*
 * Client wrapper of a remote database. createDocument and getView lock the wrapper, check that it
 * is still valid, forward the call and wrap the answer with this database as parent, so the result
 * shares its session. createDominoQuery only checks validity and builds a local DominoQuery.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IView;

public class Database extends Base implements lotus.domino.Database {
	Database(Session parent, IDatabase rDb) {
		super(rDb, parent);
	}

	public Document createDocument() throws NotesException {
		synchronized (this) {
			checkValid();
			return new Document(this, ((IDatabase) getRBase()).createDocument());
		}
	}

	/**
	 * Null when the database has no view of that name.
	 */
	public View getView(String name) throws NotesException {
		synchronized (this) {
			checkValid();
			IView rView = ((IDatabase) getRBase()).getView(STR(name));
			return rView == null ? null : new View(this, rView);
		}
	}

	public lotus.domino.DominoQuery createDominoQuery() throws NotesException {
		checkValid();
		return new DominoQuery();
	}
}
