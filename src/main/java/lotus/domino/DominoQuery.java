/*
 * Declares a query over a database's documents: tuning settings as getter and setter pairs, then
 * parse, explain and execute on query text, named variables for that text, and index creation,
 * removal and listing.
 */
package lotus.domino;

import java.util.Vector;

/**
 * A query over the documents of a database.
 */
public interface DominoQuery extends Base {
	/**
	 * Example.java sets max scan docs, timeout and view refresh before calling explain and
	 * execute.
	 */
	int getMaxScanDocs() throws NotesException;
	void setMaxScanDocs(int numericExpression) throws NotesException;
	int getMaxScanEntries() throws NotesException;
	void setMaxScanEntries(int numericExpression) throws NotesException;
	int getTimeoutSec() throws NotesException;
	void setTimeoutSec(int numericExpression) throws NotesException;
	boolean isRefreshViews() throws NotesException;
	void setRefreshViews(boolean enable) throws NotesException;
	boolean isNoViews() throws NotesException;
	void setNoViews(boolean enable) throws NotesException;
	boolean isDebug() throws NotesException;
	void setDebug(boolean enable) throws NotesException;
	boolean isRefreshFullText() throws NotesException;
	void setRefreshFullText(boolean enable) throws NotesException;
	boolean isRefreshDesignCatalog() throws NotesException;
	void setRefreshDesignCatalog(boolean enable) throws NotesException;
	boolean isRebuildDesignCatalog() throws NotesException;
	void setRebuildDesignCatalog(boolean enable) throws NotesException;
	String parse(String tranxQuery) throws NotesException;
	String explain(String tranxQuery) throws NotesException;
	/**
	 * Unlike parse and explain, which answer Strings, execute answers a DocumentCollection.
	 */
	DocumentCollection execute(String xQueryString) throws NotesException;
	/**
	 * Binds a value to a ?name placeholder: Example.java sets city and then queries City = ?city.
	 */
	void setNamedVariable(String name, Object value) throws NotesException;
	void resetNamedVariables() throws NotesException;
	/**
	 * Index fields come as a String type or a Vector of field names; the four-argument forms
	 * append overwrite and embedFieldStore flags.
	 */
	void createIndex(String indexPrefix, String indexType) throws NotesException;
	void createIndex(String indexPrefix, String indexType, boolean overwrite, boolean embedFieldStore) throws NotesException;
	void createIndex(String namespace, Vector fieldNames) throws NotesException;
	void createIndex(String namespace, Vector fieldNames, boolean overwrite, boolean embedFieldStore) throws NotesException;
	void removeIndex(String namespace) throws NotesException;
	String listIndexes() throws NotesException;
}
