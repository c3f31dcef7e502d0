package lotus.domino.cso;

import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextTabData;

/**
 * A paragraph style held on this side and sent to the server as its data.
 */
public class RichTextParagraphStyle extends Base implements lotus.domino.RichTextParagraphStyle {
	private RichTextParagraphStyleData data = new RichTextParagraphStyleData();

	RichTextParagraphStyle(Session parent) {
		super(null, parent);
		// The tab list starts as an empty array, not null, so a style with no tabs set still
		// carries a tab array in its data.
		data.rttabs = new RichTextTabData[0];
	}

	RichTextParagraphStyleData getData() {
		return data;
	}
}
