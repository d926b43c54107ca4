// Stand-in for the com.javathings.math expression library, which no registry serves: it hands the
// work to exp4j.
package com.javathings.math;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import net.objecthunter.exp4j.ExpressionBuilder;

public class Eval
{

// Each table entry is a variable: its key is the name and its value the number as a String.
public double eval( String expression, Hashtable<?, ?> table ) throws cannotConvertException
{

	try
	{
		Map<String, Double> values = new HashMap<String, Double>();
		for ( Map.Entry<?, ?> entry : table.entrySet() )
			values.put(String.valueOf(entry.getKey()), Double.valueOf(String.valueOf(entry.getValue())));
		return new ExpressionBuilder(expression).variables(values.keySet()).build()
			.setVariables(values).evaluate();
	}
	catch ( RuntimeException re )
	{
		throw new cannotConvertException(String.valueOf(re.getMessage()));
	}

}

} // The Eval class ends here.
