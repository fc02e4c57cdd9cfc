package VelveTor;

import java.sql.Types;

public class Log10Function extends SqlFunction {
	public Log10Function () {
		// Exactly one argument is taken.
		super("LOG10",Types.DOUBLE,1,1);
	}
	
	@Override
	public Object evaluate(EvaluationContext context ,Object []args)throws Exception{		
			checkOperands(args);
		
			// A null-like argument yields null rather than a number.
			if( isNull(args[0]))
				return null;

			return Math.log10(converter.asDouble(args[0], 1.0));	
	}


}
