/*
 * Remote rich text range, made by createRTRange; it declares no calls.
 */
package lotus.domino.corba;

public interface IRichTextRange extends IBase {
}
