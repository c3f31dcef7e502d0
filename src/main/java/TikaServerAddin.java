import lotus.domino.NotesException;
import lotus.domino.NotesFactory;
import lotus.domino.Session;
import lotus.notes.addins.JavaServerAddin;
import lotus.notes.internal.MessageQueue;

import org.apache.cxf.BusFactory;
import org.apache.tika.server.TikaServerCli;

/**
 * The Tika Server Add-in.
 *
 */
public class TikaServerAddin extends JavaServerAddin {

	/**
	 * current status line handle
	 */
	private int m_status_handle = -1;

	/**
	 * allow only 1 instance per server
	 */
	private MessageQueue m_msgque = null;

	// default timeout value
	static final int ONE_SECOND = (1 * 1000); // 1 second
	
	/**
	 * Error code returned by MessageQueue.create when a queue with the same name already exists.
	 */
	public static final int ERR_DUPLICATE_MQ = 1121; 

	/**
	 * TikaServer server addin. Starts the tika server and keeps the add-in
	 * alive until the server asks it to stop.
	 */
	public void runNotes() {
		String szAddinName = "TikaServerAddin";
		String szAddinDisplayName = "Tika Server Addin";
		
		try {
			// Initialize the add-in
			if (initAddin(szAddinName) != 0)
				return;

			// Add-in main processing loop
			int timeOut = ONE_SECOND;

			// use the port number specified in notes.ini.
			// if not specified use the default tika server port number
			String serverport = "9998"; // default port number	
			try {
		        Session session = NotesFactory.createSession();
			    String portStr = session.getEnvironmentString("TIKA_PORT", true);
				// An empty TIKA_PORT value keeps the default port rather than passing an empty
				// argument to the server.
				serverport = (!portStr.isEmpty() ? portStr : serverport);				
				try {
					session.recycle();
				} catch (NotesException e) {}
			}
			catch (NotesException e) {
				// Reading the port is allowed to fail; the add-in still starts on the default
				// port.
				log(szAddinName + " - Error reading TIKA_PORT. Default port '" + serverport + "' will be used: " + e.id + " " + e.text);
			}
			
			// start the tika server
			TikaServerCli.main(new String[] {"-p", serverport});
			
			// The Tika server runs on its own after main returns; this loop only keeps the add-in
			// alive and its status line current until the console asks it to stop.
			while (addInRunning()) {

				set_state("Running");

				sleep(timeOut);
			}

			// stop the tika server started above on this thread's bus, so its port is free again
			BusFactory.getThreadDefaultBus().shutdown(true);

			set_state("Exiting " + szAddinDisplayName);
		} catch (Exception e) {
			log(e);
		} finally {
			// Runs even when initialization failed, so the queue is closed and the status line is
			// removed on every exit path.
			termAddin(szAddinDisplayName);
		}
	}

	//
	// Initialize the add-in. Specifically, create a status line entry so the
	// add-in can output status to the Domino console.
	//
	int initAddin(String strName) {

		// Set the add-in's status
		m_status_handle = AddInCreateStatusLine(strName);
		set_state("Initializing...");

		m_msgque = new MessageQueue();
		// allow only one instance
		String mqname = "MQ$" + strName.toUpperCase();
		// Creating a queue named after the add-in is how a second instance is refused: a duplicate
		// name fails with ERR_DUPLICATE_MQ instead of succeeding.
		int err = m_msgque.create(mqname, 10, 0);
		if (err == 0) {
			err = m_msgque.open(mqname, 0);
			if (err != 0) {
				log_error(strName + ": Error opening mqueue", err);
				return err;
			}
		} else if (err == ERR_DUPLICATE_MQ) {
			log(strName + " is already running");
			return err;
		} else {
			log_error("Error creating mqueue for " + strName, err);
			return err;

		}

		return 0;
	}

	// cleanup
	// termAddin
	int termAddin(String strName) {
		if (null != m_msgque) {
			m_msgque.close(0);
			// Cleared so a repeated call does not close the queue twice.
			m_msgque = null;
		}
		set_state("Terminating " + strName);
		AddInDeleteStatusLine(m_status_handle);
		return 0;
	}

	//
	// Update the add-in's status
	//
	private String m_state;

	String set_state(String strState) {
		m_state = strState;
		AddInSetStatusLine(m_status_handle, m_state);
		return m_state;
	}

	//
	// Convenience functions for logging messages to the console
	//
	void log(Exception e) {
		log(e.getMessage());
	}

	void log(String strMsg) {
		AddInLogMessageText(strMsg, 0);
	}

	void log_error(String strMsg, int err) {
		AddInLogErrorText(strMsg, err);
	}
}
