package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.corba.RichTextParagraphStyleData;

/**
 * Turns the vectors of the API into the arrays the server takes; a null vector gives an empty
 * array.
 */
class Utils {
	private Utils() {
	}

	static String[] strVectorToArray(Vector v) {
		String[] a = new String[v == null ? 0 : v.size()];
		for (int i = 0; i < a.length; i++)
			a[i] = String.valueOf(v.elementAt(i));
		return a;
	}

	static RichTextParagraphStyleData[] rtpsVectorToDataArray(Vector v) {
		RichTextParagraphStyleData[] a = new RichTextParagraphStyleData[v == null ? 0 : v.size()];
		for (int i = 0; i < a.length; i++)
			a[i] = ((RichTextParagraphStyle) v.elementAt(i)).getData();
		return a;
	}
}
