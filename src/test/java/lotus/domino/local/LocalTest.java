/*
 * Checks the local classes on a session made by NotesFactory, building each object through that
 * session as the program does. assertFails runs a call and expects a NotesException with a given
 * id. The tests cover administration requests and certificate settings, the errors after recycle
 * or without a handle, and query options, parse, explain and indexes. The last test writes a
 * notes.ini in the working directory and reads settings back through the session.
 */
package lotus.domino.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.NotesFactory;

import org.junit.Test;

/**
 * The local classes on the native stand-in, made as the program makes them.
 */
public class LocalTest {
	private final lotus.domino.Session session;

	public LocalTest() throws NotesException {
		session = NotesFactory.createSession();
	}

	interface Call {
		void run() throws NotesException;
	}

	/**
	 * fail throws AssertionError rather than NotesException, so a call that returns normally is
	 * not swallowed by the catch and still fails the test.
	 */
	static void assertFails(int id, Call call) {
		try {
			call.run();
			fail("NotesException " + id + " expected");
		} catch (NotesException e) {
			assertEquals(id, e.id);
		}
	}

	@Test
	public void administrationRequestsAndSettings() throws NotesException {
		lotus.domino.AdministrationProcess admin = session.createAdministrationProcess("Server1/Org");
		assertEquals("recertifyUser CN=Jane/O=Org", admin.recertifyUser("CN=Jane/O=Org"));
		assertEquals("deleteUser CN=Old/O=Org", admin.deleteUser("CN=Old/O=Org", true, 1, ""));
		assertEquals("findUserInDomain CN=Grp/O=Org", admin.findGroupInDomain("CN=Grp/O=Org"));
		assertSame(session, admin.getParent());

		admin.setCertifierFile("cert.id");
		lotus.domino.DateTime expiration = session.createDateTime("12/31/2027");
		admin.setCertificateExpiration(expiration);
		assertEquals("cert.id", admin.getCertifierFile());
		// The session hands back the very DateTime that was set, not a copy, and its local time
		// reads back unchanged.
		assertSame(expiration, admin.getCertificateExpiration());
		assertEquals("12/31/2027", admin.getCertificateExpiration().getLocalTime());
	}

	@Test
	public void administrationErrors() throws NotesException {
		lotus.domino.AdministrationProcess admin = session.createAdministrationProcess("Server1/Org");
		assertFails(4449, () -> admin.setCertificateExpiration(null));
		// After recycle the object is expected to fail with 4376, the same id as an object built
		// with no arguments.
		admin.recycle();
		assertFails(4376, () -> admin.recertifyUser("CN=Jane/O=Org"));
		assertFails(4376, () -> new AdministrationProcess().getCertifierFile());
		assertFails(4404, () -> new AdministrationProcess(null, 1));
	}

	@Test
	public void queryOptionsExecuteAndIndexes() throws NotesException {
		lotus.domino.DominoQuery query = session.getDatabase("", "names.nsf").createDominoQuery();
		query.setMaxScanDocs(500);
		query.setTimeoutSec(30);
		query.setNoViews(true);
		assertEquals(500, query.getMaxScanDocs());
		assertTrue(query.isNoViews());
		query.setNamedVariable("city", "Boston");
		assertEquals("parse: City = Boston", query.parse("City = ?city"));
		assertEquals("explain: City = Boston\nmaxScanDocs=500 maxScanEntries=0 timeoutSec=30 noViews",
				query.explain("City = ?city"));
		// Dropping the bindings makes the next parse leave ?city unresolved.
		query.resetNamedVariables();
		assertEquals("parse: City = ?city", query.parse("City = ?city"));
		assertTrue(query.execute("City = 'Boston'") instanceof DocumentCollection);

		query.createIndex("byCity", "City");
		query.createIndex("byForm", new Vector<String>(Arrays.asList("Person", "Group")), true, false);
		// Indexes are listed one per line in creation order: a single field in parentheses, a list
		// of names in brackets.
		assertEquals("byCity (City)\nbyForm [Person, Group]\n", query.listIndexes());
		query.removeIndex("byCity");
		assertEquals("byForm [Person, Group]\n", query.listIndexes());
	}

	@Test
	public void queryWithoutHandleFails() {
		assertFails(4376, () -> new DominoQuery().parse("City = 'Boston'"));
	}

	@Test
	public void environmentFromNotesIni() throws Exception {
		// The $ prefix marks a non-system setting, so MINE is asked for with false and without the
		// $; a name that is absent yields an empty string.
		Files.write(Paths.get("notes.ini"), "[Notes]\nTIKA_PORT=9999\n$MINE=x\n".getBytes());
		try {
			assertEquals("9999", session.getEnvironmentString("TIKA_PORT", true));
			assertEquals("x", session.getEnvironmentString("MINE", false));
			assertEquals("", session.getEnvironmentString("MISSING", true));
		} finally {
			Files.delete(Paths.get("notes.ini"));
		}
	}
}
