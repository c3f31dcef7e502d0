/*
 * Client wrapper of a remote range, parented to its rich text item.
 */
package lotus.domino.cso;

import lotus.domino.corba.IRichTextRange;

public class RichTextRange extends Base implements lotus.domino.RichTextRange {
	RichTextRange(RichTextItem parent, IRichTextRange rRange) {
		super(rRange, parent);
	}
}
