/*
 * Stand-in for the remote server behind the lotus.domino.corba interfaces: its objects, in
 * memory, doing plain work. Rich text is kept as text, embedded files as their bytes, and
 * administration requests are recorded in requests and answered with their number, name and
 * arguments, the first one first. Not a defect: the real server cannot be had here.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.corba.AdministrationProcessDataStructs;
import lotus.domino.corba.AdministrationProcessDataV1_10;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IAdministrationProcess;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IColorObject;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IEmbeddedObject;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.IRichTextNavigator;
import lotus.domino.corba.IRichTextRange;
import lotus.domino.corba.ISession;
import lotus.domino.corba.IView;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextStyleData;

import org.omg.CORBA.IntHolder;

/**
 * The session object of the server.
 */
public class RemoteServer implements ISession {
	/** The server's settings, for getEnvironmentString. */
	public final Map<String, String> environment = new HashMap<String, String>();
	/** Each administration request, and each push of certificate settings, in order. */
	public final List<String> requests = new ArrayList<String>();
	/** The certificate settings last pushed by setPropData. */
	public AdministrationProcessDataV1_10 certificateSettings;

	private final Map<String, DatabaseObject> databases = new HashMap<String, DatabaseObject>();

	public String getEnvironmentString(String name, boolean system) {
		String value = environment.get(system ? name : "$" + name);
		return value == null ? "" : value;
	}

