/*
 * Client wrapper of a remote document. createRichTextItem sends a null name as an empty string and
 * wraps the returned item data.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IDocument;

public class Document extends Base implements lotus.domino.Document {
	Document(Database parent, IDocument rDoc) {
		super(rDoc, parent);
	}

	public lotus.domino.RichTextItem createRichTextItem(String name) throws NotesException {
		synchronized (this) {
			checkValid();
			return new RichTextItem(this, ((IDocument) getRBase()).createRichTextItem(STR(name)));
		}
	}
}
