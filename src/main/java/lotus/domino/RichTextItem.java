/*
 * Declares a rich text item built by appending text, styles, links, tables and embedded objects,
 * with begin and end calls for inserts and sections, and read back as formatted or unformatted
 * text, a reader, a stream or HTML.
 */
package lotus.domino;

import java.io.InputStream;
import java.io.Reader;
import java.util.Vector;

/**
 * An item holding rich text.
 */
public interface RichTextItem extends Item {
	/**
	 * Three overloads: no count, a count, and a count with a newParagraph flag; addTab and
	 * addPageBreak likewise take one optional argument.
	 */
	void addNewLine() throws NotesException;
	void addNewLine(int count) throws NotesException;
	void addNewLine(int count, boolean newParagraph) throws NotesException;
	void addTab() throws NotesException;
	void addTab(int count) throws NotesException;
	void addPageBreak() throws NotesException;
	void addPageBreak(RichTextParagraphStyle pstyle) throws NotesException;
	/**
	 * Links can target a Document, a Database or a View, each with optional comment and hotspot
	 * text; Example.java links all three in that order.
	 */
	void appendDocLink(Document doc) throws NotesException;
	void appendDocLink(Document doc, String comment) throws NotesException;
	void appendDocLink(Document doc, String comment, String hotspotText) throws NotesException;
	void appendDocLink(Database db) throws NotesException;
	void appendDocLink(Database db, String comment) throws NotesException;
	void appendDocLink(Database db, String comment, String hotspotText) throws NotesException;
	void appendDocLink(View view) throws NotesException;
	void appendDocLink(View view, String comment) throws NotesException;
	void appendDocLink(View view, String comment, String hotspotText) throws NotesException;
	void appendRTItem(RichTextItem rtItem) throws NotesException;
	/**
	 * A RichTextStyle applies to the rich text that follows it, so append it before that text.
	 */
	void appendStyle(RichTextStyle style) throws NotesException;
	void appendParagraphStyle(RichTextParagraphStyle pstyle) throws NotesException;
	void appendText(String text) throws NotesException;
	/**
	 * Example.java passes objectType 0, an empty class string, a file path as source and data.bin
	 * as the name.
	 */
	EmbeddedObject embedObject(int objectType, String classString, String objectSource, String objectName) throws NotesException;
	EmbeddedObject getEmbeddedObject(String name) throws NotesException;
	/**
	 * Returns a raw Vector; callers cast each element to EmbeddedObject.
	 */
	Vector getEmbeddedObjects() throws NotesException;
	/**
	 * Example.java calls it with false, 0, 0 after all content is appended.
	 */
	String getFormattedText(boolean getCompact, int lineLength, int maxRows) throws NotesException;
	Reader getReader() throws NotesException;
	InputStream getInputStream() throws NotesException;
	void appendTable(int rows, int columns) throws NotesException;
	void appendTable(int rows, int columns, Vector columnWidths) throws NotesException;
	void appendTable(int rows, int columns, Vector columnWidths, int tableWidth, Vector tableAlignment) throws NotesException;
	void beginInsert(Base base) throws NotesException;
	void beginInsert(Base base, boolean after) throws NotesException;
	void endInsert() throws NotesException;
	RichTextNavigator createNavigator() throws NotesException;
	RichTextRange createRange() throws NotesException;
	int getNotesFont(String faceName, boolean bold) throws NotesException;
	void beginSection(String title) throws NotesException;
	void beginSection(String title, RichTextStyle style) throws NotesException;
	void beginSection(String title, RichTextStyle style, ColorObject color, boolean expand) throws NotesException;
	void endSection() throws NotesException;
	void update() throws NotesException;
	void compact() throws NotesException;
	String getUnformattedText() throws NotesException;
	String convertToHTML(Vector vecno) throws NotesException;
	Vector getHTMLReferences() throws NotesException;
}
