/*
 * Starts the Tika server add-in on a free port written to notes.ini and checks that it answers
 * text sent by PUT. It then checks that a second load stops while the first keeps serving, and
 * that quit prints the shutdown messages and frees the port. Console output is captured so the
 * test can follow the add-in's progress.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import lotus.notes.addins.JavaServerAddin;

import org.junit.Test;

/**
 * The add-in on its host stand-in, with TIKA_PORT set in notes.ini.
 */
public class TikaServerAddinTest {
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();

	@Test
	public void servesOneInstanceUntilQuit() throws Exception {
		int port;
		// Binding port 0 yields a free port, which is closed again so the add-in can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Files.write(Paths.get("notes.ini"), ("[Notes]\nTIKA_PORT=" + port + "\n").getBytes());
		PrintStream out = System.out;
		// Output is captured for waitFor to poll; finally restores System.out and deletes
		// notes.ini.
		System.setOut(new PrintStream(console, true));
		try {
			JavaServerAddin first = JavaServerAddin.load("TikaServerAddin");
			waitFor("TikaServerAddin: Running");
			assertEquals("hello tika", put(port, "hello tika"));

			JavaServerAddin second = JavaServerAddin.load("TikaServerAddin");
			// Waits up to 60 seconds for the second instance to finish.
			second.join(60000);
			waitFor("TikaServerAddin is already running");
			assertTrue(first.isAlive());
			assertEquals("still here", put(port, "still here"));

			// Only output written after quit is checked, so earlier messages cannot satisfy these
			// asserts.
			int before = console.size();
			JavaServerAddin.quit();
			String shown = console.toString().substring(before);
			assertTrue(shown.contains("TikaServerAddin: Exiting Tika Server Addin"));
			assertTrue(shown.contains("Message queue MQ$TIKASERVERADDIN closed"));
			assertTrue(shown.contains("TikaServerAddin: Terminating Tika Server Addin"));
			assertTrue(shown.contains("Status line removed: TikaServerAddin"));
			// the server stops with the add-in, so its port is free for a restart
			new ServerSocket(port, 1, InetAddress.getLoopbackAddress()).close();
		} finally {
			System.setOut(out);
			Files.delete(Paths.get("notes.ini"));
		}
	}

	private void waitFor(String line) throws InterruptedException {
		// Polls every 100 ms up to 1200 times, about two minutes, then fails with the console text
		// as its message.
		for (int i = 0; i < 1200 && !console.toString().contains(line); i++)
			Thread.sleep(100);
		assertTrue(console.toString(), console.toString().contains(line));
	}

	private static String put(int port, String text) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + "/tika").openConnection();
		c.setRequestMethod("PUT");
		c.setRequestProperty("Accept", "text/plain");
		c.setDoOutput(true);
		try (OutputStream body = c.getOutputStream()) {
			body.write(text.getBytes(StandardCharsets.UTF_8));
		}
		// trim drops surrounding whitespace so the answer compares equal to the text sent.
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
	}
}
