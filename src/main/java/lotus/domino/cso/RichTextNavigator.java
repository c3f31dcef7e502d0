/*
 * Client wrapper of a remote navigator, parented to its rich text item.
 */
package lotus.domino.cso;

import lotus.domino.corba.IRichTextNavigator;

public class RichTextNavigator extends Base implements lotus.domino.RichTextNavigator {
	RichTextNavigator(RichTextItem parent, IRichTextNavigator rNav) {
		super(rNav, parent);
	}
}
