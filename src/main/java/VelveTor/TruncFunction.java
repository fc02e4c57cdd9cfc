package VelveTor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Types;

public class TruncFunction
	extends SqlFunction
{
	public TruncFunction()
	{
		super( "TRUNC", Types.DECIMAL, 1, 2 );
	}

	@Override
	public Object evaluate( EvaluationContext callback, Object[] parameters )
		throws Exception
	{
		checkOperands( parameters );
		if( isNull( parameters[0] ) )
			return null;
		else
		{
			int scale = 0;
			// Scale defaults to 0, truncating to an integer; a negative scale truncates left of
			// the point.
			if( parameters.length > 1 )
				scale = converter.asInt( parameters[1], scale );

			BigDecimal v = null;
			if( parameters[0] instanceof BigDecimal )
				v = (BigDecimal) parameters[0];
			else if( parameters[0] instanceof String )
				v = new BigDecimal( (String) parameters[0] );
			else if( parameters[0] instanceof Double )
				v = BigDecimal.valueOf( ( (Double) parameters[0] ).doubleValue() );
			else if( parameters[0] instanceof Float )
				v = new BigDecimal( ( (Float) parameters[0] ).toString() );
			else if( parameters[0] instanceof Long )
				v = new BigDecimal( ( (Long) parameters[0] ).longValue() );
			else if( parameters[0] instanceof Integer )
				v = new BigDecimal( ( (Integer) parameters[0] ).intValue() );
			else if( parameters[0] instanceof Short )
				v = new BigDecimal( ( (Short) parameters[0] ).shortValue() );
			else
				throw ErrorFactory.create( "Function", ErrorFactory.localize( "The parameter is not a numeric." ), new Object[0] );

			// DOWN rounds toward zero: 2.789 at scale 2 gives 2.78, and -2.789 gives -2.78.
			return v.setScale( scale, RoundingMode.DOWN );
		}
	}
}
