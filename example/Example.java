/*
 * Runs one demonstration in three stages, in order: the local back-end classes reached through
 * NotesFactory, the remote classes driven through a lotus.domino.cso.Session built on a
 * RemoteServer, and the native structs and calls. Each stage prints what it gets back, so the
 * output reads as a trace. The native stage builds a summary buffer in native memory with
 * summaryBuffer, then hands that pointer to ITEM_TABLE and to a DESIGNENUMPROC's callback.
 */
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import com.ibm.designer.domino.napi.NotesDatabase;
import com.ibm.designer.domino.napi.struct.BUILDVERSION;
import com.ibm.designer.domino.napi.struct.INTLFORMAT;
import com.ibm.domino.napi.c.C;
import com.ibm.domino.napi.c.Ft;
import com.ibm.domino.napi.c.callback.DESIGNENUMPROC;
import com.ibm.domino.napi.c.data.Data;
import com.ibm.domino.napi.c.ref.DHANDLERef;
import com.ibm.domino.napi.c.struct.FDOENTRY;
import com.ibm.domino.napi.c.struct.ITEM_TABLE;
import com.ibm.domino.napi.c.struct.ORIGINATORID;
import com.ibm.domino.napi.c.struct.SESSIONID;
import com.ibm.domino.napi.c.struct.UNIVERSALNOTEID;

import lotus.domino.AdministrationProcess;
import lotus.domino.DominoQuery;
import lotus.domino.EmbeddedObject;
import lotus.domino.NotesException;
import lotus.domino.NotesFactory;
import lotus.domino.RichTextItem;
import lotus.domino.Session;
import lotus.domino.cso.Database;
import lotus.domino.cso.Document;

import standin.RemoteServer;

