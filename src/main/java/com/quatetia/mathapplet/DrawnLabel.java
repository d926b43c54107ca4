package com.quatetia.mathapplet;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Texts beside one pixel: below and above are centred on it, left ends at it and right starts at
 * it, these two centred on it vertically.  A null text is not drawn.
 */
public class DrawnLabel
{

protected Point at = null;
protected Color color = null;
protected String below = null;
protected String above = null;
protected String left = null;
protected String right = null;

public DrawnLabel( Point at, Color color, String below, String above, String left, String right )
{

	this.at = at;
	this.color = color;
	this.below = below;
	this.above = above;
	this.left = left;
	this.right = right;

}

public void draw( Graphics g )
{

	// Leaves g in this colour for whatever draws next.
	g.setColor(color);
	FontMetrics fM = g.getFontMetrics();
	// A baseline this far below at.y centres the text: with ascent 12 and descent 4 it sits 4
	// below, so the text spans 8 above to 8 below.
	int middle = at.y + (fM.getAscent() - fM.getDescent()) / 2;
	if ( below != null )
		g.drawString(below, at.x - fM.stringWidth(below) / 2, at.y + fM.getAscent());
	if ( above != null )
		g.drawString(above, at.x - fM.stringWidth(above) / 2, at.y - fM.getDescent());
	if ( left != null )
		g.drawString(left, at.x - fM.stringWidth(left), middle);
	if ( right != null )
		g.drawString(right, at.x, middle);

}

} // The DrawnLabel class ends here.
