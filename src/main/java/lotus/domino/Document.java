package lotus.domino;

/**
 * A document of a database.
 */
public interface Document extends Base {
	/**
	 * The name passed becomes the item's name; the result is an Item as well.
	 */
	RichTextItem createRichTextItem(String name) throws NotesException;
}
