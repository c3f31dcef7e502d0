/*
 * Drives the remote client classes against RemoteServer, which logs each request in
 * server.requests. Each test builds its objects from a session as the program does, then checks
 * results, the request log and NotesException ids. The main session speaks protocol 1.10; sessions
 * at 1.4 and 1.9 show which calls are refused with 4475.
 */
package lotus.domino.cso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import lotus.domino.NotesException;

import org.junit.Test;

import standin.RemoteServer;

/**
 * The remote classes on the server stand-in, made from a session as the program makes them.
 */
public class RemoteTest {
	private final RemoteServer server = new RemoteServer();
	/**
	 * Protocol 1.10 is high enough for every call the tests make on this session.
	 */
	private final Session session = new Session(server, 1, 10);

	interface Call {
		void run() throws Exception;
	}

	/**
	 * Passes only when the call throws NotesException with this id; other exceptions propagate,
	 * and a normal return fails.
	 */
	static void assertFails(int id, Call call) throws Exception {
		try {
			call.run();
			fail("NotesException " + id + " expected");
		} catch (NotesException e) {
			assertEquals(id, e.id);
		}
	}

	private RichTextItem body(Session s) throws NotesException {
		// Built through database, document and item, so the item's session is s and its protocol
		// version applies.
		return (RichTextItem) s.getDatabase("Server1/Org", "names.nsf").createDocument().createRichTextItem("Body");
	}

	@Test
	public void settingsArePushedBeforeCertifyingRequestsOnly() throws NotesException {
		lotus.domino.AdministrationProcess admin = session.createAdministrationProcess("Server1/Org");
		admin.setCertifierFile("cert.id");
		admin.setCertificateExpiration(session.createDateTime("12/31/2027"));
		admin.approveMailFileDeletion(null);
		admin.recertifyUser("CN=Jane/O=Org");
		admin.moveUserInHierarchyComplete("CN=Jane/O=Org");
		// approve runs before any settings are pushed, and its null name goes out empty.
		// setPropData, carrying both the certifier file and the expiration, is sent just before
		// recertifyUser and not again for moveUserInHierarchyComplete; the numbers skip 2 where it
		// sits.
		assertEquals(Arrays.asList("#1 approve [3581, ]",
				"setPropData certifier file cert.id, expiration 12/31/2027",
				"#3 recertifyUser [CN=Jane/O=Org]",
				"#4 moveUserInHierarchyComplete [CN=Jane/O=Org, *, *, *, *, *, *, *, false]"), server.requests);

		lotus.domino.DateTime expiration = admin.getCertificateExpiration();
		assertEquals("12/31/2027", expiration.getLocalTime());
		// The expiration is cached, so a second call returns the same instance.
		assertSame(expiration, admin.getCertificateExpiration());
	}

	@Test
	public void expirationIsReadOnceFromTheServer() throws NotesException {
		lotus.domino.AdministrationProcess admin = session.createAdministrationProcess("Server1/Org");
		lotus.domino.DateTime first = admin.getCertificateExpiration();
		// Changing the server's settings after the first read must not change the answer, showing
		// that it is read once.
		server.certificateSettings = new lotus.domino.corba.AdministrationProcessDataV1_10();
		assertSame(first, admin.getCertificateExpiration());
	}

	@Test
	public void administrationErrors() throws Exception {
		lotus.domino.AdministrationProcess admin = session.createAdministrationProcess("Server1/Org");
		// None of these failures sends a request, as the final size of 0 shows; after recycle,
		// calls fail with 4376.
		assertFails(4449, () -> admin.setCertificateExpiration(null));
		assertFails(4474, () -> admin.setEnableOutlookSupport("CN=Jane/O=Org", true));
		assertFails(4474, () -> admin.deleteUser("CN=Jane/O=Org", true, 1, "", false, 0));
		assertFails(4474, () -> admin.delegateMailFile("", null, null, null, null, null, null, null, "", ""));
		admin.recycle();
		assertFails(4376, () -> admin.recertifyUser("CN=Jane/O=Org"));
		assertEquals(0, server.requests.size());
	}

