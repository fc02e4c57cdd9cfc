package VelveTor;

import java.sql.Types;

public class ReplicateFunction
	extends SqlFunction
{
	public ReplicateFunction()
	{
		super( "REPLICATE", Types.VARCHAR, 2, 2 );
	}

	@Override
	public Object evaluate( EvaluationContext callback, Object[] parameters )
		throws Exception
	{
		checkOperands( parameters );
		// A null source string yields an empty string rather than null.
		if( isNull( parameters[0] ) )
			return "";
		else
		{
			int k = 0;
			k = ReplicateFunction.converter.asInt( parameters[1], k );
			// A count below one yields null; for example REPLICATE('ab', 0) is null and
			// REPLICATE('ab', 3) is 'ababab'.
			if( k < 1 )
				return null;
			else
			{
				StringBuffer builder = new StringBuffer();
				String data = ReplicateFunction.converter.asString( parameters[0], null );

				for( ; k > 0; k-- )
					builder.append( data );

				return builder.toString();
			}
		}
	}
}
