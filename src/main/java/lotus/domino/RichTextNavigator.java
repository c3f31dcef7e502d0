package lotus.domino;

/**
 * Moves through the elements of a rich text item.
 */
public interface RichTextNavigator extends Base {
}
