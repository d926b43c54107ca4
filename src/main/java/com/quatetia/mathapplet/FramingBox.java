package com.quatetia.mathapplet;

import java.awt.Graphics;
import java.awt.Point;

public class FramingBox extends DrawnBox
{

// The outline covers the pixels from the top-left corner up to, not including, the bottom-right one.
public void draw( Graphics g )
{

	Point topLeft = toPixel(location.x, location.y + size.y);
	Point bottomRight = toPixel(location.x + size.x, location.y);
	// drawRect covers width + 1 pixels, so the - 1 keeps the outline on pixels 0 to 399 for
	// corners at 0 and 400.
	g.drawRect(topLeft.x, topLeft.y, bottomRight.x - topLeft.x - 1, bottomRight.y - topLeft.y - 1);

}

} // The FramingBox class ends here.
