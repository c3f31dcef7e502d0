/*
 * Remote color object; it declares no calls beyond the IBase marker.
 */
package lotus.domino.corba;

public interface IColorObject extends IBase {
}
