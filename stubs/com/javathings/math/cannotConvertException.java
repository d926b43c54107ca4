// Stand-in for the com.javathings.math expression library, which no registry serves: the checked
// exception that Eval throws for every failure.
package com.javathings.math;

public class cannotConvertException extends Exception
{

public cannotConvertException( String message )
{

	super(message);

}

} // The cannotConvertException class ends here.
