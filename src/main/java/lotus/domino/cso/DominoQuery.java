/*
 * Implements lotus.domino.DominoQuery entirely as stubs: each method enters synchronized (this)
 * and immediately throws the exception returned by notImplemented(). None of them runs a validity
 * check first or reads its arguments. No state is kept, so no setter has an effect that a getter
 * could observe. Parse, explain, execute, the named-variable calls and the index calls all give
 * callers the same exception whatever they pass.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;

/**
 * No fields or constructor are declared here, so an instance carries only what Base holds.
 */
public class DominoQuery extends Base implements lotus.domino.DominoQuery {

/**
 * The scan limits and timeout have no backing field; getter and setter both throw, so a value can
 * be neither stored nor read back.
 */
public int getMaxScanDocs() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setMaxScanDocs(int numericExpression) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public int getMaxScanEntries() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setMaxScanEntries(int numericExpression) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public int getTimeoutSec() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setTimeoutSec(int numericExpression) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

/**
 * The refresh, no-views, debug and design-catalog flags behave the same way, with both halves of
 * each pair throwing.
 */
public boolean isRefreshViews() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setRefreshViews(boolean enable) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public boolean isNoViews() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setNoViews(boolean enable) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public boolean isDebug() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setDebug(boolean enable) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public boolean isRefreshFullText() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setRefreshFullText(boolean enable) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public boolean isRefreshDesignCatalog() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setRefreshDesignCatalog(boolean enable) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public boolean isRebuildDesignCatalog() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void setRebuildDesignCatalog(boolean enable) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

/**
 * The query string is never inspected, so an empty, null or malformed query fails exactly like a
 * well-formed one.
 */
public String parse(String tranxQuery) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public String explain(String tranxQuery) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public lotus.domino.DocumentCollection execute(String xQueryString) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

/**
 * Named variables are neither stored nor cleared, so a later execute cannot depend on them.
 */
public void setNamedVariable(String name, Object value) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void resetNamedVariables() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

/**
 * All four createIndex overloads, removeIndex and listIndexes throw regardless of overwrite,
 * embedFieldStore or the field list.
 */
public void createIndex(String indexPrefix, String indexType) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void createIndex(String indexPrefix, String indexType, boolean overwrite, boolean embedFieldStore)
        throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void createIndex(String namespace, Vector fieldNames) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void createIndex(String namespace, Vector fieldNames, boolean overwrite, boolean embedFieldStore)
        throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public void removeIndex(String namespace) throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

public String listIndexes() throws NotesException {
	synchronized(this) {
	throw notImplemented();
	}
}

} // end of file
