package com.quatetia.mathapplet;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/**
 * The base of the plotting applets: a coordinate grid box inside a framing box, drawn through an
 * off-screen image; a subclass sets both boxes up in its init() after calling this one's.
 */
public class DrawnIntegreApplet extends Applet
{

protected Color BLANK_COLOR = Color.white;
protected Color labelColor = Color.black;
protected String appletInfo = "";
protected Dimension APP_SIZE = null;
protected Dimension DRAW_SIZE = null;
protected DoublePoint myCGBLocation = new DoublePoint();
protected DoublePoint myCGBSize = new DoublePoint();
protected DoublePoint myCGBSpacingGL = new DoublePoint();
protected DoublePoint myFBLocation = new DoublePoint();
protected DoublePoint myFBSize = new DoublePoint();
protected DoublePoint cropBottomLeft = new DoublePoint();
protected DoublePoint cropTopRight = new DoublePoint();
protected CoordinateGridBox myCGB = new CoordinateGridBox();
protected FramingBox myFB = new FramingBox();
protected double resolution = 1;
protected Image offScreenImage = null;
protected Graphics offScreenGraphics = null;
protected FontMetrics offScreenFontMetrics = null;
protected Image highEnertiaImage = null;
protected Graphics highEnertiaGraphics = null;

public void init()
{

	// Subclasses place their controls themselves.
	setLayout(null);
	APP_SIZE = getSize();
	// A Dimension of its own, since subclasses take their controls' room off it.
	DRAW_SIZE = new Dimension(APP_SIZE);
	// createImage gives null while the applet is not displayable, so init must run after it is
	// shown.
	offScreenImage = createImage(APP_SIZE.width, APP_SIZE.height);
	offScreenGraphics = offScreenImage.getGraphics();
	offScreenFontMetrics = offScreenGraphics.getFontMetrics();

}

public String getAppletInfo()
{

	return appletInfo;

}

// The pixels per unit at which the framing box fits DRAW_SIZE.
protected void optimizeResolution()
{

	// The smaller ratio keeps the whole framing box inside both ways: 400 by 400 pixels for a 2.75
	// by 2.75 box gives about 145.45 pixels per unit.
	resolution = Math.min(DRAW_SIZE.width / myFBSize.x, DRAW_SIZE.height / myFBSize.y);

}

/**
 * Call after optimizeResolution and before drawing. The crop points are handed over, not copied,
 * so a later move() on them changes the crop without another call.
 */
protected void broadcastResolution()
{

	myCGB.setResolution(resolution);
	myFB.setResolution(resolution);
	myCGB.setCrop(cropBottomLeft, cropTopRight);

}

protected void setTranslation( DoublePoint t )
{

	myCGB.setTranslation(t);
	myFB.setTranslation(t);

}

// Paint may come before init has made the images.
protected boolean okToDraw()
{

	// This init makes only offScreenImage; okToDraw stays false until a subclass also makes
	// highEnertiaImage.
	return offScreenImage != null && highEnertiaImage != null;

}

// The static background: the blank applet, the framing box and the coordinate grid box.
public void paint( Graphics g )
{

	g.setColor(BLANK_COLOR);
	g.fillRect(0, 0, APP_SIZE.width, APP_SIZE.height);
	g.setColor(labelColor);
	myFB.draw(g);
	myCGB.draw(g);

}

// The label's pixel is that of at moved by shift, whose y counts upward.
protected DrawnLabel createLabel( DoublePoint at, Point shift, Color color, String below, String above,
	String left, String right )
{

	Point pixel = myCGB.toPixel(at.x, at.y);
	// A shift of (0, 3) puts the label 3 pixels above the point.
	pixel.translate(shift.x, -shift.y);
	return new DrawnLabel(pixel, color, below, above, left, right);

}

} // The DrawnIntegreApplet class ends here.
