package lotus.domino;

import java.util.ResourceBundle;

/**
 * Message texts of the back-end classes, read from JavaString.properties beside this class.
 */
public class JavaString {
	/**
	 * Loaded once at class initialisation; FORMAT_PROPERTIES skips class-based bundles, and a
	 * missing bundle fails initialisation.
	 */
	private static final ResourceBundle strings = ResourceBundle.getBundle("lotus.domino.JavaString",
			ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES));

	private JavaString() { }

	/**
	 * Throws MissingResourceException for a key the bundle lacks.
	 */
	public static String getString(String key) {
		return strings.getString(key);
	}
}
