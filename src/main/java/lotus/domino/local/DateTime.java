package lotus.domino.local;

import lotus.domino.NotesException;

public class DateTime extends NotesBase implements lotus.domino.DateTime {
	DateTime(Session session, long handle) {
		// Type code 3; Session.FindOrCreate wraps native type 3 in this class.
		super(handle, 3, session);
	}

	public String getLocalTime() throws NotesException {
		synchronized (this) {
			CheckObject();
			// property 1 holds the time the date was created with
			return PropGetString(1);
		}
	}
}
