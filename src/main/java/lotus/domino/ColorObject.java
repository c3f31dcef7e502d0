package lotus.domino;

/**
 * A colour.
 */
public interface ColorObject extends Base {
}
