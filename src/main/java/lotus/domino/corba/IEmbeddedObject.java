/*
 * Remote embedded object; answers the size of its file in bytes.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IEmbeddedObject extends IBase {
	int getFileSize() throws NotesException;
}
