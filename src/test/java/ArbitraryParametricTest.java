/*
 * Drives ArbitraryParametric through its own window: each test opens a fresh frame, types x(t) and
 * y(t), fires the render button, then paints the applet into an image and checks pixel colours at
 * plot points mapped to pixels with RESOLUTION.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatetia.mathapplet.DoublePoint;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ArbitraryParametricTest
{

// The framing box, 2.75 units wide from (-1.375, -1.375), fills the 400 by 400 drawing area.
protected static final double RESOLUTION = 400 / 2.75;

protected ArbitraryParametric applet = null;

@Before
public void open()
{

	// open() has already run init() and start(), so the default curve is in place before each test
	// body.
	applet = ArbitraryParametricMain.open();

}

@After
public void close()
{

	((Frame)applet.getParent()).dispose();

}

protected void render( String x, String y ) throws Exception
{

	applet.xTextField.setText(x);
	applet.yTextField.setText(y);
	// invokeAndWait lets the render handler finish on the event thread before drawing() reads the
	// result.
	EventQueue.invokeAndWait(() -> applet.renderButton.dispatchEvent(
		new ActionEvent(applet.renderButton, ActionEvent.ACTION_PERFORMED, "render")));

}

protected BufferedImage drawing() throws Exception
{

	BufferedImage image = new BufferedImage(applet.getWidth(), applet.getHeight(), BufferedImage.TYPE_INT_RGB);
	EventQueue.invokeAndWait(() -> applet.paint(image.getGraphics()));
	return image;

}

protected static int rgb( BufferedImage image, int x, int y )
{

	// Drops the alpha byte so colours compare as 0xRRGGBB.
	return image.getRGB(x, y) & 0xffffff;

}

// Whether blue is drawn within a pixel of the point (x, y).
protected static boolean blueAt( BufferedImage image, double x, double y )
{

	// For (1, 0.5): px = round(2.375 × 145.45) = 345 and py = round(0.875 × 145.45) = 127; y is
	// subtracted because pixel rows grow downward.
	int px = (int)Math.round((x + 1.375) * RESOLUTION);
	int py = (int)Math.round((1.375 - y) * RESOLUTION);
	// The 3 by 3 window needs px and py at least one pixel inside the image, or getRGB throws.
	for ( int i = px - 1; i <= px + 1; i++ )
		for ( int j = py - 1; j <= py + 1; j++ )
			if ( rgb(image, i, j) == 0x0000ff )
				return true;
	return false;

}

@Test
public void startDrawsTheDefaultCurve() throws Exception
{

	// Both default polynomials give 1 and 0.5 at t = 0.5, so (1, 0.5) lies on the default curve.
	assertEquals("(((64t-(352/3))t+60)t-(14/3))t-1", applet.xTextField.getText());
	assertEquals("(((-(64/3)t+48)t-(116/3))t+11)t", applet.yTextField.getText());
	assertTrue(blueAt(drawing(), 1, 0.5));

}

@Test
public void renderRedrawsTheNewCurve() throws Exception
{

	render("cos(2pi t)", "sin(2pi t)");
	BufferedImage image = drawing();
	// The circle passes (0, -1) at t = 0.75, while (1, 0.5) lies about 1.118 from the origin.
	assertTrue(blueAt(image, 0, -1));
	assertFalse(blueAt(image, 1, 0.5));

}

@Test
public void badEntryDrawsNoCurve() throws Exception
{

	// An expression that does not parse leaves the 400 by 400 drawing area without any blue.
	render("t+", "");
	BufferedImage image = drawing();
	for ( int i = 0; i < 400; i++ )
		for ( int j = 0; j < 400; j++ )
			assertTrue(rgb(image, i, j) != 0x0000ff);

}

@Test
public void parametricEquationEvaluatesBothFunctions()
{

	DoublePoint p = applet.myPE.evaluateAt(0.5);
	assertEquals(1, p.x, 1e-9);
	assertEquals(0.5, p.y, 1e-9);

}

@Test
public void appletInfoIsWhatInitSets()
{

	assertTrue(applet.getAppletInfo().startsWith("ArbitraryParametric applet"));

}

@Test
public void drawingRules() throws Exception
{

	// The curve is cropped to the grid box, from -1.25 to 1.25.
	render("4t-2", "0");
	BufferedImage image = drawing();
	assertTrue(blueAt(image, 1.2, 0));
	assertFalse(blueAt(image, 1.3, 0));
	assertFalse(blueAt(image, -1.3, 0));
	// The framing box's outline runs along the edges of the drawing area, and only there.
	assertEquals(0, rgb(image, 0, 0));
	// drawRect stops one pixel short, so the outline ends at (399, 399) and row 400 stays blank.
	assertEquals(0, rgb(image, 399, 399));
	assertEquals(0xffffff, rgb(image, 200, 400));

}

} // The ArbitraryParametricTest class ends here.
