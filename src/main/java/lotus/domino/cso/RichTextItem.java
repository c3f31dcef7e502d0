package lotus.domino.cso;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.IRichTextNavigator;
import lotus.domino.corba.IRichTextRange;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextTabData;

import org.omg.CORBA.IntHolder;

/**
 * RichTextItem class, extending Item.
 */

public class RichTextItem extends Item implements lotus.domino.RichTextItem
{

  /**
   * The remote rich text handle is taken from the ItemData passed to the Item constructor, so both
   * views of the item refer to the same server object.
   */
  RichTextItem(Document docp, ItemData itemdat)
  {
    super(docp, itemdat);

    TRACE_MSG("I:RTItem(Document, ItemData) "+docp+" , "+itemdat.name);
    rItem = itemdat.RTObject;
  }

  private IRichTextItem rItem;

/**
* Adds a new paragraph to the end of the rich text field.
*
* @exception NotesException
*/
  public void addNewLine() throws NotesException
  {
    addNewLine(1, true);
  }

/**
* Adds one or more new paragraphs to the end of the rich text field.
*
* @exception NotesException
*/
  public void addNewLine(int count) throws NotesException
  {
    addNewLine(count, true);
  }

/**
* Adds one or more new paragraphs to the end of the rich text field.
*
* @exception NotesException
*/
  public void addNewLine(int count, boolean newParagraph) throws NotesException
  {
    validate();
    TRACE_MSG("E:addNewLine(int, boolean) "+count+" , "+newParagraph);
    rItem.addNewLine(count, newParagraph);
    TRACE_MSG("X:addNewLine(int, boolean) "+count+" , "+newParagraph);
  }

/**
* Adds a new tab to the end of the rich text field.
*
* @exception NotesException
*/
  public void addTab() throws NotesException
  {
    addTab(1);
  }

/**
* Adds one or more new tabs to the end of the rich text field.
*
* @exception NotesException
*/
  public void addTab(int count) throws NotesException
  {
    validate();
    TRACE_MSG("E:addTab(int) "+count);
    rItem.addTab(count);
    TRACE_MSG("X:addTab(int) "+count);
  }

/**
* Adds a pagebreak to the end of the rich text field.
*
* @exception NotesException
*/
  public void addPageBreak() throws NotesException
  {
    validate();
    TRACE_MSG("E:addPageBreak()");
    // A default paragraph style with an empty tab array is sent together with the true flag; the
    // tab array is set because an IDL struct field may not be null when marshalled.
    RichTextParagraphStyleData pdata = new RichTextParagraphStyleData();
    pdata.rttabs = new RichTextTabData[0];
    rItem.addPageBreak(true, pdata);
    TRACE_MSG("X:addPageBreak()");
  }

/**
* Adds a pagebreak to the end of the rich text field.
*
* @exception NotesException
*/
  public void addPageBreak(lotus.domino.RichTextParagraphStyle pstyle)
                                                throws NotesException
  {
    validate();
    TRACE_MSG("E:addPageBreak(RichTextParagraphStyle) "+pstyle);
    if (pstyle != null)
    {
      // The caller's style is sent with the false flag, unlike the no-argument form; a null style
      // raises 4410 instead of falling back to the default.
      rItem.addPageBreak(false, ((RichTextParagraphStyle)pstyle).getData());
      TRACE_MSG("X:addPageBreak(RichTextParagraphStyle) "+pstyle);
    }
    else
      throw new NotesException(4410, JavaString.getString("missing_richtextparagraphstyle_object"));
  }

