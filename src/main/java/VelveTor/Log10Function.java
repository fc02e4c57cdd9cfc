package VelveTor;

public class Log10Function extends SqlFunction {
	public Log10Function () {
		// Name LOG10 with id 8 and exactly one argument.
		super("LOG10",8,1,1);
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
