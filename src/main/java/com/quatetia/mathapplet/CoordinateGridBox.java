package com.quatetia.mathapplet;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class CoordinateGridBox extends DrawnBox
{

protected boolean arrowHeadDisplay = false;
protected boolean axesDisplay = false;
protected boolean gridLineDisplay = false;
protected boolean tickMarkDisplay = false;
protected Color gridLineColor = null;
protected DoublePoint gridLineSpacing = null;
protected DoublePoint cropBottomLeft = null;
protected DoublePoint cropTopRight = null;

public void enableArrowHeadDisplay( boolean enable )
{

	arrowHeadDisplay = enable;

}

public void enableAxesDisplay( boolean enable )
{

	axesDisplay = enable;

}

public void enableGridLineDisplay( boolean enable )
{

	gridLineDisplay = enable;

}

public void enableTickMarkDisplay( boolean enable )
{

	tickMarkDisplay = enable;

}

public void setGridLineColor( Color gridLineColor )
{

	this.gridLineColor = gridLineColor;

}

public void setGridLineSpacing( DoublePoint gridLineSpacing )
{

	this.gridLineSpacing = gridLineSpacing;

}

void setCrop( DoublePoint cropBottomLeft, DoublePoint cropTopRight )
{

	this.cropBottomLeft = cropBottomLeft;
	this.cropTopRight = cropTopRight;

}

// The grid lines in their own colour, then the axes in the current one.
public void draw( Graphics g )
{

	DoublePoint top = location.plus(size);
	if ( gridLineDisplay )
	{
		Color color = g.getColor();
		g.setColor(gridLineColor);
		// Lines fall on whole multiples of the spacing inside the box: with location.x -1.25,
		// width 2.5 and spacing 0.5, i runs from -2 to 2, giving lines at -1 to 1. Needs
		// gridLineSpacing set.
		for ( double i = Math.ceil(location.x / gridLineSpacing.x); i * gridLineSpacing.x <= top.x; i++ )
			drawLine(g, new DoublePoint(i * gridLineSpacing.x, location.y),
				new DoublePoint(i * gridLineSpacing.x, top.y));
		for ( double i = Math.ceil(location.y / gridLineSpacing.y); i * gridLineSpacing.y <= top.y; i++ )
			drawLine(g, new DoublePoint(location.x, i * gridLineSpacing.y),
				new DoublePoint(top.x, i * gridLineSpacing.y));
		g.setColor(color);
	}
	if ( axesDisplay )
	{
		DoublePoint origin = getDrawnOrigin();
		drawLine(g, new DoublePoint(location.x, origin.x), new DoublePoint(top.x, origin.x));
		drawLine(g, new DoublePoint(origin.y, location.y), new DoublePoint(origin.y, top.y));
	}

}

// Draws the segment from a to b cropped to the crop rectangle; an end that is not finite draws nothing.
public void drawLine( Graphics g, DoublePoint a, DoublePoint b )
{

	if ( !Double.isFinite(a.x) || !Double.isFinite(a.y) || !Double.isFinite(b.x) || !Double.isFinite(b.y) )
		return;
	double dx = b.x - a.x;
	double dy = b.y - a.y;
	double[] p = { -dx, dx, -dy, dy };
	// Needs the crop set by setCrop first. Example: crop -1.25 to 1.25 on both axes, from (-2, 0)
	// to (2, 0): p = {-4, 4, 0, 0} and q = {-0.75, 3.25, 1.25, 1.25}, so t0 = 0.1875, t1 = 0.8125
	// and x runs from -1.25 to 1.25.
	double[] q = { a.x - cropBottomLeft.x, cropTopRight.x - a.x, a.y - cropBottomLeft.y, cropTopRight.y - a.y };
	// The part of the segment inside the crop rectangle runs from t0 to t1.
	double t0 = 0;
	double t1 = 1;
	// Where p < 0 the segment enters at that edge and raises t0; where p > 0 it leaves and lowers
	// t1; where p = 0 it runs parallel, and q < 0 puts it wholly outside.
	for ( int i = 0; i < 4; i++ )
	{
		if ( p[i] == 0 )
		{
			if ( q[i] < 0 )
				return;
		}
		else if ( p[i] < 0 )
			t0 = Math.max(t0, q[i] / p[i]);
		else
			t1 = Math.min(t1, q[i] / p[i]);
	}
	// No part lies inside the crop rectangle.
	if ( t0 > t1 )
		return;
	Point from = toPixel(a.x + t0 * dx, a.y + t0 * dy);
	Point to = toPixel(a.x + t1 * dx, a.y + t1 * dy);
	g.drawLine(from.x, from.y, to.x, to.y);

}

// As x, the y at which the x-axis is drawn; as y, the x at which the y-axis is drawn: each is 0,
// moved into the box when the box does not hold 0.
public DoublePoint getDrawnOrigin()
{

	return new DoublePoint(Math.min(Math.max(0, location.y), location.y + size.y),
		Math.min(Math.max(0, location.x), location.x + size.x));

}

} // The CoordinateGridBox class ends here.