	@Test
	public void richTextIsBuiltOnTheServer() throws Exception {
		Database db = session.getDatabase("Server1/Org", "names.nsf");
		Document doc = db.createDocument();
		RichTextItem body = (RichTextItem) doc.createRichTextItem("Body");
		body.appendStyle(session.createRichTextStyle());
		body.appendParagraphStyle(session.createRichTextParagraphStyle());
		body.appendText("Hello");
		body.addTab();
		body.appendText("world");
		body.addNewLine();
		body.appendDocLink(doc);
		body.appendDocLink(db, "names");
		body.appendDocLink(db.getView("People"));
		body.addPageBreak();
		RichTextItem other = body(session);
		other.appendText("more");
		body.appendRTItem(other);
		// With 0 for both limits the whole text comes back: tab and new line become \t and \n, the
		// page break another \n, then the appended item's text.
		assertEquals("Hello\tworld\n<link to document 1 of database Server1/Org!!names.nsf>"
				+ "<link to database Server1/Org!!names.nsf: names><link to view People of database Server1/Org!!names.nsf>\n"
				+ "more", body.getFormattedText(false, 0, 0));
		// With lineLength 5 and maxRows 2, Hello fills the first row, the second holds a tab plus
		// worl, and the rest is cut.
		assertEquals("Hello\n\tworl", body.getFormattedText(false, 5, 2));
		// The input stream yields the same text as formatting with lineLength 65535 and no row
		// limit.
		assertEquals(body.getFormattedText(false, 65535, 0), new String(body.getInputStream().readAllBytes()));
	}

	@Test
	public void fileIsEmbeddedInChunks() throws Exception {
		RichTextItem body = body(session);
		File file = File.createTempFile("embed", ".bin");
		file.deleteOnExit();
		// 24581 bytes, three times 8192 plus 5, so the size is not a multiple of 8192.
		Files.write(file.toPath(), new byte[3 * 8192 + 5]);
		body.embedObject(0, "", file.getPath(), "");
		Vector objects = body.getEmbeddedObjects();
		assertEquals(1, objects.size());
		lotus.domino.EmbeddedObject embedded = (lotus.domino.EmbeddedObject) objects.get(0);
		// The object takes the file's name, not its full path.
		assertEquals(file.getName(), embedded.getName());
		assertEquals(3 * 8192 + 5, embedded.getFileSize());
		assertEquals(3 * 8192 + 5, body.getEmbeddedObject(file.getName()).getFileSize());
		assertNull(body.getEmbeddedObject("other"));

		// A missing file fails with 4067; a session at protocol 1.4 refuses embedding with 4475.
		assertFails(4067, () -> body.embedObject(0, "", file.getPath() + ".missing", ""));
		assertFails(4475, () -> body(new Session(server, 1, 4)).embedObject(0, "", file.getPath(), ""));
	}

	@Test
	public void protocolTenCalls() throws Exception {
		RichTextItem body = body(session);
		body.beginSection("Section", session.createRichTextStyle(), session.createColorObject(), true);
		body.appendTable(2, 3);
		body.endSection();
		body.beginInsert(body.createNavigator());
		body.endInsert();
		body.createRange();
		// Bold does not change the font number answered for a face.
		assertEquals(body.getNotesFont("Arial", false), body.getNotesFont("Arial", true));
		body.update();
		body.compact();
		// The section title, then two table rows of three empty cells: two tabs and a new line per
		// row.
		assertEquals("Section\n\t\t\n\t\t\n", body.getUnformattedText());

		// At protocol 1.9 these calls are refused with 4475.
		RichTextItem old = body(new Session(server, 1, 9));
		assertFails(4475, () -> old.getUnformattedText());
		assertFails(4475, () -> old.beginSection("Section"));
	}

	@Test
	public void richTextErrors() throws Exception {
		RichTextItem body = body(session);
		// A negative lineLength or maxRows fails with 4399.
		assertFails(4399, () -> body.getFormattedText(false, -1, 0));
		assertFails(4399, () -> body.getFormattedText(false, 0, -1));
		// The casts pick the overload; a null link target fails with 4239 whatever its type.
		assertFails(4239, () -> body.appendDocLink((lotus.domino.Document) null));
		assertFails(4239, () -> body.appendDocLink((lotus.domino.View) null, "view"));
		assertFails(4441, () -> body.appendRTItem(null));
		assertFails(4410, () -> body.addPageBreak(null));
		body.recycle();
		assertFails(4376, () -> body.appendText("late"));
	}

	@Test
	public void queryAndHTMLAreNotImplemented() throws Exception {
		// createDominoQuery succeeds, but parse and execute fail with 4474, as do the HTML calls
		// below.
		lotus.domino.DominoQuery query = session.getDatabase("Server1/Org", "names.nsf").createDominoQuery();
		assertFails(4474, () -> query.parse("City = 'Boston'"));
		assertFails(4474, () -> query.execute("City = 'Boston'"));
		RichTextItem body = body(session);
		assertFails(4474, () -> body.convertToHTML(null));
		assertFails(4474, () -> body.getHTMLReferences());
	}
}
