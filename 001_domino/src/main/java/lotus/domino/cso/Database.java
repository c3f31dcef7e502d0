package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IView;

public class Database extends Base implements lotus.domino.Database {
	private transient IDatabase rDb;

	Database(Session parent, IDatabase rDb) {
		super(rDb, parent);
		this.rDb = rDb;
	}

	void markInvalid() throws NotesException {
		synchronized (this) {
			rDb = null;
			super.markInvalid();
		}
	}

	public Document createDocument() throws NotesException {
		synchronized (this) {
			checkValid();
			return new Document(this, rDb.createDocument());
		}
	}

	/**
	 * Null when the database has no view of that name.
	 */
	public View getView(String name) throws NotesException {
		synchronized (this) {
			checkValid();
			IView rView = rDb.getView(STR(name));
			return rView == null ? null : new View(this, rView);
		}
	}

	public lotus.domino.DominoQuery createDominoQuery() throws NotesException {
		checkValid();
		return new DominoQuery();
	}
}
