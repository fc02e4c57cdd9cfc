package VelveTor;

public class LeastFunction
	extends SqlFunction
{
	public LeastFunction()
	{
		super( "LEAST", -99, 1, -1 );
	}

	@Override
	public Object evaluate( EvaluationContext callback, Object[] parameters )
		throws Exception
	{
		checkOperands( parameters );
		// A single argument is returned as given, without a null check.
		if( parameters.length == 1 )
			return parameters[0];
		else
		{
			Object value = parameters[0];
			ValueComparator engine = callback.getComparator();
			for( int k = 1; k < parameters.length; k++ )
			{
				Object inner = parameters[k];
				// Any null after the first argument makes the whole result null.
				if( isNull( inner ) )
					return null;

				// Replaces only on strictly smaller, so ties keep the earliest value.
				if( engine.compare( inner, value, CompareOperation.SMALLER ) )
					value = inner;
			}

			return value;
		}
	}
}
