/*
 * Base of client items, made from ItemData whose RTObject becomes the remote object; validate
 * checks validity under the item's lock.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.ItemData;

public class Item extends Base implements lotus.domino.Item {
	Item(Document parent, ItemData itemdat) {
		super(itemdat.RTObject, parent);
	}

	/*
	 * Throws appropriate NotesException if object is invalid
	 */
	void validate() throws NotesException {
		synchronized (this) {
			checkValid();
		}
	}
}
