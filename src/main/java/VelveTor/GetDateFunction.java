package VelveTor;

import java.sql.Types;

public class GetDateFunction extends SqlFunction {
	public GetDateFunction(){
		// No arguments are taken.
		super("GETDATE",Types.TIMESTAMP,0,0);
	}
	
	@Override
	public Object evaluate(EvaluationContext context , Object args[] ) throws Exception{
		checkOperands(args);
		return new CurrentTimestampFunction().evaluate(context, args);
	}
}
