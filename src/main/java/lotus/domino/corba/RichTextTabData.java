/*
 * One entry of a paragraph style's rttabs array; it declares no fields.
 */
package lotus.domino.corba;

public final class RichTextTabData {
}
