/*
 * Every member of HTMLReference, including its private constructor, throws the exception returned
 * by notImplemented() without synchronizing, so this constructor can never produce an instance and
 * no URL, file name, command ID, type or extracted file ever results.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;

public class HTMLReference extends Base implements lotus.domino.HTMLReference {

private HTMLReference() throws NotesException {
	throw notImplemented();
}

public String getURL() throws NotesException {
	throw notImplemented();
}

public String getFileName() throws NotesException {
	throw notImplemented();
}

public int getCommandID() throws NotesException {
	throw notImplemented();
}

public int getType() throws NotesException {
	throw notImplemented();
}

public void extractFile(String filename) throws NotesException {
	throw notImplemented();
}

public void extractFile(String filename, boolean excludeAPI) throws NotesException {
	throw notImplemented();
}

}
