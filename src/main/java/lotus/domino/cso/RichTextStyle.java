package lotus.domino.cso;

import lotus.domino.corba.RichTextStyleData;

/**
 * A style held on this side and sent to the server as its data.
 */
public class RichTextStyle extends Base implements lotus.domino.RichTextStyle {
	private RichTextStyleData data = new RichTextStyleData();

	RichTextStyle(Session parent) {
		super(null, parent);
	}

	/**
	 * Returns the field itself, so changes made through the returned data change this style.
	 */
	RichTextStyleData getData() {
		return data;
	}
}
