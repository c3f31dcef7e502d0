package lotus.domino.corba;

/**
 * Every remote object of the server.
 */
public interface IBase {
}
