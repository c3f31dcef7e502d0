/*
 * Declares the remote rich text item that the client builds content on. Append and add calls add
 * content, and beginInsert/endInsert and beginSection/endSection are begin/end pairs. putFile
 * sends a file piece by piece before embedObject2 embeds it. Styles travel as plain data structs,
 * while link targets, appended items, colors and insert elements travel as remote objects.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

import org.omg.CORBA.IntHolder;

public interface IRichTextItem extends IBase {
	void addNewLine(int count, boolean newParagraph) throws NotesException;
	void addTab(int count) throws NotesException;
	void addPageBreak(boolean useDefault, RichTextParagraphStyleData pstyle) throws NotesException;
	/**
	 * target is typed as IBase, so one call serves documents, databases and views alike.
	 */
	void appendDocLink(IBase target, String comment, String hotspotText) throws NotesException;
	/**
	 * The appended item is passed as another remote rich text item, not as data.
	 */
	void appendRTItem(IRichTextItem item) throws NotesException;
	void appendStyle(RichTextStyleData style) throws NotesException;
	void appendParagraphStyle(RichTextParagraphStyleData pstyle) throws NotesException;
	void appendText(String text) throws NotesException;
	/**
	 * One chunk of a file to embed; length counts the bytes sent so far.
	 */
	void putFile(byte[] chunk, IntHolder length) throws NotesException;
	/**
	 * Embeds the file whose chunks were sent by putFile.
	 */
	EmbeddedData embedObject2(int type, String className, String source, String name, IntHolder length) throws NotesException;
	/**
	 * Null when there is no object of that name.
	 */
	EmbeddedData getEmbeddedObject(String name) throws NotesException;
	/**
	 * Each entry pairs an object's name with its remote object.
	 */
	NameAndObject[] getEmbeddedObjects() throws NotesException;
	/**
	 * 0 for lineLength or maxRows means no limit.
	 */
	String getFormattedText(boolean compact, int lineLength, int maxRows) throws NotesException;
	void appendTable(int rows, int columns, int width, String[] columnWidths) throws NotesException;
	void appendTableFixed(int rows, int columns, int width, String[] columnWidths, RichTextParagraphStyleData[] styles) throws NotesException;
	void beginInsert(IBase element, boolean after) throws NotesException;
	void endInsert() throws NotesException;
	IRichTextNavigator createRTNavigator() throws NotesException;
	IRichTextRange createRTRange() throws NotesException;
	/**
	 * Answers an int font number for the face name.
	 */
	int getNotesFont(String faceName, boolean bold) throws NotesException;
	void beginSection(String title, RichTextStyleData style, IColorObject color, boolean expand) throws NotesException;
	void endSection() throws NotesException;
	void update() throws NotesException;
	void compact() throws NotesException;
	String getUnformattedText() throws NotesException;
}
