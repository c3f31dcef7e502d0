package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IDateTime;

/**
 * A date, held here as its data or on the server as a remote object.
 */
public class DateTime extends Base implements lotus.domino.DateTime {
	private transient lotus.domino.corba.DateTime data;

	DateTime(Session parent, lotus.domino.corba.DateTime data) {
		// No remote handle is stored, so getRDateTime returns null for a date made from data.
		super(null, parent);
		this.data = data;
	}

	lotus.domino.corba.DateTime getDateTimeData() {
		return data;
	}

	/*
	 * The remote date, null for one held here only.
	 */
	IDateTime getRDateTime() {
		return (IDateTime) getRBase();
	}

	public String getLocalTime() throws NotesException {
		checkValid();
		// Reads only the local data, with no lock and no server call.
		return data.localTime;
	}
}
