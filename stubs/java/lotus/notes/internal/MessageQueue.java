/*
 * Stand-in for the message queues of the server process that hosts add-ins: in this process
 * only, keyed by name. Not a defect: the real host cannot be had here.
 */
package lotus.notes.internal;

import java.util.HashMap;
import java.util.Map;

public class MessageQueue {
	/** Answer of create for a name another queue has already created. */
	static final int ERR_DUPLICATE_MQ = 1121;
	/** Answer of open for a name that no queue has created. */
	static final int ERR_NO_SUCH_MQ = 1120;

	private static final Map<String, MessageQueue> queues = new HashMap<String, MessageQueue>();

	private String created;

	public int create(String name, int quota, int options) {
		synchronized (queues) {
			if (queues.containsKey(name))
				return ERR_DUPLICATE_MQ;
			queues.put(name, this);
			created = name;
			return 0;
		}
	}

	public int open(String name, int options) {
		synchronized (queues) {
			return queues.containsKey(name) ? 0 : ERR_NO_SUCH_MQ;
		}
	}

	/**
	 * Frees the name only when this object created it.
	 */
	public int close(int options) {
		synchronized (queues) {
			if (created != null && queues.remove(created, this))
				System.out.println("Message queue " + created + " closed");
			created = null;
			return 0;
		}
	}
}
