package VelveTor;

public class GetDateFunction extends SqlFunction {
	public GetDateFunction(){
		// Name GETDATE with id 93 and zero to zero arguments.
		super("GETDATE",93,0,0);
	}
	
	@Override
	public Object evaluate(EvaluationContext context , Object args[] ) throws Exception{
		checkOperands(args);
		return new CurrentTimestampFunction().evaluate(context, args);
	}
}
