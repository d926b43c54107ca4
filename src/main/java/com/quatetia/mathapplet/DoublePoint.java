/*
 * A mutable pair of doubles used for both plot points and offsets: move overwrites this point in
 * place, while plus and minus leave it unchanged and return a new point.
 */
package com.quatetia.mathapplet;

public class DoublePoint
{

public double x = 0;
public double y = 0;

public DoublePoint()
{

}

public DoublePoint( double x, double y )
{

	this.x = x;
	this.y = y;

}

public void move( double x, double y )
{

	this.x = x;
	this.y = y;

}

public void move( DoublePoint p )
{

	move(p.x, p.y);

}

public DoublePoint plus( double x, double y )
{

	return new DoublePoint(this.x + x, this.y + y);

}

public DoublePoint plus( DoublePoint p )
{

	return plus(p.x, p.y);

}

public DoublePoint minus( DoublePoint p )
{

	return plus(-p.x, -p.y);

}

} // The DoublePoint class ends here.
