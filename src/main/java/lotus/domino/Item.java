package lotus.domino;

/**
 * An item of a document.
 */
public interface Item extends Base {
}
