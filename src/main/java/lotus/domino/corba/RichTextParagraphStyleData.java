/*
 * Paragraph style sent to the server by value, holding its tab entries.
 */
package lotus.domino.corba;

public final class RichTextParagraphStyleData {
	public RichTextTabData[] rttabs;
}
