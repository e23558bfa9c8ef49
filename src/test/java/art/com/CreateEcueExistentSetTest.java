/*
 * Checks that the card reader turns text files into a map from each "@*id=" value to a
 * three-element array of title, description and picture. The input lines are written into
 * temporary files by cardFile. The tests also check that one reader keeps adding to the same map
 * across several files, and that bad input is printed rather than thrown.
 */
package art.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

@SuppressWarnings("unchecked")
public class CreateEcueExistentSetTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Writes the lines to a new file in the temporary folder and gives its path. */
	private String cardFile(String... lines) throws IOException {
		File f = tmp.newFile();
		PrintWriter out = new PrintWriter(new FileWriter(f));
		for (String line : lines)
			out.println(line);
		out.close();
		return f.getPath();
	}

	@Test
	public void loadsRecordsJoiningDescriptionLines() throws IOException {
		HashMap<String, String[]> cards = new CreateEcueExistentSet().readLine(cardFile(
				"@*id=1", "@*ti=Sun", "@*de=A red sun", "over the sea,", "", "@x", "far", "@*pi=sun.png",
				"@*id=2", "@*ti=Sea", "@*de=Blue", "@*pi=sea.png"));
		assertEquals(2, cards.size());
		// The expected description joins the "@*de=" text and its following lines with CRLF,
		// leaving out the blank line and the "@x" line, so three lines become one string.
		assertArrayEquals(new String[] { "Sun", "A red sun\r\nover the sea,\r\nfar", "sun.png" }, cards.get("1"));
		assertArrayEquals(new String[] { "Sea", "Blue", "sea.png" }, cards.get("2"));
	}

	@Test
	public void secondFileAddsToSetAndRepeatedIdReplaces() throws IOException {
		// The reader is reused, so the second file's records are merged with the first; id "1"
		// appears in both files, which gives 3 entries rather than 4.
		CreateEcueExistentSet reader = new CreateEcueExistentSet();
		reader.readLine(cardFile("@*id=1", "@*ti=Sun", "@*de=Old", "@*pi=a.png",
				"@*id=2", "@*ti=Sea", "@*de=Blue", "@*pi=b.png"));
		HashMap<String, String[]> cards = reader.readLine(cardFile("@*id=1", "@*ti=Moon", "@*de=New", "@*pi=c.png",
				"@*id=3", "@*ti=Star", "@*de=Far", "@*pi=d.png"));
		assertEquals(3, cards.size());
		assertArrayEquals(new String[] { "Moon", "New", "c.png" }, cards.get("1"));
		assertArrayEquals(new String[] { "Sea", "Blue", "b.png" }, cards.get("2"));
		assertArrayEquals(new String[] { "Star", "Far", "d.png" }, cards.get("3"));
	}

	@Test
	public void mistakesAreReportedAndLeaveSetIntact() throws IOException {
		CreateEcueExistentSet reader = new CreateEcueExistentSet();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is captured so the error text can be checked; the finally block restores
		// it even if readLine throws.
		System.setOut(new PrintStream(printed, true));
		HashMap<String, String[]> cards;
		try {
			// the second record has no "@*de=" line
			cards = reader.readLine(cardFile("@*id=1", "@*ti=Sun", "@*de=Red", "@*pi=a.png",
					"@*id=2", "@*ti=Sea", "@*pi=b.png"));
		} finally {
			System.setOut(stdout);
		}
		String out = printed.toString();
		// Passing the captured text as the message shows what was printed if the check fails.
		assertTrue(out, out.startsWith("Error:") && out.contains("out of sequence"));
		String[] card = cards.get("1");
		assertArrayEquals(new String[] { "Sun", "Red", "a.png" }, card);
		// a missing file throws nothing and changes nothing
		assertSame(cards, reader.readLine(tmp.getRoot() + "/none.txt"));
		assertEquals(1, cards.size());
		assertSame(card, cards.get("1"));
	}
}
