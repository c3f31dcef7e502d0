/*
 * Client wrapper of a remote view, parented to its database.
 */
package lotus.domino.cso;

import lotus.domino.corba.IView;

public class View extends Base implements lotus.domino.View {
	View(Database parent, IView rView) {
		super(rView, parent);
	}
}
