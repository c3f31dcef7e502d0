/*
 * Remote rich text navigator, made by createRTNavigator; it declares no calls.
 */
package lotus.domino.corba;

public interface IRichTextNavigator extends IBase {
}
