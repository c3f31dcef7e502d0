/*
 * Wraps a native query object: scan limits, timeout and refresh or debug flags are read and
 * written by numeric property id on the same native handle that parse, explain and execute use
 * with a query text. Every public method takes this instance's monitor and calls CheckObject
 * before reaching the native side. execute turns the native result handle into a
 * DocumentCollection through the parent Session, and the four createIndex overloads all call one
 * native method, filling either the collection name or the category/form Vector with null and
 * defaulting force and foreground to false.
 */
package lotus.domino.local;

import java.util.Vector;

import lotus.domino.NotesException;

public class DominoQuery extends NotesBase implements lotus.domino.DominoQuery {
  private native String NParse(String queryText);
  private native String NExplain(String queryText);
  /**
   * Returns a native handle rather than a String; execute resolves it to a Java object through the
   * Session.
   */
  private native long NExecute(String queryText);
  /**
   * val is a plain Object, so its type is not checked in Java before the native call.
   */
  private native void	NSetNamedVariable(String name, Object val);
  private native void NResetNamedVariables();
  /**
   * Takes both a collection name and a category/form Vector; each createIndex overload sets one of
   * them and passes null for the other.
   */
  private native void NCreateIndex(String indexName, String collection, Vector categoryForm, boolean bForce, boolean bForeground);
  private native void NRemoveIndex(String indexName);
  /**
   * Takes an index name, but listIndexes always passes null for it.
   */
  private native String NListIndexes(String indexName);


  DominoQuery() throws NotesException {
  }

  /**
   * Unlike AdministrationProcess, no null check on parent follows the super call.
   */
  DominoQuery(Session parent, long handle) throws NotesException {
    super(handle, 122, parent);
  }


  /**
   * Integer limits are not range-checked in Java; zero or negative values reach property 6675 or
   * 6676 as given.
   */
  public int getMaxScanDocs() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetInt(6675);
    }
  }

  public void setMaxScanDocs(int maxDocs) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetInt(6675, maxDocs);
    }
  }

  public int getMaxScanEntries() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetInt(6676);
    }
  }

  public void setMaxScanEntries(int maxEntries) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetInt(6676, maxEntries);
    }
  }

  /**
   * Timeout in seconds, property 6677; the value is passed with no unit conversion or bounds
   * check.
   */
  public int getTimeoutSec() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetInt(6677);
    }
  }

  public void setTimeoutSec(int seconds) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetInt(6677, seconds);
    }
  }

  /**
   * Boolean settings occupy properties 6678 to 6683, one id per getter and setter pair.
   */
  public boolean isRefreshViews() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetBool(6678);
    }
  }

  public void setRefreshViews(boolean refresh) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetBool(6678, refresh);
    }
  }

  public boolean isNoViews() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetBool(6679);
    }
  }

  public void setNoViews(boolean noViews) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetBool(6679, noViews);
    }
  }

  public boolean isDebug() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetBool(6680);
    }
  }

  public void setDebug(boolean debug) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetBool(6680, debug);
    }
  }

  public boolean isRefreshFullText() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetBool(6681);
    }
  }

  public void setRefreshFullText(boolean refresh) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetBool(6681, refresh);
    }
  }

  public boolean isRefreshDesignCatalog() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetBool(6682);
    }
  }

  public void setRefreshDesignCatalog(boolean refresh) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetBool(6682, refresh);
    }
  }

  public boolean isRebuildDesignCatalog() throws NotesException {
    synchronized(this) {
      CheckObject();
      return PropGetBool(6683);
    }
  }

  public void setRebuildDesignCatalog(boolean rebuild) throws NotesException {
    synchronized(this) {
      CheckObject();
      PropSetBool(6683, rebuild);
    }
  }

  public String parse(String queryText) throws NotesException {
    synchronized(this) {
      CheckObject();
      return NParse(queryText);
    }
  }

  public String explain(String queryText) throws NotesException {
    synchronized(this) {
      CheckObject();
      return NExplain(queryText);
    }
  }

  public lotus.domino.DocumentCollection execute(String queryText) throws NotesException {
    synchronized(this) {
      CheckObject();
      // The native handle is resolved through the Session and cast, which assumes FindOrCreate
      // yields the local DocumentCollection class for it.
      long handle = NExecute(queryText);
      return (DocumentCollection)session.FindOrCreate(handle);
    }
  }

  public void setNamedVariable(String name, Object val) throws NotesException {
    synchronized(this) {
      CheckObject();
      NSetNamedVariable(name, val);
    }
  }

  public void resetNamedVariables() throws NotesException {
    synchronized(this) {
      CheckObject();
      NResetNamedVariables();
    }
  }

  public void createIndex(String indexName, String collection) throws NotesException {
    synchronized(this) {
      CheckObject();
      // Collection form with force and foreground both false and no category/form Vector.
      NCreateIndex(indexName, collection, null, false, false);
    }
  }

  public void createIndex(String indexName, String collection, boolean force, boolean foreground)  throws NotesException {
    synchronized(this) {
      CheckObject();
      NCreateIndex(indexName, collection, null, force, foreground);
    }
  }

  /**
   * Vector form: the collection name is null, so the native side receives only categoryForm.
   */
  public void createIndex(String indexName, Vector categoryForm)  throws NotesException {
    synchronized(this) {
      CheckObject();
      NCreateIndex(indexName, null, categoryForm, false, false);
    }
  }

  public void createIndex(String indexName, Vector categoryForm, boolean force, boolean foreground)  throws NotesException {
    synchronized(this) {
      CheckObject();
      NCreateIndex(indexName, null, categoryForm, force, foreground);
    }
  }

  public void removeIndex(String indexName)  throws NotesException {
    synchronized(this) {
      CheckObject();
      NRemoveIndex(indexName);
    }
  }

  public String listIndexes() throws NotesException {
    synchronized(this) {
      CheckObject();
      // Always passes null as the name argument; no overload here supplies one.
      return NListIndexes(null);
    }
  }

}
