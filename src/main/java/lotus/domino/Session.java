/*
 * Declares the session calls Example.java uses for admin processes, databases and date-times, plus
 * environment strings.
 */
package lotus.domino;

/**
 * A session with the back-end classes.
 */
public interface Session extends Base {
	String getEnvironmentString(String name, boolean system) throws NotesException;
	AdministrationProcess createAdministrationProcess(String server) throws NotesException;
	Database getDatabase(String server, String path) throws NotesException;
	DateTime createDateTime(String time) throws NotesException;
}
