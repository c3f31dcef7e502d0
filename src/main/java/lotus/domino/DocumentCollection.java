package lotus.domino;

/**
 * The documents a query found.
 */
public interface DocumentCollection extends Base {
}
