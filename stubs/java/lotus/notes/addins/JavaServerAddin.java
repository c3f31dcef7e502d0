/*
 * Stand-in for the server process that hosts add-ins: a console program that loads the add-in
 * classes named on its command line, runs each on its own thread, prints their status lines and
 * log, and stops them all on "quit". At its console, "load <class>" loads one more. Not a
 * defect: the real host cannot be had here.
 */
package lotus.notes.addins;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JavaServerAddin extends Thread {
	private static final List<JavaServerAddin> loaded = new ArrayList<JavaServerAddin>();
	private static final Map<Integer, String> statusNames = new HashMap<Integer, String>();
	private static final Map<Integer, String> statusTexts = new HashMap<Integer, String>();
	private static int lastStatusLine = 0;

	private volatile boolean running = true;

	public abstract void runNotes();

	public final void run() {
		runNotes();
	}

	/**
	 * False once the host has been told to stop.
	 */
	public boolean addInRunning() {
		return running;
	}

	public int AddInCreateStatusLine(String name) {
		synchronized (statusNames) {
			statusNames.put(++lastStatusLine, name);
			return lastStatusLine;
		}
	}

	/**
	 * Prints the line when its text changes.
	 */
	public void AddInSetStatusLine(int handle, String text) {
		synchronized (statusNames) {
			if (statusNames.containsKey(handle) && !text.equals(statusTexts.put(handle, text)))
				System.out.println(statusNames.get(handle) + ": " + text);
		}
	}

	public void AddInDeleteStatusLine(int handle) {
		synchronized (statusNames) {
			statusTexts.remove(handle);
			String name = statusNames.remove(handle);
			if (name != null)
				System.out.println("Status line removed: " + name);
		}
	}

	public void AddInLogMessageText(String text, int options) {
		System.out.println(text);
	}

	public void AddInLogErrorText(String text, int error) {
		System.out.println(text + " (error " + error + ")");
	}

	/**
	 * Loads the add-in class of that name and starts it on its own thread.
	 */
	public static JavaServerAddin load(String className) throws ReflectiveOperationException {
		JavaServerAddin addin = (JavaServerAddin) Class.forName(className).getDeclaredConstructor().newInstance();
		synchronized (loaded) {
			loaded.add(addin);
		}
		addin.start();
		return addin;
	}

	/**
	 * Tells every add-in to stop and waits until each has ended.
	 */
	public static void quit() throws InterruptedException {
		List<JavaServerAddin> addins;
		synchronized (loaded) {
			addins = new ArrayList<JavaServerAddin>(loaded);
			loaded.clear();
		}
		for (JavaServerAddin addin : addins)
			addin.running = false;
		for (JavaServerAddin addin : addins)
			addin.join();
	}

	public static void main(String[] args) throws Exception {
		for (String name : args)
			command("load " + name);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = console.readLine()) != null && !line.trim().equalsIgnoreCase("quit"))
			command(line.trim());
		quit();
		// the add-ins' servers may still hold threads of their own
		System.exit(0);
	}

	private static void command(String line) {
		if (line.toLowerCase().startsWith("load ")) {
			String name = line.substring(5).trim();
			try {
				load(name);
			} catch (ReflectiveOperationException | ClassCastException e) {
				System.out.println("Cannot load " + name + ": " + e);
			}
		} else if (!line.isEmpty())
			System.out.println("Commands: load <class>, quit");
	}
}
