/*
 * Declares the remote session: an environment lookup, plus factories for administration processes,
 * databases and color objects, each answering a remote object.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface ISession extends IBase {
	String getEnvironmentString(String name, boolean system) throws NotesException;
	IAdministrationProcess createAdministrationProcess(String server) throws NotesException;
	IDatabase getDatabase(String server, String path) throws NotesException;
	IColorObject createColorObject() throws NotesException;
}