/**
 * The example of the README: the local classes on the native stand-in, the remote classes on the
 * server stand-in, and the native API structs and calls.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// The stages run in sequence and any exception ends main, so a failure in local skips
		// remote and nativeApi.
		local();
		remote();
		nativeApi();
	}

	static void local() throws NotesException {
		System.out.println("== Local administration process");
		// NotesFactory.createSession returns a lotus.domino.local.Session, so every call in this
		// method goes to the local classes.
		Session session = NotesFactory.createSession();
		AdministrationProcess admin = session.createAdministrationProcess("Server1/Org");
		System.out.println(admin.recertifyUser("CN=Jane Doe/O=Org"));
		System.out.println(admin.approveMailFileDeletion("CN=John Roe/O=Org"));
		System.out.println(admin.deleteUser("CN=Old User/O=Org", true, 1, ""));
		admin.setCertifierFile("cert.id");
		admin.setCertificateExpiration(session.createDateTime("12/31/2027"));
		System.out.println("certifier file " + admin.getCertifierFile() + ", expiration "
				+ admin.getCertificateExpiration().getLocalTime());

		System.out.println("== Local query");
		DominoQuery query = session.getDatabase("", "names.nsf").createDominoQuery();
		query.setMaxScanDocs(500);
		query.setTimeoutSec(30);
		query.setRefreshViews(true);
		// Binds the value for the ?city placeholder in the query text passed to explain and
		// execute.
		query.setNamedVariable("city", "Boston");
		System.out.println(query.explain("City = ?city"));
		System.out.println("execute gave a " + query.execute("City = ?city").getClass().getSimpleName());
		query.createIndex("byCity", "City");
		query.createIndex("byForm", new Vector<String>(List.of("Person", "Group")));
		System.out.print("indexes:\n" + query.listIndexes());
		query.removeIndex("byCity");
		System.out.print("after removeIndex byCity:\n" + query.listIndexes());
	}

	static void remote() throws Exception {
		System.out.println("== Remote administration process");
		RemoteServer server = new RemoteServer();
		lotus.domino.cso.Session session = new lotus.domino.cso.Session(server, 1, 10);
		AdministrationProcess admin = session.createAdministrationProcess("Server1/Org");
		admin.setCertifierFile("cert.id");
		admin.setCertificateExpiration(session.createDateTime("12/31/2027"));
		admin.approveMailFileDeletion("CN=John Roe/O=Org");
		admin.recertifyUser("CN=Jane Doe/O=Org");
		server.requests.forEach(System.out::println);

		System.out.println("== Remote rich text");
		Database db = session.getDatabase("Server1/Org", "names.nsf");
		Document doc = db.createDocument();
		RichTextItem body = doc.createRichTextItem("Body");
		// The style goes in first, since a RichTextStyle applies to the rich text that follows it.
		body.appendStyle(session.createRichTextStyle());
		body.appendText("Hello");
		body.addTab();
		body.appendText("world");
		body.addNewLine(2);
		body.appendDocLink(doc);
		body.addNewLine();
		body.appendDocLink(db);
		body.addNewLine();
		body.appendDocLink(db.getView("People"));
		body.addNewLine();
		// deleteOnExit removes the temporary file when the JVM ends; its 20000 zero bytes give the
		// size printed below a known input.
		File file = File.createTempFile("example", ".bin");
		file.deleteOnExit();
		Files.write(file.toPath(), new byte[20000]);
		body.embedObject(0, "", file.getPath(), "data.bin");
		for (Object o : body.getEmbeddedObjects())
			System.out.println("embedded " + ((EmbeddedObject) o).getName() + ", " + ((EmbeddedObject) o).getFileSize() + " bytes");
		System.out.println(body.getFormattedText(false, 0, 0));

		System.out.println("== Remote query");
		try {
			// A NotesException from parse is caught and printed with its public id and text
			// fields, so the run continues to nativeApi.
			db.createDominoQuery().parse("City = 'Boston'");
		} catch (NotesException e) {
			System.out.println("parse: " + e.id + " " + e.text);
		}
	}

	static void nativeApi() throws Exception {
		System.out.println("== Native API");
		long summary = summaryBuffer("", Data.TYPE_TEXT, "no name", "Subject", Data.TYPE_TEXT, "Hello",
				"Size", Data.TYPE_NUMBER, 42.0);
		ITEM_TABLE table = new ITEM_TABLE(summary);
		table.getItemsValue().forEach((name, item) -> System.out.println(
				"item " + name + ": type " + item.getItemDataType() + ", value " + item.getItemValue()));
		System.out.println("getItemValue Size: " + table.getItemValue("Size"));

		SESSIONID id = new SESSIONID();
		id.setIndex((short) 7);
		id.setSeqNo((short) 42);
		System.out.println("SESSIONID index " + id.getIndex() + ", seqNo " + id.getSeqNo());
		FDOENTRY entry = new FDOENTRY(C.malloc(FDOENTRY.sizeOf));
		System.out.println("struct sizes: ORIGINATORID " + ORIGINATORID.sizeOf + ", FDOENTRY " + FDOENTRY.sizeOf
				+ " (flags " + entry.getFlags() + "), SESSIONID " + SESSIONID.sizeOf + ", ITEM_TABLE " + ITEM_TABLE.sizeOf);

		new BUILDVERSION(new NotesDatabase()).dump(System.out);
		INTLFORMAT format = INTLFORMAT.getInstance();
		System.out.println("INTLFORMAT: AM " + format.getAMString() + ", PM " + format.getPMString() + ", decimal "
				+ format.getDecimalString() + ", date separator " + format.getDateString() + ", time separator "
				+ format.getTimeString() + ", " + format.getYesterdayString() + "/" + format.getTodayString() + "/"
				+ format.getTomorrowString());

		DESIGNENUMPROC proc = new DESIGNENUMPROC() {
			public void designEnumCallback(int foundFlags, UNIVERSALNOTEID noteID, short noteClass, ITEM_TABLE itemTable, int data) {
				if (data != 0)
					throw new IllegalStateException("refused");
				System.out.println("callback saw " + itemTable.getItemsValue().keySet());
			}
		};
		// The two calls differ only in their last argument, 0 then 1; the printed text labels the
		// second result as the answer when the callback throws.
		System.out.println("callback answers " + proc.callback(0, 0, (short) 0, summary, 0) + ", and "
				+ proc.callback(0, 0, (short) 0, summary, 1) + " when it throws");

		long search = Ft.FTOpenSearch();
		DHANDLERef query = new DHANDLERef(), matches = new DHANDLERef(), results = new DHANDLERef();
		int status = Ft.FTSearch(search, query, 0, "hello", Ft.FT_SEARCH_SCORES, (short) 0, 0, matches, results);
		// The search is closed before printing; matches.value stays readable because DHANDLERef is
		// a plain Java holder.
		Ft.FTCloseSearch(search);
		System.out.println("full-text search: status " + status + ", " + matches.value + " matches");
	}

	/**
	 * A summary buffer in native memory: the ITEM_TABLE, a (name length, value length) pair per
	 * item, then each item's name, data type and value. Items come as name, data type, value (a
	 * String or a Double).
	 */
	static long summaryBuffer(Object... items) {
		// items.length must be a multiple of three: count rounds down, while the loop indexes
		// items[i + 2] all the way to the end.
		int count = items.length / 3;
		// The head holds the ITEM_TABLE plus two USHORTs per item, in native byte order so native
		// reads see the values as written.
		ByteBuffer head = ByteBuffer.allocate(ITEM_TABLE.sizeOf + count * 2 * C.sizeOfUSHORT).order(ByteOrder.nativeOrder());
		// The body is a fixed 4096 bytes; more item data than that throws BufferOverflowException.
		ByteBuffer body = ByteBuffer.allocate(4096).order(ByteOrder.nativeOrder());
		head.position(ITEM_TABLE.sizeOf);
		for (int i = 0; i < items.length; i += 3) {
			byte[] name = ((String) items[i]).getBytes(StandardCharsets.ISO_8859_1);
			// A Double becomes 8 native-order bytes; anything else must be a String.
			byte[] value = items[i + 2] instanceof Double
					? ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putDouble((Double) items[i + 2]).array()
					: ((String) items[i + 2]).getBytes(StandardCharsets.ISO_8859_1);
			// The value length counts the 2-byte data type too: Hello gives 2 + 5 = 7, and 42.0
			// gives 2 + 8 = 10.
			head.putShort((short) name.length).putShort((short) (C.sizeOfUSHORT + value.length));
			// The data type must be a Short, which the Data.TYPE_ constants become when boxed into
			// the Object array; any other type throws ClassCastException.
			body.put(name).putShort((Short) items[i + 1]).put(value);
		}
		// Absolute puts leave the position alone. For the call in nativeApi the body is 9 + 14 +
		// 14 = 37 bytes and the head ITEM_TABLE.sizeOf + 12, so the stored length is
		// ITEM_TABLE.sizeOf + 49.
		head.putShort(ITEM_TABLE._Length, (short) (head.capacity() + body.position())).putShort(ITEM_TABLE._Items, (short) count);
		// One block holds head then body, with the body copied at head.capacity() and trimmed to
		// its used bytes; the caller owns the pointer, which C.free releases.
		long ptr = C.malloc(head.capacity() + body.position());
		C.setBytes(ptr, 0, head.array());
		C.setBytes(ptr, head.capacity(), Arrays.copyOf(body.array(), body.position()));
		return ptr;
	}
}
