/*
 * Root of the remote client classes. It wraps the remote session and stores the protocol version
 * the server speaks; objects made from it reach that version through getSession to refuse calls
 * the server does not support. Calls that go to the server lock the session, check validity and
 * forward, sending null strings as empty ones. Dates and both kinds of style are built locally,
 * with no server call.
 */
package lotus.domino.cso;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.ISession;

/**
 * Session with a server through its remote session object.
 */
public class Session extends Base implements lotus.domino.Session {
	private final int protocolMajor;
	private final int protocolMinor;

	/**
	 * Wraps the remote session that a connection hands in, to a server that speaks protocol
	 * version protocolMajor.protocolMinor.
	 */
	public Session(ISession rSession, int protocolMajor, int protocolMinor) {
		super(rSession, null);
		this.protocolMajor = protocolMajor;
		this.protocolMinor = protocolMinor;
	}

	private ISession rSession() {
		return (ISession) getRBase();
	}

	/**
	 * Base reads the session from a parent, and a session has none, so it answers itself.
	 */
	Session getSession() {
		return this;
	}

	boolean isProtocolVersionAtLeast(int major, int minor) {
		// Major is compared first, then minor. With 1.10, a request for 1.10 or 0.99 passes, and
		// one for 1.11 or 2.0 fails.
		return protocolMajor > major || (protocolMajor == major && protocolMinor >= minor);
	}

	NotesException notSupported() {
		return new NotesException(4475, JavaString.getString("not_supported"));
	}

	public String getEnvironmentString(String name, boolean system) throws NotesException {
		synchronized (this) {
			checkValid();
			return rSession().getEnvironmentString(STR(name), system);
		}
	}

	public lotus.domino.AdministrationProcess createAdministrationProcess(String server) throws NotesException {
		synchronized (this) {
			checkValid();
			// The wrapper gets the server name as given, null included, while the remote call gets
			// an empty string for null.
			return new AdministrationProcess(this, rSession().createAdministrationProcess(STR(server)), server);
		}
	}

	public Database getDatabase(String server, String path) throws NotesException {
		synchronized (this) {
			checkValid();
			return new Database(this, rSession().getDatabase(STR(server), STR(path)));
		}
	}

	/**
	 * A date held on this side only, sent to the server as its data.
	 */
	public lotus.domino.DateTime createDateTime(String time) throws NotesException {
		checkValid();
		lotus.domino.corba.DateTime data = new lotus.domino.corba.DateTime();
		data.localTime = STR(time);
		return new DateTime(this, data);
	}

	public lotus.domino.RichTextStyle createRichTextStyle() throws NotesException {
		checkValid();
		return new RichTextStyle(this);
	}

	public lotus.domino.RichTextParagraphStyle createRichTextParagraphStyle() throws NotesException {
		checkValid();
		return new RichTextParagraphStyle(this);
	}

	public lotus.domino.ColorObject createColorObject() throws NotesException {
		synchronized (this) {
			checkValid();
			return new ColorObject(this, rSession().createColorObject());
		}
	}
}
