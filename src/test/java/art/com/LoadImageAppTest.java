/*
 * Checks the image component's default and set sizes, picture reloading and drawing into a chosen
 * rectangle. Each check paints into a 600 by 400 transparent canvas and samples a few pixels. The
 * picture is a 4 by 2 PNG whose halves differ in colour, so the samples show both where the image
 * lies and which way round it is. A file that cannot be read is expected to report a 100 by 100
 * size.
 */
package art.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadImageAppTest {

	/**
	 * Colours are plain 24-bit RGB values; NONE matches an untouched transparent pixel once alpha
	 * is masked off.
	 */
	static final int RED = 0xFF0000, BLUE = 0x0000FF, NONE = 0;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Writes a 4 by 2 PNG, its left half in one colour and its right half in another. */
	private String picture(int left, int right) throws IOException {
		BufferedImage img = new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 4; x++)
			for (int y = 0; y < 2; y++)
				img.setRGB(x, y, x < 2 ? left : right);
		File f = tmp.newFile();
		ImageIO.write(img, "png", f);
		return f.getPath();
	}

	/** A transparent canvas: where nothing is drawn, rgb gives NONE. */
	private static BufferedImage canvas() {
		return new BufferedImage(600, 400, BufferedImage.TYPE_INT_ARGB);
	}

	private static BufferedImage paint(LoadImageApp app) {
		BufferedImage canvas = canvas();
		app.paint(canvas.createGraphics());
		return canvas;
	}

	private static int rgb(BufferedImage canvas, int x, int y) {
		// The mask drops the alpha byte, so an opaque red pixel 0xFFFF0000 gives RED and an
		// untouched pixel gives 0.
		return canvas.getRGB(x, y) & 0xFFFFFF;
	}

	/** The red and blue picture fills exactly the rectangle at x, y of width w and height h. */
	private static void assertDrawn(BufferedImage canvas, int x, int y, int w, int h) {
		// For example, with w 60 and h 40 at 0,0, the samples are (15,20) red, (45,20) blue, and
		// (65,20) and (15,45) empty, five pixels past the right and bottom edges.
		assertEquals(RED, rgb(canvas, x + w / 4, y + h / 2));
		assertEquals(BLUE, rgb(canvas, x + 3 * w / 4, y + h / 2));
		assertEquals(NONE, rgb(canvas, x + w + 5, y + h / 2));
		assertEquals(NONE, rgb(canvas, x + w / 4, y + h + 5));
	}

	private static void assertPaintsAt(LoadImageApp app, int w, int h) {
		assertDrawn(paint(app), 0, 0, w, h);
		assertEquals(new Dimension(w, h), app.getPreferredSize());
	}

	@Test
	public void paintsScaledToSetSize() throws IOException {
		LoadImageApp app = new LoadImageApp(picture(RED, BLUE));
		// The default drawn size is 480 by 320; setW and setH each change one side, and the
		// original 4 by 2 size stays available.
		assertPaintsAt(app, 480, 320);
		app.setW(60);
		assertPaintsAt(app, 60, 320);
		app.setH(40);
		assertPaintsAt(app, 60, 40);
		app.setWH(200, 100);
		assertPaintsAt(app, 200, 100);
		assertEquals(new Dimension(4, 2), app.getPreferredSizeOriginal());
		LoadImageApp missing = new LoadImageApp(tmp.getRoot() + "/none.png");
		missing.setWH(200, 100);
		assertEquals(new Dimension(100, 100), missing.getPreferredSize());
	}

	@Test
	public void reLoadImageAppReplacesPicture() throws IOException {
		LoadImageApp app = new LoadImageApp(picture(RED, BLUE));
		app.reLoadImageApp(picture(BLUE, RED));
		// After reloading, the left half is blue, and (100,100) falls inside the left half of the
		// 480 by 320 drawing.
		assertEquals(BLUE, rgb(paint(app), 100, 100));
	}

	@Test
	public void redrawImageDrawsIntoRectangleAfterRepaint() throws IOException {
		final BufferedImage canvas = canvas();
		// a displayable container drawing into the canvas stands in for a window
		@SuppressWarnings("serial")
		Container window = new Container() {
			@Override
			public Graphics getGraphics() {
				return canvas.createGraphics();
			}
		};
		LoadImageApp app = new LoadImageApp(picture(RED, BLUE));
		app.repaint(); // not displayable yet: nothing to draw into
		// Before the component sits in a displayable container, redrawImage is expected to return
		// false.
		assertFalse(app.redrawImage(500, 340, 80, 40));
		window.add(app);
		// addNotify makes the container displayable, and its overridden getGraphics sends all
		// drawing into the canvas.
		window.addNotify();
		app.setBounds(0, 0, 600, 400);
		app.repaint();
		assertDrawn(canvas, 0, 0, 480, 320);
		assertTrue(app.redrawImage(500, 340, 80, 40));
		assertDrawn(canvas, 500, 340, 80, 40);
	}

	@Test
	public void placeAndLaidOutSize() throws IOException {
		LoadImageApp app = new LoadImageApp(picture(RED, BLUE));
		LoadImageApp missing = new LoadImageApp(tmp.getRoot() + "/none.png");
		app.setBounds(5, 7, 60, 40);
		missing.setBounds(5, 7, 60, 40);
		assertEquals(5, app.getMx());
		assertEquals(7, app.getMy());
		// The laid-out size follows the 60 by 40 bounds, while the unreadable picture still
		// reports 100 by 100.
		assertEquals(new Dimension(60, 40), app.getPreferredLSize());
		assertEquals(new Dimension(100, 100), missing.getPreferredLSize());
	}
}
