/*
 * Pairs an embedded object's name with its remote object.
 */
package lotus.domino.corba;

public final class NameAndObject {
	public String name;
	public IEmbeddedObject embedObject;
}
