package lotus.domino;

/**
 * A paragraph style for rich text.
 */
public interface RichTextParagraphStyle extends Base {
}
