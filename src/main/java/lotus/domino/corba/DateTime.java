package lotus.domino.corba;

/**
 * A date and time as it is sent to the server.
 */
public final class DateTime {
	/**
	 * Null in a freshly constructed instance, as sent before any date is set.
	 */
	public String localTime;
}
