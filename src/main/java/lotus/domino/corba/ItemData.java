package lotus.domino.corba;

/**
 * A new item; RTObject is its remote object when it holds rich text.
 */
public final class ItemData {
	public String name;
	/**
	 * Remote rich text object for the item whose name is above.
	 */
	public IRichTextItem RTObject;
}
