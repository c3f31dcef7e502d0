package lotus.domino;

/**
 * A range of elements of a rich text item.
 */
public interface RichTextRange extends Base {
}
