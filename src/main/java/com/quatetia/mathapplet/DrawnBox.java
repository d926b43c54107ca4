package com.quatetia.mathapplet;

import java.awt.Point;

/**
 * A box in plot coordinates, drawn at a resolution (pixels per unit) after a translation.
 */
public class DrawnBox
{

protected DoublePoint location = new DoublePoint();
protected DoublePoint size = new DoublePoint();
protected double resolution = 1;
protected DoublePoint translation = new DoublePoint();

public void setLocation( DoublePoint location )
{

	this.location = location;

}

public void setSize( DoublePoint size )
{

	this.size = size;

}

void setResolution( double resolution )
{

	this.resolution = resolution;

}

void setTranslation( DoublePoint translation )
{

	this.translation = translation;

}

// The pixel of (x, y); y counts upward, so it is negated.
Point toPixel( double x, double y )
{

	// With translation (1.375, -1.375) and resolution 400 / 2.75, the point (0, 0) goes to pixel
	// (200, 200) and (-1.375, 1.375) to (0, 0).
	return new Point((int)Math.round((x + translation.x) * resolution),
		(int)Math.round(-(y + translation.y) * resolution));

}

} // The DrawnBox class ends here.
