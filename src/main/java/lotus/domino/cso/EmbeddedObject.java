/*
 * Client wrapper of an embedded object. Its name is stored on this side when the wrapper is made,
 * from EmbeddedData or from a name with a remote object. getName therefore needs no server call,
 * while getFileSize asks the server.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IEmbeddedObject;

public class EmbeddedObject extends Base implements lotus.domino.EmbeddedObject {
	private String name;

	EmbeddedObject(RichTextItem parent, EmbeddedData data) {
		this(parent, data.name, data.embedObject);
	}

	EmbeddedObject(RichTextItem parent, String name, IEmbeddedObject rEmb) {
		super(rEmb, parent);
		this.name = name;
	}

	public String getName() throws NotesException {
		checkValid();
		return name;
	}

	public int getFileSize() throws NotesException {
		synchronized (this) {
			checkValid();
			return ((IEmbeddedObject) getRBase()).getFileSize();
		}
	}
}
