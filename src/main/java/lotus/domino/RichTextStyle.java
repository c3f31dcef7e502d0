package lotus.domino;

/**
 * A style for the rich text that follows it.
 */
public interface RichTextStyle extends Base {
}
