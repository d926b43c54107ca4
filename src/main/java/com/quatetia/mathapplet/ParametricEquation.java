/*
 * Joins two one-variable functions into a plane curve; evaluateAt calls both with the same t and
 * returns a new (x, y) point.
 */
package com.quatetia.mathapplet;

public class ParametricEquation
{

protected Function xOfT = null;
protected Function yOfT = null;

public ParametricEquation()
{

	this(new Function(), new Function());

}

public ParametricEquation( Function xOfT, Function yOfT )
{

	this.xOfT = xOfT;
	this.yOfT = yOfT;

}

public DoublePoint evaluateAt( double t )
{

	return new DoublePoint(xOfT.evaluateAt(t), yOfT.evaluateAt(t));

}

} // The ParametricEquation class ends here.
