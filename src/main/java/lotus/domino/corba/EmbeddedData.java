package lotus.domino.corba;

/**
 * Pairs a name String with an IEmbeddedObject, as public fields without accessors.
 */
public final class EmbeddedData {
	public String name;
	public IEmbeddedObject embedObject;
}
