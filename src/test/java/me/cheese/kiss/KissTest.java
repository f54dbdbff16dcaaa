/*
 * Runs the plugin through StandInServer with players alice and bob, feeding command lines on
 * standard input and checking the captured standard output for chat messages, per-player effect
 * counts and error replies.
 */
package me.cheese.kiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import standin.StandInServer;

public class KissTest {

	private static String run(String input) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			// Alice joins at x 0 and bob at x 10, which sets the coordinates expected below.
			StandInServer.main(new String[] { "alice", "bob" });
		} finally {
			// Restored in finally so a throwing run can't hide the output of later tests.
			System.setOut(out);
		}
		return buf.toString("UTF-8");
	}

	@Test
	public void kiss() throws Exception {
		String out = run("alice /kiss bob\nalice /kiss\nalice /kiss alice\nalice /kiss carol\nalice /kiss bob bob\n");
		// Alice stands at 0 64 0, so her first heart is one block off in z.
		assertTrue(out.startsWith("[alice] §dYou kissed bob.\n[bob] §dalice kissed you.\n[alice] HEART at 0.0 64.0 1.0\n"));
		assertTrue(out.contains("[bob] HEART at 11.0 64.0 "));
		// The output does not end with the pattern, so 73 pieces means 72 HEART lines.
		assertEquals(73, out.split("alice] HEART").length);
		assertEquals(73, out.split("bob] HEART").length);
		// The last input line, with an extra argument, must add nothing after these three replies.
		assertTrue(out.endsWith("[alice] §4Kiss [Player].\n[alice] §4You can't kiss yourself.\n"
				+ "[alice] §4Error: §b'CAROL'§4 is offline.\n"));
	}

	@Test
	public void cuddle() throws Exception {
		String out = run("bob /cuddle alice\n");
		assertTrue(out.startsWith("[bob] §dYou cuddled alice.\n[alice] §dbob cuddled you.\n[bob] NOTE at 10.0 64.0 1.0\n"));
		assertTrue(out.contains("[alice] NOTE at 1.0 64.0 "));
		assertEquals(73, out.split("bob] NOTE").length);
		assertEquals(73, out.split("alice] NOTE").length);
	}

	@Test
	public void hugAndConsole() throws Exception {
		assertEquals("[alice] §4The correct command is '/cuddle'\n[console] §4The console can not kiss players.\n",
				run("alice /HUG\nconsole /kiss bob\n"));
	}
}