  private void appendDocLink(Base target, String comment, String hotspotText)
          throws NotesException
  {
    validate();
    TRACE_MSG("E:appendDocLink(obj, string) "+target+" , "+comment+" , "+hotspotText);
    // This check is what the Base-based overload relies on; each public overload also checks null
    // itself so it can throw before validate runs.
    if (target == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    // A null comment or hotspot text is passed through STR, so the one- and two-argument
    // overloads can omit them.
    rItem.appendDocLink(target.getRBase(), STR(comment), STR(hotspotText));
    TRACE_MSG("X:appendDocLink(obj, string) "+target+" , "+comment+" , "+hotspotText);
  }

/**
* Appends a document link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.Document doc) throws NotesException
  {
    if (doc == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink(doc, null, null);
  }

/**
* Appends a document link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.Document doc, String comment)
                                                    throws NotesException
  {
    if (doc == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink((Base) doc, comment, null);
  }

/**
* Appends a document link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.Document doc, String comment, String hotspotText)
          throws NotesException
  {
    if (doc == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink((Base) doc, comment, hotspotText);
  }

/**
* Appends a database link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.Database db) throws NotesException
  {
    if (db == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink(db, null, null);
  }

/**
* Appends a database link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.Database db, String comment)
          throws NotesException
  {
    if (db == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink((Base) db, comment, null);
  }

/**
* Appends a database link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.Database db, String comment, String hotspotText)
          throws NotesException
  {
    if (db == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink((Base) db, comment, hotspotText);
  }

/**
* Appends a view link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.View view) throws NotesException
  {
    if (view == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink(view, null, null);
  }

/**
* Appends a view link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.View view, String comment)
          throws NotesException
  {
    if (view == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink((Base) view, comment, null);
  }

/**
* Appends a view link to a rich text field
*
* @exception NotesException
*/
  public void appendDocLink(lotus.domino.View view, String comment, String hotspotText)
          throws NotesException
  {
    if (view == null)
      throw new NotesException(4239, JavaString.getString("bad_appenddoclink_arg"));
    appendDocLink((Base) view, comment, hotspotText);
  }

/**
* Appends another rich text item to the end of a rich text item.
*
* @param rtItem rich text item to append.
*
* @exception NotesException
*/
  public void appendRTItem(lotus.domino.RichTextItem rtItem)
                            throws NotesException
  {
    validate();
    TRACE_MSG("E:appendRTItem(rtitem) "+rtItem);
    if (rtItem == null)
      throw new NotesException(4441, JavaString.getString("missing_richtextitem_object"));
    // The argument is cast to this class, so only items from this package are accepted; a null
    // argument raises 4441.
    rItem.appendRTItem(((RichTextItem)rtItem).getRRichTextItem());
    TRACE_MSG("X:appendRTItem(rtitem) "+rtItem);
  }

/**
* Appends a RichTextStyle to the following text.
*
* @param style style to use.
*
* @exception NotesException
*/
  public void appendStyle(lotus.domino.RichTextStyle style)
                          throws NotesException
  {
    TRACE_MSG("E::appendStyle(style) ");
    validate();
    // A null style is ignored silently, unlike a null paragraph style in addPageBreak, which
    // throws.
    if (style == null)
      return;
    // Locking the style object keeps its data from changing while getData reads it during the
    // remote call.
    synchronized(style)
    {
      rItem.appendStyle(((RichTextStyle) style).getData());
    }
    TRACE_MSG("X::appendStyle(style) ");
  }

/**
* Appends a RichTextParagraphStyle to the following text.
*
* @param pstyle paragraph style to use.
*
* @exception NotesException
*/
  public void appendParagraphStyle(lotus.domino.RichTextParagraphStyle pstyle)
                                   throws NotesException
  {
    TRACE_MSG("E::appendParagraphStyle(pstyle) "+pstyle);
    validate();
    if (pstyle == null)
      return;
    synchronized(pstyle)
    {
      rItem.appendParagraphStyle(((RichTextParagraphStyle) pstyle).getData());
    }
    TRACE_MSG("X::appendParagraphStyle(pstyle) "+pstyle);
  }

/**
* Appends text to a rich text field.
*
* @param text appended text.
*
* @exception NotesException
*/
  public void appendText(String text) throws NotesException
  {
    TRACE_MSG("E::appendText(text) "+text);
    validate();
    rItem.appendText(STR(text));
    TRACE_MSG("X::appendText(text) "+text);
  }

/**
* Embeds an object from a file.
*
* @param objectType Type of object.
*
* @param classString  The class of the object.
*
* @param objectSource The name of the file containing the embedded object.
*
* @param objectName   The name of the object when embedded in the document.
*
* @exception NotesException
*/
  public lotus.domino.EmbeddedObject embedObject(int objectType,
                                                 String classString,
                                                 String objectSource,
                                                 String objectName)
                                         throws NotesException
  {
    TRACE_MSG("E:embedObject(int, String, String, String) "+objectType+" , "+classString+" , "+objectSource+" , "+objectName);
    validate();
    EmbeddedData eData = null;
    // Chunked upload through putFile and embedObject2 needs protocol 1.5 or later, so older
    // sessions fail before the file is opened.
    if (!getSession().isProtocolVersionAtLeast(1,5))
      throw getSession().notSupported();
    try (FileInputStream myFile = new FileInputStream(objectSource))
    {
      // myLen is passed to every putFile call and then to embedObject2, so the server-side state
      // built up by the chunk uploads is tied to the final embed through this holder.
      IntHolder myLen = new IntHolder(0);
      byte[] nextBuf = new byte[8192];
      int numRead = 0;
      boolean dataSent = false;
      boolean loopDone = false;
      // the file is sent to the server in chunks; an empty file still sends one empty chunk
      while (!loopDone)
      {
        // A read of fewer than 8192 bytes before end of file is copied into an exact-size array,
        // so the server never receives stale bytes left over from an earlier, fuller chunk.
        numRead = myFile.read(nextBuf);
        if (numRead<0)
        {
          // Only an empty file reaches end of stream with dataSent still false; one zero-length
          // chunk is sent so that embedObject2 still follows at least one putFile.
          if (!dataSent)
          {
            byte[] nextBufb = new byte[0];
            rItem.putFile(nextBufb, myLen);
          }
          loopDone = true;
        }
        else
        if (numRead<nextBuf.length) {
          byte[] nextBufb = new byte[numRead];
          System.arraycopy(nextBuf, 0, nextBufb, 0, numRead);
          rItem.putFile(nextBufb, myLen);
          dataSent = true;
        }
        else
        {
          // A full buffer is passed without copying; this relies on putFile being done with the
          // array before the next read overwrites it.
          rItem.putFile(nextBuf, myLen);
          dataSent = true;
        }
      }
      // The stream is closed before the embed; when a read or putFile fails, the try closes it.
      myFile.close();
      eData = rItem.embedObject2(objectType, STR(classString),
                                 STR(objectSource), STR(objectName), myLen);
      EmbeddedObject eo = new EmbeddedObject(this, eData);
      TRACE_MSG("X:embedObject(int, String, String, String) "+objectType+" , "+classString+" , "+objectSource+" , "+objectName);
      return eo;
    }
    catch(IOException ex)
    {
      // Any I/O failure, including a missing objectSource file, is reported as NotesException 4067
      // with the cause attached.
      throw new NotesException(4067, JavaString.getString("attach_failed"), ex);
    }
  }

/**
* Retrieves a domino embedded object contained in the RichTextItem.
*
* @param name The name of the object to retrieve
*
* @exception NotesException
*/
  public lotus.domino.EmbeddedObject getEmbeddedObject(String name)
                                              throws NotesException
  {
    TRACE_MSG("E::getEmbeddedObject(String) "+name);
    validate();
    EmbeddedData embData = rItem.getEmbeddedObject(name);
    EmbeddedObject eo = null;
    // Null is returned when the server gives no data or data without an object, rather than a
    // wrapper around nothing.
    if ((embData!=null) && (embData.embedObject != null))
      eo = new EmbeddedObject(this, embData);
    TRACE_MSG("E::getEmbeddedObject(String) "+name);
    return eo;
  }

/**
* Retrieves the embedded objects.
*
* @return      The all EmbeddedObjects are added to the Vector and returned.
*
* @exception NotesException
*/
  public Vector getEmbeddedObjects() throws NotesException
  {
    TRACE_MSG("E::getEmbeddedObjects() ");
    validate();
    NameAndObject[] named = rItem.getEmbeddedObjects();
    // The Vector is sized to the server result, so it is empty, not null, when there are no
    // objects.
    Vector vec = new Vector(named.length);
    for (int i = 0; i <named.length ;  i++)
      vec.addElement(new EmbeddedObject(this, named[i].name, named[i].embedObject));
    TRACE_MSG("X::getEmbeddedObjects() Result: "+vec);
    return vec;
  }

/**
* Returns the text of the rich text field in formatted form.
*
* @param getCompact compact formatting flag.
*
* @param lineLength The maximum number of columns per text line in the result string.
*
* @param maxRows The maximum number of rows to format in the item field.
*
* @return String result (formatted rich text in a string)
*
* @exception NotesException
*/
  public String getFormattedText(boolean getCompact, int lineLength, int maxRows)
                                 throws NotesException
  {
    TRACE_MSG("E::getFormattedText(boolean, int, int) "+getCompact+" , "+lineLength+" , "+maxRows);
    validate();
    // Zero is allowed for both limits and is passed on unchanged; only negative values raise 4399.
    if ((lineLength<0)||(maxRows<0))
      throw new NotesException(4399, "Value is out of range");
    String res = rItem.getFormattedText(getCompact, lineLength, maxRows);
    TRACE_MSG("X::getFormattedText(boolean, int, int) Result:"+res);
    return res;
  }

  /**
   * Clearing rItem under the instance lock means a call holding that lock either sees a live
   * handle or fails in validate; methods that do not lock can still race with this.
   */
  void markInvalid() throws NotesException
  {
    synchronized(this)
    {
      // rItem is cleared before super.markInvalid runs, so the handle is already gone by the time
      // the base state is marked invalid.
      rItem = null;
      super.markInvalid();
    }
  }

  IRichTextItem getRRichTextItem()
  {
    return rItem;
  }

  public Reader getReader() throws NotesException
  {
    // A row limit of 0 is passed with a line length of 65535, the largest value that fits an
    // unsigned 16-bit count.
    return new StringReader(getFormattedText(false, 65535, 0));
  }

  public InputStream getInputStream() throws NotesException
  {
    // getBytes uses the platform default charset, so the byte content depends on the JVM's
    // encoding setting.
    return new ByteArrayInputStream(getFormattedText(false, 65535, 0).getBytes());
  }

  public void appendTable(int rows, int columns) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      // Table, insert, section, navigator and range calls need protocol 1.10 or later.
	      validateVersion(1, 10);
	      // 1440 twips = 1 inch
	      rItem.appendTable(rows, columns, 1440, Utils.strVectorToArray(new Vector()));
	    }
  }

  public void appendTable(int rows, int columns, Vector columnWidths) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      rItem.appendTable(rows, columns, 1440, Utils.strVectorToArray(columnWidths));
	    }
  }

  public void appendTable(int rows, int columns, Vector columnWidths, int tableWidth, Vector tableAlignment) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      RichTextParagraphStyleData[] styleDataArray = Utils.rtpsVectorToDataArray(tableAlignment);

	      // Here the caller's tableWidth replaces the one-inch default, and the alignment styles
	      // are sent in their data form.
	      rItem.appendTableFixed(rows, columns, tableWidth, Utils.strVectorToArray(columnWidths), styleDataArray);
	    }
  }

  public void beginInsert(lotus.domino.Base base) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      // The argument is cast to this package's Base, and insertion is started with the false
	      // flag.
	      rItem.beginInsert(((Base) base).getRBase(), false);
	    }
  }

  public void beginInsert(lotus.domino.Base base, boolean after) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      rItem.beginInsert(((Base) base).getRBase(), after);
	    }
  }

  public void endInsert() throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      rItem.endInsert();
	    }
  }

  public lotus.domino.RichTextNavigator createNavigator() throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      IRichTextNavigator rtnav = rItem.createRTNavigator();
	      // A null remote navigator is returned as null instead of being wrapped.
	      return rtnav == null ? null : new RichTextNavigator(this, rtnav);
	    }
  }

  public lotus.domino.RichTextRange createRange() throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      IRichTextRange rtrng = rItem.createRTRange();
	      return rtrng == null ? null : new RichTextRange(this, rtrng);
	    }
  }

  public int getNotesFont(String faceName, boolean bold) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      return rItem.getNotesFont(faceName, bold);
	    }
  }

  public void beginSection(String title) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      // A fresh default style from the session is used when the caller gives none.
	      lotus.domino.RichTextStyle style = getSession().createRichTextStyle();
	      rItem.beginSection(title, ((RichTextStyle)style).getData(), null, false);
	    }
  }

  public void beginSection(String title, lotus.domino.RichTextStyle style) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      ((RichTextStyle) style).checkValid();
	      rItem.beginSection(title, ((RichTextStyle)style).getData(), null, false);
	    }
  }

  public void beginSection(String title, lotus.domino.RichTextStyle style, lotus.domino.ColorObject color, boolean expand) throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      rItem.beginSection(title, ((RichTextStyle)style).getData(), ((ColorObject)color).getRColorObject(), expand);
	    }
  }

  public void endSection() throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      rItem.endSection();
	    }
  }

  public void update() throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      rItem.update();
	    }
  }

  public void compact() throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      rItem.compact();
	    }
  }

  public String getUnformattedText() throws NotesException {
	  synchronized(this)
	    {
	      validate();
	      validateVersion(1, 10);
	      return rItem.getUnformattedText();
	    }
  }

public String convertToHTML(Vector vecno) throws NotesException {
throw notImplemented();
}

public Vector getHTMLReferences() throws NotesException {
throw notImplemented();
}
  
}
