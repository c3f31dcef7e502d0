/*
 * Exercises the native API wrapper classes. The tests cover reading item tables from summary
 * buffers, struct fields at their native offsets, the build version dump and its handle check, and
 * the cached international format. They also cover the status a design enumeration callback
 * answers, and the open, search and close order of full text search.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import com.ibm.designer.domino.napi.NotesAPIException;
import com.ibm.designer.domino.napi.NotesDatabase;
import com.ibm.designer.domino.napi.struct.BUILDVERSION;
import com.ibm.designer.domino.napi.struct.INTLFORMAT;
import com.ibm.domino.napi.NException;
import com.ibm.domino.napi.c.C;
import com.ibm.domino.napi.c.Ft;
import com.ibm.domino.napi.c.callback.DESIGNENUMPROC;
import com.ibm.domino.napi.c.data.Data;
import com.ibm.domino.napi.c.ref.DHANDLERef;
import com.ibm.domino.napi.c.struct.FDOENTRY;
import com.ibm.domino.napi.c.struct.ITEM_TABLE;
import com.ibm.domino.napi.c.struct.SESSIONID;
import com.ibm.domino.napi.c.struct.UNIVERSALNOTEID;

import org.junit.Test;

/**
 * The native API classes on the native stand-in; summary buffers are built as the example
 * builds them.
 */
public class NativeApiTest {
	@Test
	public void itemTableIsReadPastAnItemWithNoName() throws NException {
		// The first item has an empty name; the table must skip it and still read the two named
		// items after it, so only Subject and Size appear.
		ITEM_TABLE table = new ITEM_TABLE(Example.summaryBuffer("", Data.TYPE_TEXT, "no name",
				"Subject", Data.TYPE_TEXT, "Hello", "Size", Data.TYPE_NUMBER, 42.0));
		Map<String, ITEM_TABLE.Item> items = table.getItemsValue();
		assertEquals(2, items.size());
		assertEquals(Data.TYPE_TEXT, items.get("Subject").getItemDataType());
		assertEquals("Hello", items.get("Subject").getItemValue());
		assertEquals(Data.TYPE_NUMBER, items.get("Size").getItemDataType());
		// Number items come back boxed as a Double, so the expected value is written as 42.0 to
		// compare equal.
		assertEquals(42.0, items.get("Size").getItemValue());
		assertEquals("Hello", table.getItemValue("Subject"));
		assertEquals(42.0, table.getItemValue("Size"));
		// An absent name gives null rather than an exception.
		assertNull(table.getItemValue("Missing"));
	}

	@Test
	public void valueOfAnUnreadTypeIsLeftOut() throws NException {
		// A type code the table does not read: its item is dropped from the map, and asking for it
		// by name throws.
		short textList = 0x0501;
		ITEM_TABLE table = new ITEM_TABLE(Example.summaryBuffer("List", textList, "ab", "Subject", Data.TYPE_TEXT, "Hello"));
		// Subject, which follows the unread item, must still be parsed.
		assertEquals("[Subject]", table.getItemsValue().keySet().toString());
		try {
			table.getItemValue("List");
			fail("NException expected");
		} catch (NException e) {
		}
	}

	@Test
	public void structFieldsAtTheirNativeOffsets() {
		SESSIONID id = new SESSIONID();
		// Writing index and seqNo and reading both back checks that the fields do not overlap; -2
		// checks the short keeps its sign.
		id.setIndex((short) 7);
		id.setSeqNo((short) -2);
		assertEquals(7, id.getIndex());
		assertEquals(-2, id.getSeqNo());

		// Raw memory of the struct's size; a USHORT written at the flags offset must be what
		// getFlags reads, and the block is freed afterwards.
		long ptr = C.malloc(FDOENTRY.sizeOf);
		C.setUSHORT(ptr, FDOENTRY._flagsOffset, (short) 5);
		assertEquals(5, new FDOENTRY(ptr).getFlags());
		C.free(ptr);
	}

	@Test
	public void buildVersionDumpAndHandleCheck() throws NotesAPIException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new BUILDVERSION(new NotesDatabase()).dump(new PrintStream(out, true));
		// The dump has eight lines, with fields indented by four spaces.
		assertEquals(8, out.toString().split("\n").length);
		assertTrue(out.toString().contains("    FixpackNumber=0"));
		try {
			// A BUILDVERSION built with 0 as its handle must refuse to read.
			new BUILDVERSION(new NotesDatabase(), 0).getMajorVersion();
			fail("NotesAPIException expected");
		} catch (NotesAPIException e) {
		}
	}

	@Test
	public void internationalFormatFromTheLocale() throws NotesAPIException {
		INTLFORMAT format = INTLFORMAT.getInstance();
		// getInstance caches one instance and returns it on every call.
		assertSame(format, INTLFORMAT.getInstance());
		assertFalse(format.getDecimalString().isEmpty());
		assertEquals("Today", format.getTodayString());
	}

	@Test
	public void designCallbackAnswersItsStatus() {
		DESIGNENUMPROC proc = new DESIGNENUMPROC() {
			public void designEnumCallback(int foundFlags, UNIVERSALNOTEID noteID, short noteClass, ITEM_TABLE itemTable, int data) {
				if (data != 0)
					throw new IllegalStateException();
			}
		};
		// A callback that returns normally answers status 0; an exception thrown from
		// designEnumCallback is answered as 257 instead.
		assertEquals(0, proc.callback(0, 0, (short) 0, 0, 0));
		assertEquals(257, proc.callback(0, 0, (short) 0, 0, 1));
	}

	@Test
	public void fullTextSearchOpenSearchClose() throws NException {
		long search = Ft.FTOpenSearch();
		DHANDLERef query = new DHANDLERef(), matches = new DHANDLERef(), results = new DHANDLERef();
		// Preset to -1 so the assertion below shows that FTSearch wrote the match count, 0 here.
		matches.value = -1;
		assertEquals(0, Ft.FTSearch(search, query, 0, "hello", Ft.FT_SEARCH_SCORES, (short) 0, 0, matches, results));
		assertEquals(0, matches.value);
		Ft.FTCloseSearch(search);
		try {
			// After FTCloseSearch, the same search handle must be refused.
			Ft.FTSearch(search, query, 0, "hello", 0, (short) 0, 0, matches, results);
			fail("NException expected");
		} catch (NException e) {
		}
	}
}