	public IAdministrationProcess createAdministrationProcess(String server) {
		return (IAdministrationProcess) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IAdministrationProcess.class }, (proxy, method, args) -> {
					synchronized (requests) {
						switch (method.getName()) {
						case "setPropData":
							certificateSettings = ((AdministrationProcessDataStructs) args[0]).V1_10();
							requests.add("setPropData certifier file " + certificateSettings.certifierfile
									+ ", expiration " + certificateSettings.certificateexpiration.localTime);
							return null;
						case "getCertificateExpiration":
							return certificateSettings == null ? new DateTime() : certificateSettings.certificateexpiration;
						case "isCertificateAuthorityAvailable":
							return certificateSettings != null && !certificateSettings.certificateauthorityorg.isEmpty();
						default:
							String answer = "#" + (requests.size() + 1) + " " + method.getName() + " " + Arrays.deepToString(args);
							requests.add(answer);
							return answer;
						}
					}
				});
	}

	public IDatabase getDatabase(String server, String path) {
		synchronized (databases) {
			return databases.computeIfAbsent(server + "!!" + path, DatabaseObject::new);
		}
	}

	public IColorObject createColorObject() {
		return new IColorObject() {
		};
	}

	static class DatabaseObject implements IDatabase {
		private final String name;
		private final Map<String, IView> views = new HashMap<String, IView>();
		private int documents = 0;

		DatabaseObject(String name) {
			this.name = name;
		}

		public synchronized IDocument createDocument() {
			String doc = "document " + ++documents + " of " + this;
			return new IDocument() {
				public ItemData createRichTextItem(String itemName) {
					ItemData data = new ItemData();
					data.name = itemName;
					data.RTObject = new RichTextObject();
					return data;
				}

				public String toString() {
					return doc;
				}
			};
		}

		/**
		 * A view is made the first time its name is asked for.
		 */
		public synchronized IView getView(String viewName) {
			return views.computeIfAbsent(viewName, v -> new IView() {
				public String toString() {
					return "view " + v + " of " + DatabaseObject.this;
				}
			});
		}

		public String toString() {
			return "database " + name;
		}
	}

	static class EmbeddedFile implements IEmbeddedObject {
		final byte[] bytes;

		EmbeddedFile(byte[] bytes) {
			this.bytes = bytes;
		}

		public int getFileSize() {
			return bytes.length;
		}
	}

	/**
	 * Rich text kept as text: new lines, tabs and page breaks as their characters, links and
	 * embedded files as a note in angle brackets, tables as rows of tabs.
	 */
	static class RichTextObject implements IRichTextItem {
		private final StringBuilder text = new StringBuilder();
		private final Map<String, EmbeddedFile> files = new LinkedHashMap<String, EmbeddedFile>();
		private final List<String> fonts = new ArrayList<String>();
		private ByteArrayOutputStream upload = new ByteArrayOutputStream();

		/**
		 * The newParagraph flag is ignored in this stub, while in Domino it decides whether the
		 * new lines also start new paragraphs.
		 */
		public synchronized void addNewLine(int count, boolean newParagraph) {
			text.append("\n".repeat(count));
		}

		public synchronized void addTab(int count) {
			text.append("\t".repeat(count));
		}

		public synchronized void addPageBreak(boolean useDefault, RichTextParagraphStyleData pstyle) {
			text.append('\f');
		}

		public synchronized void appendDocLink(IBase target, String comment, String hotspotText) {
			text.append("<link to ").append(target).append(comment.isEmpty() ? "" : ": " + comment).append('>');
		}

		public synchronized void appendRTItem(IRichTextItem item) {
			text.append(((RichTextObject) item).getUnformattedText());
		}

		/**
		 * This stub drops the style, while in Domino it applies to the text appended after it.
		 */
		public void appendStyle(RichTextStyleData style) {
		}

		/**
		 * This stub drops the paragraph style, while in Domino it applies to the paragraphs
		 * appended after it.
		 */
		public void appendParagraphStyle(RichTextParagraphStyleData pstyle) {
		}

		public synchronized void appendText(String s) {
			text.append(s);
		}

		public synchronized void putFile(byte[] chunk, IntHolder length) {
			upload.write(chunk, 0, chunk.length);
			length.value += chunk.length;
		}

		/**
		 * Embeds what putFile received under its name, or the file name of the source.
		 */
		public synchronized EmbeddedData embedObject2(int type, String className, String source, String name, IntHolder length) {
			EmbeddedData data = new EmbeddedData();
			data.name = name.isEmpty() ? new java.io.File(source).getName() : name;
			data.embedObject = new EmbeddedFile(upload.toByteArray());
			upload = new ByteArrayOutputStream();
			files.put(data.name, (EmbeddedFile) data.embedObject);
			text.append("<file ").append(data.name).append('>');
			return data;
		}

		public synchronized EmbeddedData getEmbeddedObject(String name) {
			if (!files.containsKey(name))
				return null;
			EmbeddedData data = new EmbeddedData();
			data.name = name;
			data.embedObject = files.get(name);
			return data;
		}

		public synchronized NameAndObject[] getEmbeddedObjects() {
			List<NameAndObject> all = new ArrayList<NameAndObject>();
			files.forEach((name, file) -> {
				NameAndObject named = new NameAndObject();
				named.name = name;
				named.embedObject = file;
				all.add(named);
			});
			return all.toArray(new NameAndObject[0]);
		}

		/**
		 * Lines wrapped at lineLength and cut after maxRows (0: no limit); a page break ends a
		 * line; compact text has no empty lines.
		 */
		public synchronized String getFormattedText(boolean compact, int lineLength, int maxRows) {
			List<String> rows = new ArrayList<String>();
			for (String line : text.toString().split("[\n\f]", -1)) {
				if (compact && line.isEmpty())
					continue;
				do {
					int end = lineLength > 0 ? Math.min(lineLength, line.length()) : line.length();
					rows.add(line.substring(0, end));
					line = line.substring(end);
				} while (!line.isEmpty());
			}
			return String.join("\n", maxRows > 0 && rows.size() > maxRows ? rows.subList(0, maxRows) : rows);
		}

		public synchronized void appendTable(int rows, int columns, int width, String[] columnWidths) {
			text.append(("\t".repeat(columns - 1) + "\n").repeat(rows));
		}

		public void appendTableFixed(int rows, int columns, int width, String[] columnWidths, RichTextParagraphStyleData[] styles) {
			appendTable(rows, columns, width, columnWidths);
		}

		/**
		 * The stand-in has no insertion point: text is always appended at the end.
		 */
		public void beginInsert(IBase element, boolean after) {
		}

		public void endInsert() {
		}

		public IRichTextNavigator createRTNavigator() {
			return new IRichTextNavigator() {
			};
		}

		public IRichTextRange createRTRange() {
			return new IRichTextRange() {
			};
		}

		/**
		 * The number of the font in this item's font table, added when new.
		 */
		public synchronized int getNotesFont(String faceName, boolean bold) {
			if (!fonts.contains(faceName))
				fonts.add(faceName);
			return fonts.indexOf(faceName);
		}

		public synchronized void beginSection(String title, RichTextStyleData style, IColorObject color, boolean expand) {
			text.append(title).append('\n');
		}

		public void endSection() {
		}

		/**
		 * This does nothing in this stub, because every change is already in text, while Domino
		 * needs update before other objects see pending changes.
		 */
		public void update() {
		}

		public void compact() {
		}

		public synchronized String getUnformattedText() {
			return text.toString();
		}
	}
}
