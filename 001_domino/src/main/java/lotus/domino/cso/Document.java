package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IDocument;

public class Document extends Base implements lotus.domino.Document {
	private transient IDocument rDoc;

	Document(Database parent, IDocument rDoc) {
		super(rDoc, parent);
		this.rDoc = rDoc;
	}

	void markInvalid() throws NotesException {
		synchronized (this) {
			rDoc = null;
			super.markInvalid();
		}
	}

	public lotus.domino.RichTextItem createRichTextItem(String name) throws NotesException {
		synchronized (this) {
			checkValid();
			return new RichTextItem(this, rDoc.createRichTextItem(STR(name)));
		}
	}
}
