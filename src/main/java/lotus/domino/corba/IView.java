/*
 * Remote view, answered by IDatabase.getView; it declares no calls of its own.
 */
package lotus.domino.corba;

public interface IView extends IBase {
}
