package com.quatetia.mathapplet;

public class Function
{

// The plain Function is f(x) = x; subclasses give other functions.
public double evaluateAt( double x )
{

	return x;

}

} // The Function class ends here.
