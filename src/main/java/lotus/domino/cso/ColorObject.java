/*
 * Client wrapper of a session's remote color object; getRColorObject unwraps it so it can be
 * passed to the server.
 */
package lotus.domino.cso;

import lotus.domino.corba.IColorObject;

public class ColorObject extends Base implements lotus.domino.ColorObject {
	ColorObject(Session parent, IColorObject rColor) {
		super(rColor, parent);
	}

	IColorObject getRColorObject() {
		return (IColorObject) getRBase();
	}
}
