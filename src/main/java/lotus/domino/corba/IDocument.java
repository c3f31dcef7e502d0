/*
 * Remote document; creates a rich text item and answers its ItemData.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IDocument extends IBase {
	ItemData createRichTextItem(String name) throws NotesException;
}
